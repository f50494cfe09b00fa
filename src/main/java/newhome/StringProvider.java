package newhome;

/** Supplies a string value, or null (see EmptyStringProviders). */
public interface StringProvider {
    String getValue();
}
