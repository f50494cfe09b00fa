/*
 * Holds one optional integer, expert, and converts it to and from serialized form with
 * kotlinx.serialization. Encoding runs serialize, beginStructure, writeSelf, endStructure in that
 * order. Decoding collects the value and a seen1 bit mask, then hands both to the mask
 * constructor, which turns an absent field into null. Companion exposes the single serializer
 * instance.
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

@Serializable
@StabilityInferred(parameters = 1)
public final class ExpertFeatureAuthDto {
    /**
     * Null both when the input lacked the key and when it held an explicit null.
     */
    public final Integer expert;
    public static final Companion Companion = new Companion(null);

    /**
     * Bit 1 of seen1 marks expert as present in the input; when it is clear the field is null
     * whatever expert holds, e.g. seen1 0 with expert 5 still gives null.
     */
    public ExpertFeatureAuthDto(int seen1, Integer expert, SerializationConstructorMarker marker) {
        if ((seen1 & 1) == 0) {
            this.expert = null;
            return;
        }
        this.expert = expert;
    }

    // Writes the expert field only when it is set or defaults are encoded.
    public static final void writeSelf(ExpertFeatureAuthDto self, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || self.expert != null) {
            // Nullable encoding, so a null is written as an explicit null when defaults are
            // encoded.
            output.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, self.expert);
        }
    }

    public static final class ExpertFeatureAuthDtoSerializer implements GeneratedSerializer {
        /**
         * Shared stateless instance, also returned by Companion.serializer().
         */
        public static final ExpertFeatureAuthDtoSerializer INSTANCE = new ExpertFeatureAuthDtoSerializer();
        private static final SerialDescriptor descriptor;
        public static final int stableSize;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            // One-element descriptor; the string is the serial name, and INSTANCE is registered as
            // its serializer.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.expertskill.data.ExpertFeatureAuthDto", INSTANCE, 1);
            // true marks expert optional, so input without it decodes and takes the null default.
            pluginGeneratedSerialDescriptor.addElement("expert", true);
            descriptor = pluginGeneratedSerialDescriptor;
            stableSize = 8;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * writeSelf must run between beginStructure and endStructure so the element lands inside
         * the structure.
         */
        public final void serialize(Encoder encoder, ExpertFeatureAuthDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            ExpertFeatureAuthDto.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ExpertFeatureAuthDto) value);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Serializer for index 0, made nullable to match the Integer field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final ExpertFeatureAuthDto deserialize(Decoder decoder) {
            int seen1;
            Integer expert;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Indexed path: elements may arrive in any order or not at all, so expert starts null
            // and seen1 empty.
            if (!input.decodeSequentially()) {
                expert = null;
                seen1 = 0;
                while (true) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    // -1 is the decoder's signal that no elements remain.
                    if (index == -1) {
                        break;
                    } else if (index == 0) {
                        expert = input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, expert);
                        // Each occurrence sets bit 1, so a repeated key still counts as present.
                        seen1 |= 1;
                    } else {
                        // Any index other than 0 lies outside the one-element descriptor and
                        // aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            } else {
                // Sequential decoders supply every element in order, so expert is read once and
                // marked present.
                expert = input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
                seen1 = 1;
            }
            input.endStructure(serialDescriptor);
            // The marker is passed as null; the constructor does not read it.
            return new ExpertFeatureAuthDto(seen1, expert, null);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Same object as ExpertFeatureAuthDtoSerializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return ExpertFeatureAuthDtoSerializer.INSTANCE;
        }
    }

    public final Integer getExpert() {
        return this.expert;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpertFeatureAuthDto)) {
            return false;
        }
        ExpertFeatureAuthDto expertFeatureAuthDto = (ExpertFeatureAuthDto) other;
        // Integers compare by value, not identity, and two nulls are equal.
        if (!Intrinsics.areEqual(this.expert, expertFeatureAuthDto.expert)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer expert = this.expert;
        // Null hashes to 0; otherwise Integer's hash, the value itself, so 7 gives 7.
        if (expert == null) {
            return 0;
        }
        return expert.hashCode();
    }

    public final String toString() {
        // Prints null when expert is absent.
        return "ExpertFeatureAuthDto(expert=" + this.expert + ")";
    }
}
