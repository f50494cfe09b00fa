/*
 * Holds a record of a required reply id, SendMsgParams content and score, plus five optional
 * nullable fields, and converts it to and from any kotlinx.serialization format under snake_case
 * keys. The nested serializer owns one static descriptor that fixes each element's index.
 * deserialize collects the decoded values and a bitmask of the indices it saw, then hands both to
 * the marker constructor, which rejects input lacking any of the first three elements and sets
 * unseen optional fields to null. serialize goes through writeSelf, which always writes the
 * required elements and skips null optional ones unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class BootSequenceItem {
    /**
     * Singleton whose serializer() returns the same INSTANCE the serialization format resolves for
     * this class.
     */
    public static final Companion Companion = new Companion(null);
    public static final int stableBits = 8;
    /**
     * Required element: the public constructor and copy reject null here, and decoding fails if it
     * is absent from the input.
     */
    public final SendMsgParams content;
    /**
     * This and the other boxed fields are the optional elements 3 to 7; each is null when its key
     * is absent from the input, and it is left out of the output while null unless the encoder
     * forces default values.
     */
    public final Long createTime;
    public final String replyId;
    /**
     * Required primitive element at index 2; equals compares it with != and hashCode folds it in
     * with Long.hashCode.
     */
    public final long score;
    public final String uk;
    public final String businessId;
    public final Integer deviceType;
    public final Long updateTime;

    /**
     * Converts BootSequenceItem through kotlinx.serialization; deserialize and serialize must
     * agree with the element indices fixed in the static descriptor below.
     */
    public static final class BootSequenceItemSerializer implements GeneratedSerializer {

        public static final int stableBits = 8;
        public static final BootSequenceItemSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            BootSequenceItemSerializer bootSequenceItemSerializer = new BootSequenceItemSerializer();
            INSTANCE = bootSequenceItemSerializer;
            // The last argument, 8, is the element count, and each addElement takes the next index
            // in order, so reply_id is 0 and device_type is 7. The boolean marks an element
            // optional, and only the first three are required. Reordering these lines shifts every
            // index used in deserialize, childSerializers and writeSelf, and every mask bit tested
            // by the marker constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.bootsequence.BootSequenceItem", bootSequenceItemSerializer, 8);
            pluginGeneratedSerialDescriptor.addElement("reply_id", false);
            pluginGeneratedSerialDescriptor.addElement("content", false);
            pluginGeneratedSerialDescriptor.addElement("score", false);
            pluginGeneratedSerialDescriptor.addElement("create_time", true);
            pluginGeneratedSerialDescriptor.addElement("update_time", true);
            pluginGeneratedSerialDescriptor.addElement("uk", true);
            pluginGeneratedSerialDescriptor.addElement("business_id", true);
            pluginGeneratedSerialDescriptor.addElement("device_type", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final BootSequenceItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // When the format promises every element in index order, each one is read exactly once
            // by its index, with no lookup loop.
            boolean decodeSequentially = composite.decodeSequentially();
            String replyId = null;
            Integer deviceType;
            String businessId;
            String uk;
            Long createTime;
            Long updateTime;
            int mask;
            SendMsgParams content;
            long score;
            if (decodeSequentially) {
                replyId = composite.decodeStringElement(serialDescriptor, 0);
                // A null old value means there is no earlier content to combine with.
                content = (SendMsgParams) composite.decodeSerializableElement(serialDescriptor, 1, SendMsgParams.SendMsgParamsSerializer.INSTANCE, null);
                score = composite.decodeLongElement(serialDescriptor, 2);
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                createTime = composite.decodeNullableSerializableElement(serialDescriptor, 3, longSerializer, null);
                updateTime = composite.decodeNullableSerializableElement(serialDescriptor, 4, longSerializer, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                uk = composite.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                businessId = composite.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                deviceType = composite.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, null);
                // 255 has all eight bits set, because every element was read.
                mask = 255;
            } else {
                boolean decoding = true;
                // Fields start out null or 0. A required field left unset here is caught by the
                // constructor's mask check, not by this method.
                mask = 0;
                deviceType = null;
                businessId = null;
                updateTime = null;
                uk = null;
                score = 0L;
                content = null;
                createTime = null;
                while (decoding) {
                    // Returns the index of the next element in input order, or -1 once the
                    // structure has no more elements.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            continue;
                        case 0:
                            replyId = composite.decodeStringElement(serialDescriptor, 0);
                            // Each case sets bit (1 shl index). For example, index 3 sets 8 and
                            // index 7 sets 128, matching the bits the constructor tests.
                            mask |= 1;
                            continue;
                        case 1:
                            // Passes the value decoded so far as the old value, so a repeated key
                            // hands the earlier result to the content serializer.
                            content = composite.decodeSerializableElement(serialDescriptor, 1, SendMsgParams.SendMsgParamsSerializer.INSTANCE, content);
                            mask |= 2;
                            continue;
                        case 2:
                            score = composite.decodeLongElement(serialDescriptor, 2);
                            mask |= 4;
                            continue;
                        case 3:
                            createTime = composite.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, createTime);
                            mask |= 8;
                            continue;
                        case 4:
                            updateTime = composite.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, updateTime);
                            mask |= 16;
                            continue;
                        case 5:
                            uk = composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, uk);
                            mask |= 32;
                            continue;
                        case 6:
                            businessId = composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, businessId);
                            mask |= 64;
                            continue;
                        case 7:
                            deviceType = composite.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, deviceType);
                            mask |= 128;
                            continue;
                        default:
                            // Any index outside 0 to 7 is rejected. Whether an unrecognised key
                            // ever reaches this point depends on the format's own settings.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure only after every element has been consumed, as the decoder
            // requires.
            composite.endStructure(serialDescriptor);
            // The trailing null is the marker argument that selects the mask-checking constructor.
            // For example, input with reply_id and content but no score gives mask 3, and that
            // constructor throws a missing-field exception.
            return new BootSequenceItem(mask, replyId, content, score, createTime, updateTime, uk, businessId, deviceType, null);
        }

        /**
         * Writes the fields through writeSelf between beginStructure and endStructure, so any
         * change to the field order belongs in writeSelf.
         */
        public final void serialize(Encoder encoder, BootSequenceItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            BootSequenceItem.writeSelf(value, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // Optional elements get nullable wrappers so null values can be described. The array
            // order must match the descriptor indices 0 to 7.
            KSerializer createTimeSerializer = BuiltinSerializersKt.getNullable(longSerializer);
            KSerializer updateTimeSerializer = BuiltinSerializersKt.getNullable(longSerializer);
            KSerializer ukSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer businessIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer deviceTypeSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            return new KSerializer[]{stringSerializer, SendMsgParams.SendMsgParamsSerializer.INSTANCE, longSerializer, createTimeSerializer, updateTimeSerializer, ukSerializer, businessIdSerializer, deviceTypeSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point of the serializer interface. A value that is not a
            // BootSequenceItem fails the cast with ClassCastException.
            serialize(encoder, (BootSequenceItem) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so this defers to the interface default.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    /**
     * Constructor called by deserialize with the seen-element mask. It validates the required bits
     * first, then assigns each field.
     */
    public BootSequenceItem(int seen, String replyId, SendMsgParams content, long score, Long createTime, Long updateTime, String uk, String businessId, Integer deviceType, SerializationConstructorMarker serializationConstructorMarker) {
        // 7 covers bits 0 to 2, the three required elements. For example, seen = 251 lacks bit 4
        // (score), so it throws before any field is assigned.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, BootSequenceItemSerializer.INSTANCE.getDescriptor());
        }
        this.replyId = replyId;
        this.content = content;
        this.score = score;
        // A clear bit means the key never appeared, so the field takes its default of null
        // whatever was passed in.
        if ((seen & 8) == 0) {
            this.createTime = null;
        } else {
            this.createTime = createTime;
        }
        if ((seen & 16) == 0) {
            this.updateTime = null;
        } else {
            this.updateTime = updateTime;
        }
        if ((seen & 32) == 0) {
            this.uk = null;
        } else {
            this.uk = uk;
        }
        if ((seen & 64) == 0) {
            this.businessId = null;
        } else {
            this.businessId = businessId;
        }
        if ((seen & 128) == 0) {
            this.deviceType = null;
        } else {
            this.deviceType = deviceType;
        }
    }

    /**
     * Fills in the parameters whose bit is set in mask from the existing item. For example, mask
     * 254 sets every bit except 1, so only replyId is replaced and all other fields are kept.
     */
    public static BootSequenceItem copy$default(BootSequenceItem bootSequenceItem, String replyId, SendMsgParams content, long score, Long createTime, Long updateTime, String uk, String businessId, Integer deviceType, int mask, Object obj) {
        if ((mask & 1) != 0) {
            replyId = bootSequenceItem.replyId;
        }
        if ((mask & 2) != 0) {
            content = bootSequenceItem.content;
        }
        if ((mask & 4) != 0) {
            score = bootSequenceItem.score;
        }
        if ((mask & 8) != 0) {
            createTime = bootSequenceItem.createTime;
        }
        if ((mask & 16) != 0) {
            updateTime = bootSequenceItem.updateTime;
        }
        if ((mask & 32) != 0) {
            uk = bootSequenceItem.uk;
        }
        if ((mask & 64) != 0) {
            businessId = bootSequenceItem.businessId;
        }
        if ((mask & 128) != 0) {
            deviceType = bootSequenceItem.deviceType;
        }
        // copy then repeats the non-null checks on replyId and content.
        return bootSequenceItem.copy(replyId, content, score, createTime, updateTime, uk, businessId, deviceType);
    }

    /**
     * Writes elements in index order. The three required elements are always written, even when
     * they hold their zero values.
     */
    public static final void writeSelf(BootSequenceItem bootSequenceItem, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        output.encodeStringElement(serialDescriptor, 0, bootSequenceItem.replyId);
        output.encodeSerializableElement(serialDescriptor, 1, SendMsgParams.SendMsgParamsSerializer.INSTANCE, bootSequenceItem.content);
        output.encodeLongElement(serialDescriptor, 2, bootSequenceItem.score);
        // shouldEncodeElementDefault is true when the format is configured to write default
        // values. Otherwise a null createTime is omitted, and decoding that output yields null
        // again. The same rule holds for elements 4 to 7 below.
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || bootSequenceItem.createTime != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, bootSequenceItem.createTime);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || bootSequenceItem.updateTime != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, bootSequenceItem.updateTime);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || bootSequenceItem.uk != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, bootSequenceItem.uk);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || bootSequenceItem.businessId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, bootSequenceItem.businessId);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || bootSequenceItem.deviceType != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, bootSequenceItem.deviceType);
        }
    }

    /**
     * Builds a new item from all eight values. Intrinsics.checkNotNullParameter throws if replyId
     * or content is null.
     */
    public final BootSequenceItem copy(String replyId, SendMsgParams content, long score, Long createTime, Long updateTime, String uk, String businessId, Integer deviceType) {
        Intrinsics.checkNotNullParameter(replyId, "replyId");
        Intrinsics.checkNotNullParameter(content, "content");
        return new BootSequenceItem(replyId, content, score, createTime, updateTime, uk, businessId, deviceType);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BootSequenceItem)) {
            return false;
        }
        BootSequenceItem bootSequenceItem = (BootSequenceItem) other;
        // All eight fields must match. Intrinsics.areEqual treats two nulls as equal and otherwise
        // uses equals.
        if (!Intrinsics.areEqual(this.replyId, bootSequenceItem.replyId) || !Intrinsics.areEqual(this.content, bootSequenceItem.content) || this.score != bootSequenceItem.score || !Intrinsics.areEqual(this.createTime, bootSequenceItem.createTime) || !Intrinsics.areEqual(this.updateTime, bootSequenceItem.updateTime) || !Intrinsics.areEqual(this.uk, bootSequenceItem.uk) || !Intrinsics.areEqual(this.businessId, bootSequenceItem.businessId) || !Intrinsics.areEqual(this.deviceType, bootSequenceItem.deviceType)) {
            return false;
        }
        return true;
    }

    public final SendMsgParams getContent() {
        return this.content;
    }

    public final String getReplyId() {
        return this.replyId;
    }

    public final long getScore() {
        return this.score;
    }

    public int hashCode() {
        // Folds each field with the usual factor 31, and a null contributes 0. Equal objects under
        // equals therefore get equal hashes.
        int result = ((((this.replyId.hashCode() * 31) + this.content.hashCode()) * 31) + Long.hashCode(this.score)) * 31;
        Long createTime = this.createTime;
        int result2 = (result + (createTime == null ? 0 : createTime.hashCode())) * 31;
        Long updateTime = this.updateTime;
        int result3 = (result2 + (updateTime == null ? 0 : updateTime.hashCode())) * 31;
        String uk = this.uk;
        int result4 = (result3 + (uk == null ? 0 : uk.hashCode())) * 31;
        String businessId = this.businessId;
        int result5 = (result4 + (businessId == null ? 0 : businessId.hashCode())) * 31;
        Integer deviceType = this.deviceType;
        return result5 + (deviceType != null ? deviceType.hashCode() : 0);
    }

    public String toString() {
        // Null optional fields print as the text "null".
        return "BootSequenceItem(replyId=" + this.replyId + ", content=" + this.content + ", score=" + this.score + ", createTime=" + this.createTime + ", updateTime=" + this.updateTime + ", uk=" + this.uk + ", businessId=" + this.businessId + ", deviceType=" + this.deviceType + ")";
    }

    /**
     * Only replyId and content are checked for null. The optional fields are stored exactly as
     * given, with no defaulting.
     */
    public BootSequenceItem(String replyId, SendMsgParams content, long score, Long createTime, Long updateTime, String uk, String businessId, Integer deviceType) {
        Intrinsics.checkNotNullParameter(replyId, "replyId");
        Intrinsics.checkNotNullParameter(content, "content");
        this.replyId = replyId;
        this.content = content;
        this.score = score;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.uk = uk;
        this.businessId = businessId;
        this.deviceType = deviceType;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return BootSequenceItemSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

}
