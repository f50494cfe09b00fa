/*
 * Serializable response with two optional properties, status and data, each null when absent from
 * the input. The nested serializer reads elements by index, records which ones appeared in a bit
 * set, and passes that to the seen-mask constructor, which nulls the missing ones. Writing goes
 * through write$Self, which skips null properties unless the encoder asks for defaults.
 * Companion.serializer exposes the single serializer instance, and equals, hashCode and toString
 * use both properties.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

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

@kotlinx.serialization.Serializable
@StabilityInferred(
   parameters = 0
)
public final class EditSugApiResponse implements BaseApiResponse {
   public static final EditSugApiResponse.Companion Companion = new EditSugApiResponse.Companion((DefaultConstructorMarker)null);
   public static final int stabilityBits = 8;
   public final EditSugApiStatus status;
   public final EditSugApiData data;

   // Bits of seen mark the properties that were present in the input.
   public EditSugApiResponse(int seen, EditSugApiStatus status, EditSugApiData data, SerializationConstructorMarker marker) {
      // For example, seen 1 keeps status and nulls data, while seen 3 keeps both.
      if ((seen & 1) == 0) {
         this.status = null;
      } else {
         this.status = status;
      }

      if ((seen & 2) == 0) {
         this.data = null;
         // The early return is needed because data is final and may be assigned only once.
         return;
      }

      this.data = data;
   }

   public static final void write$Self(EditSugApiResponse self, CompositeEncoder output, SerialDescriptor descriptor) {
      // Null counts as the default here, so a null status is written only when the encoder is set
      // to encode defaults.
      if (output.shouldEncodeElementDefault(descriptor, 0) || self.status != null) {
         output.encodeNullableSerializableElement(descriptor, 0, EditSugApiStatus.$serializer.INSTANCE, self.status);
      }

      if (output.shouldEncodeElementDefault(descriptor, 1) || self.data != null) {
         output.encodeNullableSerializableElement(descriptor, 1, EditSugApiData.EditSugApiDataSerializer.INSTANCE, self.data);
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof EditSugApiResponse)) {
         return false;
      }

      EditSugApiResponse response = (EditSugApiResponse)other;
      if (!Intrinsics.areEqual(this.status, response.status)) {
         return false;
      }

      if (!Intrinsics.areEqual(this.data, response.data)) {
         return false;
      }

      return true;
   }

   public final EditSugApiData getData() {
      return this.data;
   }

   public final EditSugApiStatus getStatus() {
      return this.status;
   }

   @Override
   public int hashCode() {
      EditSugApiStatus status = this.status;
      // Null properties hash as zero, and status is weighted by 31 ahead of data.
      int result = (status == null ? 0 : status.hashCode()) * 31;
      EditSugApiData data = this.data;
      return result + (data != null ? data.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "EditSugApiResponse(status=" + this.status + ", data=" + this.data + ")";
   }

   public static final class EditSugApiResponseSerializer implements GeneratedSerializer {
      public static final EditSugApiResponse.EditSugApiResponseSerializer INSTANCE = new EditSugApiResponse.EditSugApiResponseSerializer();
      private static final SerialDescriptor descriptor;
      public static final int stabilityBits = 8;

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.sug.EditSugApiResponse", INSTANCE, 2);
         // The true flag marks the element optional, so input without the key still decodes.
         serialDescriptor.addElement("status", true);
         serialDescriptor.addElement("data", true);
         descriptor = serialDescriptor;
      }

      @Override
      public final EditSugApiResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = EditSugApiResponseSerializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         EditSugApiStatus status;
         EditSugApiData data;
         int seen;
         // Sequential mode means the format supplies both elements in index order with no index
         // reads, so both count as present.
         if (input.decodeSequentially()) {
            status = (EditSugApiStatus)input.decodeNullableSerializableElement(descriptor, 0, EditSugApiStatus.$serializer.INSTANCE, null);
            data = input.decodeNullableSerializableElement(descriptor, 1, EditSugApiData.EditSugApiDataSerializer.INSTANCE, null);
            seen = 3;
         } else {
            // Otherwise elements may arrive in any order or not at all, and each one read sets its
            // bit in seen.
            boolean decoding = true;
            seen = 0;
            status = null;
            data = null;

            while(decoding) {
               int index = input.decodeElementIndex(descriptor);
               // -1 is the decoder's end-of-structure index.
               if (index == -1) {
                  decoding = false;
               } else if (index != 0) {
                  if (index != 1) {
                     // Only indices 0 and 1 exist in the descriptor.
                     throw new UnknownFieldException(index);
                  }

                  // The current value is passed as the previous one; if the key repeats, the later
                  // read replaces it.
                  data = input.decodeNullableSerializableElement(descriptor, 1, EditSugApiData.EditSugApiDataSerializer.INSTANCE, data);
                  seen |= 2;
               } else {
                  status = input.decodeNullableSerializableElement(descriptor, 0, EditSugApiStatus.$serializer.INSTANCE, status);
                  seen |= 1;
               }
            }
         }

         // Closing the structure must follow all element reads and come before the result is
         // built.
         input.endStructure(descriptor);
         // The trailing null is the serialization marker argument, which the constructor does not
         // read.
         return new EditSugApiResponse(seen, status, data, null);
      }

      public final void serialize(Encoder encoder, EditSugApiResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = EditSugApiResponseSerializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Element writing is shared with write$Self, so both paths apply the same skip-null rule.
         EditSugApiResponse.write$Self(value, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The order matches the descriptor's element indices, and each serializer is wrapped as
         // nullable so it accepts null values.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(EditSugApiStatus.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(EditSugApiData.EditSugApiDataSerializer.INSTANCE)};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method; a value of another type fails the cast.
         serialize(encoder, (EditSugApiResponse)value);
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
       * Returns the shared serializer; no new instance is made per call.
       */
      public final KSerializer serializer() {
         return EditSugApiResponse.EditSugApiResponseSerializer.INSTANCE;
      }

      public Companion() {
      }
   }
}
