/*
 * Adds start and end statistics events around `BaseBean` requests. `execBean` stamps `mStartTime`
 * and tracks `enterPointName`. Each response, network-failure or common-error handler then tracks
 * `endPointName` before delegating to the superclass. That event carries a result code, a
 * description, an optional trace code and the elapsed milliseconds. The process type, auto-retry
 * flag and event names must be set before `execBean` to appear in the start event.
 */
package com.dalvolor.lite.facerecognize.bean;

import android.content.Context;
import android.text.TextUtils;

import com.dalvolor.lite.facerecognize.statistic.LivenessStatistics;
import com.dxmpay.apollon.beans.BeanResponseBase;
import com.dxmpay.apollon.restnet.RestResponseEntity;
import com.dxmpay.wallet.core.beans.BaseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class FaceBaseBean extends BaseBean {

    private String processType2;

    private boolean autoRetry2;

    private String traceCode2;

    private String enterPointName;

    private String endPointName;

    public FaceBaseBean(Context context) {
        super(context);
    }

    @Override
    public <T, E> void execBean(Class<T> ct, Class<E> ce) {
        // Stamped before `reportStart`, so the end event's duration covers the start tracking and
        // the whole request.
        mStartTime = System.currentTimeMillis();
        reportStart();
        super.execBean(ct, ce);
    }

    @Override
    public <T1, E> void handleResponse(Class<T1> ct, Class<E> ce,
                                       RestResponseEntity<? extends BeanResponseBase> responseEntity) {
        // The trace code is stored before `reportStatistic` so that it can be appended to the end
        // event.
        saveTraceCode(responseEntity);

        if (responseEntity != null && responseEntity.getBody() != null) {
            reportStatistic(responseEntity.getBody().ret, responseEntity.getBody().msg);
        } else {
            // A missing response or body is reported as -4.
            reportStatistic(-4, "handleResponse中未返回content字段");
        }
        super.handleResponse(ct, ce, responseEntity);
    }

    @Override
    public void handleNetworkFailureError() {
        // Network failure is reported as -8.
        reportStatistic(-8, "无网络");
        super.handleNetworkFailureError();
    }

    @Override
    public void handleCommonErrors(Exception e) {
        // Common errors are reported as -402, with the exception message or fixed text when the
        // exception is null.
        reportStatistic(-402,
                (e != null) ? e.getMessage() : "调用了handleCommonErrors，但是Exception为null");
        super.handleCommonErrors(e);
    }

    public void saveTraceCode(RestResponseEntity responseEntity) {
        if (responseEntity != null) {
            List traceCodeList = responseEntity.getHeaderValue("tracecode");
            if (traceCodeList != null) {
                // The header list is stored in its `toString` form. For an `ArrayList` holding
                // "abc", that gives "[abc]".
                traceCode2 = traceCodeList.toString();
            }
        }
    }

    public void setIsAutoRetry(boolean isAutoRetry) {
        autoRetry2 = isAutoRetry;
    }

    public void setProcessType(String type) {
        processType2 = type;
    }

    public void setEnterPointName(String eventId) {
        enterPointName = eventId;
    }

    public void setEndPointName(String eventId) {
        endPointName = eventId;
    }

    private void reportStart() {
        List attrs = new ArrayList();
        attrs.add(LivenessStatistics.getInstance().getSessionId());
        attrs.add(processType2);
        attrs.add(autoRetry2 ? "1" : "0");
        LivenessStatistics.getInstance().track(enterPointName, attrs, null);
    }

    /**
     * Attributes are session id, process type, retry flag, code and description, plus the trace
     * code only when it is non-empty, so five or six entries.
     */
    private void reportStatistic(int result, String resultDesc) {
        List attrs = new ArrayList();
        attrs.add(LivenessStatistics.getInstance().getSessionId());
        attrs.add(processType2);
        attrs.add(autoRetry2 ? "1" : "0");
        attrs.add("" + result);
        attrs.add(resultDesc);
        if (!TextUtils.isEmpty(traceCode2)) {
            attrs.add(traceCode2);
        }
        Map map = new HashMap();
        map.put("duration", System.currentTimeMillis() - mStartTime);
        LivenessStatistics.getInstance().track(endPointName, attrs, map);
    }

    /**
     * `traceId` comes first only when non-null, then every other value follows in order, nulls
     * included. For example, `collectData(null, "a", "b")` gives [a, b].
     */
    public static List<String> collectData(String traceId, String... otherValues) {
        List<String> infos = new ArrayList<String>();
        if (traceId != null) {
            infos.add(traceId);
        }
        for (String value : otherValues) {
            infos.add(value);
        }
        return infos;
    }
}
