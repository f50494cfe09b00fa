package newhome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.compose.resources.StringResourcesKt;

/**
 * Compact confirm button for the picker; its label gets a count suffix once anything is picked.
 */
public abstract class PickerBottomBarTextButtonKt {
    public static final void PickerBottomBarCompactButton(final String text, final int count, final Function1 onClick, Modifier modifier, Composer composer, final int i, final int i2) {
        Modifier $dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer = composer.startRestartGroup(-168563782);
        int $dirty2 = i;
        // Each parameter has its own field in i (masks 6, 48, 384, 3072). Zero means the caller
        // did not know, so the composer compares: "changed" sets the higher bit, "same" the lower.
        if ((i & 6) == 0) {
            $dirty2 |= $composer.changed(text) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            $dirty2 |= $composer.changed(count) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            $dirty2 |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        // Bit 8 of i2 marks the modifier as omitted. It is treated as static here and replaced by
        // Modifier.Companion below.
        if ((i2 & 8) != 0) {
            $dirty2 |= 3072;
            $dirty = modifier;
        } else {
            $dirty = modifier;
            if ((i & 3072) == 0) {
                $dirty2 |= $composer.changed(modifier) ? 2048 : 1024;
            }
        }
        // 1170 is the "same" bit of all four parameters. The body is skipped only when all four
        // match and force bit 0 is clear.
        if ($composer.shouldExecute(($dirty2 & 1171) != 1170, $dirty2 & 1)) {
            if ((i2 & 8) != 0) {
                $dirty = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-168563782, $dirty2, -1, "cn.evterel.app.feature.common.picker.base.ui.PickerBottomBarCompactButton (PickerBottomBarTextButton.kt:63)");
            }
            // A count of zero or less disables the button.
            final boolean enabled = count > 0;
            String displayText = buildDisplayText(text, count, $composer, $dirty2 & 126);
            // Exactly 256 in the onClick field means a new instance was passed.
            boolean changedOnClick = ($dirty2 & 896) == 256;
            boolean changedCanSubmit = $composer.changed(enabled);
            Object createOnClick$iv = $composer.rememberedValue();
            // The lambda is rebuilt when onClick or enabled changes, so it never captures a stale
            // enabled flag.
            if ((changedOnClick | changedCanSubmit) || createOnClick$iv == Composer.Companion.getEmpty()) {
                createOnClick$iv = new Function0() {
                    @Override
                    public final Object invoke() {
                        return PickerBottomBarTextButtonKt.invokeOnClickWithFlag(onClick, enabled);
                    }
                };
                $composer.updateRememberedValue(createOnClick$iv);
            }
            // Shifting by 3 moves the modifier field (bits 10-12) into the third argument slot of
            // the child.
            PickerButtons.compactActionButton(displayText, (Function0) createOnClick$iv, $dirty, enabled, $composer, ($dirty2 >> 3) & 896, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        final Modifier modifier2 = $dirty;
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return PickerBottomBarTextButtonKt.updateCompactButton(text, count, onClick, modifier2, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * onClick always receives the enabled flag, so a tap with count 0 still arrives with false.
     */
    public static final Unit invokeOnClickWithFlag(Function1 $onClick, boolean $canSubmit) {
        $onClick.invoke(Boolean.valueOf($canSubmit));
        return Unit.INSTANCE;
    }

    public static final Unit updateCompactButton(String text, int i, Function1 onClick, Modifier modifier, int $changed, int $default, Composer composer, int i2) {
        // OR-ing 1 sets the force bit so the restarted call is not skipped.
        PickerBottomBarCompactButton(text, i, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    public static final String buildDisplayText(String text, int count, Composer $composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-724513923, i, -1, "cn.evterel.app.feature.common.picker.base.ui.buildDisplayText (PickerBottomBarTextButton.kt:78)");
        }
        String label = text;
        // A count of zero or less keeps the text unchanged. With 3, the formatted count resource
        // is appended to the text. The empty else group keeps the group structure alike on both
        // branches.
        if (count > 0) {
            $composer.startReplaceGroup(-1783509811);
            label = label + StringResourcesKt.stringResource(PickerStrings.getPickerConfirmCount(PickerParams.INSTANCE), new Object[]{Integer.valueOf(count)}, $composer, 0);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(-1783418578);
            $composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return label;
    }
}
