/*
 * Serializable record of one points activity: its key, name, period number, start and end times,
 * and a list of tabs. The nested serializer reads fields in any order and records the ones that
 * arrive in a bit mask. The mask constructor then fills every absent field with a default.
 * writeSelf mirrors this by skipping fields that equal those defaults, unless the encoder asks for
 * defaults. The tab-list serializer is built lazily and shared by writeSelf, deserialize and
 * childSerializers through typeSerializers.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class FreePointActivityDto {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY_BITS;
    /**
     * Indexed by element position. Only slot 5, the tab list, holds a serializer, because the
     * other elements use direct primitive encode and decode calls. PUBLICATION mode may let racing
     * first reads each build one, but only one value is kept.
     */
    public static final Lazy[] typeSerializers;
    public final String activityKey;
    public final String activityName;
    public final int periodNo;
    public final long startTime;
    public final long endTime;
    public final List<FreePointTabDto> tabs;

    static {
        STABILITY_BITS = 8;
        typeSerializers = new Lazy[]{null, null, null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createTabSerializer())};
    }

    /**
     * Wraps the tab element serializer in an ArrayListSerializer, so tabs are written and read as
     * a sequence of tab objects.
     */
    public static final KSerializer createTabSerializer() {
        return new ArrayListSerializer(FreePointTabDto.Serializer.INSTANCE);
    }

    public static final Lazy[] getTypeSerializers() {
        return typeSerializers;
    }

    /**
     * Each element is written only when the encoder wants defaults or the value differs from its
     * default. An instance built from an empty input therefore writes nothing unless defaults are
     * requested. Indexes 0 to 5 must match the descriptor order.
     */
    public static final void writeSelf(FreePointActivityDto value, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = typeSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(value.activityKey, "")) {
            output.encodeStringElement(serialDesc, 0, value.activityKey);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.activityName, "")) {
            output.encodeStringElement(serialDesc, 1, value.activityName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.periodNo != 0) {
            output.encodeIntElement(serialDesc, 2, value.periodNo);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.startTime != 0) {
            output.encodeLongElement(serialDesc, 3, value.startTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || value.endTime != 0) {
            output.encodeLongElement(serialDesc, 4, value.endTime);
        }
        // The list is compared by content with an empty list, so any empty tab list counts as the
        // default and is skipped.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(value.tabs, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 5, (SerializationStrategy) serializers[5].getValue(), value.tabs);
        }
    }

    /**
     * Called by deserialize, where each mask bit says whether the matching argument was read. Bit
     * 1 is activityKey, 2 activityName, 4 periodNo, 8 startTime, 16 endTime and 32 tabs. For
     * example, mask 9 (1 plus 8) keeps activityKey and startTime, sets the name to an empty
     * string, sets periodNo and endTime to 0 and sets tabs to an empty list.
     */
    public FreePointActivityDto(int mask, String activityKey, String activityName, int periodNo, long startTime, long endTime, List tabs, SerializationConstructorMarker marker) {
        if ((mask & 1) == 0) {
            this.activityKey = "";
        } else {
            this.activityKey = activityKey;
        }
        if ((mask & 2) == 0) {
            this.activityName = "";
        } else {
            this.activityName = activityName;
        }
        if ((mask & 4) == 0) {
            this.periodNo = 0;
        } else {
            this.periodNo = periodNo;
        }
        if ((mask & 8) == 0) {
            this.startTime = 0L;
        } else {
            this.startTime = startTime;
        }
        if ((mask & 16) == 0) {
            this.endTime = 0L;
        } else {
            this.endTime = endTime;
        }
        if ((mask & 32) == 0) {
            this.tabs = CollectionsKt.emptyList();
        } else {
            this.tabs = tabs;
        }
    }

    public final String getActivityKey() {
        return this.activityKey;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    /**
     * All six fields must match: strings and the tab list by value through areEqual, numbers
     * directly.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FreePointActivityDto)) {
            return false;
        }
        FreePointActivityDto freePointActivityDto = (FreePointActivityDto) other;
        if (!Intrinsics.areEqual(this.activityKey, freePointActivityDto.activityKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activityName, freePointActivityDto.activityName)) {
            return false;
        }
        if (this.periodNo != freePointActivityDto.periodNo) {
            return false;
        }
        if (this.startTime != freePointActivityDto.startTime) {
            return false;
        }
        if (this.endTime != freePointActivityDto.endTime) {
            return false;
        }
        return Intrinsics.areEqual(this.tabs, freePointActivityDto.tabs);
    }

    public final int getPeriodNo() {
        return this.periodNo;
    }

    public final List<FreePointTabDto> getTabs() {
        return this.tabs;
    }

    public int hashCode() {
        // Folds the six field hashes with multiplier 31 in the same order that equals checks them,
        // so equal instances hash alike.
        return (((((((((this.activityKey.hashCode() * 31) + this.activityName.hashCode()) * 31) + Integer.hashCode(this.periodNo)) * 31) + Long.hashCode(this.startTime)) * 31) + Long.hashCode(this.endTime)) * 31) + this.tabs.hashCode();
    }

    public String toString() {
        String activityKey = this.activityKey;
        String activityName = this.activityName;
        int periodNo = this.periodNo;
        long startTime = this.startTime;
        long endTime = this.endTime;
        List tabs = this.tabs;
        return "FreePointActivityDto(activityKey=" + activityKey + ", activityName=" + activityName + ", periodNo=" + periodNo + ", startTime=" + startTime + ", endTime=" + endTime + ", tabs=" + tabs + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the one shared serializer instance for this type.
         */
        public final KSerializer serializer() {
            return FreePointActivityDtoSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class FreePointActivityDtoSerializer implements GeneratedSerializer {
        public static final FreePointActivityDtoSerializer INSTANCE = new FreePointActivityDtoSerializer();
        private static final SerialDescriptor descriptor;
        public static final int STABILITY_BITS;

        static {
            // Declares six elements in field order, each marked optional so the input may omit any
            // of them. The serial names are snake case and differ from the Java field names.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.dailypoints.data.FreePointActivityDto", INSTANCE, 6);
            serialDescriptor.addElement("activity_key", true);
            serialDescriptor.addElement("activity_name", true);
            serialDescriptor.addElement("period_no", true);
            serialDescriptor.addElement("start_time", true);
            serialDescriptor.addElement("end_time", true);
            serialDescriptor.addElement("tabs", true);
            descriptor = serialDescriptor;
            STABILITY_BITS = 8;
        }

        @Override // newhome.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Element serializers in descriptor order. Reading slot 5 forces the lazy tab-list
         * serializer to be built.
         */
        public KSerializer[] childSerializers() {
            Lazy[] serializers = FreePointActivityDto.getTypeSerializers();
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) serializers[5].getValue()};
        }

        public FreePointActivityDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] typeSerializers = FreePointActivityDto.getTypeSerializers();
            String activityKey;
            String activityName;
            int periodNo;
            long startTime;
            long endTime;
            List tabs;
            int mask;
            // In sequential decoding the format supplies every element in order. Each element is
            // read once, and mask 63 marks all six as present.
            if (input.decodeSequentially()) {
                activityKey = input.decodeStringElement(descriptor, 0);
                activityName = input.decodeStringElement(descriptor, 1);
                periodNo = input.decodeIntElement(descriptor, 2);
                startTime = input.decodeLongElement(descriptor, 3);
                endTime = input.decodeLongElement(descriptor, 4);
                tabs = (List) input.decodeSerializableElement(descriptor, 5, (DeserializationStrategy) typeSerializers[5].getValue(), null);
                mask = 63;
            } else {
                // Otherwise elements may arrive in any order or not at all. The locals start as
                // placeholders, which the mask constructor ignores when their bit stays unset.
                boolean reading = true;
                activityKey = null;
                activityName = null;
                tabs = null;
                periodNo = 0;
                startTime = 0L;
                endTime = 0L;
                mask = 0;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 signals that no elements remain, which ends the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            activityKey = input.decodeStringElement(descriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            activityName = input.decodeStringElement(descriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            periodNo = input.decodeIntElement(descriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            startTime = input.decodeLongElement(descriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            endTime = input.decodeLongElement(descriptor, 4);
                            mask |= 16;
                            break;
                        case 5:
                            // The tab list decoded so far is passed as the previous value, so the
                            // list deserializer receives it if a tabs element appears again.
                            tabs = input.decodeSerializableElement(descriptor, 5, (DeserializationStrategy) typeSerializers[5].getValue(), tabs);
                            mask |= 32;
                            break;
                        default:
                            // Any index outside 0 to 5 is rejected rather than skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // Example: input holding only activity_name and end_time gives mask 2 | 16 = 18. The
            // result keeps those two values and defaults the other four.
            return new FreePointActivityDto(mask, activityKey, activityName, periodNo, startTime, endTime, tabs, null);
        }

        @Override // newhome.KSerializer
        public void serialize(Encoder encoder, Object obj) {
            // Unchecked cast, so passing an object of another type fails with ClassCastException.
            encode(encoder, (FreePointActivityDto) obj);
        }

        public FreePointActivityDtoSerializer() {
        }

        /**
         * Checks both arguments for null, opens a structure, lets writeSelf emit the elements and
         * closes the structure. Every beginStructure needs its matching endStructure.
         */
        public void encode(Encoder encoder, FreePointActivityDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder encoderOutput = encoder.beginStructure(descriptor);
            FreePointActivityDto.writeSelf(value, encoderOutput, descriptor);
            encoderOutput.endStructure(descriptor);
        }
    }
}
