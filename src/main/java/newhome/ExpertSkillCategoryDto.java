/*
 * Serializable data object for an expert skill category with an optional numeric id, value and
 * display name. Every field is nullable and optional in the serialized form. The nested Serializer
 * describes three elements and decodes them either sequentially or by index. While decoding it
 * records in a bit mask which elements were seen, then passes that mask to the special
 * constructor. Encoding goes through write, which omits null fields unless the format asks for
 * defaults. equals and hashCode compare all three fields.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class ExpertSkillCategoryDto {

    /**
     * Shared entry point whose serializer() returns the singleton Serializer.
     */
    public static final Companion Companion = new Companion(null);

    public final Integer id;

    public final String value;

    public final String displayName;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer whose descriptor is built once in the static block and reused by every
     * encode and decode.
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        public static final int $stable;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Three elements, each added with the optional flag true, so input missing any of them
            // still decodes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.expertskill.data.ExpertSkillCategoryDto", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("value", true);
            // The serialized name display_name differs from the field name, so renaming either
            // side breaks compatibility with existing data.
            pluginGeneratedSerialDescriptor.addElement("display_name", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match element indices 0, 1 and 2: a nullable Int followed by two nullable
            // Strings.
            KSerializer nullableId = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{nullableId, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final ExpertSkillCategoryDto deserialize(Decoder decoder) {
            int mask;
            Integer id;
            String value;
            String displayName;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // Formats that promise every element in order take this path. It reads the three
            // elements directly and marks all of them present with mask 7 (bits 1, 2 and 4).
            if (composite.decodeSequentially()) {
                id = composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                value = composite.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                displayName = composite.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                mask = 7;
            } else {
                boolean reading = true;
                mask = 0;
                id = null;
                value = null;
                displayName = null;
                // Elements can arrive in any order until the decoder returns -1. Each read sets
                // its bit, and a repeated element is decoded with the earlier value passed in.
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, id);
                        mask |= 1;
                    } else if (index == 1) {
                        value = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value);
                        mask |= 2;
                    } else {
                        if (index != 2) {
                            // An index beyond the three known elements is rejected with an
                            // exception rather than skipped.
                            throw new UnknownFieldException(index);
                        }
                        displayName = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, displayName);
                        mask |= 4;
                    }
                }
            }
            // The structure is closed before the object is built, so the decoder finishes the
            // structure before the constructor runs.
            composite.endStructure(desc);
            // Example: input holding only id 3 gives mask 1, so value and displayName stay null.
            return new ExpertSkillCategoryDto(mask, id, value, displayName, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens a structure, writes the fields through write, and closes it; serialize casts its
         * argument to this type and delegates here.
         */
        public final void encodeValue(Encoder encoder, ExpertSkillCategoryDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            ExpertSkillCategoryDto.write(value, composite, desc);
            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (ExpertSkillCategoryDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    // Fields whose bit is missing from mask were absent in the input and stay null.
    public ExpertSkillCategoryDto(int mask, Integer id, String value, String displayName, SerializationConstructorMarker marker) {
        // Because every field defaults to null, a clear bit and a set bit with a null argument
        // give the same result.
        if ((mask & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
        if ((mask & 4) == 0) {
            this.displayName = null;
        } else {
            this.displayName = displayName;
        }
    }

    public static final void write(ExpertSkillCategoryDto dto, CompositeEncoder output, SerialDescriptor desc) {
        // A null field is skipped unless the format asks for defaults, but a non-null field is
        // always written. A round trip therefore keeps every present value.
        if (output.shouldEncodeElementDefault(desc, 0) || dto.id != null) {
            output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, dto.id);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || dto.value != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, dto.value);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || dto.displayName != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, dto.displayName);
        }
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Folds the fields with a multiplier of 31 in field order; a null field contributes 0,
     * consistent with null-safe equals.
     */
    public int hashCode() {
        Integer id = this.id;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String value = this.value;
        int result2 = (result + (value == null ? 0 : value.hashCode())) * 31;
        String displayName = this.displayName;
        return result2 + (displayName != null ? displayName.hashCode() : 0);
    }

    public String toString() {
        Integer id = this.id;
        String value = this.value;
        return "ExpertSkillCategoryDto(id=" + id + ", value=" + value + ", displayName=" + this.displayName + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpertSkillCategoryDto)) {
            return false;
        }
        ExpertSkillCategoryDto other = (ExpertSkillCategoryDto) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, other.displayName)) {
            return false;
        }
        return true;
    }
}
