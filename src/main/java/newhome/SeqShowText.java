/*
 * Holds seven values with their kotlinx.serialization serializer: rich input items, skill and
 * expert JSON lists, a model name, an optional think-mode JSON value, file info items and an
 * optional timestamp. deserialize collects elements into locals and builds a 7-bit mask of the
 * ones seen. The mask constructor substitutes defaults (empty lists, an empty model name, null)
 * for the rest. writeSelf$default omits any field still at its default unless the encoder asks for
 * defaults, so omitted values decode back unchanged. Three elements carry snake_case serial names
 * that differ from their camelCase Java fields.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class SeqShowText {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY_FLAGS = 8;
    /**
     * Slots follow element indices 0 to 6. Slots 0, 1, 2 and 5 hold lazily built list serializers.
     * Slots 3, 4 and 6 are null because their string, nullable JSON and nullable long serializers
     * are used directly.
     */
    public static final Lazy[] serializers = {kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> SeqShowText.richInputSerializer()),
    kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> SeqShowText.skillsSerializer()),
    kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> SeqShowText.expertsSerializer()),
    null,
    null,
    kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> SeqShowText.fileInfoSerializer()),
    null};
    public final List richInputContent;
    public final List skills;
    public final List experts;
    public final String modelName;
    /**
     * Null when the element was absent; a JsonNull is a separate non-null value, and
     * writeSelf$default still writes it.
     */
    public final JsonElement thinkMode;
    public final List fileInfo;
    /**
     * Boxed so that an absent timestamp can be null, which is also its default.
     */
    public final Long feSendTs;

    public static final KSerializer richInputSerializer() {
        return new ArrayListSerializer(RichInputContentItem.Serializer.INSTANCE);
    }

    /**
     * Skills, and likewise experts, stay as raw JSON elements, so their contents get no typed
     * decoding.
     */
    public static final KSerializer skillsSerializer() {
        return new ArrayListSerializer(JsonElementSerializer.INSTANCE);
    }

    public static final KSerializer expertsSerializer() {
        return new ArrayListSerializer(JsonElementSerializer.INSTANCE);
    }

    public static final KSerializer fileInfoSerializer() {
        return new ArrayListSerializer(FileInfo.Serializer.INSTANCE);
    }

    public static final Lazy[] getSerializers() {
        return serializers;
    }

    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 map to the seven value parameters in order. For example, mask
     * 72 (8 + 64) keeps modelName and feSendTs and defaults the rest: three empty lists, an empty
     * fileInfo and a null thinkMode.
     */
    public SeqShowText(int mask, List richInputContent, List skills, List experts, String modelName, JsonElement thinkMode, List fileInfo, Long feSendTs, SerializationConstructorMarker marker) {
        if ((mask & 1) == 0) {
            this.richInputContent = CollectionsKt.emptyList();
        } else {
            this.richInputContent = richInputContent;
        }
        if ((mask & 2) == 0) {
            this.skills = CollectionsKt.emptyList();
        } else {
            this.skills = skills;
        }
        if ((mask & 4) == 0) {
            this.experts = CollectionsKt.emptyList();
        } else {
            this.experts = experts;
        }
        if ((mask & 8) == 0) {
            this.modelName = "";
        } else {
            this.modelName = modelName;
        }
        if ((mask & 16) == 0) {
            this.thinkMode = null;
        } else {
            this.thinkMode = thinkMode;
        }
        if ((mask & 32) == 0) {
            this.fileInfo = CollectionsKt.emptyList();
        } else {
            this.fileInfo = fileInfo;
        }
        if ((mask & 64) == 0) {
            this.feSendTs = null;
        } else {
            this.feSendTs = feSendTs;
        }
    }

    public final List getRichInputContent() {
        return this.richInputContent;
    }

    public final List getExperts() {
        return this.experts;
    }

    public final List getFileInfo() {
        return this.fileInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeqShowText)) {
            return false;
        }
        SeqShowText that = (SeqShowText) other;
        if (!Intrinsics.areEqual(this.richInputContent, that.richInputContent) || !Intrinsics.areEqual(this.skills, that.skills) || !Intrinsics.areEqual(this.experts, that.experts) || !Intrinsics.areEqual(this.modelName, that.modelName) || !Intrinsics.areEqual(this.thinkMode, that.thinkMode) || !Intrinsics.areEqual(this.fileInfo, that.fileInfo) || !Intrinsics.areEqual(this.feSendTs, that.feSendTs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Non-null fields are hashed directly, while thinkMode and feSendTs contribute 0 when
        // null. This matches equals, where areEqual treats two nulls as equal.
        int hashWithModelName = ((((((this.richInputContent.hashCode() * 31) + this.skills.hashCode()) * 31) + this.experts.hashCode()) * 31) + this.modelName.hashCode()) * 31;
        JsonElement thinkMode = this.thinkMode;
        int hashWithFileInfo = (((hashWithModelName + (thinkMode == null ? 0 : thinkMode.hashCode())) * 31) + this.fileInfo.hashCode()) * 31;
        Long feSendTs = this.feSendTs;
        return hashWithFileInfo + (feSendTs != null ? feSendTs.hashCode() : 0);
    }

    @Override
    public String toString() {
        List richInputContent = this.richInputContent;
        List skills = this.skills;
        List experts = this.experts;
        String modelName = this.modelName;
        JsonElement thinkMode = this.thinkMode;
        List fileInfo = this.fileInfo;
        return "SeqShowText(richInputContent=" + richInputContent + ", skills=" + skills + ", experts=" + experts + ", modelName=" + modelName + ", thinkMode=" + thinkMode + ", fileInfo=" + fileInfo + ", feSendTs=" + this.feSendTs + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int STABILITY_FLAGS = 8;

        @Override
        public void serialize(Encoder encoder, Object value) {
            writeValue(encoder, (SeqShowText) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = SeqShowText.getSerializers();
            // Indices 4 and 6 use nullable wrappers, which is why deserialize reads those two with
            // decodeNullableSerializableElement.
            return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), (KSerializer) lazySerializers[1].getValue(), (KSerializer) lazySerializers[2].getValue(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE), (KSerializer) lazySerializers[5].getValue(), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        static {
            // All seven elements are optional. model_name, think_mode and fe_send_ts are the keys
            // seen in encoded data, so renaming the Java fields leaves the format alone, while
            // changing these strings does not.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.bootsequence.SeqShowText", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("richInputContent", true);
            pluginGeneratedSerialDescriptor.addElement("skills", true);
            pluginGeneratedSerialDescriptor.addElement("experts", true);
            pluginGeneratedSerialDescriptor.addElement("model_name", true);
            pluginGeneratedSerialDescriptor.addElement("think_mode", true);
            pluginGeneratedSerialDescriptor.addElement("fileInfo", true);
            pluginGeneratedSerialDescriptor.addElement("fe_send_ts", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void writeValue(Encoder encoder, SeqShowText seqShowText) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(seqShowText, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            SeqShowText.writeSelf$default(seqShowText, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final SeqShowText deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = SeqShowText.getSerializers();
            // When true, every element arrives in index order and the loop below is skipped.
            boolean sequential = input.decodeSequentially();
            List richInputContent = null;
            List skills = null;
            List experts = null;
            String modelName = null;
            JsonElement thinkMode = null;
            List fileInfo = null;
            Long feSendTs = null;
            int mask = 0;
            if (sequential) {
                richInputContent = (List) input.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
                skills = (List) input.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
                experts = (List) input.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazySerializers[2].getValue(), null);
                modelName = input.decodeStringElement(serialDescriptor, 3);
                thinkMode = input.decodeNullableSerializableElement(serialDescriptor, 4, JsonElementSerializer.INSTANCE, null);
                fileInfo = (List) input.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazySerializers[5].getValue(), null);
                feSendTs = input.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, null);
                // 127 has all seven bits set, so the constructor keeps every decoded value.
                mask = 127;
            } else {
                boolean reading = true;
                while (reading) {
                    // -1 ends the loop; each case sets its bit so the constructor knows which
                    // locals hold decoded values.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            richInputContent = input.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), richInputContent);
                            mask |= 1;
                            break;
                        case 1:
                            skills = input.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), skills);
                            mask |= 2;
                            break;
                        case 2:
                            experts = input.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazySerializers[2].getValue(), experts);
                            mask |= 4;
                            break;
                        case 3:
                            // A repeated string element simply overwrites; the list and JSON cases
                            // pass their earlier value to the decoder instead.
                            modelName = input.decodeStringElement(serialDescriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            thinkMode = input.decodeNullableSerializableElement(serialDescriptor, 4, JsonElementSerializer.INSTANCE, thinkMode);
                            mask |= 16;
                            break;
                        case 5:
                            fileInfo = input.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazySerializers[5].getValue(), fileInfo);
                            mask |= 32;
                            break;
                        case 6:
                            feSendTs = input.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, feSendTs);
                            mask |= 64;
                            break;
                        default:
                            // Any index outside 0 to 6 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // The mask, not a null local, decides whether a default is used. A decoded null for a
            // seen nullable field therefore stays null, while a never-seen list becomes empty.
            return new SeqShowText(mask, richInputContent, skills, experts, modelName, thinkMode, fileInfo, feSendTs, null);
        }
    }

    /**
     * Each element is written only when the encoder requests defaults or the value differs from
     * the constructor's default for that element.
     */
    public static final void writeSelf$default(SeqShowText seqShowText, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        Lazy[] lazySerializers = serializers;
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(seqShowText.richInputContent, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazySerializers[0].getValue(), seqShowText.richInputContent);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(seqShowText.skills, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazySerializers[1].getValue(), seqShowText.skills);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(seqShowText.experts, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazySerializers[2].getValue(), seqShowText.experts);
        }
        // A model name equal to the default is left out, and decoding the missing element restores
        // that default.
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(seqShowText.modelName, "")) {
            output.encodeStringElement(serialDescriptor, 3, seqShowText.modelName);
        }
        // A Java null check, so a JsonNull thinkMode is still written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || seqShowText.thinkMode != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, JsonElementSerializer.INSTANCE, seqShowText.thinkMode);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(seqShowText.fileInfo, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDescriptor, 5, (SerializationStrategy) lazySerializers[5].getValue(), seqShowText.fileInfo);
        }
        // The timestamp is written only when present or when defaults are requested.
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || seqShowText.feSendTs != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, seqShowText.feSendTs);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }
}
