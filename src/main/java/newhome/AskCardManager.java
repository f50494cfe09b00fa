/*
 * Routes front-end bridge frames for three kinds of popup (a multi-question ask card, a permission
 * prompt and a forced single choice) to their on-screen state holders, and sends the user's answer
 * back to the front end and to an optional server reporter. Each show request is displayed at once
 * when the input area is visible, no popup of the same kind is up and its session matches the
 * current one; otherwise it is parked in a deferred slot, mostly keyed by session id.
 * flushDeferred later shows parked requests one at a time, in the order permission, choice, ask.
 * Permission and choice frames return Pending and keep the caller's invoker and callback id, which
 * are answered later with the user's pick, or with accepted:false and a reason when they are
 * replaced, closed, or dropped on a session change or disposal. Edit mode, session changes and
 * host disposal move these slots between shown, stashed and parked.
 */
package newhome;

import cn.evterel.app.feature.ask.AskPermissionDecision;
import cn.evterel.app.feature.ask.AskPermissionSource;
import cn.evterel.app.feature.ask.hybrid.AskHybridModuleKt;
import co.touchlab.kermit.BaseLogger;

import co.touchlab.kermit.Severity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElementKt;

/**
 * Owns every piece of ask state: at most one shown ask context, one held permission callback, one
 * shown choice callback, the parked maps and one edit-mode stash. The four inner handlers and the
 * public user-action methods all read and write these same fields.
 */
public final class AskCardManager implements CardHandlerHost {
    private static final String LOG_TAG = "AskHybrid";
    public final QuizState state;
    public final PermissionState permissionState;
    public final OptionPickerState choiceState;
    /**
     * May be null. Every reporting path checks it, and without it answers are only logged, never
     * sent.
     */
    public final ToolResultReporter serverReporter;
    /**
     * Evaluated on every closeCard call, so a change to the switch takes effect on the next close.
     * Its result is cast to Boolean.
     */
    public final Function0 closeReportEnabled;
    public final String namespace;
    /**
     * Submission context of the ask card now on screen. submitAnswers and closeCard take it and
     * clear it before reporting, so a second call reports nothing.
     */
    public AskCallContext pendingAsk;
    /**
     * The only held permission callback, whether its popup is on screen or only parked in
     * deferredPermission. A new permission request always answers the old one first.
     */
    public PendingAsk pendingPermission;
    /**
     * Callback of the choice popup on screen only. Parked choices keep their callbacks inside
     * deferredChoices until flushDeferred moves one here.
     */
    public PendingAsk pendingChoice;
    /**
     * Parked ask cards, one per session id. A later frame for the same session overwrites the
     * earlier one. Insertion order decides which match flushDeferred picks first.
     */
    public final LinkedHashMap<String, QuestionnaireState> deferredAsks;
    /**
     * Title and tracking ids of a permission popup waiting for the input area. Its callback is not
     * stored here but stays in pendingPermission.
     */
    public DeferredPermission deferredPermission;
    /**
     * Parked choice popups keyed by orEmpty(sessionId), so every frame without a context shares
     * the blank key and replaces the previous one.
     */
    public final LinkedHashMap<String, PendingChoiceModel> deferredChoices;
    /**
     * Ask card set aside by stashCardForEdit, with its context and answering progress, until
     * restoreStashedCard or a session change decides where it goes.
     */
    public SnapshotState stashedCard;
    public final List handlers;

    /**
     * Accepts either spelling of the session parameter. An empty camelCase value falls back to the
     * snake_case key, whose result is returned as is.
     */
    public final String resolveSessionId(BridgeContext context) {
        String sessionId = AskHybridModuleKt.lookupString(context.getParams(), "sessionId");
        if (sessionId.length() == 0) {
            return AskHybridModuleKt.lookupString(context.getParams(), "session_id");
        }
        return sessionId;
    }

    public final String orEmpty(String $this$orEmpty) {
        return $this$orEmpty == null ? "" : $this$orEmpty;
    }

    /**
     * Callers pass whether a popup of the same kind is already up. A true value, or a hidden input
     * area, makes the caller park the request instead of showing it.
     */
    public final boolean canPresentCard(boolean guardActive) {
        return HomeVisibility.INSTANCE.getInputVisible().getValue() && !guardActive;
    }

    /**
     * The four lifecycle hooks only forward to the CardHandlerHost defaults; nothing in this class
     * reacts to them.
     */
    @Override
    public void onAttach(FunctionInvoker onAttach) {
        CardHandlerHost.super.onAttach(onAttach);
    }

    @Override
    public void onDetach(FunctionInvoker onDetach) {
        CardHandlerHost.super.onDetach(onDetach);
    }

    @Override
    public void onActivate(FunctionInvoker onActivate) {
        CardHandlerHost.super.onActivate(onActivate);
    }

    /**
     * The fixed list of four handlers built in the constructor.
     */
    @Override
    public List getHandlers() {
        return this.handlers;
    }

    @Override
    public void onDeactivate(FunctionInvoker onDeactivate) {
        CardHandlerHost.super.onDeactivate(onDeactivate);
    }

    /**
     * Answers every held callback with "hostDisposed" before the slots are cleared, so none is
     * left open. The parked permission's callback is the one in pendingPermission, so the first
     * call covers it before deferredPermission is dropped. Parked and stashed ask cards hold no
     * callback and are simply discarded.
     */
    public final void onHostDisposed() {
        this.dismissPendingPermission("hostDisposed");
        this.dismissPendingChoice("hostDisposed");
        this.flushDeferredChoice("hostDisposed");
        this.deferredAsks.clear();
        this.deferredPermission = null;
        this.stashedCard = null;
        this.pendingAsk = null;
        this.state.reset();
        this.permissionState.reset();
        this.choiceState.reset();
    }

