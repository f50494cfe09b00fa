/*
 * Defines an eleven-field request body and its kotlinx.serialization serializer, which maps the
 * fields to snake_case keys. On decode, the Serializer reads elements either in fixed order or key
 * by key, setting one bit per element it finds. The mask constructor uses those bits to fill
 * defaults for absent optional elements, and it throws when any of the four required elements is
 * absent. On encode, writeSelf always writes the six non-null scalar elements and the list, and
 * writes the four nullable strings only when they are set or the format asks for defaults. Slot 10
 * of the shared serializers array lazily holds the string-list serializer used in both directions.
 */
package cn.evterel.app.shared.kukupush;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.DeserializationStrategy;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 0)
public final class KukuPushConnectBody {

    /**
     * Gives callers serializer(), which returns the single Serializer instance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Written under the key "type"; it becomes "sandbox" when the key is absent on decode or when
     * bit 0 of the defaults mask is set.
     */
    public final String type;

    /**
     * Key "sub_type"; it defaults to "task" under the same rules as type, using bit 1.
     */
    public final String subType;

    /**
     * Key "device_id" is required on decode (bit 2), and the public constructor rejects null here.
     */
    public final String deviceId;

    public final String clientSessionId;
    /**
     * clientType (bit 4) and deviceType (bit 5) have no default, so an input that lacks either one
     * fails with an error and never falls back to 0.
     */
    public final int clientType;
    public final int deviceType;

    /**
     * deviceName, osName, osVersion and clientVersion (bits 6 to 9) may be null, stay null when
     * absent, and are left out of the output while null.
     */
    public final String deviceName;

    public final String osName;

    public final String osVersion;

    public final String clientVersion;

    /**
     * A list of strings under "subscribes"; when absent it defaults to a one-element list holding
     * "kukupush".
     */
    public final List subscribes;

    public static final int $stable;

