/*
 * Composable helper that reads the brand and theme color locals and returns a remembered
 * SuggestionContentViewColors built from them. It rebuilds the object only on first composition or
 * when either source object changes.
 */
package newhome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class SuggestionContentViewColorsKt {
   public static final SuggestionContentViewColors rememberSuggestionContentViewColors(Composer $composer, int $changed) {
      if (ComposerKt.isTraceInProgress()) {
         // The start and end trace calls run only while a trace is in progress, and they are
         // paired.
         ComposerKt.traceEventStart(-1352630664, $changed, -1, "cn.evterel.app.feature.home.suggestion.rememberSuggestionContentViewColors (SuggestionContentViewColors.kt:43)");
      }

      BrandColors colors = (BrandColors)$composer.consume(CheckboxThemeLocal.getCurrent());
      ThemeColors extendedColors = (ThemeColors)$composer.consume(LocalStateProvider.getLocalState());
      // The non-short-circuit OR makes the composer record both changed checks every time.
      boolean changed = $composer.changed(colors) | $composer.changed(extendedColors);
      Object remembered = $composer.rememberedValue();
      if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         // The theme's primary color fills three of the slots.
         SuggestionContentViewColors created = new SuggestionContentViewColors(extendedColors.getBackground(), extendedColors.getSurface(), extendedColors.getPrimary(), extendedColors.getPrimary(), extendedColors.getPrimary(), extendedColors.getOutline(), colors.getHighlight(), extendedColors.getShadow(), null);
         $composer.updateRememberedValue(created);
         remembered = created;
      }

      SuggestionContentViewColors result = (SuggestionContentViewColors)remembered;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return result;
   }
}
