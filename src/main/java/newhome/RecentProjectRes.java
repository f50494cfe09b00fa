/*
 * Describes one recent-project record that kotlinx.serialization exchanges under snake_case keys
 * such as project_id and root_fsid. The nested serializer decodes eight fields in either
 * sequential or indexed order, and each field it sees sets one bit of an int mask. The mask-taking
 * constructor then gives every absent field a default of empty string, 0, 0L or null. writeSelf
 * mirrors those defaults on output by skipping any field equal to its default unless the format
 * requests defaults, so a decode-then-encode round trip keeps unset fields unset. deviceInfo is
 * the only nullable field and goes through the RemoteDeviceRes serializer.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class RecentProjectRes {
    public static final RecentProjectResCompanion Companion = new RecentProjectResCompanion(null);
    public static final int STABILITY_BITS;
    public final String deviceId;
    public final RemoteDeviceRes deviceInfo;
    public final String name;
    public final String projectId;
    public final int projectType;
    public final long rootFsid;
    public final String rootPath;
    public final String templateId;

    /**
     * Shared stateless serializer; the descriptor and INSTANCE are created once in the static
     * block.
     */
    public static final class RecentProjectResSerializer implements GeneratedSerializer {
        public static final int DESCRIPTOR_LENGTH;
        public static final RecentProjectResSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final RecentProjectRes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            String projectId;
            String templateId;
            int i;
            String rootPath;
            String deviceId;
            RemoteDeviceRes deviceInfo;
            int projectType;
            String name;
            long rootFsid;
            // Sequential mode reads all eight elements in index order without element lookups, so
            // every field counts as present.
            if (compositeDecoder.decodeSequentially()) {
                projectId = compositeDecoder.decodeStringElement(serialDesc, 0);
                name = compositeDecoder.decodeStringElement(serialDesc, 1);
                projectType = compositeDecoder.decodeIntElement(serialDesc, 2);
                deviceId = compositeDecoder.decodeStringElement(serialDesc, 3);
                // Element 4 is nullable and uses RemoteDeviceRes's serializer, while the other
                // elements use the primitive decode calls.
                deviceInfo = (RemoteDeviceRes) compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, RemoteDeviceRes.Serializer.INSTANCE, null);
                rootPath = compositeDecoder.decodeStringElement(serialDesc, 5);
                rootFsid = compositeDecoder.decodeLongElement(serialDesc, 6);
                templateId = compositeDecoder.decodeStringElement(serialDesc, 7);
                // 255 sets all eight low bits, one per field, so the constructor keeps every
                // decoded value.
                i = 255;
            } else {
                // Locals start at the constructor's defaults, and the constructor ignores any of
                // them whose bit never gets set.
                rootFsid = 0L;
                boolean flag = true;
                i = 0;
                projectId = null;
                name = null;
                deviceId = null;
                rootPath = null;
                templateId = null;
                projectType = 0;
                deviceInfo = null;
                while (flag) {
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDesc);
                    // Each case reads element n and sets bit 1 << n: 0→1, 1→2, 2→4, 3→8, 4→16,
                    // 5→32, 6→64, 7→128.
                    switch (decodeElementIndex) {
                        // -1 means the decoder has no more elements for this object.
                        case -1:
                            flag = false;
                            break;
                        case 0:
                            projectId = compositeDecoder.decodeStringElement(serialDesc, 0);
                            i |= 1;
                            break;
                        case 1:
                            name = compositeDecoder.decodeStringElement(serialDesc, 1);
                            i |= 2;
                            break;
                        case 2:
                            projectType = compositeDecoder.decodeIntElement(serialDesc, 2);
                            i |= 4;
                            break;
                        case 3:
                            deviceId = compositeDecoder.decodeStringElement(serialDesc, 3);
                            i |= 8;
                            break;
                        case 4:
                            // The prior deviceInfo is passed as the old value when the key
                            // repeats.
                            deviceInfo = compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, RemoteDeviceRes.Serializer.INSTANCE, deviceInfo);
                            i |= 16;
                            break;
                        case 5:
                            rootPath = compositeDecoder.decodeStringElement(serialDesc, 5);
                            i |= 32;
                            break;
                        case 6:
                            rootFsid = compositeDecoder.decodeLongElement(serialDesc, 6);
                            i |= 64;
                            break;
                        case 7:
                            templateId = compositeDecoder.decodeStringElement(serialDesc, 7);
                            i |= 128;
                            break;
                        default:
                            // An index outside 0..7 is not in the descriptor, and decoding stops
                            // with an exception.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            compositeDecoder.endStructure(serialDesc);
            // Example: input with only project_id and root_fsid yields mask 1 | 64 = 65, so name,
            // deviceId, rootPath and templateId become "", projectType becomes 0 and deviceInfo
            // becomes null.
            return new RecentProjectRes(i, projectId, name, projectType, deviceId, deviceInfo, rootPath, rootFsid, templateId, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The cast throws if a value other than RecentProjectRes reaches this generic entry
            // point.
            encodeValue(encoder, (RecentProjectRes) obj);
        }

        /**
         * Opens the object structure, lets writeSelf emit the fields, then closes it; the close
         * must come after the writes.
         */
        public final void encodeValue(Encoder encoder, RecentProjectRes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            RecentProjectRes.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer deviceInfoSerializer = BuiltinSerializersKt.getNullable(RemoteDeviceRes.Serializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Array position must match the element index: position 4 is the nullable deviceInfo
            // serializer, 2 is int and 6 is long.
            return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, deviceInfoSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            // INSTANCE is set first because the descriptor is built with a reference to this
            // serializer.
            RecentProjectResSerializer serializer = new RecentProjectResSerializer();
            INSTANCE = serializer;
            // Declares 8 elements; the addElement calls below must stay in the same order as the
            // indices used in deserialize and writeSelf.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.project.RecentProjectRes", serializer, 8);
            // Every element is added as optional, so any key may be missing from input and the
            // constructor fills in its default.
            serialDescriptor.addElement("project_id", true);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("project_type", true);
            serialDescriptor.addElement("device_id", true);
            serialDescriptor.addElement("device_info", true);
            serialDescriptor.addElement("root_path", true);
            serialDescriptor.addElement("root_fsid", true);
            serialDescriptor.addElement("template_id", true);
            descriptor = serialDescriptor;
            DESCRIPTOR_LENGTH = 8;
        }
    }

    public static final class RecentProjectResCompanion {
        /**
         * Forwards to the no-argument constructor; the marker argument is ignored.
         */
        public RecentProjectResCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return RecentProjectResSerializer.INSTANCE;
        }

        public RecentProjectResCompanion() {
        }
    }

    static {
        STABILITY_BITS = 8;
    }

    /**
     * Each bit of i decides whether the matching argument is kept or replaced by its default. With
     * i = 0 every argument is discarded, and the object holds "", 0, 0L and null.
     */
    public RecentProjectRes(int i, String projectId, String name, int projectType, String deviceId, RemoteDeviceRes deviceInfo, String rootPath, long rootFsid, String templateId, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.projectId = "";
        } else {
            this.projectId = projectId;
        }
        if ((i & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((i & 4) == 0) {
            this.projectType = 0;
        } else {
            this.projectType = projectType;
        }
        if ((i & 8) == 0) {
            this.deviceId = "";
        } else {
            this.deviceId = deviceId;
        }
        if ((i & 16) == 0) {
            this.deviceInfo = null;
        } else {
            this.deviceInfo = deviceInfo;
        }
        if ((i & 32) == 0) {
            this.rootPath = "";
        } else {
            this.rootPath = rootPath;
        }
        if ((i & 64) == 0) {
            this.rootFsid = 0L;
        } else {
            this.rootFsid = rootFsid;
        }
        if ((i & 128) == 0) {
            this.templateId = "";
        } else {
            this.templateId = templateId;
        }
    }

    public static final void writeSelf(RecentProjectRes self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // String fields are compared with "", the constructor's default, so an empty projectId is
        // omitted unless the format requests defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.projectId, "")) {
            output.encodeStringElement(serialDesc, 0, self.projectId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.name, "")) {
            output.encodeStringElement(serialDesc, 1, self.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.projectType != 0) {
            output.encodeIntElement(serialDesc, 2, self.projectType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.deviceId, "")) {
            output.encodeStringElement(serialDesc, 3, self.deviceId);
        }
        // Only a non-null deviceInfo is written by default; null is omitted and comes back as null
        // through the constructor.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.deviceInfo != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, RemoteDeviceRes.Serializer.INSTANCE, self.deviceInfo);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.rootPath, "")) {
            output.encodeStringElement(serialDesc, 5, self.rootPath);
        }
        // A rootFsid of 0 is left out by default and decodes back to 0L, so the omission loses
        // nothing.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.rootFsid != 0) {
            output.encodeLongElement(serialDesc, 6, self.rootFsid);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(self.templateId, "")) {
            output.encodeStringElement(serialDesc, 7, self.templateId);
        }
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final RemoteDeviceRes getDeviceInfo() {
        return this.deviceInfo;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final int getProjectType() {
        return this.projectType;
    }

    public final long getRootFsid() {
        return this.rootFsid;
    }

    public final String getRootPath() {
        return this.rootPath;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentProjectRes)) {
            return false;
        }
        RecentProjectRes other = (RecentProjectRes) obj;
        // All eight fields take part, and deviceInfo is compared with areEqual, so two null values
        // match.
        if (!Intrinsics.areEqual(this.projectId, other.projectId) || !Intrinsics.areEqual(this.name, other.name) || this.projectType != other.projectType || !Intrinsics.areEqual(this.deviceId, other.deviceId) || !Intrinsics.areEqual(this.deviceInfo, other.deviceInfo) || !Intrinsics.areEqual(this.rootPath, other.rootPath) || this.rootFsid != other.rootFsid || !Intrinsics.areEqual(this.templateId, other.templateId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Runs a 31-multiplier chain over the fields in descriptor element order; a null
        // deviceInfo contributes 0.
        int result = (((((((this.projectId.hashCode() * 31) + this.name.hashCode()) * 31) + Integer.hashCode(this.projectType)) * 31) + this.deviceId.hashCode()) * 31);
        RemoteDeviceRes remoteDeviceRes = this.deviceInfo;
        return (((((result + (remoteDeviceRes != null ? remoteDeviceRes.hashCode() : 0)) * 31) + this.rootPath.hashCode()) * 31) + Long.hashCode(this.rootFsid)) * 31 + this.templateId.hashCode();
    }

    @Override
    public String toString() {
        String projectId = this.projectId;
        String name = this.name;
        int projectType = this.projectType;
        String deviceId = this.deviceId;
        RemoteDeviceRes remoteDeviceRes = this.deviceInfo;
        String rootPath = this.rootPath;
        long rootFsid = this.rootFsid;
        String templateId = this.templateId;
        // The output uses the Java field names, not the serialized snake_case keys.
        return "RecentProjectRes(projectId=" + projectId + ", name=" + name + ", projectType=" + projectType + ", deviceId=" + deviceId + ", deviceInfo=" + remoteDeviceRes + ", rootPath=" + rootPath + ", rootFsid=" + rootFsid + ", templateId=" + templateId + ")";
    }
}
