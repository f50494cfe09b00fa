package newhome;

/** The monitor on which threads wait for the OAID result and OaidListener wakes them. */
public final class OaidLock {
    public static final Object lock = new Object();

    private OaidLock() {
    }
}
