/*
 * Connects one web page to native bridge handlers. Calls arriving from the page are looked up in
 * the ChannelRegistry and answered through the navigator, and native-to-page calls go out through
 * the same navigator. Incoming calls enter through the interceptor or the JS hook handler; both
 * adopt a navigator if none is set and then pass the call to handleIncomingCall. Outgoing calls
 * enter through bridgeListener, which the registry receives on attach, detach, disconnect and
 * dispose. Calls made before they can be sent wait in pendingQueue, capped at 32, and are flushed
 * once a navigator is attached or the page becomes ready.
 */
package newhome;

import cn.evterel.app.feature.common.webview.hybrid.NetdiskHybridCallSource;
import co.touchlab.kermit.Logger;

import co.touchlab.kermit.Severity;
import com.multiplatform.webview.jsbridge.WebViewJsBridge;

import com.multiplatform.webview.web.WebViewNavigator;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonObject;

public final class HybridSession {
    public static final Companion Companion = new Companion(null);
    public static final int SIZE_LIMIT = 8;
    /**
     * Set by attach or, if still null, by the first incoming call. While it is null, responses and
     * immediate sends are dropped and ready-time sends are queued.
     */
    public WebViewNavigator navigator;
    public String bridgeName;
    /**
     * Turned on by onPageReady, which is reached through the listener's close, and turned off by
     * close. While false, invoke calls are queued instead of sent.
     */
    public boolean pageReady;
    /**
     * Returned as the listener's name; it stays null until setPageUrl is called.
     */
    public String pageUrl;
    public final ChannelRegistry registry;
    /**
     * Holds invocations in arrival order until they can be sent. Entries are added by
     * enqueuePending and emptied by flushPending, close and dispose.
     */
    public final List<PendingInvocation> pendingQueue;
    public final CallHandler interceptor;
    public final JsHookHandler jsHook;
    public final FunctionInvoker bridgeListener;

