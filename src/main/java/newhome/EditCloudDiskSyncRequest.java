/*
 * Holds a cloud-disk sync request body: a list of Long file ids and a session id, both required.
 * Serializer writes them under the keys "fsids" and "session_id" through writeSelf. It reads them
 * back either in sequence or by element index, recording in a two-bit mask which keys arrived. The
 * mask goes to the marker constructor, which throws a missing-field error unless both bits are
 * set. The list-of-Long serializer is built lazily once, and writeSelf, deserialize and
 * Serializer.childSerializers all reuse it through childSerializers.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Equality, hash and text form depend only on fsIds and sessionId.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class EditCloudDiskSyncRequest {
    /**
     * Lets the serialization library reach Serializer.INSTANCE; it is assigned in the static block
     * at the end of the class.
     */
    public static final Companion Companion;
    public static final int stable = 8;

    /**
     * Written and read under the key "fsids", not the field name.
     */
    public final List<Long> fsIds;

    /**
     * Written and read under the key "session_id".
     */
    public final String sessionId;

    /**
     * Slot 0 creates the list serializer on first use. PUBLICATION mode may run the initializer on
     * several threads at once, but every reader sees one published value. Slot 1 is null because
     * the string element uses StringSerializer directly.
     */
    public static final Lazy[] childSerializers = {kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> listSerializer()), null};

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize. n is a bitmask of the fields that were present: 1 for fsIds, 2 for
     * sessionId. For example, if only session_id was read, n = 2 and 2 & 3 = 2 ≠ 3, so the
     * missing-field exception is thrown.
     */
    public EditCloudDiskSyncRequest(int n, List list, String str, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (n & 3)) {
            PluginExceptionsKt.throwMissingFieldException(n, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.fsIds = list;
        this.sessionId = str;
    }

    /**
     * Builds an ArrayList serializer for Long elements; it is reached through the lazy slot, not
     * per call.
     */
    public static final KSerializer listSerializer() {
        return new ArrayListSerializer(LongSerializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Element indexes 0 and 1 must match the order in which the descriptor adds "fsids" and
     * "session_id".
     */
    public static final void writeSelf(EditCloudDiskSyncRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) childSerializers[0].getValue(), self.fsIds);
        output.encodeStringElement(serialDesc, 1, self.sessionId);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditCloudDiskSyncRequest)) {
            return false;
        }
        EditCloudDiskSyncRequest editCloudDiskSyncRequest = (EditCloudDiskSyncRequest) other;
        if (!Intrinsics.areEqual(this.fsIds, editCloudDiskSyncRequest.fsIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, editCloudDiskSyncRequest.sessionId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines as sessionId hash + 31 × fsIds hash. For example, hashes 5 and 2 give 5 + 62 =
        // 67, so objects that are equal by equals always hash alike.
        return this.sessionId.hashCode() + (this.fsIds.hashCode() * 31);
    }

    public String toString() {
        List list = this.fsIds;
        String str = this.sessionId;
        return "EditCloudDiskSyncRequest(fsIds=" + list + ", sessionId=" + str + ")";
    }

    public EditCloudDiskSyncRequest(List<Long> fsIds, String sessionId) {
        Intrinsics.checkNotNullParameter(fsIds, "fsIds");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.fsIds = fsIds;
        this.sessionId = sessionId;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Two-element descriptor; the static block adds both names in index order and marks each
         * as not optional.
         */
        private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.cloudfile.EditCloudDiskSyncRequest", INSTANCE, 2);
        public static final int stable = 8;

        static {
            ((PluginGeneratedSerialDescriptor) descriptor).addElement("fsids", false);
            ((PluginGeneratedSerialDescriptor) descriptor).addElement("session_id", false);
        }

        @Override
        public EditCloudDiskSyncRequest deserialize(Decoder decoder) {
            List list;
            String str;
            int n;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] childSerializers = EditCloudDiskSyncRequest.getChildSerializers();
            String stringElement = null;
            // In sequential mode the format supplies every element in order, so both are read
            // directly and the mask is set to 3 without checking.
            if (input.decodeSequentially()) {
                list = (List) input.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
                str = input.decodeStringElement(serialDescriptor, 1);
                n = 3;
            } else {
                boolean decoding = true;
                n = 0;
                list = null;
                while (decoding) {
                    // decodeElementIndex returns -1 at the end of the object. Other indexes can
                    // arrive in any order, and each one sets its bit in n.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            list = input.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), list);
                            n |= 1;
                        } else {
                            if (index != 1) {
                                // Any index other than 0 or 1 makes decoding fail.
                                throw new UnknownFieldException(index);
                            }
                            stringElement = input.decodeStringElement(serialDescriptor, 1);
                            n |= 2;
                        }
                    } else {
                        decoding = false;
                    }
                }
                str = stringElement;
            }
            input.endStructure(serialDescriptor);
            // Required fields are checked in the marker constructor, not here.
            return new EditCloudDiskSyncRequest(n, list, str, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates; a value of any other type throws ClassCastException.
            encodeValue(encoder, (EditCloudDiskSyncRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        public void encodeValue(Encoder encoder, EditCloudDiskSyncRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            EditCloudDiskSyncRequest.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Forces the lazy list serializer so the element serializers are list-of-Long and
            // String, in element order.
            return new KSerializer[]{(KSerializer) EditCloudDiskSyncRequest.getChildSerializers()[0].getValue(), StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    static {
        // Created when the class loads, so serializer() can be reached through Companion before
        // any instance exists.
        Companion = new Companion(null);
    }
}
