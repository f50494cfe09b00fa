/*
 * Feedback history entry with six nullable fields (id, content, image URL list, status, reply and
 * creation time), plus its kotlinx.serialization support. Decoding collects whichever elements
 * appear and a bit mask of those seen, and the mask constructor sets unseen fields to null.
 * Encoding goes through writeSelf, which drops null fields unless the encoder wants defaults. Only
 * the image list needs a composite serializer; it is built lazily in childSerializers slot 2 and
 * shared by decode, encode and childSerializers().
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class FeedbackHistoryDto {
    public static final Companion Companion = new Companion(null);
    public static final int stabilityBits = 8;
    /**
     * The slot index equals the element index. Only index 2, the string list, is non-null, and the
     * other elements use built-in serializers directly.
     */
    public static final Lazy[] childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
        @Override
        public final Object invoke() {
            return FeedbackHistoryDto.createSerializer();
        }
    }), null, null, null};
    public final String feedbackId;
    public final String content;
    public final List<String> imageUrls;
    public final Integer status;
    public final String reply;
    public final Long ctime;

    /**
     * 反序列化构造函数
     *
     * @param seen1 标记字段，表示哪些字段需要被反序列化
     * @param feedbackId 第 0 个字段参数
     * @param content 第 1 个字段参数
     * @param imageUrls 第 2 个字段参数
     * @param status 第 3 个字段参数
     * @param reply 第 4 个字段参数
     * @param ctime 第 5 个字段参数
     */
    public FeedbackHistoryDto(int seen1, String feedbackId, String content, List imageUrls, Integer status, String reply, Long ctime, SerializationConstructorMarker serializationConstructorMarker) {
        // Each field owns bit 1 shifted by its index: feedbackId 1, content 2, imageUrls 4, status
        // 8, reply 16, ctime 32. For example, mask 5 (1|4) keeps feedbackId and imageUrls and sets
        // the other four to null.
        if ((seen1 & 1) == 0) {
            this.feedbackId = null;
        } else {
            this.feedbackId = feedbackId;
        }
        if ((seen1 & 2) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((seen1 & 4) == 0) {
            this.imageUrls = null;
        } else {
            this.imageUrls = imageUrls;
        }
        if ((seen1 & 8) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen1 & 16) == 0) {
            this.reply = null;
        } else {
            this.reply = reply;
        }
        if ((seen1 & 32) == 0) {
            this.ctime = null;
        } else {
            this.ctime = ctime;
        }
    }

    /**
     * Serializer for a list of non-null strings. Nullability of the list itself is added by the
     * nullable wrappers in writeSelf, decoding and childSerializers().
     */
    public static final KSerializer createSerializer() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    public final String getFeedbackId() {
        return this.feedbackId;
    }

    public final String getContent() {
        return this.content;
    }

    public final List<String> getImageUrls() {
        return this.imageUrls;
    }

    public final Long getCtime() {
        return this.ctime;
    }

    /**
     * Compares all six fields with null-aware equality, including status and reply, which have no
     * getters.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackHistoryDto)) {
            return false;
        }
        FeedbackHistoryDto feedbackHistoryDto = (FeedbackHistoryDto) other;
        if (!Intrinsics.areEqual(this.feedbackId, feedbackHistoryDto.feedbackId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, feedbackHistoryDto.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrls, feedbackHistoryDto.imageUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, feedbackHistoryDto.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reply, feedbackHistoryDto.reply)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ctime, feedbackHistoryDto.ctime)) {
            return false;
        }
        return true;
    }

    /**
     * Each step adds a field hash, 0 for null, and then multiplies by 31. The last field, ctime,
     * is added without a multiply, so an instance with every field null hashes to 0.
     */
    public int hashCode() {
        int ctimeHash;
        String feedbackId = this.feedbackId;
        int hashCode = (feedbackId == null ? 0 : feedbackId.hashCode()) * 31;
        String content = this.content;
        int hashCode2 = (hashCode + (content == null ? 0 : content.hashCode())) * 31;
        List<String> imageUrls = this.imageUrls;
        int hashCode3 = (hashCode2 + (imageUrls == null ? 0 : imageUrls.hashCode())) * 31;
        Integer status = this.status;
        int hashCode4 = (hashCode3 + (status == null ? 0 : status.hashCode())) * 31;
        String reply = this.reply;
        int hashCode5 = (hashCode4 + (reply == null ? 0 : reply.hashCode())) * 31;
        Long ctime = this.ctime;
        if (ctime != null) {
            ctimeHash = ctime.hashCode();
        } else {
            ctimeHash = 0;
        }
        return hashCode5 + ctimeHash;
    }

    public String toString() {
        String feedbackId = this.feedbackId;
        String content = this.content;
        List<String> imageUrls = this.imageUrls;
        Integer status = this.status;
        String reply = this.reply;
        Long ctime = this.ctime;
        return "FeedbackHistoryDto(feedbackId=" + feedbackId + ", content=" + content + ", imageUrls=" + imageUrls + ", status=" + status + ", reply=" + reply + ", ctime=" + ctime + ")";
    }

    /**
     * Writes elements 0 to 5 in index order. Each one is skipped when null unless
     * shouldEncodeElementDefault keeps it, so a DTO holding only feedbackId and content encodes
     * just those two.
     */
    public static final void writeSelf(FeedbackHistoryDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] childSerializers2 = childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.feedbackId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.feedbackId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.content != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.content);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.imageUrls != null) {
            // The list serializer comes from lazy slot 2. The nullable encode call allows writing
            // null when default encoding forces the element out.
            output.encodeNullableSerializableElement(serialDesc, 2, (SerializationStrategy) childSerializers2[2].getValue(), self.imageUrls);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, self.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.reply != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.reply);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.ctime != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, self.ctime);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return FeedbackHistoryDto.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


    public static final class Serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;

        public static final Serializer INSTANCE = new Serializer();
        public static final int stabilityBits = 8;

        static {
            // Declares six elements, all optional, so any subset may be absent from input. Their
            // indexes must stay aligned with the constructor parameters, the mask bits and
            // writeSelf.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.setting.data.FeedbackHistoryDto", INSTANCE, 6);
            serialDesc.addElement("feedback_id", true);
            serialDesc.addElement("content", true);
            serialDesc.addElement("image_urls", true);
            serialDesc.addElement("status", true);
            serialDesc.addElement("reply", true);
            serialDesc.addElement("ctime", true);
            descriptor = serialDesc;
        }

        @Override
        public final FeedbackHistoryDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            Lazy[] childSerializers2 = FeedbackHistoryDto.getChildSerializers();
            Object imageUrls;
            Object content;
            Object ctime;
            Object reply;
            Object feedbackId;
            Object status;
            int mask = 0;
            // In sequential mode every element is read in order and the mask is 63, with all six
            // bits set, so each decoded value is stored, null included.
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                feedbackId = beginStructure.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                Object decodedContent = beginStructure.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                Object decodedImageUrls = beginStructure.decodeNullableSerializableElement(serialDesc, 2, (DeserializationStrategy) childSerializers2[2].getValue(), null);
                Object decodedStatus = beginStructure.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, null);
                Object decodedReply = beginStructure.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
                ctime = beginStructure.decodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, null);
                reply = decodedReply;
                mask = 63;
                imageUrls = decodedImageUrls;
                status = decodedStatus;
                content = decodedContent;
            } else {
                // Each holder starts null and is passed back as the old value if its index
                // repeats, so the last occurrence wins for these simple types.
                boolean reading = true;
                Object decodedImageUrls = null;
                Object decodedReply = null;
                Object decodedCtime = null;
                Object decodedStatus = null;
                Object decodedContent = null;
                Object decodedFeedbackId = null;
                // Reads indexes until -1 marks the end of the object. Each index sets its own bit,
                // so the mask lists exactly the elements seen.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                    switch (decodeElementIndex) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            decodedFeedbackId = beginStructure.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, decodedFeedbackId);
                            mask |= 1;
                            break;
                        case 1:
                            decodedContent = beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, decodedContent);
                            mask |= 2;
                            break;
                        case 2:
                            decodedImageUrls = beginStructure.decodeNullableSerializableElement(serialDesc, 2, (DeserializationStrategy) childSerializers2[2].getValue(), decodedImageUrls);
                            mask |= 4;
                            break;
                        case 3:
                            decodedStatus = beginStructure.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, decodedStatus);
                            mask |= 8;
                            break;
                        case 4:
                            decodedReply = beginStructure.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, decodedReply);
                            mask |= 16;
                            break;
                        case 5:
                            decodedCtime = beginStructure.decodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, decodedCtime);
                            mask |= 32;
                            break;
                        default:
                            // Any index outside 0 to 5 is rejected rather than skipped.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                imageUrls = decodedImageUrls;
                content = decodedContent;
                ctime = decodedCtime;
                reply = decodedReply;
                feedbackId = decodedFeedbackId;
                status = decodedStatus;
            }
            beginStructure.endStructure(serialDesc);
            // The casts follow element order. Values that were never seen are null here, and the
            // mask makes the constructor null them as well.
            return new FeedbackHistoryDto(mask, (String) feedbackId, (String) content, (List) imageUrls, (Integer) status, (String) reply, (Long) ctime, null);
        }

        public final void serialize(Encoder encoder, FeedbackHistoryDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            FeedbackHistoryDto.writeSelf(value, beginStructure, serialDesc);
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers2 = FeedbackHistoryDto.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The nullable wrappers are listed in index order and must match the descriptor. Slot
            // 2 forces creation of the lazy list serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) childSerializers2[2].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This untyped override casts and forwards to the typed serialize; a value of another
            // type throws ClassCastException.
            serialize(encoder, (FeedbackHistoryDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }
}
