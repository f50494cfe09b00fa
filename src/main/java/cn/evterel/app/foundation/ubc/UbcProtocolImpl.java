/*
 * Bridges UbcProtocol calls onto the Baidu UBC SDK. Each log method looks up the UBCManager
 * through UbcSdk on every call, builds a JSONObject from the non-empty from/page/source/value plus
 * ext, tags it with a type ("clk", "display" or "duration") and hands it to the manager. Failures
 * inside the try blocks, including a missing manager, are caught, so the caller never sees them.
 * Duration tracking keeps a single Flow in a static field, so begin and end calls must come in
 * pairs. A second begin before an end replaces the first flow without ending it.
 */
package cn.evterel.app.foundation.ubc;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.baidu.ubc.Flow;
import com.baidu.ubc.UBCManager;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Result;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import newhome.UbcSdk;

import org.json.JSONObject;

/**
 * Baidu UBC 协议实现
 *
 * 桥接百度 UBC SDK 与业务接口
 */
@StabilityInferred(parameters = 0)
public final class UbcProtocolImpl implements cn.evterel.app.foundation.ubc.UbcProtocol {
    private static final String KEY_EXT = "ext";
    private static final String KEY_FROM = "from";
    private static final String KEY_PAGE = "page";
    private static final String KEY_SOURCE = "source";
    private static final String KEY_TYPE = "type";
    private static final String KEY_VALUE = "value";
    
    private static final java.lang.String TAG = "UbcProtocolImpl";
    
    /**
     * The one open duration flow shared by logBeginDuration and logEndDuration, or null when none
     * is open.
     */
    private static Flow mFlow;
    public static final UbcProtocolImpl INSTANCE = new UbcProtocolImpl();
    /**
     * Becomes true the first time the manager lookup throws or finds nothing, and is never reset
     * here.
     */
    private static final java.util.concurrent.atomic.AtomicBoolean serviceUnavailableLogged = new AtomicBoolean(false);
    public static final int $stable = 8;
    
    private UbcProtocolImpl() {
        super();
    }
    
    /**
     * 从 UBC 服务注册表获取 UBCManager；未注册或获取异常时返回 null。
     */
    public final UBCManager ubcManager$ubc_service_release() {
        // Holds either the manager or a Result.Failure that wraps the thrown exception, so one
        // variable carries both outcomes.
        Object result;
        try {
            result = (UBCManager) UbcSdk.getService(UBCManager.SERVICE_REFERENCE);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            INSTANCE.logServiceUnavailableOnce("getService threw", error);
        }
        // A failure becomes null here, so a throwing lookup and an unregistered service both
        // return null. Every caller treats null as "drop this event".
        UBCManager manager = (UBCManager) ((result instanceof Result.Failure) ? null : result);
        if (manager == null) {
            logServiceUnavailableOnce("service not registered", null);
        }
        return manager;
    }
    
    /**
     * 标记服务不可用已出现过。
     */
    private final void logServiceUnavailableOnce(java.lang.String message, java.lang.Throwable tr) {
        // compareAndSet only moves false to true, so repeated failures leave the flag as it is.
        serviceUnavailableLogged.compareAndSet(false, true);
    }
    
