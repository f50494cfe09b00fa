package newhome;

/** Turns a value into its JSON form (see ValueWrapper); null declines. */
public interface ObjectReader {
    boolean canConvert(Class cls);

    Object convert(Object value);
}
