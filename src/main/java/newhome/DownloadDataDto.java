/*
 * Holds a list of DlinkItemDto entries and converts it to and from kotlinx.serialization formats
 * under the element name "dlink". Encoding goes through DownloadDataDtoSerializer.encode, which
 * opens a structure and lets write$Self$feature_common_debug write the list. Decoding reads
 * element 0 either sequentially or in an index loop, then builds the object through the seen-mask
 * constructor. Both directions share one list serializer, created lazily and kept in the static
 * serializers array. A dlink element that is absent becomes an empty list, and an empty list is
 * left out of the output unless the format asks for defaults.
 */
package newhome;

import kotlin.jvm.functions.Function0;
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

@StabilityInferred(parameters = 0)
@Serializable
public final class DownloadDataDto {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * A missing element gives an empty list rather than null, and hashCode calls a method on this
     * field directly.
     */
    public final List<DlinkItemDto> dlink;

    /**
     * PUBLICATION mode lets concurrent first reads each build a serializer, but only one result is
     * stored and reused by every later encode and decode.
     */
    public static final Lazy[] serializers = new Lazy[]{kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
        @Override
        public final Object invoke() {
            KSerializer serializer;
            serializer = DownloadDataDto.createDlinkSerializer();
            return serializer;
        }
    })};

    /** Used by the generated serializer; bit 0 of {@code seen} marks dlink as present. */
    public DownloadDataDto(int seen, List dlink, SerializationConstructorMarker serializationConstructorMarker) {
        // A clear bit means the input had no dlink element. For example, seen=0 gives emptyList()
        // and seen=1 keeps the decoded list.
        if ((seen & 1) == 0) {
            this.dlink = CollectionsKt.emptyList();
        } else {
            this.dlink = dlink;
        }
    }

    /**
     * Wraps DlinkItemDto's serializer so dlink is read and written as an array of items.
     */
    public static final KSerializer createDlinkSerializer() {
        return new ArrayListSerializer(DlinkItemDto.DlinkItemDtoSerializer.INSTANCE);
    }

    /**
     * Returns the shared array itself, so index 0 holds the same Lazy that both encode and decode
     * use.
     */
    public static final Lazy[] getChildSerializers() {
        return serializers;
    }

    public static final void write$Self$feature_common_debug(DownloadDataDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] lazyValueArr = serializers;
        // The empty list is the default, so it is skipped unless the encoder wants defaults. An
        // empty dlink writes nothing, and a one-item dlink writes element 0.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.dlink, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) lazyValueArr[0].getValue(), self.dlink);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadDataDto)) {
            return false;
        }
        // Equality depends only on dlink, so two objects holding equal lists are equal.
        return Intrinsics.areEqual(this.dlink, ((DownloadDataDto) obj).dlink);
    }

    @Override
    public int hashCode() {
        // Requires dlink to be non-null, which holds for objects built by the deserializer.
        int hashCode = this.dlink.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return "DownloadDataDto(dlink=" + this.dlink + ")";
    }

    /**
     * Single shared serializer; INSTANCE and the descriptor are set up in the static block below.
     */
    public static final class DownloadDataDtoSerializer implements GeneratedSerializer {
        public static final DownloadDataDtoSerializer INSTANCE;
        public static final int SERIAL_MASK = 8;
        private static final SerialDescriptor descriptor;

        public DownloadDataDtoSerializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Calling getValue forces the lazy list serializer to be created if it does not exist
            // yet.
            return new KSerializer[]{(KSerializer) DownloadDataDto.getChildSerializers()[0].getValue()};
        }

        @Override
        public final DownloadDataDto deserialize(Decoder decoder) {
            int seen;
            List dlink;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(structureDescriptor);
            Lazy[] childSerializers = DownloadDataDto.getChildSerializers();
            List decodedDlink = null;
            // Formats that supply every element in declaration order allow element 0 to be read
            // directly, so seen is set to 1 without looping.
            if (beginStructure.decodeSequentially()) {
                seen = 1;
                dlink = (List) beginStructure.decodeSerializableElement(structureDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
            } else {
                boolean reading = true;
                seen = 0;
                // Reads indices until -1 signals the end. Any index other than 0 is rejected,
                // because dlink is the only element.
                while (reading) {
                    int index = beginStructure.decodeElementIndex(structureDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        throw new UnknownFieldException(index);
                    } else {
                        // The earlier value is passed back to the decoder, so a repeated dlink
                        // element is handled against what was already read.
                        decodedDlink = beginStructure.decodeSerializableElement(structureDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), decodedDlink);
                        seen |= 1;
                    }
                }
                dlink = decodedDlink;
            }
            // Closes the structure opened above and must come after the last element read.
            beginStructure.endStructure(structureDescriptor);
            // The null marker selects the mask constructor, which swaps in the empty-list default
            // when bit 0 is clear.
            return new DownloadDataDto(seen, dlink, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Unchecked cast: any argument that is not a DownloadDataDto throws
            // ClassCastException.
            encode(encoder, (DownloadDataDto) obj);
        }

        static {
            DownloadDataDtoSerializer downloadDataDtoSerializer = new DownloadDataDtoSerializer();
            INSTANCE = downloadDataDtoSerializer;
            // One element in total, set as the third constructor argument.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.download.data.DownloadDataDto", downloadDataDtoSerializer, 1);
            // true marks dlink as optional, which matches the empty-list default on both read and
            // write.
            pluginGeneratedSerialDescriptor.addElement("dlink", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Both arguments are null-checked first, then the structure is opened and closed around
         * the field writes.
         */
        public final void encode(Encoder encoder, DownloadDataDto downloadDataDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(downloadDataDto, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(structureDescriptor);
            DownloadDataDto.write$Self$feature_common_debug(downloadDataDto, beginStructure, structureDescriptor);
            beginStructure.endStructure(structureDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is kept.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Hands out the singleton serializer for callers that go through the Companion.
         */
        public final KSerializer serializer() {
            return DownloadDataDtoSerializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
