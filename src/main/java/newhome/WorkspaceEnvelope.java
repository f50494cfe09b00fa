/*
 * Models a server reply that carries errno and errmsg plus workspace content in one of two shapes:
 * nested under data, or flat as projects, list and total. resolveData gives callers one
 * WorkspacePayload for both shapes. The nested serializer reads and writes all six fields as
 * optional nullable elements. Decoding records in a bit mask which elements arrived, and the
 * marker constructor uses that mask to decide which fields keep their decoded values. The list
 * serializers for projects and list are created lazily and shared through lazySerializers by
 * childSerializers, deserialize and write.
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

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

@StabilityInferred(parameters = 0)
@Serializable
public final class WorkspaceEnvelope implements BaseApiResponse {

    public static final Companion Companion = new Companion(null);
    public static final int STABILITY_BITS;
    /**
     * Indexed like the descriptor's elements: only slots 3 and 4, projects and list, hold lazies
     * and the other slots are null, so code must read them only at those indexes.
     */
    public static final Lazy[] lazySerializers;
    public final Integer errno;
    public final String errmsg;
    public final WorkspacePayload data;
    public final List projects;
    public final List list;
    public final Integer total;

    static {
        STABILITY_BITS = 8;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // PUBLICATION mode lets racing threads each build a serializer, but all of them end up
        // with the one value published first.
        lazySerializers = new Lazy[]{null, null, null, kotlin.LazyKt.lazy(mode, () -> createProjectsSerializer()), kotlin.LazyKt.lazy(mode, () -> createListSerializer()), null};
    }

    private static final KSerializer createProjectsSerializer() {
        // Projects decode as a list whose elements go through the WorkspaceProject serializer.
        return new kotlinx.serialization.internal.ArrayListSerializer(WorkspaceProject.WorkspaceProjectSerializer.INSTANCE);
    }

    private static final KSerializer createListSerializer() {
        // List entries decode through the WorkspaceListItem serializer.
        return new kotlinx.serialization.internal.ArrayListSerializer(WorkspaceListItem.WorkspaceListItemSerializer.INSTANCE);
    }

    public static final class WorkspaceEnvelopeSerializer implements GeneratedSerializer {

        public static final WorkspaceEnvelopeSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STABILITY_BITS = 8;

        static {
            WorkspaceEnvelopeSerializer serializer = new WorkspaceEnvelopeSerializer();
            INSTANCE = serializer;
            // The descriptor lists six elements, and their order fixes the indexes 0 to 5 used in
            // every encode and decode call below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.data.WorkspaceEnvelope", serializer, 6);
            // Each element is marked optional, so any of them may be absent from the input.
            pluginGeneratedSerialDescriptor.addElement("errno", true);
            pluginGeneratedSerialDescriptor.addElement("errmsg", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            pluginGeneratedSerialDescriptor.addElement("projects", true);
            pluginGeneratedSerialDescriptor.addElement("list", true);
            pluginGeneratedSerialDescriptor.addElement("total", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = WorkspaceEnvelope.getLazySerializers();
            KSerializer[] childSerializers = new KSerializer[6];
            // Each child serializer is wrapped as nullable, so an explicit null is accepted for
            // every field; entries must stay in descriptor order.
            childSerializers[0] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            childSerializers[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            childSerializers[2] = BuiltinSerializersKt.getNullable(WorkspacePayload.WorkspacePayloadSerializer.INSTANCE);
            // Calling getValue here creates the list serializers on first use if nothing else has.
            childSerializers[3] = BuiltinSerializersKt.getNullable((KSerializer) serializers[3].getValue());
            childSerializers[4] = BuiltinSerializersKt.getNullable((KSerializer) serializers[4].getValue());
            childSerializers[5] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            return childSerializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Uses the interface default, as the class has no type parameters.
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A value of any other type fails here with ClassCastException.
            encodeValue(encoder, (WorkspaceEnvelope) value);
        }

        @Override
        public final WorkspaceEnvelope deserialize(Decoder decoder) {
            // seenMask is a presence mask: errno 1, errmsg 2, data 4, projects 8, list 16, total 32.
            int seenMask;
            Integer errno;
            String errmsg;
            WorkspacePayload payload;
            List projects;
            List list;
            Integer total;
            decoder.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // The lazy array is fetched once, so both decoding branches use the same list
            // serializers.
            Lazy[] serializers = WorkspaceEnvelope.getLazySerializers();
            // In sequential mode all six elements are read in order and the mask is set to 63, all
            // six bits, so every decoded value, null included, is kept.
            if (input.decodeSequentially()) {
                errno = input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
                errmsg = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                payload = (WorkspacePayload) input.decodeNullableSerializableElement(serialDescriptor, 2, WorkspacePayload.WorkspacePayloadSerializer.INSTANCE, null);
                projects = (List) input.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) serializers[3].getValue(), null);
                list = (List) input.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) serializers[4].getValue(), null);
                total = input.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, null);
                seenMask = 63;
            } else {
                errno = null;
                errmsg = null;
                payload = null;
                projects = null;
                list = null;
                total = null;
                seenMask = 0;
                boolean decoding = true;
                while (decoding) {
                    int elementIndex = input.decodeElementIndex(serialDescriptor);
                    // -1 ends the structure; an index above 5 throws UnknownFieldException.
                    if (elementIndex == -1) {
                        decoding = false;
                    } else if (elementIndex == 0) {
                        // The current value is passed back as the previous one, so a field that
                        // appears twice is decoded with its earlier value available to the
                        // serializer.
                        errno = input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, errno);
                        seenMask |= 1;
                    } else if (elementIndex == 1) {
                        errmsg = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, errmsg);
                        seenMask |= 2;
                    } else if (elementIndex == 2) {
                        payload = input.decodeNullableSerializableElement(serialDescriptor, 2, WorkspacePayload.WorkspacePayloadSerializer.INSTANCE, payload);
                        seenMask |= 4;
                    } else if (elementIndex == 3) {
                        projects = input.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) serializers[3].getValue(), projects);
                        seenMask |= 8;
                    } else if (elementIndex == 4) {
                        list = input.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) serializers[4].getValue(), list);
                        seenMask |= 16;
                    } else if (elementIndex == 5) {
                        total = input.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, total);
                        seenMask |= 32;
                    } else {
                        throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // The mask, not the decoded values, decides which fields are set; a field that never
            // appeared stays null.
            return new WorkspaceEnvelope(seenMask, errno, errmsg, payload, projects, list, total, null);
        }

        public final void encodeValue(Encoder encoder, WorkspaceEnvelope value) {
            encoder.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            WorkspaceEnvelope.write(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Gives callers the serializer instance without naming the nested serializer class.
         */
        public final KSerializer serializer() {
            return WorkspaceEnvelopeSerializer.INSTANCE;
        }
    }

    /**
     * A field whose bit is clear becomes null even if its argument is not. For example, seenMask=5 keeps
     * only errno and data.
     */
    public WorkspaceEnvelope(int seenMask, Integer errno, String errmsg, WorkspacePayload payload, List projects, List list, Integer total, SerializationConstructorMarker marker) {
        if ((seenMask & 1) == 0) {
            this.errno = null;
        } else {
            this.errno = errno;
        }
        if ((seenMask & 2) == 0) {
            this.errmsg = null;
        } else {
            this.errmsg = errmsg;
        }
        if ((seenMask & 4) == 0) {
            this.data = null;
        } else {
            this.data = payload;
        }
        if ((seenMask & 8) == 0) {
            this.projects = null;
        } else {
            this.projects = projects;
        }
        if ((seenMask & 16) == 0) {
            this.list = null;
        } else {
            this.list = list;
        }
        if ((seenMask & 32) == 0) {
            this.total = null;
        } else {
            this.total = total;
        }
    }

    public static final void write(WorkspaceEnvelope envelope, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        Lazy[] serializers = lazySerializers;
        // A null field is left out unless the encoder asks for defaults, and a present value is
        // always written. For example, an envelope with only errno=0 writes just errno on a format
        // that skips defaults.
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 0) || envelope.errno != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, envelope.errno);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 1) || envelope.errmsg != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, envelope.errmsg);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 2) || envelope.data != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 2, WorkspacePayload.WorkspacePayloadSerializer.INSTANCE, envelope.data);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 3) || envelope.projects != null) {
            // The list serializers come from the same lazy slots as in decoding, so both
            // directions share one instance each.
            encoder.encodeNullableSerializableElement(serialDescriptor, 3, (kotlinx.serialization.SerializationStrategy) serializers[3].getValue(), envelope.projects);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 4) || envelope.list != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 4, (kotlinx.serialization.SerializationStrategy) serializers[4].getValue(), envelope.list);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 5) || envelope.total != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, envelope.total);
        }
    }

    public final Integer getErrno() {
        return this.errno;
    }

    public final String getErrmsg() {
        return this.errmsg;
    }

    public static final Lazy[] getLazySerializers() {
        // Exposed so the nested serializer can reach the shared lazy instances.
        return lazySerializers;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WorkspaceEnvelope) {
            WorkspaceEnvelope other = (WorkspaceEnvelope) obj;
            // Fields compare with Intrinsics.areEqual, which treats two nulls as equal and
            // otherwise uses equals, so the lists compare by content.
            return Intrinsics.areEqual(this.errno, other.errno) && Intrinsics.areEqual(this.errmsg, other.errmsg) && Intrinsics.areEqual(this.data, other.data) && Intrinsics.areEqual(this.projects, other.projects) && Intrinsics.areEqual(this.list, other.list) && Intrinsics.areEqual(this.total, other.total);
        }
        return false;
    }

    @Override
    public int hashCode() {
        Integer errno = this.errno;
        // Each step adds a field's hash, 0 for null, then multiplies by 31. Example: errno=1 with
        // all other fields null gives 1 times 31 to the fifth, 28629151, while total=5 alone gives
        // 5.
        int hashWithErrno = (errno == null ? 0 : errno.hashCode()) * 31;
        String errmsg = this.errmsg;
        int hashWithErrmsg = (hashWithErrno + (errmsg == null ? 0 : errmsg.hashCode())) * 31;
        WorkspacePayload payload = this.data;
        int hashWithData = (hashWithErrmsg + (payload == null ? 0 : payload.hashCode())) * 31;
        List projects = this.projects;
        int hashWithProjects = (hashWithData + (projects == null ? 0 : projects.hashCode())) * 31;
        List list = this.list;
        int hashWithList = (hashWithProjects + (list == null ? 0 : list.hashCode())) * 31;
        Integer total = this.total;
        return hashWithList + (total != null ? total.hashCode() : 0);
    }

    public final WorkspacePayload resolveData() {
        // A non-null data always wins, even when the flat fields are also set; otherwise a payload
        // is built from projects, list and total, any of which may be null.
        WorkspacePayload payload = this.data;
        return payload == null ? new WorkspacePayload(this.projects, this.list, this.total) : payload;
    }

    @Override
    public String toString() {
        Integer errno = this.errno;
        String errmsg = this.errmsg;
        WorkspacePayload payload = this.data;
        List projects = this.projects;
        List list = this.list;
        Integer total = this.total;
        // Prints every field, nulls included, in declaration order.
        return "WorkspaceEnvelope(errno=" + errno + ", errmsg=" + errmsg + ", data=" + payload + ", projects=" + projects + ", list=" + list + ", total=" + total + ")";
    }
}
