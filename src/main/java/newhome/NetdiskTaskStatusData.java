/*
 * Holds one optional JSON primitive status and converts it to and from a kotlinx.serialization
 * format through the nested Serializer singleton. Decoding reads the single element into a local
 * and records its presence in a bit mask. It then passes both to the mask-taking constructor,
 * which stores null when the bit is clear. Encoding goes through writeSelf, which skips the
 * element when it is null unless the format asks for defaults. Equality, hashing and the string
 * form depend on status alone.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class NetdiskTaskStatusData {
  /**
   * Null when the element was absent from the decoded input; writeSelf then leaves it out of the
   * output unless defaults are requested.
   */
  public final JsonPrimitive status;
  public static final int stable = 8;

  // Bit 0 of the mask tells whether "status" was present in the decoded input.
  public NetdiskTaskStatusData(int seen1, JsonPrimitive statusValue, SerializationConstructorMarker marker)
  {
    // When bit 0 is clear, status is stored as null even if statusValue is non-null, so the mask,
    // not the argument, decides the stored value.
    if ((seen1 & 1) == 0) this.status = null;
    else this.status = statusValue;
  }

  public static final class Serializer
    implements GeneratedSerializer
  {
    /**
     * Shared instance returned by Companion.serializer() and used by every encode and decode call.
     */
    public static final Serializer INSTANCE = new Serializer();
    private static final SerialDescriptor descriptor;

    static {
      // One element, index 0 named status, marked optional (true), so its absence does not raise a
      // missing-field error.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskTaskStatusData", INSTANCE, 1);
      builder.addElement("status", true);
      descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers()
    {
      // The nullable wrapper lets the element carry null, and the array position matches the
      // element index in the descriptor.
      return new KSerializer[] { BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE) };
    }

    @Override
    public final NetdiskTaskStatusData deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      JsonPrimitive status;
      int seen1;
      // In sequential mode the format delivers the elements in index order without index lookups,
      // so status is read once and bit 0 is set unconditionally.
      if (input.decodeSequentially()) {
        status = input.decodeNullableSerializableElement(
                serialDesc, 0, JsonPrimitiveSerializer.INSTANCE, null);
        seen1 = 1;
      }
      else {
        boolean reading = true;
        int mask = 0;
        status = null;
        while (reading) {
          // -1 ends the loop, and any index other than 0 cannot belong to this one-element
          // descriptor, so it raises UnknownFieldException.
          int index = input.decodeElementIndex(serialDesc);
          switch (index) {
            case -1:
              reading = false;
              break;
            case 0:
              // The current value is passed as the previous one, so a repeated status key decodes
              // against what was read; bit 0 stays set either way.
              status = input.decodeNullableSerializableElement(
                      serialDesc, 0, JsonPrimitiveSerializer.INSTANCE, status);
              mask |= 1;
              break;
            default:
              throw new UnknownFieldException(index);
          }
        }
        seen1 = mask;
      }
      input.endStructure(serialDesc);
      return new NetdiskTaskStatusData(seen1, status, null);
    }

    public final void serialize(Encoder encoder, NetdiskTaskStatusData value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // writeSelf does the element writing, placed between beginStructure and endStructure so the
      // format sees one complete structure.
      NetdiskTaskStatusData.writeSelf(value, output, serialDesc);
      output.endStructure(serialDesc);
    }
    @Override public final SerialDescriptor getDescriptor() { return descriptor; }

    /**
     * Untyped entry point required by the serializer interface; a value of any other class fails
     * the cast with ClassCastException.
     */
    @Override public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (NetdiskTaskStatusData) value);
    }
    public static final int stable = 8;
    @Override public KSerializer[] typeParametersSerializers() { return GeneratedSerializer.super.typeParametersSerializers(); }
  }

  public static final class Companion
  {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final KSerializer serializer()
    {
      return Serializer.INSTANCE;
    }

    public Companion() {
    }
  }

  public final JsonPrimitive getStatus() { return this.status; }

  public static final void writeSelf(NetdiskTaskStatusData self, CompositeEncoder output, SerialDescriptor serialDesc)
  {
    // Example: with status null and a format that does not encode defaults, nothing is written and
    // the structure is empty; decoding it gives status null again, so the object round-trips
    // equal.
    if ((output.shouldEncodeElementDefault(serialDesc, 0)) || (self.status != null))
      output.encodeNullableSerializableElement(serialDesc, 0, JsonPrimitiveSerializer.INSTANCE, self.status);
  }

  @Override
  public boolean equals(Object other)
  {
    if (this == other) return true;
    if (!(other instanceof NetdiskTaskStatusData)) { return false; }
    NetdiskTaskStatusData other2 = (NetdiskTaskStatusData)other;
    if (!Intrinsics.areEqual(this.status, other2.status)) return false;
    return true;
  }

  @Override
  public int hashCode() { JsonPrimitive sealedText = this.status; return sealedText == null ? 0 : sealedText.hashCode(); }

  @Override
  public String toString() { return "NetdiskTaskStatusData(status=" + this.status + ')'; }

  public static final Companion Companion = new Companion(null);
}
