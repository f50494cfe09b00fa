/*
 * ValueWriter whose writeRaw either passes text straight to the parent writeRaw or, when rawValues
 * is false, sends it to writeString instead. The other writes are inherited unchanged.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.internal.InternalJsonWriter;

public final class QuotingWriter extends ValueWriter {

    public final boolean rawValues;

    public QuotingWriter(InternalJsonWriter output, boolean rawValues) {
        super(output);
        Intrinsics.checkNotNullParameter(output, "writer");
        this.rawValues = rawValues;
    }

    @Override
    public void writeRaw(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (this.rawValues) {
            super.writeRaw(value);
        } else {
            super.writeString(value);
        }
    }
}
