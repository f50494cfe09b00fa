/*
 * Immutable device record for kotlinx.serialization, holding identity, OS and client strings, a
 * last active time, a status and a list of RemoteDeviceFolderRes. Every element is optional in the
 * descriptor. The nested Serializer decodes whichever keys arrive, sets one mask bit per key seen,
 * and the mask constructor fills the rest with "", 0 or an empty list. writeSelf encodes the
 * reverse way and skips values equal to those defaults unless the encoder asks for defaults.
 * Element indices 0 to 7 tie together the descriptor, the mask bits, writeSelf and
 * childSerializers, so they must change together.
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

@StabilityInferred(parameters = 0)
@Serializable
public final class RemoteDeviceRes {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY_PARAMETERS = 8;
    /**
     * Per-index lazy serializers; only index 7 (folder list) has one. The string and number slots
     * stay null because the Serializer uses the built-in serializers for them directly.
     */
    public static final Lazy[] childSerializers;
    public final String clientVersion;
    public final String deviceId;
    public final String deviceName;
    public final List<RemoteDeviceFolderRes> folderList;
    public final long lastActiveTime;
    public final String osName;
    public final String osVersion;
    public final int status;

    /**
     * Called by Serializer.deserialize; bit n of seen1 is set when element n was read. Example:
     * JSON with only device_id and status gives seen1 = 1 | 64 = 65, so deviceId and status take
     * the decoded values, the other strings become "", lastActiveTime 0 and folderList an empty
     * list.
     */
    public RemoteDeviceRes( int seen1, String deviceIdValue, String deviceNameValue, String osNameValue, String osVersionValue, String clientVersionValue, long lastActiveTimeValue, int statusValue, List folderListValue, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            this.deviceId = "";
        } else {
            this.deviceId = deviceIdValue;
        }
        if ((seen1 & 2) == 0) {
            this.deviceName = "";
        } else {
            this.deviceName = deviceNameValue;
        }
        if ((seen1 & 4) == 0) {
            this.osName = "";
        } else {
            this.osName = osNameValue;
        }
        if ((seen1 & 8) == 0) {
            this.osVersion = "";
        } else {
            this.osVersion = osVersionValue;
        }
        if ((seen1 & 16) == 0) {
            this.clientVersion = "";
        } else {
            this.clientVersion = clientVersionValue;
        }
        if ((seen1 & 32) == 0) {
            this.lastActiveTime = 0;
        } else {
            this.lastActiveTime = lastActiveTimeValue;
        }
        if ((seen1 & 64) == 0) {
            this.status = 0;
        } else {
            this.status = statusValue;
        }
        // Bit 128 is the folder list; when it is absent the field gets an empty list, never null.
        if ((seen1 & 128) == 0) {
            this.folderList = CollectionsKt.emptyList();
        } else {
            this.folderList = folderListValue;
        }
    }

    /**
     * Serializer for the folder list, an ArrayListSerializer over RemoteDeviceFolderRes; it is
     * created through the lazy slot built in the static block.
     */
    public static final KSerializer createFolderListSerializer() {
        return new ArrayListSerializer(RemoteDeviceFolderRes.Serializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes each element whose value differs from its constructor default, or any element for
     * which the encoder's shouldEncodeElementDefault returns true. For instance, with defaults not
     * encoded, status 0 and lastActiveTime 42 emit last_active_time but no status key.
     */
    public static final void writeSelf(RemoteDeviceRes self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] kSerializerArr = childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.deviceId, "")) {
            output.encodeStringElement(serialDesc, 0, self.deviceId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.deviceName, "")) {
            output.encodeStringElement(serialDesc, 1, self.deviceName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.osName, "")) {
            output.encodeStringElement(serialDesc, 2, self.osName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.osVersion, "")) {
            output.encodeStringElement(serialDesc, 3, self.osVersion);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.clientVersion, "")) {
            output.encodeStringElement(serialDesc, 4, self.clientVersion);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.lastActiveTime != 0) {
            output.encodeLongElement(serialDesc, 5, self.lastActiveTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.status != 0) {
            output.encodeIntElement(serialDesc, 6, self.status);
        }
        // Compared by list equality, so any empty list counts as the default; a non-empty one is
        // encoded with the lazily created serializer at index 7.
        if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(self.folderList, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 7, (SerializationStrategy) kSerializerArr[7].getValue(), self.folderList);
        }
    }

    /**
     * Compares all eight properties: strings and the list through the null-tolerant
     * Intrinsics.areEqual, time and status by value, matching the fields hashCode uses.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteDeviceRes)) {
            return false;
        }
        RemoteDeviceRes remoteDeviceRes = (RemoteDeviceRes) other;
        return Intrinsics.areEqual(this.deviceId, remoteDeviceRes.deviceId) && Intrinsics.areEqual(this.deviceName, remoteDeviceRes.deviceName) && Intrinsics.areEqual(this.osName, remoteDeviceRes.osName) && Intrinsics.areEqual(this.osVersion, remoteDeviceRes.osVersion) && Intrinsics.areEqual(this.clientVersion, remoteDeviceRes.clientVersion) && this.lastActiveTime == remoteDeviceRes.lastActiveTime && this.status == remoteDeviceRes.status && Intrinsics.areEqual(this.folderList, remoteDeviceRes.folderList);
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final List getFolderList() {
        return this.folderList;
    }

    public final int getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // Combines the same eight properties in declaration order with a multiplier of 31; it
        // calls hashCode on the strings and the list directly, so each must be non-null.
        return (((((((((((((this.deviceId.hashCode() * 31) + this.deviceName.hashCode()) * 31) + this.osName.hashCode()) * 31) + this.osVersion.hashCode()) * 31) + this.clientVersion.hashCode()) * 31) + Long.hashCode(this.lastActiveTime)) * 31) + Integer.hashCode(this.status)) * 31) + this.folderList.hashCode();
    }

    @Override
    public String toString() {
        return "RemoteDeviceRes(deviceId=" + this.deviceId + ", deviceName=" + this.deviceName + ", osName=" + this.osName + ", osVersion=" + this.osVersion + ", clientVersion=" + this.clientVersion + ", lastActiveTime=" + this.lastActiveTime + ", status=" + this.status + ", folderList=" + this.folderList + ")";
    }

    static {
        // PUBLICATION mode lets the initializer run more than once under concurrent first access,
        // but only one result is published and every later read sees that one.
        childSerializers = new Lazy[]{null, null, null, null, null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createFolderListSerializer())};
    }

    /**
     * Maps JSON keys to element indices and builds instances through the mask constructor;
     * serialization goes through writeSelf.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        /**
         * Equals the eight elements registered in the static block.
         */
        public static final int DESCRIPTOR_LENGTH;

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] kSerializerArr = RemoteDeviceRes.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) kSerializerArr[7].getValue()};
        }

        static {
            // Each addElement call passes true as its second argument, which marks the key
            // optional, so absent keys are accepted and filled from the constructor defaults.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.device.RemoteDeviceRes", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("device_id", true);
            pluginGeneratedSerialDescriptor.addElement("device_name", true);
            pluginGeneratedSerialDescriptor.addElement("os_name", true);
            pluginGeneratedSerialDescriptor.addElement("os_version", true);
            pluginGeneratedSerialDescriptor.addElement("client_version", true);
            pluginGeneratedSerialDescriptor.addElement("last_active_time", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("folder_list", true);
            descriptor = pluginGeneratedSerialDescriptor;
            DESCRIPTOR_LENGTH = 8;
        }

        @Override
        public final RemoteDeviceRes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(structureDescriptor);
            Lazy[] kSerializerArr = RemoteDeviceRes.getChildSerializers();
            List folderList;
            String deviceId;
            int status;
            int mask;
            String osVersion;
            String clientVersion;
            String osName;
            String deviceName;
            long lastActiveTime;
            // In sequential mode the decoder supplies every element in index order, so all eight
            // are read and the mask is 255, bits 0 to 7.
            if (beginStructure.decodeSequentially()) {
                deviceId = beginStructure.decodeStringElement(structureDescriptor, 0);
                deviceName = beginStructure.decodeStringElement(structureDescriptor, 1);
                osName = beginStructure.decodeStringElement(structureDescriptor, 2);
                osVersion = beginStructure.decodeStringElement(structureDescriptor, 3);
                clientVersion = beginStructure.decodeStringElement(structureDescriptor, 4);
                lastActiveTime = beginStructure.decodeLongElement(structureDescriptor, 5);
                status = beginStructure.decodeIntElement(structureDescriptor, 6);
                folderList = (List) beginStructure.decodeSerializableElement(structureDescriptor, 7, (DeserializationStrategy) kSerializerArr[7].getValue(), null);
                mask = 255;
            } else {
                // Otherwise it reads indices in whatever order the decoder reports them until -1
                // ends the object, ORing each index's bit into the mask.
                boolean readMore = true;
                status = 0;
                osName = null;
                osVersion = null;
                clientVersion = null;
                lastActiveTime = 0L;
                mask = 0;
                folderList = null;
                deviceId = null;
                deviceName = null;
                while (readMore) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(structureDescriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            readMore = false;
                            break;
                        case 0:
                            deviceId = beginStructure.decodeStringElement(structureDescriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            deviceName = beginStructure.decodeStringElement(structureDescriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            osName = beginStructure.decodeStringElement(structureDescriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            osVersion = beginStructure.decodeStringElement(structureDescriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            clientVersion = beginStructure.decodeStringElement(structureDescriptor, 4);
                            mask |= 16;
                            break;
                        case 5:
                            lastActiveTime = beginStructure.decodeLongElement(structureDescriptor, 5);
                            mask |= 32;
                            break;
                        case 6:
                            status = beginStructure.decodeIntElement(structureDescriptor, 6);
                            mask |= 64;
                            break;
                        case 7:
                            // For a repeated key, the list already decoded is passed in as the
                            // previous value.
                            folderList = beginStructure.decodeSerializableElement(structureDescriptor, 7, (DeserializationStrategy) kSerializerArr[7].getValue(), folderList);
                            mask |= 128;
                            break;
                        default:
                            // Any index outside 0 to 7 is rejected with UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // endStructure must close the object before construction; the mask then picks decoded
            // values or defaults per field.
            beginStructure.endStructure(structureDescriptor);
            return new RemoteDeviceRes(mask, deviceId, deviceName, osName, osVersion, clientVersion, lastActiveTime, status, folderList, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Rejects null arguments, then writes through writeSelf between beginStructure and
         * endStructure.
         */
        public final void serialize(Encoder encoder, RemoteDeviceRes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(structureDescriptor);
            RemoteDeviceRes.writeSelf(value, beginStructure, structureDescriptor);
            beginStructure.endStructure(structureDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RemoteDeviceRes) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Delegates to the interface default; the class has no type parameters.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared Serializer singleton used for every instance.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }
}
