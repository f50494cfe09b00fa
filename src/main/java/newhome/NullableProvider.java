package newhome;

public interface NullableProvider {

    /**
     * A shared instance whose provide always returns null.
     */
    public static final NullableProvider EMPTY = new NullableProvider() {
        @Override
        public ProvidedValue provide() {
            return null;
        }
    };

    ProvidedValue provide();
}
