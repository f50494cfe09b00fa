/*
 * Holds one process-wide app list configuration: a permission name, a size limit of 100, two lists
 * and an optional string value. getInstance creates it lazily under the class lock, so callers
 * racing on first use share one instance.
 */
package newhome;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AppListConfig {
    public static AppListConfig instance;
    public final int maxSize;
    public String permissionName;
    public List entries;
    public List items;
    public String value;

    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s*|\t|\r|\n");

    public AppListConfig() {
        this.items = new ArrayList();
        this.permissionName = "android.permission.APP_LIST";
        this.maxSize = 100;
        this.entries = new ArrayList();
    }

    public static synchronized AppListConfig getInstance() {
        if (instance == null) {
            instance = new AppListConfig();
        }
        return instance;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Null and empty both map to "", so callers of this method never receive null.
     */
    public String getValueOrEmpty() {
        return TextUtils.isEmpty(this.value) ? "" : this.value;
    }
}
