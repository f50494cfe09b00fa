package newhome;

public final class QuotingWriter extends ValueWriter {

    public final boolean rawValues;

    public QuotingWriter(Output output, boolean rawValues) {
        super(output);
        x27.i(output, "writer");
        this.rawValues = rawValues;
    }

    @Override
    public void writeRaw(String value) {
        x27.i(value, "value");
        // When rawValues is false, raw text is written the way writeString writes it, not passed
        // through as raw output.
        if (this.rawValues) {
            super.writeRaw(value);
        } else {
            super.writeString(value);
        }
    }
}
