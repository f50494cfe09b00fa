/*
 * Composable title bar. EnterpriseTitleBar lays out a Box node and hands TitleBar a back-button
 * slot and a title slot, both built from the same resolved colors, along with a fixed height and
 * the colors' title bar background. Modifier and colors are optional through defaultMask; they
 * default to Modifier.Companion and to the colors from the ThemeLocals composition local. The
 * lambda$ helpers are thin forwarders: two back the remembered slot lambdas, and the restart pair
 * calls EnterpriseTitleBar again with the resolved arguments when its scope recomposes.
 */
package newhome;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class EnterpriseTitleBarKt {
    /**
     * Sizes are held as Dp float values: 48 for the bar height, while 16 and 22 are passed to
     * MarsText for the title.
     */
    public static final float TitleBarHeight = Dp.constructor_impl(48);
    public static final float TitleSideInset = Dp.constructor_impl(16);
    public static final float TitleTextSize = Dp.constructor_impl(22);

    public static Unit EnterpriseTitleBar$lambda$1(String title, Function0 onBack, Modifier modifier, ThemeColors colors,
            int changed, int defaultMask, Composer composer, int scopeChanged) {
        return EnterpriseTitleBar$lambda$0(title, onBack, modifier, colors, changed, defaultMask, composer, scopeChanged);
    }

    public static Unit TitleTextContent$lambda$2(ThemeColors colors, String title, Composer composer, int changed) {
        return TitleTextContent(colors, title, composer, changed);
    }

    public static Unit NavigationIconContent$lambda$1(ThemeColors themeColors, Function0 action, Composer composer, int i) {
        return NavigationIconContent$lambda$0(themeColors, action, composer, i);
    }

    public static final void EnterpriseTitleBar(String title, Function0 onBack, Modifier modifier, ThemeColors colors,
            Composer composer, int changed, int defaultMask) {
        // Compose change flags: each parameter occupies a group of bits
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        // This group key must match the traceEventStart key below and stay stable, so the composer
        // can match this call across recompositions.
        Composer restartComposer = composer.startRestartGroup(505498095);
        // A parameter is compared here only when the caller left its bits at zero (uncertain); the
        // result writes 4 (changed) or 2 (unchanged) into that parameter's group.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onBack) ? 32 : 16;
        }
        Modifier actualModifier;
        if ((changed & 0x180) == 0) {
            int flag;
            // A defaulted modifier is not compared and starts as unchanged (128); its bits are
            // cleared below once the default is resolved.
            if ((defaultMask & 4) == 0) {
                actualModifier = modifier;
                if (restartComposer.changed(modifier)) {
                    flag = 256;
                } else {
                    flag = 128;
                }
            } else {
                actualModifier = modifier;
                flag = 128;
            }
            dirty |= flag;
        } else {
            actualModifier = modifier;
        }
        ThemeColors actualColors;
        if ((changed & 0xc00) == 0) {
            int flag;
            if ((defaultMask & 8) == 0) {
                actualColors = colors;
                if (restartComposer.changed(colors)) {
                    flag = 2048;
                } else {
                    flag = 1024;
                }
            } else {
                actualColors = colors;
                flag = 1024;
            }
            dirty |= flag;
        } else {
            actualColors = colors;
        }
        // 0x493 picks bit 0 plus the low "unchanged" bit of each of the four groups. Skipping is
        // allowed only when the result is 1170, that is, all four are unchanged (2|16|128|1024)
        // and bit 0 is clear.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            restartComposer.startDefaults();
            // Bit 0 is set when recomposing through the restart scope. If the defaults are still
            // valid, the values resolved in the earlier pass, which that scope captured, are kept
            // instead of being computed again.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaultMask & 4) != 0) {
                    // Clearing a defaulted parameter's bits leaves it uncertain, so callees
                    // compare it themselves.
                    dirty &= ~0x380;
                }
                if ((defaultMask & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if ((defaultMask & 4) != 0) {
                    actualModifier = Modifier.Companion;
                    dirty &= ~0x380;
                }
                if ((defaultMask & 8) != 0) {
                    actualColors = (ThemeColors) restartComposer.consume(ThemeLocals.colors());
                    dirty &= ~0x1c00;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(505498095, dirty, -1,
                        "cn.evterel.app.feature.enterprise.view.component.EnterpriseTitleBar (EnterpriseTitleBar.kt:24)");
            }
            // Inline Box expansion with top-start alignment and no propagation of minimum
            // constraints. The node is created on first insertion and reused after that, and it
            // must be closed by endNode below.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, actualModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartComposer);
            // Measure policy, composition locals, key hash and modifier are written into the node;
            // each set applies only when the value differs from what the node holds.
            Updater.set_impl_2(nodeComposer, policy, companion.getSetMeasurePolicy());
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.set_impl_2(nodeComposer, hashCode, companion.getSetCompositeKeyHash());
            Updater.reconcile_impl(nodeComposer, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl_2(nodeComposer, materializedModifier, companion.getSetModifier());
            BoxScopeInstance instance = BoxScopeInstance.INSTANCE;
            ThemeColors capturedColors = actualColors;
            ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(396089840, true,
                    (Function3) (backClick, innerComposer, innerChanged) -> NavigationIconContent$lambda$1(capturedColors,
                    (Function0) backClick, (Composer) innerComposer, (Integer) innerChanged), restartComposer, 54);
            ComposableLambda titleContent = ComposableLambdaKt.rememberComposableLambda(491725442, true,
                    (Function3) (text, innerComposer, innerChanged) -> TitleTextContent$lambda$2(capturedColors,
                    (String) text, (Composer) innerComposer, (Integer) innerChanged), restartComposer, 54);
            float height = TitleBarHeight;
            long background = actualColors.titleBarColor();
            // Shifting by 15 moves title's group (bits 1-3) to bits 16-18 and onBack's group (bits
            // 4-6) to bits 19-21, which are TitleBar's sixth and seventh parameter slots. 0xc36
            // fills in fixed flags for the first, second and fourth parameters, and defaultMask 4
            // lets the third parameter, passed as null, take its default.
            int shifted = dirty << 15;
            TitleBarKt.TitleBar(navigationIcon, titleContent, null, height, background, title, onBack, restartComposer,
                    0x70000 & shifted | 0xc36 | shifted & 0x380000, 4);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger recomposition;
        // in that case no restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = actualModifier;
            ThemeColors finalColors = actualColors;
            // The restart lambda passes the caller's original changed and defaultMask, but the
            // modifier and colors already resolved here; the defaults branch above keeps those
            // values when bit 0 is set.
            scope.updateScope((scopeComposer, scopeChanged) -> EnterpriseTitleBar$lambda$1(title, onBack, finalModifier,
                    finalColors, changed, defaultMask, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    public static final Unit NavigationIconContent$lambda$0(ThemeColors themeColors, Function0 backClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(backClick, "backClick");
        // backClick occupies bits 1-3 and is compared only when the caller sent those bits as
        // zero.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(backClick) ? 4 : 2;
        }
        // 0x13 covers bits 0, 1 and 4. A value of 18 means the parameter and the next group both
        // report unchanged and bit 0 is clear, which is the only case in which skipping is
        // allowed.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(396089840, changed, -1, "cn.evterel.app.feature.enterprise.view.component.EnterpriseTitleBar.<anonymous>.<anonymous> (EnterpriseTitleBar.kt:27)");
            }
            // Shifting by 3 and masking with 0x70 moves backClick's flags into the second
            // parameter slot; defaultMask 4 lets the third parameter, passed as null, take its
            // default.
            EnterpriseBackButtonKt.EnterpriseBackButton(themeColors, backClick, null, composer, changed << 3 & 0x70, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit TitleTextContent(ThemeColors $colors, String title, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        if ((changed & 6) == 0) {
            changed |= composer.changed(title) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(491725442, changed, -1, "cn.evterel.app.feature.enterprise.view.component.EnterpriseTitleBar.<anonymous>.<anonymous> (EnterpriseTitleBar.kt:29)");
            }
            FontWeight weight = MediumFontWeight.getMedium();
            // changed & 0xe forwards title's flags as the first parameter, and 0x30c00 adds fixed
            // flags for other parameters; the trailing ints carry the remaining flags and the
            // default bits.
            MarsTextKt.MarsText(title, null, $colors.textColor(), TitleSideInset, null, weight, null, 0L, null, null, TitleTextSize, 0.0f, 0, false, 0, 0, null, null, composer, changed & 0xe | 0x30c00, 6, 261074);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit EnterpriseTitleBar$lambda$0(String str, Function0 voidAction, Modifier modifier, ThemeColors themeColors,
            int changed, int defaultMask, Composer composer, int scopeChanged) {
        // Setting bit 0 marks the next run as coming from the restart scope, which selects the
        // kept-defaults path in EnterpriseTitleBar.
        EnterpriseTitleBar(str, voidAction, modifier, themeColors, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
