/*
 * Holds two option lists and two default ids, and converts them to and from kotlinx.serialization
 * formats. Deserialization reads the four elements by index and records in a bit mask which ones
 * were present. It then passes that mask to the mask constructor, which fills each absent field
 * with an empty list or an empty string. Serialization writes a field only when it differs from
 * that default, unless the format asks for defaults. The list element serializers are created
 * lazily and shared by the encoder, the decoder and childSerializers.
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
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The serial names are model_list, think_list, default_model_id and default_think_id, and the
 * descriptor marks each one optional.
 */
@StabilityInferred(parameters = 0)
@Serializable
public final class EditModelListData {
   /**
    * Elements are handled by the EditModelOption serializer. The list is empty when the input did
    * not contain it.
    */
   @NotNull
   public final List modelList;
   /**
    * Same rule as modelList, but with EditThinkOption elements. It has no getter, so the other
    * members read the field directly.
    */
   @NotNull
   public final List thinkList;
   /**
    * Set to an empty string when the input did not contain it; defaultThinkId follows the same
    * rule.
    */
   @NotNull
   public final String defaultModelId;
   @NotNull
   public final String defaultThinkId;
   public static final int $stable = 8;
   /**
    * Holds one entry per serial element, in index order. The two string elements have null entries
    * because StringSerializer is used directly for them.
    */
   @NotNull
   public static final Lazy[] $childSerializers;
   @NotNull
   public static final Companion Companion = new Companion(null);

   @NotNull
   public final List getModelList() {
      return this.modelList;
   }

   @NotNull
   public final String getDefaultModelId() {
      return this.defaultModelId;
   }

   @NotNull
   public final String getDefaultThinkId() {
      return this.defaultThinkId;
   }

   /**
    * Supplier for the lazy list serializer at index 0; the next method supplies the one at index
    * 1.
    */
   public static final KSerializer _init_$_anonymous_$0() {
      return new ArrayListSerializer(EditModelOption.EditModelOptionSerializer.INSTANCE);
   }

   public static final KSerializer _init_$_anonymous_$1() {
      return new ArrayListSerializer(EditThinkOption.EditThinkOptionSerializer.INSTANCE);
   }

   public static final Lazy[] getChildSerializers() {
      return $childSerializers;
   }

   /**
    * Used by deserialize. Bits 1, 2, 4 and 8 of seen1 mark modelList, thinkList, defaultModelId
    * and defaultThinkId as present. For example, seen1 = 5 keeps the given modelList and
    * defaultModelId, while thinkList becomes an empty list and defaultThinkId an empty string.
    * Arguments for absent fields are ignored, so deserialize can pass null for them.
    */
   public EditModelListData(int seen1, List modelList, List thinkList, String defaultModelId, String defaultThinkId, SerializationConstructorMarker serializationConstructorMarker) {
      if ((seen1 & 1) == 0) {
         this.modelList = CollectionsKt.emptyList();
      } else {
         this.modelList = modelList;
      }

      if ((seen1 & 2) == 0) {
         this.thinkList = CollectionsKt.emptyList();
      } else {
         this.thinkList = thinkList;
      }

      if ((seen1 & 4) == 0) {
         this.defaultModelId = "";
      } else {
         this.defaultModelId = defaultModelId;
      }

      if ((seen1 & 8) == 0) {
         this.defaultThinkId = "";
      } else {
         this.defaultThinkId = defaultThinkId;
      }

   }

   static {
      // PUBLICATION allows several threads to run the supplier at the same time, but only the
      // first value stored is used by all of them.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      $childSerializers = new Lazy[]{kotlin.LazyKt.lazy(mode, EditModelListData::_init_$_anonymous_$0), kotlin.LazyKt.lazy(mode, EditModelListData::_init_$_anonymous_$1), null, null};
   }