    public HybridSession(ChannelRegistry registry) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        this.registry = registry;
        this.pendingQueue = new ArrayList<>();
        // Both handlers funnel into handleIncomingCall. They differ only in the source tag they
        // pass and in whether a null navigator is accepted.
        this.interceptor = new CallHandler((call, nav) -> invokeInterceptor(this, call, nav));
        this.jsHook = new JsHookHandler((call, nav) -> invokeJsHook(this, call, nav));
        // The listener maps each outward operation onto the session: register answers a callback,
        // invoke waits for page readiness, invokeImmediately sends only if a navigator exists, and
        // getName gives the page url.
        this.bridgeListener = new FunctionInvoker() {
            @Override
            public void register(String callbackId, NetdiskHybridResponse response) {
                Intrinsics.checkNotNullParameter(callbackId, "callbackId");
                Intrinsics.checkNotNullParameter(response, "response");
                HybridSession.access$respondToCallback(HybridSession.this, callbackId, response);
            }

            @Override
            public void invoke(String method, JsonObject data, boolean envelope, boolean flattenResult, boolean directPayload) {
                Intrinsics.checkNotNullParameter(method, "method");
                Intrinsics.checkNotNullParameter(data, "data");
                HybridSession.access$dispatchOrQueue(HybridSession.this, method, data, envelope, flattenResult, directPayload);
            }

            @Override
            public void invokeImmediately(String method, JsonObject data, boolean envelope, boolean flattenResult, boolean directPayload) {
                Intrinsics.checkNotNullParameter(method, "method");
                Intrinsics.checkNotNullParameter(data, "data");
                HybridSession.access$sendWhenAttached(HybridSession.this, method, data, envelope, flattenResult, directPayload);
            }

            @Override
            public String getName() {
                return HybridSession.access$getPageUrl(HybridSession.this);
            }

            @Override
            public void close() {
                // The listener's close does not tear anything down; it calls onPageReady, which
                // sets pageReady and flushes the queue.
                HybridSession.access$onPageReady(HybridSession.this);
            }
        };
    }

    /**
     * These static forwarders let the lambdas and script callbacks reach the method bodies below.
     */
    public static Unit invokeJsHook(HybridSession this$0, StandardCall call, WebViewNavigator nav) {
        return jsHook$lambda$8(this$0, call, nav);
    }

    public static Unit invokeInterceptor(HybridSession this$0, StandardCall call, WebViewNavigator nav) {
        return interceptor$lambda$7(this$0, call, nav);
    }

    public static Unit onBridgeScriptResult(String result) {
        return injectHookScripts$lambda$3(result);
    }

    public static Unit onHookScriptResult(String result) {
        return injectHookScripts$lambda$1(result);
    }

    public static final String access$getPageUrl(HybridSession this$0) {
        return this$0.pageUrl;
    }

    public static final void access$dispatchOrQueue(HybridSession this$0, String method, JsonObject data, boolean envelope, boolean flattenResult, boolean directPayload) {
        this$0.dispatchOrQueue(method, data, envelope, flattenResult, directPayload);
    }

    public static final void access$sendWhenAttached(HybridSession this$0, String method, JsonObject data, boolean envelope, boolean flattenResult, boolean directPayload) {
        this$0.sendWhenAttached(method, data, envelope, flattenResult, directPayload);
    }

    public static final void access$onPageReady(HybridSession this$0) {
        this$0.onPageReady();
    }

    public static final void access$respondToCallback(HybridSession this$0, String callbackId, NetdiskHybridResponse response) {
        this$0.respondToCallback(callbackId, response);
    }

    /**
     * Logs the hook script's result at Info unless it contains the case-sensitive already-hooked
     * marker, so injecting again into a page that already has the hook stays quiet.
     */
    public static final Unit injectHookScripts$lambda$1(String result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (!StringsKt.contains(result, "already-hooked", false)) {
            Logger logger = AppGraph.INSTANCE.getLogger();
            if (logger.getConfig().getMinSeverity().compareTo(Severity.Info) <= 0) {
                logger.log(Severity.Info, "NetdiskHybrid", null, "注入 bdwpin iframe hook: " + result);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same rule as the hook result, applied to the bridge script with its own already-installed
     * marker.
     */
    public static final Unit injectHookScripts$lambda$3(String result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (!StringsKt.contains(result, "already-installed", false)) {
            Logger logger = AppGraph.INSTANCE.getLogger();
            if (logger.getConfig().getMinSeverity().compareTo(Severity.Info) <= 0) {
                logger.log(Severity.Info, "NetdiskHybrid", null, "注入 JS 报错桥: " + result);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The interceptor path always supplies a navigator, so it is checked as non-null. It is
     * adopted only when the session has none yet.
     */
    public static final Unit interceptor$lambda$7(HybridSession this$0, StandardCall call, WebViewNavigator nav) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(nav, "navigator");
        this$0.attachNavigatorIfAbsent(nav);
        this$0.handleIncomingCall(call, NetdiskHybridCallSource.Interceptor);
        return Unit.INSTANCE;
    }

    /**
     * The JS hook path may arrive without a navigator. The call is still handled, and whether a
     * response can be sent then depends on a navigator set earlier.
     */
    public static final Unit jsHook$lambda$8(HybridSession this$0, StandardCall call, WebViewNavigator nav) {
        Intrinsics.checkNotNullParameter(call, "call");
        if (nav != null) {
            this$0.attachNavigatorIfAbsent(nav);
        }
        this$0.handleIncomingCall(call, NetdiskHybridCallSource.JsHook);
        return Unit.INSTANCE;
    }

    /**
     * Tells the registry the listener is disconnected; unlike close and dispose, this leaves the
     * queue and pageReady as they are.
     */
    public final void unregisterBridge() {
        this.registry.onDisconnect(this.bridgeListener);
    }

    /**
     * Logs the missing module and name with every registered protocol listed (the limit of -1
     * means no truncation), then answers with error code 90001.
     */
    public final void rejectUnhandledCall(StandardCall standardCall, NetdiskHybridCallSource netdiskHybridCallSource) {
        Logger logger = AppGraph.INSTANCE.getLogger();
        if (logger.getConfig().getMinSeverity().compareTo(Severity.Warn) <= 0) {
            String module = standardCall.getModule();
            String name = standardCall.getName();
            String callbackId = standardCall.getCallbackId();
            String registered = CollectionsKt.joinToString(this.registry.listProtocols(), ", ", "", "", -1, "...", null);
            logger.log(Severity.Warn, "NetdiskHybrid", null, "未实现的协议 " + module + "." + name + "（来源 " + netdiskHybridCallSource + "，cb=" + callbackId + "）；已注册: " + registered);
        }
        // With an empty callback id there is nothing to answer, so no error response is sent.
        if (standardCall.getCallbackId().length() == 0) {
            return;
        }
        respondToCallback(standardCall.getCallbackId(), NetdiskHybridResponse.Companion.ofError(90001, "容器未实现该协议"));
    }

    /**
     * Responses are never queued: without a navigator the response is logged and lost, even if a
     * navigator is attached later.
     */
    public final void respondToCallback(String callbackId, NetdiskHybridResponse response) {
        WebViewNavigator navigator = this.navigator;
        if (navigator == null) {
            Logger logger = AppGraph.INSTANCE.getLogger();
            if (logger.getConfig().getMinSeverity().compareTo(Severity.Warn) <= 0) {
                logger.log(Severity.Warn, "NetdiskHybrid", null, "会话还没 attach navigator，回调 " + callbackId + " 发不出去");
            }
            return;
        }
        ArgumentsKt.dispatchResponse(navigator, callbackId, response.toMap());
    }

    /**
     * This is reached with a null navigator only from dispatchOrQueue, after pageReady is set but
     * before any navigator exists. The call is appended to the capped queue so calls are sent in
     * order on the next flush.
     */
    public final void sendPendingInvocation(PendingInvocation pendingInvocation) {
        WebViewNavigator navigator = this.navigator;
        if (navigator == null) {
            enqueuePending(pendingInvocation.getMethod(), pendingInvocation.getData(), pendingInvocation.isEnvelope(), pendingInvocation.isFlattenResult(), pendingInvocation.isDirectPayload());
            return;
        }
        Logger logger = AppGraph.INSTANCE.getLogger();
        if (logger.getConfig().getMinSeverity().compareTo(Severity.Info) <= 0) {
            logger.log(Severity.Info, "NetdiskHybrid", null, "NA→FE 下发 method=" + StringHelpers.unwrap(pendingInvocation.getMethod()) + ", dataKeys=" + pendingInvocation.getData().keySet());
        }
        // The three flags are passed through unchanged, and dispatchCall decides how they shape
        // the message.
        ArgumentsKt.dispatchCall(navigator, pendingInvocation.getMethod(), pendingInvocation.getData(), pendingInvocation.isEnvelope(), pendingInvocation.isFlattenResult(), pendingInvocation.isDirectPayload());
    }

    public final void setPageUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.pageUrl = url;
    }

    /**
     * The navigator is stored before flushPending so queued calls can go out, and this flush
     * happens whether or not pageReady is set. The registry receives the listener only after the
     * queue is drained, so any call made during onAttach comes after the queued ones.
     */
    public final void attach(WebViewNavigator navigator, WebViewJsBridge jsBridge) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(jsBridge, "jsBridge");
        this.navigator = navigator;
        this.bridgeName = jsBridge.getBridgeName();
        // Three handlers are added to the bridge. Only jsHook is kept as a field; the other two
        // are created fresh on each attach.
        jsBridge.addHandler(this.jsHook);
        jsBridge.addHandler(new JsDiagnosticsHandler());
        jsBridge.addHandler(new PlayerMessageHandler());
        flushPending();
        this.registry.onAttach(this.bridgeListener);
        Logger logger = AppGraph.INSTANCE.getLogger();
        if (logger.getConfig().getMinSeverity().compareTo(Severity.Info) <= 0) {
            logger.log(Severity.Info, "NetdiskHybrid", null, "Hybrid 会话就绪，已注册 " + this.registry.listProtocols().size() + " 个协议: " + CollectionsKt.joinToString(this.registry.listProtocols(), ", ", "", "", -1, "...", null));
        }
    }

    /**
     * An existing navigator is kept, so the first non-null one stays until attach replaces it.
     */
    public final void attachNavigatorIfAbsent(WebViewNavigator navigator) {
        if (this.navigator == null) {
            this.navigator = navigator;
        }
    }

    /**
     * Unlike close, this leaves pageReady unchanged, and the registry gets onDispose instead of
     * onDetach.
     */
    public final void dispose() {
        this.pendingQueue.clear();
        this.registry.onDispose(this.bridgeListener);
    }

    /**
     * Finds the handler by module and name, runs it, and turns its outcome into at most one direct
     * response.
     */
    public final void handleIncomingCall(StandardCall standardCall, NetdiskHybridCallSource netdiskHybridCallSource) {
        BridgeHandler handler = this.registry.findHandler(standardCall.getModule(), standardCall.getName());
        if (handler == null) {
            rejectUnhandledCall(standardCall, netdiskHybridCallSource);
            return;
        }
        Logger logger = AppGraph.INSTANCE.getLogger();
        if (logger.getConfig().getMinSeverity().compareTo(Severity.Info) <= 0) {
            logger.log(Severity.Info, "NetdiskHybrid", null, "协议命中 " + standardCall.getModule() + "." + standardCall.getName() + "，来源=" + netdiskHybridCallSource + "，params=" + standardCall.getParams().keySet() + "，cb=" + standardCall.getCallbackId());
        }
        HybridContext context = new HybridContext(standardCall, this.bridgeListener, netdiskHybridCallSource);
        Object outcome;
        // Any throwable from the handler becomes a Result failure, so a crashing handler still
        // produces a reply instead of propagating into the bridge handler.
        try {
            outcome = handler.resolve(context);
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        Throwable failure = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
        if (failure != null) {
            Logger logger2 = AppGraph.INSTANCE.getLogger();
            if (logger2.getConfig().getMinSeverity().compareTo(Severity.Warn) <= 0) {
                logger2.log(Severity.Warn, "NetdiskHybrid", failure, "handler 处理 " + standardCall.getModule() + "." + standardCall.getName() + " 抛异常");
            }
            // A failure is replaced by an error response with code 90002, which is then sent like
            // any other response below.
            outcome = new CallResult.Response(NetdiskHybridResponse.Companion.ofError(90002, "handler 内部错误"));
        }
        CallResult callResult = (CallResult) outcome;
        // A Response is sent at once to the call's callback id.
        if (callResult instanceof CallResult.Response) {
            respondToCallback(standardCall.getCallbackId(), ((CallResult.Response) callResult).getResponse());
            return;
        }
        // Ignored means the handler wants no reply, so nothing is sent.
        if (Intrinsics.areEqual(callResult, CallResult.Ignored.INSTANCE)) {
            return;
        }
        // Pending means the handler will answer later. HybridContext holds bridgeListener, whose
        // register leads to respondToCallback.
        if (!Intrinsics.areEqual(callResult, CallResult.Pending.INSTANCE)) {
            // Any other CallResult value is rejected with the exception Kotlin uses for a when
            // with no matching branch.
            throw new NoWhenBranchMatchedException();
        }
        Logger logger3 = AppGraph.INSTANCE.getLogger();
        if (logger3.getConfig().getMinSeverity().compareTo(Severity.Info) <= 0) {
            logger3.log(Severity.Info, "NetdiskHybrid", null, standardCall.getModule() + "." + standardCall.getName() + " 声明异步回调，等 handler 自己调 respond(cb=" + standardCall.getCallbackId() + ")");
        }
    }

    public final void enqueuePending(String method, JsonObject data, boolean envelope, boolean flattenResult, boolean directPayload) {
        // Queue is capped; the oldest entry is dropped once it is full
        if (this.pendingQueue.size() == 32) {
            // For example, with 32 entries queued, the entry at index 0 is removed and the new one
            // appended, which leaves 32.
            this.pendingQueue.remove(0);
            Logger logger = AppGraph.INSTANCE.getLogger();
            if (logger.getConfig().getMinSeverity().compareTo(Severity.Warn) <= 0) {
                logger.log(Severity.Warn, "NetdiskHybrid", null, "pageReady 前下发队列已满，丢弃最早的 " + StringHelpers.unwrap(method));
            }
        }
        // Only this method adds to the queue, and it adds after any eviction, so the queue never
        // holds more than 32 entries.
        this.pendingQueue.add(new PendingInvocation(method, data, envelope, flattenResult, directPayload, null));
        Logger logger2 = AppGraph.INSTANCE.getLogger();
        if (logger2.getConfig().getMinSeverity().compareTo(Severity.Info) <= 0) {
            logger2.log(Severity.Info, "NetdiskHybrid", null, "NA→FE 排队 method=" + StringHelpers.unwrap(method) + ", dataKeys=" + data.keySet() + ", pending=" + this.pendingQueue.size());
        }
    }

    /**
     * Does nothing until a navigator exists; pageReady is not checked here.
     */
    public final void flushPending() {
        if (this.navigator == null || this.pendingQueue.isEmpty()) {
            return;
        }
        // The queue is copied and cleared before sending, so if a send appends to pendingQueue
        // through enqueuePending, the loop is not disturbed and each entry is sent once per flush.
        List<PendingInvocation> list = CollectionsKt.toList(this.pendingQueue);
        this.pendingQueue.clear();
        for (PendingInvocation pendingInvocation : list) {
            sendPendingInvocation(pendingInvocation);
        }
    }

    public final FunctionInvoker getBridgeListener() {
        return this.bridgeListener;
    }

    public final CallHandler getInterceptor() {
        return this.interceptor;
    }

    /**
     * Needs both the navigator and the bridge name that attach stores; without either, nothing is
     * injected. The hook script is skipped for urls containing the excluded path, but a null url
     * still gets it. The bridge script is injected in every case that reaches the end.
     */
    public final void injectHookScripts(String url) {
        WebViewNavigator webViewNavigator = this.navigator;
        if (webViewNavigator == null) {
            return;
        }
        String str = this.bridgeName;
        if (str == null) {
            return;
        }
        if (url == null || !StringsKt.contains(url, "/kukuapp/common/site-admin/", false)) {
            webViewNavigator.evaluateJavaScript(ArgumentsKt.buildHookScript(str), result -> onHookScriptResult(result));
        }
        webViewNavigator.evaluateJavaScript(ScriptBuilder.buildBridgeScript(str), result -> onBridgeScriptResult(result));
    }

    /**
     * Before pageReady the call is queued. After it, the call is sent at once, or queued by
     * sendPendingInvocation if there is still no navigator.
     */
    public final void dispatchOrQueue(String method, JsonObject data, boolean envelope, boolean flattenResult, boolean directPayload) {
        if (!this.pageReady) {
            enqueuePending(method, data, envelope, flattenResult, directPayload);
            return;
        }
        sendPendingInvocation(new PendingInvocation(method, data, envelope, flattenResult, directPayload, null));
    }

    /**
     * Ignores pageReady entirely: the call is sent now if a navigator exists, and otherwise it is
     * logged and dropped without being queued.
     */
    public final void sendWhenAttached(String method, JsonObject data, boolean envelope, boolean flattenResult, boolean directPayload) {
        if (this.navigator == null) {
            Logger logger = AppGraph.INSTANCE.getLogger();
            if (logger.getConfig().getMinSeverity().compareTo(Severity.Warn) <= 0) {
                logger.log(Severity.Warn, "NetdiskHybrid", null, "会话还没 attach navigator，丢弃不等 pageReady 的下发 " + StringHelpers.unwrap(method));
            }
            return;
        }
        sendPendingInvocation(new PendingInvocation(method, data, envelope, flattenResult, directPayload, null));
    }

    /**
     * May be called repeatedly; each call just flushes whatever is queued at that moment.
     */
    public final void onPageReady() {
        this.pageReady = true;
        flushPending();
    }

    /**
     * Resets readiness so later invoke calls queue again, drops anything queued, and tells the
     * registry the listener is detached. The navigator and bridge name are kept.
     */
    public final void close() {
        this.pageReady = false;
        this.pendingQueue.clear();
        this.registry.onDetach(this.bridgeListener);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * An immutable record of one native-to-page call and the three flags that dispatchCall
     * receives. Equality and hashing cover all five fields.
     */
    public static final class PendingInvocation {
        public final String method;
        public final JsonObject data;
        public final boolean envelope;
        public final boolean flattenResult;
        public final boolean directPayload;

        /**
         * The extra marker parameter does nothing except forward to the main constructor.
         */
        public PendingInvocation(String method, JsonObject data, boolean envelope, boolean flattenResult, boolean directPayload, DefaultConstructorMarker marker) {
            this(method, data, envelope, flattenResult, directPayload);
        }

        public final JsonObject getData() {
            return this.data;
        }

        public final boolean isDirectPayload() {
            return this.directPayload;
        }

        public final boolean isEnvelope() {
            return this.envelope;
        }

        public final boolean isFlattenResult() {
            return this.flattenResult;
        }

        public final String getMethod() {
            return this.method;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PendingInvocation)) {
                return false;
            }
            PendingInvocation pendingInvocation = (PendingInvocation) other;
            // The method is compared through StringHelpers.equalsContent rather than equals, and
            // hashCode uses StringHelpers.hashOf for it.
            return StringHelpers.equalsContent(this.method, pendingInvocation.method) && Intrinsics.areEqual(this.data, pendingInvocation.data) && this.envelope == pendingInvocation.envelope && this.flattenResult == pendingInvocation.flattenResult && this.directPayload == pendingInvocation.directPayload;
        }

        @Override
        public int hashCode() {
            return (((((StringHelpers.hashOf(this.method) * 31) + this.data.hashCode()) * 31 + Boolean.hashCode(this.envelope)) * 31 + Boolean.hashCode(this.flattenResult)) * 31) + Boolean.hashCode(this.directPayload);
        }

        @Override
        public String toString() {
            String identity = StringHelpers.unwrap(this.method);
            JsonObject map = this.data;
            return "PendingInvocation(method=" + identity + ", data=" + map + ", envelope=" + this.envelope + ", flattenResult=" + this.flattenResult + ", directPayload=" + this.directPayload + ")";
        }

        public PendingInvocation(String method, JsonObject data, boolean envelope, boolean flattenResult, boolean directPayload) {
            Intrinsics.checkNotNullParameter(method, "method");
            Intrinsics.checkNotNullParameter(data, "data");
            this.method = method;
            this.data = data;
            this.envelope = envelope;
            this.flattenResult = flattenResult;
            this.directPayload = directPayload;
        }
    }
}
