package newhome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import cn.evterel.app.feature.enterprise.ui.EnterpriseIdentitySwitcherHostKt;
import cn.evterel.app.feature.left.side.LeftSiderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Flags follow the Compose convention. Bit 0 forces execution, and each parameter owns a 3-bit
 * slot from bit 1, where 2 means unchanged and 4 changed.
 */
public abstract class HomeLeftSiderKt {
    /**
     * Wraps the sider in the identity switcher host, whose content lambda supplies the anchor
     * state and an opener for the switcher.
     */
    public static final void HomeLeftSider(final boolean visible, final Function0 onClose, final Function0 onNewTask,
            final Function0 onNewTaskClick, final Function1 onOpenSession, final Function0 onLogin,
            final Function0 onAccountClick, final Function0 onIdentityChanged, final Function0 onBackToHome,
            final ToastRequestHandler onToastRequest, final Composer composer, final int changedFlags) {
        int changedFlags2 = changedFlags;
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onNewTask, "onNewTask");
        Intrinsics.checkNotNullParameter(onNewTaskClick, "onNewTaskClick");
        Intrinsics.checkNotNullParameter(onOpenSession, "onOpenSession");
        Intrinsics.checkNotNullParameter(onLogin, "onLogin");
        Intrinsics.checkNotNullParameter(onAccountClick, "onAccountClick");
        Intrinsics.checkNotNullParameter(onIdentityChanged, "onIdentityChanged");
        Intrinsics.checkNotNullParameter(onBackToHome, "onBackToHome");
        Intrinsics.checkNotNullParameter(onToastRequest, "onToastRequest");
        final Composer startRestartGroup = composer.startRestartGroup(950561328);
        // A slot of 0 from the caller means unknown, so the parameter is compared here; slots the
        // caller filled are kept.
        if ((changedFlags & 0x6) == 0x0) {
            changedFlags2 = (startRestartGroup.changed(visible) ? 4 : 2) | changedFlags;
        }
        if ((changedFlags & 0x30) == 0x0) {
            changedFlags2 |= startRestartGroup.changedInstance(onClose) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0x0) {
            changedFlags2 |= startRestartGroup.changedInstance(onNewTask) ? 256 : 128;
        }
        if ((changedFlags & 0xC00) == 0x0) {
            changedFlags2 |= startRestartGroup.changedInstance(onNewTaskClick) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0x0) {
            changedFlags2 |= startRestartGroup.changedInstance(onOpenSession) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0x0) {
            changedFlags2 |= startRestartGroup.changedInstance(onLogin) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0x0) {
            changedFlags2 |= startRestartGroup.changedInstance(onAccountClick) ? 1048576 : 524288;
        }
        if ((0xC00000 & changedFlags) == 0x0) {
            changedFlags2 |= startRestartGroup.changedInstance(onIdentityChanged) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changedFlags) == 0x0) {
            changedFlags2 |= startRestartGroup.changedInstance(onBackToHome) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changedFlags) == 0x0) {
            changedFlags2 |= startRestartGroup.changedInstance(onToastRequest) ? 536870912 : 268435456;
        }
        // Skips only when the force bit is clear and all ten slots have their low bit set
        // (unchanged). Any changed or unknown slot runs the body.
        if (startRestartGroup.shouldExecute((0x12492493 & changedFlags2) != 0x12492492, changedFlags2 & 0x1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(950561328, changedFlags2, -1, "cn.evterel.app.feature.home.HomeLeftSider (HomeLeftSider.kt:41)");
            }
            startRestartGroup.startReplaceGroup(1453539605);
            // Flags are remapped to the host's parameter order. onIdentityChanged's slot (bits
            // 22-24) shifts to slot 0, visible moves to slot 1, and 0x180 puts 6 into slot 2 for
            // the lambda.
            EnterpriseIdentitySwitcherHostKt.EnterpriseIdentitySwitcherHost(onIdentityChanged, visible,
                    ComposableLambdaKt.rememberComposableLambda(-1711359921, true,
                    (Function4) (anchorState, openIdentitySwitcher, innerComposer, innerChanged) -> HomeLeftSiderAnchor(
                    onClose, onNewTask, onNewTaskClick, onOpenSession, onLogin, onAccountClick, onBackToHome,
                    onToastRequest, visible, (IdentitySwitcherAnchorState) anchorState,
                    (Function0) openIdentitySwitcher, (Composer) innerComposer, (Integer) innerChanged),
                    startRestartGroup, 54),
                    startRestartGroup, (changedFlags2 >> 21 & 0xE) | 0x180 | ((changedFlags2 << 3) & 0x70), 0);
            startRestartGroup.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            startRestartGroup.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart reuses the caller's original flags, not the computed ones.
            endRestartGroup.updateScope((scopeComposer, force) -> restartHomeLeftSider(visible, onClose, onNewTask,
                    onNewTaskClick, onOpenSession, onLogin, onAccountClick, onIdentityChanged, onBackToHome,
                    onToastRequest, changedFlags, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Body of the host's content lambda. It builds sider state from the anchor and forwards every
     * callback.
     */
    public static final Unit HomeLeftSiderAnchor(final Function0 onClose, final Function0 onNewTask, final Function0 onNewTaskClick, final Function1 onOpenSession, final Function0 onLogin, final Function0 onAccountClick, final Function0 onBackToHome, final ToastRequestHandler onToastRequest, final boolean visible, final IdentitySwitcherAnchorState anchorState, final Function0 openIdentitySwitcher, final Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(anchorState, "anchorState");
        Intrinsics.checkNotNullParameter(openIdentitySwitcher, "openIdentitySwitcher");
        int dirty;
        if ((changed & 0x6) == 0x0) {
            int anchorFlag;
            // Bit 3 selects the comparison: changed() when clear, changedInstance() when set.
            if ((changed & 0x8) == 0x0) {
                anchorFlag = (composer.changed(anchorState) ? 4 : 2);
            }
            else {
                anchorFlag = (composer.changedInstance(anchorState) ? 4 : 2);
            }
            dirty = (anchorFlag | changed);
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composer.changedInstance(openIdentitySwitcher) ? 32 : 16;
        }
        // Bit 7 (slot 2) is not computed here; it comes only from the caller.
        if (composer.shouldExecute(((0x93 & dirty) != 0x92), dirty & 0x1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1711359921, dirty, -1, "cn.evterel.app.feature.home.HomeLeftSider.<anonymous> (HomeLeftSider.kt:47)");
            }
            // Only openIdentitySwitcher's slot (dirty & 0x70) is forwarded. Slot 0 stays 0 because
            // toSiderState builds a new object each time, so the content compares it itself.
            HomeLeftSiderContent(toSiderState(anchorState), openIdentitySwitcher, onClose, onNewTask, onNewTaskClick, onOpenSession, onLogin, onAccountClick, onBackToHome, onToastRequest, anchorState.getOnMessageCenterOpened(), visible, composer, (dirty & 0x70), 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit restartHomeLeftSider(final boolean visible, final Function0 onClose, final Function0 onNewTask, final Function0 onNewTaskClick, final Function1 onOpenSession, final Function0 onLogin, final Function0 onAccountClick, final Function0 onIdentityChanged, final Function0 onBackToHome, final ToastRequestHandler onToastRequest, final int changedFlags, final Composer composer, final int force) {
        // Setting bit 0 makes the restarted call run instead of skip.
        HomeLeftSider(visible, onClose, onNewTask, onNewTaskClick, onOpenSession, onLogin, onAccountClick, onIdentityChanged, onBackToHome, onToastRequest, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
        return Unit.INSTANCE;
    }

    /**
     * changed covers the first ten parameters. changed1 covers onMessageCenterOpened (slot 0) and
     * visible (slot 1), and defaults marks omitted parameters.
     */
    public static final void HomeLeftSiderContent(final LeftSiderState siderState, final Function0 openIdentitySwitcher, final Function0 onClose, final Function0 onNewTask, final Function0 onNewTaskClick, final Function1 onOpenSession, final Function0 onLogin, final Function0 onAccountClick, final Function0 onBackToHome, final ToastRequestHandler onToastRequest, final Function0 onMessageCenterOpened, final boolean visible, final Composer composer, final int changed, final int changed1, final int defaults) {
        int dirty = changed;
        final Composer startRestartGroup = composer.startRestartGroup(-1162769220);
        if ((changed & 0x6) == 0x0) {
            dirty = (startRestartGroup.changed(siderState) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= startRestartGroup.changedInstance(openIdentitySwitcher) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= startRestartGroup.changedInstance(onClose) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= startRestartGroup.changedInstance(onNewTask) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0x0) {
            dirty |= startRestartGroup.changedInstance(onNewTaskClick) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0x0) {
            dirty |= startRestartGroup.changedInstance(onOpenSession) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0x0) {
            dirty |= startRestartGroup.changedInstance(onLogin) ? 1048576 : 524288;
        }
        if ((changed & 0xC00000) == 0x0) {
            dirty |= startRestartGroup.changedInstance(onAccountClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0x0) {
            dirty |= startRestartGroup.changedInstance(onBackToHome) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0x0) {
            dirty |= startRestartGroup.changedInstance(onToastRequest) ? 536870912 : 268435456;
        }
        // Bit 0x400 of defaults marks onMessageCenterOpened as not supplied
        final int messageCenterDefault = defaults & 0x400;
        int dirty1;
        if (messageCenterDefault != 0x0) {
            // An omitted callback is marked 6 (static), so it never counts as changed.
            dirty1 = changed1 | 0x6;
        }
        else if ((changed1 & 0x6) == 0x0) {
            dirty1 = changed1 | (startRestartGroup.changedInstance(onMessageCenterOpened) ? 4 : 2);
        }
        else {
            dirty1 = changed1;
        }
        final int dirty2 = (changed1 & 0x30) == 0x0 ? dirty1 | (startRestartGroup.changed(visible) ? 32 : 16) : dirty1;
        Function0 messageCenterAction;
        // Runs if the force bit is set or any slot in either flag word lacks its unchanged bit.
        if (startRestartGroup.shouldExecute((0x12492493 & dirty) != 0x12492492 || (dirty2 & 0x13) != 0x12, dirty & 0x1)) {
            if (messageCenterDefault != 0x0) {
                // Remembered values are matched by position, so the order of the remember calls
                // below must not change.
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function0) () -> HomeLeftSiderContent$lambda$17();
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                messageCenterAction = (Function0) rememberedValue;
            }
            else {
                messageCenterAction = onMessageCenterOpened;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1162769220, dirty, dirty2, "cn.evterel.app.feature.home.HomeLeftSiderContent (HomeLeftSider.kt:94)");
            }
            final AppNavigator appNavigator = (AppNavigator) startRestartGroup.consume(NavLocals.getLocalNavigator());
            // The new-task lambda is rebuilt only when onNewTaskClick (bits 13-15 equal 4) or
            // onNewTask (bits 10-12 equal 4) changed; otherwise the remembered one is reused.
            final int newTaskChanged = ((dirty & 0xE000) == 16384 ? 1 : 0) | ((dirty & 0x1C00) == 2048 ? 1 : 0);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (newTaskChanged != 0 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = (Function0) () -> HomeLeftSiderContent$lambda$18(onNewTaskClick, onNewTask);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            final Function0 onNewTaskAction = (Function0) rememberedValue2;
            // The non-short-circuit | runs changed(appNavigator) on every pass, so its slot is
            // always written. The lambda is rebuilt when the message callback, onClose (bits 7-9)
            // or the navigator changed.
            final boolean messageCenterChanged = (dirty2 & 0xE) == 4 | (dirty & 0x380) == 256 | startRestartGroup.changed(appNavigator);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (messageCenterChanged || rememberedValue3 == Composer.Companion.getEmpty()) {
                final Function0 capturedMessageCenterAction = messageCenterAction;
                rememberedValue3 = (Function0) () -> HomeLeftSiderContent$lambda$19(capturedMessageCenterAction, onClose, appNavigator);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            final Function0 onMessageCenterAction = (Function0) rememberedValue3;
            final int shiftedRight = dirty >> 6;
            final int shiftedLeft = dirty << 24;
            // Flags are remapped to LeftSider's order: onClose's slot (bits 7-9) moves by >> 6 to
            // slot 0, and onOpenSession's (bits 16-18) by >> 9 to slot 2. 72 has bits 3 and 6 set,
            // the positions of the two null arguments.
            LeftSiderKt.LeftSider(onClose, onNewTaskAction, onOpenSession, null, onLogin, onAccountClick, null, onToastRequest, siderState, openIdentitySwitcher, onMessageCenterAction, visible, onNewTask, onBackToHome, startRestartGroup, (dirty >> 9 & 0x380) | (shiftedRight & 0xE) | (shiftedRight & 0xE000) | (shiftedRight & 0x70000) | (shiftedRight & 0x1C00000) | (shiftedLeft & 0xE000000) | (shiftedLeft & 0x70000000), (dirty2 & 0x70) | (dirty >> 3 & 0x380) | (dirty >> 15 & 0x1C00), 72);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            startRestartGroup.skipToGroupEnd();
            // On skip, the passed-in callback is kept for the restart lambda.
            messageCenterAction = onMessageCenterOpened;
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Function0 finalMessageCenterAction = messageCenterAction;
            endRestartGroup.updateScope((scopeComposer, force) -> HomeLeftSiderContent$lambda$20(siderState, openIdentitySwitcher, onClose, onNewTask, onNewTaskClick, onOpenSession, onLogin, onAccountClick, onBackToHome, onToastRequest, finalMessageCenterAction, visible, changed, changed1, defaults, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * No-op used when onMessageCenterOpened is omitted.
     */
    public static final Unit HomeLeftSiderContent$lambda$17() {
        return Unit.INSTANCE;
    }

    /**
     * The click callback fires before onNewTask.
     */
    public static final Unit HomeLeftSiderContent$lambda$18(final Function0 onNewTaskClick, final Function0 onNewTask) {
        onNewTaskClick.invoke();
        onNewTask.invoke();
        return Unit.INSTANCE;
    }

    /**
     * The callback is notified first, then the sider is closed, then the message center is
     * navigated to.
     */
    public static final Unit HomeLeftSiderContent$lambda$19(final Function0 onMessageCenterOpened, final Function0 onClose, final AppNavigator appNavigator) {
        onMessageCenterOpened.invoke();
        onClose.invoke();
        NavRoutes.navigate(appNavigator, MessageCenterRoute.INSTANCE, new MessageCenterArgs(null, 1, null));
        return Unit.INSTANCE;
    }

    public static final Unit HomeLeftSiderContent$lambda$20(final LeftSiderState leftSiderState, final Function0 openIdentitySwitcher, final Function0 onClose, final Function0 onNewTask, final Function0 onNewTaskClick, final Function1 onOpenSession, final Function0 onLogin, final Function0 onAccountClick, final Function0 onBackToHome, final ToastRequestHandler onToastRequest, final Function0 onMessageCenterOpened, final boolean visible, final int changed, final int changed1, final int defaults, final Composer composer, final int force) {
        // Forces re-execution through bit 0 of changed; defaults pass through as given.
        HomeLeftSiderContent(leftSiderState, openIdentitySwitcher, onClose, onNewTask, onNewTaskClick, onOpenSession, onLogin, onAccountClick, onBackToHome, onToastRequest, onMessageCenterOpened, visible, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    public static final LeftSiderState toSiderState(final IdentitySwitcherAnchorState identitySwitcherAnchorState) {
        // Copies four fields into a new LeftSiderState on each call, so the instance is never the
        // same twice.
        return new LeftSiderState(identitySwitcherAnchorState.getLabel(), identitySwitcherAnchorState.getSwitchEnabled(), identitySwitcherAnchorState.getMessageCenterVisible(), identitySwitcherAnchorState.getMessageCenterRedDot());
    }
}
