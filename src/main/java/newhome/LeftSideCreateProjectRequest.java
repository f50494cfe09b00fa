/*
 * Holds a request body made of a name and an integer project type, together with its
 * kotlinx.serialization serializer, which writes and reads the keys "name" and "project_type".
 * Companion.serializer() hands out the single serializer instance. serialize goes through
 * writeSelf. deserialize records which fields it saw in a bit mask, and the marker constructor
 * checks that mask so that a missing field throws.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class LeftSideCreateProjectRequest {
    /**
     * Static Companion whose serializer() returns CreateProjectRequestSerializer.INSTANCE, the one
     * serializer object created when the class loads.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The name is never null once an object is constructed. The public constructor checks it, and
     * the decoding constructor throws before assigning anything when the name bit is missing.
     */
    public final String name;
    /**
     * Encoded as project_type. No range is checked, so any int is accepted in either direction.
     */
    public final int projectType;

    public static final class CreateProjectRequestSerializer implements GeneratedSerializer {
        public static final CreateProjectRequestSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            CreateProjectRequestSerializer createProjectRequestSerializer = new CreateProjectRequestSerializer();
            INSTANCE = createProjectRequestSerializer;
            // The serial name differs from this Java class name, and it is the name that decoding
            // errors report. The 2 is the element count.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.data.CreateProjectRequest", createProjectRequestSerializer, 2);
            // Index 0 is name and index 1 is project_type. Passing false marks both as required
            // with no default, which matches the mask 3 that the constructor checks.
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("project_type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final LeftSideCreateProjectRequest deserialize(Decoder decoder) {
            String name;
            int projectType;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(structureDescriptor);
            // In sequential mode the format supplies elements in declaration order with none
            // missing. Both are read by index and the mask is set straight to 3 (binary 11).
            if (compositeDecoder.decodeSequentially()) {
                name = compositeDecoder.decodeStringElement(structureDescriptor, 0);
                projectType = compositeDecoder.decodeIntElement(structureDescriptor, 1);
                seenFields = 3;
            } else {
                String decodedName = null;
                boolean decoding = true;
                // The 0 is only a placeholder. A missing project_type still fails the mask check,
                // so absent input never yields type 0.
                projectType = 0;
                int decodedFields = 0;
                // Keys are read in input order until decodeElementIndex returns -1. Each hit ORs
                // in its bit: 1 for name, 2 for project_type. A repeated key is decoded again and
                // the later value wins. For example, {"project_type":5} ends with mask 2 and name
                // still null.
                while (decoding) {
                    int elementIndex = compositeDecoder.decodeElementIndex(structureDescriptor);
                    if (elementIndex == -1) {
                        decoding = false;
                    } else if (elementIndex == 0) {
                        decodedName = compositeDecoder.decodeStringElement(structureDescriptor, 0);
                        decodedFields |= 1;
                    } else {
                        // Any index other than -1, 0 or 1 is rejected with UnknownFieldException.
                        if (elementIndex != 1) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        projectType = compositeDecoder.decodeIntElement(structureDescriptor, 1);
                        decodedFields |= 2;
                    }
                }
                name = decodedName;
                seenFields = decodedFields;
            }
            compositeDecoder.endStructure(structureDescriptor);
            // The marker constructor checks the mask before it stores any field.
            return new LeftSideCreateProjectRequest(seenFields, name, projectType, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, LeftSideCreateProjectRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(structureDescriptor);
            // writeSelf always emits both elements; nothing is skipped for default values.
            LeftSideCreateProjectRequest.writeSelf(value, compositeEncoder, structureDescriptor);
            compositeEncoder.endStructure(structureDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (LeftSideCreateProjectRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers are listed in index order and must stay aligned with the
            // addElement calls above.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return CreateProjectRequestSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public LeftSideCreateProjectRequest(int seenFields, String name, int projectType, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 2 gives 2 & 3 = 2, which is not 3, so throwMissingFieldException reports name, the
        // element whose bit is absent, and throws. Mask 3 passes.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, CreateProjectRequestSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.projectType = projectType;
    }

    public static final void writeSelf(LeftSideCreateProjectRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeIntElement(serialDesc, 1, self.projectType);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeftSideCreateProjectRequest)) {
            return false;
        }
        LeftSideCreateProjectRequest createProjectRequest2 = (LeftSideCreateProjectRequest) other;
        if (!Intrinsics.areEqual(this.name, createProjectRequest2.name)) {
            return false;
        }
        return this.projectType == createProjectRequest2.projectType;
    }

    @Override
    public int hashCode() {
        // The hash is name.hashCode() * 31 + projectType, consistent with equals. For example,
        // name "a" (hash 97) with type 2 gives 97 * 31 + 2 = 3009.
        return (this.name.hashCode() * 31) + Integer.hashCode(this.projectType);
    }

    @Override
    public String toString() {
        // Prints the serial-side name CreateProjectRequest, not the Java class name.
        return "CreateProjectRequest(name=" + this.name + ", projectType=" + this.projectType + ")";
    }

    /**
     * Constructor for callers. A null name throws from checkNotNullParameter before any field is
     * set.
     */
    public LeftSideCreateProjectRequest(String name, int projectType) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.projectType = projectType;
    }
}