    /**
     * clearStash chooses between discarding all parked ask work (true) and keeping it parked per
     * session (false). Either way the shown card, any permission call and the shown choice are
     * closed.
     */
    public final void onSessionChanged(boolean clearStash) {
        // Nothing visible, held or parked means there is nothing to close, so the method returns
        // before logging.
        boolean questionnaireActive = state.isSubmitted() || pendingAsk != null
                || !deferredAsks.isEmpty() || stashedCard != null;
        boolean popupActive = permissionState.isVisible() || choiceState.isVisible()
                || pendingPermission != null || pendingChoice != null
                || deferredPermission != null || !deferredChoices.isEmpty();
        if (!questionnaireActive && !popupActive) {
            return;
        }
        BaseLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.processLog(severity, LOG_TAG, null, "会话身份变化 / 登出，主动收起 ask 系列弹窗");
        }
        // The shown card's context is dropped without reporting a close to the server.
        pendingAsk = null;
        // The stash is taken and cleared before the branch. With clearStash false it goes back
        // into deferredAsks under its own session, so a card stashed in session A reappears with
        // its progress the next time A is current.
        SnapshotState stash = stashedCard;
        stashedCard = null;
        if (clearStash) {
            deferredAsks.clear();
        } else if (stash != null) {
            stashDeferredCard(stash);
        }
        state.reset();
        // A held permission call is always answered with "sessionChanged", even when clearStash is
        // false. Parked choices are answered and dropped only when clearStash is true; otherwise
        // they stay keyed by session.
        dismissPendingPermission("sessionChanged");
        dismissPendingChoice("sessionChanged");
        if (clearStash) {
            flushDeferredChoice("sessionChanged");
        }
        // The parked permission's callback was just answered by dismissPendingPermission, so its
        // title and ids are discarded too.
        deferredPermission = null;
        permissionState.reset();
        choiceState.reset();
    }

    /**
     * Answers the held permission call with a success payload {accepted:false, reason} and clears
     * the field first. Does nothing when nothing is held. It does not hide the popup or clear
     * deferredPermission; callers do that where needed.
     */
    public final void dismissPendingPermission(String reason) {
        PendingAsk pending = pendingPermission;
        if (pending != null) {
            pendingPermission = null;
            FunctionInvoker invoker = pending.getInvoker();
            String callbackId = pending.getCallbackId();
            NetdiskHybridResponse.ResponseFactory factory = NetdiskHybridResponse.Companion;
            JsonObjectBuilder builder = new JsonObjectBuilder();
            JsonElementBuildersKt.put(builder, "accepted", Boolean.FALSE);
            JsonElementBuildersKt.put(builder, "reason", reason);
            invoker.register(callbackId, factory.success(builder.build()));
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Info;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, LOG_TAG, null, "挂起的 permission 调用以 " + reason + " 收敛");
            }
        }
    }

    /**
     * Covers only the choice on screen. Parked choices are settled through flushDeferredChoice,
     * clearChoice or replaceChoice.
     */
    public final void dismissPendingChoice(String reason) {
        PendingAsk pending = this.pendingChoice;
        if (pending == null) {
            return;
        }
        this.pendingChoice = null;
        settleChoice(pending, reason);
    }

    /**
     * Answers the given callback with {accepted:false, reason} without touching any field. The
     * caller must already have removed it from pendingChoice or deferredChoices, or it could be
     * answered a second time.
     */
    public final void settleChoice(PendingAsk pending, String reason) {
        FunctionInvoker invoker = pending.getInvoker();
        String callbackId = pending.getCallbackId();
        NetdiskHybridResponse.ResponseFactory factory = NetdiskHybridResponse.Companion;
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "accepted", Boolean.FALSE);
        JsonElementBuildersKt.put(builder, "reason", reason);
        invoker.register(callbackId, factory.success(builder.build()));
        BaseLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.processLog(severity, LOG_TAG, null, "挂起的 choice 调用以 " + reason + " 收敛");
        }
    }

    /**
     * Answers and drops every choice, shown and parked, with the same reason, and hides the choice
     * popup.
     */
    public final void clearChoice(String reason) {
        this.dismissPendingChoice(reason);
        this.choiceState.reset();
        for (PendingChoiceModel deferred : deferredChoices.values()) {
            this.settleChoice(deferred.getPending(), reason);
        }
        deferredChoices.clear();
    }

    /**
     * Closes choice work for one session only: the parked entry under that key, and the shown
     * choice if its session matches. Choices of other sessions are left untouched.
     */
    public final void replaceChoice(String sessionId, String reason) {
        String key = orEmpty(sessionId);
        PendingChoiceModel dropped = deferredChoices.remove(key);
        PendingAsk current = pendingChoice;
        boolean matchesPending;
        if (current != null) {
            AskCallContext c = current.getContext();
            // A shown choice without a context compares as blank. It therefore matches a blank
            // key; for example a null sessionId with a shown context-less choice gives
            // matchesPending true.
            matchesPending = Intrinsics.areEqual(orEmpty(c != null ? c.getSessionId() : null), key);
        } else {
            matchesPending = false;
        }
        // The warning only records that a blank key cannot tell sessions apart. The replacement
        // below runs the same way.
        if (StringsKt.isBlank(key) && (dropped != null || matchesPending)) {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, LOG_TAG, null,
                        "空键 choice 帧无法指认归属，仍按旧单槽口径顶替挂起/展示中的旧帧（" + reason + "）");
            }
        }
        // The parked entry was already removed from the map above, so settling it here cannot
        // answer it twice.
        if (dropped != null) {
            this.settleChoice(dropped.getPending(), reason);
        }
        if (matchesPending) {
            this.dismissPendingChoice(reason);
            this.choiceState.reset();
        }
    }

    /**
     * A stash without a context is dropped, since it has no session to park under. Otherwise it
     * replaces any parked ask of the same session and keeps the snapshot, so flushDeferred
     * restores answering progress instead of reloading the questions.
     */
    public final void stashDeferredCard(SnapshotState stash) {
        AskCallContext ctx = stash.getState();
        if (ctx == null) {
            return;
        }
        deferredAsks.put(ctx.getSessionId(), new QuestionnaireState(ctx, stash.getSnapshot().getQuestions(), stash.getSnapshot()));
    }

    /**
     * Returns a blank id when there is no session or the session has no id.
     */
    public final String currentSessionId() {
        GlobalSession session = CurrentSessionStore.INSTANCE.getSession().getValue();
        String sessionId;
        if (session != null) {
            sessionId = session.getSessionId();
        } else {
            sessionId = null;
        }
        return sessionId == null ? "" : sessionId;
    }

    /**
     * A blank current id matches every session. With current "s1" only "s1" matches: "s2" does
     * not, and neither does a blank session id.
     */
    public final boolean isSessionMatch(String sessionId, String currentId) {
        return StringsKt.isBlank(currentId) || Intrinsics.areEqual(sessionId, currentId);
    }

    /**
     * Same as the tail of clearChoice, but the shown choice and its popup are left alone.
     */
    public final void flushDeferredChoice(String reason) {
        for (PendingChoiceModel deferred : deferredChoices.values()) {
            this.settleChoice(deferred.getPending(), reason);
        }
        deferredChoices.clear();
    }

    /**
     * Shows at most one parked popup per call, and only when nothing of any kind is on screen and
     * the input is visible. Permission comes first, then the first matching choice, then the first
     * matching ask card; each branch returns once it shows something.
     */
    public final void flushDeferred() {
        if (this.canPresentCard(this.hasActiveCard())) {
            String currentSessionId = currentSessionId();
            // pendingPermission still holds the callback, so submitPermissionDecision answers the
            // same front-end call once the user picks.
            DeferredPermission deferredPermittion = deferredPermission;
            if (deferredPermittion != null) {
                deferredPermission = null;
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Info;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, LOG_TAG, null, "开闸补弹授权弹窗");
                }
                this.permissionState.show(deferredPermittion.getTitle(), AskPermissionSource.Hybrid);
                ResultPageEventsKt.trackAuthPanelDisplay(deferredPermittion.getReplyId(), deferredPermittion.getSessionId());
                return;
            }
            // 空键的挂起选择无法核对会话，直接取用
            Map.Entry<String, PendingChoiceModel> choiceEntry = null;
            // First match in insertion order wins. A blank key matches even when the current
            // session is set, which is what the comment above relies on.
            for (Map.Entry<String, PendingChoiceModel> entry : deferredChoices.entrySet()) {
                String key = entry.getKey();
                if (StringsKt.isBlank(key) || isSessionMatch(key, currentSessionId)) {
                    choiceEntry = entry;
                    break;
                }
            }
            if (choiceEntry != null) {
                String sessionId = choiceEntry.getKey();
                PendingChoiceModel deferred = choiceEntry.getValue();
                // Removed before it is shown, so the same entry is never replayed or settled
                // twice.
                deferredChoices.remove(sessionId);
                // Becomes the shown choice, so submitChoice or dismissPendingChoice answers it
                // from here.
                pendingChoice = deferred.getPending();
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Info;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, LOG_TAG, null, "开闸补弹强制选择弹窗，共 " + deferred.getOptions().size()
                            + " 个选项，session=" + sessionId);
                }
                choiceState.show(deferred.getTitle(), deferred.getOptions(), deferred.getDescription(), deferred.getValues());
                return;
            }
            Map.Entry<String, QuestionnaireState> askEntry = null;
            for (Map.Entry<String, QuestionnaireState> entry : deferredAsks.entrySet()) {
                if (isSessionMatch(entry.getKey(), currentSessionId)) {
                    askEntry = entry;
                    break;
                }
            }
            if (askEntry != null) {
                String sessionId = askEntry.getKey();
                QuestionnaireState deferredSession = askEntry.getValue();
                deferredAsks.remove(sessionId);
                this.pendingAsk = deferredSession.getContext();
                // A snapshot is present only for cards that came through a stash. Its progress is
                // restored, while cards parked by showAskCard load their questions fresh.
                QuestionnaireSnapshot snapshot = deferredSession.getOptions();
                if (snapshot != null) {
                    this.state.restoreSnapshot(snapshot);
                } else {
                    this.state.loadQuestions(deferredSession.getQuestions());
                }
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Info;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, LOG_TAG, null, "开闸补弹追问卡片，共 " + deferredSession.getQuestions().size()
                            + " 题，session=" + sessionId + (snapshot != null ? "，带作答进度" : ""));
                }
                ResultPageEventsKt.trackQuestionDisplay(deferredSession.getContext(), deferredSession.getQuestions().size());
            }
        }
    }

    /**
     * True when any of the three popups is on screen. flushDeferred passes this as its guard, so
     * one popup never stacks over another.
     */
    public final boolean hasActiveCard() {
        return this.state.isSubmitted() || this.permissionState.isVisible() || this.choiceState.isVisible();
    }

    /**
     * Three outcomes: None when the frame lacks the ids, Success with the context, and Failure
     * when parsing throws. The choice handler rejects only on Failure. The warning is logged only
     * when a reporter exists, since only then is a report lost.
     */
    public final ContextParseResult parseReplyContext(BridgeContext bridgeContext) {
        try {
            AskCallContext ctx = ToolMessageJsonKt.parseToolResultContext(bridgeContext.getParams());
            if (ctx == null) {
                if (this.serverReporter != null) {
                    BaseLogger logger = AppGraph.INSTANCE.getLogger();
                    Severity severity = Severity.Warn;
                    if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                        logger.processLog(severity, LOG_TAG, null, "帧里缺少 sessionId / replyId / toolCallId，本次不上报服务端");
                    }
                }
                return ContextParseResult.None.INSTANCE;
            } else {
                return new ContextParseResult.Success(ctx);
            }
        } catch (Throwable errors) {
            return new ContextParseResult.Failure(errors);
        }
    }

    /**
     * Reports silently only when a reporter exists and the context carries both reply and
     * tool-call ids. In all other cases nothing is sent and nothing is logged.
     */
    public final void reportAction(AskCallContext ctx, String action) {
        ToolResultReporter reporter = this.serverReporter;
        if (reporter != null && ctx != null) {
            if (!ctx.hasReplyAndToolCall()) {
                ctx = null;
            }
            if (ctx != null) {
                reporter.reportToolResult(ctx, action, "ask");
            }
        }
    }

    /**
     * The handlers are built as inner instances, so each one works on this manager's fields.
     * serverReporter may be null.
     */
    public AskCardManager(QuizState state, PermissionState permissionState, OptionPickerState choiceState, ToolResultReporter serverReporter, Function0 closeReportEnabled) {
        super();
        this.state = state;
        this.permissionState = permissionState;
        this.choiceState = choiceState;
        this.serverReporter = serverReporter;
        this.closeReportEnabled = closeReportEnabled;
        this.namespace = "genflowAsk";
        this.deferredAsks = new LinkedHashMap<>();
        this.deferredChoices = new LinkedHashMap<>();
        this.handlers = CollectionsKt.listOf(new ResultProvider[]{
                this.new ShowAskHandler(),
                this.new CloseAskHandler(),
                this.new PermissionAskHandler(),
                this.new ChoiceAskHandler()});
    }

    /**
     * Handles both showAsk with kind "permission" and the permission route. The call stays open
     * until the user decides or it is replaced or dismissed.
     */
    public final CallResult handlePermissionRequest(BridgeContext request) {
        JsonElement titleElement = request.getParams().get("title");
        String title;
        resolveTitle:
        {
            // The title comes from the first non-blank of "title" (as a JSON primitive),
            // "description" and "method", and is null when all three are blank. For example title
            // "  " with description "Read files" gives "Read files".
            if (titleElement != null) {
                JsonPrimitive primitive = FsIdValueKt.jsonPrimitiveOrNull(titleElement);
                if (primitive != null) {
                    title = JsonElementKt.getContentOrNull(primitive);
                    if (title != null) {
                        if (StringsKt.isBlank(title)) {
                            title = null;
                        }
                        if (title != null) {
                            break resolveTitle;
                        }
                    }
                }
            }
            title = AskHybridModuleKt.lookupString(request.getParams(), "description");
            if (StringsKt.isBlank(title)) {
                title = null;
            }
            if (title == null) {
                title = AskHybridModuleKt.lookupString(request.getParams(), "method");
                if (StringsKt.isBlank(title)) {
                    title = null;
                }
            }
        }

        // Only one permission call is held at a time. The previous one is answered accepted:false
        // before the new one is stored.
        // A held call with nothing parked is the one whose popup is on screen, so that popup is
        // closed too and the new title takes its place.
        boolean replacingShown = this.pendingPermission != null && this.deferredPermission == null;
        this.dismissPendingPermission("replacedByNewAsk");
        if (replacingShown) {
            this.permissionState.reset();
        }
        // The context may be null. The callback is still held, and the tracking ids below fall
        // back to blank.
        AskCallContext askCallContext = ToolMessageJsonKt.parseToolResultContext(request.getParams());
        this.pendingPermission = new PendingAsk(request.getListener(), request.getRequest().getCallbackId(), askCallContext);
        // When the input is hidden or a permission popup is still visible, only the title and ids
        // are parked and the callback waits in pendingPermission. A second request while one is
        // parked answers the old callback and overwrites deferredPermission without resetting any
        // popup, since replacingShown is false.
        if (this.canPresentCard(this.permissionState.isVisible())) {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Info;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, LOG_TAG, null, "ask.permission 弹出授权确认弹窗");
            }

            this.permissionState.show(title, AskPermissionSource.Hybrid);
            String replyId = askCallContext != null ? askCallContext.getReplyId() : null;
            if (replyId == null) {
                replyId = "";
            }
            String sessionId = askCallContext != null ? askCallContext.getSessionId() : null;
            ResultPageEventsKt.trackAuthPanelDisplay(replyId, sessionId != null ? sessionId : "");
        } else {
            String replyId = askCallContext != null ? askCallContext.getReplyId() : null;
            if (replyId == null) {
                replyId = "";
            }
            String sessionId = askCallContext != null ? askCallContext.getSessionId() : null;
            this.deferredPermission = new DeferredPermission(title, replyId, sessionId != null ? sessionId : "");
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Info;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, LOG_TAG, null, "输入框不可见，授权弹窗挂起待补弹");
            }
        }

        // The bridge call is left open; the held invoker answers it later under its callback id.
        return CallResult.Pending.INSTANCE;
    }

    /**
     * Keeps the first stash while one exists, and does nothing when the card yields no snapshot.
     * Here pendingAsk and the card state are left as they are.
     */
    public final void stashCardForEdit() {
        if (this.stashedCard == null) {
            QuestionnaireSnapshot quiz = this.state.createSnapshot();
            if (quiz != null) {
                this.stashedCard = new SnapshotState(this.pendingAsk, quiz);
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Info;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, LOG_TAG, null, "进入编辑态，追问卡片收起暂存");
                }
            }
        }
    }

    /**
     * The stash is cleared first, then one of three things happens. Without a context it is
     * dropped. For a different session it is parked again, so a stash from session "A" restored
     * while "B" is current goes to deferredAsks["A"]. For the same session the card and its
     * progress come back on screen.
     */
    public final void restoreStashedCard(String sessionId) {
        SnapshotState stash = this.stashedCard;
        if (stash != null) {
            this.stashedCard = null;
            AskCallContext stashedCtx = stash.getState();
            if (stashedCtx == null) {
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Info;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, LOG_TAG, null, "退出编辑态时暂存卡没有提交上下文，丢弃不恢复");
                }

            } else {
                if (!Intrinsics.areEqual(stashedCtx.getSessionId(), sessionId)) {
                    BaseLogger logger = AppGraph.INSTANCE.getLogger();
                    Severity severity = Severity.Info;
                    if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                        logger.processLog(severity, LOG_TAG, null, "退出编辑态时会话已变化，暂存的追问卡片转回挂起缓存" + "（stashSession=" + stashedCtx.getSessionId() + ", currentSession=" + sessionId + "）");
                    }

                    this.stashDeferredCard(stash);
                } else {
                    this.pendingAsk = stashedCtx;
                    this.state.restoreSnapshot(stash.getSnapshot());
                    BaseLogger logger = AppGraph.INSTANCE.getLogger();
                    Severity severity = Severity.Info;
                    if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                        logger.processLog(severity, LOG_TAG, null, "退出编辑态，恢复追问卡片");
                    }

                }
            }
        }
    }

    /**
     * The index selects both the option text and its protocol value. If the index is out of range
     * or no choice is held, nothing is answered and the popup is only closed.
     */
    public final void submitChoice(int index) {
        String option = CollectionsKt.getOrNull(this.choiceState.getGetOptions(), index);
        PendingAsk pending = this.pendingChoice;
        if (pending != null && option != null) {
            this.pendingChoice = null;
            String title = this.choiceState.getGetTitle();
            // A missing or blank protocol value falls back to the option text. Options
            // ["Yes","No"] with values ["confirm",""] and index 1 give value "No".
            String value = CollectionsKt.getOrNull(this.choiceState.getGetOptionValues(), index);
            if (value != null) {
                if (StringsKt.isBlank(value)) {
                    value = null;
                }
                if (value == null) {
                    value = option;
                }
            } else {
                value = option;
            }

            AskCallContext c = pending.getContext();
            // A rejection in the video_generation scene is detected by its value, "reject" or its
            // Chinese form, and is reported differently below.
            boolean isVideoRejectChoice = Intrinsics.areEqual(c != null ? c.getScene() : null, "video_generation")
                    && (Intrinsics.areEqual(value, "reject") || Intrinsics.areEqual(value, "拒绝"));
            FunctionInvoker invoker = pending.getInvoker();
            String callbackId = pending.getCallbackId();
            NetdiskHybridResponse.ResponseFactory factory = NetdiskHybridResponse.Companion;
            JsonObjectBuilder builder = new JsonObjectBuilder();
            // The front end receives the index and the option text, not the protocol value.
            JsonElementBuildersKt.put(builder, "closed", Boolean.FALSE);
            JsonElementBuildersKt.put(builder, "accepted", Boolean.TRUE);
            JsonElementBuildersKt.put(builder, "index", index);
            JsonElementBuildersKt.put(builder, "option", option);
            invoker.register(callbackId, factory.success(builder.build()));
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Info;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                AskCallContext routed = pending.getContext();
                logger.processLog(severity, LOG_TAG, null, "ask.choice 路由: scene=" + (routed != null ? routed.getScene() : null) + " videoReject=" + isVideoRejectChoice);
            }

            // A video rejection is reported only when the context has a non-blank reply id, as a
            // copy of the context with a boolean field set to true and an empty result. Every
            // other pick is reported as a one-pair answers JSON of title and value through
            // reportAction.
            if (isVideoRejectChoice) {
                AskCallContext ctx = pending.getContext();
                if (ctx != null && !StringsKt.isBlank(ctx.getReplyId())) {
                    ToolResultReporter reporter = this.serverReporter;
                    if (reporter != null) {
                        ToolResultReporter.reportToolResult$default(reporter,
                                AskCallContext.copy$default(ctx, null, null, null, null, null, null, null, true, 127, null),
                                "", null, 4, null);
                    }
                }
            } else {
                String answersJson = ToolMessageJsonKt.buildAnswersJson(CollectionsKt.listOf(new QaPair(title, value)));
                this.reportAction(pending.getContext(), answersJson);
            }

            BaseLogger receiptLogger = AppGraph.INSTANCE.getLogger();
            if (receiptLogger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                receiptLogger.processLog(severity, LOG_TAG, null, "ask.choice 已回执 FE: index=" + index);
            }

            this.choiceState.reset();
            return;
        }
        BaseLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Warn;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.processLog(severity, LOG_TAG, null, "choice 选择无法回执（pending=" + pending + ", index=" + index + "），只关闭弹窗");
        }

        this.choiceState.reset();
    }

    /**
     * With no held call, the popup is only closed. Otherwise the click is tracked and the call
     * answered {accepted:true, decision}. No server report is made here.
     */
    public final void submitPermissionDecision(AskPermissionDecision decision) {
        PendingAsk pending = this.pendingPermission;
        if (pending == null) {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, LOG_TAG, null, "已选择授权但没有挂起的 FE 调用，只关闭弹窗");
            }
            this.permissionState.reset();
            return;
        }
        this.pendingPermission = null;
        AskCallContext ctx = pending.getContext();
        String replyId = ctx != null ? ctx.getReplyId() : null;
        if (replyId == null) {
            replyId = "";
        }
        AskCallContext sessionCtx = pending.getContext();
        String sessionId = sessionCtx != null ? sessionCtx.getSessionId() : null;
        ResultPageEventsKt.trackAuthPanelClick(replyId, sessionId != null ? sessionId : "", ResultPageEventsKt.permissionDecisionValue(decision));
        FunctionInvoker invoker = pending.getInvoker();
        String callbackId = pending.getCallbackId();
        NetdiskHybridResponse.ResponseFactory factory = NetdiskHybridResponse.Companion;
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "accepted", Boolean.TRUE);
        JsonElementBuildersKt.put(builder, "decision", decision.getProtocolValue());
        invoker.register(callbackId, factory.success(builder.build()));
        BaseLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.processLog(severity, LOG_TAG, null, "ask.permission 已回执 FE: " + decision.getProtocolValue());
        }
        this.permissionState.reset();
    }

    /**
     * The context is taken and cleared first, and the click is tracked as "skip" or "submit" even
     * without a context. The answers reach the server only when a reporter exists and the context
     * has both ids. The card is reset on every path.
     */
    public final void submitAnswers(List answers) {
        AskCallContext answerContext = this.pendingAsk;
        this.pendingAsk = null;
        ResultPageEventsKt.trackAskPanelClick(answerContext, this.state.isSkipSelected() ? "skip" : "submit");
        if (answerContext == null) {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, LOG_TAG, null, "作答完成但没有提交上下文，只关闭卡片");
            }
            this.state.reset();
            return;
        }
        if (this.serverReporter == null) {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, LOG_TAG, null, "未注入 serverReporter，作答结果未上报");
            }
        } else if (answerContext.hasReplyAndToolCall()) {
            this.serverReporter.reportToolResult(answerContext, ToolMessageJsonKt.buildAnswersJson(answers), "ask");
        } else {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, LOG_TAG, null, "作答上下文缺少可选上报 ID，作答结果不上报服务端");
            }
        }
        BaseLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.processLog(severity, LOG_TAG, null, "ask 作答已提交，共 " + answers.size() + " 题");
        }
        this.state.reset();
    }

    /**
     * Tracks the click as "cancel", then sends a close action only when a context exists, a
     * reporter is present, the close switch is on and the context has both ids, checked in that
     * order. The card is reset regardless.
     */
    public final void closeCard() {
        AskCallContext closeAskContext = this.pendingAsk;
        this.pendingAsk = null;
        ResultPageEventsKt.trackAskPanelClick(closeAskContext, "cancel");
        if (closeAskContext == null) {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Info;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, LOG_TAG, null, "ask 卡被用户关闭，但没有提交上下文，只关闭卡片");
            }
        } else {
            ToolResultReporter reporter = this.serverReporter;
            if (reporter == null) {
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Warn;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, LOG_TAG, null, "ask 卡被用户关闭，未注入 serverReporter，不上报 close 信号");
                }
            } else if (!(Boolean) this.closeReportEnabled.invoke()) {
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Info;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, LOG_TAG, null, "ask 卡被用户关闭，close sendmsg 开关关闭，本次不上报");
                }
            } else if (closeAskContext.hasReplyAndToolCall()) {
                reporter.reportToolResult(closeAskContext, ToolMessageJsonKt.buildCloseActionJson(), "ask");
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Info;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, LOG_TAG, null, "ask 卡被用户关闭，已上报 action:close，replyId=" + closeAskContext.getReplyId());
                }
            } else {
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Warn;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, LOG_TAG, null, "ask 卡被用户关闭，上下文缺少可选上报 ID，不上报 close 信号");
                }
            }
        }

        this.state.reset();
    }

    /**
     * Dispatches on "kind": missing or empty means "ask", "permission" goes to the permission
     * flow, and any other value is rejected with code -4.
     */
    public final class ShowAskHandler implements ResultProvider {
        public final List routes = ChatEventKeys.instance.getShowAskKeys();

        @Override
        public CallResult resolve(BridgeContext bridgeContext) {
            String kind = AskHybridModuleKt.lookupString(bridgeContext.getParams(), "kind");
            if (kind.length() == 0) {
                kind = "ask";
            }

            if (Intrinsics.areEqual(kind, "ask")) {
                return this.showAskCard(bridgeContext);
            }
            if (Intrinsics.areEqual(kind, "permission")) {
                return this.showPermissionCard(bridgeContext);
            }
            return bridgeContext.respond(NetdiskHybridResponse.Companion.ofError(-4, "showAsk 缺少有效 kind"));
        }

        @Override
        public List getItems() {
            return this.routes;
        }

        /**
         * Ask cards are answered at once with accepted:true whether shown or parked; no callback
         * is held for them.
         */
        public final CallResult showAskCard(BridgeContext request) {
            List questions = QuestionParser.parseQuestions(request.getParams());
            // A frame with no parseable questions also resets the card state before responding
            // with error -1.
            if (questions.isEmpty()) {
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Warn;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, LOG_TAG, null, "showAsk 没有解析出任何题目，忽略本帧: " + request.getParams());
                }

                AskCardManager.this.state.reset();
                return request.respond(NetdiskHybridResponse.Companion.ofError(-1, "ask 帧缺少有效题目"));
            }
            AskCallContext ctx = ToolMessageJsonKt.parseToolResultContext(request.getParams());
            if (ctx == null) {
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Warn;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, LOG_TAG, null, "showAsk 缺少 sessionId，忽略本帧");
                }

                AskCardManager.this.state.reset();
                return request.respond(NetdiskHybridResponse.Companion.ofError(-3, "ask 帧缺少 sessionId"));
            }
            // Missing reply or tool-call ids only limit reporting. The card is still shown or
            // parked.
            if (!ctx.hasReplyAndToolCall()) {
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Warn;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, LOG_TAG, null, "showAsk 缺少可选上报 ID，作答后不上报服务端");
                }
            }

            // Shown only when the input is visible, no ask card is up and the frame's session is
            // current, or no session is current. Otherwise it is parked under its session,
            // replacing any earlier parked card for that session.
            if (AskCardManager.this.canPresentCard(AskCardManager.this.state.isSubmitted()) && AskCardManager.this.isSessionMatch(ctx.getSessionId(), AskCardManager.this.currentSessionId())) {
                AskCardManager.this.pendingAsk = ctx;
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Info;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, LOG_TAG, null, "showAsk 弹出追问卡片，共 " + questions.size() + " 题");
                }

                AskCardManager.this.state.loadQuestions(questions);
                ResultPageEventsKt.trackQuestionDisplay(ctx, questions.size());
            } else {
                // Parked without a snapshot, so flushDeferred later loads these questions from the
                // start.
                AskCardManager.this.deferredAsks.put(ctx.getSessionId(), new QuestionnaireState(ctx, questions, null, 4, null));
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Info;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, LOG_TAG, null, "追问卡挂起待补弹（输入框不可见或会话不在前台），共 " + questions.size() + " 题，session=" + ctx.getSessionId());
                }
            }

            NetdiskHybridResponse.ResponseFactory factory = NetdiskHybridResponse.Companion;
            JsonObjectBuilder builder = new JsonObjectBuilder();
            JsonElementBuildersKt.put(builder, "accepted", Boolean.TRUE);
            return request.respond(factory.success(builder.build()));
        }

        public final CallResult showPermissionCard(BridgeContext request) {
            return AskCardManager.this.handlePermissionRequest(request);
        }
    }

    /**
     * Closes ask work on the front end's request. Permission calls are never touched here.
     */
    public final class CloseAskHandler implements ResultProvider {
        public final List routes = ChatEventKeys.instance.getCloseAskKeys();

        @Override
        public CallResult resolve(BridgeContext bridgeContext) {
            String sessionId = AskCardManager.this.resolveSessionId(bridgeContext);
            // With no session id, every ask slot and every choice, shown and parked, is cleared.
            // Choices are answered with "closedByFe".
            if (sessionId.length() == 0) {
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Info;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, LOG_TAG, null, "FE 要求关闭追问卡片（未带 sessionId，清空全部）");
                }

                AskCardManager.this.pendingAsk = null;
                AskCardManager.this.deferredAsks.clear();
                AskCardManager.this.clearChoice("closedByFe");
                AskCardManager.this.stashedCard = null;
                AskCardManager.this.state.reset();
                return bridgeContext.respond(new NetdiskHybridResponse(1, "", NetdiskHybridResponse.EMPTY_RESULT));
            }
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Info;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, LOG_TAG, null, "FE 要求关闭追问卡片: session=" + sessionId);
            }

            // With a session id, only that session's parked card, choices, stash and shown card
            // are dropped, so popups of other sessions survive.
            AskCardManager.this.deferredAsks.remove(sessionId);
            AskCardManager.this.replaceChoice(sessionId, "closedByFe");
            SnapshotState stashedOfSession = AskCardManager.this.stashedCard;
            AskCallContext stashedCtx;
            String stashedSessionId;
            if (stashedOfSession != null && (stashedCtx = stashedOfSession.getState()) != null) {
                stashedSessionId = stashedCtx.getSessionId();
            } else {
                stashedSessionId = null;
            }
            if (Intrinsics.areEqual(stashedSessionId, sessionId)) {
                AskCardManager.this.stashedCard = null;
            }

            AskCallContext current = AskCardManager.this.pendingAsk;
            if (Intrinsics.areEqual(current != null ? current.getSessionId() : null, sessionId)) {
                AskCardManager.this.pendingAsk = null;
                AskCardManager.this.state.reset();
            }

            return bridgeContext.respond(new NetdiskHybridResponse(1, "", NetdiskHybridResponse.EMPTY_RESULT));
        }

        @Override
        public List getItems() {
            return this.routes;
        }
    }

    /**
     * Same flow as showAsk with kind "permission", reached through its own routes.
     */
    public final class PermissionAskHandler implements ResultProvider {
        public final List routes = ChatEventKeys.instance.getShowPermissionKeys();

        @Override
        public CallResult resolve(BridgeContext bridgeContext) {
            return AskCardManager.this.handlePermissionRequest(bridgeContext);
        }

        @Override
        public List getItems() {
            return this.routes;
        }
    }

    /**
     * Builds a forced-choice popup from the frame, falling back through several sources for
     * options, title, description and values, then shows or parks it with its callback held.
     */
    public final class ChoiceAskHandler implements ResultProvider {
        public final List routes = ChatEventKeys.instance.getShowChoiceKeys();

        @Override
        public CallResult resolve(BridgeContext bridgeContext) {
            boolean isVideoGeneration = Intrinsics.areEqual(AskHybridModuleKt.lookupString(bridgeContext.getParams(), "scene"), "video_generation");
            JsonElement optionsElement = bridgeContext.getParams().get("options");
            Iterable optionElements;
            List options;
            // Only JSON primitives with non-blank content are kept. For example ["A", "", {"x":1},
            // null, "B"] gives ["A","B"].
            if (optionsElement != null && (optionElements = FsIdValueKt.jsonArrayOrNull(optionsElement)) != null) {
                options = new ArrayList<>();
                for (JsonElement element : (Iterable<JsonElement>) optionElements) {
                    JsonPrimitive primitive;
                    if (element instanceof JsonPrimitive) {
                        primitive = (JsonPrimitive) element;
                    } else {
                        primitive = null;
                    }
                    String option;
                    if (primitive == null || (option = JsonElementKt.getContentOrNull(primitive)) == null || StringsKt.isBlank(option)) {
                        option = null;
                    }
                    if (option != null) {
                        options.add(option);
                    }
                }
            } else {
                options = null;
            }
            if (options == null) {
                options = CollectionsKt.emptyList();
            }

            AskQuestion firstQuestion;
            // The questions are parsed only when the options array gave nothing, and only the
            // first question is used.
            if (options.isEmpty()) {
                firstQuestion = (AskQuestion) CollectionsKt.firstOrNull(QuestionParser.parseQuestions(bridgeContext.getParams()));
            } else {
                firstQuestion = null;
            }

            // Options fall back from the "options" array to the first question's options, then to
            // getDialogOptions for video_generation. If all are empty the frame fails with -2 and
            // the choice popup is reset.
            Collection resolvedOptions = options;
            if (resolvedOptions.isEmpty()) {
                if (firstQuestion != null) {
                    resolvedOptions = firstQuestion.getOptions();
                } else {
                    resolvedOptions = null;
                }
                if (resolvedOptions == null) {
                    resolvedOptions = CollectionsKt.emptyList();
                }
            }
            Collection fallbackOptions = resolvedOptions;
            if (fallbackOptions.isEmpty()) {
                if (isVideoGeneration) {
                    fallbackOptions = AskHybridModuleKt.getDialogOptions();
                } else {
                    fallbackOptions = CollectionsKt.emptyList();
                }
            }
            List finalOptions = (List) fallbackOptions;
            if (finalOptions.isEmpty()) {
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Warn;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, LOG_TAG, null, "ask.choice 缺少有效选项，忽略本帧: " + bridgeContext.getParams());
                }

                AskCardManager.this.choiceState.reset();
                return bridgeContext.respond(NetdiskHybridResponse.Companion.ofError(-2, "choice 帧缺少有效选项"));
            }

            // A context that throws while parsing rejects the frame with -5 and leaves any shown
            // choice alone. A missing context still shows the popup, with a null session.
            ContextParseResult context = AskCardManager.this.parseReplyContext(bridgeContext);
            if (context instanceof ContextParseResult.Failure) {
                Throwable error = ((ContextParseResult.Failure) context).getError();
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Error;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, LOG_TAG, error, "ask.choice 上下文解析失败，拒绝本帧（不影响展示中的弹窗）: " + bridgeContext.getParams());
                }

                return bridgeContext.respond(NetdiskHybridResponse.Companion.ofError(-5, "choice 帧上下文解析失败"));
            }
            ContextParseResult.Success success = context instanceof ContextParseResult.Success ? (ContextParseResult.Success) context : null;
            AskCallContext ctx = success != null ? success.getContext() : null;
            String sessionId = ctx != null ? ctx.getSessionId() : null;
            String title;
            // In video_generation the title is fixed and the frame's title is ignored. Otherwise
            // an empty "title" falls back to the first question's title, then to blank.
            if (isVideoGeneration) {
                title = "是否开始生成视频？";
            } else {
                title = AskHybridModuleKt.lookupString(bridgeContext.getParams(), "title");
                if (title.length() == 0) {
                    title = firstQuestion != null ? firstQuestion.getTitle() : null;
                    if (title == null) {
                        title = "";
                    }
                }
            }

            String description = AskHybridModuleKt.lookupString(bridgeContext.getParams(), "description");
            if (description.length() == 0) {
                if (isVideoGeneration) {
                    description = "生成视频每秒消耗约 50-100 积分，请谨慎操作";
                } else {
                    description = "";
                }
            }

            // Values come from the first question. The three fixed defaults apply only in
            // video_generation when neither the array nor the first question supplied options,
            // which is exactly when the options came from getDialogOptions.
            List questionValues = firstQuestion != null ? firstQuestion.getOptionValues() : null;
            Collection resolvedValues = questionValues == null ? CollectionsKt.emptyList() : questionValues;
            if (resolvedValues.isEmpty()) {
                if (isVideoGeneration && options.isEmpty()) {
                    Collection questionOptions = firstQuestion != null ? firstQuestion.getOptions() : null;
                    if (questionOptions == null || questionOptions.isEmpty()) {
                        resolvedValues = CollectionsKt.listOf(new String[]{"confirm", "always_confirm", "reject"});
                    } else {
                        resolvedValues = CollectionsKt.emptyList();
                    }
                } else {
                    resolvedValues = CollectionsKt.emptyList();
                }
            }
            List finalValues = (List) resolvedValues;

            // Answers earlier choice work of the same session with "replacedByNewAsk" before the
            // new callback is stored, so one session never has two open choices.
            AskCardManager.this.replaceChoice(sessionId, "replacedByNewAsk");
            PendingAsk pendingAsk = new PendingAsk(bridgeContext.getListener(), bridgeContext.getRequest().getCallbackId(), ctx);
            // A frame without a session may show regardless of the current session. A frame for
            // session "B" while "A" is current is parked under "B".
            if (AskCardManager.this.canPresentCard(AskCardManager.this.choiceState.isVisible()) && (sessionId == null || AskCardManager.this.isSessionMatch(sessionId, AskCardManager.this.currentSessionId()))) {
                AskCardManager.this.pendingChoice = pendingAsk;
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Info;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, LOG_TAG, null, "ask.choice 弹出确认弹窗，共 " + finalOptions.size() + " 个选项");
                }

                AskCardManager.this.choiceState.show(title, finalOptions, description, finalValues);
            } else {
                // The whole popup, callback included, is parked under the blank key when there is
                // no session, so flushDeferred can take it in any session.
                AskCardManager.this.deferredChoices.put(AskCardManager.this.orEmpty(sessionId), new PendingChoiceModel(pendingAsk, title, finalOptions, description, finalValues));
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Info;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    int size = finalOptions.size();
                    String session = sessionId == null ? "" : sessionId;
                    logger.processLog(severity, LOG_TAG, null, "强制选择弹窗挂起待补弹（输入框不可见或会话不在前台），共 " + size + " 个选项，session=" + (session.length() == 0 ? "<未携带>" : session));
                }
            }

            // The call stays open until submitChoice or a dismissal answers the held callback.
            return CallResult.Pending.INSTANCE;
        }

        @Override
        public List getItems() {
            return this.routes;
        }
    }
}
