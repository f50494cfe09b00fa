/*
 * Models a three-field request (event type, check entity, request id) and carries a hand-written
 * kotlinx.serialization serializer for it. Encoding goes through encodeValue, which calls the
 * static write method to emit the fields in descriptor order. Decoding reads the fields, either
 * sequentially or by element index, while recording a bit mask of the fields it saw. It then
 * passes that mask to a constructor that rejects any input missing one of the three fields.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class FileRiskRequest {

    public static final Companion Companion = new Companion(null);

    public final int eventType;

    public final String checkEntity;

    public final long requestId;

    /**
     * The descriptor indices 0, 1 and 2 must line up with childSerializers, write and both decode
     * branches. Reordering one of them without the others would swap fields or make the typed
     * element decoders fail.
     */
    public static final class FileRiskRequestSerializer implements GeneratedSerializer {
        public static final FileRiskRequestSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            FileRiskRequestSerializer instance = new FileRiskRequestSerializer();
            INSTANCE = instance;
            // The descriptor declares three elements. Each is added with optional set to false, so
            // all three are required in the serialized form.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.anticheat.FileRiskRequest", instance, 3);
            descriptor2.addElement("event_type", false);
            descriptor2.addElement("check_entity", false);
            descriptor2.addElement("request_id", false);
            descriptor = descriptor2;
            $stable = 8;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (FileRiskRequest) obj);
        }

        @Override
        public final FileRiskRequest deserialize(Decoder decoder) {
            String checkEntity;
            long requestId;
            int eventType;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor localDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(localDescriptor);

            // In sequential mode the format promises that elements arrive in descriptor order with
            // none missing. All three are read directly, and the mask is set to 7 (bits 1|2|4).
            if (beginStructure.decodeSequentially()) {
                int eventType2 = beginStructure.decodeIntElement(localDescriptor, 0);
                String checkEntity2 = beginStructure.decodeStringElement(localDescriptor, 1);
                checkEntity = checkEntity2;
                eventType = eventType2;
                requestId = beginStructure.decodeLongElement(localDescriptor, 2);
                mask = 7;
            } else {
                boolean more = true;
                int index = 0;
                long longValue = 0;
                String str = null;
                int intValue = 0;
                while (more) {
                    // A return value of -1 marks the end of the structure. Each index that is seen
                    // sets its own bit: 0 sets 1, 1 sets 2, and 2 sets 4.
                    int elementIndex = beginStructure.decodeElementIndex(localDescriptor);
                    if (elementIndex == -1) {
                        more = false;
                    } else if (elementIndex == 0) {
                        intValue = beginStructure.decodeIntElement(localDescriptor, 0);
                        index |= 1;
                    } else if (elementIndex == 1) {
                        str = beginStructure.decodeStringElement(localDescriptor, 1);
                        index |= 2;
                    } else {
                        // Any index other than 0 to 2 means the descriptor and the input disagree,
                        // so decoding aborts instead of skipping the element.
                        if (elementIndex != 2) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        longValue = beginStructure.decodeLongElement(localDescriptor, 2);
                        index |= 4;
                    }
                }
                int mask2 = index;
                checkEntity = str;
                requestId = longValue;
                eventType = intValue;
                mask = mask2;
            }
            // The structure is closed before the object is built. A missing field therefore
            // surfaces from the constructor only after the input has been fully consumed.
            beginStructure.endStructure(localDescriptor);
            return new FileRiskRequest(mask, eventType, checkEntity, requestId, null);
        }

        public final void encodeValue(Encoder encoder, FileRiskRequest self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor localDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(localDescriptor);
            FileRiskRequest.write(self, beginStructure, localDescriptor);
            beginStructure.endStructure(localDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return FileRiskRequestSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * This is the decode path's constructor. Example: if the input lacks request_id, the mask is
     * 1|2 = 3. Then 3 & 7 = 3, which is not 7, so a missing-field exception is thrown before any
     * field is assigned.
     */
    public FileRiskRequest(int seenMask, int eventType, String checkEntity, long requestId, SerializationConstructorMarker marker) {
        super();
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, FileRiskRequestSerializer.INSTANCE.getDescriptor());
        }
        this.eventType = eventType;
        this.checkEntity = checkEntity;
        this.requestId = requestId;
    }

    /**
     * Writes the fields in the same index order as the descriptor, using typed element encoders.
     * Nothing is skipped, because no field is optional.
     */
    public static final void write(FileRiskRequest fileRiskRequest, CompositeEncoder structureEncoder, SerialDescriptor structureDescriptor) {
        structureEncoder.encodeIntElement(structureDescriptor, 0, fileRiskRequest.eventType);
        structureEncoder.encodeStringElement(structureDescriptor, 1, fileRiskRequest.checkEntity);
        structureEncoder.encodeLongElement(structureDescriptor, 2, fileRiskRequest.requestId);
    }

    public final String getCheckEntity() {
        return this.checkEntity;
    }

    public final int getEventType() {
        return this.eventType;
    }

    public final long getRequestId() {
        return this.requestId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileRiskRequest)) {
            return false;
        }
        FileRiskRequest other = (FileRiskRequest) obj;
        if (this.eventType != other.eventType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkEntity, other.checkEntity)) {
            return false;
        }
        return this.requestId == other.requestId;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier combination of all three fields, matching equals. checkEntity is
        // dereferenced directly, relying on the constructors to keep it non-null.
        return (((Integer.hashCode(this.eventType) * 31) + this.checkEntity.hashCode()) * 31) + Long.hashCode(this.requestId);
    }

    @Override
    public String toString() {
        return "FileRiskRequest(eventType=" + this.eventType + ", checkEntity=" + this.checkEntity + ", requestId=" + this.requestId + ")";
    }

    /**
     * Public constructor for building a request in code. It rejects a null checkEntity up front
     * and does not go through the mask check.
     */
    public FileRiskRequest(int eventType, String checkEntity, long requestId) {
        super();
        Intrinsics.checkNotNullParameter(checkEntity, "checkEntity");
        this.eventType = eventType;
        this.checkEntity = checkEntity;
        this.requestId = requestId;
    }
}
