package newhome;

public final class Defaults {

    /**
     * The single shared instance. The class declares no state or behaviour.
     */
    public static final Defaults INSTANCE = new Defaults();
}
