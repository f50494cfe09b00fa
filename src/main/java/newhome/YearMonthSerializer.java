/*
 * Serializes a kotlinx-datetime YearMonth as one string under a primitive STRING descriptor.
 * Writing uses toString, and reading parses with YearMonth's ISO format.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.YearMonth;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class YearMonthSerializer implements KSerializer {
    public static final YearMonthSerializer INSTANCE = new YearMonthSerializer();
    public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.YearMonth", PrimitiveKind.STRING.INSTANCE);

    @Override
    public YearMonth deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Text that is not in the ISO year-month format makes parse throw, so decoding fails with
        // that exception.
        return YearMonth.Companion.parse(decoder.decodeString(), YearMonth.Formats.INSTANCE.getISO());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    public void serialize(Encoder encoder, YearMonth yearMonth) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(yearMonth, "value");
        encoder.encodeString(yearMonth.toString());
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        serialize(encoder, (YearMonth) obj);
    }
}
