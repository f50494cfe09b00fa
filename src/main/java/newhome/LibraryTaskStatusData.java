/*
 * Holds one optional JSON primitive, status, and serializes it with kotlinx.serialization. The
 * nested Serializer is the single instance handed out by Companion.serializer(). It decodes
 * through the bitmask constructor and encodes through writeSelf. Because the element is declared
 * optional and nullable, a missing key and a JSON null both end up as a null status.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 0)
public final class LibraryTaskStatusData {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY_FLAG = 8;
    public final JsonPrimitive status;

    /**
     * Bit 0 of seenFields records whether status was present in the input; when it is clear the
     * field becomes null whatever sealedText holds. The marker argument is not read.
     */
    public LibraryTaskStatusData(int seenFields, JsonPrimitive sealedText, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seenFields & 1) == 0) {
            this.status = null;
        } else {
            this.status = sealedText;
        }
    }

    public static final void writeSelf(LibraryTaskStatusData libraryTaskStatusData, CompositeEncoder compositeEncoder2, SerialDescriptor structureDescriptor) {
        // Status is written when it is non-null, or when the encoder is configured to emit default
        // values; otherwise the key is left out, so a null status with defaults off encodes as an
        // empty object.
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 0) || libraryTaskStatusData.status != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 0, JsonPrimitiveSerializer.INSTANCE, libraryTaskStatusData.status);
        }
    }

    public final JsonPrimitive getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryTaskStatusData)) {
            return false;
        }
        LibraryTaskStatusData libraryTaskStatusData = (LibraryTaskStatusData) other;
        // Intrinsics.areEqual treats two null statuses as equal.
        return Intrinsics.areEqual(this.status, libraryTaskStatusData.status);
    }

    @Override
    public int hashCode() {
        JsonPrimitive sealedText = this.status;
        // A null status hashes to 0, consistent with equals treating two null instances as equal.
        return sealedText == null ? 0 : sealedText.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryTaskStatusData(status=" + this.status + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STABILITY_FLAG = 8;

        @Override
        public final KSerializer[] childSerializers() {
            // One child serializer per element in descriptor order; it is nullable because status
            // may be null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE)};
        }

        public final void encodeValue(Encoder encoder, LibraryTaskStatusData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDescriptor = descriptor;
            // writeSelf must run between beginStructure and endStructure so the element is written
            // inside the structure.
            CompositeEncoder beginStructure = encoder.beginStructure(structureDescriptor);
            LibraryTaskStatusData.writeSelf(value, beginStructure, structureDescriptor);
            beginStructure.endStructure(structureDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (LibraryTaskStatusData) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public LibraryTaskStatusData deserialize(Decoder decoder) {
            JsonPrimitive sealedText;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(structureDescriptor);
            // In sequential mode the decoder delivers every element in declared order, so index 0
            // is read once and marked seen without asking for indices.
            if (beginStructure.decodeSequentially()) {
                sealedText = beginStructure.decodeNullableSerializableElement(structureDescriptor, 0, JsonPrimitiveSerializer.INSTANCE, null);
                seenFields = 1;
            } else {
                JsonPrimitive sealedText2 = null;
                boolean decoding = true;
                int decodedFields = 0;
                // Otherwise indices are pulled until -1, the library's end marker; index 0 may
                // appear more than once, and each read receives the previous value. Any other
                // index throws UnknownFieldException.
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(structureDescriptor);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        sealedText2 = beginStructure.decodeNullableSerializableElement(structureDescriptor, 0, JsonPrimitiveSerializer.INSTANCE, sealedText2);
                        decodedFields = 1;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                sealedText = sealedText2;
                seenFields = decodedFields;
            }
            // Input without a status key leaves seenFields at 0, so the constructor yields a null
            // status.
            beginStructure.endStructure(structureDescriptor);
            return new LibraryTaskStatusData(seenFields, sealedText, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The element count 1 must match the single element added next; the true flag marks
            // status optional, which lets decoding finish without it.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.library.data.LibraryTaskStatusData", serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Overload that ignores its marker and delegates; Companion holds no state.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }
}
