/*
 * Serializable holder for a list of PushMessage values whose list defaults to empty when absent
 * from input. Encoding and decoding go through the nested PushListDataSerializer, reached via
 * Companion.serializer, which shares the lazily built list serializer in childSerializers. On
 * decode a bitmask records which fields were read and the masked constructor fills in the default;
 * on encode an empty list is left out unless the encoder asks for defaults.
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
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 0)
public final class KukuPushListData {
    public static final int stabilityBits;
    public final List list;
    public static final Companion Companion = new Companion(null);
    public static final Lazy[] childSerializers;

    static {
        stabilityBits = 8;
        // PUBLICATION mode lets concurrent first callers each build the ArrayListSerializer while
        // only one result is kept; slot 0 matches the list element index in the descriptor.
        childSerializers = new Lazy[]{kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> childSerializers$lambda$0())};
    }

    /**
     * Bit 0 of i says whether list was read; when it is clear the passed list, which deserialize
     * leaves null in that case, is ignored and an empty list is stored, so a missing field never
     * leaves list null.
     */
    public KukuPushListData(int i, List list, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.list = CollectionsKt.emptyList();
        } else {
            this.list = list;
        }
    }

    public static final KSerializer childSerializers$lambda$0() {
        return new ArrayListSerializer(PushMessage.PushMessageSerializer.INSTANCE);
    }

    public static final Lazy[] _childSerializers$__delegate_0() {
        return childSerializers;
    }

    public static final void write$Self(KukuPushListData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = childSerializers;
        // The element is written when the format encodes defaults or the list differs from the
        // empty list; an empty list with defaults off produces no list field, and the constructor
        // default restores it on decode.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.list, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) serializers[0].getValue(), self.list);
        }
    }

    public final List getList() {
        return this.list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KukuPushListData)) {
            return false;
        }
        return Intrinsics.areEqual(this.list, ((KukuPushListData) other).list);
    }

    @Override
    public int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public String toString() {
        List list = this.list;
        return "KukuPushListData(list=" + list + ")";
    }

    public static final class PushListDataSerializer implements GeneratedSerializer {
        public static final PushListDataSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stabilityBits;

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (KukuPushListData) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            PushListDataSerializer serializer = new PushListDataSerializer();
            INSTANCE = serializer;
            // Declares one element named list, marked optional by the true flag, so input without
            // it decodes instead of failing as a missing field.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.shared.kukupush.KukuPushListData", serializer, 1);
            pluginDescriptor.addElement("list", true);
            descriptor = pluginDescriptor;
            stabilityBits = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reads the shared lazy slot, so the serializer returned here is the same instance
            // write$Self and deserialize use.
            return new KSerializer[]{(KSerializer) KukuPushListData._childSerializers$__delegate_0()[0].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, KukuPushListData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            KukuPushListData.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public final KukuPushListData deserialize(Decoder decoder) {
            int i;
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] serializers = KukuPushListData._childSerializers$__delegate_0();
            List decoded = null;
            // In sequential mode the format supplies elements in declared order, so element 0 is
            // read directly and the mask is set to 1.
            if (input.decodeSequentially()) {
                list = (List) input.decodeSerializableElement(desc, 0, (DeserializationStrategy) serializers[0].getValue(), null);
                i = 1;
            } else {
                boolean reading = true;
                i = 0;
                while (reading) {
                    // Otherwise indexes are read until -1 marks the end of the structure; any
                    // index other than 0 throws UnknownFieldException, and the previous value is
                    // passed back so a repeated list field is decoded with it as the old value.
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        decoded = input.decodeSerializableElement(desc, 0, (DeserializationStrategy) serializers[0].getValue(), decoded);
                        i |= 1;
                    }
                }
                list = decoded;
            }
            // endStructure has to follow the reads and precede building the object, mirroring
            // beginStructure above; serialize brackets write$Self the same way.
            input.endStructure(desc);
            return new KukuPushListData(i, list, (SerializationConstructorMarker) null);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        public final KSerializer serializer() {
            return PushListDataSerializer.INSTANCE;
        }
    }
}
