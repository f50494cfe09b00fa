// Stand-in for a vendor SDK's settings store (the SDK can't be had): settings values held in
// memory, and named sections of string entries; isSupported tells whether Huawei Mobile Services
// (its core package) is on the device.
package newhome;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.ConcurrentHashMap;

public class SettingsStore {
    public static final SettingsStore INSTANCE = new SettingsStore();

    public volatile String stringSetting;
    public volatile boolean flagOne;
    public volatile boolean flagTwo;
    public volatile boolean flagThree;
    public volatile boolean flagFour;
    private final ConcurrentHashMap<String, Section> sections = new ConcurrentHashMap<>();

    public String getStringSetting() {
        return stringSetting;
    }

    public boolean isFlagOne() {
        return flagOne;
    }

    public boolean isFlagTwo() {
        return flagTwo;
    }

    public boolean isFlagThree() {
        return flagThree;
    }

    public boolean isFlagFour() {
        return flagFour;
    }

    public SettingsStore getStore() {
        return this;
    }

    public Section getSection(String name) {
        return sections.computeIfAbsent(name, n -> new Section());
    }

    /**
     * One section's entries. The flag picks one of two key spaces: a value put with the flag set
     * is read back with it set.
     */
    public static final class Section {
        private final ConcurrentHashMap<String, String> entries = new ConcurrentHashMap<>();

        private static String keyOf(String key, boolean flagged) {
            return (flagged ? "f_" : "p_") + key;
        }

        public String getString(String key, boolean flagged) {
            return entries.get(keyOf(key, flagged));
        }

        public void putString(String key, String value, boolean flagged) {
            entries.put(keyOf(key, flagged), value);
        }
    }

    public static boolean isSupported(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
