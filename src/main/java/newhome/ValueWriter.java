package newhome;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes values to a ValueSink. Byte, short, int and long all go through writeLong. Double, float
 * and boolean are sent as their String.valueOf text.
 */
public class ValueWriter {

    public final ValueSink writer;
    public boolean enabled;

    public ValueWriter(ValueSink writer) {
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

    /**
     * Has the same effect as pause: it only clears the enabled flag.
     */
    public void stop() {
        this.enabled = false;
    }

    public void writeByte(byte b) {
        this.writer.writeLong(b);
    }

    public final void writeChar(char c) {
        this.writer.writeChar(c);
    }

    public void writeDouble(double v) {
        this.writer.writeUtf8(String.valueOf(v));
    }

    public void writeFloat(float v) {
        this.writer.writeUtf8(String.valueOf(v));
    }

    public void writeInt(int i) {
        this.writer.writeLong(i);
    }

    public void writeLong(long l) {
        this.writer.writeLong(l);
    }

    public final void writeString(String v) {
        Intrinsics.checkNotNullParameter(v, "v");
        this.writer.writeUtf8(v);
    }

    public void writeShort(short s) {
        this.writer.writeLong(s);
    }

    public void writeBoolean(boolean v) {
        this.writer.writeUtf8(String.valueOf(v));
    }

    public void writeRaw(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.writer.writeRaw(value);
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    /**
     * Does nothing here. Subclasses that buffer output can override flush and close.
     */
    public void flush() {
    }

    public void close() {
    }
}
