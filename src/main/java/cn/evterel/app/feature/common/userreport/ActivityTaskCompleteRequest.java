/*
 * Request body reporting that an activity task was completed, serialised with
 * kotlinx.serialization under snake_case keys. Companion.create fills it from caller values plus
 * PlatformParams and turns blank optional strings into null. The nested serializer writes through
 * the static write method and reads into the marker constructor, which checks a presence bitmask.
 * equals, hashCode and toString each cover all ten fields in declaration order.
 */
package cn.evterel.app.feature.common.userreport;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Decoder;
import newhome.PlatformParams;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.text.StringsKt;

@Serializable
@StabilityInferred(parameters = 1)
public final class ActivityTaskCompleteRequest {

    /**
     * Single Companion instance that backs both the static create bridge and serializer().
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Encoded as a plain string, so it is expected to be non-null, as are taskIdStr and version.
     */
    public final String taskFrom;

    public final String taskIdStr;

    /**
     * Filled by create from the platform app id parsed as an int; it is null when that text is not
     * a valid integer.
     */
    public final Integer appId;

    /**
     * Serialised under the key clienttype, which has no underscore, unlike the other multi-word
     * keys.
     */
    public final Integer clientType;

    public final String version;

    /**
     * Optional, together with the remaining fields below; each of them may be null.
     */
    public final String eventType;

    public final String devuid;

    public final String cuid;

    public final String inviteCode;

    public final String sessionId;

    /**
     * Generated serializer whose element indices 0 to 9 follow the field order, the same order
     * used by childSerializers, deserialize and write.
     */
    public static final class ActivityTaskCompleteRequestSerializer implements GeneratedSerializer {

        public static final ActivityTaskCompleteRequestSerializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            ActivityTaskCompleteRequestSerializer activityTaskCompleteRequestSerializer = new ActivityTaskCompleteRequestSerializer();
            INSTANCE = activityTaskCompleteRequestSerializer;
            // The descriptor is named after the class's fully qualified name and declares ten
            // elements.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.userreport.ActivityTaskCompleteRequest", activityTaskCompleteRequestSerializer, 10);
            // A false second argument marks the element as not optional, so decoding requires
            // every key, including the nullable ones.
            pluginGeneratedSerialDescriptor.addElement("task_from", false);
            pluginGeneratedSerialDescriptor.addElement("task_id_str", false);
            pluginGeneratedSerialDescriptor.addElement("app_id", false);
            pluginGeneratedSerialDescriptor.addElement("clienttype", false);
            pluginGeneratedSerialDescriptor.addElement("version", false);
            pluginGeneratedSerialDescriptor.addElement("event_type", false);
            pluginGeneratedSerialDescriptor.addElement("devuid", false);
            pluginGeneratedSerialDescriptor.addElement("cuid", false);
            pluginGeneratedSerialDescriptor.addElement("invite_code", false);
            pluginGeneratedSerialDescriptor.addElement("session_id", false);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        @Override // newhome.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override // newhome.Deserializer
        public final ActivityTaskCompleteRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String taskFrom = null;
            String taskIdStr;
            Integer appId;
            Integer clientType;
            String version;
            String eventType;
            String devuid;
            String cuid;
            String inviteCode;
            String sessionId;
            int seen;
            // When the decoder reports sequential decoding, every element is read once in index
            // order and all are present, so seen is set to 1023 directly.
            if (input.decodeSequentially()) {
                taskFrom = input.decodeStringElement(serialDescriptor, 0);
                taskIdStr = input.decodeStringElement(serialDescriptor, 1);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                // null is passed as the previous value because nothing has been read yet on this
                // path.
                appId = input.decodeNullableSerializableElement(serialDescriptor, 2, intSerializer, null);
                clientType = input.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
                version = input.decodeStringElement(serialDescriptor, 4);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                eventType = input.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                devuid = input.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                cuid = input.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
                inviteCode = input.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
                sessionId = input.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
                seen = 1023;
            } else {
                boolean reading = true;
                seen = 0;
                sessionId = null;
                cuid = null;
                inviteCode = null;
                devuid = null;
                eventType = null;
                clientType = null;
                taskIdStr = null;
                appId = null;
                version = null;
                while (reading) {
                    int elementIndex = input.decodeElementIndex(serialDescriptor);
                    switch (elementIndex) {
                        // -1 is the decoder's end-of-structure signal and ends the loop.
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            taskFrom = input.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            taskIdStr = input.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            // The current value is passed as the previous value, so a key that
                            // appears again replaces the earlier result.
                            appId = input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, appId);
                            seen |= 4;
                            continue;
                        case 3:
                            clientType = input.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, clientType);
                            seen |= 8;
                            continue;
                        case 4:
                            version = input.decodeStringElement(serialDescriptor, 4);
                            seen |= 16;
                            continue;
                        case 5:
                            eventType = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, eventType);
                            seen |= 32;
                            continue;
                        case 6:
                            devuid = input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, devuid);
                            seen |= 64;
                            continue;
                        case 7:
                            cuid = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, cuid);
                            seen |= 128;
                            continue;
                        case 8:
                            inviteCode = input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, inviteCode);
                            seen |= 256;
                            continue;
                        case 9:
                            sessionId = input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, sessionId);
                            seen |= 512;
                            continue;
                        default:
                            // Any index other than -1 or 0 to 9 lands here and aborts decoding.
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            // Closes the structure before the object is built, so the marker constructor runs only
            // after every element has been consumed.
            input.endStructure(serialDescriptor);
            // seen goes to the marker constructor, which rejects the result if any field was never
            // seen.
            return new ActivityTaskCompleteRequest(seen, taskFrom, taskIdStr, appId, clientType, version, eventType, devuid, cuid, inviteCode, sessionId, null);
        }

        @Override // newhome.KSerializer, newhome.SerializationStrategy, newhome.Deserializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens the structure, delegates field output to write, and then closes the structure, in
         * that order.
         */
        public final void encodeValue(Encoder encoder, ActivityTaskCompleteRequest value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            ActivityTaskCompleteRequest.write(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override // newhome.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (ActivityTaskCompleteRequest) value);
        }

        @Override // newhome.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    /**
     * Used only by deserialize. For example, if session_id never arrived, seen is 511, and 511 &
     * 1023 is not 1023, so the missing-field exception reports the element whose bit is absent.
     */
    public ActivityTaskCompleteRequest(int seen, String taskFrom, String taskIdStr, Integer appId, Integer clientType, String version, String eventType, String devuid, String cuid, String inviteCode, String sessionId, SerializationConstructorMarker serializationConstructorMarker) {
        // All ten fields are required; 1023 has one bit set per field.
        if (1023 != (seen & 1023)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1023, ActivityTaskCompleteRequestSerializer.INSTANCE.getDescriptor());
        }
        this.taskFrom = taskFrom;
        this.taskIdStr = taskIdStr;
        this.appId = appId;
        this.clientType = clientType;
        this.version = version;
        this.eventType = eventType;
        this.devuid = devuid;
        this.cuid = cuid;
        this.inviteCode = inviteCode;
        this.sessionId = sessionId;
    }

    /**
     * Writes all ten elements in index order. The nullable ones go through
     * encodeNullableSerializableElement, so how a null value appears in the output is left to the
     * format.
     */
    public static final void write(ActivityTaskCompleteRequest activityTaskCompleteRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, activityTaskCompleteRequest.taskFrom);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, activityTaskCompleteRequest.taskIdStr);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, intSerializer, activityTaskCompleteRequest.appId);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, intSerializer, activityTaskCompleteRequest.clientType);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, activityTaskCompleteRequest.version);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, activityTaskCompleteRequest.eventType);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, activityTaskCompleteRequest.devuid);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, activityTaskCompleteRequest.cuid);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, activityTaskCompleteRequest.inviteCode);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, activityTaskCompleteRequest.sessionId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityTaskCompleteRequest)) {
            return false;
        }
        ActivityTaskCompleteRequest activityTaskCompleteRequest = (ActivityTaskCompleteRequest) other;
        if (!Intrinsics.areEqual(this.taskFrom, activityTaskCompleteRequest.taskFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taskIdStr, activityTaskCompleteRequest.taskIdStr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appId, activityTaskCompleteRequest.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientType, activityTaskCompleteRequest.clientType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, activityTaskCompleteRequest.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventType, activityTaskCompleteRequest.eventType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.devuid, activityTaskCompleteRequest.devuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cuid, activityTaskCompleteRequest.cuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inviteCode, activityTaskCompleteRequest.inviteCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, activityTaskCompleteRequest.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain in field order; taskFrom, taskIdStr and version are
        // dereferenced directly, so the chain expects them to be non-null.
        int hashWithTaskIdStr = ((this.taskFrom.hashCode() * 31) + this.taskIdStr.hashCode()) * 31;
        Integer appId = this.appId;
        // Each nullable field adds 0 when null, matching equals, which treats two nulls as equal.
        int hashWithAppId = (hashWithTaskIdStr + (appId == null ? 0 : appId.hashCode())) * 31;
        Integer clientType = this.clientType;
        int hashWithVersion = (((hashWithAppId + (clientType == null ? 0 : clientType.hashCode())) * 31) + this.version.hashCode()) * 31;
        String eventType = this.eventType;
        int hashWithEventType = (hashWithVersion + (eventType == null ? 0 : eventType.hashCode())) * 31;
        String devuid = this.devuid;
        int hashWithDevuid = (hashWithEventType + (devuid == null ? 0 : devuid.hashCode())) * 31;
        String cuid = this.cuid;
        int hashWithCuid = (hashWithDevuid + (cuid == null ? 0 : cuid.hashCode())) * 31;
        String inviteCode = this.inviteCode;
        int hashWithInviteCode = (hashWithCuid + (inviteCode == null ? 0 : inviteCode.hashCode())) * 31;
        String sessionId = this.sessionId;
        return hashWithInviteCode + (sessionId != null ? sessionId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ActivityTaskCompleteRequest(taskFrom=" + this.taskFrom + ", taskIdStr=" + this.taskIdStr + ", appId=" + this.appId + ", clientType=" + this.clientType + ", version=" + this.version + ", eventType=" + this.eventType + ", devuid=" + this.devuid + ", cuid=" + this.cuid + ", inviteCode=" + this.inviteCode + ", sessionId=" + this.sessionId + ")";
    }

    /**
     * Stores the values as given and runs no presence or blank checks; create handles the
     * normalising.
     */
    public ActivityTaskCompleteRequest(String taskFrom, String taskIdStr, Integer appId, Integer clientType, String version, String eventType, String devuid, String cuid, String inviteCode, String sessionId) {
        this.taskFrom = taskFrom;
        this.taskIdStr = taskIdStr;
        this.appId = appId;
        this.clientType = clientType;
        this.version = version;
        this.eventType = eventType;
        this.devuid = devuid;
        this.cuid = cuid;
        this.inviteCode = inviteCode;
        this.sessionId = sessionId;
    }

    // Kotlin callers reach Companion.create here: the serialization plugin hides this Java Companion from them.
    public static ActivityTaskCompleteRequest create(String taskFrom, String taskIdStr, String eventType, String inviteCode, String sessionId, PlatformParams platform) {
        return Companion.create(taskFrom, taskIdStr, eventType, inviteCode, sessionId, platform);
    }

    /**
     * Holds the create factory and the serializer() entry point that kotlinx.serialization looks
     * up.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Blank optional values are sent as null.
        public final ActivityTaskCompleteRequest create(String taskFrom, String taskIdStr, String eventType, String inviteCode, String sessionId, PlatformParams platform) {
            // toIntOrNull returns null for text that is non-numeric or out of int range; for
            // example, "1024" gives 1024 and "abc" gives null.
            Integer appId = StringsKt.toIntOrNull(platform.getAppId());
            Integer clientType = StringsKt.toIntOrNull(platform.getDefaultValue());
            String deviceIdentifier = platform.getDeviceIdentifier();
            // isBlank also covers empty and whitespace-only text, so both "" and "  " become null.
            // taskFrom and taskIdStr pass through unchecked.
            String eventTypeOrNull = (eventType == null || StringsKt.isBlank(eventType)) ? null : eventType;
            String devuid = platform.getSecondaryIdentifier();
            String cuid = platform.getSecondaryIdentifier();
            String inviteCodeOrNull = (inviteCode == null || StringsKt.isBlank(inviteCode)) ? null : inviteCode;
            String sessionIdOrNull = (sessionId == null || StringsKt.isBlank(sessionId)) ? null : sessionId;
            return new ActivityTaskCompleteRequest(taskFrom, taskIdStr, appId, clientType, deviceIdentifier, eventTypeOrNull, devuid, cuid, inviteCodeOrNull, sessionIdOrNull);
        }

        public Companion() {
        }

        /**
         * Always returns the same serializer singleton.
         */
        public final KSerializer serializer() {
            return ActivityTaskCompleteRequestSerializer.INSTANCE;
        }
    }
}
