/*
 * Immutable value holding a GMT date split into seconds, minutes, hours, weekday, day of month,
 * day of year, month and year, plus a long timestamp, with a kotlinx.serialization serializer
 * under the serial name io.ktor.util.date.GMTDate. Equality and hashing use all nine fields, but
 * ordering uses the timestamp alone. Companion.serializer returns the singleton GmtDateSerializer.
 * Its serializeValue opens a structure and hands off to writeSelf. Its deserialize reads the
 * elements, records the ones it saw in a bitmask and passes that mask to the serializer-only
 * constructor, which rejects input that lacks any field. The lazy enum serializers in
 * $childSerializers are shared by writeSelf, deserialize and childSerializers, so their slots 3
 * and 6 must keep matching the descriptor's element order.
 */
package newhome;

import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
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
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * equals and compareTo can disagree: two dates with the same timestamp but different dayOfWeek
 * compare as 0 while equals returns false, so sorted collections and hash-based collections may
 * treat them differently.
 */
@Serializable
public final class GmtDate implements Comparable<GmtDate> {
    public final int seconds;
    public final int minutes;
    public final int hours;

    public final WeekDay dayOfWeek;
    public final int dayOfMonth;
    public final int dayOfYear;

    public final Month month;
    public final int year;
    /**
     * The only field compareTo reads; the broken-down fields take no part in ordering.
     */
    public final long timestamp;

