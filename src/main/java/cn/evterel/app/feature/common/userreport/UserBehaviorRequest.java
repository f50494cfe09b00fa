/*
 * Serializable value of seven fields describing one user behavior event: the behavior type plus
 * channel, client type, version, device ids and app id. On the wire the keys are behavior_type,
 * channel, clienttype, version, devuid, cuid and app_id. The nested $serializer builds its
 * descriptor once and encodes through write$Self. It decodes by collecting elements into locals
 * while keeping a bitmask of which ones arrived, then passes that mask to the synthetic
 * constructor, which rejects input lacking any element. Instances come from the public constructor
 * or from fromPlatform, which fills every field except the behavior type from a PlatformParams
 * object.
 */
package cn.evterel.app.feature.common.userreport;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import newhome.PlatformParams;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.text.StringsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 1)
public final class UserBehaviorRequest {
    /**
     * Single companion instance, created at class load and used by the static fromPlatform bridge
     * below.
     */
    public static final Companion Companion = new Companion(null);
    public final String behaviorType;
    public final String channel;
    /**
     * clientType, devuid, cuid and appId may hold null, but their keys must still appear in
     * decoded input, because every descriptor element is registered as non-optional.
     */
    public final Integer clientType;
    public final String version;
    public final String devuid;
    public final String cuid;
    public final Integer appId;

    /**
     * Constructor called by $serializer.deserialize; bit i of seen is set when element i was
     * decoded, so bits 0 to 6 cover the seven fields in declaration order, and the marker argument
     * is ignored.
     */
    public UserBehaviorRequest(int seen, String behaviorType, String channel, Integer clientType, String version,
            String devuid, String cuid, Integer appId, SerializationConstructorMarker marker) {
        // all seven fields must be present in the input
        if (127 != (seen & 0x7f)) {
            // Example: input without cuid gives seen 0x5F (95), and 95 & 0x7f is not 127, so the
            // library throws a missing-field exception that reads the element names from the
            // descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 127, $serializer.INSTANCE.getDescriptor());
        }
        this.behaviorType = behaviorType;
        this.channel = channel;
        this.clientType = clientType;
        this.version = version;
        this.devuid = devuid;
        this.cuid = cuid;
        this.appId = appId;
    }

