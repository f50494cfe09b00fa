/*
 * Holds a serialized reply made of an integer error code, a message to show and an optional
 * GiftPopupData payload. The nested serializer reads the three optional elements into the
 * seen-bitmask constructor. writeSelf writes them back and leaves out those that equal their
 * defaults, unless the format asks for defaults. Companion.serializer returns the single
 * serializer instance.
 */
package newhome;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class GiftPopupEnvelope {
   /**
    * Companion.serializer() hands out the single GiftPopupEnvelopeSerializer instance.
    */
   public static final GiftPopupEnvelope.Companion Companion = new GiftPopupEnvelope.Companion((DefaultConstructorMarker)null);
   /**
    * errno is a plain int, so a missing code reads as 0 rather than null. writeSelf also treats 0
    * as the default.
    */
   public final int errno;
   public final String show_msg;
   public final GiftPopupData data;

   // bit n of seen is set when element n was present in the decoded input
   public GiftPopupEnvelope(int seen, int errno, String show_msg, GiftPopupData data, SerializationConstructorMarker serializationConstructorMarker) {
      // Example: seen = 6 (binary 110) keeps show_msg and data and sets errno to 0, even if a
      // different value was passed.
      if ((seen & 1) == 0) {
         this.errno = 0;
      } else {
         this.errno = errno;
      }

      if ((seen & 2) == 0) {
         this.show_msg = null;
      } else {
         this.show_msg = show_msg;
      }

      if ((seen & 4) == 0) {
         this.data = null;
      } else {
         this.data = data;
      }

   }

   // $FF: synthetic method
   public static final void writeSelf(GiftPopupEnvelope self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // errno is written only when it is nonzero or when defaults are encoded. With defaults off,
      // a reply with code 0, no message and no data writes no elements at all.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != 0) {
         output.encodeIntElement(serialDesc, 0, self.errno);
      }

      // A null message is left out unless defaults are encoded. The same rule applies to data
      // below.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.show_msg != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.show_msg);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.data != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, GiftPopupData.Serializer.INSTANCE, self.data);
      }

   }

   public final GiftPopupData getData() {
      return this.data;
   }

   public final int getErrno() {
      return this.errno;
   }

   public final String getShow_msg() {
      return this.show_msg;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GiftPopupEnvelope)) {
         return false;
      } else {
         GiftPopupEnvelope envelope = (GiftPopupEnvelope)other;
         if (this.errno != envelope.errno) {
            return false;
         } else if (!Intrinsics.areEqual(this.show_msg, envelope.show_msg)) {
            return false;
         } else if (!Intrinsics.areEqual(this.data, envelope.data)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: errno 1 with both other fields null gives (1 * 31 + 0) * 31 + 0 = 961. A null
      // field counts as 0.
      int result = Integer.hashCode(this.errno) * 31;
      String showMsg = this.show_msg;
      result = (result + (showMsg == null ? 0 : showMsg.hashCode())) * 31;
      GiftPopupData data = this.data;
      return result + (data != null ? data.hashCode() : 0);
   }

   @Override
   public String toString() {
      int errno = this.errno;
      String showMsg = this.show_msg;
      GiftPopupData data = this.data;
      return "GiftPopupEnvelope(errno=" + errno + ", show_msg=" + showMsg + ", data=" + data + ")";
   }

   /**
    * Reads and writes GiftPopupEnvelope through the three-element descriptor built in the static
    * block below.
    */
   public static final class GiftPopupEnvelopeSerializer implements GeneratedSerializer {
      public static final GiftPopupEnvelope.GiftPopupEnvelopeSerializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int STABLE = 8;

      static {
         GiftPopupEnvelope.GiftPopupEnvelopeSerializer serializer = new GiftPopupEnvelope.GiftPopupEnvelopeSerializer();
         INSTANCE = serializer;
         // The serial name and the element order fix the wire format. Indexes 0 to 2 must match
         // the bit positions in the constructor, the order in writeSelf and the order in
         // childSerializers. The true flag marks each element as optional.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.newusergift.GiftPopupEnvelope", (GeneratedSerializer)serializer, 3);
         serialDescriptor.addElement("errno", true);
         serialDescriptor.addElement("show_msg", true);
         serialDescriptor.addElement("data", true);
         descriptor = (SerialDescriptor)serialDescriptor;
      }

      @Override
      public final GiftPopupEnvelope deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = GiftPopupEnvelopeSerializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         int errno;
         GiftPopupData data;
         String showMsg;
         int seen;
         // In sequential mode all three elements are read in order and seen becomes 7, so every
         // field takes its decoded value.
         if (input.decodeSequentially()) {
            errno = input.decodeIntElement(descriptor, 0);
            showMsg = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            data = (GiftPopupData)input.decodeNullableSerializableElement(descriptor, 2, GiftPopupData.Serializer.INSTANCE, null);
            seen = 7;
         } else {
            // Otherwise elements may arrive in any order or be missing. Each element read sets its
            // bit, and unread ones keep the starting values set here.
            boolean reading = true;
            // errno starts at 0, so a missing code agrees with the constructor's default of 0.
            errno = 0;
            showMsg = null;
            data = null;
            seen = 0;
            while (reading) {
               int index = input.decodeElementIndex(descriptor);
               switch (index) {
                  // -1 is the decoder's end-of-structure signal (CompositeDecoder.DECODE_DONE),
                  // and it ends the loop.
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     errno = input.decodeIntElement(descriptor, 0);
                     seen |= 1;
                     break;
                  case 1:
                     // Passes the message read so far as the previous value, which the decoder may
                     // use when the same key appears again.
                     showMsg = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, showMsg);
                     seen |= 2;
                     break;
                  case 2:
                     data = input.decodeNullableSerializableElement(descriptor, 2, GiftPopupData.Serializer.INSTANCE, data);
                     seen |= 4;
                     break;
                  // Any index outside 0 to 2 stops decoding with UnknownFieldException.
                  default:
                     throw new UnknownFieldException(index);
               }
            }
         }

         // endStructure must follow the last read so the decoder can close the object before the
         // envelope is built.
         input.endStructure(descriptor);
         return new GiftPopupEnvelope(seen, errno, showMsg, data, null);
      }

      /**
       * Places writeSelf between beginStructure and endStructure. serialize casts its argument and
       * delegates here.
       */
      public final void encodeValue(Encoder encoder, GiftPopupEnvelope value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         GiftPopupEnvelope.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] childSerializers() {
         // Only errno's serializer is non-nullable, to match the int field. The other two are
         // wrapped as nullable, and all three are listed in descriptor order.
         KSerializer showMsgSerializer = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
         KSerializer dataSerializer = BuiltinSerializersKt.getNullable((KSerializer)GiftPopupData.Serializer.INSTANCE);
         return new KSerializer[]{(KSerializer)IntSerializer.INSTANCE, showMsgSerializer, dataSerializer};
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.encodeValue(encoder, (GiftPopupEnvelope)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.super.typeParametersSerializers();
      }
   }

   /**
    * Exposes serializer() so callers can reach the generated serializer without naming the nested
    * class.
    */
   public static final class Companion {
      public Companion() {
      }

      // $FF: synthetic method
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public final KSerializer serializer() {
         return (KSerializer)GiftPopupEnvelope.GiftPopupEnvelopeSerializer.INSTANCE;
      }
   }
}