    /**
     * 拼装 UBC params：非空的 from/page/source/value，以及 ext。
     */
    private final org.json.JSONObject generateParams(java.lang.String from, java.lang.String page, java.lang.String source, java.lang.String value, org.json.JSONObject ext) {
        JSONObject params = new JSONObject();
        Object result;
        try {
            // TextUtils.isEmpty treats null and "" alike. For example, from="feed", page=null,
            // value="" and no ext produce {"from":"feed"}.
            if (!TextUtils.isEmpty(from)) {
                params.put(KEY_FROM, from);
            }
            if (!TextUtils.isEmpty(page)) {
                params.put(KEY_PAGE, page);
            }
            if (!TextUtils.isEmpty(source)) {
                params.put(KEY_SOURCE, source);
            }
            if (!TextUtils.isEmpty(value)) {
                params.put(KEY_VALUE, value);
            }
            if (ext != null) {
                // ext is nested as one object under "ext" rather than merged into the top level,
                // so a "type" key inside ext cannot clash with the type set by the callers.
                params.put(KEY_EXT, ext);
            }
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // If a put throws, the keys added before it are still returned.
        return params;
    }
    
    @java.lang.Override()
    public void logClick(String ubcId, String from, String page, String source, String value, JSONObject ext) {
        Intrinsics.checkNotNullParameter(ubcId, "ubcId");
        Object result;
        try {
            UBCManager manager = ubcManager$ubc_service_release();
            if (manager == null) {
                return;
            }
            JSONObject params = generateParams(from, page, source, value, ext);
            // "clk" marks a click. generateParams never writes "type", so this is the only type
            // key.
            params.put(KEY_TYPE, "clk");
            manager.onEvent(ubcId, params);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
    }
    
    @java.lang.Override()
    public void logDisplay(String ubcId, String from, String page, String source, String value, JSONObject ext) {
        Intrinsics.checkNotNullParameter(ubcId, "ubcId");
        Object result;
        try {
            UBCManager manager = ubcManager$ubc_service_release();
            if (manager == null) {
                return;
            }
            JSONObject params = generateParams(from, page, source, value, ext);
            params.put(KEY_TYPE, "display");
            manager.onEvent(ubcId, params);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
    }
    
    @java.lang.Override()
    public void logBeginDuration(String ubcId, String from, String page, String source, JSONObject ext) {
        Intrinsics.checkNotNullParameter(ubcId, "ubcId");
        Object result;
        try {
            UBCManager manager = ubcManager$ubc_service_release();
            if (manager == null) {
                return;
            }
            // "" as the value means no "value" key is written, because empty strings are skipped.
            JSONObject params = generateParams(from, page, source, "", ext);
            params.put(KEY_TYPE, "duration");
            // Overwrites any flow left open by an earlier begin, and this class keeps no other
            // reference to that earlier flow.
            mFlow = manager.beginFlow(ubcId, params);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
    }
    
    @java.lang.Override()
    public void logEndDuration(String from, String page, String source, JSONObject ext) {
        // Read before the try so that the static field can be cleared afterwards, whatever the
        // outcome.
        Flow flow = UbcProtocolImpl.mFlow;
        Object result;
        try {
            if (flow == null) {
                return;
            }
            UBCManager manager = ubcManager$ubc_service_release();
            if (manager == null) {
                return;
            }
            JSONObject params = generateParams(from, page, source, "", ext);
            params.put(KEY_TYPE, "duration");
            // The duration params are attached as a JSON string and must be set before flowEnd
            // closes the flow.
            manager.flowSetValueWithDuration(flow, params.toString());
            manager.flowEnd(flow);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // Cleared after the try, so the flow is dropped even when the manager is missing or the
        // SDK throws. A repeated end without a new begin then returns at the null check.
        UbcProtocolImpl.mFlow = null;
    }
    
    @java.lang.Override()
    public void logEvent(String ubcId, JSONObject params) {
        Intrinsics.checkNotNullParameter(ubcId, "ubcId");
        Object result;
        try {
            UBCManager manager = ubcManager$ubc_service_release();
            if (manager == null) {
                return;
            }
            // params go to the SDK as given, with no from/page fields or type key added.
            manager.onEvent(ubcId, params);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
    }
    
    @java.lang.Override()
    public void logSlide(String ubcId, String from, String page, String source, JSONObject ext) {
        Intrinsics.checkNotNullParameter(ubcId, "ubcId");
        Object result;
        try {
            UBCManager manager = ubcManager$ubc_service_release();
            if (manager == null) {
                return;
            }
            JSONObject params = generateParams(from, page, source, "", ext);
            // Slides are sent with the same "display" type as logDisplay and never carry a value.
            params.put(KEY_TYPE, "display");
            manager.onEvent(ubcId, params);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
    }
}
