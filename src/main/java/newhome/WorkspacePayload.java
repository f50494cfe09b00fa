/*
 * Holds a workspace response with optional project and item lists plus a total, and serializes it
 * with kotlinx.serialization. The nested serializer describes three optional elements. It reads
 * them through the presence-flag constructor and writes them through writeSelf, which leaves out
 * null values unless the format asks for defaults. The two list serializers sit in a shared lazy
 * array, so they are built on first use, and that array feeds childSerializers, deserialize and
 * writeSelf by index.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@kotlinx.serialization.Serializable @StabilityInferred(parameters = 0)
public final class WorkspacePayload {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    // Lazy serializers
    public static final kotlin.Lazy[] lazySerializers;

    /**
     * Element 0; null when it is absent from the input or was written as null.
     */
    public final List projects;
    public final List list;
    /**
     * Boxed so that absence and an explicit null both map to null; no default count is
     * substituted.
     */
    public final Integer total;

    static {
        $stable = 8;
        // PUBLICATION lets several threads compute a serializer at once but publishes only the
        // first result. Index 2 stays null because total uses IntSerializer directly and nothing
        // reads that slot.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        lazySerializers = new kotlin.Lazy[] {
            kotlin.LazyKt.lazy(mode, () -> createProjectsSerializer()),
            kotlin.LazyKt.lazy(mode, () -> createListSerializer()),
            null
        };
    }

    public static final class WorkspacePayloadSerializer implements GeneratedSerializer {
        public static final WorkspacePayloadSerializer INSTANCE = new WorkspacePayloadSerializer();
        private static final SerialDescriptor serialDescriptor;
        public static final int $stable;

        static {
            // Serial name plus three elements, each flagged optional so decoding accepts input
            // that lacks any of them.
            PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.data.WorkspacePayload", INSTANCE, 3);
            pluginClass.addElement("projects", true);
            pluginClass.addElement("list", true);
            pluginClass.addElement("total", true);
            serialDescriptor = pluginClass;
            $stable = 8;
        }

        public final void encodeValue(Encoder encoder, WorkspacePayload value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            // writeSelf must run between beginStructure and endStructure so the elements land
            // inside this structure.
            WorkspacePayload.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            kotlin.Lazy[] serializers = WorkspacePayload.getLazySerializers();
            // Each child is wrapped as nullable to match the nullable fields, so an explicit null
            // in the input is accepted.
            return new KSerializer[] {
                BuiltinSerializersKt.getNullable((KSerializer) serializers[0].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue()),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
            };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return serialDescriptor;
        }

        @Override
        public final WorkspacePayload deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            kotlin.Lazy[] serializers = WorkspacePayload.getLazySerializers();
            boolean shouldContinue = true;
            int flags = 0;
            List field0 = null;
            List field1 = null;
            Integer field2 = null;

            // Sequential mode, when the decoder supports it, reads all three elements in
            // declaration order and marks all of them present with mask 7, binary 111.
            if (input.decodeSequentially()) {
                field0 = (List) input.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
                field1 = (List) input.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
                field2 = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);
                flags = 7;
            } else {
                while (shouldContinue) {
                    // -1 signals the end of the structure. Indices 0 to 2 follow descriptor order
                    // but may arrive in any order, and the field's current value is passed back as
                    // the previous one.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            shouldContinue = false;
                            break;
                        case 0:
                            field0 = input.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), field0);
                            flags |= 1;
                            break;
                        case 1:
                            field1 = input.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), field1);
                            flags |= 2;
                            break;
                        case 2:
                            field2 = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, field2);
                            // Example: input holding only total 5 ends with flags 4, so the
                            // constructor keeps total and sets both lists to null.
                            flags |= 4;
                            break;
                        default:
                            // Any index beyond the three declared elements is rejected.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            return new WorkspacePayload(flags, field0, field1, field2, null);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (WorkspacePayload) obj);
        }
    }

    /**
     * Each bit of flags says whether the matching element was read. A cleared bit gives null,
     * which is also the only default, so an absent key and an explicit null end up the same.
     */
    public WorkspacePayload(int flags, List field0, List field1, Integer field2, SerializationConstructorMarker marker) {
        if ((flags & 1) == 0) {
            this.projects = null;
        } else {
            this.projects = field0;
        }
        if ((flags & 2) == 0) {
            this.list = null;
        } else {
            this.list = field1;
        }
        if ((flags & 4) == 0) {
            this.total = null;
        } else {
            this.total = field2;
        }
    }

    public WorkspacePayload(List projects, List list, Integer total) {
        this.projects = projects;
        this.list = list;
        this.total = total;
    }

    public static final KSerializer createProjectsSerializer() {
        // Element serializer for projects, which decodes WorkspaceProject items into an ArrayList.
        return new ArrayListSerializer(WorkspaceProject.WorkspaceProjectSerializer.INSTANCE);
    }

    public static final KSerializer createListSerializer() {
        return new ArrayListSerializer(WorkspaceListItem.WorkspaceListItemSerializer.INSTANCE);
    }

    public final List getProjects() {
        return this.projects;
    }

    public final List getList() {
        return this.list;
    }

    public final Integer getTotal() {
        return this.total;
    }

    public static final kotlin.Lazy[] getLazySerializers() {
        return lazySerializers;
    }

    public static final void writeSelf(WorkspacePayload self, kotlinx.serialization.encoding.CompositeEncoder output, SerialDescriptor serialDesc) {
        kotlin.Lazy[] lazies = lazySerializers;
        // An element is written when it is non-null or when the format requests defaults, so a
        // format that does not encode defaults omits a null list instead of writing null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.projects != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, (SerializationStrategy) lazies[0].getValue(), self.projects);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.list != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, (SerializationStrategy) lazies[1].getValue(), self.list);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.total != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.total);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkspacePayload)) {
            return false;
        }
        WorkspacePayload that = (WorkspacePayload) obj;
        // Lists compare by content through null-safe equality, so two payloads decoded from the
        // same input are equal.
        if (!Intrinsics.areEqual(projects, that.projects)) {
            return false;
        }
        if (!Intrinsics.areEqual(list, that.list)) {
            return false;
        }
        if (!Intrinsics.areEqual(total, that.total)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, which keeps hashCode consistent with the null-safe equals.
        int result = projects == null ? 0 : projects.hashCode();
        result = 31 * result + (list == null ? 0 : list.hashCode());
        result = 31 * result + (total == null ? 0 : total.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "WorkspacePayload(projects=" + projects + ", list=" + list + ", total=" + total + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Companion lookup point that returns the generated serializer singleton for this class.
         */
        public final KSerializer serializer() {
            return WorkspacePayloadSerializer.INSTANCE;
        }

        public Companion() {}
    }
}
