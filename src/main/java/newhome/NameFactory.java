package newhome;

public abstract class NameFactory {
    /**
     * Each call builds a new Qualifier object from the given name.
     */
    public static final Qualifier named(String name) {
        Intrinsics.i(name, "name");
        return new Qualifier(name);
    }
}
