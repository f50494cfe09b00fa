/*
 * An immutable request holding a device id, a path, a directory name and a folder id, with its
 * kotlinx.serialization serializer. The serializer writes the fields as elements 0 to 3, under the
 * serial names device_id, path, dir_name and folder_id. Encoding opens a structure in
 * Serializer.encode and hands the fields to pendingBind. Decoding reads the elements in order or
 * by index, records each one that arrives as a bit in a mask, and passes the mask to the synthetic
 * constructor. That constructor throws unless all four bits are set. Equality, hashing and
 * toString use all four fields.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class DirCreateRequest {
    /**
     * This singleton is the lookup point for the serializer through Companion.serializer.
     */
    public static final Companion Companion = new Companion(null);

    public final String deviceId;
    public final String path;
    public final String dirName;
    /**
     * folderId is a primitive long, so it gets no null check. While decoding it holds 0 until its
     * element is read.
     */
    public final long folderId;

    // Used by the generated serializer; the mask records which of the four fields were read.
    public DirCreateRequest(final int seenFields, final String deviceId, final String path, final String dirName, final long folderId, final SerializationConstructorMarker marker) {
        // The value 15 is binary 1111, one bit per element. For example, a mask of 11 (binary
        // 1011) lacks bit 4, the dir_name element, so throwMissingFieldException reports that
        // field against the descriptor.
        if (15 != (seenFields & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, Serializer.INSTANCE.getDescriptor());
        }
        this.deviceId = deviceId;
        this.path = path;
        this.dirName = dirName;
        this.folderId = folderId;
    }

    /**
     * Writes the four fields in descriptor index order. None of them is optional, so all four are
     * always written.
     */
    public static final void pendingBind(final DirCreateRequest value, final CompositeEncoder output, final SerialDescriptor descriptor) {
        output.encodeStringElement(descriptor, 0, value.deviceId);
        output.encodeStringElement(descriptor, 1, value.path);
        output.encodeStringElement(descriptor, 2, value.dirName);
        output.encodeLongElement(descriptor, 3, value.folderId);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DirCreateRequest)) {
            return false;
        }
        final DirCreateRequest request = (DirCreateRequest) other;
        // Intrinsics.areEqual compares with null handled, then falls back to equals.
        if (!Intrinsics.areEqual(this.deviceId, request.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, request.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dirName, request.dirName)) {
            return false;
        }
        return this.folderId == request.folderId;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order equals checks them, using the usual multiply-by-31
        // scheme. The three strings are dereferenced directly, so it relies on them being
        // non-null.
        final int hash = ((((((this.deviceId.hashCode() * 31) + this.path.hashCode()) * 31) + this.dirName.hashCode()) * 31) + Long.hashCode(this.folderId));
        return hash;
    }

    @Override
    public String toString() {
        return "DirCreateRequest(deviceId=" + deviceId + ", path=" + path + ", dirName=" + dirName + ", folderId=" + folderId + ")";
    }

    /**
     * Only this constructor null-checks the three strings. The serializer path relies on the
     * decoder and the mask check instead.
     */
    public DirCreateRequest(final String deviceId, final String path, final String dirName, final long folderId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(dirName, "dirName");
        this.deviceId = deviceId;
        this.path = path;
        this.dirName = dirName;
        this.folderId = folderId;
    }

    /**
     * This is the single serializer instance. The descriptor is built once, in the static block.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        /**
         * The value 8 equals the mask bit of element 3, folder_id, which is the highest bit the
         * decoder sets.
         */
        public static final int lastFieldBit;

        static {
            // Passing false to addElement marks each element as required. Because all four are
            // required, a missing one fails the mask check in the constructor.
            final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.device.DirCreateRequest", INSTANCE, 4);
            generatedDescriptor.addElement("device_id", false);
            generatedDescriptor.addElement("path", false);
            generatedDescriptor.addElement("dir_name", false);
            generatedDescriptor.addElement("folder_id", false);
            descriptor = generatedDescriptor;
            lastFieldBit = 8;
        }

        @Override
        public final DirCreateRequest deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor serialDescriptor = descriptor;
            final CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String deviceId;
            int seenFields;
            String dirName;
            String path;
            long folderId;
            // In sequential mode the format guarantees that every element comes in index order.
            // The mask is therefore set to 15 directly, without being built bit by bit.
            if (compositeDecoder.decodeSequentially()) {
                deviceId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                path = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                dirName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                folderId = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                seenFields = 15;
            } else {
                // These placeholders stand until their element is read. The mask, not the values,
                // decides whether construction succeeds.
                deviceId = null;
                path = null;
                boolean reading = true;
                folderId = 0L;
                dirName = null;
                seenFields = 0;
                while (reading) {
                    final int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    // An index of -1 is the end-of-structure signal from decodeElementIndex. Any
                    // index outside 0 to 3 throws UnknownFieldException.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        deviceId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                    } else if (index == 1) {
                        path = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                    } else if (index == 2) {
                        dirName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seenFields |= 4;
                    } else if (index == 3) {
                        folderId = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                        seenFields |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so a missing-field error is raised only
            // after all input for the object has been consumed.
            compositeDecoder.endStructure(serialDescriptor);
            return new DirCreateRequest(seenFields, deviceId, path, dirName, folderId, null);
        }

        public final void encode(final Encoder encoder, final DirCreateRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor serialDescriptor = descriptor;
            final CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            DirCreateRequest.pendingBind(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array positions match the element indexes: three string serializers, then one
            // long serializer for folder_id.
            final KSerializer[] serializers = new KSerializer[4];
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = LongSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // This is the untyped entry point. It casts, so an argument that is not a
            // DirCreateRequest throws ClassCastException.
            this.encode(encoder, (DirCreateRequest) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Delegates to the interface default, since the class has no type parameters.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        /**
         * This overload only chains to the no-argument constructor.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {}
    }
}
