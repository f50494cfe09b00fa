package newhome;

public abstract class TimeUtil {
    /**
     * Reads the clock on every call; nothing is cached.
     */
    public static final n42 now() {
        return kotlinx.datetime.j.a();
    }
}
