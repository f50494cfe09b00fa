/*
 * Wraps `OtherBean` requests with start and end statistics events. `execBean` stamps `mStartTime`
 * and tracks `startEventName`. `reportEnd` tracks `endEventName` with a code, a detail, the
 * optional trace code and the elapsed milliseconds. It is called from `executeAndHandleResponse`
 * with the superclass's `mRetCode`/`mRetMsg`, and from each response, network-failure and
 * common-error handler with that handler's own code. `handleResponseHeaders` fills `traceCode` so
 * that later end events can include it.
 */
package com.dalvolor.lite.facerecognize.bean;

import android.content.Context;
import android.text.TextUtils;

import com.dalvolor.lite.facerecognize.statistic.LivenessStatistics;
import com.dxmpay.apollon.beans.BeanResponseBase;
import com.dxmpay.apollon.restnet.RestResponseEntity;
import com.dxmpay.wallet.core.beans.OtherBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class FaceOtherBean extends OtherBean {

    public String processType;

    public boolean autoRetry;

    public String traceCode;

    public String startEventName;

    public String endEventName;

    public FaceOtherBean(Context context) {
        super(context);
    }

    public void setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
    }

    public void setStartEventName(String eventId) {
        startEventName = eventId;
    }

    public void setEndEventName(String eventId) {
        endEventName = eventId;
    }

    public void setProcessType2(String type) {
        processType = type;
    }

    private void reportStart() {
        List attrs = new ArrayList();
        attrs.add(LivenessStatistics.getInstance().getSessionId());
        attrs.add(processType);
        // Unlike `FaceBaseBean`, the start event carries a fixed "5" as its third attribute, so it
        // has four entries.
        attrs.add("5");
        attrs.add(autoRetry ? "1" : "0");
        LivenessStatistics.getInstance().track(startEventName, attrs, null);
    }

    private void reportEnd(int retCode, String retDetail) {
        List attrs = new ArrayList();
        attrs.add(LivenessStatistics.getInstance().getSessionId());
        attrs.add(processType);
        attrs.add(autoRetry ? "1" : "0");
        attrs.add("" + retCode);
        attrs.add(retDetail);
        if (!TextUtils.isEmpty(traceCode)) {
            attrs.add(traceCode);
        }
        Map map = new HashMap();
        map.put("duration", System.currentTimeMillis() - mStartTime);
        LivenessStatistics.getInstance().track(endEventName, attrs, map);
    }

    @Override
    public void execBean(Class ct, Class ce) {
        mStartTime = System.currentTimeMillis();
        reportStart();
        super.execBean(ct, ce);
    }

    @Override
    public void executeAndHandleResponse(Class ct, Class ce) {
        super.executeAndHandleResponse(ct, ce);
        // Both branches report. The `else` branch's concatenation turns a null `mRetMsg` into the
        // text "null".
        if (mRetCode == 0) {
            reportEnd(mRetCode, mRetMsg);
        } else {
            reportEnd(mRetCode, "" + mRetMsg);
        }
    }

    @Override
    public void handleResponseHeaders(RestResponseEntity responseEntity) {
        // The header list is stored in its `toString` form, and only when the header is present.
        if (responseEntity != null) {
            List traceCodeList = responseEntity.getHeaderValue("tracecode");
            if (traceCodeList != null) {
                traceCode = traceCodeList.toString();
            }
        }
    }

    @Override
    public void handleResponse(Class ct, Class ce, RestResponseEntity responseEntity) {
        if (responseEntity != null && responseEntity.getBody() != null) {
            reportEnd(((BeanResponseBase) responseEntity.getBody()).ret,
                    ((BeanResponseBase) responseEntity.getBody()).msg);
        } else {
            // A missing response or body is reported as -4.
            reportEnd(-4, "handleResponse中未返回content字段");
        }
        super.handleResponse(ct, ce, responseEntity);
    }

    @Override
    public void handleNetworkFailureError() {
        // Network failure is reported as -8.
        reportEnd(-8, "无网络");
        super.handleNetworkFailureError();
    }

    @Override
    public void handleCommonErrors(Exception e) {
        // Common errors are reported as -4021, with the exception message or fixed text when the
        // exception is null.
        reportEnd(-4021,
                (e != null) ? e.getMessage() : "调用了handleCommonErrors，但是Exception为null");
        super.handleCommonErrors(e);
    }

}
