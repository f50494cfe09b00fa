package newhome;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalStateProvider {

    /**
     * Readers get the nearest provided value, or the default palette's colors when none is
     * provided. Being static, a change to the provided value recomposes the whole provided subtree
     * rather than only the readers.
     */
    public static final ProvidableCompositionLocal localState = CompositionLocalKt.staticCompositionLocalOf(LocalStateProvider::createDefaultState);

    public static final ThemeColors createDefaultState() {
        return ThemeColors.Companion.from(CheckboxThemeLocal.defaultPalette());
    }

    public static final ProvidableCompositionLocal getLocalState() {
        return localState;
    }

}
