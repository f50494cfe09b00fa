/*
 * Keeps named duration flows for the platform layer. platformBeginDuration starts a UBC flow and
 * stores it under its flowId in a concurrent map. platformEndDuration or platformCancelDuration
 * then removes that entry and ends or cancels the flow through the manager from UbcProtocolImpl.
 * Unlike the single flow in UbcProtocolImpl, several flowIds can be open at once. Parameters
 * arrive as JSON strings, and SDK or parse errors inside the try blocks are caught and dropped.
 */
package cn.evterel.app.foundation.ubc;

import com.baidu.ubc.Flow;
import com.baidu.ubc.UBCManager;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.Result;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import org.json.JSONObject;

public final class UbcReporter_androidKt {
    
    private static final java.lang.String TAG = "UbcReporter";
    
    /**
     * flowId → Flow 映射
     *
     * 支持多个并发 duration flow（不同 flowId 可同时存在）
     * - begin 时 put
     * - end / cancel 时 remove + 调百度
     * - ConcurrentHashMap 线程安全，begin / end 可来自不同线程
     */
    private static final java.util.concurrent.ConcurrentHashMap<java.lang.String, com.baidu.ubc.Flow> durationFlows = new ConcurrentHashMap<>();
    
    public static final void platformBeginDuration(java.lang.String flowId, java.lang.String paramsJson) {
        Intrinsics.checkNotNullParameter(flowId, "flowId");
        Intrinsics.checkNotNullParameter(paramsJson, "paramsJson");
        Object result;
        try {
            UBCManager manager = UbcProtocolImpl.INSTANCE.ubcManager$ubc_service_release();
            if (manager == null) {
                return;
            }
            // flowId is also the UBC event id. If paramsJson does not parse as a JSON object, the
            // constructor throws and the whole begin is abandoned in the outer catch.
            Flow flow = manager.beginFlow(flowId, new JSONObject(paramsJson));
            if (flow == null) {
                return;
            }
            // 同一 flowId 已有未结束的 flow 时取消旧的
            Flow previous = durationFlows.put(flowId, flow);
            Object cancelResult;
            if (previous != null) {
                Object cancelOutcome;
                // Has its own try so that a failing cancel still leaves the new flow stored.
                try {
                    manager.flowCancel(previous);
                    cancelOutcome = Unit.INSTANCE;
                } catch (Throwable e) {
                    cancelOutcome = ResultKt.createFailure(e);
                }
                cancelResult = cancelOutcome;
            } else {
                cancelResult = null;
            }
            result = cancelResult;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
    }
    
    public static final void platformCancelDuration(java.lang.String flowId) {
        Intrinsics.checkNotNullParameter(flowId, "flowId");
        // The entry is removed before the manager lookup, so it is gone even when no manager is
        // found and the flow is not cancelled.
        Flow flow = durationFlows.remove(flowId);
        if (flow != null) {
            Object result;
            try {
                UBCManager manager = UbcProtocolImpl.INSTANCE.ubcManager$ubc_service_release();
                if (manager == null) {
                    return;
                }
                manager.flowCancel(flow);
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
        }
    }
    
    public static final void platformEndDuration(java.lang.String flowId, java.lang.String paramsJson) {
        Intrinsics.checkNotNullParameter(flowId, "flowId");
        Intrinsics.checkNotNullParameter(paramsJson, "paramsJson");
        Flow flow = durationFlows.remove(flowId);
        if (flow != null) {
            Object result;
            try {
                UBCManager manager = UbcProtocolImpl.INSTANCE.ubcManager$ubc_service_release();
                if (manager == null) {
                    return;
                }
                // paramsJson is passed to the SDK as a raw string without parsing, and it has to
                // be set before flowEnd.
                manager.flowSetValueWithDuration(flow, paramsJson);
                manager.flowEnd(flow);
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
        }
    }
    
    /**
     * 解析 params JSON 后交给 [UbcProtocolImpl.logEvent] 上报。
     */
    public static final void platformLogEvent(java.lang.String ubcId, java.lang.String paramsJson) {
        Intrinsics.checkNotNullParameter(ubcId, "ubcId");
        Intrinsics.checkNotNullParameter(paramsJson, "paramsJson");
        Object result;
        try {
            // A malformed paramsJson throws in the JSONObject constructor and is caught here, so
            // nothing is sent.
            UbcProtocolImpl.INSTANCE.logEvent(ubcId, new JSONObject(paramsJson));
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
    }
}
