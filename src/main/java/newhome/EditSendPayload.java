/*
 * Holds the body of an edited message to send and converts it to and from a structured format with
 * kotlinx.serialization. Its twenty-one properties map to snake_case element names in a fixed
 * order, indices 0 to 20. That index also picks the bit 1 << index in both presence masks and the
 * slot in lazySerializers. Encoding runs through EditSendPayloadSerializer.encode, which opens a
 * structure and calls writeSelf. Decoding runs through deserialize, which collects raw values plus
 * a presence mask and passes them to the mask-taking constructor that fills in defaults. Only text
 * is required, and every other element is left out of the output when it equals its default,
 * unless the format asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * An immutable value type: every field is public final and set once in a constructor. equals,
 * hashCode and toString each cover all 21 properties, so two payloads that compare equal also hash
 * equal.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class EditSendPayload {
    /**
     * The single Companion instance, the entry point for getting the serializer through
     * Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    public static final int STABLE_FLAG = 8;
    /**
     * Element 7. It is never null after construction: the public constructor rejects null, and an
     * absent element decodes to an empty list.
     */
    public final List experts;
    public final List fsid;
    /**
     * Element 16. It is boxed so that null means "not set", which differs from false. Null is the
     * default and is left out of the output.
     */
    public final Boolean memorySign;
    public final String modelDisplayName;
    public final String modelName;
    /**
     * Element 15, a primitive int whose default is 1. That default applies on decode when the
     * element is absent and in the mask constructor when bit 32768 is set. The value is written
     * only when it differs from 1, unless the format encodes defaults.
     */
    public final int msgType;
    public final String projectId;
    /**
     * Element 1. It is boxed so that it can be null, and null is its default.
     */
    public final Integer projectType;
    public final List quotes;
    public final List richInputParams;
    /**
     * Element 10, a primitive int whose default is 2. That default applies when the element is
     * absent or when mask bit 1024 is set, and the value is written only when it differs from 2.
     */
    public final int thinkMode;
    /**
     * Element 2, the only required element. Decoding without it throws a missing-field exception,
     * and it is the one string field that can never be null.
     */
    public final String text;
    public final String replyId;
    public final String showText;
    public final String sessionId;
    public final List skills;
    public final Boolean skillDigSign;
    public final String customInstructions;
    public final String clientSessionId;
    public final String templateName;
    public final Integer projectCategory;

    // Serializers of the list properties, created lazily; indexed by element position.
    public static final Lazy[] lazySerializers = new Lazy[]{
            null,
            null,
            null,
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> richInputParamsSerializer()),
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> fsidSerializer()),
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> quotesSerializer()),
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> skillsSerializer()),
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> expertsSerializer()),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
    };

    /**
     * Built from decoded input, where seen is the mask of elements actually read. Each absent
     * element gets its default: null, an empty list, thinkMode 2 or msgType 1. The values passed
     * for absent elements are ignored.
     */
    public EditSendPayload(int seen, String sessionId, Integer projectType, String text, List richInputParams, List fsid, List quotes, List skills, List experts, String modelName, String modelDisplayName, int thinkMode, String showText, String projectId, Integer projectCategory, String templateName, int msgType, Boolean memorySign, Boolean skillDigSign, String customInstructions, String replyId, String clientSessionId, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 4 is text (element 2). A result other than 4 means text never arrived, so decoding
        // fails before any field is set. Example: seen = 3 carries only sessionId and projectType,
        // and it throws here.
        if ((seen & 4) != 4) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, EditSendPayloadSerializer.INSTANCE.getDescriptor());
        }
        // Each test below checks bit 1 << index for its element, so element 10 uses 1 << 10 =
        // 1024. A clear bit replaces the argument, which then holds only the decoder's
        // placeholder, with that element's default.
        if ((seen & 1) == 0) {
            this.sessionId = null;
        } else {
            this.sessionId = sessionId;
        }
        if ((seen & 2) == 0) {
            this.projectType = null;
        } else {
            this.projectType = projectType;
        }
        // Assigned without a mask test because the check at the top already guarantees bit 4.
        this.text = text;
        if ((seen & 8) == 0) {
            // An absent list becomes an empty list. writeSelf treats that as the default and
            // leaves it out, so decoding and then re-encoding does not add the element.
            this.richInputParams = CollectionsKt.emptyList();
        } else {
            this.richInputParams = richInputParams;
        }
        if ((seen & 16) == 0) {
            this.fsid = CollectionsKt.emptyList();
        } else {
            this.fsid = fsid;
        }
        if ((seen & 32) == 0) {
            this.quotes = CollectionsKt.emptyList();
        } else {
            this.quotes = quotes;
        }
        if ((seen & 64) == 0) {
            this.skills = CollectionsKt.emptyList();
        } else {
            this.skills = skills;
        }
        if ((seen & 128) == 0) {
            this.experts = CollectionsKt.emptyList();
        } else {
            this.experts = experts;
        }
        if ((seen & 256) == 0) {
            this.modelName = null;
        } else {
            this.modelName = modelName;
        }
        if ((seen & 512) == 0) {
            this.modelDisplayName = null;
        } else {
            this.modelDisplayName = modelDisplayName;
        }
        if ((seen & 1024) == 0) {
            // This default of 2 must stay in step with the same constant in writeSelf and in the
            // mask constructor; otherwise an absent thinkMode would be re-encoded with a different
            // value.
            this.thinkMode = 2;
        } else {
            this.thinkMode = thinkMode;
        }
        if ((seen & 2048) == 0) {
            this.showText = null;
        } else {
            this.showText = showText;
        }
        if ((seen & 4096) == 0) {
            this.projectId = null;
        } else {
            this.projectId = projectId;
        }
        if ((seen & 8192) == 0) {
            this.projectCategory = null;
        } else {
            this.projectCategory = projectCategory;
        }
        if ((seen & 16384) == 0) {
            this.templateName = null;
        } else {
            this.templateName = templateName;
        }
        if ((32768 & seen) == 0) {
            // This default of 1 must match the msgType checks in writeSelf and in the mask
            // constructor.
            this.msgType = 1;
        } else {
            this.msgType = msgType;
        }
        if ((65536 & seen) == 0) {
            this.memorySign = null;
        } else {
            this.memorySign = memorySign;
        }
        if ((131072 & seen) == 0) {
            this.skillDigSign = null;
        } else {
            this.skillDigSign = skillDigSign;
        }
        if ((262144 & seen) == 0) {
            this.customInstructions = null;
        } else {
            this.customInstructions = customInstructions;
        }
        if ((524288 & seen) == 0) {
            this.replyId = null;
        } else {
            this.replyId = replyId;
        }
        if ((seen & 1048576) == 0) {
            this.clientSessionId = null;
        } else {
            this.clientSessionId = clientSessionId;
        }
    }

    /**
     * Builds a list serializer whose elements use RichInputParam's serializer. Slot 3 calls it
     * once through its lazy holder; every direct call builds a new instance.
     */
    public static final KSerializer richInputParamsSerializer() {
        return new ArrayListSerializer(RichInputParam.RichInputParamSerializer.INSTANCE);
    }

    /**
     * Builds a list-of-strings serializer for fsid; slot 4 caches its result.
     */
    public static final KSerializer fsidSerializer() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    /**
     * Builds a list-of-strings serializer for quotes; slot 5 caches its result. It is separate
     * from fsidSerializer even though both build the same shape.
     */
    public static final KSerializer quotesSerializer() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    /**
     * skills and experts share the ExpertItem element serializer, in slots 6 and 7.
     */
    public static final KSerializer skillsSerializer() {
        return new ArrayListSerializer(ExpertItem.Companion.serializer());
    }

    /**
     * The factory for slot 7. Each run builds a new instance, separate from the one
     * skillsSerializer builds.
     */
    public static final KSerializer expertsSerializer() {
        return new ArrayListSerializer(ExpertItem.Companion.serializer());
    }

    /**
     * Returns the shared array itself, not a copy, so writing into it would change the serializers
     * that every later encode and decode uses.
     */
    public static final Lazy[] getSerializers() {
        return lazySerializers;
    }

    /**
     * Writes the elements in index order into a structure that is already open; the caller handles
     * beginStructure and endStructure. An optional element is written when
     * shouldEncodeElementDefault says the format wants defaults, or when its value differs from
     * its default. So, with a format that skips defaults, a payload with only text set produces a
     * single element.
     */
    public static final void writeSelf(EditSendPayload editSendPayload, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Only slots 3 to 7 are read here. The other slots are null and must not be dereferenced.
        Lazy[] serializers = lazySerializers;
        // Nullable elements use null as their default. When such an element is written only
        // because defaults are wanted, a null value is encoded as an explicit null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || editSendPayload.sessionId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, editSendPayload.sessionId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || editSendPayload.projectType != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, editSendPayload.projectType);
        }
        // text is written without a condition because it has no default.
        output.encodeStringElement(serialDesc, 2, editSendPayload.text);
        // The default is tested by list equality with an empty list, so any empty list is left
        // out, not only the shared instance.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(editSendPayload.richInputParams, CollectionsKt.emptyList())) {
            // Reading slot 3 builds its serializer on first use. In PUBLICATION mode, concurrent
            // first callers may each build one, but only one instance is kept and returned
            // afterwards.
            output.encodeSerializableElement(serialDesc, 3, (SerializationStrategy) serializers[3].getValue(), editSendPayload.richInputParams);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(editSendPayload.fsid, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 4, (SerializationStrategy) serializers[4].getValue(), editSendPayload.fsid);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(editSendPayload.quotes, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 5, (SerializationStrategy) serializers[5].getValue(), editSendPayload.quotes);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(editSendPayload.skills, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 6, (SerializationStrategy) serializers[6].getValue(), editSendPayload.skills);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(editSendPayload.experts, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 7, (SerializationStrategy) serializers[7].getValue(), editSendPayload.experts);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || editSendPayload.modelName != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, editSendPayload.modelName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || editSendPayload.modelDisplayName != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, editSendPayload.modelDisplayName);
        }
        // Example: thinkMode 0 or 3 is written, while 2 is skipped unless defaults are encoded.
        if (output.shouldEncodeElementDefault(serialDesc, 10) || editSendPayload.thinkMode != 2) {
            output.encodeIntElement(serialDesc, 10, editSendPayload.thinkMode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || editSendPayload.showText != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, editSendPayload.showText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || editSendPayload.projectId != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, editSendPayload.projectId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || editSendPayload.projectCategory != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, IntSerializer.INSTANCE, editSendPayload.projectCategory);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || editSendPayload.templateName != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, editSendPayload.templateName);
        }
        // Example: msgType 1 is skipped unless defaults are encoded; any other value is written.
        if (output.shouldEncodeElementDefault(serialDesc, 15) || editSendPayload.msgType != 1) {
            output.encodeIntElement(serialDesc, 15, editSendPayload.msgType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || editSendPayload.memorySign != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, BooleanSerializer.INSTANCE, editSendPayload.memorySign);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || editSendPayload.skillDigSign != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, BooleanSerializer.INSTANCE, editSendPayload.skillDigSign);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || editSendPayload.customInstructions != null) {
            output.encodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, editSendPayload.customInstructions);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || editSendPayload.replyId != null) {
            output.encodeNullableSerializableElement(serialDesc, 19, StringSerializer.INSTANCE, editSendPayload.replyId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 20) || editSendPayload.clientSessionId != null) {
            output.encodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, editSendPayload.clientSessionId);
        }
    }

    /**
     * The int properties are compared with ==. The others use Intrinsics.areEqual, which counts
     * two nulls as equal and otherwise calls equals. Lists therefore match by content, so two
     * different List implementations with the same elements compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditSendPayload)) {
            return false;
        }
        EditSendPayload other = (EditSendPayload) obj;
        // The checks run in element order and stop at the first property that differs.
        if (Intrinsics.areEqual(this.sessionId, other.sessionId) && Intrinsics.areEqual(this.projectType, other.projectType) && Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.richInputParams, other.richInputParams) && Intrinsics.areEqual(this.fsid, other.fsid) && Intrinsics.areEqual(this.quotes, other.quotes) && Intrinsics.areEqual(this.skills, other.skills) && Intrinsics.areEqual(this.experts, other.experts) && Intrinsics.areEqual(this.modelName, other.modelName) && Intrinsics.areEqual(this.modelDisplayName, other.modelDisplayName) && this.thinkMode == other.thinkMode && Intrinsics.areEqual(this.showText, other.showText) && Intrinsics.areEqual(this.projectId, other.projectId) && Intrinsics.areEqual(this.projectCategory, other.projectCategory) && Intrinsics.areEqual(this.templateName, other.templateName) && this.msgType == other.msgType && Intrinsics.areEqual(this.memorySign, other.memorySign) && Intrinsics.areEqual(this.skillDigSign, other.skillDigSign) && Intrinsics.areEqual(this.customInstructions, other.customInstructions) && Intrinsics.areEqual(this.replyId, other.replyId) && Intrinsics.areEqual(this.clientSessionId, other.clientSessionId)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the properties in element order with h = h * 31 + hash(next), where nulls contribute
     * 0, and int overflow wraps silently. Example: sessionId null and projectType 5 give 0 * 31 =
     * 0, then (0 + 5) * 31 = 155, before text's hash is added.
     */
    @Override
    public int hashCode() {
        String sessionId = this.sessionId;
        // Starts at 0 so that a null clientSessionId adds nothing to the final sum.
        int clientSessionIdHash = 0;
        int hashWithSessionId = (sessionId == null ? 0 : sessionId.hashCode()) * 31;
        Integer projectType = this.projectType;
        // text and the five lists are dereferenced with no null check. This relies on the
        // invariant that the constructors never leave them null.
        int hashWithExperts = (((((((((((((hashWithSessionId + (projectType == null ? 0 : projectType.hashCode())) * 31) + this.text.hashCode()) * 31) + this.richInputParams.hashCode()) * 31) + this.fsid.hashCode()) * 31) + this.quotes.hashCode()) * 31) + this.skills.hashCode()) * 31) + this.experts.hashCode()) * 31;
        String modelName = this.modelName;
        int hashWithModelName = (hashWithExperts + (modelName == null ? 0 : modelName.hashCode())) * 31;
        String modelDisplayName = this.modelDisplayName;
        // The int properties use Integer.hashCode, which is the value itself, so thinkMode 2 adds
        // 2 before the next multiplication.
        int hashWithThinkMode = (((hashWithModelName + (modelDisplayName == null ? 0 : modelDisplayName.hashCode())) * 31) + Integer.hashCode(this.thinkMode)) * 31;
        String showText = this.showText;
        int hashWithShowText = (hashWithThinkMode + (showText == null ? 0 : showText.hashCode())) * 31;
        String projectId = this.projectId;
        int hashWithProjectId = (hashWithShowText + (projectId == null ? 0 : projectId.hashCode())) * 31;
        Integer projectCategory = this.projectCategory;
        int hashWithProjectCategory = (hashWithProjectId + (projectCategory == null ? 0 : projectCategory.hashCode())) * 31;
        String templateName = this.templateName;
        int hashWithMsgType = (((hashWithProjectCategory + (templateName == null ? 0 : templateName.hashCode())) * 31) + Integer.hashCode(this.msgType)) * 31;
        Boolean memorySign = this.memorySign;
        int hashWithMemorySign = (hashWithMsgType + (memorySign == null ? 0 : memorySign.hashCode())) * 31;
        Boolean skillDigSign = this.skillDigSign;
        int hashWithSkillDigSign = (hashWithMemorySign + (skillDigSign == null ? 0 : skillDigSign.hashCode())) * 31;
        String customInstructions = this.customInstructions;
        int hashWithCustomInstructions = (hashWithSkillDigSign + (customInstructions == null ? 0 : customInstructions.hashCode())) * 31;
        String replyId = this.replyId;
        int hashWithReplyId = (hashWithCustomInstructions + (replyId == null ? 0 : replyId.hashCode())) * 31;
        String clientSessionId = this.clientSessionId;
        if (clientSessionId != null) {
            clientSessionIdHash = clientSessionId.hashCode();
        }
        // The last property is added without a further multiply by 31, in keeping with the fold.
        return hashWithReplyId + clientSessionIdHash;
    }

    /**
     * Only five properties have getters; the rest are read through their public final fields.
     */
    public final int getMsgType() {
        return this.msgType;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final String getReplyId() {
        return this.replyId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Lists all 21 properties in element order under their Java field names, not their snake_case
     * serial names. Lists are printed through their own toString.
     */
    @Override
    public String toString() {
        String sessionId = this.sessionId;
        Integer projectType = this.projectType;
        String text = this.text;
        List richInputParams = this.richInputParams;
        List fsid = this.fsid;
        List quotes = this.quotes;
        List skills = this.skills;
        List experts = this.experts;
        String modelName = this.modelName;
        String modelDisplayName = this.modelDisplayName;
        return "EditSendPayload(sessionId=" + sessionId + ", projectType=" + projectType + ", text=" + text + ", richInputParams=" + richInputParams + ", fsid=" + fsid + ", quotes=" + quotes + ", skills=" + skills + ", experts=" + experts + ", modelName=" + modelName + ", modelDisplayName=" + modelDisplayName + ", thinkMode=" + this.thinkMode + ", showText=" + this.showText + ", projectId=" + this.projectId + ", projectCategory=" + this.projectCategory + ", templateName=" + this.templateName + ", msgType=" + this.msgType + ", memorySign=" + this.memorySign + ", skillDigSign=" + this.skillDigSign + ", customInstructions=" + this.customInstructions + ", replyId=" + this.replyId + ", clientSessionId=" + this.clientSessionId + ")";
    }

    /**
     * The primary constructor takes every property by position in element order and applies no
     * defaults. text and the five lists are null-checked and throw on null; every other reference
     * may be null. List references are stored as given, so later changes to a mutable list passed
     * in also show up in this payload.
     */
    public EditSendPayload(String sessionId, Integer projectType, String text, List richInputParams, List fsid, List quotes, List skills, List experts, String modelName, String modelDisplayName, int thinkMode, String showText, String projectId, Integer projectCategory, String templateName, int msgType, Boolean memorySign, Boolean skillDigSign, String customInstructions, String replyId, String clientSessionId) {
        // All checks run before any assignment, so a null argument stops construction before any
        // field is set.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(richInputParams, "richInputParams");
        Intrinsics.checkNotNullParameter(fsid, "fsid");
        Intrinsics.checkNotNullParameter(quotes, "quotes");
        Intrinsics.checkNotNullParameter(skills, "skills");
        Intrinsics.checkNotNullParameter(experts, "experts");
        this.sessionId = sessionId;
        this.projectType = projectType;
        this.text = text;
        this.richInputParams = richInputParams;
        this.fsid = fsid;
        this.quotes = quotes;
        this.skills = skills;
        this.experts = experts;
        this.modelName = modelName;
        this.modelDisplayName = modelDisplayName;
        this.thinkMode = thinkMode;
        this.showText = showText;
        this.projectId = projectId;
        this.projectCategory = projectCategory;
        this.templateName = templateName;
        this.msgType = msgType;
        this.memorySign = memorySign;
        this.skillDigSign = skillDigSign;
        this.customInstructions = customInstructions;
        this.replyId = replyId;
        this.clientSessionId = clientSessionId;
    }

    /**
     * Here bit k of mask means "use the default for parameter k", which is the opposite sense of
     * the decode mask where a set bit means "present". Example: mask = 1024 | 32768 = 33792 gives
     * thinkMode 2 and msgType 1. text has no default, so bit 4 is never read.
     */
    public EditSendPayload(String sessionId, Integer projectType, String text, List richInputParams, List fsid, List quotes, List skills, List experts, String modelName, String modelDisplayName, int thinkMode, String showText, String projectId, Integer projectCategory, String templateName, int msgType, Boolean memorySign, Boolean skillDigSign, String customInstructions, String replyId, String clientSessionId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Delegates to the primary constructor. That constructor still null-checks text and every
        // list whose mask bit is clear, so a null list passed with its bit clear throws.
        this(
                (mask & 1) != 0 ? null : sessionId,
                (mask & 2) != 0 ? null : projectType,
                text,
                (mask & 8) != 0 ? CollectionsKt.emptyList() : richInputParams,
                (mask & 16) != 0 ? CollectionsKt.emptyList() : fsid,
                (mask & 32) != 0 ? CollectionsKt.emptyList() : quotes,
                (mask & 64) != 0 ? CollectionsKt.emptyList() : skills,
                (mask & 128) != 0 ? CollectionsKt.emptyList() : experts,
                (mask & 256) != 0 ? null : modelName,
                (mask & 512) != 0 ? null : modelDisplayName,
                (mask & 1024) != 0 ? 2 : thinkMode,
                (mask & 2048) != 0 ? null : showText,
                (mask & 4096) != 0 ? null : projectId,
                (mask & 8192) != 0 ? null : projectCategory,
                (mask & 16384) != 0 ? null : templateName,
                (32768 & mask) != 0 ? 1 : msgType,
                (65536 & mask) != 0 ? null : memorySign,
                (131072 & mask) != 0 ? null : skillDigSign,
                (262144 & mask) != 0 ? null : customInstructions,
                (524288 & mask) != 0 ? null : replyId,
                (mask & 1048576) != 0 ? null : clientSessionId
        );
    }

    public static final class Companion {
        /**
         * Only delegates to the no-argument constructor; the marker parameter is not read.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared serializer singleton rather than building a new one.
         */
        public final KSerializer serializer() {
            return EditSendPayloadSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    /**
     * A stateless singleton that implements the serializer contract for EditSendPayload. The
     * descriptor, childSerializers, deserialize and writeSelf must all keep the same 21-element
     * order, because each refers to elements by index.
     */
    public static final class EditSendPayloadSerializer implements GeneratedSerializer {
        /**
         * Declared before the static block. Java runs static initializers in text order, so
         * INSTANCE already exists when the descriptor is built with a reference to it.
         */
        public static final EditSendPayloadSerializer INSTANCE = new EditSendPayloadSerializer();
        private static final SerialDescriptor descriptor;
        public static final int STABLE_FLAG;

        static {
            // The descriptor is built with 21 slots, which must equal the number of addElement
            // calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.ui.screen.EditSendPayload", INSTANCE, 21);
            // The second argument marks an element as optional. It is true for every element
            // except text, which matches the bit-4 check in the decode constructor.
            pluginGeneratedSerialDescriptor.addElement("session_id", true);
            pluginGeneratedSerialDescriptor.addElement("project_type", true);
            // text is marked as not optional, so formats that validate the descriptor treat it as
            // required.
            pluginGeneratedSerialDescriptor.addElement("text", false);
            pluginGeneratedSerialDescriptor.addElement("rich_input_params", true);
            pluginGeneratedSerialDescriptor.addElement("fsid", true);
            pluginGeneratedSerialDescriptor.addElement("quotes", true);
            pluginGeneratedSerialDescriptor.addElement("skills", true);
            pluginGeneratedSerialDescriptor.addElement("experts", true);
            pluginGeneratedSerialDescriptor.addElement("model_name", true);
            pluginGeneratedSerialDescriptor.addElement("model_display_name", true);
            pluginGeneratedSerialDescriptor.addElement("think_mode", true);
            pluginGeneratedSerialDescriptor.addElement("show_text", true);
            pluginGeneratedSerialDescriptor.addElement("project_id", true);
            pluginGeneratedSerialDescriptor.addElement("project_category", true);
            pluginGeneratedSerialDescriptor.addElement("template_name", true);
            pluginGeneratedSerialDescriptor.addElement("msg_type", true);
            pluginGeneratedSerialDescriptor.addElement("memory_sign", true);
            pluginGeneratedSerialDescriptor.addElement("skill_dig_sign", true);
            pluginGeneratedSerialDescriptor.addElement("custom_instructions", true);
            pluginGeneratedSerialDescriptor.addElement("reply_id", true);
            pluginGeneratedSerialDescriptor.addElement("client_session_id", true);
            descriptor = pluginGeneratedSerialDescriptor;
            STABLE_FLAG = 8;
        }

        /**
         * Reads a payload by one of two paths, chosen by the decoder. It collects the raw values
         * and a presence mask, closes the structure, and leaves defaults and the required-field
         * check to the mask-taking constructor.
         */
        @Override
        public final EditSendPayload deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            // Opens the structure; every path must reach endStructure on this same decoder.
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Slots 3 to 7 hold the list deserializers; the other slots are null.
            Lazy[] others = EditSendPayload.getSerializers();
            // Bit mask of the elements that were present in the input.
            int seen;
            String sessionId;
            Integer projectType;
            String text;
            List richInputParams;
            List fsid;
            List quotes;
            List skills;
            List experts;
            String modelName;
            String modelDisplayName;
            int thinkMode;
            String showText;
            String projectId;
            Integer projectCategory;
            String templateName;
            int msgType;
            Boolean memorySign;
            Boolean skillDigSign;
            String customInstructions;
            String replyId;
            String clientSessionId;
            // The sequential path is taken when the decoder says it will supply every element in
            // index order. Each element is then read exactly once by index, with no calls to
            // decodeElementIndex.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // null is passed as the previous value because nothing has been read yet on this
                // path.
                sessionId = input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                projectType = input.decodeNullableSerializableElement(serialDesc, 1, intSerializer, null);
                text = input.decodeStringElement(serialDesc, 2);
                richInputParams = (List) input.decodeSerializableElement(serialDesc, 3, (DeserializationStrategy) others[3].getValue(), null);
                fsid = (List) input.decodeSerializableElement(serialDesc, 4, (DeserializationStrategy) others[4].getValue(), null);
                quotes = (List) input.decodeSerializableElement(serialDesc, 5, (DeserializationStrategy) others[5].getValue(), null);
                skills = (List) input.decodeSerializableElement(serialDesc, 6, (DeserializationStrategy) others[6].getValue(), null);
                experts = (List) input.decodeSerializableElement(serialDesc, 7, (DeserializationStrategy) others[7].getValue(), null);
                modelName = input.decodeNullableSerializableElement(serialDesc, 8, stringSerializer, null);
                modelDisplayName = input.decodeNullableSerializableElement(serialDesc, 9, stringSerializer, null);
                thinkMode = input.decodeIntElement(serialDesc, 10);
                showText = input.decodeNullableSerializableElement(serialDesc, 11, stringSerializer, null);
                projectId = input.decodeNullableSerializableElement(serialDesc, 12, stringSerializer, null);
                projectCategory = input.decodeNullableSerializableElement(serialDesc, 13, intSerializer, null);
                templateName = input.decodeNullableSerializableElement(serialDesc, 14, stringSerializer, null);
                msgType = input.decodeIntElement(serialDesc, 15);
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                memorySign = input.decodeNullableSerializableElement(serialDesc, 16, booleanSerializer, null);
                skillDigSign = input.decodeNullableSerializableElement(serialDesc, 17, booleanSerializer, null);
                customInstructions = input.decodeNullableSerializableElement(serialDesc, 18, stringSerializer, null);
                replyId = input.decodeNullableSerializableElement(serialDesc, 19, stringSerializer, null);
                clientSessionId = input.decodeNullableSerializableElement(serialDesc, 20, stringSerializer, null);
                // 2097151 is (1 << 21) - 1, which sets bits 0 to 20. Every element counts as
                // present, so the constructor applies no defaults.
                seen = 2097151;
            } else {
                // These zeros and nulls are placeholders for elements that may never arrive. The
                // constructor replaces them using seen, so an absent thinkMode ends up as 2, not
                // this 0.
                msgType = 0;
                thinkMode = 0;
                boolean decoding = true;
                projectCategory = null;
                projectId = null;
                clientSessionId = null;
                showText = null;
                modelDisplayName = null;
                skills = null;
                experts = null;
                replyId = null;
                memorySign = null;
                skillDigSign = null;
                templateName = null;
                text = null;
                sessionId = null;
                projectType = null;
                richInputParams = null;
                fsid = null;
                quotes = null;
                seen = 0;
                customInstructions = null;
                modelName = null;
                // Loops until the decoder signals the end of the structure. Elements may arrive in
                // any order and any number of times.
                while (decoding) {
                    // Returns the index of the next element in the input, or -1 when the structure
                    // is finished.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        // -1 ends the loop. Elements that never arrived keep their placeholder and
                        // a clear bit.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // The current value is passed as the previous one. A repeated key
                            // reads the element again and sets the same bit again, so it never
                            // counts as missing.
                            sessionId = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, sessionId);
                            seen |= 1;
                            break;
                        case 1:
                            projectType = input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, projectType);
                            seen |= 2;
                            break;
                        case 2:
                            // Setting bit 4 is what lets the constructor's required-field check
                            // pass.
                            text = input.decodeStringElement(serialDesc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            richInputParams = input.decodeSerializableElement(serialDesc, 3, (DeserializationStrategy) others[3].getValue(), richInputParams);
                            seen |= 8;
                            break;
                        case 4:
                            fsid = input.decodeSerializableElement(serialDesc, 4, (DeserializationStrategy) others[4].getValue(), fsid);
                            seen |= 16;
                            break;
                        case 5:
                            quotes = input.decodeSerializableElement(serialDesc, 5, (DeserializationStrategy) others[5].getValue(), quotes);
                            seen |= 32;
                            break;
                        case 6:
                            skills = input.decodeSerializableElement(serialDesc, 6, (DeserializationStrategy) others[6].getValue(), skills);
                            seen |= 64;
                            break;
                        case 7:
                            experts = input.decodeSerializableElement(serialDesc, 7, (DeserializationStrategy) others[7].getValue(), experts);
                            seen |= 128;
                            break;
                        case 8:
                            modelName = input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, modelName);
                            seen |= 256;
                            break;
                        case 9:
                            modelDisplayName = input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, modelDisplayName);
                            seen |= 512;
                            break;
                        case 10:
                            // A primitive int is read with no previous value. Its bit must be set
                            // here so that the constructor keeps the decoded value instead of the
                            // default 2.
                            thinkMode = input.decodeIntElement(serialDesc, 10);
                            seen |= 1024;
                            break;
                        case 11:
                            showText = input.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, showText);
                            seen |= 2048;
                            break;
                        case 12:
                            projectId = input.decodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, projectId);
                            seen |= 4096;
                            break;
                        case 13:
                            projectCategory = input.decodeNullableSerializableElement(serialDesc, 13, IntSerializer.INSTANCE, projectCategory);
                            seen |= 8192;
                            break;
                        case 14:
                            templateName = input.decodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, templateName);
                            seen |= 16384;
                            break;
                        case 15:
                            // Setting bit 32768 keeps the decoded msgType, even when it is 1,
                            // instead of the default.
                            msgType = input.decodeIntElement(serialDesc, 15);
                            seen |= 32768;
                            break;
                        case 16:
                            memorySign = input.decodeNullableSerializableElement(serialDesc, 16, BooleanSerializer.INSTANCE, memorySign);
                            seen |= 65536;
                            break;
                        case 17:
                            skillDigSign = input.decodeNullableSerializableElement(serialDesc, 17, BooleanSerializer.INSTANCE, skillDigSign);
                            seen |= 131072;
                            break;
                        case 18:
                            customInstructions = input.decodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, customInstructions);
                            seen |= 262144;
                            break;
                        case 19:
                            replyId = input.decodeNullableSerializableElement(serialDesc, 19, StringSerializer.INSTANCE, replyId);
                            seen |= 524288;
                            break;
                        case 20:
                            clientSessionId = input.decodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, clientSessionId);
                            seen |= 1048576;
                            break;
                        default:
                            // Any index other than -1 and 0 to 20 stops decoding with
                            // UnknownFieldException, before the structure is closed.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure before construction. A missing text is therefore reported only
            // after the decoder has finished the structure.
            input.endStructure(serialDesc);
            // The null marker only selects the mask-taking constructor. That constructor throws if
            // bit 4 is clear and otherwise fills defaults for each clear bit.
            return new EditSendPayload(seen, sessionId, projectType, text, richInputParams, fsid, quotes, skills, experts, modelName, modelDisplayName, thinkMode, showText, projectId, projectCategory, templateName, msgType, memorySign, skillDigSign, customInstructions, replyId, clientSessionId, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast throws ClassCastException when the value is not an EditSendPayload.
            encode(encoder, (EditSendPayload) value);
        }

        public final void encode(Encoder encoder, EditSendPayload editSendPayload) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // The parameter is named "value" in the null check, so a failure message names "value"
            // rather than the Java parameter name.
            Intrinsics.checkNotNullParameter(editSendPayload, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // writeSelf writes only the elements; opening and closing the structure stay here, so
            // both must run around it in this order.
            EditSendPayload.writeSelf(editSendPayload, output, serialDesc);
            output.endStructure(serialDesc);
        }

        /**
         * Returns one serializer per element in index order. The nullable wrappers match the
         * fields that may be null, while text, the five lists, thinkMode and msgType get non-null
         * serializers.
         */
        @Override
        public final KSerializer[] childSerializers() {
            // Reading slots 3 to 7 below forces their lazy list serializers to be built if they do
            // not exist yet.
            Lazy[] serializers = EditSendPayload.getSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    stringSerializer,
                    (KSerializer) serializers[3].getValue(),
                    (KSerializer) serializers[4].getValue(),
                    (KSerializer) serializers[5].getValue(),
                    (KSerializer) serializers[6].getValue(),
                    (KSerializer) serializers[7].getValue(),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    IntSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    IntSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer)
            };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static block; every call shares it.
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The payload has no type parameters, so this uses the interface's default.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }
}
