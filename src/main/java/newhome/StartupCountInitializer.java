/*
 * Registers one StartupCountStats with StartupTaskRunner, installing the AppLifecycleTracker
 * instance as tracker only if none is set yet. The volatile flag is checked outside and again
 * inside the class lock, so concurrent first calls register one stats object and later calls skip
 * locking.
 */
package newhome;

import com.baidu.searchbox.StartupCountStats;

public abstract class StartupCountInitializer {
    public static volatile boolean sIsInit;

    public static void init() {
        if (!sIsInit) {
            synchronized (StartupCountInitializer.class) {
                if (!sIsInit) {
                    if (StartupTaskRunner.getTracker() == null) {
                        StartupTaskRunner.setTracker(AppLifecycleTracker.getInstance());
                    }
                    StartupTaskRunner.addStats(new StartupCountStats());
                    sIsInit = true;
                }
            }
        }
    }
}
