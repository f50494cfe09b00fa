/*
 * Holds a serialized reply that describes cloud files: an optional error code and message, plus
 * file entries that come either nested inside data or directly as info. The nested serializer
 * decodes the four elements, each optional, into the seen-bitmask constructor. writeSelf encodes
 * them back and leaves out null elements unless the format asks for defaults. getInfoList chooses
 * which of the two lists callers see, and getFileMetas returns that same choice typed. The list
 * serializer for info is built lazily and shared with the encode and decode paths through
 * getLazySerializers.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Collection;
import java.util.List;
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
public final class CloudFileMetasResponse implements BaseApiResponse {
   /**
    * Companion.serializer() hands out the single CloudFileMetasResponseSerializer instance.
    */
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public static final int STABLE = 8;
   /**
    * Only slot 3 is filled. It builds the info list serializer on first use, and in PUBLICATION
    * mode concurrent first callers may each build one while a single value is kept. Slots 0 to 2
    * stay null because those elements use fixed serializers directly.
    */
   private static final Lazy[] lazySerializers = new Lazy[]{null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createInfoSerializer())};
   /**
    * Each of the four fields is nullable and becomes null when its element is missing from the
    * input.
    */
   public final Integer errno;
   public final String errmsg;
   public final FileMetaData data;
   public final List info;

   // bit n of seen is set when element n was present in the decoded input
   public CloudFileMetasResponse(int seen, Integer errno, String errmsg, FileMetaData data, List info, SerializationConstructorMarker serializationConstructorMarker) {
      // Example: seen = 5 (binary 0101) keeps errno and data and sets errmsg and info to null,
      // whatever values were passed for them.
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

   // $FF: synthetic method
   public static final KSerializer createInfoSerializer() {
      // The lazy slot 3 calls this on its first use to build the serializer for info as a list of
      // FileMeta.
      return new ArrayListSerializer(FileMeta.Serializer.INSTANCE);
   }

   // $FF: synthetic method
   public static final Lazy[] getLazySerializers() {
      return lazySerializers;
   }

   // $FF: synthetic method
   public static final void writeSelf(CloudFileMetasResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Lazy[] serializers = lazySerializers;
      // An element is written when the format asks to encode defaults or when the value is not its
      // default of null. Otherwise a null field is left out of the output entirely.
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
         // Reads the shared lazy list serializer, so the first encode that writes info forces the
         // serializer to be built.
         output.encodeNullableSerializableElement(serialDesc, 3, (SerializationStrategy)serializers[3].getValue(), self.info);
      }

   }

   public final Integer getError() {
      return this.errno;
   }

   public final String getMessage() {
      return this.errmsg;
   }

   @Override
   public boolean equals(Object other) {
      // Compares all four fields with null-aware equality, so two replies whose fields are both
      // null in the same places count as equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof CloudFileMetasResponse)) {
         return false;
      } else {
         CloudFileMetasResponse response = (CloudFileMetasResponse)other;
         if (!Intrinsics.areEqual(this.errno, response.errno)) {
            return false;
         } else if (!Intrinsics.areEqual(this.errmsg, response.errmsg)) {
            return false;
         } else if (!Intrinsics.areEqual(this.data, response.data)) {
            return false;
         } else if (!Intrinsics.areEqual(this.info, response.info)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the four fields with the multiplier 31 and counts a null field as 0. This keeps
      // hashCode consistent with equals.
      int result = this.errno == null ? 0 : this.errno.hashCode();
      result = result * 31 + (this.errmsg == null ? 0 : this.errmsg.hashCode());
      result = result * 31 + (this.data == null ? 0 : this.data.hashCode());
      return result * 31 + (this.info == null ? 0 : this.info.hashCode());
   }

   // the same list, typed: the files the reply describes
   public final List<FileMeta> getFileMetas() {
      return getInfoList();
   }

   // prefers the non-empty list inside data, then info, then an empty list
   public final List getInfoList() {
      FileMetaData data = this.data;
      if (data != null) {
         List list = data.getList();
         if (list != null) {
            // An empty nested list counts as missing, so it falls through to info rather than
            // hiding it. Example: data.list = [] and info = [a] give [a]. data.list = [b] gives
            // [b] whatever info holds.
            if (((Collection)list).isEmpty()) {
               list = null;
            }

            if (list != null) {
               return list;
            }
         }
      }

      List info = this.info;
      // When neither list is available, the caller still gets an empty list, never null.
      return info == null ? CollectionsKt.emptyList() : info;
   }

   @Override
   public String toString() {
      Integer errno = this.errno;
      String errmsg = this.errmsg;
      FileMetaData data = this.data;
      List info = this.info;
      return "CloudFileMetasResponse(errno=" + errno + ", errmsg=" + errmsg + ", data=" + data + ", info=" + info + ")";
   }

   /**
    * Reads and writes CloudFileMetasResponse through the descriptor built in the static block
    * below. The shared instance is INSTANCE.
    */
   public static final class CloudFileMetasResponseSerializer implements GeneratedSerializer {
      public static final CloudFileMetasResponse.CloudFileMetasResponseSerializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int STABLE = 8;

      static {
         CloudFileMetasResponse.CloudFileMetasResponseSerializer serializer = new CloudFileMetasResponse.CloudFileMetasResponseSerializer();
         INSTANCE = serializer;
         // The serial name and the element order fix the wire format. Indexes 0 to 3 must match
         // the bit positions in the constructor, the slots in writeSelf and the order in
         // childSerializers. The true flag marks each element as optional.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.download.data.CloudFileMetasResponse", (GeneratedSerializer)serializer, 4);
         serialDescriptor.addElement("errno", true);
         serialDescriptor.addElement("errmsg", true);
         serialDescriptor.addElement("data", true);
         serialDescriptor.addElement("info", true);
         descriptor = (SerialDescriptor)serialDescriptor;
      }

      @Override
      public final CloudFileMetasResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = CloudFileMetasResponseSerializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // Decoding uses the same lazy slot as encoding, so info is read and written with one list
         // serializer.
         Lazy[] serializers = CloudFileMetasResponse.getLazySerializers();
         Integer errno = null;
         String errmsg;
         FileMetaData data;
         List info;
         int seen;
         // When the format promises that all elements arrive in declaration order, each one is
         // read once by index. All four count as present (seen = 15), so any null comes from the
         // input itself and not from a missing element.
         if (input.decodeSequentially()) {
            errno = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, null);
            errmsg = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            data = input.decodeNullableSerializableElement(descriptor, 2, FileMetaData.Serializer.INSTANCE, null);
            info = (List)input.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy)serializers[3].getValue(), null);
            seen = 15;
         } else {
            // Otherwise elements may arrive in any order or not at all. Each element read sets its
            // bit in seen, and unread ones stay null until the constructor applies the mask.
            boolean reading = true;
            seen = 0;
            errmsg = null;
            data = null;
            info = null;
            while (reading) {
               // Asks the decoder which element comes next. The decoder reports indexes from the
               // descriptor, or -1 when the object ends.
               int index = input.decodeElementIndex(descriptor);
               switch (index) {
                  // -1 is the decoder's end-of-structure signal (CompositeDecoder.DECODE_DONE),
                  // and it ends the loop.
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     // Passes the value read so far as the previous value, which the decoder may
                     // use when the same key appears again. The bit is set either way.
                     errno = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, errno);
                     seen |= 1;
                     break;
                  case 1:
                     errmsg = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, errmsg);
                     seen |= 2;
                     break;
                  case 2:
                     data = input.decodeNullableSerializableElement(descriptor, 2, FileMetaData.Serializer.INSTANCE, data);
                     seen |= 4;
                     break;
                  case 3:
                     // Uses the lazily built list serializer from slot 3, as the sequential branch
                     // does.
                     info = input.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy)serializers[3].getValue(), info);
                     seen |= 8;
                     break;
                  // Any index outside 0 to 3 stops decoding with UnknownFieldException.
                  default:
                     throw new UnknownFieldException(index);
               }
            }
         }

         // endStructure must follow the last read so the decoder can close the object before the
         // result is built from the collected values.
         input.endStructure(descriptor);
         // The seen mask decides which of the decoded values the constructor keeps. The null
         // marker only selects this constructor.
         return new CloudFileMetasResponse(seen, errno, errmsg, data, info, null);
      }

      /**
       * Places writeSelf between beginStructure and endStructure. serialize casts its argument and
       * delegates here.
       */
      public final void encodeValue(Encoder encoder, CloudFileMetasResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         CloudFileMetasResponse.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] childSerializers() {
         Lazy[] serializers = CloudFileMetasResponse.getLazySerializers();
         // Each element serializer is wrapped as nullable, to match the nullable fields, and
         // listed in descriptor index order.
         return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)FileMetaData.Serializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)serializers[3].getValue())};
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.encodeValue(encoder, (CloudFileMetasResponse)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.super.typeParametersSerializers();
      }
   }

   /**
    * Exposes serializer() so callers can get the generated serializer without naming the nested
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
         return (KSerializer)CloudFileMetasResponse.CloudFileMetasResponseSerializer.INSTANCE;
      }
   }
}
