/*
 * Wraps Compose's LazyColumn with defaults: Modifier.Companion, a remembered list state, zero
 * padding, scrolling enabled and top arrangement. The remaining LazyColumn arguments are passed as
 * false or null. MarsLazyColumn follows the Compose restartable protocol: it records which
 * parameters changed and skips work when none did. Otherwise it resolves defaults and forwards to
 * LazyColumn with remapped flags. Finally it registers restartMarsLazyColumn so that recomposition
 * can call it again with the same arguments.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class MarsLazyColumnKt {
    public static final void MarsLazyColumn(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean userScrollEnabled, Arrangement.Vertical vertical, Function1 errorMapper, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(errorMapper, "content");
        Composer startRestartGroup = composer.startRestartGroup(-1299638196);
        // Compose change tracking: each parameter owns a bit group in the changed and defaults masks.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // A defaulted modifier needs no comparison, so its slot is set to 6 and changed() is
            // not called. Otherwise 4 marks a changed value and 2 an unchanged one.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            // The list state slot uses 16 and 32: 32 when the passed state changed, and 16 when it
            // is unchanged or defaulted, because a defaulted state is remembered below.
            dirty |= (defaults & 2) == 0 ? startRestartGroup.changed(lazyListState) ? 32 : 16 : 16;
        }
        int paddingDefault = defaults & 4;
        if (paddingDefault != 0) {
            // Each later parameter follows the same pattern, three bits further left: padding
            // 128/256/384, userScrollEnabled 1024/2048/3072, vertical 8192/16384/24576, and
            // content 65536/131072.
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(paddingValues) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(userScrollEnabled) ? 2048 : 1024;
        }
        int verticalDefault = defaults & 16;
        if (verticalDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changed(vertical) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            // The content lambda is compared by instance with changedInstance and has no default.
            dirty |= startRestartGroup.changedInstance(errorMapper) ? 131072 : 65536;
        }
        // Mask 74899 selects bit 0 and the low bit of each slot. The body is skipped only when
        // every slot reads unchanged (74898) and bit 0 is clear; otherwise it runs.
        if (startRestartGroup.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            startRestartGroup.startDefaults();
            // Defaults are resolved on a fresh call. When bit 0 of changed is set, as on a
            // restart, and the defaults are still valid, the values captured from the earlier call
            // are used instead.
            if ((changed & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    lazyListState = LazyListStateKt.rememberLazyListState(0, 0, startRestartGroup, 0, 3);
                    // -113 clears bits 16, 32 and 64, which resets the list state slot so the
                    // newly remembered state carries no change information into LazyColumn.
                    dirty &= -113;
                }
                if (paddingDefault != 0) {
                    paddingValues = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(0));
                }
                if (enabledDefault != 0) {
                    userScrollEnabled = true;
                }
                if (verticalDefault != 0) {
                    vertical = Arrangement.INSTANCE.getTop();
                }
            } else {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1299638196, dirty, -1, "cn.evterel.app.foundation.uibase.mars.MarsLazyColumn (MarsLazyColumn.android.kt:18)");
            }
            // Shifting by 12 moves the userScrollEnabled and content slots to the positions
            // LazyColumn expects. For example, 3072 becomes 12582912, inside mask 29360128, and
            // 196608 becomes 805306368, inside 1879048192.
            int shifted = dirty << 12;
            // Mask 58366 keeps the modifier, state, padding and vertical slots where they are. The
            // defaults value 360 flags the four arguments passed as false or null as defaulted, so
            // LazyColumn substitutes its own values.
            LazyDslKt.LazyColumn(modifier, lazyListState, paddingValues, false, vertical, null, null, userScrollEnabled, null, errorMapper, startRestartGroup, (58366 & dirty) | (29360128 & shifted) | (shifted & 1879048192), 360);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A null result means the runtime needs no restart lambda for this group.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier finalModifier = modifier;
            final LazyListState finalState = lazyListState;
            final PaddingValues finalPadding = paddingValues;
            final boolean finalUserScrollEnabled = userScrollEnabled;
            final Arrangement.Vertical finalVertical = vertical;
            // The lambda captures the resolved arguments, so a restart reuses the same modifier,
            // state, padding and arrangement instead of building them again.
            endRestartGroup.updateScope((composer2, force) -> restartMarsLazyColumn(finalModifier, finalState, finalPadding, finalUserScrollEnabled, finalVertical, errorMapper, changed, defaults, (Composer) composer2, (Integer) force));
        }
    }

    public static final Unit restartMarsLazyColumn(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean userScrollEnabled, Arrangement.Vertical vertical, Function1 errorMapper, int changed, int defaults, Composer composer, int force) {
        // Sets bit 0 through updateChangedFlags, so the restarted call keeps its captured defaults
        // and is forced to execute rather than skip.
        MarsLazyColumn(modifier, lazyListState, paddingValues, userScrollEnabled, vertical, errorMapper, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
