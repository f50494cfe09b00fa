/*
 * Static entry points that forward to the SdkManager singleton, plus a single submission of
 * SdkStartTask to StartupTaskRunner.
 */
package newhome;

import android.content.Context;

// SDK 统一入口与初始化封装
public abstract class SdkFacade {
    /**
     * volatile lets the unlocked first check see a true written under the lock by another thread.
     */
    public static volatile boolean initialized;

    /** 确保 SDK 服务组件只被初始化一次。 */
    public static void ensureInitialized() {
        if (!initialized) {
            synchronized (SdkFacade.class) {
                // The second check inside the lock stops two racing callers from both submitting
                // the task.
                if (!initialized) {
                    StartupTaskRunner.submit(new SdkStartTask());
                    // Set only after submit returns, so if submit throws, the flag stays false and
                    // a later call tries again.
                    initialized = true;
                }
            }
        }
    }

    public static void startWith(ActiveInfo configSource, Context context) { SdkManager.getInstance().startWith(configSource, context); }
    public static void registerListener(Listener listener) { SdkManager.getInstance().registerListener(listener); }
    public static void registerHandler(CommentInfo appDelegateHandler) { SdkManager.getInstance().registerHandler(appDelegateHandler); }
    public static void setContext(Context context) { SdkManager.getInstance().setContext(context); }
}