   /**
    * Writes the four elements by index through output. A field is skipped when it equals its
    * default and the format does not ask for defaults, so a value with only defaultModelId set
    * writes one element. Decoding that output restores the skipped fields from the same defaults.
    */
   public static final void writeSelf$lambda$2(EditModelListData self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Lazy[] childSerializers = $childSerializers;
      if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.modelList, CollectionsKt.emptyList())) {
         output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy)childSerializers[0].getValue(), self.modelList);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.thinkList, CollectionsKt.emptyList())) {
         output.encodeSerializableElement(serialDesc, 1, (SerializationStrategy)childSerializers[1].getValue(), self.thinkList);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.defaultModelId, "")) {
         output.encodeStringElement(serialDesc, 2, self.defaultModelId);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.defaultThinkId, "")) {
         output.encodeStringElement(serialDesc, 3, self.defaultThinkId);
      }

   }

   /**
    * Combines the four fields in declaration order with factor 31, using the same fields that
    * equals compares.
    */
   @Override
   public int hashCode() {
      int result = this.getModelList().hashCode();
      result = result * 31 + this.thinkList.hashCode();
      result = result * 31 + this.getDefaultModelId().hashCode();
      result = result * 31 + this.getDefaultThinkId().hashCode();
      return result;
   }

   @Override
   @NotNull
   public String toString() {
      List modelList = this.getModelList();
      List thinkList = this.thinkList;
      String defaultModelId = this.getDefaultModelId();
      String defaultThinkId = this.getDefaultThinkId();
      return "EditModelListData(modelList=" + modelList + ", thinkList=" + thinkList + ", defaultModelId=" + defaultModelId + ", defaultThinkId=" + defaultThinkId + ")";
   }

   /**
    * Returns true at once for the same instance. Otherwise all four fields must be equal, compared
    * in the same order that hashCode combines them.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof EditModelListData)) {
            return false;
         } else {
            EditModelListData data = (EditModelListData)other;
            if (!Intrinsics.areEqual(this.getModelList(), data.getModelList())) {
               return false;
            } else if (!Intrinsics.areEqual(this.thinkList, data.thinkList)) {
               return false;
            } else if (!Intrinsics.areEqual(this.getDefaultModelId(), data.getDefaultModelId())) {
               return false;
            } else {
               return Intrinsics.areEqual(this.getDefaultThinkId(), data.getDefaultThinkId());
            }
         }
      } else {
         return true;
      }
   }

   /**
    * Singleton serializer; INSTANCE and the descriptor are set in its static block, and
    * Companion.serializer returns it.
    */
   public static final class EditModelListDataSerializer implements GeneratedSerializer {
      @NotNull
      public static final EditModelListDataSerializer INSTANCE;
      @NotNull
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.encodeValue(encoder, (EditModelListData)value);
      }

      /**
       * Decodes one structure and builds the object through the mask constructor, so missing
       * elements get their defaults instead of causing an error.
       */
      @Override
      public final EditModelListData deserialize(@NotNull Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         Lazy[] childSerializers = EditModelListData.getChildSerializers();
         boolean decoding = true;
         int seen = 0;
         Object thinkList = null;
         Object modelList = null;
         String defaultModelId = null;
         String defaultThinkId = null;
         // A sequential format yields all four elements in order, so every field counts as present
         // and seen becomes 15, with all four bits set.
         if (input.decodeSequentially()) {
            modelList = input.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy)childSerializers[0].getValue(), modelList);
            thinkList = input.decodeSerializableElement(serialDesc, 1, (DeserializationStrategy)childSerializers[1].getValue(), thinkList);
            defaultModelId = input.decodeStringElement(serialDesc, 2);
            defaultThinkId = input.decodeStringElement(serialDesc, 3);
            seen = 15;
         } else {
            while(decoding) {
               // -1 signals the end of the structure. Each known index sets its own bit so the
               // constructor can tell present fields from absent ones. A repeated index overwrites
               // the earlier value; for the lists, the previous value is passed to the decoder as
               // the old value.
               int index = input.decodeElementIndex(serialDesc);
               switch(index) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  modelList = input.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy)childSerializers[0].getValue(), modelList);
                  seen |= 1;
                  break;
               case 1:
                  thinkList = input.decodeSerializableElement(serialDesc, 1, (DeserializationStrategy)childSerializers[1].getValue(), thinkList);
                  seen |= 2;
                  break;
               case 2:
                  defaultModelId = input.decodeStringElement(serialDesc, 2);
                  seen |= 4;
                  break;
               case 3:
                  defaultThinkId = input.decodeStringElement(serialDesc, 3);
                  seen |= 8;
                  break;
               // Any index outside 0 to 3 stops decoding with UnknownFieldException.
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         // Closes the structure opened by beginStructure before the object is built.
         input.endStructure(serialDesc);
         return new EditModelListData(seen, (List)modelList, (List)thinkList, defaultModelId, defaultThinkId, null);
      }

      /**
       * Opens a structure, writes the fields through writeSelf$lambda$2 and closes it again.
       * serialize delegates here after a cast.
       */
      public final void encodeValue(@NotNull Encoder encoder, @NotNull EditModelListData value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         EditModelListData.writeSelf$lambda$2(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      @NotNull
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Resolves the lazy list serializers, which forces their creation, and adds StringSerializer
       * for the two id elements, all in element index order.
       */
      @Override
      @NotNull
      public final KSerializer[] childSerializers() {
         Lazy[] lazySerializers = EditModelListData.getChildSerializers();
         return new KSerializer[]{(KSerializer)lazySerializers[0].getValue(), (KSerializer)lazySerializers[1].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.super.typeParametersSerializers();
      }

      static {
         // INSTANCE is assigned before the descriptor is built because the descriptor takes the
         // serializer itself. The element count of 4 has to match the four addElement calls below.
         EditModelListDataSerializer serializer = new EditModelListDataSerializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.model.EditModelListData", serializer, 4);
         // The true flag marks the element as optional, which agrees with the defaults the mask
         // constructor supplies.
         serialDescriptor.addElement("model_list", true);
         serialDescriptor.addElement("think_list", true);
         serialDescriptor.addElement("default_model_id", true);
         serialDescriptor.addElement("default_think_id", true);
         descriptor = serialDescriptor;
         $stable = 8;
      }
   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * Returns the shared serializer singleton.
       */
      @NotNull
      public final KSerializer serializer() {
         return EditModelListData.EditModelListDataSerializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
