/*
 * Holds one push message's twelve fields as an immutable value and maps them to and from
 * kotlinx.serialization. PushMessageSerializer.deserialize records each key it reads as a bit in a
 * mask and passes that mask to the constructor. The constructor puts a default into every field
 * whose bit is clear. encodeValue and writeSelf skip fields still at those defaults unless the
 * encoder asks for them. The descriptor's element order fixes the indices shared by deserialize,
 * childSerializers, writeSelf and the mask bits.
 */
package newhome;

import androidx.compose.runtime.Immutable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

@Serializable
@Immutable
public final class PushMessage {
    /**
     * Entry point for obtaining the serializer through serializer().
     */
    public static final PushMessageCompanion Companion = new PushMessageCompanion(null);
    public final long endTime;
    public final String eventName;
    public final String mainTitle;
    public final String msgId;
    public final String picDarkUrl;
    public final String picUrl;
    public final long publishTime;
    public final String scheme;
    /**
     * The only nullable field: null when scheme_params is absent or decoded as an explicit null.
     */
    public final JsonObject schemeParams;
    /**
     * Defaults to "native" rather than to an empty string when the key is absent.
     */
    public final String schemeType;
    public final long startTime;
    public final String subTitle;

    public final long getEndTime() {
        return this.endTime;
    }

    public final String getEventName() {
        return this.eventName;
    }

    /**
     * Falls back to eventName when msgId is blank. For example, an absent msg_id ("") or " "
     * returns eventName; "m1" returns "m1".
     */
    public final String getMsgIdOrEventName() {
        return StringsKt.isBlank(this.msgId) ? this.eventName : this.msgId;
    }

    public final String getMainTitle() {
        return this.mainTitle;
    }

    public final String getMsgId() {
        return this.msgId;
    }

    public final String getPicDarkUrl() {
        return this.picDarkUrl;
    }

    public final String getPicUrl() {
        return this.picUrl;
    }

