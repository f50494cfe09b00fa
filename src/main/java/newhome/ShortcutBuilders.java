/*
 * Static helper returning a new, unconfigured ShortcutInfo.Builder for a context and shortcut id.
 */
package newhome;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public abstract class ShortcutBuilders {

    public static ShortcutInfo.Builder createBuilder(Context context, String shortcutId) {
        return new ShortcutInfo.Builder(context, shortcutId);
    }
}
