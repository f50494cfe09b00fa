/*
 * Models a suggestion response that holds a query string and a list of EnterpriseSugItem, and
 * converts it with kotlinx.serialization under the short element names q and g.
 * Serializer.deserialize reads elements into locals, builds a presence mask and passes it to the
 * marker constructor, which fills each missing field with an empty string or an empty list.
 * Serializer.encodeValue opens a structure and calls the static write, which leaves out each field
 * that equals its default unless the encoder requests defaults. The query goes through the
 * encoder's string methods, so slot 0 of $childSerializers is null.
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

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 0)
public final class EnterpriseSugResponse implements BaseApiResponse {
   public static final Companion Companion = new Companion(null);
   public static final int $stable;
   // Only the suggestions list needs a lazily created serializer
   public static final Lazy[] $childSerializers;
   public final String query;
   public final List<EnterpriseSugItem> suggestions;

   static {
      $stable = 8;
      // Slot 0 is null so that indexes line up with the descriptor elements, and only
      // serializers[1] is ever dereferenced.
      $childSerializers = new Lazy[]{null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSuggestionsSerializer())};
   }

   // Bits of self mark which fields were present in the decoded input
   public EnterpriseSugResponse(int self, String query, List suggestions, SerializationConstructorMarker serializationConstructorMarker) {
      // Example: self = 2 gives query "" together with the decoded suggestions.
      if ((self & 1) == 0) {
         this.query = "";
      } else {
         this.query = query;
      }

      // Without bit 2 the list falls back to an empty list, so an absent field never leaves a null
      // behind.
      if ((self & 2) == 0) {
         this.suggestions = CollectionsKt.emptyList();
      } else {
         this.suggestions = suggestions;
      }
   }

   /**
    * Wraps the item serializer in a list serializer for slot 1.
    */
   private static final KSerializer createSuggestionsSerializer() {
      return new ArrayListSerializer(EnterpriseSugItem.EnterpriseSugItemSerializer.INSTANCE);
   }

   public static final Lazy[] getChildSerializers() {
      return $childSerializers;
   }

   /**
    * Writes query through encodeStringElement and suggestions through its list serializer, in
    * element order.
    */
   public static final void write(EnterpriseSugResponse self, CompositeEncoder output, SerialDescriptor descriptor) {
      Lazy[] serializers = $childSerializers;
      // Example: query "abc" is written as element 0, while query "" is dropped unless
      // shouldEncodeElementDefault returns true.
      if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(self.query, "")) {
         output.encodeStringElement(descriptor, 0, self.query);
      }

      // List.equals makes any empty suggestions list count as the default.
      if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(self.suggestions, CollectionsKt.emptyList())) {
         output.encodeSerializableElement(descriptor, 1, (SerializationStrategy)serializers[1].getValue(), self.suggestions);
      }

   }

   /**
    * Two responses are equal only when the query strings and both suggestion lists match in order.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EnterpriseSugResponse)) {
         return false;
      } else {
         EnterpriseSugResponse that = (EnterpriseSugResponse)other;
         if (!Intrinsics.areEqual(this.query, that.query)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.suggestions, that.suggestions);
         }
      }
   }

   /**
    * Mixes the query hash and the list hash with 31, the same fields that equals compares.
    */
   public int hashCode() {
      return this.query.hashCode() * 31 + this.suggestions.hashCode();
   }

   public final List<EnterpriseSugItem> getSuggestions() {
      return this.suggestions;
   }

   /**
    * Produces text such as EnterpriseSugResponse(query=abc, suggestions=[]).
    */
   public String toString() {
      String query = this.query;
      List suggestions = this.suggestions;
      StringBuilder builder = new StringBuilder("EnterpriseSugResponse(query=");
      builder.append(query);
      builder.append(", suggestions=");
      builder.append(suggestions);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Gives callers the shared Serializer without naming the nested class.
    */
   public static final class Companion {
      public Companion() {
      }

      public final KSerializer serializer() {
         return EnterpriseSugResponse.Serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   /**
    * Stateless singleton whose descriptor is built once in the static block and reused for every
    * call.
    */
   public static final class Serializer implements GeneratedSerializer {
      public static final newhome.EnterpriseSugResponse.Serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      static {
         newhome.EnterpriseSugResponse.Serializer instance = new newhome.EnterpriseSugResponse.Serializer();
         INSTANCE = instance;
         // The count 2 matches the two elements added next, and their names, q and g, are the keys
         // used in encoded form rather than the field names.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.EnterpriseSugResponse", instance, 2);
         // q is element 0 for query and g is element 1 for suggestions, and both are optional, so
         // input may omit either one.
         serialDescriptor.addElement("q", true);
         serialDescriptor.addElement("g", true);
         descriptor = serialDescriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.super.typeParametersSerializers();
      }

      @Override
      public final EnterpriseSugResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         Lazy[] serializers = EnterpriseSugResponse.getChildSerializers();
         List suggestions;
         String query;
         boolean gotSchemaDialects;
         int self;
         // Sequential mode reads query, then suggestions, and marks both present with mask 3.
         if (composite.decodeSequentially()) {
            self = 3;
            query = composite.decodeStringElement(descriptor, 0);
            suggestions = (List)composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)serializers[1].getValue(), (Object)null);
         } else {
            // Otherwise elements are read in any order until decodeElementIndex reports -1, and
            // each read sets its own bit.
            gotSchemaDialects = true;
            self = 0;
            String decodedQuery = null;
            suggestions = null;

            while(gotSchemaDialects) {
               int index = composite.decodeElementIndex(descriptor);
               if (index != -1) {
                  if (index == 0) {
                     // A repeated q simply overwrites decodedQuery, since string reads take no
                     // previous value.
                     decodedQuery = composite.decodeStringElement(descriptor, 0);
                     self |= 1;
                  } else {
                     if (index != 1) {
                        // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                     }

                     // A repeated g receives the earlier list as its previous value.
                     suggestions = composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)serializers[1].getValue(), suggestions);
                     self |= 2;
                  }
               } else {
                  gotSchemaDialects = false;
               }
            }

            // decodedQuery stays null when q was absent, and the constructor ignores it because
            // bit 1 is unset.
            query = decodedQuery;
         }

         composite.endStructure(descriptor);
         return new EnterpriseSugResponse(self, query, suggestions, (SerializationConstructorMarker)null);
      }

      /**
       * write must run between beginStructure and endStructure, which this method keeps in that
       * order.
       */
      public final void encodeValue(Encoder encoder, EnterpriseSugResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         EnterpriseSugResponse.write(value, composite, descriptor);
         composite.endStructure(descriptor);
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] serializers = EnterpriseSugResponse.getChildSerializers();
         return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer)serializers[1].getValue()};
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         this.encodeValue(encoder, (EnterpriseSugResponse)value);
      }
   }
}
