/*
 * Describes one folder on a remote device (id, name, path, sort priority and a write-auth flag)
 * and serializes it with kotlinx.serialization under snake_case element names. Every element is
 * optional. Serializer.deserialize records which elements arrived in a five-bit mask, and the mask
 * constructor fills the rest with 0, empty strings or false. Encoding goes through
 * Serializer.serialize into self_serialize$cleaner_feature_edit_release, which leaves out values
 * equal to those defaults unless the format asks for defaults, so an omitted value decodes back to
 * the same default.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class RemoteDeviceFolderRes {
    public static final Companion Companion = new Companion(null);
    public final long folderId;
    public final String name;
    public final String path;
    public final int sortPriority;
    public final boolean writeAuth;

    /**
     * Mask constructor. Bits 1, 2, 4, 8 and 16 stand for folderId, name, path, sortPriority and
     * writeAuth, and each clear bit replaces its argument with the default. For example, a mask of
     * 6 keeps name and path and yields folderId 0, sortPriority 0 and writeAuth false. No bit is
     * required, so an empty object decodes without error.
     */
    public RemoteDeviceFolderRes(int seenFields, long folderId, String name, String path, int sortPriority, boolean writeAuth, SerializationConstructorMarker serializationConstructorMarker) {
        this.folderId = (seenFields & 1) == 0 ? 0L : folderId;
        if ((seenFields & 2) == 0) {
            // Falling back to "" keeps name non-null even though the decode loop leaves it null
            // when absent. hashCode and toString rely on this.
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seenFields & 4) == 0) {
            this.path = "";
        } else {
            this.path = path;
        }
        if ((seenFields & 8) == 0) {
            this.sortPriority = 0;
        } else {
            this.sortPriority = sortPriority;
        }
        if ((seenFields & 0x10) == 0) {
            this.writeAuth = false;
            return;
        }
        this.writeAuth = writeAuth;
    }

    /**
     * Writes elements into an open structure whose begin and end belong to the caller. Each
     * element is written only when it differs from its default or the format wants defaults. For
     * example, a folder with folderId 0 and writeAuth false emits neither, and decoding restores
     * the same values through the mask constructor.
     */
    public static final void self_serialize$cleaner_feature_edit_release(RemoteDeviceFolderRes remoteDeviceFolderRes, CompositeEncoder compositeEncoder2, SerialDescriptor serialDescriptor) {
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor, 0) || remoteDeviceFolderRes.folderId != 0) {
            compositeEncoder2.encodeLongElement(serialDescriptor, 0, remoteDeviceFolderRes.folderId);
        }
        // Strings are compared to "" by content, so any non-empty name or path is emitted.
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(remoteDeviceFolderRes.name, "")) {
            compositeEncoder2.encodeStringElement(serialDescriptor, 1, remoteDeviceFolderRes.name);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(remoteDeviceFolderRes.path, "")) {
            compositeEncoder2.encodeStringElement(serialDescriptor, 2, remoteDeviceFolderRes.path);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor, 3) || remoteDeviceFolderRes.sortPriority != 0) {
            compositeEncoder2.encodeIntElement(serialDescriptor, 3, remoteDeviceFolderRes.sortPriority);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor, 4) || remoteDeviceFolderRes.writeAuth) {
            compositeEncoder2.encodeBooleanElement(serialDescriptor, 4, remoteDeviceFolderRes.writeAuth);
        }
    }

    public final long getFolderId() {
        return this.folderId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPath() {
        return this.path;
    }

    public final boolean getWriteAuth() {
        return this.writeAuth;
    }

    /**
     * Value equality over all five fields in declaration order. hashCode combines the same fields
     * with the 31 multiplier, so equal objects hash equally.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteDeviceFolderRes)) {
            return false;
        }
        RemoteDeviceFolderRes remoteDeviceFolderRes = (RemoteDeviceFolderRes) obj;
        if (this.folderId != remoteDeviceFolderRes.folderId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, remoteDeviceFolderRes.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, remoteDeviceFolderRes.path)) {
            return false;
        }
        if (this.sortPriority != remoteDeviceFolderRes.sortPriority) {
            return false;
        }
        return this.writeAuth == remoteDeviceFolderRes.writeAuth;
    }

    @Override
    public int hashCode() {
        return (((((((Long.hashCode(this.folderId) * 31) + this.name.hashCode()) * 31) + this.path.hashCode()) * 31) + Integer.hashCode(this.sortPriority)) * 31) + Boolean.hashCode(this.writeAuth);
    }

    @Override
    public String toString() {
        return "RemoteDeviceFolderRes(folderId=" + this.folderId + ", name=" + this.name + ", path=" + this.path + ", sortPriority=" + this.sortPriority + ", writeAuth=" + this.writeAuth + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the shared Serializer singleton, the object to pass to a format's encode or
         * decode call for this type.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int stability;

        static {
            // Indices 0 to 4 map to folder_id, name, path, sort_priority and write_auth, the keys
            // a format reads and writes; every element is marked optional. This order must match
            // the indices used in serialize, deserialize and childSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.device.RemoteDeviceFolderRes", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("folder_id", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("path", true);
            pluginGeneratedSerialDescriptor.addElement("sort_priority", true);
            pluginGeneratedSerialDescriptor.addElement("write_auth", true);
            descriptor = pluginGeneratedSerialDescriptor;
            stability = 8;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (RemoteDeviceFolderRes) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers in descriptor order; one StringSerializer instance serves both name and
            // path.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final RemoteDeviceFolderRes deserialize(Decoder decoder) {
            long folderId;
            int seenFields;
            String name;
            String path;
            int sortPriority;
            boolean writeAuth;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // When the format guarantees all elements in order, they are read straight through and
            // the mask is set to 31 (all five bits), so no defaults apply.
            if (beginStructure.decodeSequentially()) {
                long decodeLongElement = beginStructure.decodeLongElement(serialDescriptor, 0);
                String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 1);
                String decodeStringElement2 = beginStructure.decodeStringElement(serialDescriptor, 2);
                int decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 3);
                path = decodeStringElement2;
                writeAuth = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                sortPriority = decodeIntElement;
                name = decodeStringElement;
                folderId = decodeLongElement;
                seenFields = 31;
            } else {
                // Locals start at the field defaults, except name and path, which stay null until
                // read; the mask constructor swaps those nulls for "".
                int decodedSortPriority = 0;
                String decodedName = null;
                String decodedPath = null;
                boolean reading = true;
                long decodedFolderId = 0;
                boolean decodedWriteAuth = false;
                int decodedMask = 0;
                // Reads index by index until -1, and each element sets its bit. Input holding only
                // write_auth therefore gives a decodedMask of 16 and four defaults.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        decodedFolderId = beginStructure.decodeLongElement(serialDescriptor, 0);
                        decodedMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedName = beginStructure.decodeStringElement(serialDescriptor, 1);
                        decodedMask |= 2;
                    } else if (decodeElementIndex == 2) {
                        decodedPath = beginStructure.decodeStringElement(serialDescriptor, 2);
                        decodedMask |= 4;
                    } else if (decodeElementIndex == 3) {
                        decodedSortPriority = beginStructure.decodeIntElement(serialDescriptor, 3);
                        decodedMask |= 8;
                    } else {
                        // Indices other than -1 and 0 to 4, such as CompositeDecoder.UNKNOWN_NAME
                        // for unrecognized keys, raise UnknownFieldException.
                        if (decodeElementIndex != 4) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        decodedWriteAuth = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                        decodedMask |= 16;
                    }
                }
                folderId = decodedFolderId;
                seenFields = decodedMask;
                name = decodedName;
                path = decodedPath;
                sortPriority = decodedSortPriority;
                writeAuth = decodedWriteAuth;
            }
            beginStructure.endStructure(serialDescriptor);
            return new RemoteDeviceFolderRes(seenFields, folderId, name, path, sortPriority, writeAuth, null);
        }

        /**
         * Rejects a null encoder or value, opens the structure, lets the static helper write the
         * elements and closes the structure. The helper depends on this begin/end pair.
         */
        public final void serialize(Encoder encoder, RemoteDeviceFolderRes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            RemoteDeviceFolderRes.self_serialize$cleaner_feature_edit_release(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
