/*
 * Adapts each typed write to one InternalJsonWriter call and tracks an enabled flag alongside.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.internal.InternalJsonWriter;

/**
 * Passes values to an InternalJsonWriter. Byte, short, int and long all go through writeLong. Double, float
 * and boolean are sent as their String.valueOf text.
 */
public class ValueWriter {

    public final InternalJsonWriter writer;
    /**
     * Starts true; pause and stop both clear it and enable sets it, but the write methods forward
     * whatever its value.
     */
    public boolean enabled;

    public ValueWriter(InternalJsonWriter writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        this.writer = writer;
        this.enabled = true;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public void enable() {
        this.enabled = true;
    }

    public void pause() {
        this.enabled = false;
    }

    public void stop() {
        this.enabled = false;
    }

    /**
     * Byte, short and int are widened to long, so writeInt(-3) reaches the writer as
     * writeLong(-3).
     */
    public void writeByte(byte b) {
        this.writer.writeLong(b);
    }

    public final void writeChar(char c) {
        this.writer.writeChar(c);
    }

    /**
     * Output is Java's own text form, so 1e10 becomes 1.0E10, and NaN or Infinity pass through as
     * words.
     */
    public void writeDouble(double v) {
        this.writer.write(String.valueOf(v));
    }

    public void writeFloat(float v) {
        this.writer.write(String.valueOf(v));
    }

    public void writeInt(int i) {
        this.writer.writeLong(i);
    }

    public void writeLong(long l) {
        this.writer.writeLong(l);
    }

    /**
     * Written through write without quoting, while writeRaw below uses writeQuoted.
     */
    public final void writeString(String v) {
        Intrinsics.checkNotNullParameter(v, "v");
        this.writer.write(v);
    }

    public void writeShort(short s) {
        this.writer.writeLong(s);
    }

    public void writeBoolean(boolean v) {
        this.writer.write(String.valueOf(v));
    }

    public void writeRaw(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.writer.writeQuoted(value);
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    /**
     * Nothing is buffered here, so flush and close have no work.
     */
    public void flush() {
    }

    public void close() {
    }
}
