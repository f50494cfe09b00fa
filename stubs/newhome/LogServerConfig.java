// Stand-in for the one-key login SDK's server config: the SDK's log server is not given here, so a
// host is read from the "log_host" entry of the SDK's "sso_settings" preferences, which nothing
// writes; without one buildUrl gives null and the upload (FormPoster.postForm) is refused.
package newhome;

import android.content.Context;

public final class LogServerConfig {
    private static volatile LogServerConfig instance;
    private final Context context;

    private LogServerConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    public static LogServerConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (LogServerConfig.class) {
                if (instance == null) {
                    instance = new LogServerConfig(context);
                }
            }
        }
        return instance;
    }

    /** host + "/" + path + "?" + query, the query given already encoded. */
    public String buildUrl(String path, String query) {
        String host = context.getSharedPreferences("sso_settings", Context.MODE_PRIVATE).getString("log_host", null);
        return host == null ? null : host + "/" + path + "?" + query;
    }
}
