/*
 * Picks the search box host. A runtime config value wins; otherwise https or http is chosen by
 * useHttps, whose stored preference defaults to true.
 */
package newhome;

public abstract class SearchBoxUrls {

    public static boolean useHttps() {
        return RuntimeConfig.getBoolean("SERACHBOX_USE_HTTPS", QuickConfigStore.getInstance().getBoolean("key_box_use_https", true) && !((RuntimeConfig.DebugSwitch) null).isEnabled());
    }

    public static String getHost() {
        return RuntimeConfig.getString("SEARCH_BOX_HOST", useHttps() ? "https://mbd.baidu.com" : "http://mbd.baidu.com");
    }
}