    /**
     * Writes all seven elements in index order and skips none, so every key is emitted; the
     * nullable fields go through the nullable-element call with IntSerializer or StringSerializer,
     * so a null value can be encoded.
     */
    public static final void write$Self(UserBehaviorRequest self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.behaviorType);
        output.encodeStringElement(serialDesc, 1, self.channel);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 2, intSerializer, self.clientType);
        output.encodeStringElement(serialDesc, 3, self.version);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, self.devuid);
        output.encodeNullableSerializableElement(serialDesc, 5, stringSerializer, self.cuid);
        output.encodeNullableSerializableElement(serialDesc, 6, intSerializer, self.appId);
    }

    /**
     * behaviorType, channel and version are checked and throw NullPointerException at once when
     * null; the other four arguments accept null.
     */
    public UserBehaviorRequest(String behaviorType, String channel, Integer clientType, String version,
            String devuid, String cuid, Integer appId) {
        Intrinsics.checkNotNullParameter(behaviorType, "behaviorType");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(version, "version");
        this.behaviorType = behaviorType;
        this.channel = channel;
        this.clientType = clientType;
        this.version = version;
        this.devuid = devuid;
        this.cuid = cuid;
        this.appId = appId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserBehaviorRequest)) {
            return false;
        }
        UserBehaviorRequest that = (UserBehaviorRequest) other;
        if (!Intrinsics.areEqual(behaviorType, that.behaviorType)) {
            return false;
        }
        if (!Intrinsics.areEqual(channel, that.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(clientType, that.clientType)) {
            return false;
        }
        if (!Intrinsics.areEqual(version, that.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(devuid, that.devuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(cuid, that.cuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(appId, that.appId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31-multiplier fold over the fields in declaration order; the three required strings are
        // hashed directly and each nullable field adds 0 when null, which keeps the hash
        // consistent with equals.
        int result = (behaviorType.hashCode() * 31 + channel.hashCode()) * 31;
        Integer clientType = this.clientType;
        int result1 = ((result + (clientType == null ? 0 : clientType.hashCode())) * 31 + version.hashCode()) * 31;
        String devuid = this.devuid;
        int result2 = (result1 + (devuid == null ? 0 : devuid.hashCode())) * 31;
        String cuid = this.cuid;
        int result3 = (result2 + (cuid == null ? 0 : cuid.hashCode())) * 31;
        Integer appId = this.appId;
        return result3 + (appId != null ? appId.hashCode() : 0);
    }

    @Override
    public String toString() {
        String behaviorType = this.behaviorType;
        String channel = this.channel;
        Integer clientType = this.clientType;
        String version = this.version;
        String devuid = this.devuid;
        String cuid = this.cuid;
        Integer appId = this.appId;
        // Null fields print as the text null.
        return "UserBehaviorRequest(behaviorType=" + behaviorType + ", channel=" + channel + ", clientType="
                + clientType + ", version=" + version + ", devuid=" + devuid + ", cuid=" + cuid + ", appId=" + appId
                + ")";
    }

    /**
     * Serializer singleton returned by Companion.serializer(); element indices 0 to 6 in its
     * descriptor match the field order used by write$Self, deserialize and childSerializers.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // Built once during class initialization; the keys given to addElement, not the Java
            // field names, are what appear on the wire, and the false flag marks each element as
            // required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "cn.evterel.app.feature.common.userreport.UserBehaviorRequest", INSTANCE, 7);
            serialDescriptor.addElement("behavior_type", false);
            serialDescriptor.addElement("channel", false);
            serialDescriptor.addElement("clienttype", false);
            serialDescriptor.addElement("version", false);
            serialDescriptor.addElement("devuid", false);
            serialDescriptor.addElement("cuid", false);
            serialDescriptor.addElement("app_id", false);
            descriptor = serialDescriptor;
            $stable = 8;
        }

        @Override
        public final UserBehaviorRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // When the decoder guarantees every element in declaration order, each one is read
            // directly and seen is set to 127 without tracking.
            boolean decodeSequentially = input.decodeSequentially();
            String behaviorType = null;
            Integer appId;
            String cuid;
            String version;
            String devuid;
            Integer clientType;
            String channel;
            int seen;
            if (decodeSequentially) {
                behaviorType = input.decodeStringElement(desc, 0);
                channel = input.decodeStringElement(desc, 1);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                clientType = input.decodeNullableSerializableElement(desc, 2, intSerializer, null);
                version = input.decodeStringElement(desc, 3);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                devuid = input.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
                cuid = input.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
                appId = input.decodeNullableSerializableElement(desc, 6, intSerializer, null);
                seen = 127;
            } else {
                // Locals start at null, so an absent element stays null until the constructor's
                // mask check rejects the input.
                int reading = 1;
                seen = 0;
                appId = null;
                channel = null;
                clientType = null;
                version = null;
                devuid = null;
                cuid = null;
                while (reading != 0) {
                    // -1 is the library's end-of-structure signal, indices 0 to 6 map to fields,
                    // and any other index, including an unrecognized key, throws
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = 0;
                            continue;
                        case 0:
                            behaviorType = input.decodeStringElement(desc, 0);
                            // Each case ORs in its own bit; a repeated key overwrites the earlier
                            // value and leaves the bit set.
                            seen |= 1;
                            continue;
                        case 1:
                            channel = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            // The value read so far is passed as the previousValue argument, so a
                            // repeated key reaches the serializer together with the earlier value.
                            clientType = input.decodeNullableSerializableElement(desc, 2,
                                    IntSerializer.INSTANCE, clientType);
                            seen |= 4;
                            continue;
                        case 3:
                            version = input.decodeStringElement(desc, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            devuid = input.decodeNullableSerializableElement(desc, 4,
                                    StringSerializer.INSTANCE, devuid);
                            seen |= 0x10;
                            continue;
                        case 5:
                            cuid = input.decodeNullableSerializableElement(desc, 5,
                                    StringSerializer.INSTANCE, cuid);
                            seen |= 0x20;
                            continue;
                        case 6:
                            appId = input.decodeNullableSerializableElement(desc, 6,
                                    IntSerializer.INSTANCE, appId);
                            seen |= 0x40;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed after the last element is read and before the object is
            // built.
            input.endStructure(desc);
            return new UserBehaviorRequest(seen, behaviorType, channel, clientType, version, devuid, cuid, appId,
                    null);
        }

        /**
         * Opens a structure, delegates every element write to write$Self, then closes it.
         */
        public final void serialize(Encoder encoder, UserBehaviorRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            UserBehaviorRequest.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(intSerializer),
                    stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UserBehaviorRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    /** The companion's fromPlatform, reachable from Kotlin as UserBehaviorRequest.fromPlatform. */
    public static UserBehaviorRequest fromPlatform(String behaviorType, PlatformParams platform) {
        return Companion.fromPlatform(behaviorType, platform);
    }

    public static final class Companion {
        /**
         * Used by the static Companion field initializer, which passes null as the marker; it just
         * delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Takes channel, version and the two id fields from the platform object; clientType and
         * appId come from toIntOrNull, so text such as 12 becomes 12 while blank or non-numeric
         * text becomes null instead of throwing.
         */
        public final UserBehaviorRequest fromPlatform(String behaviorType, PlatformParams platform) {
            Intrinsics.checkNotNullParameter(behaviorType, "behaviorType");
            Intrinsics.checkNotNullParameter(platform, "platform");
            return new UserBehaviorRequest(behaviorType, platform.getDeviceSummary(),
                    StringsKt.toIntOrNull(platform.getDefaultValue()), platform.getDeviceIdentifier(),
                    platform.getSecondaryIdentifier(), platform.getSecondaryIdentifier(),
                    StringsKt.toIntOrNull(platform.getAppId()));
        }

        /**
         * Gives callers the generated serializer singleton.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {}
    }
}
