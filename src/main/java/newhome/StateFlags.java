package newhome;

/**
 * StateFlags - two process-wide flags that can only be switched on.
 */
public final class StateFlags {

    public static final StateFlags INSTANCE = new StateFlags();

    public static final int CAPACITY = 8;

    /**
     * Volatile, so a set on one thread is seen by the others. Nothing resets either flag.
     */
    public static volatile boolean flagC = false;  // set via setFlagC()
    public static volatile boolean flagB = false;  // set via setFlagB()

    public boolean isFlagC() {
        return flagC;
    }

    public boolean isFlagB() {
        return flagB;
    }

    public void setFlagC() {
        flagC = true;
    }

    public void setFlagB() {
        flagB = true;
    }
}
