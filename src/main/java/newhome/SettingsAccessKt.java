/*
 * Static shortcuts that forward to the shared SettingsStore instance, reading one string setting
 * and four boolean flags without holding the store.
 */
package newhome;

public abstract class SettingsAccessKt {
    public static final String getStringSetting() {
        // Each call reads through to the store, so no value is cached here.
        return SettingsStore.INSTANCE.getStringSetting();
    }

    public static final boolean isFlagOne() {
        return SettingsStore.INSTANCE.isFlagOne();
    }

    public static final boolean isFlagTwo() {
        return SettingsStore.INSTANCE.isFlagTwo();
    }

    public static final boolean isFlagThree() {
        return SettingsStore.INSTANCE.isFlagThree();
    }

    public static final boolean isFlagFour() {
        return SettingsStore.INSTANCE.isFlagFour();
    }
}
