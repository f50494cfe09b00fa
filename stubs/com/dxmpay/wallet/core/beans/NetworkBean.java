/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): a wallet request. execBean runs it on
 * a background queue: the form (the bean's fields plus a nonce where asked) is posted to the bean's
 * URL through a RestTemplate with the wallet's interceptors; the reply envelope {ret, msg, content}
 * is read, ret 0 gives the content (as text for String, else mapped onto the response type, which
 * is checked and stored) to onBeanExecSuccess, any other ret its message to onBeanExecFailure. No
 * network gives -8, a failed or unreadable exchange -4. Answers arrive on the main thread. */
package com.dxmpay.wallet.core.beans;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.apollon.utils.NetworkUtils;
import com.dxmpay.apollon.beans.ApollonBean;
import com.dxmpay.apollon.beans.BeanResponseBase;
import com.dxmpay.apollon.beans.IBeanResponse;
import com.dxmpay.apollon.beans.IBeanResponseCallback;
import com.dxmpay.apollon.restnet.RestNameValuePair;
import com.dxmpay.apollon.restnet.RestResponseEntity;
import com.dxmpay.apollon.restnet.RestTemplate;
import com.dxmpay.apollon.restnet.converter.GsonHttpMessageConverter;
import com.dxmpay.apollon.restnet.rest.RestHttpRequestInterceptor;
import com.dxmpay.apollon.taskmanager.TaskManager;
import com.dxmpay.apollon.utils.BussinessUtils;
import com.dxmpay.apollon.utils.JsonUtils;
import com.dxmpay.apollon.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class NetworkBean extends ApollonBean {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public int beanType;
    public long mStartTime;
    public int mRetCode;
    public String mRetMsg;
    protected RestTemplate mRestTemplate;
    private final String taskId = UUID.randomUUID().toString();

    public NetworkBean(Context context) {
        this(context, 0);
    }

    public NetworkBean(Context context, int beanType) {
        super(context);
        this.beanType = beanType;
    }

    public abstract String getUrl();

    public abstract List<RestNameValuePair> generateRequestParam();

    public boolean needNonce() {
        return false;
    }

    public String getEncode() {
        return "UTF-8";
    }

    /** The bean's form fields (a list the caller may add to), with a fresh nonce where the bean asks for one. */
    public List<RestNameValuePair> getRequestParams() {
        List<RestNameValuePair> params = new ArrayList<>();
        List<RestNameValuePair> own = generateRequestParam();
        if (own != null) {
            params.addAll(own);
        }
        if (needNonce()) {
            params.add(new RestNameValuePair("nonce", UUID.randomUUID().toString().replace("-", "")));
        }
        return params;
    }

    public void prepareRestTemplate() {
        mRestTemplate = new RestTemplate(mContext, BussinessUtils.getUA(mContext), "bean http request");
        List<RestHttpRequestInterceptor> interceptors = new ArrayList<>();
        interceptors.add(beanType == 1 ? new CometHttpRequestInterceptor() : new EbpayHttpRequestInterceptor());
        if (beanType != 2) {
            interceptors.add(new LoginStatusHttpRequestInterceptor());
        }
        mRestTemplate.setRequestInterceptor(interceptors);
        mRestTemplate.setMessageConverter(new GsonHttpMessageConverter());
        mRestTemplate.setStartTime(mStartTime);
    }

    public <R> void execBean(Class<R> responseType) {
        execBean(responseType, null);
    }

    public <R, E> void execBean(final Class<R> responseType, final Class<E> errorType) {
        TaskManager.getInstance("BeanTask").addTask(getClass().getName(), taskId, new Runnable() {
            @Override
            public void run() {
                prepareRestTemplate();
                if (mContext == null || !NetworkUtils.isNetworkAvailable(mContext)) {
                    handleNetworkFailureError();
                    return;
                }
                executeAndHandleResponse(responseType, errorType);
            }
        });
    }

    public <R, E> void executeAndHandleResponse(Class<R> responseType, Class<E> errorType) {
        RestResponseEntity<BeanResponseBase> entity;
        try {
            entity = mRestTemplate.postForEntity(getUrl(), getRequestParams(), getEncode(), BeanResponseBase.class);
        } catch (RuntimeException e) {
            handleCommonErrors(e);
            return;
        }
        handleResponseHeaders(entity);
        handleResponse(responseType, errorType, entity);
    }

    public void handleResponseHeaders(RestResponseEntity<?> entity) {
    }

    public <R, E> void handleResponse(Class<R> responseType, Class<E> errorType,
                                      RestResponseEntity<? extends BeanResponseBase> entity) {
        BeanResponseBase base = entity == null ? null : entity.getBody();
        if (base == null) {
            fail(-4, ResUtils.getString(mContext, "dxm_ebpay_resolve_error"));
            return;
        }
        mRetCode = base.getServerReturnValue(responseType);
        mRetMsg = base.msg;
        if (mRetCode != 0) {
            fail(mRetCode, base.msg);
        } else if (responseType == null) {
            succeed(null, base.getRealResponseContent());
        } else if (JsonUtils.DataType.isString(responseType)) {
            succeed(base.body, base.msg);
        } else {
            Object response;
            try {
                response = JsonUtils.fromJson(base.getRealResponseContent(), responseType);
            } catch (org.json.JSONException e) {
                response = null;
            }
            if (response == null) {
                fail(-4, ResUtils.getString(mContext, "dxm_ebpay_resolve_error"));
                return;
            }
            if (response instanceof IBeanResponse) {
                IBeanResponse checked = (IBeanResponse) response;
                if (!checked.checkResponseValidity()) {
                    fail(-4, ResUtils.getString(mContext, "dxm_ebpay_resolve_error"));
                    return;
                }
                checked.storeResponse(mContext);
            }
            succeed(response, base.msg);
        }
    }

    public void handleNetworkFailureError() {
        mRetCode = -8;
        fail(-8, ResUtils.getString(mContext, "dxm_ebpay_no_network"));
    }

    public void handleCommonErrors(Exception e) {
        mRetCode = -4;
        mRetMsg = e == null ? null : e.getMessage();
        fail(-4, ResUtils.getString(mContext, "dxm_ebpay_resolve_error"));
    }

    @Override
    public void destroyBean() {
        super.destroyBean();
        TaskManager.getInstance("BeanTask").cancelTask(getClass().getName(), taskId);
    }

    private void succeed(final Object response, final String message) {
        final IBeanResponseCallback callback = mRspCallback;
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onBeanExecSuccess(getBeanId(), response, message);
            }
        });
    }

    private void fail(final int code, final String message) {
        final IBeanResponseCallback callback = mRspCallback;
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onBeanExecFailure(getBeanId(), code, message);
            }
        });
    }
}
