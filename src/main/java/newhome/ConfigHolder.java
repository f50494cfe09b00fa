/*
 * Holds process-wide static state: a shared Settings2 with timing defaults and a pending list,
 * volatile state and status values, and an observers list.
 */
package newhome;

import java.util.ArrayList;
import java.util.List;

public abstract class ConfigHolder {
    public static Settings2 settings = new Settings2();
    public static volatile int state = 1;

    public static int getState() {
        return state;
    }

    public static final List observers = new ArrayList<>(2);
    public static volatile int status = -1;

    public static class Settings2 {
        public long timeout = 590L;
        public long retryDelay = 1000L;
        public long maxDelay = 1000L;
        public List pending = new ArrayList<>();
    }
}
