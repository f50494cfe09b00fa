package newhome;

import androidx.compose.ui.Modifier;
import cn.evterel.app.foundation.uibase.RecomposeHighlighterUtils;

public abstract class UiModifiers {

    /**
     * Starts from the empty Modifier and lets the recompose highlighter wrap it.
     */
    public static final Modifier getDefaultModifier() {
        return RecomposeHighlighterUtils.applyRecomposeHighlighter(Modifier.Companion);
    }
}
