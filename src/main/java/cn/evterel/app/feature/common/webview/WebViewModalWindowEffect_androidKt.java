/*
 * Stops a Compose dialog window from dimming what lies behind it. ClearWebViewModalWindowDim
 * checks whether the parent of the current view provides a dialog window. It remembers two
 * callbacks keyed on that window instance: a SideEffect that clears the dim after each successful
 * composition, and a DisposableEffect that clears it when the window enters or changes.
 * clearWindowDim and clearDimOnDispose do the actual window change and do nothing for a null
 * window, which happens when the view's parent is not a DialogWindowProvider. The other static
 * methods are forwards used by the lambdas and the restart scope.
 */
package cn.evterel.app.feature.common.webview;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.DialogWindowProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class WebViewModalWindowEffect_androidKt {
   public static DisposableEffectResult disposableEffectFor(Window window, DisposableEffectScope scope) {
      return clearDimOnDispose(window, scope);
   }

   public static Unit restartClearDim(int $changed, Composer $composer, int $force) {
      return ClearWebViewModalWindowDim$lambda$2($changed, $composer, $force);
   }

   public static final void ClearWebViewModalWindowDim(Composer $composer, int $changed) {
      $composer = $composer.startRestartGroup(1242249263);
      if ($composer.shouldExecute($changed != 0, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1242249263, $changed, -1, "cn.evterel.app.feature.common.webview.ClearWebViewModalWindowDim (WebViewModalWindowEffect.android.kt:26)");
         }

         // the dialog window hosting this composition, if any
         ViewParent parent = $composer.consume(AndroidCompositionLocals_androidKt.getLocalView()).getParent();
         DialogWindowProvider provider = parent instanceof DialogWindowProvider ? (DialogWindowProvider) parent : null;
         Window window = provider != null ? provider.getWindow() : null;
         // The callback is rebuilt only when the window instance differs from the remembered one
         // or the slot is still empty, so recompositions with the same window reuse it.
         boolean changed = $composer.changedInstance(window);
         Object remembered = $composer.rememberedValue();
         if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> clearWindowDim(window);
            $composer.updateRememberedValue(remembered);
         }

         // Runs after every successful recomposition, so the clear is reapplied each time rather
         // than once.
         EffectsKt.SideEffect((Function0) remembered, $composer, 0);
         boolean changedForDispose = $composer.changedInstance(window);
         Object rememberedEffect = $composer.rememberedValue();
         if (changedForDispose || rememberedEffect == Composer.Companion.getEmpty()) {
            rememberedEffect = (Function1) effectScope -> disposableEffectFor(window, (DisposableEffectScope) effectScope);
            $composer.updateRememberedValue(rememberedEffect);
         }

         // Keyed on window, so the effect runs on entering composition and again whenever the
         // window instance changes, disposing the previous result first.
         EffectsKt.DisposableEffect(window, (Function1) rememberedEffect, $composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = $composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope((composer, force) -> restartClearDim($changed, composer, force));
      }
   }

   /**
    * Sets the dim amount to zero and clears window flag bit 2.
    */
   public static final Unit clearWindowDim(Window $window) {
      if ($window != null) {
         $window.setDimAmount(0.0F);
         $window.clearFlags(2);
      }

      return Unit.INSTANCE;
   }

   /**
    * Clears the dim when the effect starts, then returns a handler whose dispose does nothing, so
    * the window stays undimmed after the effect leaves.
    */
   public static final DisposableEffectResult clearDimOnDispose(Window $window, DisposableEffectScope $this$DisposableEffect) {
      Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
      if ($window != null) {
         $window.setDimAmount(0.0F);
         $window.clearFlags(2);
      }

      return new WebViewModalWindowEffect_androidKt$ClearWebViewModalWindowDim$lambda$1$0$$inlined$onDispose$1();
   }

   public static final Unit ClearWebViewModalWindowDim$lambda$2(int $changed, Composer $composer, int $force) {
      // Setting bit 0 of $changed before recomputing the flags forces the body to run instead of
      // being skipped.
      ClearWebViewModalWindowDim($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }
}
