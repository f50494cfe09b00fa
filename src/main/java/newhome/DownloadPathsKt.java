/*
 * Builds the path of a plugin's downloaded zip from the directory of the dynamic-plugin prefs
 * path, the plugin id and its version.
 */
package newhome;

import kotlin.text.StringsKt;

public abstract class DownloadPathsKt {
    public static final String buildDownloadPath(DynamicPlugin dynamicPlugin) {
        StringBuilder sb = new StringBuilder();
        String dynamicPluginPrefsPath = DynamicPluginPaths.getDynamicPluginPrefsPath();
        // This keeps everything before the last '/', or the whole path if it has none. For
        // example, a prefs path "a/b/prefs" with id "p" and version "2" gives
        // "a/b/downloads/p/2.zip".
        sb.append(StringsKt.substringBeforeLast(dynamicPluginPrefsPath, '/', dynamicPluginPrefsPath));
        sb.append("/downloads/");
        sb.append(dynamicPlugin.getId());
        sb.append("/");
        sb.append(dynamicPlugin.getVersion());
        sb.append(".zip");
        return sb.toString();
    }

    public static final String resolveDownloadPath(DynamicPlugin dynamicPlugin) {
        return buildDownloadPath(dynamicPlugin);
    }
}