    public final String getScheme() {
        return this.scheme;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushMessage)) {
            return false;
        }
        PushMessage message = (PushMessage) other;
        // Compares all twelve fields, the same set hashCode combines, so equal messages always
        // hash equally.
        if (!Intrinsics.areEqual(this.msgId, message.msgId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventName, message.eventName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainTitle, message.mainTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, message.subTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.picUrl, message.picUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.picDarkUrl, message.picDarkUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheme, message.scheme)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schemeType, message.schemeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schemeParams, message.schemeParams)) {
            return false;
        }
        if (this.publishTime != message.publishTime) {
            return false;
        }
        if (this.startTime != message.startTime) {
            return false;
        }
        return this.endTime == message.endTime;
    }

    @Override
    public int hashCode() {
        // String fields are dereferenced without null checks. The constructor puts a non-null
        // default into each absent one, and the decoder supplies non-null strings for present
        // ones.
        int result = (((((((this.msgId.hashCode() * 31 + this.eventName.hashCode()) * 31 + this.mainTitle.hashCode()) * 31 + this.subTitle.hashCode()) * 31 + this.picUrl.hashCode()) * 31 + this.picDarkUrl.hashCode()) * 31 + this.scheme.hashCode()) * 31 + this.schemeType.hashCode()) * 31;
        JsonObject jsonObject = this.schemeParams;
        // A null schemeParams contributes 0; the three times are folded in through Long.hashCode.
        return (((result + (jsonObject == null ? 0 : jsonObject.hashCode())) * 31 + Long.hashCode(this.publishTime)) * 31 + Long.hashCode(this.startTime)) * 31 + Long.hashCode(this.endTime);
    }

    @Override
    public String toString() {
        String msgIdValue = this.msgId;
        String eventNameValue = this.eventName;
        String mainTitleValue = this.mainTitle;
        String subTitleValue = this.subTitle;
        String picUrlValue = this.picUrl;
        String picDarkUrlValue = this.picDarkUrl;
        String schemeValue = this.scheme;
        String schemeTypeValue = this.schemeType;
        JsonObject jsonObject = this.schemeParams;
        long publishTimeValue = this.publishTime;
        // Prints every field; schemeParams appears as the JSON object or as "null".
        return "KukuPushMessage(msgId=" + msgIdValue + ", eventName=" + eventNameValue + ", mainTitle=" + mainTitleValue + ", subTitle=" + subTitleValue + ", picUrl=" + picUrlValue + ", picDarkUrl=" + picDarkUrlValue + ", scheme=" + schemeValue + ", schemeType=" + schemeTypeValue + ", schemeParams=" + jsonObject + ", publishTime=" + publishTimeValue + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
    }

    /**
     * kotlinx.serialization serializer for PushMessage. The single INSTANCE is shared, and its
     * descriptor is built once in the static block.
     */
    public static final class PushMessageSerializer implements GeneratedSerializer {
        public static final PushMessageSerializer INSTANCE = new PushMessageSerializer();
        /**
         * The same descriptor instance is used by getDescriptor, deserialize and encodeValue, so
         * element indices match everywhere.
         */
        private static final SerialDescriptor descriptor;
        public static final int MASK_WORD_COUNT;

        @Override
        public final PushMessage deserialize(Decoder decoder) {
            long endTime;
            int seen1;
            long startTime;
            JsonObject jsonObject;
            String schemeType;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String msgId;
            String eventName;
            String mainTitle;
            String subTitle;
            String picUrl;
            String picDarkUrl;
            String scheme;
            long publishTime;
            // In sequential mode the decoder guarantees that all elements arrive in index order
            // with none missing. Every field is therefore read directly, and seen1 = 4095 (0xFFF)
            // marks all twelve bits as present.
            if (beginStructure.decodeSequentially()) {
                msgId = beginStructure.decodeStringElement(serialDescriptor, 0);
                eventName = beginStructure.decodeStringElement(serialDescriptor, 1);
                mainTitle = beginStructure.decodeStringElement(serialDescriptor, 2);
                subTitle = beginStructure.decodeStringElement(serialDescriptor, 3);
                picUrl = beginStructure.decodeStringElement(serialDescriptor, 4);
                picDarkUrl = beginStructure.decodeStringElement(serialDescriptor, 5);
                scheme = beginStructure.decodeStringElement(serialDescriptor, 6);
                schemeType = beginStructure.decodeStringElement(serialDescriptor, 7);
                // No earlier value exists in sequential mode, so null is passed as the previous
                // value.
                jsonObject = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, JsonObjectSerializer.INSTANCE, null);
                publishTime = beginStructure.decodeLongElement(serialDescriptor, 9);
                startTime = beginStructure.decodeLongElement(serialDescriptor, 10);
                endTime = beginStructure.decodeLongElement(serialDescriptor, 11);
                seen1 = 4095;
            } else {
                msgId = null;
                eventName = null;
                mainTitle = null;
                subTitle = null;
                picUrl = null;
                picDarkUrl = null;
                scheme = null;
                schemeType = null;
                jsonObject = null;
                publishTime = 0L;
                startTime = 0L;
                endTime = 0L;
                seen1 = 0;
                boolean decoding = true;
                while (decoding) {
                    // -1 is the decoder's end-of-structure marker. Each other index sets bit 1 <<
                    // index; index 9, for example, ORs in 512. A repeated key overwrites the value
                    // and leaves its bit set.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            msgId = beginStructure.decodeStringElement(serialDescriptor, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            eventName = beginStructure.decodeStringElement(serialDescriptor, 1);
                            seen1 |= 2;
                            break;
                        case 2:
                            mainTitle = beginStructure.decodeStringElement(serialDescriptor, 2);
                            seen1 |= 4;
                            break;
                        case 3:
                            subTitle = beginStructure.decodeStringElement(serialDescriptor, 3);
                            seen1 |= 8;
                            break;
                        case 4:
                            picUrl = beginStructure.decodeStringElement(serialDescriptor, 4);
                            seen1 |= 16;
                            break;
                        case 5:
                            picDarkUrl = beginStructure.decodeStringElement(serialDescriptor, 5);
                            seen1 |= 32;
                            break;
                        case 6:
                            scheme = beginStructure.decodeStringElement(serialDescriptor, 6);
                            seen1 |= 64;
                            break;
                        case 7:
                            schemeType = beginStructure.decodeStringElement(serialDescriptor, 7);
                            seen1 |= 128;
                            break;
                        case 8:
                            // Passing the current jsonObject lets the decoder see a value already
                            // read for this key.
                            jsonObject = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, JsonObjectSerializer.INSTANCE, jsonObject);
                            seen1 |= 256;
                            break;
                        case 9:
                            publishTime = beginStructure.decodeLongElement(serialDescriptor, 9);
                            seen1 |= 512;
                            break;
                        case 10:
                            startTime = beginStructure.decodeLongElement(serialDescriptor, 10);
                            seen1 |= 1024;
                            break;
                        case 11:
                            endTime = beginStructure.decodeLongElement(serialDescriptor, 11);
                            seen1 |= 2048;
                            break;
                        default:
                            // Indices outside 0 to 11 fail here rather than being skipped.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // Closes the structure opened above before the message is built.
            beginStructure.endStructure(serialDescriptor);
            // Example: input holding only msg_id "a" and scheme_type "web" gives seen1 = 1 | 128 =
            // 129. The constructor keeps those two values and defaults the other ten.
            return new PushMessage(seen1, msgId, eventName, mainTitle, subTitle, picUrl, picDarkUrl, scheme, schemeType, jsonObject, publishTime, startTime, endTime, null);
        }

        public final void encodeValue(Encoder encoder, PushMessage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // writeSelf emits the elements between the begin and end calls of one structure.
            PushMessage.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer kSerializer = BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE);
            // Order must match the descriptor indices. The first eight entries are plain strings,
            // index 8 is the nullable JSON object for scheme_params, and 9 to 11 are longs.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, kSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts without a check, so a value of any other type fails with ClassCastException.
            encodeValue(encoder, (PushMessage) value);
        }

        static {
            // Adds twelve elements, each with isOptional true, so a missing key is not an error
            // and takes the constructor default. The names are the wire keys, and their order
            // assigns indices 0 to 11.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.shared.kukupush.KukuPushMessage", INSTANCE, 12);
            serialDescriptor.addElement("msg_id", true);
            serialDescriptor.addElement("event_name", true);
            serialDescriptor.addElement("main_title", true);
            serialDescriptor.addElement("sub_title", true);
            serialDescriptor.addElement("pic_url", true);
            serialDescriptor.addElement("pic_dark_url", true);
            serialDescriptor.addElement("scheme", true);
            serialDescriptor.addElement("scheme_type", true);
            serialDescriptor.addElement("scheme_params", true);
            serialDescriptor.addElement("publish_time", true);
            serialDescriptor.addElement("start_time", true);
            serialDescriptor.addElement("end_time", true);
            descriptor = serialDescriptor;
            MASK_WORD_COUNT = 8;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Uses the interface default, since PushMessage has no type parameters.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class PushMessageCompanion {
        /**
         * The marker overload just delegates to the no-argument constructor.
         */
        public PushMessageCompanion(DefaultConstructorMarker constructorMaker) {
            this();
        }

        public final KSerializer serializer() {
            // Returns the shared singleton rather than a new serializer per call.
            return PushMessageSerializer.INSTANCE;
        }

        public PushMessageCompanion() {
        }
    }

    /**
     * Constructor used by deserialize, where bit n of seen says whether element n was read. Clear
     * bits give "" for the seven plain strings, "native" for schemeType, null for schemeParams and
     * 0 for the three times. The marker argument is not read.
     */
    public PushMessage(int seen, String msgId, String eventName, String mainTitle, String subTitle, String picUrl, String picDarkUrl, String scheme, String schemeType, JsonObject schemeParams, long publishTime, long startTime, long endTime, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 0x1) == 0) {
            this.msgId = "";
        } else {
            this.msgId = msgId;
        }
        if ((seen & 0x2) == 0) {
            this.eventName = "";
        } else {
            this.eventName = eventName;
        }
        if ((seen & 0x4) == 0) {
            this.mainTitle = "";
        } else {
            this.mainTitle = mainTitle;
        }
        if ((seen & 0x8) == 0) {
            this.subTitle = "";
        } else {
            this.subTitle = subTitle;
        }
        if ((seen & 0x10) == 0) {
            this.picUrl = "";
        } else {
            this.picUrl = picUrl;
        }
        if ((seen & 0x20) == 0) {
            this.picDarkUrl = "";
        } else {
            this.picDarkUrl = picDarkUrl;
        }
        if ((seen & 0x40) == 0) {
            this.scheme = "";
        } else {
            this.scheme = scheme;
        }
        if ((seen & 0x80) == 0) {
            // This default must equal the "native" compared in writeSelf. Otherwise a value
            // omitted on write would read back differently.
            this.schemeType = "native";
        } else {
            this.schemeType = schemeType;
        }
        if ((seen & 0x100) == 0) {
            this.schemeParams = null;
        } else {
            this.schemeParams = schemeParams;
        }
        if ((seen & 0x200) == 0) {
            this.publishTime = 0L;
        } else {
            this.publishTime = publishTime;
        }
        if ((seen & 0x400) == 0) {
            this.startTime = 0L;
        } else {
            this.startTime = startTime;
        }
        if ((seen & 0x800) == 0) {
            this.endTime = 0L;
        } else {
            this.endTime = endTime;
        }
    }

    /**
     * Writes each element unless it equals its constructor default; in that case the encoder's
     * shouldEncodeElementDefault decides. For example, with a format that skips defaults,
     * schemeType "native" and times of 0 are left out and then restored on decode.
     */
    public static final void writeSelf(PushMessage self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.msgId, "")) {
            output.encodeStringElement(serialDesc, 0, self.msgId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.eventName, "")) {
            output.encodeStringElement(serialDesc, 1, self.eventName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.mainTitle, "")) {
            output.encodeStringElement(serialDesc, 2, self.mainTitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.subTitle, "")) {
            output.encodeStringElement(serialDesc, 3, self.subTitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.picUrl, "")) {
            output.encodeStringElement(serialDesc, 4, self.picUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.picDarkUrl, "")) {
            output.encodeStringElement(serialDesc, 5, self.picDarkUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(self.scheme, "")) {
            output.encodeStringElement(serialDesc, 6, self.scheme);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(self.schemeType, "native")) {
            output.encodeStringElement(serialDesc, 7, self.schemeType);
        }
        // Any non-null JsonObject is written, including an empty one.
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.schemeParams != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, JsonObjectSerializer.INSTANCE, self.schemeParams);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.publishTime != 0L) {
            output.encodeLongElement(serialDesc, 9, self.publishTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.startTime != 0L) {
            output.encodeLongElement(serialDesc, 10, self.startTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.endTime != 0L) {
            output.encodeLongElement(serialDesc, 11, self.endTime);
        }
    }

}
