/*
 * Models a response that can carry an error number, an error message, a FileMetaData payload and a
 * list of file metadata. All four are optional and are null when missing. Serializer reads them
 * with kotlinx.serialization and records in a bitmask which ones appeared, and the marker
 * constructor turns that mask into fields. write$Self$app_release writes the fields back and skips
 * nulls unless the format asks for defaults. The list serializer for info is built lazily in slot
 * 3 of the shared serializers array, which decoding, encoding and childSerializers all read.
 * getResolvedInfo merges data's list and info into one list for callers.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import java.util.Objects;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class ParsedResponse implements BaseApiResponse {
  public static final ParsedResponse.Companion Companion = new ParsedResponse.Companion((DefaultConstructorMarker)null);
  public static final int $stable = 8;
  /**
   * Only index 3 (info) needs a built serializer, so the other slots stay null. PUBLICATION mode
   * lets racing threads each run the builder, but only one result is kept.
   */
  public static final Lazy[] serializers = new Lazy[]{null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
   return lazySerializer$lambda$0();
})};
  public final Integer errno;
  public final String errmsg;
  public final FileMetaData data;
  public final List info;

  /**
   * Bit n of seen marks element n as decoded: 1 errno, 2 errmsg, 4 data, 8 info. A clear bit
   * forces its field to null even if a value was passed. For example, seen = 5 keeps errno and
   * data and nulls errmsg and info.
   */
  public ParsedResponse(int seen, Integer errno, String errmsg, FileMetaData data, List info, SerializationConstructorMarker serializationConstructorMarker) {
      
      if ((seen & 1) == 0) {
         this.errno = null;
      } else {
         this.errno = errno;
      }

      if ((seen & 2) == 0) {
         this.errmsg = null;
      } else {
         this.errmsg = errmsg;
      }

      if ((seen & 4) == 0) {
         this.data = null;
      } else {
         this.data = data;
      }

      if ((seen & 8) == 0) {
         this.info = null;
      } else {
         this.info = info;
      }

   }

   /**
    * Builds an ArrayList serializer whose items use FileMeta.Serializer; it is reached only
    * through the lazy in serializers[3].
    */
   private static final KSerializer lazySerializer$lambda$0() {
      return new ArrayListSerializer(FileMeta.Serializer.INSTANCE);
   }

   public static final Lazy[] getSerializers() {
      return serializers;
   }

   public static final void write$Self$app_release(ParsedResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Lazy[] childSerializers = serializers;
      // A field is written when the format wants defaults or when it is non-null, so a null field
      // is normally left out rather than written as null.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.errno);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.errmsg != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.errmsg);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.data != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, FileMetaData.Serializer.INSTANCE, self.data);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.info != null) {
         // Uses the same lazy list serializer from slot 3 that decoding uses, so both directions
         // agree on the item type.
         output.encodeNullableSerializableElement(serialDesc, 3, (SerializationStrategy)childSerializers[3].getValue(), self.info);
      }

   }

   public final Integer getErrno() {
      return this.errno;
   }

   public final String getErrmsg() {
      return this.errmsg;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ParsedResponse)) {
         return false;
      } else {
         ParsedResponse that = (ParsedResponse)other;
         if (!Intrinsics.areEqual(this.errno, that.errno)) {
            return false;
         } else if (!Intrinsics.areEqual(this.errmsg, that.errmsg)) {
            return false;
         } else if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.info, that.info);
         }
      }
   }

   @Override
   public int hashCode() {
      // A null-safe 31-multiplier fold over the same four fields that equals compares, in
      // declaration order, so equal responses hash equally.
      return (((Objects.hashCode(this.errno) * 31 + Objects.hashCode(this.errmsg)) * 31 + Objects.hashCode(this.data)) * 31 + Objects.hashCode(this.info));
   }

   // Prefers a non-empty list from data, then info, then an empty list.
   public final List getResolvedInfo() {
      FileMetaData data = this.data;
      if (data != null) {
         List list = data.getList();
         if (list != null) {
            // An empty list in data counts as absent, so it falls through to info instead of being
            // returned.
            List nonEmpty = !list.isEmpty() ? list : null;
            if (nonEmpty != null) {
               return nonEmpty;
            }
         }
      }

      List info = this.info;
      // info is returned as is, even when empty; only a null info is replaced. For example, an
      // empty data list with info [x] gives [x], and both missing gives an empty list.
      return info == null ? CollectionsKt.emptyList() : info;
   }

   @Override
   public String toString() {
      Integer errno = this.errno;
      String errmsg = this.errmsg;
      FileMetaData data = this.data;
      List info = this.info;
      return "AudioFileMetasResponse(errno=" + errno + ", errmsg=" + errmsg + ", data=" + data + ", info=" + info + ")";
   }

  public static final class Serializer implements GeneratedSerializer {
    public static final int $stable = 8;
    public static final ParsedResponse.Serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
      Serializer serializer = new Serializer();
      INSTANCE = serializer;
      // The descriptor has four elements, each added as optional, so a missing key is not an
      // error. The order of addition fixes the indices 0 to 3 that the decoder and encoder use.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.preview.audio.conversationaudiopreview.data.AudioFileMetasResponse", serializer, 4);
      serialDescriptor.addElement("errno", true);
      serialDescriptor.addElement("errmsg", true);
      serialDescriptor.addElement("data", true);
      serialDescriptor.addElement("info", true);
      descriptor = serialDescriptor;
   }

    @Override
    public final ParsedResponse deserialize(Decoder decoder) {
      int seen;
      Integer errno;
      String errmsg;
      FileMetaData data;
      List info;
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = Serializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = ParsedResponse.getSerializers();
      // In sequential mode the format supplies elements in descriptor order, so all four are read
      // and seen is 15, with every bit set.
      if (composite.decodeSequentially()) {
         errno = composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, null);
         errmsg = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
         data = composite.decodeNullableSerializableElement(descriptor, 2, FileMetaData.Serializer.INSTANCE, null);
         info = (List)composite.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy)childSerializers[3].getValue(), null);
         seen = 15;
      } else {
        // Otherwise elements may come in any order and only some may appear. Each read sets its
        // bit and passes the previous value in as the old value.
        seen = 0;
         boolean decoding = true;
         errmsg = null;
         data = null;
         List decodedInfo = null;
         errno = null;

         while(decoding) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index == -1) {
               decoding = false;
            } else if (index == 0) {
               errno = composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, errno);
               seen |= 1;
            } else if (index == 1) {
               errmsg = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, errmsg);
               seen |= 2;
            } else if (index == 2) {
               data = composite.decodeNullableSerializableElement(descriptor, 2, FileMetaData.Serializer.INSTANCE, data);
               seen |= 4;
            } else {
               // Any index outside 0 to 3 is rejected with UnknownFieldException.
               if (index != 3) {
                  throw new UnknownFieldException(index);
               }

               decodedInfo = composite.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy)childSerializers[3].getValue(), decodedInfo);
               seen |= 8;
            }
         }

         info = decodedInfo;
      }

      // endStructure must come after all element reads, before the object is built.
      composite.endStructure(descriptor);
      // Passing seen lets the constructor null every field that was absent from the input.
      return new ParsedResponse(seen, errno, errmsg, data, info, (SerializationConstructorMarker)null);
   }

    public final void encodeValue(Encoder encoder, ParsedResponse value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = Serializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // beginStructure and endStructure bracket the element writes made by write$Self$app_release.
      ParsedResponse.write$Self$app_release(value, output, descriptor);
      output.endStructure(descriptor);
   }

    @Override
    public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = ParsedResponse.getSerializers();
      // Each element serializer is wrapped as nullable to match the nullable fields, and slot 3
      // shares the lazy list serializer.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FileMetaData.Serializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)childSerializers[3].getValue())};
   }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

    @Override
    public void serialize(Encoder encoder, Object value) {
      this.encodeValue(encoder, (ParsedResponse)value);
   }

    @Override
    public KSerializer[] typeParametersSerializers() {
      // The class has no type parameters, so the interface default is kept.
      return GeneratedSerializer.super.typeParametersSerializers();
   }
}

	public static final class Companion {
		public Companion() {
		}

		/**
		 * Returns the shared Serializer.INSTANCE, which is the handle callers use to get this
		 * type's serializer.
		 */
		public final KSerializer serializer() {
         return Serializer.INSTANCE;
      }

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
}
