/*
 * Immutable value holding a project id, a project name and a long root fsid, serialized by
 * kotlinx.serialization under the names project_id, project_name and root_fsid.
 * Serializer.deserialize collects the fields it reads into a seen bitmask and passes that mask to
 * the mask constructor. The constructor fills any missing field with its default, an empty string
 * or 0. On output, writeSelf skips fields still equal to those defaults unless the encoder asks
 * for defaults. Companion exposes the single Serializer instance.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class CreateProjectDataRes {
    public static final Companion Companion = new Companion(null);
    public final String projectId;
    public final String projectName;
    public final long rootFsid;

    /**
     * Used on deserialization. Bit 1 of seen0 marks projectId present, bit 2 projectName and bit 4
     * rootFsid; a clear bit ignores the passed argument and stores the default. Example: seen0 = 2
     * with projectName "a" yields ("", "a", 0).
     */
    public CreateProjectDataRes(int seen0, String projectId, String projectName, long rootFsid, SerializationConstructorMarker marker) {
        if ((seen0 & 1) == 0) {
            this.projectId = "";
        } else {
            this.projectId = projectId;
        }
        if ((seen0 & 2) == 0) {
            this.projectName = "";
        } else {
            this.projectName = projectName;
        }
        if ((seen0 & 4) == 0) {
            this.rootFsid = 0L;
            return;
        }
        this.rootFsid = rootFsid;
    }

    /**
     * Each field is written only when it differs from its default or when the encoder's
     * shouldEncodeElementDefault asks for it, so a value of ("", "", 0) can produce an empty
     * structure. Indices 0 to 2 must match the descriptor's element order.
     */
    public static final void writeSelf(CreateProjectDataRes self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.projectId, "")) {
            output.encodeStringElement(serialDesc, 0, self.projectId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.projectName, "")) {
            output.encodeStringElement(serialDesc, 1, self.projectName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.rootFsid != 0L) {
            output.encodeLongElement(serialDesc, 2, self.rootFsid);
        }
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final String getProjectName() {
        return this.projectName;
    }

    public final long getRootFsid() {
        return this.rootFsid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateProjectDataRes)) {
            return false;
        }
        CreateProjectDataRes createProjectDataRes = (CreateProjectDataRes) other;
        return Intrinsics.areEqual(this.projectId, createProjectDataRes.projectId) && Intrinsics.areEqual(this.projectName, createProjectDataRes.projectName) && this.rootFsid == createProjectDataRes.rootFsid;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the multiply-by-31 scheme, matching equals, which
        // compares the same three fields.
        return (((this.projectId.hashCode() * 31) + this.projectName.hashCode()) * 31) + Long.hashCode(this.rootFsid);
    }

    @Override
    public String toString() {
        return "CreateProjectDataRes(projectId=" + this.projectId + ", projectName=" + this.projectName + ", rootFsid=" + this.rootFsid + ")";
    }

    /**
     * Serializer for CreateProjectDataRes. Its descriptor and child serializers list the elements
     * in the same index order that writeSelf and deserialize use.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int mask;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.project.CreateProjectDataRes", INSTANCE, 3);
            // The true flag marks each element optional, which is why a missing field gets its
            // default instead of failing.
            pluginGeneratedSerialDescriptor.addElement("project_id", true);
            pluginGeneratedSerialDescriptor.addElement("project_name", true);
            pluginGeneratedSerialDescriptor.addElement("root_fsid", true);
            descriptor = pluginGeneratedSerialDescriptor;
            mask = 8;
        }

        @Override
        public final CreateProjectDataRes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String projectId;
            String projectName;
            long rootFsid;
            int seen;
            // When the decoder promises elements in order, all three are read directly and seen is
            // 7, with every bit set.
            if (beginStructure.decodeSequentially()) {
                projectId = beginStructure.decodeStringElement(serialDescriptor, 0);
                projectName = beginStructure.decodeStringElement(serialDescriptor, 1);
                rootFsid = beginStructure.decodeLongElement(serialDescriptor, 2);
                seen = 7;
            } else {
                String readProjectId = null;
                String readProjectName = null;
                boolean decoding = true;
                long readRootFsid = 0L;
                seen = 0;
                while (decoding) {
                    // Otherwise elements arrive by index in any order until -1 signals the end.
                    // Each read sets its bit, an index outside 0 to 2 throws
                    // UnknownFieldException, and a field repeated in the input keeps its last
                    // value.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            readProjectId = beginStructure.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                        } else if (decodeElementIndex == 1) {
                            readProjectName = beginStructure.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                        } else if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        } else {
                            readRootFsid = beginStructure.decodeLongElement(serialDescriptor, 2);
                            seen |= 4;
                        }
                    } else {
                        decoding = false;
                    }
                }
                projectName = readProjectName;
                projectId = readProjectId;
                rootFsid = readRootFsid;
            }
            // endStructure must follow the last read so the decoder finishes the object before the
            // value is built.
            beginStructure.endStructure(serialDescriptor);
            // The null marker only selects the mask constructor; seen decides which arguments are
            // kept.
            return new CreateProjectDataRes(seen, projectId, projectName, rootFsid, null);
        }

        public final void encodeValue(Encoder encoder, CreateProjectDataRes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            CreateProjectDataRes.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            // Order must match the descriptor indices: strings at 0 and 1, the long at 2.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            serializers[2] = LongSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from KSerializer; any value that is not a CreateProjectDataRes
            // fails the cast with ClassCastException.
            encodeValue(encoder, (CreateProjectDataRes) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared Serializer singleton used for this class.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
