/*
 * Adds a RecomposeHighlighterElement to a modifier chain only while RecomposeHighlighterSettings
 * reports it is enabled; otherwise it returns the modifier unchanged.
 */
package cn.evterel.app.foundation.uibase;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;
import newhome.RecomposeHighlighterSettings;

public abstract class RecomposeHighlighterUtils {
    public static final Modifier applyRecomposeHighlighter(Modifier modifier) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        return !RecomposeHighlighterSettings.isEnabled() ? modifier : modifier.then(new RecomposeHighlighterElement());
    }
}
