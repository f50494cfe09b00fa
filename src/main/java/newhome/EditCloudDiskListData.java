/*
 * Models a serializable wrapper around a list of cloud file responses, with its own
 * kotlinx.serialization serializer. Deserialization records the single list element in a bitmask
 * of seen fields and passes that mask to the seen0 constructor, which substitutes an empty list
 * when the element was absent. Serialization goes through writeSelf, which skips the list when it
 * equals the empty default unless the format asks for defaults. As a result, an empty list
 * round-trips as an absent field. Both directions share the element serializer, which is created
 * lazily and stored in LAZY_SERIALIZERS.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
@StabilityInferred(parameters = 0)
public final class EditCloudDiskListData {
    /**
     * Serves as the entry point for serializer lookup through Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Slots match element indices. Slot 0 holds the list serializer, built on first use;
     * PUBLICATION mode lets concurrent initializers race while one result is kept.
     */
    public static final Lazy[] LAZY_SERIALIZERS;
    public final List<CloudFileResponse> list;

    public static final KSerializer cloudFileListSerializer() {
        return new ArrayListSerializer(CloudFileResponse.CloudFileResponseSerializer.INSTANCE);
    }

    static {
        LAZY_SERIALIZERS = new Lazy[]{kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> cloudFileListSerializer())};
    }

    public static final Lazy[] getLazySerializers() {
        return LAZY_SERIALIZERS;
    }

    public final List<CloudFileResponse> getList() {
        return this.list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditCloudDiskListData)) {
            return false;
        }
        // Equality and hashCode depend only on list, so instances with equal lists compare equal.
        if (!Intrinsics.areEqual(this.list, ((EditCloudDiskListData) other).list)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.list.hashCode();
    }

    /**
     * Bit 0 of seen0 says whether list was decoded. For example, seen0 = 0 yields emptyList even
     * if a list argument is passed.
     */
    public EditCloudDiskListData(int seen0, List list, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen0 & 1) == 0) {
            this.list = CollectionsKt.emptyList();
        } else {
            this.list = list;
        }
    }

    public static final void writeSelf(EditCloudDiskListData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = LAZY_SERIALIZERS;
        // The list is omitted when it equals emptyList() and the encoder does not request
        // defaults, which matches the constructor's fallback on read.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.list, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) serializers[0].getValue(), self.list);
        }
    }

    @Override
    public String toString() {
        return "EditCloudDiskListData(list=" + this.list + ')';
    }

    public static final class EditCloudDiskListDataSerializer implements GeneratedSerializer {
        public static final EditCloudDiskListDataSerializer INSTANCE = new EditCloudDiskListDataSerializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.cloudfile.EditCloudDiskListData", INSTANCE, 1);
            // The true flag marks the element optional, so input without it still decodes.
            pluginGeneratedSerialDescriptor.addElement("list", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns the same lazy instance that writeSelf and deserialize use.
            return new KSerializer[]{(KSerializer) EditCloudDiskListData.getLazySerializers()[0].getValue()};
        }

        @Override
        public final EditCloudDiskListData deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            Lazy[] serializers = EditCloudDiskListData.getLazySerializers();
            List list;
            int mask = 1;
            // Sequential decoding reads element 0 directly and treats it as present, which is why
            // mask starts at 1.
            if (input.decodeSequentially()) {
                list = (List) input.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            } else {
                boolean reading = true;
                list = null;
                mask = 0;
                // Loops until decodeElementIndex returns -1, which ends the object; any index
                // other than 0 is rejected.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // Passes any earlier decoded value as previousValue, and sets mask bit
                            // 0 to record that the list was seen.
                            list = input.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) serializers[0].getValue(), list);
                            mask |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure opened by beginStructure above; the two calls must pair up.
            input.endStructure(descriptor2);
            return new EditCloudDiskListData(mask, list, null);
        }

        public final void serialize(Encoder encoder, EditCloudDiskListData value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            EditCloudDiskListData.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of another type fails the cast.
            serialize(encoder, (EditCloudDiskListData) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return EditCloudDiskListDataSerializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
