package newhome;

public abstract class StateFactory {

    /**
     * Every call builds a new holder, so callers never share one.
     */
    public static final StateHolder create(ErrorMapper function) {
        return new StateHolder(function);
    }
}
