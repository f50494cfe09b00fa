/*
 * Holds a list of remote device records and maps it to and from kotlinx.serialization formats
 * under one element named list. Decoding runs through DeviceListDataResSerializer.deserialize,
 * which reads the list and records in a bit mask whether it appeared. Both go to the marker
 * constructor, which substitutes an empty list when the bit is clear. Encoding runs through
 * encodeValue and writeSelf, which leave out an empty list unless the format asks for defaults.
 * Both directions share the lazily built list serializer held in serializers.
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
public final class DeviceListDataRes {
    public final static Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Descriptor element 0; becomes an empty list when the input has no list element.
     */
    public final List list;

    /**
     * Index 0 matches descriptor element 0. PUBLICATION mode lets racing threads each build a
     * serializer, but every caller then sees the first stored one.
     */
    public final static Lazy[] serializers = new Lazy[]{kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> DeviceListDataRes.createListSerializer())};

    /**
     * Bit 0 of seen is set only when element 0 was decoded. For example, seen=0 gives an empty
     * list and ignores the list argument, while seen=1 keeps the argument.
     */
    public DeviceListDataRes(int seen, List list, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        if ((seen & 1) == 0)
            this.list = CollectionsKt.emptyList();
        else
            this.list = list;
    }

    public static final KSerializer createListSerializer() {
        // Each element is handled by RemoteDeviceRes's serializer, and a decoded list comes back
        // as an ArrayList.
        return new ArrayListSerializer(RemoteDeviceRes.Serializer.INSTANCE);
    }

    public static final Lazy[] getSerializers() {
        return serializers;
    }

    public final static void writeSelf(DeviceListDataRes self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = DeviceListDataRes.serializers;

        // An empty list is skipped unless the format wants defaults; decoding restores it through
        // the constructor's default, so round trips still give equal objects.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.list, CollectionsKt.emptyList()))
            output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) serializers[0].getValue(), self.list);
    }

    public final List getList() {
        return this.list;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof DeviceListDataRes))
            return false;

        DeviceListDataRes that = (DeviceListDataRes) other;
        if (!Intrinsics.areEqual(this.list, that.list))
            return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Uses only list, which keeps it consistent with equals.
        return this.list.hashCode();
    }


    @Override
    public String toString() {
        return "DeviceListDataRes(list=" + this.list + ")";
    }


    /**
     * Stateless singleton serializer; the static block builds its descriptor once.
     */
    public final static class DeviceListDataResSerializer implements GeneratedSerializer {
        final public static DeviceListDataResSerializer INSTANCE;
        private final static SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public final DeviceListDataRes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = DeviceListDataRes.getSerializers();
            boolean reading = true;
            List list = null;
            int seen = 0;
            // In sequential mode the format delivers elements in declaration order, so the single
            // element is read directly and marked as seen.
            if (input.decodeSequentially()) {
                list = (List) input.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) (serializers[0].getValue()), null);
                seen = 1;
            } else {
                // Otherwise indices are read until the decoder returns -1 for end of structure. A
                // repeated index 0 passes the previous list as the old value.
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            list = input.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) (serializers[0].getValue()), list);
                            seen = (seen | 1);
                            break;
                        // The descriptor declares only element 0, so any other index is rejected.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Must close the structure opened by beginStructure before the result is built.
            input.endStructure(serialDescriptor);
            // The null marker picks the constructor that applies the empty-list default when bit 0
            // is clear.
            return new DeviceListDataRes(seen, list, null);
        }


        public final void encodeValue(Encoder encoder, DeviceListDataRes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // writeSelf decides per element whether to write, between the begin and end of the
            // structure.
            DeviceListDataRes.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }


        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }


        @Override
        public final KSerializer[] childSerializers() {
            // Returns the same cached list serializer that deserialize and writeSelf use.
            return new KSerializer[]{(KSerializer) DeviceListDataRes.getSerializers()[0].getValue()};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (DeviceListDataRes) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            INSTANCE = new DeviceListDataResSerializer();
            // The serial name and the element count of 1 fix the descriptor's shape.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.device.DeviceListDataRes", INSTANCE, 1);
            // true marks list optional, so decoding accepts input that lacks it.
            serialDescriptor.addElement("list", true);
            descriptor = serialDescriptor;
        }
    }

    public final static class Companion {
        public Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Always returns the one shared serializer instance.
         */
        public final KSerializer serializer() {
            return DeviceListDataResSerializer.INSTANCE;
        }
    }
}
