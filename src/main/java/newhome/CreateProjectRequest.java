/*
 * Request body carrying a project name and an integer project type, with a kotlinx.serialization
 * serializer that writes them as the elements "name" and "project_type", in that order. Encoding
 * goes through writeSelf. Decoding reads both elements, in either sequential or indexed mode, and
 * records in a bit mask which ones arrived. It then hands that mask to a dedicated constructor
 * that throws when either field is missing. equals, hashCode and toString cover both fields.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@StabilityInferred(parameters = 1)
@Serializable
public final class CreateProjectRequest {
    /**
     * Single companion, so callers get the serializer through
     * CreateProjectRequest.Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    public final String name;
    public final int projectType;

    /**
     * Rejects a null name through the Kotlin null check but accepts any int as the project type.
     */
    public CreateProjectRequest(String name, int projectType) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.projectType = projectType;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker parameter only separates this constructor from the no-argument one; the
         * static Companion field is built through it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return CreateProjectRequest.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {


        public static final Serializer INSTANCE;
        public static final int stableFlag;
        /**
         * Describes the two required elements; built once in the static block.
         */
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches element indexes: index 0 is the string name and index 1 is the int
            // type.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return  GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final CreateProjectRequest deserialize(Decoder decoder) {
            String name;
            int projectType;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = CreateProjectRequest.Serializer.descriptor;
            boolean reading = true;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // In sequential mode the decoder supplies elements in index order, so both are read
            // directly and marked seen with mask 3, which sets bits 1 and 2.
            if (compositeDecoder.decodeSequentially()) {
                String strDecodeStringElement = compositeDecoder.decodeStringElement(serialDesc, 0);
                int iDecodeIntElement = compositeDecoder.decodeIntElement(serialDesc, 1);
                name = strDecodeStringElement;
                projectType = iDecodeIntElement;
                seenMask = 3;
            } else {
                // Placeholders used only if an element never arrives; the mask check in the
                // constructor then throws, so they never reach a built object.
                int iDecodeIntElement2 = 0;
                String strDecodeStringElement2 = null;
                int readMask = 0;
                while (reading) {
                    // Index -1 signals the end of the structure; any index other than 0 or 1 is
                    // rejected as an unknown field.
                    int iDecodeElementIndex = compositeDecoder.decodeElementIndex(serialDesc);
                    if (iDecodeElementIndex == -1) {
                        reading = false;
                    } else if (iDecodeElementIndex == 0) {
                        strDecodeStringElement2 = compositeDecoder.decodeStringElement(serialDesc, 0);
                        // Bit 1 records the name and bit 2 the type; input carrying only a name
                        // leaves the mask at 1.
                        readMask |= 1;
                    } else {
                        if (iDecodeElementIndex != 1) {
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        iDecodeIntElement2 = compositeDecoder.decodeIntElement(serialDesc, 1);
                        readMask |= 2;
                    }
                }
                projectType = iDecodeIntElement2;
                name = strDecodeStringElement2;
                seenMask = readMask;
            }
            // The structure is closed before the mask check, so a missing field is reported only
            // after the decoder has consumed the whole object.
            compositeDecoder.endStructure(serialDesc);
            // Missing-field checking is left to the mask constructor.
            return new CreateProjectRequest(seenMask, name, projectType, null);
        }


        @Override
        public void serialize(Encoder encoder, Object value) {
            // Unchecked cast: a value of any other type fails with ClassCastException.
            encodeValue(encoder, (CreateProjectRequest) value);
        }

        public final void encodeValue(Encoder encoder, CreateProjectRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = CreateProjectRequest.Serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            CreateProjectRequest.writeSelf(value, compositeEncoder, serialDesc);
            compositeEncoder.endStructure(serialDesc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return CreateProjectRequest.Serializer.descriptor;
        }

        static {
            INSTANCE = new Serializer();
            // The serial name is this fully qualified string, not this class's own name, and 2 is
            // the element count; formats that record type names write this string.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.project.CreateProjectRequest", CreateProjectRequest.Serializer.INSTANCE, 2);
            // Passing false marks each element as not optional, so decoding requires both.
            serialDesc.addElement("name", false);
            serialDesc.addElement("project_type", false);
            descriptor = serialDesc;
            stableFlag = 8;
        }
    }

    /**
     * Writes both fields in index order; the serializer's encodeValue calls it between
     * beginStructure and endStructure.
     */
    public static final void writeSelf(CreateProjectRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeIntElement(serialDesc, 1, self.projectType);
    }

    public CreateProjectRequest(int seenMask, String name, int projectType, SerializationConstructorMarker marker) {
        // Both low bits must be set: a mask of 1 (name only) or 2 (type only) throws a
        // missing-field exception built from the descriptor.
        if ((seenMask & 3) != 3) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 3, CreateProjectRequest.Serializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.projectType = projectType;
    }

    @Override
    public boolean equals( Object o) {
        if (this == o) {
            return true;
        } else {
            if (!(o instanceof CreateProjectRequest)) {
                return false;
            } else {
                 CreateProjectRequest that = (CreateProjectRequest)o;
                if (!Intrinsics.areEqual(this.name, that.name)) {
                    return false;
                } else {
                    return this.projectType == that.projectType;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the name's hash and the type with multiplier 31; the name is never null here,
        // so no null check is needed.
        int result = this.name.hashCode();
        result = result * 31 + Integer.hashCode(this.projectType);
        return result;
    }

    @Override
    public String toString() {
        return "CreateProjectRequest(name=" + this.name + ", projectType=" + this.projectType + ")";
    }
}
