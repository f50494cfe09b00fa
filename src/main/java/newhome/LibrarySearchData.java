/*
 * Serializable holder for a list of JSON objects whose single element, "list", defaults to an
 * empty list when it is absent. The nested generated serializer reads that element either in one
 * sequential step or through an index loop. It records in a bit mask whether the element appeared
 * and passes the mask to the synthetic constructor, which falls back to the empty list. Encoding
 * goes through writeSelf, which leaves out an empty list unless the encoder asks for defaults. The
 * list serializer is built lazily once and shared by writeSelf, deserialize and childSerializers.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyKt;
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

@Serializable
@StabilityInferred(
   parameters = 0
)
public final class LibrarySearchData {
   public static final Companion Companion = new Companion(null);
   public static final int stability;
   public static final Lazy[] childSerializers;
   public final List<kotlinx.serialization.json.JsonObject> list;

   static {
      stability = 8;
      // PUBLICATION mode lets concurrent first accesses each build a serializer, but only one
      // result is kept and returned from then on, which is harmless because every built serializer
      // behaves the same.
      childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createListSerializer())};
   }

   /**
    * Constructor used by deserialization. Bit 0 of seen says whether "list" was read, and when
    * that bit is clear the passed list is ignored and an empty list is stored. For example, seen 0
    * with list null gives an empty list, while seen 1 keeps the decoded list.
    */
   public LibrarySearchData(int seen, List list, SerializationConstructorMarker marker) {
      if ((seen & 1) == 0) {
         this.list = CollectionsKt.emptyList();
         return;
      }
      this.list = list;
   }

   /**
    * Wraps the JSON object serializer in a list serializer, so each list entry is encoded and
    * decoded as a JSON object.
    */
   public static final KSerializer createListSerializer() {
      return new ArrayListSerializer(kotlinx.serialization.json.JsonObjectSerializer.INSTANCE);
   }

   public static final Lazy[] getChildSerializers() {
      return childSerializers;
   }

   /**
    * Writes element 0 only when the encoder wants defaults or the list differs from the empty
    * list, so an encoder that drops defaults emits nothing for an empty list, and decoding
    * restores it through the constructor fallback.
    */
   public static final void writeSelf(LibrarySearchData self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Lazy[] serializers = LibrarySearchData.childSerializers;
      if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.list, CollectionsKt.emptyList())) {
         output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) serializers[0].getValue(), self.list);
      }
   }

   public final List<kotlinx.serialization.json.JsonObject> getList() {
      return this.list;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Equality rests only on the list contents, which keeps it consistent with hashCode
         // below.
         return !(other instanceof LibrarySearchData) ? false : Intrinsics.areEqual(this.list, ((LibrarySearchData) other).list);
      }
   }

   @Override
   public int hashCode() {
      return this.list.hashCode();
   }

   @Override
   public String toString() {
      return "LibrarySearchData(list=" + this.list + ")";
   }

   public static final class LibrarySearchDataSerializer implements GeneratedSerializer {
      public static final LibrarySearchDataSerializer INSTANCE = new LibrarySearchDataSerializer();
      private static final SerialDescriptor descriptor;
      public static final int stability;

      static {
         // The descriptor has exactly one element, and the true flag on it marks "list" as
         // optional, so input without the key still decodes.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.library.search.LibrarySearchData", INSTANCE, 1);
         pluginDescriptor.addElement("list", true);
         descriptor = pluginDescriptor;
         stability = 8;
      }

      @Override
      public final LibrarySearchData deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         Lazy[] serializers = LibrarySearchData.getChildSerializers();
         // In sequential mode the decoder delivers elements in declared order without index
         // lookups, so element 0 is read directly and seen stays 1.
         boolean decodeSequentially = input.decodeSequentially();
         int seen = 1;
         List list;
         if (decodeSequentially) {
            list = (List) input.decodeSerializableElement(desc, 0, (DeserializationStrategy) serializers[0].getValue(), null);
         } else {
            // Otherwise indices are read until -1 ends the structure. Each occurrence of index 0
            // decodes the list again, passes the previous list as the old value and sets the seen
            // bit. If the key never appears, seen stays 0 and list stays null.
            int reading = 1;
            seen = 0;
            list = null;
            while (reading != 0) {
               int index = input.decodeElementIndex(desc);
               if (index != -1) {
                  if (index != 0) {
                     // Any index other than 0 lies outside this one-element descriptor and aborts
                     // decoding.
                     throw new UnknownFieldException(index);
                  }

                  list = input.decodeSerializableElement(desc, 0, (DeserializationStrategy) serializers[0].getValue(), list);
                  seen = 1;
                  continue;
               }
               reading = 0;
            }
         }

         // endStructure has to come after all element reads so the decoder can close the structure
         // before the object is built.
         input.endStructure(desc);
         return new LibrarySearchData(seen, list, null);
      }

      public final void encode(Encoder encoder, LibrarySearchData value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         LibrarySearchData.writeSelf(value, output, desc);
         output.endStructure(desc);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Returns the same lazily built list serializer that encode and deserialize use, so all
         // three agree on element format.
         return new KSerializer[]{(KSerializer) LibrarySearchData.getChildSerializers()[0].getValue()};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         encode(encoder, (LibrarySearchData) value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.super.typeParametersSerializers();
      }
   }

   public static final class Companion {
      /**
       * The marker argument is unused; this constructor only delegates to the no-argument one.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Entry point for callers that need the serializer; it always returns the single shared
       * instance.
       */
      public final KSerializer serializer() {
         return LibrarySearchDataSerializer.INSTANCE;
      }

      public Companion() {
      }
   }
}
