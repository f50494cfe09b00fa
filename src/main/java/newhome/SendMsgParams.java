/*
 * Carries the parameters of one outgoing message as an immutable value with sixteen fields, where
 * only text is required, and maps it to and from kotlinx.serialization formats. The nested
 * SendMsgParamsSerializer builds one descriptor whose element order, 0 for text through 15 for
 * clientSessionId, fixes the index used everywhere: in the lazy serializers array, in writeSelf,
 * in the decoder's switch, in childSerializers and in the bits of the presence masks. Encoding
 * runs serialize, then writeSelf, which skips null optional fields unless the encoder asks for
 * defaults. Decoding collects elements into locals and a seen mask, then calls the mask-taking
 * constructor, which rejects a missing text.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class SendMsgParams {
    /**
     * Single companion instance; the DefaultConstructorMarker argument only selects a constructor
     * signature, and null is passed.
     */
    public static final Companion Companion = new Companion(null);
    public static final int stabilityBits = 8;
    /**
     * Indexed by element number: only slots 3 (fsid), 4 (experts) and 5 (skills) hold serializers,
     * the list ones, and every other slot is null because those elements use fixed singleton
     * serializers. Each slot is built on its first getValue; PUBLICATION mode lets racing threads
     * each run the factory, with one result kept for all later calls. Calling getValue on a null
     * slot would throw, so only indices 3 to 5 may be dereferenced.
     */
    public static final Lazy[] serializers = {null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> fsidSerializer()), kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> expertsSerializer()), kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> skillsSerializer()), null, null, null, null, null, null, null, null, null, null};
    /**
     * Fields are not declared in element order; the descriptor decides the indices. All are
     * nullable except text, which the public constructor and copy reject when null.
     */
    public final JsonObject commonExtra;
    public final Long cid;
    public final String clientSessionId;
    public final List experts;
    public final List fsid;
    public final String modelName;
    public final Integer msgType;
    public final String projectId;
    public final Integer projectCategory;
    public final Integer projectType;
    public final String sessionId;
    public final String showText;
    public final List skills;
    public final String text;
    public final Integer thinkMode;
    public final String uk;

    /**
     * Serializer for element 3: an ArrayList whose entries go through StringSerializer.
     */
    public static final KSerializer fsidSerializer() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    /**
     * Elements 4 and 5 share the same shape, a list of ExpertItem handled by ExpertItem's
     * companion serializer, but each slot builds its own instance.
     */
    public static final KSerializer expertsSerializer() {
        return new ArrayListSerializer(ExpertItem.Companion.serializer());
    }

    /**
     * Same construction as expertsSerializer, producing a separate instance for slot 5.
     */
    public static final KSerializer skillsSerializer() {
        return new ArrayListSerializer(ExpertItem.Companion.serializer());
    }

    /**
     * Gives the serializer class access to the shared lazy array; callers receive the array
     * itself, so writing into it would change every later lookup.
     */
    public static final Lazy[] getSerializers() {
        return serializers;
    }

    /**
     * Each bit of mask, from 1 for text up to 32768 for clientSessionId, keeps that field from the
     * source instance and ignores the matching argument; a clear bit takes the argument as given,
     * even when it is null. Example: mask 5 (bits 1 and 4) keeps text and sessionId and takes the
     * other fourteen from the arguments, so a null showText argument with mask 5 yields showText
     * null. A kept text still passes through copy's null check.
     */
    public static SendMsgParams copyWithDefaults$default(SendMsgParams sendMsgParams, String text, String showText, String sessionId, List fsid, List experts, List skills, String modelName, Integer thinkMode, String projectId, Integer projectType, Integer projectCategory, Integer msgType, Long cid, String uk, JsonObject commonExtra, String clientSessionId, int mask, Object marker) {
        return sendMsgParams.copy((mask & 1) != 0 ? sendMsgParams.text : text, (mask & 2) != 0 ? sendMsgParams.showText : showText, (mask & 4) != 0 ? sendMsgParams.sessionId : sessionId, (mask & 8) != 0 ? sendMsgParams.fsid : fsid, (mask & 16) != 0 ? sendMsgParams.experts : experts, (mask & 32) != 0 ? sendMsgParams.skills : skills, (mask & 64) != 0 ? sendMsgParams.modelName : modelName, (mask & 128) != 0 ? sendMsgParams.thinkMode : thinkMode, (mask & 256) != 0 ? sendMsgParams.projectId : projectId, (mask & 512) != 0 ? sendMsgParams.projectType : projectType, (mask & 1024) != 0 ? sendMsgParams.projectCategory : projectCategory, (mask & 2048) != 0 ? sendMsgParams.msgType : msgType, (mask & 4096) != 0 ? sendMsgParams.cid : cid, (mask & 8192) != 0 ? sendMsgParams.uk : uk, (mask & 16384) != 0 ? sendMsgParams.commonExtra : commonExtra, (mask & 32768) != 0 ? sendMsgParams.clientSessionId : clientSessionId);
    }

    /**
     * Writes the fields in element order into a structure that serialize has already begun and
     * will end. Text is written unconditionally as a plain string, while each optional element is
     * written only if it is non-null or the encoder's shouldEncodeElementDefault says defaults
     * must be emitted. Because every optional element defaults to null, a non-null value is
     * exactly a non-default one. Example with a JSON encoder that omits defaults: text "hi" and
     * cid 7 with all else null produce only the text and cid keys.
     */
    public static final void writeSelf(SendMsgParams sendMsgParams, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Lazy[] lazySerializers = serializers;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, sendMsgParams.text);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || sendMsgParams.showText != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, sendMsgParams.showText);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || sendMsgParams.sessionId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, sendMsgParams.sessionId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || sendMsgParams.fsid != null) {
            // Slots 3 to 5 are resolved through the lazy array, so the first encode of a list
            // field builds its serializer.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, (SerializationStrategy) lazySerializers[3].getValue(), sendMsgParams.fsid);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || sendMsgParams.experts != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, (SerializationStrategy) lazySerializers[4].getValue(), sendMsgParams.experts);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || sendMsgParams.skills != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, (SerializationStrategy) lazySerializers[5].getValue(), sendMsgParams.skills);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || sendMsgParams.modelName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, sendMsgParams.modelName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || sendMsgParams.thinkMode != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, sendMsgParams.thinkMode);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || sendMsgParams.projectId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, sendMsgParams.projectId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || sendMsgParams.projectType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, sendMsgParams.projectType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || sendMsgParams.projectCategory != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, sendMsgParams.projectCategory);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || sendMsgParams.msgType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, sendMsgParams.msgType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || sendMsgParams.cid != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, LongSerializer.INSTANCE, sendMsgParams.cid);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || sendMsgParams.uk != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, sendMsgParams.uk);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || sendMsgParams.commonExtra != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, JsonObjectSerializer.INSTANCE, sendMsgParams.commonExtra);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || sendMsgParams.clientSessionId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, sendMsgParams.clientSessionId);
        }
    }

    /**
     * Builds a new instance from all sixteen arguments; lists and commonExtra are passed by
     * reference, so the copy shares them with the caller. A null text throws before construction.
     */
    public final SendMsgParams copy(String text, String showText, String sessionId, List fsid, List experts, List skills, String modelName, Integer thinkMode, String projectId, Integer projectType, Integer projectCategory, Integer msgType, Long cid, String uk, JsonObject commonExtra, String clientSessionId) {
        Intrinsics.checkNotNullParameter(text, "text");
        return new SendMsgParams(text, showText, sessionId, fsid, experts, skills, modelName, thinkMode, projectId, projectType, projectCategory, msgType, cid, uk, commonExtra, clientSessionId);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise the other object must be a
        // SendMsgParams whose sixteen fields all match under Intrinsics.areEqual, which treats two
        // nulls as equal and otherwise calls equals, so lists compare element by element.
        if (this != other) {
            if (other instanceof SendMsgParams) {
                SendMsgParams sendMsgParams = (SendMsgParams) other;
                if (Intrinsics.areEqual(this.text, sendMsgParams.text) && Intrinsics.areEqual(this.showText, sendMsgParams.showText) && Intrinsics.areEqual(this.sessionId, sendMsgParams.sessionId) && Intrinsics.areEqual(this.fsid, sendMsgParams.fsid) && Intrinsics.areEqual(this.experts, sendMsgParams.experts) && Intrinsics.areEqual(this.skills, sendMsgParams.skills) && Intrinsics.areEqual(this.modelName, sendMsgParams.modelName) && Intrinsics.areEqual(this.thinkMode, sendMsgParams.thinkMode) && Intrinsics.areEqual(this.projectId, sendMsgParams.projectId) && Intrinsics.areEqual(this.projectType, sendMsgParams.projectType) && Intrinsics.areEqual(this.projectCategory, sendMsgParams.projectCategory) && Intrinsics.areEqual(this.msgType, sendMsgParams.msgType) && Intrinsics.areEqual(this.cid, sendMsgParams.cid) && Intrinsics.areEqual(this.uk, sendMsgParams.uk) && Intrinsics.areEqual(this.commonExtra, sendMsgParams.commonExtra) && Intrinsics.areEqual(this.clientSessionId, sendMsgParams.clientSessionId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in element order into a base-31 polynomial, with a null field adding 0;
        // text is hashed without a null check, relying on the constructors' requirement that it be
        // present. Equal objects get equal hashes since equals uses the same sixteen fields.
        // Example with only text "a" set: its hash 97 is multiplied by 31 fifteen times, with int
        // overflow wrapping silently.
        int result = this.text.hashCode() * 31;
        String showText = this.showText;
        result = (result + (showText != null ? showText.hashCode() : 0)) * 31;
        String sessionId = this.sessionId;
        result = (result + (sessionId != null ? sessionId.hashCode() : 0)) * 31;
        List fsid = this.fsid;
        result = (result + (fsid != null ? fsid.hashCode() : 0)) * 31;
        List experts = this.experts;
        result = (result + (experts != null ? experts.hashCode() : 0)) * 31;
        List skills = this.skills;
        result = (result + (skills != null ? skills.hashCode() : 0)) * 31;
        String modelName = this.modelName;
        result = (result + (modelName != null ? modelName.hashCode() : 0)) * 31;
        Integer thinkMode = this.thinkMode;
        result = (result + (thinkMode != null ? thinkMode.hashCode() : 0)) * 31;
        String projectId = this.projectId;
        result = (result + (projectId != null ? projectId.hashCode() : 0)) * 31;
        Integer projectType = this.projectType;
        result = (result + (projectType != null ? projectType.hashCode() : 0)) * 31;
        Integer projectCategory = this.projectCategory;
        result = (result + (projectCategory != null ? projectCategory.hashCode() : 0)) * 31;
        Integer msgType = this.msgType;
        result = (result + (msgType != null ? msgType.hashCode() : 0)) * 31;
        Long cid = this.cid;
        result = (result + (cid != null ? cid.hashCode() : 0)) * 31;
        String uk = this.uk;
        result = (result + (uk != null ? uk.hashCode() : 0)) * 31;
        JsonObject commonExtra = this.commonExtra;
        result = (result + (commonExtra != null ? commonExtra.hashCode() : 0)) * 31;
        String clientSessionId = this.clientSessionId;
        return result + (clientSessionId != null ? clientSessionId.hashCode() : 0);
    }

    public final String getShowText() {
        return this.showText;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public String toString() {
        // Lists every field by its Java field name, not its serial name, with null printed as the
        // word null; lists and commonExtra use their own toString.
        return "SendMsgParams(text=" + this.text + ", showText=" + this.showText + ", sessionId=" + this.sessionId + ", fsid=" + this.fsid + ", experts=" + this.experts + ", skills=" + this.skills + ", modelName=" + this.modelName + ", thinkMode=" + this.thinkMode + ", projectId=" + this.projectId + ", projectType=" + this.projectType + ", projectCategory=" + this.projectCategory + ", msgType=" + this.msgType + ", cid=" + this.cid + ", uk=" + this.uk + ", commonExtra=" + this.commonExtra + ", clientSessionId=" + this.clientSessionId + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared SendMsgParamsSerializer; no serializer is created per call.
         */
        public final KSerializer serializer() {
            return SendMsgParamsSerializer.INSTANCE;
        }
    }

    // Used by the generated deserializer; bit n of seenMask is set when element n was present.
    public SendMsgParams(int seenMask, String text, String showText, String sessionId, List fsid, List experts, List skills, String modelName, Integer thinkMode, String projectId, Integer projectType, Integer projectCategory, Integer msgType, Long cid, String uk, JsonObject commonExtra, String clientSessionId, SerializationConstructorMarker serializationConstructorMarker) {
        // Text is the only required element: with bit 0 clear, for example seenMask 6 when only
        // showText and sessionId arrived, this throws the library's missing-field exception built
        // from the seen mask, the required mask 1 and the descriptor.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, SendMsgParamsSerializer.INSTANCE.getDescriptor());
        }
        this.text = text;
        // Each optional field takes its argument only when its bit is set; a clear bit forces null
        // whatever was passed, so null is the default for every optional element and matches what
        // writeSelf omits.
        if ((seenMask & 2) == 0) {
            this.showText = null;
        } else {
            this.showText = showText;
        }
        if ((seenMask & 4) == 0) {
            this.sessionId = null;
        } else {
            this.sessionId = sessionId;
        }
        if ((seenMask & 8) == 0) {
            this.fsid = null;
        } else {
            this.fsid = fsid;
        }
        if ((seenMask & 16) == 0) {
            this.experts = null;
        } else {
            this.experts = experts;
        }
        if ((seenMask & 32) == 0) {
            this.skills = null;
        } else {
            this.skills = skills;
        }
        if ((seenMask & 64) == 0) {
            this.modelName = null;
        } else {
            this.modelName = modelName;
        }
        if ((seenMask & 128) == 0) {
            this.thinkMode = null;
        } else {
            this.thinkMode = thinkMode;
        }
        if ((seenMask & 256) == 0) {
            this.projectId = null;
        } else {
            this.projectId = projectId;
        }
        if ((seenMask & 512) == 0) {
            this.projectType = null;
        } else {
            this.projectType = projectType;
        }
        if ((seenMask & 1024) == 0) {
            this.projectCategory = null;
        } else {
            this.projectCategory = projectCategory;
        }
        if ((seenMask & 2048) == 0) {
            this.msgType = null;
        } else {
            this.msgType = msgType;
        }
        if ((seenMask & 4096) == 0) {
            this.cid = null;
        } else {
            this.cid = cid;
        }
        if ((seenMask & 8192) == 0) {
            this.uk = null;
        } else {
            this.uk = uk;
        }
        if ((seenMask & 16384) == 0) {
            this.commonExtra = null;
        } else {
            this.commonExtra = commonExtra;
        }
        if ((seenMask & 32768) == 0) {
            this.clientSessionId = null;
        } else {
            this.clientSessionId = clientSessionId;
        }
    }

    /**
     * Direct construction with every field given; only text is checked, and no collection is
     * copied.
     */
    public SendMsgParams(String text, String showText, String sessionId, List fsid, List experts, List skills, String modelName, Integer thinkMode, String projectId, Integer projectType, Integer projectCategory, Integer msgType, Long cid, String uk, JsonObject commonExtra, String clientSessionId) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.showText = showText;
        this.sessionId = sessionId;
        this.fsid = fsid;
        this.experts = experts;
        this.skills = skills;
        this.modelName = modelName;
        this.thinkMode = thinkMode;
        this.projectId = projectId;
        this.projectType = projectType;
        this.projectCategory = projectCategory;
        this.msgType = msgType;
        this.cid = cid;
        this.uk = uk;
        this.commonExtra = commonExtra;
        this.clientSessionId = clientSessionId;
    }

    /**
     * Stateless singleton that encodes and decodes SendMsgParams against one shared descriptor;
     * the static block runs during class initialization, before INSTANCE or the descriptor can be
     * read.
     */
    public static final class SendMsgParamsSerializer implements GeneratedSerializer {
        public static final SendMsgParamsSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stabilityBits;

        static {
            SendMsgParamsSerializer sendMsgParamsSerializer = new SendMsgParamsSerializer();
            INSTANCE = sendMsgParamsSerializer;
            // The descriptor is created for 16 elements and filled by sixteen addElement calls;
            // their order assigns indices 0 to 15, and the boolean marks whether the element is
            // optional, with only text added as required. The names given here are the keys a
            // format such as JSON reads and writes, so JSON sees snake_case keys like show_text
            // and client_session_id while the fields keep camelCase. Reordering or renaming these
            // lines changes the wire format and desynchronizes the index-based code in writeSelf,
            // deserialize and childSerializers.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.bootsequence.SendMsgParams", sendMsgParamsSerializer, 16);
            generatedDescriptor.addElement("text", false);
            generatedDescriptor.addElement("show_text", true);
            generatedDescriptor.addElement("session_id", true);
            generatedDescriptor.addElement("fsid", true);
            generatedDescriptor.addElement("experts", true);
            generatedDescriptor.addElement("skills", true);
            generatedDescriptor.addElement("model_name", true);
            generatedDescriptor.addElement("think_mode", true);
            generatedDescriptor.addElement("project_id", true);
            generatedDescriptor.addElement("project_type", true);
            generatedDescriptor.addElement("project_category", true);
            generatedDescriptor.addElement("msg_type", true);
            generatedDescriptor.addElement("cid", true);
            generatedDescriptor.addElement("uk", true);
            generatedDescriptor.addElement("common_extra", true);
            generatedDescriptor.addElement("client_session_id", true);
            descriptor = generatedDescriptor;
            stabilityBits = 8;
        }

        /**
         * Opens a structure for the descriptor, lets writeSelf emit the elements, then closes it;
         * the begin and end calls must wrap writeSelf so the format can write its delimiters. A
         * null encoder or value throws first.
         */
        public final void serialize(Encoder encoder, SendMsgParams sendMsgParams) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(sendMsgParams, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            SendMsgParams.writeSelf(sendMsgParams, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SendMsgParams) value);
        }

        @Override
        public final SendMsgParams deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = SendMsgParams.getSerializers();
            String text;
            String showText;
            String sessionId;
            List fsid;
            List experts;
            List skills;
            String modelName;
            Integer thinkMode;
            String projectId;
            Integer projectType;
            Integer projectCategory;
            Integer msgType;
            Long cid;
            String uk;
            JsonObject commonExtra;
            String clientSessionId;
            int seenMask;
            // decodeSequentially is true only for formats that promise every element in index
            // order, so each element is read once without asking for indices and the mask is set
            // to 65535, all sixteen bits, marking everything present. Null is passed as the
            // previous value because nothing has been read yet.
            if (compositeDecoder.decodeSequentially()) {
                text = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                showText = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                sessionId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                fsid = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), null);
                experts = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazySerializers[4].getValue(), null);
                skills = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazySerializers[5].getValue(), null);
                modelName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, null);
                thinkMode = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, null);
                projectId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, null);
                projectType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, null);
                projectCategory = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, null);
                msgType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, null);
                cid = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, LongSerializer.INSTANCE, null);
                uk = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, null);
                commonExtra = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, JsonObjectSerializer.INSTANCE, null);
                clientSessionId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, null);
                seenMask = 65535;
            } else {
                // Otherwise elements arrive in any order and some may be absent: each index
                // returned by decodeElementIndex selects one branch, which decodes that element
                // and sets its bit, for example index 12 sets bit 4096 for cid. Locals start as
                // null, so absent elements reach the constructor as null with a clear bit.
                boolean decoding = true;
                seenMask = 0;
                text = null;
                showText = null;
                sessionId = null;
                fsid = null;
                experts = null;
                skills = null;
                modelName = null;
                thinkMode = null;
                projectId = null;
                projectType = null;
                projectCategory = null;
                msgType = null;
                cid = null;
                uk = null;
                commonExtra = null;
                clientSessionId = null;
                while (decoding) {
                    // -1 is the library's end-of-structure value and stops the loop.
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            text = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            // Each nullable branch passes the current local as the previous value,
                            // so a repeated index reaches the element decoder with what was read
                            // before; setting the bit again changes nothing.
                            showText = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, showText);
                            seenMask |= 2;
                            break;
                        case 2:
                            sessionId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, sessionId);
                            seenMask |= 4;
                            break;
                        case 3:
                            fsid = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), fsid);
                            seenMask |= 8;
                            break;
                        case 4:
                            experts = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazySerializers[4].getValue(), experts);
                            seenMask |= 16;
                            break;
                        case 5:
                            skills = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazySerializers[5].getValue(), skills);
                            seenMask |= 32;
                            break;
                        case 6:
                            modelName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, modelName);
                            seenMask |= 64;
                            break;
                        case 7:
                            thinkMode = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, thinkMode);
                            seenMask |= 128;
                            break;
                        case 8:
                            projectId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, projectId);
                            seenMask |= 256;
                            break;
                        case 9:
                            projectType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, projectType);
                            seenMask |= 512;
                            break;
                        case 10:
                            projectCategory = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, projectCategory);
                            seenMask |= 1024;
                            break;
                        case 11:
                            msgType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, msgType);
                            seenMask |= 2048;
                            break;
                        case 12:
                            cid = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, LongSerializer.INSTANCE, cid);
                            seenMask |= 4096;
                            break;
                        case 13:
                            uk = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, uk);
                            seenMask |= 8192;
                            break;
                        case 14:
                            commonExtra = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, JsonObjectSerializer.INSTANCE, commonExtra);
                            seenMask |= 16384;
                            break;
                        case 15:
                            clientSessionId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, clientSessionId);
                            seenMask |= 32768;
                            break;
                        // Any index other than -1 and 0 to 15 stops decoding with
                        // UnknownFieldException carrying that index.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // Closes the structure before constructing, so the decoder finishes consuming it
            // before the mask constructor can throw for a missing text.
            compositeDecoder.endStructure(serialDescriptor);
            // The null marker only selects the mask-taking constructor; the mask decides which
            // arguments are kept.
            return new SendMsgParams(seenMask, text, showText, sessionId, fsid, experts, skills, modelName, thinkMode, projectId, projectType, projectCategory, msgType, cid, uk, commonExtra, clientSessionId, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static block, shared by every call.
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = SendMsgParams.getSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[3].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[4].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[5].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }
}
