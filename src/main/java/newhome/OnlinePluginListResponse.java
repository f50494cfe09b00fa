/*
 * Models a plugin-list API reply: an error code, an optional message, a string list (dropList), an
 * optional list of DynamicPlugin entries and a modification time, plus the kotlinx.serialization
 * code to read and write it. Reading goes through OnlinePluginListResponseSerializer.deserialize,
 * which records in a bit mask which of the five elements appeared and hands that mask to the mask
 * constructor so absent ones take defaults. Writing goes through encode, which brackets writeSelf
 * between beginStructure and endStructure; writeSelf omits any element still at its default unless
 * the format asks for defaults. The two list serializers are built lazily and shared through the
 * static serializers array, indexed by element position.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(
      parameters = 0
)
public final class OnlinePluginListResponse implements ApiResponse {
   public static final OnlinePluginListResponse.OnlinePluginListCompanion Companion = new OnlinePluginListResponse.OnlinePluginListCompanion((DefaultConstructorMarker)null);
   public static final int stabilityBits = 8;
   /**
    * One slot per element index 0–4; only indexes 2 and 3 need list serializers, so the rest stay
    * null and must never be dereferenced. PUBLICATION mode may run an initializer more than once
    * under concurrent first access, but all callers then see the single stored value.
    */
   private static final Lazy[] serializers = new Lazy[]{null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, OnlinePluginListResponse::dropListSerializer), kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, OnlinePluginListResponse::resultSerializer), null};
   public final int errno;
   public final String errmsg;
   /**
    * The mask constructor fills this with an empty list when the element was absent, so values
    * read through deserialize are never null.
    */
   public final List dropList;
   /**
    * Left null when the element was absent; getResultOrEmpty hides that from callers.
    */
   public final List result;
   public final long modifyTime;

   // Fields missing from the seen mask fall back to their defaults
   public OnlinePluginListResponse(int seenMask, int errno, String errorMessage, List dropList, List result, long modifyTime, SerializationConstructorMarker serializationConstructorMarker) {
      // Bits 1, 2, 4, 8 and 0x10 stand for element indexes 0–4. Example: seenMask 5 (binary 00101)
      // keeps errno and dropList and leaves errmsg null, result null and modifyTime 0.
      this.errno = (seenMask & 1) == 0 ? 0 : errno;
      if ((seenMask & 2) == 0) {
         this.errmsg = null;
      } else {
         this.errmsg = errorMessage;
      }

      if ((seenMask & 4) == 0) {
         // Absent dropList becomes an empty list rather than null, which hashCode relies on when
         // it calls dropList.hashCode without a null check.
         this.dropList = CollectionsKt.emptyList();
      } else {
         this.dropList = dropList;
      }

      if ((seenMask & 8) == 0) {
         this.result = null;
      } else {
         this.result = result;
      }

      if ((seenMask & 0x10) == 0) {
         this.modifyTime = 0L;
      } else {
         this.modifyTime = modifyTime;
      }
   }

   public final List<String> getDropList() {
      return this.dropList;
   }

   public final List<DynamicPlugin> getResultOrEmpty() {
      List result = this.result;
      // An absent result and an empty one both come back as an empty list, so callers cannot tell
      // them apart.
      return result == null ? CollectionsKt.emptyList() : result;
   }

   private static final KSerializer dropListSerializer() {
      return new ArrayListSerializer(StringSerializer.INSTANCE);
   }

   public static final KSerializer resultSerializer() {
      return new ArrayListSerializer(DynamicPlugin.DynamicPluginSerializer.INSTANCE);
   }

   public static final Lazy[] getSerializers() {
      return serializers;
   }

   /**
    * Each element is written only when the format requests defaults or the value differs from the
    * default the mask constructor would restore, so decoding the output yields an equal object.
    * Example: errno 0 and errmsg null are both omitted unless defaults are encoded.
    */
   public static final void writeSelf(OnlinePluginListResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Lazy[] childSerializers = serializers;
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != 0) {
         output.encodeIntElement(serialDesc, 0, self.errno);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.errmsg != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.errmsg);
      }

      // Compared by list equality, so any empty list counts as the default and is skipped.
      if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.dropList, CollectionsKt.emptyList())) {
         output.encodeSerializableElement(serialDesc, 2, (SerializationStrategy)childSerializers[2].getValue(), self.dropList);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.result != null) {
         // Written with a nullable encoder because result can still be null when the format forces
         // defaults out.
         output.encodeNullableSerializableElement(serialDesc, 3, (SerializationStrategy)childSerializers[3].getValue(), self.result);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || self.modifyTime != 0L) {
         output.encodeLongElement(serialDesc, 4, self.modifyTime);
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof OnlinePluginListResponse)) {
         return false;
      }
      OnlinePluginListResponse that = (OnlinePluginListResponse)other;
      // All five fields take part, and the lists are compared element by element.
      if (this.errno != that.errno) {
         return false;
      }
      if (!Intrinsics.areEqual(this.errmsg, that.errmsg)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.dropList, that.dropList)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.result, that.result)) {
         return false;
      }
      return this.modifyTime == that.modifyTime;
   }

   @Override
   public int hashCode() {
      // Folds the same five fields as equals, in element order, multiplying by 31 between them; a
      // null errmsg or result contributes 0.
      int hash = Integer.hashCode(this.errno) * 31;
      String errmsg = this.errmsg;
      hash = ((hash + (errmsg == null ? 0 : errmsg.hashCode())) * 31 + this.dropList.hashCode()) * 31;
      List result = this.result;
      return (hash + (result != null ? result.hashCode() : 0)) * 31 + Long.hashCode(this.modifyTime);
   }

   @Override
   public String toString() {
      // The message field is labelled errorMessage here even though it is stored as errmsg.
      return "OnlinePluginListResponse(errno=" + this.errno + ", errorMessage=" + this.errmsg + ", dropList=" + this.dropList + ", result=" + this.result
            + ", modifyTime=" + this.modifyTime + ")";
   }

   public static final class OnlinePluginListResponseSerializer implements GeneratedSerializer {
      public static final OnlinePluginListResponse.OnlinePluginListResponseSerializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int stabilityBits = 8;

      @Override
      public void serialize(Encoder encoder, Object value) {
         encode(encoder, (OnlinePluginListResponse)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.super.typeParametersSerializers();
      }

      @Override
      public final OnlinePluginListResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         // Every beginStructure must be closed by the endStructure call after decoding, before the
         // object is built.
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         Lazy[] childSerializers = OnlinePluginListResponse.getSerializers();
         int seenMask = 0;
         int errno = 0;
         String errorMessage = null;
         List dropList = null;
         List result = null;
         long modifyTime = 0L;
         // In sequential mode the format promises every element in index order, so each is read
         // exactly once and the mask is set to 31, meaning all five bits.
         if (composite.decodeSequentially()) {
            errno = composite.decodeIntElement(descriptor, 0);
            errorMessage = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            dropList = (List)composite.decodeSerializableElement(descriptor, 2, (DeserializationStrategy)childSerializers[2].getValue(), null);
            result = (List)composite.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy)childSerializers[3].getValue(), null);
            modifyTime = composite.decodeLongElement(descriptor, 4);
            seenMask = 31;
         } else {
            boolean decoding = true;
            while(decoding) {
               // Otherwise the format yields element indexes in any order until -1 signals the
               // end; each case sets its own mask bit, and an index outside 0–4 throws
               // UnknownFieldException.
               int index = composite.decodeElementIndex(descriptor);
               switch (index) {
                  case -1:
                     decoding = false;
                     break;
                  case 0:
                     errno = composite.decodeIntElement(descriptor, 0);
                     seenMask |= 1;
                     break;
                  case 1:
                     // The value read so far is passed as the old value, so a repeated element is
                     // decoded against the earlier one instead of being lost silently.
                     errorMessage = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, errorMessage);
                     seenMask |= 2;
                     break;
                  case 2:
                     dropList = composite.decodeSerializableElement(descriptor, 2, (DeserializationStrategy)childSerializers[2].getValue(), dropList);
                     seenMask |= 4;
                     break;
                  case 3:
                     result = composite.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy)childSerializers[3].getValue(), result);
                     seenMask |= 8;
                     break;
                  case 4:
                     modifyTime = composite.decodeLongElement(descriptor, 4);
                     seenMask |= 16;
                     break;
                  default:
                     throw new UnknownFieldException(index);
               }
            }
         }

         composite.endStructure(descriptor);
         // The mask, not the local defaults, decides which fields fall back; for example an absent
         // dropList arrives here as null and leaves as an empty list.
         return new OnlinePluginListResponse(seenMask, errno, errorMessage, dropList, result, modifyTime, (SerializationConstructorMarker)null);
      }

      public final void encode(Encoder encoder, OnlinePluginListResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         OnlinePluginListResponse.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] serializers = OnlinePluginListResponse.getSerializers();
         // Order must match element indexes 0–4; errmsg and result are wrapped as nullable to
         // match their nullable encode and decode calls.
         return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)serializers[2].getValue(), BuiltinSerializersKt.getNullable((KSerializer)serializers[3].getValue()), LongSerializer.INSTANCE};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         INSTANCE = new OnlinePluginListResponse.OnlinePluginListResponseSerializer();
         // Declares five elements, all marked optional, under the wire names errno, errmsg,
         // droplist, result and modifytime; the order of addElement fixes the indexes used by
         // every other method.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.dynamic.api.OnlinePluginListResponse", INSTANCE, 5);
         serialDescriptor.addElement("errno", true);
         serialDescriptor.addElement("errmsg", true);
         serialDescriptor.addElement("droplist", true);
         serialDescriptor.addElement("result", true);
         serialDescriptor.addElement("modifytime", true);
         descriptor = serialDescriptor;
      }
   }

   public static final class OnlinePluginListCompanion {
      public OnlinePluginListCompanion() {
      }

      /**
       * Returns the shared serializer singleton for this type.
       */
      public final KSerializer serializer() {
         return OnlinePluginListResponse.OnlinePluginListResponseSerializer.INSTANCE;
      }

      public OnlinePluginListCompanion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
