/*
 * Serializable holder for a list of FreePointActivityDto under the key activities, with its own
 * kotlinx serializer. Decoding records in a bit mask whether the key was present and passes the
 * mask to the mask constructor, which falls back to an empty list. writeSelf leaves out an empty
 * list unless the encoder asks for defaults, so an absent key and an empty list both decode to the
 * same object. The element serializer is created lazily and shared by serialize, deserialize and
 * childSerializers.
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
public final class FreePointHomeDataDto {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    /**
     * PUBLICATION mode lets concurrent first accesses each build a serializer, but only one value
     * is published and kept.
     */
    public static final Lazy[] childSerializers = {kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createActivitiesSerializer())};

    public final List<FreePointActivityDto> activities;

    /**
     * Serializes the list as an ArrayList whose elements use the activity DTO serializer.
     */
    public static final KSerializer createActivitiesSerializer() {
        return new ArrayListSerializer(FreePointActivityDto.FreePointActivityDtoSerializer.INSTANCE);
    }

    /**
     * Serialization constructor. When bit 0 is clear the list argument is ignored, so a null list
     * there does no harm.
     */
    public FreePointHomeDataDto(int i, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 of the mask tells whether "activities" was present.
        if ((i & 1) == 0) {
            this.activities = CollectionsKt.emptyList();
        } else {
            this.activities = list;
        }
    }

    public final List<FreePointActivityDto> getActivities() {
        return this.activities;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FreePointHomeDataDto)) {
            return false;
        }
        // Intrinsics.areEqual handles nulls and otherwise uses List.equals, so element order
        // matters.
        if (!Intrinsics.areEqual(this.activities, ((FreePointHomeDataDto) other).activities)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.activities.hashCode();
    }

    @Override
    public String toString() {
        return "FreePointHomeDataDto(activities=" + this.activities + ")";
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Index 0 is the only element. It is written when defaults are requested or the list differs
     * from empty; an empty list with defaults off writes no activities key.
     */
    public static final void writeSelf(FreePointHomeDataDto freePointHomeDataDto, CompositeEncoder compositeEncoder,
            SerialDescriptor descriptor) {
        Lazy[] lazyValueArr = FreePointHomeDataDto.childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(freePointHomeDataDto.activities, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(descriptor, 0, (SerializationStrategy) lazyValueArr[0].getValue(), freePointHomeDataDto.activities);
        }
    }

    public static final class FreePointHomeDataDtoSerializer implements GeneratedSerializer {
        public static final FreePointHomeDataDtoSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            FreePointHomeDataDtoSerializer freePointHomeDataSerializer = new FreePointHomeDataDtoSerializer();
            INSTANCE = freePointHomeDataSerializer;
            // The serial name and the single element here must match the indices used by writeSelf
            // and deserialize.
            PluginGeneratedSerialDescriptor holder = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.dailypoints.data.FreePointHomeDataDto", freePointHomeDataSerializer, 1);
            // true marks the element optional, so a missing key is not an error.
            holder.addElement("activities", true);
            descriptor = holder;
            $stable = 8;
        }

        public final void serialize(Encoder encoder, FreePointHomeDataDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            // beginStructure and endStructure must surround writeSelf.
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            FreePointHomeDataDto.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (FreePointHomeDataDto) obj);
        }

        @Override
        public final FreePointHomeDataDto deserialize(Decoder decoder) {
            CompositeDecoder beginStructure;
            Lazy[] lazyValueArr;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            beginStructure = decoder.beginStructure(serialDescriptor);
            lazyValueArr = FreePointHomeDataDto.getChildSerializers();
            int i = 1;
            List list;
            // In sequential mode the decoder supplies elements in order, so element 0 is read
            // directly and the mask is set to 1 without a check.
            if (beginStructure.decodeSequentially()) {
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyValueArr[0].getValue(), null);
            } else {
                i = 0;
                list = null;
                boolean reading = true;
                while (reading) {
                    // -1 ends the object. Index 0 may come more than once, and each repeat
                    // receives the previous list as its old value.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex != 0) {
                        // Any index other than 0 or -1 is rejected.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        list = beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyValueArr[0].getValue(), list);
                        i |= 1;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask lets the constructor choose between the decoded list and the empty default.
            return new FreePointHomeDataDto(i, list, (SerializationConstructorMarker) null);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns the same lazily built instance that is used for encoding and decoding.
            return new KSerializer[]{(KSerializer) FreePointHomeDataDto.getChildSerializers()[0].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Entry point that returns this class's serializer.
         */
        public final KSerializer<FreePointHomeDataDto> serializer() {
            return FreePointHomeDataDtoSerializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
