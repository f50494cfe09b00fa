/*
 * Holds one optional JSON primitive under the key library_entry_show and provides a generated
 * kotlinx.serialization serializer for it. Decoding reads the descriptor's single element and
 * records in a seen bitmask whether the key appeared. It passes that mask to the synthetic
 * constructor, which stores null when bit 0 is clear. Encoding leaves the element out when it is
 * null unless the encoder asks for defaults. The descriptor carries a JsonIgnoreUnknownKeys class
 * annotation, so the Json format skips keys other than library_entry_show for this class.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

@Serializable
@kotlinx.serialization.json.JsonIgnoreUnknownKeys
@StabilityInferred(parameters = 0)
public final class KukuLibraryEntrySwitch {
   public static final KukuLibraryEntrySwitch.Companion Companion = new KukuLibraryEntrySwitch.Companion(null);
   public static final int STABILITY = 8;
   public final JsonPrimitive libraryEntryShow;

   /**
    * Bit 0 of seen0 records whether library_entry_show was present. For example, seen0 0 stores
    * null and seen0 1 stores the decoded value, which may itself be null.
    */
   public KukuLibraryEntrySwitch(int seen0, JsonPrimitive libraryEntryShow, SerializationConstructorMarker serializationConstructorMarker) {
      if ((seen0 & 1) != 0) {
         this.libraryEntryShow = libraryEntryShow;
      } else {
         this.libraryEntryShow = null;
      }

   }

   /**
    * Writes only element 0. A null value is left out unless shouldEncodeElementDefault asks for
    * it, so an absent value round-trips as a missing key.
    */
   public static final void write(KukuLibraryEntrySwitch self, CompositeEncoder output, SerialDescriptor serialDesc) {
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.libraryEntryShow != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, JsonPrimitiveSerializer.INSTANCE, self.libraryEntryShow);
      }

   }

   public final JsonPrimitive getLibraryEntryShow() {
      return this.libraryEntryShow;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KukuLibraryEntrySwitch)) {
         return false;
      } else {
         KukuLibraryEntrySwitch that = (KukuLibraryEntrySwitch) other;
         // Equality uses a null-safe comparison of the single field, matching hashCode below.
         return Intrinsics.areEqual(this.libraryEntryShow, that.libraryEntryShow);
      }
   }

   @Override
   public int hashCode() {
      return this.libraryEntryShow == null ? 0 : this.libraryEntryShow.hashCode();
   }

   @Override
   public String toString() {
      return "KukuLibraryEntrySwitch(libraryEntryShow=" + this.libraryEntryShow + ")";
   }

   public static final class Serializer implements GeneratedSerializer {
      public static final KukuLibraryEntrySwitch.Serializer INSTANCE = new KukuLibraryEntrySwitch.Serializer();
      private static final SerialDescriptor descriptor;
      public static final int STABILITY;

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.amis.entity.node.KukuLibraryEntrySwitch", INSTANCE, 1);
         // The second argument marks the element optional, so input may omit the key without a
         // missing-field error.
         serialDescriptor.addElement("library_entry_show", true);
         // An in-place implementation of the annotation interface lets the descriptor report the
         // class annotation at runtime. Since the annotation has no members, every instance
         // compares equal and hashes to 0.
         serialDescriptor.pushClassAnnotation(new kotlinx.serialization.json.JsonIgnoreUnknownKeys() {
            @Override
            public final Class annotationType() {
               return kotlinx.serialization.json.JsonIgnoreUnknownKeys.class;
            }

            @Override
            public final boolean equals(Object other) {
               if (!(other instanceof kotlinx.serialization.json.JsonIgnoreUnknownKeys)) {
                  return false;
               }
               return true;
            }

            @Override
            public final int hashCode() {
               return 0;
            }

            @Override
            public final String toString() {
               return "@kotlinx.serialization.json.JsonIgnoreUnknownKeys()";
            }
         });
         descriptor = serialDescriptor;
         STABILITY = 8;
      }

      @Override
      public final KukuLibraryEntrySwitch deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         // Sequential decoding reads every element in order, so seen starts at 1 and the field
         // counts as present.
         int seen = 1;
         JsonPrimitive entryShow;
         if (input.decodeSequentially()) {
            entryShow = input.decodeNullableSerializableElement(serialDesc, 0, JsonPrimitiveSerializer.INSTANCE, null);
         } else {
            boolean reading = true;
            seen = 0;
            entryShow = null;

            while (reading) {
               // decodeElementIndex returns -1 at the end of the object, and the only declared
               // index is 0.
               int index = input.decodeElementIndex(serialDesc);
               if (index != -1) {
                  if (index != 0) {
                     // Any index other than 0 is an element this descriptor does not declare, and
                     // it aborts decoding.
                     throw new UnknownFieldException(index);
                  }
                  // The value from any earlier occurrence of the key is handed to the decoder as
                  // the previous value.
                  entryShow = input.decodeNullableSerializableElement(serialDesc, 0, JsonPrimitiveSerializer.INSTANCE, entryShow);
                  seen = 1;
               } else {
                  reading = false;
               }
            }
         }

         // Closes the object opened by beginStructure; it must run after all reads and before the
         // result is built.
         input.endStructure(serialDesc);
         return new KukuLibraryEntrySwitch(seen, entryShow, null);
      }

      /**
       * Opens the structure, lets the static write emit the field, then closes it, mirroring
       * deserialize.
       */
      public final void write(Encoder encoder, KukuLibraryEntrySwitch value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         KukuLibraryEntrySwitch.write(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Child serializers are listed in element order, and element 0 is wrapped as nullable to
         // match the optional field.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE)};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         write(encoder, (KukuLibraryEntrySwitch) value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so the interface default applies.
         return GeneratedSerializer.super.typeParametersSerializers();
      }
   }

   /**
    * Gives callers serializer(), which returns the shared Serializer.INSTANCE.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer serializer() {
         return KukuLibraryEntrySwitch.Serializer.INSTANCE;
      }

      public Companion() {
      }
   }
}
