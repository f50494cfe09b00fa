/*
 * Cancels a ByteReadChannel with a new IOException as the cancellation cause, after rejecting a
 * null channel.
 */
package newhome;

import io.ktor.utils.io.ByteReadChannel;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChannelUtilsKt {
  public static final void cancelChannel(ByteReadChannel byteChannel) {
    Intrinsics.checkNotNullParameter(byteChannel, "<this>");
    byteChannel.cancel(new IOException("Channel was cancelled"));
  }
}
