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

/**
 * Text payload with seven optional fields. Lists default to empty, modelName to "", and thinkMode
 * and feSendTs to null.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class SeqShowText {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY_FLAGS = 8;
    /**
     * Entries follow element index. Indices 0, 1, 2 and 5 are lists built on first use. Indices 3,
     * 4 and 6 stay null because childSerializers and decode name their serializers directly.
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
    public final JsonElement thinkMode;
    public final List fileInfo;
    public final Long feSendTs;

    public static final KSerializer richInputSerializer() {
        return new ArrayListSerializer(RichInputContentItem.Serializer.INSTANCE);
    }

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
     * Mask bits: 1 richInputContent, 2 skills, 4 experts, 8 modelName, 16 thinkMode, 32 fileInfo,
     * 64 feSendTs. For example, mask 9 keeps richInputContent and modelName, and every other field
     * takes its default.
     */
    public SeqShowText(int i, List list, List list2, List list3, String str, JsonElement jsonElement, List list4, Long l, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.richInputContent = CollectionsKt.emptyList();
        } else {
            this.richInputContent = list;
        }
        if ((i & 2) == 0) {
            this.skills = CollectionsKt.emptyList();
        } else {
            this.skills = list2;
        }
        if ((i & 4) == 0) {
            this.experts = CollectionsKt.emptyList();
        } else {
            this.experts = list3;
        }
        if ((i & 8) == 0) {
            this.modelName = "";
        } else {
            this.modelName = str;
        }
        if ((i & 16) == 0) {
            this.thinkMode = null;
        } else {
            this.thinkMode = jsonElement;
        }
        if ((i & 32) == 0) {
            this.fileInfo = CollectionsKt.emptyList();
        } else {
            this.fileInfo = list4;
        }
        if ((i & 64) == 0) {
            this.feSendTs = null;
        } else {
            this.feSendTs = l;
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
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeqShowText)) {
            return false;
        }
        SeqShowText seqShowText = (SeqShowText) obj;
        if (!Intrinsics.areEqual(this.richInputContent, seqShowText.richInputContent) || !Intrinsics.areEqual(this.skills, seqShowText.skills) || !Intrinsics.areEqual(this.experts, seqShowText.experts) || !Intrinsics.areEqual(this.modelName, seqShowText.modelName) || !Intrinsics.areEqual(this.thinkMode, seqShowText.thinkMode) || !Intrinsics.areEqual(this.fileInfo, seqShowText.fileInfo) || !Intrinsics.areEqual(this.feSendTs, seqShowText.feSendTs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null thinkMode or feSendTs adds 0. The fields are mixed in the same order that equals
        // compares them.
        int iHashCode = ((((((this.richInputContent.hashCode() * 31) + this.skills.hashCode()) * 31) + this.experts.hashCode()) * 31) + this.modelName.hashCode()) * 31;
        JsonElement jsonElement = this.thinkMode;
        int iHashCode2 = (((iHashCode + (jsonElement == null ? 0 : jsonElement.hashCode())) * 31) + this.fileInfo.hashCode()) * 31;
        Long l = this.feSendTs;
        return iHashCode2 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public String toString() {
        List list = this.richInputContent;
        List list2 = this.skills;
        List list3 = this.experts;
        String str = this.modelName;
        JsonElement jsonElement = this.thinkMode;
        List list4 = this.fileInfo;
        return "SeqShowText(richInputContent=" + list + ", skills=" + list2 + ", experts=" + list3 + ", modelName=" + str + ", thinkMode=" + jsonElement + ", fileInfo=" + list4 + ", feSendTs=" + this.feSendTs + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int STABILITY_FLAGS = 8;

        @Override
        public void serialize(Encoder encoder, Object obj) {
            writeValue(encoder, (SeqShowText) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyValueArrSerializers = SeqShowText.getSerializers();
            // Order must match the descriptor indices. thinkMode and feSendTs are wrapped as
            // nullable so an explicit null is accepted.
            return new KSerializer[]{(KSerializer) lazyValueArrSerializers[0].getValue(), (KSerializer) lazyValueArrSerializers[1].getValue(), (KSerializer) lazyValueArrSerializers[2].getValue(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE), (KSerializer) lazyValueArrSerializers[5].getValue(), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        static {
            // Three keys are snake_case (model_name, think_mode, fe_send_ts) while their fields
            // are camelCase. Renaming a field does not change its key; changing a string here
            // does.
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
            CompositeEncoder compositeEncodeBeginStructure = encoder.beginStructure(serialDescriptor);
            SeqShowText.writeSelf$default(seqShowText, compositeEncodeBeginStructure, serialDescriptor);
            compositeEncodeBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final SeqShowText deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyValueArrSerializers = SeqShowText.getSerializers();
            // Only sequential formats take the in-order path. There 127 sets all seven presence
            // bits.
            boolean zDecodeSequentially = compositeDecoderBeginStructure.decodeSequentially();
            List list = null;
            List list2 = null;
            List list3 = null;
            String strDecodeStringElement = null;
            JsonElement jsonElement = null;
            List list4 = null;
            Long l = null;
            int mask = 0;
            if (zDecodeSequentially) {
                list = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyValueArrSerializers[0].getValue(), null);
                list2 = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyValueArrSerializers[1].getValue(), null);
                list3 = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyValueArrSerializers[2].getValue(), null);
                strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                jsonElement = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, JsonElementSerializer.INSTANCE, null);
                list4 = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazyValueArrSerializers[5].getValue(), null);
                l = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, null);
                mask = 127;
            } else {
                boolean z = true;
                while (z) {
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    switch (iDecodeElementIndex) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            // The earlier value is passed so a repeated key goes through the
                            // serializer together with what was read before.
                            list = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyValueArrSerializers[0].getValue(), list);
                            mask |= 1;
                            break;
                        case 1:
                            list2 = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyValueArrSerializers[1].getValue(), list2);
                            mask |= 2;
                            break;
                        case 2:
                            list3 = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyValueArrSerializers[2].getValue(), list3);
                            mask |= 4;
                            break;
                        case 3:
                            strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            jsonElement = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, JsonElementSerializer.INSTANCE, jsonElement);
                            mask |= 16;
                            break;
                        case 5:
                            list4 = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazyValueArrSerializers[5].getValue(), list4);
                            mask |= 32;
                            break;
                        case 6:
                            l = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, l);
                            mask |= 64;
                            break;
                        default:
                            // Only indices 0 to 6 exist, and any other index aborts decoding.
                            throw new UnknownFieldException(iDecodeElementIndex);
                    }
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // Absent lists are still null here; the constructor replaces them with empty lists and
            // modelName with "".
            return new SeqShowText(mask, list, list2, list3, strDecodeStringElement, jsonElement, list4, l, null);
        }
    }

    public static final void writeSelf$default(SeqShowText seqShowText, CompositeEncoder compositeEncoder2, SerialDescriptor serialDescriptor) {
        Lazy[] lazyValueArr = serializers;
        // Defaults are omitted unless the format asks for them: empty lists, "" and null.
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(seqShowText.richInputContent, CollectionsKt.emptyList())) {
            compositeEncoder2.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyValueArr[0].getValue(), seqShowText.richInputContent);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(seqShowText.skills, CollectionsKt.emptyList())) {
            compositeEncoder2.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyValueArr[1].getValue(), seqShowText.skills);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(seqShowText.experts, CollectionsKt.emptyList())) {
            compositeEncoder2.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazyValueArr[2].getValue(), seqShowText.experts);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(seqShowText.modelName, "")) {
            compositeEncoder2.encodeStringElement(serialDescriptor, 3, seqShowText.modelName);
        }
        // An explicit null think_mode decodes to null and is then not written back, so the key
        // disappears on a round trip unless defaults are encoded.
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor, 4) || seqShowText.thinkMode != null) {
            compositeEncoder2.encodeNullableSerializableElement(serialDescriptor, 4, JsonElementSerializer.INSTANCE, seqShowText.thinkMode);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(seqShowText.fileInfo, CollectionsKt.emptyList())) {
            compositeEncoder2.encodeSerializableElement(serialDescriptor, 5, (SerializationStrategy) lazyValueArr[5].getValue(), seqShowText.fileInfo);
        }
        // Same rule as thinkMode: a null feSendTs is dropped when re-encoded.
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor, 6) || seqShowText.feSendTs != null) {
            compositeEncoder2.encodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, seqShowText.feSendTs);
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
