package newhome;

/**
 * Base of BaseSession. Its one caller passes two nulls; nothing reads what it keeps.
 */
public abstract class SessionBase {
    public final Object first;
    public final Object second;

    protected SessionBase(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
