/*
 * Remembers one QuizState across recompositions: on first composition the slot holds the Empty
 * sentinel, so a new QuizState is created and stored, and later calls return that same instance.
 * Trace calls wrap the body only while tracing is active.
 */
package newhome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class AskCardStateKt {

   public static final QuizState rememberAskCardState(Composer $composer, int $changed) {
      if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1704672756, $changed, -1, "cn.evterel.app.feature.ask.rememberAskCardState (AskCardState.kt:317)");
      }

      Object remembered = $composer.rememberedValue();
      if (remembered == Composer.Companion.getEmpty()) {
      QuizState created = new QuizState();
      $composer.updateRememberedValue(created);
      remembered = created;
      }

      QuizState state = (QuizState)remembered;
      if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
      }

      return state;
}
}
