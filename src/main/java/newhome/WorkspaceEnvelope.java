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

/**
 * Response envelope in which every field is optional and nullable. The payload may arrive nested
 * under data or flat at the top level.
 */
@StabilityInferred(parameters = 0)
@Serializable
public final class WorkspaceEnvelope implements ApiResponse3 {

    public static final Companion Companion = new Companion(null);
    public static final int STABILITY_BITS;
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
        // Only the two list elements need serializers, created lazily on first use. Array
        // positions match element indices, with null for the others. PUBLICATION lets concurrent
        // first calls each build a serializer while only one is kept.
        lazySerializers = new Lazy[]{null, null, null, kotlin.LazyKt.lazy(mode, () -> createProjectsSerializer()), kotlin.LazyKt.lazy(mode, () -> createListSerializer()), null};
    }

    private static final KSerializer createProjectsSerializer() {
        return new kotlinx.serialization.internal.ArrayListSerializer(WorkspaceProject.WorkspaceProjectSerializer.INSTANCE);
    }

    private static final KSerializer createListSerializer() {
        return new kotlinx.serialization.internal.ArrayListSerializer(WorkspaceListItem.WorkspaceListItemSerializer.INSTANCE);
    }

    public static final class WorkspaceEnvelopeSerializer implements GeneratedSerializer {

        public static final WorkspaceEnvelopeSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STABILITY_BITS = 8;

        static {
            WorkspaceEnvelopeSerializer serializer = new WorkspaceEnvelopeSerializer();
            INSTANCE = serializer;
            // The order of these six elements fixes indices 0 to 5. Those indices are used by
            // deserialize, write and the presence mask in the constructor. All elements are
            // optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.data.WorkspaceEnvelope", serializer, 6);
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
            // Index 3 and 4 must stay the projects and list serializers, in line with the lazy
            // array.
            Lazy[] serializers = WorkspaceEnvelope.getLazySerializers();
            KSerializer[] childSerializers = new KSerializer[6];
            childSerializers[0] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            childSerializers[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            childSerializers[2] = BuiltinSerializersKt.getNullable(WorkspacePayload.WorkspacePayloadSerializer.INSTANCE);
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
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (WorkspaceEnvelope) obj);
        }

        @Override
        public final WorkspaceEnvelope deserialize(Decoder decoder) {
            // i is a presence mask: errno 1, errmsg 2, data 4, projects 8, list 16, total 32.
            int i;
            Integer num;
            String str;
            WorkspacePayload payload;
            List list;
            List list2;
            Integer num2;
            decoder.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = WorkspaceEnvelope.getLazySerializers();
            if (beginStructure.decodeSequentially()) {
                num = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
                str = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                payload = (WorkspacePayload) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, WorkspacePayload.WorkspacePayloadSerializer.INSTANCE, null);
                list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) serializers[3].getValue(), null);
                list2 = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) serializers[4].getValue(), null);
                num2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, null);
                // 63 is all six bits set, because sequential decoding reads every element.
                i = 63;
            } else {
                num = null;
                str = null;
                payload = null;
                list = null;
                list2 = null;
                num2 = null;
                i = 0;
                boolean decoding = true;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        num = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, num);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        str = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        payload = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, WorkspacePayload.WorkspacePayloadSerializer.INSTANCE, payload);
                        i |= 4;
                    } else if (decodeElementIndex == 3) {
                        list = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) serializers[3].getValue(), list);
                        i |= 8;
                    } else if (decodeElementIndex == 4) {
                        list2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) serializers[4].getValue(), list2);
                        i |= 16;
                    } else if (decodeElementIndex == 5) {
                        num2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, num2);
                        i |= 32;
                    } else {
                        // An index outside 0 to 5 is not a known element and throws.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new WorkspaceEnvelope(i, num, str, payload, list, list2, num2, null);
        }

        public final void encodeValue(Encoder encoder, WorkspaceEnvelope value) {
            encoder.getClass();
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            WorkspaceEnvelope.write(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final KSerializer serializer() {
            return WorkspaceEnvelopeSerializer.INSTANCE;
        }
    }

    /**
     * A field whose bit is clear becomes null even if its argument is not. For example, i=5 keeps
     * only errno and data.
     */
    public WorkspaceEnvelope(int i, Integer num, String str, WorkspacePayload payload, List list, List list2, Integer num2, SerializationConstructorMarker marker) {
        if ((i & 1) == 0) {
            this.errno = null;
        } else {
            this.errno = num;
        }
        if ((i & 2) == 0) {
            this.errmsg = null;
        } else {
            this.errmsg = str;
        }
        if ((i & 4) == 0) {
            this.data = null;
        } else {
            this.data = payload;
        }
        if ((i & 8) == 0) {
            this.projects = null;
        } else {
            this.projects = list;
        }
        if ((i & 16) == 0) {
            this.list = null;
        } else {
            this.list = list2;
        }
        if ((i & 32) == 0) {
            this.total = null;
        } else {
            this.total = num2;
        }
    }

    /**
     * Null fields are left out unless the format asks for defaults. Non-null fields are always
     * written.
     */
    public static final void write(WorkspaceEnvelope envelope, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        Lazy[] serializers = lazySerializers;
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
        return lazySerializers;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WorkspaceEnvelope) {
            WorkspaceEnvelope other = (WorkspaceEnvelope) obj;
            return Intrinsics.areEqual(this.errno, other.errno) && Intrinsics.areEqual(this.errmsg, other.errmsg) && Intrinsics.areEqual(this.data, other.data) && Intrinsics.areEqual(this.projects, other.projects) && Intrinsics.areEqual(this.list, other.list) && Intrinsics.areEqual(this.total, other.total);
        }
        return false;
    }

    @Override
    public int hashCode() {
        Integer num = this.errno;
        // Nulls contribute 0, and the same six fields as equals are combined with a multiplier of
        // 31.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.errmsg;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        WorkspacePayload payload = this.data;
        int hashCode3 = (hashCode2 + (payload == null ? 0 : payload.hashCode())) * 31;
        List list = this.projects;
        int hashCode4 = (hashCode3 + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.list;
        int hashCode5 = (hashCode4 + (list2 == null ? 0 : list2.hashCode())) * 31;
        Integer num2 = this.total;
        return hashCode5 + (num2 != null ? num2.hashCode() : 0);
    }

    /**
     * A non-null data wins, and the top-level projects, list and total are ignored. Otherwise a
     * payload is built from those three, any of which may be null.
     */
    public final WorkspacePayload resolveData() {
        WorkspacePayload payload = this.data;
        return payload == null ? new WorkspacePayload(this.projects, this.list, this.total) : payload;
    }

    @Override
    public String toString() {
        Integer num = this.errno;
        String str = this.errmsg;
        WorkspacePayload payload = this.data;
        List list = this.projects;
        List list2 = this.list;
        Integer num2 = this.total;
        return "WorkspaceEnvelope(errno=" + num + ", errmsg=" + str + ", data=" + payload + ", projects=" + list + ", list=" + list2 + ", total=" + num2 + ")";
    }
}
