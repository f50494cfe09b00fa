/*
 * Draws a clickable button in Jetpack Compose: a Box whose modifier paints the background colour
 * in the theme's small shape and handles clicks, with a centred MarsText showing the title.
 * MarsTextButton compares each argument with the composer to build a dirty bit set, lets the
 * composer skip the body when nothing changed, and registers a restart lambda. On recomposition
 * that lambda goes through recomposeMarsTextButton and restartMarsTextButton back into
 * MarsTextButton with the saved arguments.
 */
package newhome;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import cn.evterel.app.foundation.uibase.ext.ClickableExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class MarsTextButtonKt {
    /**
     * Argument order expected by the restart lambda; it forwards unchanged to
     * restartMarsTextButton.
     */
    public static Unit recomposeMarsTextButton(Function0 onClick, Modifier modifier, String title, long backgroundColor,
            long contentColor, boolean enabled, float textSize, FontWeight fontWeight, int changed, int defaultMask,
            Composer composer, int force) {
        return restartMarsTextButton(onClick, modifier, title, backgroundColor, contentColor, enabled, textSize,
                fontWeight, changed, defaultMask, composer, force);
    }

    /**
     * changed holds three bits per parameter starting at bit 1, with bit 0 as the force flag;
     * defaultMask bit 1 means use the default modifier, bit 5 enabled, bit 6 textSize and bit 7
     * fontWeight.
     */
    public static final void MarsTextButton(Function0 onClick, Modifier modifier, String title, long backgroundColor,
            long contentColor, boolean enabled, float textSize, FontWeight fontWeight, Composer composer, int changed,
            int defaultMask) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(title, "title");
        Composer composer1 = composer.startRestartGroup(1478962446);
        // A zero in a slot's low two bits means the caller did not know, so the composer is asked
        // and 10 (changed) or 01 (same) is written there; for onClick that is 4 or 2 at bits 1 to
        // 3.
        if ((changed & 6) == 0) {
            dirty = (composer1.changedInstance(onClick) ? 4 : 2) | changed;
        }
        int modifierDefault = 2 & defaultMask;
        Modifier modifier1;
        if (modifierDefault != 0) {
            // A defaulted parameter gets both low bits of its slot set, here 0x30, so the skip
            // test reads it as unchanged without a composer lookup.
            dirty |= 0x30;
            modifier1 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier1 = modifier;
            dirty |= composer1.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer1.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer1.changed(backgroundColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer1.changed(contentColor) ? 16384 : 8192;
        }
        int enabledDefault = 0x20 & defaultMask;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer1.changed(enabled) ? 131072 : 65536;
        }
        int textSizeDefault = defaultMask & 0x40;
        if (textSizeDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer1.changed(textSize) ? 1048576 : 524288;
        }
        int fontWeightDefault = 0x80 & defaultMask;
        FontWeight fontWeight1;
        if (fontWeightDefault != 0) {
            dirty |= 0xc00000;
            fontWeight1 = fontWeight;
        } else {
            fontWeight1 = fontWeight;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer1.changed(fontWeight) ? 8388608 : 4194304;
            }
        }
        // The mask keeps the low bit of all eight slots plus bit 0. Example: if only title
        // changed, its slot holds 10, bit 7 is clear, the value differs from 0x492492 and the body
        // runs; with every slot at 01 or 11 and no force bit, the composer may skip.
        if (composer1.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier1 = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // Defaults are applied only inside the executed body: 16 dp text, SemiBold weight,
            // Modifier.Companion and enabled true.
            textSize = textSizeDefault != 0 ? Dp.constructor_impl(16) : textSize;
            fontWeight1 = fontWeightDefault != 0 ? FontWeight.Companion.getSemiBold() : fontWeight1;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1478962446, dirty, -1,
                        "cn.evterel.app.foundation.uibase.mars.MarsTextButton (MarsTextButton.kt:36)");
            }
            // The background wraps the caller's modifier and clickableWithDefaults wraps that,
            // receiving enabled and onClick.
            Modifier modifier2 = ClickableExtKt.clickableWithDefaults(BackgroundKt.background_bw27NRU(modifier1,
                    backgroundColor, MaterialTheme.INSTANCE.getShapes(composer1, MaterialTheme.$stable).getSmall()),
                    enabled, null, null, 0L, onClick, 14, null);
            // Centre alignment places the single text child in the middle of the box.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer1, 0));
            CompositionLocalMap currentCompositionLocalMap = composer1.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer1, modifier2);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // Inlined Box layout: a node is created while inserting and reused otherwise, then the
            // measure policy, composition locals, key hash and modifier are written through
            // Updater.
            if (composer1.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(constructor);
            } else {
                composer1.useNode();
            }
            Composer composer2 = Updater.constructor_impl(composer1);
            Updater.set_impl_2(composer2, policy, companion.getSetMeasurePolicy());
            Updater.set_impl_2(composer2, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.set_impl_2(composer2, hashCode, companion.getSetCompositeKeyHash());
            Updater.reconcile_impl(composer2, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl_2(composer2, modifier3, companion.getSetModifier());
            BoxScopeInstance instance = BoxScopeInstance.INSTANCE;
            TextAlign align = TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk());
            // Rebuilds MarsText's flags from these dirty bits: title at bits 7-9 and contentColor
            // at 13-15 move down six to 1-3 and 7-9, textSize at 19-21 moves down nine to 10-12,
            // and fontWeight at 22-24 moves down six to 16-18.
            int shifted = dirty >> 6;
            MarsTextKt.MarsText(title, null, contentColor, textSize, null, fontWeight1, null, 0L, null, align, 0.0F,
                    0.0F, 0, false, 0, 0, null, null, composer1,
                    shifted & 0x38e | dirty >> 9 & 0x1c00 | shifted & 0x70000, 0, 261586);
            composer1.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing relevant changed, so this group's previous output is kept.
            composer1.skipToGroupEnd();
        }
        // Effectively final copies let the lambda capture the values used in this pass, including
        // applied defaults.
        float textSize1 = textSize;
        // A null scope means no restart lambda is registered for this group.
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            Modifier modifier2 = modifier1;
            boolean enabled1 = enabled;
            FontWeight fontWeight2 = fontWeight1;
            scope.updateScope((nextComposer, nextChanged) -> recomposeMarsTextButton(onClick, modifier2, title,
                    backgroundColor, contentColor, enabled1, textSize1, fontWeight2, changed, defaultMask,
                    (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * ORing 1 into changed sets the force bit, and updateChangedFlags adjusts the saved flags
     * before MarsTextButton runs again.
     */
    public static final Unit restartMarsTextButton(Function0 onClick, Modifier modifier, String title,
            long backgroundColor, long contentColor, boolean enabled, float textSize, FontWeight fontWeight,
            int changed, int defaultMask, Composer composer, int force) {
        MarsTextButton(onClick, modifier, title, backgroundColor, contentColor, enabled, textSize, fontWeight,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
