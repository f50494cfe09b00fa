package newhome;

public final class ValidatingWriter extends dtd {
    /**
     * When bit 0 of the mask is set, i defaults to 8.
     */
    public ValidatingWriter(int i, int i5, j62 defaultConstructorMarker) {
        this((i5 & 1) != 0 ? 8 : i);
    }

    @Override
    public void n(String name) {
        x27.i(name, "name");
        // The superclass writes the name first, then of6.a receives it.
        super.n(name);
        of6.a.a(name);
    }

    @Override
    public void o(String value) {
        x27.i(value, "value");
        super.o(value);
        of6.a.b(value);
    }

    public z36 createHandler() {
        return new b46(l());
    }

    public ValidatingWriter(int i) {
        super(true, i);
    }
}