    // Only the enum properties need their own serializers; they are created on first use.
    public static final Lazy[] $childSerializers = new Lazy[]{
            null,
            null,
            null,
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> weekDaySerializer()),
            null,
            null,
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> monthSerializer()),
            null,
            null
    };

    /**
     * Singleton through which callers obtain the serializer.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * Assigned in the static block below, after Companion and $childSerializers have been
     * initialised in textual order.
     */
    public static final GmtDate EPOCH;

    // Used by the serializer; seen holds one bit per property read from the input.
    public GmtDate(int seen, int seconds, int minutes, int hours, WeekDay dayOfWeek, int dayOfMonth, int dayOfYear, Month month, int year, long timestamp, SerializationConstructorMarker marker) {
        // 511 is 0x1ff, nine low bits, one per element in descriptor order (bit 0 seconds through
        // bit 8 timestamp). For example, a mask of 0x1fe, with seconds absent, fails the check and
        // the plugin helper throws a missing-field exception built from the descriptor's element
        // names.
        if (511 != (seen & 0x1ff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 511, GmtDateSerializer.INSTANCE.getDescriptor());
        }
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.dayOfYear = dayOfYear;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }

    /**
     * Null enums are rejected at once by checkNotNullParameter. The int fields and the timestamp
     * are stored as given, with no range check and no check that they agree with each other.
     */
    public GmtDate(int seconds, int minutes, int hours, WeekDay dayOfWeek, int dayOfMonth, int dayOfYear, Month month, int year, long timestamp) {
        Intrinsics.checkNotNullParameter(dayOfWeek, "dayOfWeek");
        Intrinsics.checkNotNullParameter(month, "month");
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.dayOfYear = dayOfYear;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }

    /**
     * Exposes the shared lazy array so the nested serializer reads the same instances that
     * writeSelf uses.
     */
    public static final Lazy[] getChildSerializers() {
        return $childSerializers;
    }

    public final int getSeconds() {
        return this.seconds;
    }

    public final int getMinutes() {
        return this.minutes;
    }

    public final int getHours() {
        return this.hours;
    }

    public final WeekDay getDayOfWeek() {
        return this.dayOfWeek;
    }

    public final int getDayOfMonth() {
        return this.dayOfMonth;
    }

    public final Month getMonth() {
        return this.month;
    }

    public final int getYear() {
        return this.year;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        // Fields are compared in declaration order, enums by reference, and the method returns
        // false at the first difference.
        boolean result;
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof GmtDate)) {
            return false;
        }
        if(this.seconds != ((GmtDate)obj).seconds) {
            return false;
        }
        if(this.minutes != ((GmtDate)obj).minutes) {
            return false;
        }
        if(this.hours != ((GmtDate)obj).hours) {
            return false;
        }
        if(this.dayOfWeek != ((GmtDate)obj).dayOfWeek) {
            return false;
        }
        if(this.dayOfMonth != ((GmtDate)obj).dayOfMonth) {
            return false;
        }
        if(this.dayOfYear != ((GmtDate)obj).dayOfYear) {
            return false;
        }
        if(this.month != ((GmtDate)obj).month) {
            return false;
        }
        if(this.year != ((GmtDate)obj).year) {
            return false;
        }
        else {
            // Reached only when the first eight fields all match, so timestamp alone decides the
            // result here.
            result = this.timestamp == ((GmtDate)obj).timestamp ? true : false;
        }
        return result;
    }

    @Override
    public int compareTo(GmtDate other) {
        // A null argument throws here rather than being ordered.
        Intrinsics.checkNotNullParameter(other, "other");
        // Intrinsics.compare on longs yields -1, 0 or 1; for example, timestamps 5 and 9 give -1.
        return Intrinsics.compare(this.timestamp, other.timestamp);
    }

    @Override
    public int hashCode() {
        // Folds each field in declaration order with multiplier 31 (0x1F), covering the same
        // fields as equals, so equal instances hash equally. The enum fields contribute
        // Enum.hashCode, which is identity-based, so the result can vary between runs.
        return ((
                        (
                                ((((Integer.hashCode(this.seconds) * 0x1F + Integer.hashCode(this.minutes)) * 0x1F + Integer.hashCode(this.hours)) * 0x1F + this.dayOfWeek.hashCode()) * 0x1F + Integer.hashCode(this.dayOfMonth)) * 0x1F +
                                        Integer.hashCode(this.dayOfYear)) *
                                0x1F + this.month.hashCode()) *
                        0x1F + Integer.hashCode(this.year)) *
                0x1F + Long.hashCode(this.timestamp);
    }

    @Override
    public String toString() {
        // The label printed is GMTDate, not the class's own name.
        return "GMTDate(seconds=" + this.seconds + ", minutes=" + this.minutes + ", hours=" + this.hours + ", dayOfWeek=" + this.dayOfWeek + ", dayOfMonth=" + this.dayOfMonth + ", dayOfYear=" + this.dayOfYear + ", month=" + this.month + ", year=" + this.year + ", timestamp=" + this.timestamp + ")";
    }

    /**
     * Writes all nine elements unconditionally in index order 0 to 8. The descriptor marks every
     * element as required and the constructor demands every bit, so output from this method always
     * decodes.
     */
    public static final void writeSelf(GmtDate self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] childSerializers = GmtDate.$childSerializers;
        output.encodeIntElement(serialDesc, 0, self.seconds);
        output.encodeIntElement(serialDesc, 1, self.minutes);
        output.encodeIntElement(serialDesc, 2, self.hours);
        // getValue creates the WeekDay serializer on first use; later calls return the same
        // instance.
        output.encodeSerializableElement(serialDesc, 3, (SerializationStrategy) childSerializers[3].getValue(), self.dayOfWeek);
        output.encodeIntElement(serialDesc, 4, self.dayOfMonth);
        output.encodeIntElement(serialDesc, 5, self.dayOfYear);
        // Same lazy pattern for Month at slot 6; the slot number must match the element index.
        output.encodeSerializableElement(serialDesc, 6, (SerializationStrategy) childSerializers[6].getValue(), self.month);
        output.encodeIntElement(serialDesc, 7, self.year);
        output.encodeLongElement(serialDesc, 8, self.timestamp);
    }

    /**
     * Stateless singleton. Its descriptor is built once in the static block and shared by every
     * call.
     */
    public static final class GmtDateSerializer implements GeneratedSerializer {
        public static final GmtDateSerializer INSTANCE = new GmtDateSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count 9 must equal the number of addElement calls. Passing INSTANCE ties
            // the descriptor to this serializer.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.ktor.util.date.GMTDate", INSTANCE, 9);
            // false marks the element as not optional; all nine use it, which is why the
            // constructor requires the full 511 mask.
            serialDescriptor.addElement("seconds", false);
            serialDescriptor.addElement("minutes", false);
            serialDescriptor.addElement("hours", false);
            serialDescriptor.addElement("dayOfWeek", false);
            serialDescriptor.addElement("dayOfMonth", false);
            serialDescriptor.addElement("dayOfYear", false);
            serialDescriptor.addElement("month", false);
            serialDescriptor.addElement("year", false);
            serialDescriptor.addElement("timestamp", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final GmtDate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] lazySerializers = GmtDate.getChildSerializers();
            int seconds;
            int minutes;
            int hours;
            WeekDay dayOfWeek;
            int dayOfMonth;
            int dayOfYear;
            Month month;
            int year;
            long timestamp;
            int seen;
            // When the format decodes sequentially, elements arrive strictly in index order
            // without indexes, so all nine are read in turn and the mask is set to 511 directly.
            if (input.decodeSequentially()) {
                seconds = input.decodeIntElement(desc, 0);
                minutes = input.decodeIntElement(desc, 1);
                hours = input.decodeIntElement(desc, 2);
                dayOfWeek = (WeekDay) input.decodeSerializableElement(desc, 3, (DeserializationStrategy) lazySerializers[3].getValue(), null);
                dayOfMonth = input.decodeIntElement(desc, 4);
                dayOfYear = input.decodeIntElement(desc, 5);
                month = (Month) input.decodeSerializableElement(desc, 6, (DeserializationStrategy) lazySerializers[6].getValue(), null);
                year = input.decodeIntElement(desc, 7);
                timestamp = input.decodeLongElement(desc, 8);
                seen = 511;
            } else {
                // Otherwise indexes arrive in any order until -1. The locals start at zero or null
                // and are overwritten only for indexes actually read; the missing ones are caught
                // by the mask check.
                boolean reading = true;
                seconds = 0;
                minutes = 0;
                hours = 0;
                dayOfWeek = null;
                dayOfMonth = 0;
                dayOfYear = 0;
                month = null;
                year = 0;
                timestamp = 0L;
                seen = 0;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            seconds = input.decodeIntElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            minutes = input.decodeIntElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            hours = input.decodeIntElement(desc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            // The current value is passed as the previous one, so a repeated index
                            // decodes against it; its bit simply stays set.
                            dayOfWeek = input.decodeSerializableElement(desc, 3, (DeserializationStrategy) lazySerializers[3].getValue(), dayOfWeek);
                            seen |= 8;
                            break;
                        case 4:
                            dayOfMonth = input.decodeIntElement(desc, 4);
                            seen |= 0x10;
                            break;
                        case 5:
                            dayOfYear = input.decodeIntElement(desc, 5);
                            seen |= 0x20;
                            break;
                        case 6:
                            month = input.decodeSerializableElement(desc, 6, (DeserializationStrategy) lazySerializers[6].getValue(), month);
                            seen |= 0x40;
                            break;
                        case 7:
                            year = input.decodeIntElement(desc, 7);
                            seen |= 0x80;
                            break;
                        case 8:
                            timestamp = input.decodeLongElement(desc, 8);
                            seen |= 0x100;
                            break;
                        // Any index outside 0 to 8 aborts the whole read.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Must run after every element is read so the format can close the structure before
            // the object is built.
            input.endStructure(desc);
            // The mask goes to the serializer constructor, which throws if any of the nine bits is
            // clear; the marker argument only selects that overload.
            return new GmtDate(seen, seconds, minutes, hours, dayOfWeek, dayOfMonth, dayOfYear, month, year, timestamp, null);
        }

        /**
         * Both arguments must be non-null; field writing is delegated to writeSelf between
         * beginStructure and endStructure.
         */
        public final void serializeValue(Encoder encoder, GmtDate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            GmtDate.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = GmtDate.getChildSerializers();
            // Entries follow descriptor indexes. Slots 3 and 6 force the lazy enum serializers;
            // the rest are primitive singletons.
            Object[] serializers = new KSerializer[9];
            serializers[0] = IntSerializer.INSTANCE;
            serializers[1] = IntSerializer.INSTANCE;
            serializers[2] = IntSerializer.INSTANCE;
            serializers[3] = lazySerializers[3].getValue();
            serializers[4] = IntSerializer.INSTANCE;
            serializers[5] = IntSerializer.INSTANCE;
            serializers[6] = lazySerializers[6].getValue();
            serializers[7] = IntSerializer.INSTANCE;
            serializers[8] = LongSerializer.INSTANCE;
            return (KSerializer[]) serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge from the interface; a value that is not a GmtDate fails with
            // ClassCastException.
            serializeValue(encoder, (GmtDate) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the interface default is kept.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared singleton rather than a new serializer on each call.
         */
        public final KSerializer serializer() {
            return GmtDateSerializer.INSTANCE;
        }

        public Companion() {}
    }

    static {
        // Timestamp 0: Thursday 1970-01-01 00:00:00 GMT, as Ktor's GMTDate(0L) gives it.
        EPOCH = new GmtDate(0, 0, 0, WeekDay.THURSDAY, 1, 1, Month.JANUARY, 1970, 0L);
    }

    /**
     * Builds an enum serializer over all WeekDay constants under the Ktor serial name; it is
     * called through the lazy slot, so normally once per class load.
     */
    public static final KSerializer weekDaySerializer() {
        return EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values());
    }

    /**
     * Same for Month, used by the lazy slot at index 6.
     */
    public static final KSerializer monthSerializer() {
        return EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.Month", Month.values());
    }
}
