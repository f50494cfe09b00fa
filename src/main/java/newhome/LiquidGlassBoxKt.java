/*
 * Draws a Compose Box with a drop shadow shaped to a rounded outline. LiquidGlassBox turns the
 * defaults bitmask into concrete values, gets the outline from glassShape, adds the shared
 * glassShadow to the caller's modifier, appends boxModifier, and emits one layout node with a
 * top-start Box measure policy whose children come from content. If the composer reports nothing
 * changed, the body is skipped. In either case a restart lambda is registered that re-enters
 * through LiquidGlassBox$lambda$4 with the original arguments.
 */
package newhome;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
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
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.shadow.Shadow;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class LiquidGlassBoxKt {

    public static final boolean enabled = false;
    /**
     * One Shadow instance shared by every LiquidGlassBox call and built once at class load; its
     * offset is 8 dp on the y axis.
     */
    public static final Shadow glassShadow;

    static {
        // the offset packs x (0 dp) in the high and y (8 dp) in the low 32 bits
        glassShadow = new Shadow(Dp.constructor_impl((float) 40), ColorKt.Color(520093696), 0.0f, DpOffset.constructor_impl((((long) Float.floatToRawIntBits(Dp.constructor_impl((float) 0))) << 32) | (Float.floatToRawIntBits(Dp.constructor_impl((float) 8)) & 0xffffffffL)), 0.0f, 0, 52, null);
    }

    public static final boolean getEnabled() {
        return enabled;
    }

    /**
     * Restart entry for recomposition. ORing 1 into changed sets the force bit, so shouldExecute
     * runs the body again instead of skipping it.
     */
    public static final Unit LiquidGlassBox$lambda$4(long color, Modifier modifier, float topRadius, float bottomRadius, long tint, Modifier boxModifier, Function3 content, int changed, int defaults, Composer composer, int scopeChanged) {
        LiquidGlassBox(color, modifier, topRadius, bottomRadius, tint, boxModifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Each parameter's change state has a two-bit slot in changed: modifier 16/32, topRadius
     * 128/256, bottomRadius 1024/2048, boxModifier 65536/131072, content 524288/1048576, where the
     * lower value means same and the higher means different. A slot that is already non-zero is
     * used as given, and the composer is not asked.
     */
    public static final void LiquidGlassBox(long color, Modifier modifier, float topRadius, float bottomRadius, long tint, Modifier boxModifier, Function3 content, Composer composer, int changed, int defaults) {
        int dirty;
        Composer group = composer.startRestartGroup(-740031305);
        int flags = changed;
        // A set defaults bit means the parameter was omitted (2 modifier, 4 topRadius, 8
        // bottomRadius, 16 tint, 32 boxModifier). Both slot bits are set, e.g. 48, and the skip
        // mask keeps only 16 of that, so the parameter reads as unchanged.
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= group.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= group.changed(topRadius) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty = flags | 3072;
        } else if ((changed & 3072) == 0) {
            dirty = flags | (group.changed(bottomRadius) ? 2048 : 1024);
        } else {
            dirty = flags;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= group.changed(boxModifier) ? 131072 : 65536;
        }
        // content has no defaults bit, so it is always compared, by instance through
        // changedInstance.
        if ((changed & 1572864) == 0) {
            dirty |= group.changedInstance(content) ? 1048576 : 524288;
        }
        // Skips only when modifier, topRadius, bottomRadius, boxModifier and content all report same
        // (590992) and bit 1 is clear.
        if (group.shouldExecute((590993 & dirty) != 590992, dirty & 1)) {
            // Omitted radii become Dp.Unspecified, which is NaN; glassShape depends on that NaN.
            Modifier resolvedModifier = (defaults & 2) != 0 ? Modifier.Companion : modifier;
            float resolvedTop = (defaults & 4) != 0 ? Dp.Companion.getUnspecified_D9Ej5fM() : topRadius;
            float resolvedBottom = (defaults & 8) != 0 ? Dp.Companion.getUnspecified_D9Ej5fM() : bottomRadius;
            long resolvedTint = (defaults & 16) != 0 ? Color.Companion.getUnspecified_0d7_KjU() : tint;
            if ((defaults & 32) != 0) {
                boxModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-740031305, dirty, -1, "cn.evterel.app.foundation.uibase.glass.LiquidGlassBox (LiquidGlassBox.android.kt:54)");
            }
            Modifier shadowed = ShadowKt.dropShadow(resolvedModifier, glassShape(resolvedTop, resolvedBottom), glassShadow).then(boxModifier);
            // Moves content's slot down for the call below. For example, "same" 524288 >> 9 is
            // 1024, which survives the 7168 mask; the later >> 6 gives 16, which survives the 112
            // mask; OR 6 then gives 22.
            int contentFlags = (dirty >> 9) & 7168;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(group, 0));
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(group, shadowed);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A missing applier is reported through invalidApplier before any node is touched.
            if (group.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            // When inserting, a new node is built from the ComposeUiNode constructor; otherwise
            // the node already at this position is reused and updated by the setters.
            if (group.getInserting()) {
                group.createNode(constructor);
            } else {
                group.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(group);
            Updater.set_impl_2(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl_2(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.set_impl_2(nodeComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile_impl(nodeComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl_2(nodeComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            // content runs between startReusableNode and endNode, so whatever it emits becomes
            // children of this Box node.
            content.invoke(BoxScopeInstance.INSTANCE, group, Integer.valueOf(((contentFlags >> 6) & 112) | 6));
            group.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Writes the resolved values back so the restart lambda captures them; boxModifier was
            // already overwritten at the defaults check.
            topRadius = resolvedTop;
            bottomRadius = resolvedBottom;
            tint = resolvedTint;
            modifier = resolvedModifier;
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifier;
            float finalTop = topRadius;
            float finalBottom = bottomRadius;
            long finalTint = tint;
            Modifier finalBoxModifier = boxModifier;
            scope.updateScope((scopeComposer, scopeChanged) -> LiquidGlassBox$lambda$4(color, finalModifier, finalTop, finalBottom, finalTint, finalBoxModifier, content, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * NaN top gives 50 percent corners, which rounds the ends fully. A set top with NaN bottom
     * uses top on all four corners. Otherwise, e.g. top 24 dp and bottom 8 dp, both top corners
     * get 24 and both bottom corners get 8.
     */
    public static final Shape glassShape(float top, float bottom) {
        if (Float.isNaN(top)) {
            return RoundedCornerShapeKt.RoundedCornerShape(50);
        }
        if (Float.isNaN(bottom)) {
            return RoundedCornerShapeKt.RoundedCornerShape_0680j_4(top);
        }
        return RoundedCornerShapeKt.RoundedCornerShape_a9UjIt4(top, top, bottom, bottom);
    }
}
