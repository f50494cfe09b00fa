/*
 * Process-wide mutable flag, true until setEnabled(false); every caller shares it.
 */
package newhome;

/**
 * 功能开关，默认开启。
 */
public abstract class FeatureSwitch {

    public static boolean enabled = true;

    public static boolean getEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        FeatureSwitch.enabled = enabled;
    }
}
