/*
 * Request body carrying one required project identifier, with a kotlinx.serialization serializer
 * that writes and reads it under the name project_id. The public constructor rejects a null id,
 * and the marker constructor used by deserialize throws a missing-field exception when the id was
 * not read, so no instance ends up with a null id. Encoding always writes the single field through
 * writeSelf, since it has no default to leave out. The Companion returns the shared serializer
 * instance.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class ProjectIdRequest {

    /**
     * Entry point for callers that need the serializer; it always hands out the same INSTANCE.
     */
    public static final ProjectIdRequest.ProjectIdRequestCompanion Companion = new ProjectIdRequest.ProjectIdRequestCompanion((DefaultConstructorMarker)null);

    /**
     * Not null in either constructor: the public one checks the argument and the marker one
     * requires that the field was read.
     */
    public final String projectId;

    public ProjectIdRequest(String projectId) {
        super();
        // Rejects a null id with an exception before the field is assigned.
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        this.projectId = projectId;
    }

    // Constructor used by the generated serializer; bit 0 of seenMask marks project_id as read
    public ProjectIdRequest(int seenMask, String projectId, SerializationConstructorMarker marker) {
        // The check fails only when bit 1 is clear: mask 0 from input without project_id throws,
        // listing the missing name from the descriptor, while mask 1 passes.
        if(1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ProjectIdRequest.ProjectIdRequestSerializer.INSTANCE.getDescriptor());
        }
        this.projectId = projectId;
    }

    public static final void writeSelf(ProjectIdRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Always writes element 0 with no default check, because the field is required and has no
        // default.
        output.encodeStringElement(serialDesc, 0, self.projectId);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ProjectIdRequest)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.projectId, ((ProjectIdRequest)other).projectId);
        }
    }

    @Override
    public int hashCode() {
        // Uses only the id's hash, so it agrees with equals, which compares only projectId.
        return this.projectId.hashCode();
    }

    @Override
    public String toString() {
        return "ProjectIdRequest(projectId=" + this.projectId + ")";
    }

    public static final class ProjectIdRequestSerializer implements GeneratedSerializer {

        public static final ProjectIdRequest.ProjectIdRequestSerializer INSTANCE;

        private static final SerialDescriptor descriptor;

        @Override
        public final ProjectIdRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDesc = descriptor;
            CompositeDecoder structure = decoder.beginStructure(structureDesc);
            boolean notStopped;
            int localBits0;
            int index;
            String localProjectId;
            // When the decoder reads elements in declaration order, the single element is read
            // directly and the mask is set to 1.
            if(structure.decodeSequentially()) {
                localProjectId = structure.decodeStringElement(structureDesc, 0);
                localBits0 = 1;
            } else {
                notStopped = true;
                localBits0 = 0;
                localProjectId = null;
                // Unordered mode: index 0 reads the id and sets bit 1, -1 ends the loop, and any
                // other index throws UnknownFieldException.
                while(notStopped) {
                    index = structure.decodeElementIndex(structureDesc);
                    switch(index) {
                    case -1:
                        notStopped = false;
                        break;
                    case 0:
                        localProjectId = structure.decodeStringElement(structureDesc, 0);
                        localBits0 |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                    }
                }
            }

            structure.endStructure(structureDesc);
            // Leaves validation to the marker constructor, which throws if bit 1 was never set,
            // e.g. for an empty object.
            return new ProjectIdRequest(localBits0, localProjectId, (SerializationConstructorMarker)null);
        }

        public final void encodeValue(Encoder encoder, ProjectIdRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(structureDesc);
            ProjectIdRequest.writeSelf(value, output, structureDesc);
            output.endStructure(structureDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One child serializer for the single string element at index 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value, so passing anything but a ProjectIdRequest throws
            // ClassCastException.
            this.encodeValue(encoder, (ProjectIdRequest)value);
        }

        static {
            // The instance is created first because the descriptor constructor takes it; the
            // element count 1 matches the single addElement call.
            ProjectIdRequestSerializer instance = new ProjectIdRequestSerializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.data.ProjectIdRequest", (GeneratedSerializer)instance, 1);
            // The false flag marks project_id as required, which matches the missing-field check
            // in the marker constructor.
            generatedDescriptor.addElement("project_id", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class ProjectIdRequestCompanion {

        public ProjectIdRequestCompanion() {
        }

        public final KSerializer serializer() {
            return ProjectIdRequest.ProjectIdRequestSerializer.INSTANCE;
        }

        /**
         * Marker constructor used for the static Companion field; it only delegates to the
         * no-argument constructor.
         */
        public ProjectIdRequestCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
