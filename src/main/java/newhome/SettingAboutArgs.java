/*
 * Holds a single autoCheckUpdate flag and makes it serializable with kotlinx.serialization; the
 * flag is false whenever it is absent. The Serializer reads the flag together with a seen mask and
 * hands both to the marker constructor. write$Self$app_release writes the flag back only when it
 * is true or the format asks for defaults. The constructor that takes a mask serves Kotlin-style
 * default arguments, and Companion exposes the shared serializer instance.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
@StabilityInferred(parameters = 1)
public final class SettingAboutArgs {
  public static final SettingAboutArgs.Companion Companion = new SettingAboutArgs.Companion((DefaultConstructorMarker)null);
  public final boolean autoCheckUpdate;

  public SettingAboutArgs(boolean autoCheckUpdate) {
    super();
    this.autoCheckUpdate = autoCheckUpdate;
  }

  /**
   * Bit 1 of mask means the caller left the argument out, so false is used in its place. For
   * example, mask 1 with true passed still yields false.
   */
  public SettingAboutArgs(boolean autoCheckUpdate, int mask, DefaultConstructorMarker defaultMarker) {
    this((mask & 1) != 0 ? false : autoCheckUpdate);
  }

  /**
   * A clear bit 1 in seen means the key was missing from the input, which gives false.
   */
  public SettingAboutArgs(int seen, boolean autoCheckUpdate, SerializationConstructorMarker serializationConstructorMarker) {
    super();
    if ((seen & 1) == 0) {
      this.autoCheckUpdate = false;
    } else {
      this.autoCheckUpdate = autoCheckUpdate;
    }

  }

  public static final void write$Self$app_release(SettingAboutArgs self, CompositeEncoder encoder, SerialDescriptor structureDescriptor) {
    // false equals the default, so it is skipped unless defaults must be encoded, while true is
    // always written.
    if (encoder.shouldEncodeElementDefault(structureDescriptor, 0) || self.autoCheckUpdate) {
      encoder.encodeBooleanElement(structureDescriptor, 0, self.autoCheckUpdate);
    }

  }

  public final boolean getAutoCheckUpdate() {
    return this.autoCheckUpdate;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SettingAboutArgs)) {
      return false;
    } else {
      SettingAboutArgs that = (SettingAboutArgs)other;
      return this.autoCheckUpdate == that.autoCheckUpdate;
    }
  }

  @Override
  public int hashCode() {
    // Gives 1231 for true and 1237 for false, the values of Boolean.hashCode.
    return Boolean.hashCode(this.autoCheckUpdate);
  }

  @Override
  public String toString() {
    return "SettingAboutArgs(autoCheckUpdate=" + this.autoCheckUpdate + ")";
  }

  public static final class Serializer implements GeneratedSerializer {
    public static final int $stable = 8;
    public static final SettingAboutArgs.Serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
      SettingAboutArgs.Serializer serializer = new SettingAboutArgs.Serializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.navigation.contract.SettingAboutArgs", serializer, 1);
      // Marked optional, so input without this key decodes to false instead of failing.
      serialDescriptor.addElement("autoCheckUpdate", true);
      descriptor = serialDescriptor;
   }

    @Override
    public final SettingAboutArgs deserialize(Decoder decoder) {
      boolean autoCheckUpdate;
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = Serializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      int seen;
      // In sequential mode the single element is read directly and counted as seen.
      if (composite.decodeSequentially()) {
         seen = 1;
         autoCheckUpdate = composite.decodeBooleanElement(descriptor, 0);
      } else {
         seen = 0;
         autoCheckUpdate = false;

         boolean decoding = true;
         // Loops until DECODE_DONE (-1). Index 0 is the only valid one and any other throws
         // UnknownFieldException. A repeated key overwrites the earlier value.
         while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
               decoding = false;
            } else {
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }

               autoCheckUpdate = composite.decodeBooleanElement(descriptor, 0);
               seen = 1;
            }
         }
      }

      composite.endStructure(descriptor);
      // With seen at 0, the constructor ignores autoCheckUpdate and stores false.
      return new SettingAboutArgs(seen, autoCheckUpdate, (SerializationConstructorMarker)null);
   }

    public final void encodeValue(Encoder encoder, SettingAboutArgs value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = Serializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // The element write must sit between beginStructure and endStructure on the same descriptor.
      SettingAboutArgs.write$Self$app_release(value, output, descriptor);
      output.endStructure(descriptor);
   }

    @Override
    public final KSerializer[] childSerializers() {
      return new KSerializer[]{BooleanSerializer.INSTANCE};
   }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

    @Override
    public void serialize(Encoder encoder, Object value) {
      this.encodeValue(encoder, (SettingAboutArgs)value);
   }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.super.typeParametersSerializers();
   }
}

	public static final class Companion {
		public Companion() {
		}

		public final KSerializer serializer() {
         return Serializer.INSTANCE;
      }

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
}