    /**
     * Holds one slot per element index; only index 10 is filled, because the list needs a
     * serializer built for it.
     */
    public static final Lazy[] serializers;

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The 11 must match the number of addElement calls, and element indexes follow call
            // order, so index n here is bit 1<<n in every mask below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.shared.kukupush.KukuPushConnectBody", serializer, 11);
            // Passing true marks the element optional, so its absence is accepted and the
            // constructor fills its default.
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("sub_type", true);
            // Passing false marks these four elements (indexes 2 to 5) as required; together they
            // are the bits of the constant 60 checked in the mask constructor.
            pluginGeneratedSerialDescriptor.addElement("device_id", false);
            pluginGeneratedSerialDescriptor.addElement("client_session_id", false);
            pluginGeneratedSerialDescriptor.addElement("client_type", false);
            pluginGeneratedSerialDescriptor.addElement("device_type", false);
            pluginGeneratedSerialDescriptor.addElement("device_name", true);
            pluginGeneratedSerialDescriptor.addElement("os_name", true);
            pluginGeneratedSerialDescriptor.addElement("os_version", true);
            pluginGeneratedSerialDescriptor.addElement("client_version", true);
            pluginGeneratedSerialDescriptor.addElement("subscribes", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        @Override
        public final KukuPushConnectBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(structureDescriptor);
            Lazy[] serializers = KukuPushConnectBody.getSerializers();
            // Bit set of the element indexes that were read
            int mask = 0;
            List subscribes;
            String type;
            String clientVersion;
            String osName;
            String deviceName;
            int deviceType;
            String clientSessionId;
            String osVersion;
            int clientType;
            String deviceId;
            String subType;
            // When the format promises every element in index order, all eleven are read directly
            // by index with no key lookup.
            if (compositeDecoder.decodeSequentially()) {
                type = compositeDecoder.decodeStringElement(structureDescriptor, 0);
                subType = compositeDecoder.decodeStringElement(structureDescriptor, 1);
                deviceId = compositeDecoder.decodeStringElement(structureDescriptor, 2);
                clientSessionId = compositeDecoder.decodeStringElement(structureDescriptor, 3);
                clientType = compositeDecoder.decodeIntElement(structureDescriptor, 4);
                deviceType = compositeDecoder.decodeIntElement(structureDescriptor, 5);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The previous value is null because nothing has been read yet on this path.
                deviceName = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 6, stringSerializer, null);
                osName = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 7, stringSerializer, null);
                osVersion = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 8, stringSerializer, null);
                clientVersion = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 9, stringSerializer, null);
                // Uses the string-list serializer from slot 10, created on first use.
                subscribes = (List) compositeDecoder.decodeSerializableElement(structureDescriptor, 10, (DeserializationStrategy) serializers[10].getValue(), null);
                // 2047 is 2^11 - 1, which sets bits 0 through 10, so the constructor keeps every
                // decoded value and applies no default.
                mask = 2047;
            } else {
                // These placeholders survive only where a bit stays clear, and in that case the
                // constructor replaces them with a default or throws.
                boolean reading = true;
                deviceType = 0;
                subscribes = null;
                osVersion = null;
                clientVersion = null;
                osName = null;
                deviceName = null;
                type = null;
                subType = null;
                deviceId = null;
                clientSessionId = null;
                clientType = 0;
                while (reading) {
                    // Returns the descriptor index of the next key present, or -1 when the
                    // structure ends. Any other value, such as the unknown-name code, reaches
                    // default and throws.
                    int index = compositeDecoder.decodeElementIndex(structureDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            type = compositeDecoder.decodeStringElement(structureDescriptor, 0);
                            // Each case sets bit 1<<index. For example, reading index 4 sets 16,
                            // and reading indexes 2, 3, 4 and 5 gives 60.
                            mask |= 1;
                            continue;
                        case 1:
                            subType = compositeDecoder.decodeStringElement(structureDescriptor, 1);
                            mask |= 2;
                            continue;
                        case 2:
                            deviceId = compositeDecoder.decodeStringElement(structureDescriptor, 2);
                            mask |= 4;
                            continue;
                        case 3:
                            clientSessionId = compositeDecoder.decodeStringElement(structureDescriptor, 3);
                            mask |= 8;
                            continue;
                        case 4:
                            clientType = compositeDecoder.decodeIntElement(structureDescriptor, 4);
                            mask |= 16;
                            continue;
                        case 5:
                            deviceType = compositeDecoder.decodeIntElement(structureDescriptor, 5);
                            mask |= 32;
                            continue;
                        case 6:
                            // Passes the value read so far as the previous value; a repeated key
                            // is decoded again and its result is stored.
                            deviceName = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 6, StringSerializer.INSTANCE, deviceName);
                            mask |= 64;
                            continue;
                        case 7:
                            osName = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 7, StringSerializer.INSTANCE, osName);
                            mask |= 128;
                            continue;
                        case 8:
                            osVersion = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 8, StringSerializer.INSTANCE, osVersion);
                            mask |= 256;
                            continue;
                        case 9:
                            clientVersion = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 9, StringSerializer.INSTANCE, clientVersion);
                            mask |= 512;
                            continue;
                        case 10:
                            subscribes = compositeDecoder.decodeSerializableElement(structureDescriptor, 10, (DeserializationStrategy) serializers[10].getValue(), subscribes);
                            mask |= 1024;
                            continue;
                        default:
                            // A key outside 0 to 10 ends decoding with an error that carries the
                            // index.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure before the object is built. The decoder needs begin and end to
            // pair even when the input had only some of the keys.
            compositeDecoder.endStructure(structureDescriptor);
            // The mask drives defaults and the required-field check; the null marker only selects
            // this constructor overload.
            return new KukuPushConnectBody(mask, type, subType, deviceId, clientSessionId, clientType, deviceType, deviceName, osName, osVersion, clientVersion, subscribes, null);
        }

        /**
         * Opens a structure, has writeSelf write each element by its descriptor index, then closes
         * the structure.
         */
        public final void serialize(Encoder encoder, KukuPushConnectBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(structureDescriptor);
            KukuPushConnectBody.writeSelf(value, compositeEncoder, structureDescriptor);
            compositeEncoder.endStructure(structureDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the interface's untyped serialize to the typed overload; any value of
            // another type fails the cast.
            serialize(encoder, (KukuPushConnectBody) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The body has no type parameters, so this keeps the interface default.
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element in index order. Indexes 6 to 9 are wrapped as
            // nullable to match the fields that may hold null.
            Lazy[] serializers = KukuPushConnectBody.getSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) serializers[10].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared serializer used to encode and decode this body.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }
    }

    /**
     * Builds the object from decoded values and the bit mask of elements that were present.
     */
    public KukuPushConnectBody(int mask, String type, String subType, String deviceId, String clientSessionId, int clientType, int deviceType, String deviceName, String osName, String osVersion, String clientVersion, List subscribes, SerializationConstructorMarker serializationConstructorMarker) {
        // deviceId, clientSessionId, clientType and deviceType are required
        if (60 != (mask & 60)) {
            // For example, an input missing client_type gives mask & 60 = 44. The exception then
            // lists the absent required elements, worked out by comparing 44 with 60 through the
            // descriptor.
            PluginExceptionsKt.throwMissingFieldException(mask, 60, Serializer.INSTANCE.getDescriptor());
        }
        // If bit 0 is clear, "type" was absent, so the decoded placeholder is discarded.
        this.type = (mask & 1) == 0 ? "sandbox" : type;
        if ((mask & 2) == 0) {
            this.subType = "task";
        } else {
            this.subType = subType;
        }
        this.deviceId = deviceId;
        this.clientSessionId = clientSessionId;
        this.clientType = clientType;
        this.deviceType = deviceType;
        if ((mask & 64) == 0) {
            this.deviceName = null;
        } else {
            this.deviceName = deviceName;
        }
        if ((mask & 128) == 0) {
            this.osName = null;
        } else {
            this.osName = osName;
        }
        if ((mask & 256) == 0) {
            this.osVersion = null;
        } else {
            this.osVersion = osVersion;
        }
        if ((mask & 512) == 0) {
            this.clientVersion = null;
        } else {
            this.clientVersion = clientVersion;
        }
        if ((mask & 1024) == 0) {
            // Falls back to the same one-element default list that the defaults-mask constructor
            // uses.
            this.subscribes = CollectionsKt.listOf("kukupush");
        } else {
            this.subscribes = subscribes;
        }
    }

    /**
     * Builds the serializer for the string list; the lazy in slot 10 calls this on first use.
     */
    public static final KSerializer createSubscribesSerializer() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    /**
     * Exposes the shared lazy array that both deserialize and childSerializers read.
     */
    public static final Lazy[] getSerializers() {
        return serializers;
    }

    // Writes every element; optional ones are skipped when they hold their default
    public static final void writeSelf(KukuPushConnectBody kukuPushConnectBody, CompositeEncoder compositeEncoder, SerialDescriptor structureDescriptor) {
        Lazy[] lazyValueArr = serializers;
        // type and subType are written even when they hold "sandbox" and "task", because no
        // default check guards them.
        compositeEncoder.encodeStringElement(structureDescriptor, 0, kukuPushConnectBody.type);
        compositeEncoder.encodeStringElement(structureDescriptor, 1, kukuPushConnectBody.subType);
        compositeEncoder.encodeStringElement(structureDescriptor, 2, kukuPushConnectBody.deviceId);
        compositeEncoder.encodeStringElement(structureDescriptor, 3, kukuPushConnectBody.clientSessionId);
        compositeEncoder.encodeIntElement(structureDescriptor, 4, kukuPushConnectBody.clientType);
        compositeEncoder.encodeIntElement(structureDescriptor, 5, kukuPushConnectBody.deviceType);
        // Null counts as the default here, so a null deviceName is skipped unless the format asks
        // for defaults. The same rule holds for the next three elements.
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 6) || kukuPushConnectBody.deviceName != null) {
            compositeEncoder.encodeNullableSerializableElement(structureDescriptor, 6, StringSerializer.INSTANCE, kukuPushConnectBody.deviceName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 7) || kukuPushConnectBody.osName != null) {
            compositeEncoder.encodeNullableSerializableElement(structureDescriptor, 7, StringSerializer.INSTANCE, kukuPushConnectBody.osName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 8) || kukuPushConnectBody.osVersion != null) {
            compositeEncoder.encodeNullableSerializableElement(structureDescriptor, 8, StringSerializer.INSTANCE, kukuPushConnectBody.osVersion);
        }
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 9) || kukuPushConnectBody.clientVersion != null) {
            compositeEncoder.encodeNullableSerializableElement(structureDescriptor, 9, StringSerializer.INSTANCE, kukuPushConnectBody.clientVersion);
        }
        // The list is always written, including when it is the default one-element list.
        compositeEncoder.encodeSerializableElement(structureDescriptor, 10, (SerializationStrategy) lazyValueArr[10].getValue(), kukuPushConnectBody.subscribes);
    }

    public final int getClientType() {
        return this.clientType;
    }

    public final String getClientVersion() {
        return this.clientVersion;
    }

    /**
     * Checks that the five non-null reference arguments are not null. The four nullable strings
     * may be null, and the ints are stored as given.
     */
    public KukuPushConnectBody(String type, String subType, String deviceId, String clientSessionId, int clientType, int deviceType, String deviceName, String osName, String osVersion, String clientVersion, List subscribes) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(subType, "subType");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(clientSessionId, "clientSessionId");
        Intrinsics.checkNotNullParameter(subscribes, "subscribes");
        this.type = type;
        this.subType = subType;
        this.deviceId = deviceId;
        this.clientSessionId = clientSessionId;
        this.clientType = clientType;
        this.deviceType = deviceType;
        this.deviceName = deviceName;
        this.osName = osName;
        this.osVersion = osVersion;
        this.clientVersion = clientVersion;
        this.subscribes = subscribes;
    }

    // Bits of defaultsMask select the parameters that take their default value
    public KukuPushConnectBody(String type, String subType, String deviceId, String clientSessionId, int clientType, int deviceType, String deviceName, String osName, String osVersion, String clientVersion, List subscribes, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, defaultsMask 1026 sets bits 1 and 10, so the call keeps the given type and
        // uses "task" and the default list. Bits 2 to 5 have no effect because those parameters
        // have no default.
        this((defaultsMask & 1) != 0 ? "sandbox" : type, (defaultsMask & 2) != 0 ? "task" : subType, deviceId, clientSessionId, clientType, deviceType, (defaultsMask & 64) != 0 ? null : deviceName, (defaultsMask & 128) != 0 ? null : osName, (defaultsMask & 256) != 0 ? null : osVersion, (defaultsMask & 512) != 0 ? null : clientVersion, (defaultsMask & 1024) != 0 ? CollectionsKt.listOf("kukupush") : subscribes);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KukuPushConnectBody)) {
            return false;
        }
        KukuPushConnectBody kukuPushConnectBody = (KukuPushConnectBody) other;
        if (!Intrinsics.areEqual(this.type, kukuPushConnectBody.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subType, kukuPushConnectBody.subType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, kukuPushConnectBody.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientSessionId, kukuPushConnectBody.clientSessionId)) {
            return false;
        }
        if (this.clientType != kukuPushConnectBody.clientType) {
            return false;
        }
        if (this.deviceType != kukuPushConnectBody.deviceType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceName, kukuPushConnectBody.deviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.osName, kukuPushConnectBody.osName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.osVersion, kukuPushConnectBody.osVersion)) {
            return false;
        }
        // The last two comparisons are merged, so equal client versions return the result of
        // comparing the lists.
        if (Intrinsics.areEqual(this.clientVersion, kukuPushConnectBody.clientVersion)) {
            return Intrinsics.areEqual(this.subscribes, kukuPushConnectBody.subscribes);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. Nullable strings add 0 when
        // null, which keeps the hash consistent with equals.
        int result = ((((((((((this.type.hashCode() * 31) + this.subType.hashCode()) * 31) + this.deviceId.hashCode()) * 31) + this.clientSessionId.hashCode()) * 31) + Integer.hashCode(this.clientType)) * 31) + Integer.hashCode(this.deviceType)) * 31;
        String deviceName = this.deviceName;
        int withDeviceName = (result + (deviceName == null ? 0 : deviceName.hashCode())) * 31;
        String osName = this.osName;
        int withOsName = (withDeviceName + (osName == null ? 0 : osName.hashCode())) * 31;
        String osVersion = this.osVersion;
        int withOsVersion = (withOsName + (osVersion == null ? 0 : osVersion.hashCode())) * 31;
        String clientVersion = this.clientVersion;
        return ((withOsVersion + (clientVersion != null ? clientVersion.hashCode() : 0)) * 31) + this.subscribes.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field by its Kotlin property name, including nulls and the full list.
        return "KukuPushConnectBody(type=" + this.type + ", subType=" + this.subType + ", deviceId=" + this.deviceId + ", clientSessionId=" + this.clientSessionId + ", clientType=" + this.clientType + ", deviceType=" + this.deviceType + ", deviceName=" + this.deviceName + ", osName=" + this.osName + ", osVersion=" + this.osVersion + ", clientVersion=" + this.clientVersion + ", subscribes=" + this.subscribes + ')';
    }

    static {
        $stable = 8;
        // PUBLICATION mode lets concurrent first callers each build a serializer, but all of them
        // then see the single value that was published. Slots 0 to 9 stay null because those
        // elements use fixed serializers.
        serializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSubscribesSerializer())};
    }
}
