/*
 * Turns encoded image bytes into a Compose ImageBitmap by passing them to the Compose resources
 * toImageBitmap helper; a null array throws first.
 */
package newhome;

import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.ImageResources_androidKt;

public abstract class ByteArrayImageKt {
    public static final ImageBitmap toImageBitmap(byte[] byteArray) {
        Intrinsics.checkNotNullParameter(byteArray, "<this>");
        return ImageResources_androidKt.toImageBitmap(byteArray, 0, 0);
    }
}
