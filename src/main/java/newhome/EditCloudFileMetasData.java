/*
 * Holds a list of cloud file details under the serial key "info" and converts it with
 * kotlinx.serialization. The nested serializer's deserialize reads the elements and records which
 * ones were present in a bit mask. It passes that mask to the synthetic constructor, which falls
 * back to an empty list when info was absent. serialize delegates to writeSelf, which leaves info
 * out when it equals the empty-list default unless the format asks for defaults. The list
 * serializer is built lazily and shared by childSerializers, deserialize and writeSelf through the
 * serializers array.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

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

@Serializable
@StabilityInferred(parameters = 0)
public final class EditCloudFileMetasData {
    public static final Companion Companion = new Companion(null);
    public static final int STABLE_BITS = 8;
    /**
     * Index 0 matches descriptor element 0. PUBLICATION mode may run createSerializer more than
     * once under concurrent first access, but every reader then sees the single value that was
     * published.
     */
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer())};
    /**
     * Empty when the decoded input had no "info" key; otherwise it is the list the decoder
     * returned.
     */
    public final List info;

    // Bit 0 of the mask tells whether "info" was present in the decoded input.
    public EditCloudFileMetasData(int seen, List info, SerializationConstructorMarker serializationMarker) {
        // Example: a mask of 0 yields an empty list even when a list argument is passed; a mask of
        // 1 keeps the argument as given.
        if ((seen & 1) == 0) {
            this.info = CollectionsKt.emptyList();
        } else {
            this.info = info;
        }
    }

    /**
     * Builds a new ArrayListSerializer over CloudFileDetail elements on each call; callers go
     * through the lazy slot, so only one is kept.
     */
    public static final KSerializer createSerializer() {
        return new ArrayListSerializer(CloudFileDetail.Serializer.INSTANCE);
    }

    public static final Lazy[] getSerializers() {
        return serializers;
    }

    public static final void writeSelf(EditCloudFileMetasData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] lazySerializers = serializers;
        // A list equal to an empty list counts as the default and is skipped. An encoded empty
        // list and a missing key therefore decode to the same value.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.info, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, (kotlinx.serialization.SerializationStrategy) lazySerializers[0].getValue(), self.info);
        }
    }

    public final List getInfo() {
        return this.info;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditCloudFileMetasData)) {
            return false;
        }
        EditCloudFileMetasData other2 = (EditCloudFileMetasData) other;
        // Equality depends on the list contents alone, so two instances holding equal lists are
        // equal.
        if (!Intrinsics.areEqual(this.info, other2.info)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Derived from the list alone, consistent with equals.
        return this.info.hashCode();
    }

    @Override
    public String toString() {
        return "EditCloudFileMetasData(info=" + this.info + ")";
    }

    public static final class EditCloudFileMetasDataSerializer implements GeneratedSerializer {
        public static final EditCloudFileMetasDataSerializer INSTANCE;
        public static final int STABLE_BITS = 8;
        private static final SerialDescriptor descriptor;

        static {
            EditCloudFileMetasDataSerializer editCloudFileMetasDataSerializer = new EditCloudFileMetasDataSerializer();
            INSTANCE = editCloudFileMetasDataSerializer;
            // The last argument is the element count and must equal the number of addElement calls
            // that follow.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileMetasData", editCloudFileMetasDataSerializer, 1);
            // Passing true marks info as optional, which lets a decoder finish the structure
            // without ever seeing it.
            generatedDescriptor.addElement("info", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns the same lazily built list serializer that deserialize and writeSelf use, so
            // all three agree on element 0.
            return new KSerializer[]{(KSerializer) EditCloudFileMetasData.getSerializers()[0].getValue()};
        }

        @Override
        public final EditCloudFileMetasData deserialize(Decoder decoder) {
            List info;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(structureDescriptor);
            Lazy[] lazySerializers = EditCloudFileMetasData.getSerializers();
            // In sequential mode the format supplies every element in index order. Info is read
            // directly and its presence bit is set without looping over indices.
            if (beginStructure.decodeSequentially()) {
                info = (List) beginStructure.decodeSerializableElement(structureDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
                seen = 1;
            } else {
                boolean reading = true;
                int mask = 0;
                List decodedInfo = null;
                while (reading) {
                    int index = beginStructure.decodeElementIndex(structureDescriptor);
                    // An index of -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        // Only index 0 exists in this descriptor, so any other index stops
                        // decoding with an exception.
                        throw new UnknownFieldException(index);
                    } else {
                        // The list decoded so far is passed as the previous value. How a repeated
                        // info key combines with it is left to the list serializer.
                        decodedInfo = beginStructure.decodeSerializableElement(structureDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), decodedInfo);
                        mask |= 1;
                    }
                }
                info = decodedInfo;
                seen = mask;
            }
            // Closes the structure after the last element so the format can consume its end before
            // the object is built.
            beginStructure.endStructure(structureDescriptor);
            // The mask decides whether the decoded list or the empty default is stored.
            return new EditCloudFileMetasData(seen, info, null);
        }

        public final void serialize(Encoder encoder, EditCloudFileMetasData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(structureDescriptor);
            // writeSelf chooses which elements to emit; this method only opens and closes the
            // structure around it.
            EditCloudFileMetasData.writeSelf(value, beginStructure, structureDescriptor);
            beginStructure.endStructure(structureDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of any other type fails on the cast.
            serialize(encoder, (EditCloudFileMetasData) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultsMarker) {
            this();
        }

        public final KSerializer serializer() {
            // Always hands out the single serializer instance built in the static initializer.
            return EditCloudFileMetasDataSerializer.INSTANCE;
        }
    }
}
