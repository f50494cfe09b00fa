/*
 * Holds a kotlinx.serialization model with a single optional list, projects, plus the serializer
 * for it. deserialize reads element 0 either sequentially or through an index loop and records in
 * a bit mask whether the element was present. The constructor turns a missing element into an
 * empty list, and writeSelf leaves that empty default out of the output. Both directions take the
 * list serializer from one shared lazy slot that is built on first use.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 0)
public final class PanelProjectReorderData {
    /**
     * The serializer() entry point, which returns the single serializer instance.
     */
    public static final Companion Companion = new Companion(null);

    public static final int STABILITY_BITS;

    /**
     * Slot 0 matches element index 0 of the descriptor. PUBLICATION mode lets concurrent first
     * calls each run the factory, but every caller then sees the one published result.
     */
    public static final Lazy[] lazySerializers;

    /**
     * Empty when projects was absent from the decoded input.
     */
    public final List projects;

    public static final class PanelProjectReorderDataSerializer implements GeneratedSerializer {
        public static final PanelProjectReorderDataSerializer INSTANCE = new PanelProjectReorderDataSerializer();
        private static final SerialDescriptor descriptor;
        public static final int STABILITY_BITS;

        static {
            // The serial name string identifies the type to formats, and the element count 1 must
            // match the single addElement call below.
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.channel.sse_panel.bean.PanelProjectReorderData", INSTANCE, 1);
            // Marks the element optional, which is why decoding tolerates its absence and the
            // constructor fills in a default.
            generatedDescriptor.addElement("projects", true);
            descriptor = generatedDescriptor;
            STABILITY_BITS = 8;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final PanelProjectReorderData deserialize(Decoder decoder) {
            // Bit 0 is set only when projects was actually decoded.
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = PanelProjectReorderData.getLazySerializers();
            boolean decoding = true;
            List list = null;
            // When the format promises elements in order, element 0 is read directly and counted
            // as present.
            if (structure.decodeSequentially()) {
                list = (List) structure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
                seenMask = 1;
            } else {
                int seen = 0;
                // -1 ends the loop and any index other than 0 throws. A repeated index 0 passes
                // the earlier list as the previous value. With projects missing, the loop ends at
                // once, seen stays 0 and the constructor supplies an empty list.
                while (decoding) {
                    int decodeElementIndex = structure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        list = structure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), list);
                        seen |= 1;
                    }
                }
                seenMask = seen;
            }
            // Must come after all element reads so the format can close the structure.
            structure.endStructure(serialDescriptor);
            return new PanelProjectReorderData(seenMask, list, null);
        }

        public final void serialize(Encoder encoder, PanelProjectReorderData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            // Fields are written between beginStructure and endStructure.
            PanelProjectReorderData.writeSelf(value, structure, serialDescriptor);
            structure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Generic bridge: a value of any other type fails the cast with ClassCastException.
            serialize(encoder, (PanelProjectReorderData) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Comes from the same lazy slot that decoding uses, so all paths share one list
            // serializer.
            return new KSerializer[]{(KSerializer) PanelProjectReorderData.getLazySerializers()[0].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return PanelProjectReorderDataSerializer.INSTANCE;
        }
    }

    static {
        STABILITY_BITS = 8;
        lazySerializers = new Lazy[]{kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createProjectSerializer())};
    }

    /**
     * seen0 decides, not the projects argument: with seen0 = 0 the field is an empty list even if
     * a list was passed, and with seen0 = 1 the argument is stored as given.
     */
    public PanelProjectReorderData(int seen0, List projects, SerializationConstructorMarker marker) {
        if ((seen0 & 1) == 0) {
            this.projects = CollectionsKt.emptyList();
        } else {
            this.projects = projects;
        }
    }

    public final List getProjects() {
        return this.projects;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality rests only on list equality of projects.
        return (obj instanceof PanelProjectReorderData) && Intrinsics.areEqual(this.projects, ((PanelProjectReorderData) obj).projects);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, and assumes projects is non-null.
        return this.projects.hashCode();
    }

    @Override
    public String toString() {
        return "PanelProjectReorderData(projects=" + this.projects + ")";
    }

    public static final void writeSelf(PanelProjectReorderData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = lazySerializers;
        // The list is only written when it differs from the empty default or defaults are requested.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.projects, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, (kotlinx.serialization.SerializationStrategy) serializers[0].getValue(), self.projects);
        }
    }

    public static final KSerializer createProjectSerializer() {
        // Decoded lists are ArrayList instances whose elements are read with the PanelProject
        // serializer.
        return new kotlinx.serialization.internal.ArrayListSerializer(PanelProject.PanelProjectSerializer.INSTANCE);
    }

    public static final Lazy[] getLazySerializers() {
        return lazySerializers;
    }
}
