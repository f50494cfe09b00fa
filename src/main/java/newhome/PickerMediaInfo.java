/*
 * Immutable serializable media description that holds a duration, a width and a height, each
 * defaulting to zero. The generated serializer decodes the three elements either in one sequential
 * pass or through an index loop. The loop sets one bit per element read, and the resulting mask
 * goes to a synthetic constructor that zero-fills the missing fields. Encoding goes through
 * writeSelf, which leaves out any zero field unless the encoder requests defaults. A second
 * synthetic constructor applies the same zero defaults for callers that omit arguments, signalled
 * by its own bit mask.
 */
package newhome;

import androidx.compose.runtime.Immutable;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
@Immutable
public final class PickerMediaInfo {
   public static final Companion Companion = new Companion(null);
   /**
    * Zero is the default for all three fields, both when decoding and in the defaulting
    * constructor, so an omitted field and an explicit zero cannot be told apart.
    */
   public final long duration;
   public final int width;
   public final int height;

   /**
    * Deserialization constructor in which bit 1 covers duration, bit 2 covers width and bit 4
    * covers height. A clear bit stores zero and ignores the argument. For example, seen 5 keeps
    * duration and height but sets width to 0.
    */
   public PickerMediaInfo(int seen, long duration, int width, int height, SerializationConstructorMarker marker) {
      this.duration = (seen & 1) == 0 ? 0L : duration;
      if ((seen & 2) == 0) {
         this.width = 0;
      } else {
         this.width = width;
      }

      if ((seen & 4) == 0) {
         this.height = 0;
         return;
      }
      this.height = height;
   }

   /**
    * Each field is written only when it is nonzero or the encoder asks for defaults, so with a
    * default-dropping encoder, duration 1200, width 0 and height 0 writes only duration.
    */
   public static final void writeSelf(PickerMediaInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.duration != 0L) {
         output.encodeLongElement(serialDesc, 0, self.duration);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.width != 0) {
         output.encodeIntElement(serialDesc, 1, self.width);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.height != 0) {
         output.encodeIntElement(serialDesc, 2, self.height);
      }
   }

   /**
    * Only duration has a getter; width and height are read through their public fields.
    */
   public final long getDuration() {
      return this.duration;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PickerMediaInfo)) {
         return false;
      } else if (this.duration != ((PickerMediaInfo) other).duration) {
         return false;
      } else if (this.width != ((PickerMediaInfo) other).width) {
         return false;
      } else {
         return this.height == ((PickerMediaInfo) other).height;
      }
   }

   @Override
   public int hashCode() {
      // Combines the three field hashes with the factor 31 over the same fields that equals
      // compares, so equal objects hash alike.
      return (Long.hashCode(this.duration) * 31 + Integer.hashCode(this.width)) * 31 + Integer.hashCode(this.height);
   }

   @Override
   public String toString() {
      return "PickerMediaInfo(duration=" + this.duration + ", width=" + this.width + ", height=" + this.height + ")";
   }

   public PickerMediaInfo(long duration, int width, int height) {
      this.duration = duration;
      this.width = width;
      this.height = height;
   }

   /**
    * Defaulting constructor in which each set bit in defaults replaces its argument with 0: bit 1
    * for duration, bit 2 for width and bit 4 for height. For example, defaults 6 keeps only the
    * given duration.
    */
   public PickerMediaInfo(long duration, int width, int height, int defaults, DefaultConstructorMarker marker) {
      this((defaults & 1) != 0 ? 0L : duration, (defaults & 2) != 0 ? 0 : width, (defaults & 4) != 0 ? 0 : height);
   }

   public static final class PickerMediaInfoSerializer implements GeneratedSerializer {
      public static final PickerMediaInfoSerializer INSTANCE = new PickerMediaInfoSerializer();
      private static final SerialDescriptor descriptor;
      public static final int stability;

      static {
         // Three optional elements in index order: 0 is duration, 1 is width and 2 is height.
         // These indices must stay in step with writeSelf, deserialize and childSerializers.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.picker.timeline.data.PickerMediaInfo", INSTANCE, 3);
         pluginDescriptor.addElement("duration", true);
         pluginDescriptor.addElement("width", true);
         pluginDescriptor.addElement("height", true);
         descriptor = pluginDescriptor;
         stability = 8;
      }

      @Override
      public final PickerMediaInfo deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         int width;
         int height;
         int seen;
         long duration;
         // Sequential mode reads all three elements in declared order, so every bit is set, and
         // mask 7 is 1|2|4.
         if (input.decodeSequentially()) {
            duration = input.decodeLongElement(desc, 0);
            width = input.decodeIntElement(desc, 1);
            height = input.decodeIntElement(desc, 2);
            seen = 7;
         } else {
            // Otherwise the locals start at zero and the mask starts empty, so any element missing
            // from the input stays zero with its bit clear.
            boolean reading = true;
            width = 0;
            duration = 0L;
            height = 0;
            seen = 0;

            while (reading) {
               int index = input.decodeElementIndex(desc);
               // -1 ends the loop; if an index repeats in the input, the later value overwrites
               // the earlier one.
               if (index == -1) {
                  reading = false;
               } else if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        // Any index above 2 is not in the descriptor and aborts decoding.
                        throw new UnknownFieldException(index);
                     }

                     height = input.decodeIntElement(desc, 2);
                     seen |= 4;
                  } else {
                     width = input.decodeIntElement(desc, 1);
                     seen |= 2;
                  }
               } else {
                  duration = input.decodeLongElement(desc, 0);
                  seen |= 1;
               }
            }
         }

         input.endStructure(desc);
         // The mask decides which arguments are kept; unread locals already hold zero, so both
         // paths yield the same result for absent fields.
         return new PickerMediaInfo(seen, duration, width, height, null);
      }

      public final void encode(Encoder encoder, PickerMediaInfo value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         PickerMediaInfo.writeSelf(value, output, desc);
         output.endStructure(desc);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The serializer order mirrors the descriptor indices: a long serializer for duration,
         // then int serializers for width and height.
         KSerializer[] serializers = new KSerializer[3];
         serializers[0] = LongSerializer.INSTANCE;
         serializers[1] = IntSerializer.INSTANCE;
         serializers[2] = IntSerializer.INSTANCE;
         return serializers;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         encode(encoder, (PickerMediaInfo) value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.super.typeParametersSerializers();
      }
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Returns the one shared serializer instance.
       */
      public final KSerializer serializer() {
         return PickerMediaInfoSerializer.INSTANCE;
      }

      public Companion() {
      }
   }
}
