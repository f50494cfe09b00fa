/*
 * Holds one remote device record and converts it to and from kotlinx.serialization formats.
 * Serializer.deserialize reads the eleven elements either in fixed order or by index. It records
 * which ones appeared in a bit mask and hands that mask to the constructor, which fills the
 * missing ones with defaults. Serializer.serialize opens a structure and calls writeSelf, which
 * leaves out values still at those defaults unless the format asks for them. The folder list
 * serializer is built lazily and shared through the static serializers array. Instances are
 * immutable and have value-based equals, hashCode and toString.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serialization goes through the nested Serializer, reached via Companion.serializer(). The
 * element order 0 to 10 in its descriptor fixes the bit positions, element indexes and array slots
 * used throughout the class.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class RemoteDeviceDto {
    /**
     * Per-element serializer slots, indexed like the descriptor elements. Only slot 10 is filled,
     * because elements 0 to 9 use fixed built-in serializers named directly at each call site.
     */
    public static final Lazy[] serializers;
    public static final Companion Companion = new Companion(null);
    public static final int stableBits = 8;

    /**
     * Never null after deserialize: a missing device_id becomes the empty string, and a present
     * one is read with decodeStringElement, which yields a non-null String.
     */
    public final String deviceId;
    public final String deviceName;
    public final String name;
    public final Integer deviceType;
    public final String os;
    public final String osName;
    public final String osVersion;
    public final String clientVersion;
    public final Integer status;
    public final Boolean online;
    /**
     * Elements are decoded with RemoteDeviceFolderRes.Serializer. A missing folder_list yields an
     * empty list rather than null.
     */
    public final List<Object> folderList;

    static {
        // PUBLICATION mode lets concurrent first readers each run createFolderListSerializer, but
        // only one result is kept and returned from then on; any extra instance is discarded.
        serializers = new Lazy[]{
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
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createFolderListSerializer())
        };
    }

    // Bits of seenMask mark the properties present in the decoded input; absent ones get their defaults.
    public RemoteDeviceDto(int seenMask, String deviceId, String deviceName, String name, Integer deviceType, String os,
            String osName, String osVersion, String clientVersion, Integer status, Boolean online, List folderList,
            SerializationConstructorMarker marker) {
        // Bit 0 is device_id, and its default is the empty string rather than null, which hashCode
        // relies on. Example: mask 513 (1 | 512) keeps deviceId and online from the arguments,
        // sets the eight other nullable fields to null and gives folderList an empty list.
        this.deviceId = (seenMask & 1) == 0 ? "" : deviceId;
        if ((seenMask & 2) == 0) {
            this.deviceName = null;
        } else {
            this.deviceName = deviceName;
        }
        if ((seenMask & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenMask & 8) == 0) {
            this.deviceType = null;
        } else {
            this.deviceType = deviceType;
        }
        if ((seenMask & 0x10) == 0) {
            this.os = null;
        } else {
            this.os = os;
        }
        if ((seenMask & 0x20) == 0) {
            this.osName = null;
        } else {
            this.osName = osName;
        }
        if ((seenMask & 0x40) == 0) {
            this.osVersion = null;
        } else {
            this.osVersion = osVersion;
        }
        if ((seenMask & 0x80) == 0) {
            this.clientVersion = null;
        } else {
            this.clientVersion = clientVersion;
        }
        if ((seenMask & 0x100) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seenMask & 0x200) == 0) {
            this.online = null;
        } else {
            this.online = online;
        }
        // Bit 10 (0x400) is folder_list; when it is missing the field gets the empty list that
        // writeSelf treats as the default to omit. The early return keeps the final field assigned
        // exactly once.
        if ((seenMask & 0x400) == 0) {
            this.folderList = CollectionsKt.emptyList();
            return;
        }
        this.folderList = folderList;
    }

    /**
     * Builds the list serializer for element 10. It is called only through the lazy slot in
     * serializers, so one instance is reused.
     */
    public static final KSerializer createFolderListSerializer() {
        return new ArrayListSerializer(RemoteDeviceFolderRes.Serializer.INSTANCE);
    }

    /**
     * Exposes the shared slots to Serializer, which indexes them by element number.
     */
    public static final Lazy[] getSerializers() {
        return serializers;
    }

    // Writes each property unless it still holds its default and the format does not ask for defaults.
    public static final void writeSelf(RemoteDeviceDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = RemoteDeviceDto.serializers;
        // deviceId's default is the empty string, so it is compared by value. With a format that
        // skips defaults, a deviceId of "" is not written and decodes back to "" through the
        // constructor's bit 0 default.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.deviceId, "")) {
            output.encodeStringElement(serialDesc, 0, self.deviceId);
        }
        // For elements 1 to 9 the default is null, so a null value is left out unless defaults are
        // requested. When a null is written, it goes out as an explicit null through the nullable
        // element call.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.deviceName != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.deviceName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.deviceType != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, self.deviceType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.os != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.os);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.osName != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.osName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.osVersion != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.osVersion);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.clientVersion != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.clientVersion);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, self.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.online != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, BooleanSerializer.INSTANCE, self.online);
        }
        // Compared with List equality, so any empty list counts as the default and is skipped, not
        // only the shared empty instance.
        if (output.shouldEncodeElementDefault(serialDesc, 10) || !Intrinsics.areEqual(self.folderList, CollectionsKt.emptyList())) {
            // Uses the lazily built serializer from slot 10, the same instance that deserialize
            // and childSerializers use.
            output.encodeSerializableElement(serialDesc, 10, (SerializationStrategy) serializers[10].getValue(), self.folderList);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteDeviceDto)) {
            return false;
        }
        RemoteDeviceDto remoteDeviceDto = (RemoteDeviceDto) other;
        if (!Intrinsics.areEqual(this.deviceId, remoteDeviceDto.deviceId) || !Intrinsics.areEqual(this.deviceName, remoteDeviceDto.deviceName) || !Intrinsics.areEqual(this.name, remoteDeviceDto.name) || !Intrinsics.areEqual(this.deviceType, remoteDeviceDto.deviceType) || !Intrinsics.areEqual(this.os, remoteDeviceDto.os) || !Intrinsics.areEqual(this.osName, remoteDeviceDto.osName) || !Intrinsics.areEqual(this.osVersion, remoteDeviceDto.osVersion) || !Intrinsics.areEqual(this.clientVersion, remoteDeviceDto.clientVersion) || !Intrinsics.areEqual(this.status, remoteDeviceDto.status) || !Intrinsics.areEqual(this.online, remoteDeviceDto.online) || !Intrinsics.areEqual(this.folderList, remoteDeviceDto.folderList)) {
            return false;
        }
        return true;
    }

    public final String getClientVersion() {
        return this.clientVersion;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final List<Object> getFolderList() {
        return this.folderList;
    }

    public final String getName() {
        return this.name;
    }

    public final Boolean getOnline() {
        return this.online;
    }

    public final String getOs() {
        return this.os;
    }

    public final String getOsName() {
        return this.osName;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    public final Integer getStatus() {
        return this.status;
    }

    /**
     * Combines the fields in declaration order as result * 31 + next, with each null field adding
     * 0. Example: with deviceId "" and every nullable field null, result stays 0 through every
     * step, and the final term adds the empty folderList's hash of 1, giving 1.
     */
    public int hashCode() {
        // The unguarded call needs deviceId to be non-null, which the constructor's empty-string
        // default provides for missing input.
        int result = this.deviceId.hashCode();
        String deviceName = this.deviceName;
        result = result * 31;
        result = (result + (deviceName == null ? 0 : deviceName.hashCode())) * 31;
        String name = this.name;
        result = result + (name == null ? 0 : name.hashCode());
        result = result * 31;
        Integer deviceType = this.deviceType;
        result = (result + (deviceType == null ? 0 : deviceType.hashCode())) * 31;
        String os = this.os;
        result = result + (os == null ? 0 : os.hashCode());
        result = result * 31;
        String osName = this.osName;
        result = result + (osName == null ? 0 : osName.hashCode());
        result = result * 31;
        String osVersion = this.osVersion;
        result = result + (osVersion == null ? 0 : osVersion.hashCode());
        result = result * 31;
        String clientVersion = this.clientVersion;
        result = result + (clientVersion == null ? 0 : clientVersion.hashCode());
        result = result * 31;
        Integer status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        Boolean online = this.online;
        // folderList needs no null check, because a missing folder_list becomes an empty list
        // rather than null.
        return ((result + (online != null ? online.hashCode() : 0)) * 31) + this.folderList.hashCode();
    }

    /**
     * Lists every field in descriptor order and prints nulls as "null".
     */
    public String toString() {
        String deviceId = this.deviceId;
        String deviceName = this.deviceName;
        String name = this.name;
        Integer deviceType = this.deviceType;
        String os = this.os;
        String osName = this.osName;
        String osVersion = this.osVersion;
        String clientVersion = this.clientVersion;
        Integer status = this.status;
        Boolean online = this.online;
        List<Object> folderList = this.folderList;
        return "RemoteDeviceDto(deviceId=" + deviceId + ", deviceName=" + deviceName + ", name=" + name + ", deviceType=" + deviceType + ", os=" + os + ", osName=" + osName + ", osVersion=" + osVersion + ", clientVersion=" + clientVersion + ", status=" + status + ", online=" + online + ", folderList=" + folderList + ")";
    }

    /**
     * Singleton serializer: descriptor names each element, deserialize rebuilds instances through
     * the mask constructor, and serialize delegates to writeSelf. Element indexes 0 to 10 must
     * stay aligned across the descriptor, childSerializers, writeSelf, deserialize and the
     * constructor's mask bits.
     */
    public static final class Serializer implements GeneratedSerializer {

        private static final SerialDescriptor descriptor;
        public static final Serializer INSTANCE = new Serializer();
        public static final int stableBits = 8;

        static {
            // The element count 11 must equal the number of addElement calls below. The first
            // argument is the serial name reported for this type.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.link.data.RemoteDeviceDto", INSTANCE, 11);
            // Each element is registered with its wire key and isOptional set to true. A missing
            // key is then accepted and falls back to the constructor defaults instead of failing.
            pluginGeneratedSerialDescriptor.addElement("device_id", true);
            pluginGeneratedSerialDescriptor.addElement("device_name", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("device_type", true);
            pluginGeneratedSerialDescriptor.addElement("os", true);
            pluginGeneratedSerialDescriptor.addElement("os_name", true);
            pluginGeneratedSerialDescriptor.addElement("os_version", true);
            pluginGeneratedSerialDescriptor.addElement("client_version", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("online", true);
            // folder_list is element 10, the index that selects slot 10 of serializers and mask
            // bit 0x400.
            pluginGeneratedSerialDescriptor.addElement("folder_list", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public RemoteDeviceDto deserialize(Decoder decoder) {
            int flags;
            List list;
            Boolean online;
            String deviceId;
            String deviceName;
            Integer deviceType;
            String osVersion;
            String clientVersion;
            String name;
            Integer status;
            String os;
            String osName;
            // Throws on a null decoder before any reading starts.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            Lazy[] serializers = RemoteDeviceDto.getSerializers();
            // Taken for decoders that report sequential decoding. Every index from 0 to 10 is read
            // directly in order, with no index loop.
            if (beginStructure.decodeSequentially()) {
                String decodedDeviceId = beginStructure.decodeStringElement(desc, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String decodedDeviceName = beginStructure.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                String decodedName = beginStructure.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                Integer decodedDeviceType = beginStructure.decodeNullableSerializableElement(desc, 3, intSerializer, null);
                String decodedOs = beginStructure.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
                String decodedOsName = beginStructure.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
                String decodedOsVersion = beginStructure.decodeNullableSerializableElement(desc, 6, stringSerializer, null);
                String decodedClientVersion = beginStructure.decodeNullableSerializableElement(desc, 7, stringSerializer, null);
                Integer decodedStatus = beginStructure.decodeNullableSerializableElement(desc, 8, intSerializer, null);
                Boolean decodedOnline = beginStructure.decodeNullableSerializableElement(desc, 9, BooleanSerializer.INSTANCE, null);
                // Element 10 is read with the lazily built list serializer, the same one writeSelf
                // writes with.
                list = (List) beginStructure.decodeSerializableElement(desc, 10, (DeserializationStrategy) serializers[10].getValue(), null);
                // 2047 is 0x7FF, bits 0 through 10 all set. It tells the constructor that all
                // eleven values came from the input, so none is replaced by a default.
                flags = 2047;
                status = decodedStatus;
                clientVersion = decodedClientVersion;
                osName = decodedOsName;
                osVersion = decodedOsVersion;
                online = decodedOnline;
                deviceName = decodedDeviceName;
                deviceType = decodedDeviceType;
                os = decodedOs;
                deviceId = decodedDeviceId;
                name = decodedName;
            } else {
                // Index-driven branch: every field starts as null and the mask as 0, and each
                // element that is read sets its own bit.
                boolean reading = true;
                list = null;
                String currentDeviceName = null;
                String currentDeviceId = null;
                Integer currentStatus = null;
                String currentName = null;
                Integer currentDeviceType = null;
                String currentClientVersion = null;
                String currentOsVersion = null;
                String currentOsName = null;
                String currentOs = null;
                Boolean currentOnline = null;
                int mask = 0;
                // Loops until the decoder returns -1. Example: input holding only device_id and
                // online ends with mask 513.
                while (reading) {
                    int index = beginStructure.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            currentDeviceId = beginStructure.decodeStringElement(desc, 0);
                            mask |= 1;
                            break;
                        case 1:
                            // Hands the value read so far to the decoder as the previous value. If
                            // a key repeats, the variable takes the newly decoded value and the
                            // already-set bit leaves the mask unchanged.
                            currentDeviceName = beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, currentDeviceName);
                            mask |= 2;
                            break;
                        case 2:
                            currentName = beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, currentName);
                            mask |= 4;
                            break;
                        case 3:
                            currentDeviceType = beginStructure.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, currentDeviceType);
                            mask |= 8;
                            break;
                        case 4:
                            currentOs = beginStructure.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, currentOs);
                            mask |= 16;
                            break;
                        case 5:
                            currentOsName = beginStructure.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, currentOsName);
                            mask |= 32;
                            break;
                        case 6:
                            currentOsVersion = beginStructure.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, currentOsVersion);
                            mask |= 64;
                            break;
                        case 7:
                            currentClientVersion = beginStructure.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, currentClientVersion);
                            mask |= 128;
                            break;
                        case 8:
                            currentStatus = beginStructure.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, currentStatus);
                            mask |= 256;
                            break;
                        case 9:
                            currentOnline = beginStructure.decodeNullableSerializableElement(desc, 9, BooleanSerializer.INSTANCE, currentOnline);
                            mask |= 512;
                            break;
                        case 10:
                            list = beginStructure.decodeSerializableElement(desc, 10, (DeserializationStrategy) serializers[10].getValue(), list);
                            mask |= 1024;
                            break;
                        // Any index other than -1 and 0 to 10 raises UnknownFieldException, which
                        // ends decoding without building an instance.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                // Bits still clear here mark elements the input lacked. The constructor replaces
                // those with defaults, so the null placeholders above never reach deviceId or
                // folderList.
                flags = mask;
                deviceType = currentDeviceType;
                deviceId = currentDeviceId;
                deviceName = currentDeviceName;
                osVersion = currentOsVersion;
                clientVersion = currentClientVersion;
                name = currentName;
                status = currentStatus;
                os = currentOs;
                osName = currentOsName;
                online = currentOnline;
            }
            // Closes the structure opened above; the instance is built only once this returns.
            beginStructure.endStructure(desc);
            // Passes the presence mask first and leaves the marker parameter null.
            return new RemoteDeviceDto(flags, deviceId, deviceName, name, deviceType, os, osName, osVersion, clientVersion, status, online, list, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            Lazy[] serializers = RemoteDeviceDto.getSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableDeviceName = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableName = BuiltinSerializersKt.getNullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, nullableDeviceName, nullableName, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), (KSerializer) serializers[10].getValue()};
        }

        /**
         * Checks both arguments for null, then wraps writeSelf between beginStructure and
         * endStructure. writeSelf itself neither opens nor closes the structure.
         */
        public final void encodeValue(Encoder encoder, RemoteDeviceDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            RemoteDeviceDto.writeSelf(value, beginStructure, desc);
            beginStructure.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The cast throws ClassCastException for objects of any other type.
            encodeValue(encoder, (RemoteDeviceDto) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

    }

    /**
     * Entry point for getting the serializer; both constructors create an object with no state.
     */
    public static final class Companion {

        /**
         * The overload that takes a marker just forwards to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns the same Serializer singleton on every call.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }


}
