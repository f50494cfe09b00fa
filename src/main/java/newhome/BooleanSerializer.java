/*
 * Serializes Kotlin Boolean values as a primitive with the serial name kotlin.Boolean, writing and
 * reading them through the encoder's and decoder's boolean calls. INSTANCE is the shared
 * serializer, and the descriptor is a single static object.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class BooleanSerializer implements KSerializer {

  public static final BooleanSerializer INSTANCE = new BooleanSerializer();

  public static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN.INSTANCE);

  public void encode(Encoder encoder, boolean value) {
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    encoder.encodeBoolean(value);
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    // The untyped value is cast and unboxed, so null throws NullPointerException and a non-Boolean
    // value throws ClassCastException.
    this.encode(encoder, ((Boolean)value).booleanValue());
  }

  @Override
  public Boolean deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    return decoder.decodeBoolean();
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return BooleanSerializer.descriptor;
  }
}
