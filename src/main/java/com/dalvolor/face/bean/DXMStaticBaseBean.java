/*
 * Adds statistics reporting to BaseBean requests: one event when a request starts, and one when it
 * ends. The end event carries the result code, message, optional response trace code and elapsed
 * time. Callers set the process type, both event names and the retry flag before execBean, because
 * the start event reads them at that moment. Each result handler records its event and then
 * delegates to the BaseBean handler.
 */
package com.dalvolor.face.bean;

import android.content.Context;
import android.text.TextUtils;

import com.dalvolor.face.statistic.PageStatistic;
import com.dxmpay.apollon.beans.BeanResponseBase;
import com.dxmpay.apollon.restnet.RestResponseEntity;
import com.dxmpay.wallet.core.beans.BaseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class DXMStaticBaseBean<T> extends BaseBean<T> {
    private String mProcessType;
    private String mApiEnterPointName;
    private String mApiEndPointName;
    /**
     * Read from the "tracecode" response header. It is cleared nowhere in this class, so a value
     * from an earlier response on the same bean can appear in later reports.
     */
    private String mReponseHeadersTraceCode;
    private boolean mIsRetry;

    public DXMStaticBaseBean(Context context) {
        super(context);
    }

    public DXMStaticBaseBean(Context context, int maxRetryTimes) {
        super(context, maxRetryTimes);
    }

    public void setProcessType(String processType) {
        this.mProcessType = processType;
    }

    public void setEnterPointName(String apiEnterPointName) {
        this.mApiEnterPointName = apiEnterPointName;
    }

    public void setEndPointName(String apiEndPointName) {
        this.mApiEndPointName = apiEndPointName;
    }

    public void setIsAutoRetry(boolean isRetry) {
        this.mIsRetry = isRetry;
    }

    /**
     * Start event extras in order: session id, process type, and retry flag as "1" or "0", with no
     * params map.
     */
    private void reportEnterPoint() {

        List<String> extra = new ArrayList<String>();
        extra.add(PageStatistic.getInstance().getSessionId());
        extra.add(this.mProcessType);
        extra.add(this.mIsRetry ? "1" : "0");
        PageStatistic.getInstance().recordEvent(this.mApiEnterPointName, extra, null);
    }

    /**
     * End event extras repeat the three start values, then the code as text and the message, then
     * the trace code only when non-empty. The duration is now minus the inherited mStartTime; for
     * example, a start at 1000 ms and an end at 1350 ms reports 350.
     */
    public final void reportResult(int code, String msg) {
        List<String> extra = new ArrayList<String>();
        extra.add(PageStatistic.getInstance().getSessionId());
        extra.add(this.mProcessType);
        extra.add(this.mIsRetry ? "1" : "0");
        extra.add(code + "");
        extra.add(msg);
        if (!TextUtils.isEmpty(mReponseHeadersTraceCode)) {
            extra.add(mReponseHeadersTraceCode);
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("duration", System.currentTimeMillis() - mStartTime);

        PageStatistic.getInstance().recordEvent(this.mApiEndPointName, extra, params);
    }

    @Override
    public <T, E> void execBean(final Class<T> clazz, final Class<E> errClazz) {
        // The start time is set before the request runs, so the duration covers the whole call.
        // Without this line, reportResult would measure from a stale or zero start.
        mStartTime = System.currentTimeMillis();
        this.reportEnterPoint();
        super.execBean(clazz, errClazz);

    }

    public <T> void getHandleResponseHeadersForTraceCode(final RestResponseEntity<T> result) {
        if (result != null) {
            List<String> tracecodeList = result.getHeaderValue("tracecode");
            if (tracecodeList != null) {
                // Stores the list's toString form rather than a single value, so with standard
                // Java lists a single header value abc is stored as "[abc]".
                mReponseHeadersTraceCode = tracecodeList.toString();
            }
        }
    }

    @Override
    public void handleCommonErrors(Exception exception) {
        // Code -402 is used for common errors. A fixed Chinese message stating that the exception
        // was null stands in when there is no exception to read a message from.
        this.reportResult(-402, (exception != null ? exception.getMessage() : "调用了handleCommonErrors，但是Exception为null"));
        super.handleCommonErrors(exception);
    }

    @Override
    public void handleNetworkFailureError() {
        // Code -8, with a message saying there is no network.
        this.reportResult(-8, "无网络");
        super.handleNetworkFailureError();
    }

    @Override
    public <T1, E> void handleResponse(Class<T1> responseClass, Class<E> errorClass, RestResponseEntity<? extends BeanResponseBase> result) {
        // The trace code is captured first so the reportResult call below can include it.
        getHandleResponseHeadersForTraceCode(result);
        if (result != null && result.getBody() != null) {
            BeanResponseBase beanPayResponse = result.getBody();
            this.reportResult(beanPayResponse.ret, beanPayResponse.msg);
        } else {
            // Code -4 covers both a null result and a missing body.
            this.reportResult(-4, "handleResponse中未返回content字段");
        }
        super.handleResponse(responseClass, errorClass, result);
    }

}
