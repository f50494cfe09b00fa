/*
 * Holds two string lists, shortcuts and experts, and converts them to and from a
 * kotlinx.serialization structure. Decoding runs through Serializer.deserialize, which reads
 * elements into locals, records each one it sees as a bit in a mask and passes the mask to the
 * marker constructor, so absent lists become empty lists. Encoding runs through
 * Serializer.encodeValue, which opens a structure and delegates to the static write. Both
 * directions share the lazily built list serializers and the one descriptor held by Serializer.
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
public final class EditLayoutConfig {
   public static final EditLayoutConfig.Companion Companion = new EditLayoutConfig.Companion(null);
   public static final int $stable;
   // Serializers for the shortcuts and experts lists, created on first use
   public static final Lazy[] $childSerializers;
   public final List shortcuts;
   public final List experts;

   static {
      $stable = 8;
      // PUBLICATION lets racing threads each run a factory, but only the first result is
      // published, and every factory builds an equivalent serializer.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      // Array index matches the descriptor element index, 0 for shortcuts and 1 for experts, and
      // write, deserialize and childSerializers all index it that way.
      $childSerializers = new Lazy[]{kotlin.LazyKt.lazy(mode, () -> createShortcutsSerializer()), kotlin.LazyKt.lazy(mode, () -> createExpertsSerializer())};
   }

   /**
    * Both factories build the same list-of-strings serializer, and each lazy slot calls its own.
    */
   public static final KSerializer createShortcutsSerializer() {
      return new ArrayListSerializer(StringSerializer.INSTANCE);
   }

   public static final KSerializer createExpertsSerializer() {
      return new ArrayListSerializer(StringSerializer.INSTANCE);
   }

   public static final Lazy[] getChildSerializers() {
      return $childSerializers;
   }

   // Bits of self mark which fields were present in the decoded input
   public EditLayoutConfig(int self, List shortcuts, List experts, SerializationConstructorMarker serializationConstructorMarker) {
      // Example: self = 2 leaves bit 1 clear, so shortcuts becomes an empty list while experts
      // takes the decoded value.
      if ((self & 1) == 0) {
         this.shortcuts = CollectionsKt.emptyList();
      } else {
         this.shortcuts = shortcuts;
      }

      // With self = 0 both lists become empty whatever arguments were passed, so nulls from an
      // absent element never reach the fields.
      if ((self & 2) == 0) {
         this.experts = CollectionsKt.emptyList();
      } else {
         this.experts = experts;
      }
   }

   /**
    * Writes each list only when it differs from its empty default or the encoder asks for
    * defaults, so an all-empty config can encode as an empty structure.
    */
   public static final void write(EditLayoutConfig self, CompositeEncoder output, SerialDescriptor descriptor) {
      Lazy[] serializers;
      serializers = $childSerializers;
      // Intrinsics.areEqual uses List.equals, so any empty list, not only the emptyList instance,
      // counts as the default and is skipped.
      if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(self.shortcuts, CollectionsKt.emptyList())) {
         output.encodeSerializableElement(descriptor, 0, (SerializationStrategy)serializers[0].getValue(), self.shortcuts);
      }

      if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(self.experts, CollectionsKt.emptyList())) {
         output.encodeSerializableElement(descriptor, 1, (SerializationStrategy)serializers[1].getValue(), self.experts);
      }

   }

   /**
    * Two configs are equal only when both lists match element by element in order.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EditLayoutConfig)) {
         return false;
      } else {
         EditLayoutConfig that = (EditLayoutConfig)other;
         if (!Intrinsics.areEqual(this.shortcuts, that.shortcuts)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.experts, that.experts);
         }
      }
   }

   public final List getShortcuts() {
      return this.shortcuts;
   }

   /**
    * Combines the two list hashes with 31, matching the fields that equals compares.
    */
   public int hashCode() {
      return this.shortcuts.hashCode() * 31 + this.experts.hashCode();
   }

   /**
    * Produces text such as EditLayoutConfig(shortcuts=[a, b], experts=[]) through the lists' own
    * toString.
    */
   public String toString() {
      List shortcuts = this.shortcuts;
      List experts = this.experts;
      StringBuilder builder = new StringBuilder("EditLayoutConfig(shortcuts=");
      builder.append(shortcuts);
      builder.append(", experts=");
      builder.append(experts);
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
         return EditLayoutConfig.Serializer.INSTANCE;
      }

      /**
       * The marker argument only selects this overload, which then delegates to the no-argument
       * constructor.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   /**
    * Stateless singleton that maps EditLayoutConfig to a two-element structure, with its
    * descriptor built once in the static block.
    */
   public static final class Serializer implements GeneratedSerializer {
      public static final newhome.EditLayoutConfig.Serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      static {
         // The descriptor receives this same instance, which links it back to the serializer that
         // owns it.
         newhome.EditLayoutConfig.Serializer instance = new newhome.EditLayoutConfig.Serializer();
         INSTANCE = instance;
         // The serial name identifies the structure in encoded metadata, and the count 2 matches
         // the two addElement calls that follow.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.layout.EditLayoutConfig", instance, 2);
         // The true flag marks the element optional, so input may omit it and the constructor's
         // empty-list default applies.
         serialDescriptor.addElement("shortcuts", true);
         serialDescriptor.addElement("experts", true);
         descriptor = serialDescriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so the interface default is used.
         return GeneratedSerializer.super.typeParametersSerializers();
      }

      @Override
      public final EditLayoutConfig deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = getDescriptor();
         // Every beginStructure here is paired with the endStructure after both decoding branches.
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         Lazy[] serializers = EditLayoutConfig.getChildSerializers();
         List shortcuts;
         List experts;
         boolean gotSchemaDialects;
         int self;
         // In sequential mode the format supplies every element in index order, so both are read
         // directly and the mask is set to 3, meaning both are present.
         if (composite.decodeSequentially()) {
            self = 3;
            shortcuts = (List)composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), (Object)null);
            experts = (List)composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)serializers[1].getValue(), (Object)null);
         } else {
            // Otherwise elements arrive in any order until decodeElementIndex returns -1, and each
            // read sets its own bit in self.
            gotSchemaDialects = true;
            self = 0;
            shortcuts = null;
            experts = null;

            while(gotSchemaDialects) {
               int index = composite.decodeElementIndex(descriptor);
               if (index != -1) {
                  if (index == 0) {
                     // If shortcuts appears twice, the later read receives the earlier value as
                     // its previous value.
                     shortcuts = composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), shortcuts);
                     self |= 1;
                  } else {
                     if (index != 1) {
                        // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                     }

                     experts = composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)serializers[1].getValue(), experts);
                     self |= 2;
                  }
               } else {
                  gotSchemaDialects = false;
               }
            }
         }

         composite.endStructure(descriptor);
         // Lists left null for missing elements never reach the fields, because the constructor
         // replaces any element whose bit is unset with an empty list.
         return new EditLayoutConfig(self, shortcuts, experts, (SerializationConstructorMarker)null);
      }

      /**
       * write must run between beginStructure and endStructure, which this method keeps in that
       * order.
       */
      public final void encodeValue(Encoder encoder, EditLayoutConfig value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         EditLayoutConfig.write(value, composite, descriptor);
         composite.endStructure(descriptor);
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] serializers = EditLayoutConfig.getChildSerializers();
         return new KSerializer[]{(KSerializer)serializers[0].getValue(), (KSerializer)serializers[1].getValue()};
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Untyped entry point from KSerializer, and a value of any other type fails at the cast.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         this.encodeValue(encoder, (EditLayoutConfig)value);
      }
   }
}
