/*
 * Uploads in-memory files to the server as one multipart POST and turns the reply into bean
 * callbacks. execBean records the start time, and prepareRestTemplate builds the RestTemplate with
 * its interceptors and Gson converter. executeAndHandleResponse builds the entity from the queued
 * files, the request params and an encrypted video_key. It then posts the entity, reports the
 * result code and duration to the statistics managers, and hands the BeanResponseBase to
 * dispatchResponse. That method calls mRspCallback with success or failure. The files list,
 * listener, mStartTime and mRspCallback are state shared across these calls, and destroyBean
 * resets it.
 */
package com.dalvolor.lite.facerecognize.restnet.bean;

import android.content.Context;
import android.net.Uri;

import com.dalvolor.lite.facerecognize.util.DXMMd5Utils;
import com.dxmpay.apollon.armor.SecurePay;
import com.dxmpay.apollon.beans.BeanResponseBase;
import com.dxmpay.apollon.beans.IBeanResponse;
import com.dxmpay.apollon.restnet.RestMultipartEntity;
import com.dxmpay.apollon.restnet.RestNameValuePair;
import com.dxmpay.apollon.restnet.RestResponseEntity;
import com.dxmpay.apollon.restnet.RestRuntimeException;
import com.dxmpay.apollon.restnet.RestTemplate;
import com.dxmpay.apollon.restnet.converter.GsonHttpMessageConverter;
import com.dxmpay.apollon.restnet.rest.RestHttpRequestInterceptor;
import com.dxmpay.apollon.taskmanager.TaskManager;
import com.dxmpay.apollon.utils.BussinessUtils;
import com.dxmpay.apollon.utils.JsonUtils;
import com.dxmpay.apollon.utils.ResUtils;
import com.dxmpay.wallet.core.beans.CometHttpRequestInterceptor;
import com.dxmpay.wallet.core.beans.EbpayHttpRequestInterceptor;
import com.dxmpay.wallet.core.beans.LoginStatusHttpRequestInterceptor;
import com.dxmpay.wallet.core.beans.NetworkBean;
import com.dxmpay.wallet.core.utils.LogUtil;
import com.dxmpay.wallet.statistics.NetStepStatManager;
import com.dxmpay.wallet.statistics.api.StatisticManager;
import com.dxmpay.wallet.utils.StatHelper;

import java.io.ByteArrayInputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public abstract class DXMUploadBean extends NetworkBean {
  /**
   * Used as the log tag and also as the task group name when destroyBean cancels the upload task.
   */
  public static final String LOG_TAG =DXMUploadBean.class.getSimpleName();
  /**
   * When beanType equals this value, prepareRestTemplate installs the Comet interceptor instead of
   * the Ebpay one.
   */
  public static final int COMET_BEAN = 1;
  /**
   * Files become parts in the order they were added; addFile never adds a null, and destroyBean
   * empties the list.
   */
  protected List<UploadFile> files = new ArrayList<UploadFile>();
  /**
   * Cancelled in the "UploadBeanTask" TaskManager under LOG_TAG by destroyBean.
   */
  public String taskId = "";
  public String randomKey;
  /**
   * Attached to the entity when buildMultipartEntity runs, so a listener set afterwards does not
   * reach an entity that was already built.
   */
  public RestMultipartEntity.ProgressListener listener;

  public DXMUploadBean(Context context) {
    super(context);
  }

  public DXMUploadBean(Context context, int beanType) {
    super(context, beanType);
  }

  /**
   * 上报视频上传数据,包含上传接口返回码和上传耗时
   */
  private void reportUploadStat(int ret) {
    // Duration is measured from mStartTime, which execBean sets, so it covers building the entity
    // and the network round trip.
    long costTime = System.currentTimeMillis() - mStartTime;
    try {
      // Only MalformedURLException is caught: if getUrl is not a valid absolute URL, nothing is
      // reported and the error is only logged.
      URL url = new URL(getUrl());
      List<String> statDatas = StatHelper.collectData(url.getPath(), ret + "");
      Map<String, Object> values = new HashMap<String, Object>();
      values.put("duration", costTime);
      NetStepStatManager.getInstance().statist(Uri.parse(getUrl()).getPath(),mStartTime,costTime,statDatas);
      StatisticManager.onEventWithValues("apiUploadResult", statDatas, values);
    } catch (MalformedURLException e) {
      LogUtil.e(LOG_TAG, e.getMessage(), e);
    }
  }

  public void addFile(UploadFile uploadFile) {
    if (uploadFile != null) {
      this.files.add(uploadFile);
    }
  }

  @Override
  public void destroyBean() {
    // After this, dispatchResponse and the timeout branch find no callback, so a result that
    // arrives late reaches no caller.
    mRspCallback = null;
    TaskManager.getInstance("UploadBeanTask").cancelTask(LOG_TAG, taskId);
    if (mRestTemplate != null) {
      mRestTemplate.setRequestInterceptor(null);
    }
    files.clear();
  }

  @Override
  public void execBean(Class responseType) {
    // Must run before super.execBean so that both the duration stats and prepareRestTemplate's
    // setStartTime measure from this point.
    mStartTime = System.currentTimeMillis();
    super.execBean(responseType);
  }

  public boolean needCheckClientSign() {
    return false;
  }

  @Override
  public boolean needNonce() {
    return true;
  }

  @Override
  public void executeAndHandleResponse(Class responseType, Class errorType) {
    // process http POST
    try {
      // Only the time spent building the entity is timed here and reported separately from the
      // total upload time.
      long buildParamsStartTime = System.currentTimeMillis();
      RestMultipartEntity entity = buildMultipartEntity();
      long buildParamsCostTime = System.currentTimeMillis() - buildParamsStartTime;
      //上报请求参数拼接耗时
      NetStepStatManager.getInstance().recordBuildParamsCost(Uri.parse(getUrl()).getPath(), mStartTime, buildParamsCostTime);
      // The body is always read as BeanResponseBase; the typed parse into responseType happens
      // later, in dispatchResponse.
      BeanResponseBase beanResponseBase = mRestTemplate.postMultipartForObject(getUrl(),
          entity, getEncode(), BeanResponseBase.class);
      entity.closeOutStream();
      // A null reply is reported with the same -4 code used for exceptions.
      if (beanResponseBase != null) {
        reportUploadStat(beanResponseBase.ret);
      } else {
        reportUploadStat(-4);
      }
      dispatchResponse(responseType, null, beanResponseBase);
    } catch (Exception e) {
      // Every exception is reported as -4 before the code chooses which callback path to take.
      reportUploadStat(-4);
      // A timeout fails the call directly with a localized message. Any other error goes through
      // dispatchResponse with null, which yields "beanResponseBase is null".
      if (e instanceof RestRuntimeException
          && ((RestRuntimeException) e).contains(SocketTimeoutException.class)) {
        // 超时，直接回调失败
        if (mRspCallback != null) {
          mRspCallback
              .onBeanExecFailure(getBeanId(), -4,
                  ResUtils.getString(mContext, "dxm_ebpay_resolve_error"));
        }
      } else {
        dispatchResponse(responseType, null, null);
      }
      LogUtil.e(LOG_TAG, e.getMessage(), e);
    }
  }

  /**
   * File parts are added first and the name/value params after them. Entries that are null or have
   * null data are skipped.
   */
  public final RestMultipartEntity buildMultipartEntity() {
    RestMultipartEntity entity = new RestMultipartEntity();
    List<RestNameValuePair> requestParams = getRequestParams();
    boolean videoKeyAdded = false;
    for (int i = 0; i < files.size(); i++) {
      boolean lastOne = false;
      // Only the entry at index size-1 is flagged last, so if that entry is null or has no data,
      // no added part carries the flag.
      if (i == files.size() - 1) {
        lastOne = true;
      }
      UploadFile uploadFile = files.get(i);
      if (uploadFile != null && uploadFile.data != null) {
        if (files.size() > 0) {
          if (!videoKeyAdded) {
            // 加密上传视频文件key
            byte[] originData0 = Arrays.copyOf(uploadFile.data, uploadFile.data.length);
            ByteArrayInputStream video_in_0 = new ByteArrayInputStream(originData0);
            String md5_0 = DXMMd5Utils.getMd5FromInputStream(video_in_0);
            String encriptKey_0 = SecurePay.getInstance().encrypt(md5_0);
            // This adds to the list from getRequestParams, so that list must be mutable and
            // non-null whenever some file has data.
            requestParams.add(new RestNameValuePair("video_key", encriptKey_0));
            videoKeyAdded = true;
          }
          ByteArrayInputStream dataIn = new ByteArrayInputStream(uploadFile.data);
          entity.addPart(uploadFile.fieldName, uploadFile.fileName, dataIn, uploadFile.mimeType, lastOne);
        }
      }
    }
    // Each param, including the added video_key, becomes a plain text part.
    if (requestParams != null) {
      for (RestNameValuePair rpv : requestParams) {
        entity.addPart(rpv.getName(), rpv.getValue());
      }
    }
    entity.setProgressListener(listener);
    return entity;
  }

  /**
   * Returns null on JSONException, which dispatchResponse reports as "json format is error".
   */
  public final Object parseJson(String response, Class responseType) {
    try {
      return JsonUtils.fromJson(response, responseType);
    } catch (JSONException e) {
      LogUtil.e(LOG_TAG, e.getMessage(), e);
    }
    return null;
  }

  /**
   * Left empty because executeAndHandleResponse handles the reply itself through dispatchResponse.
   */
  @Override
  public void handleResponse(Class responseType, Class errorType, RestResponseEntity restResponseEntity) {

  }

  /**
   * Does nothing when no callback is set. The server return code is checked first, and any nonzero
   * value fails with the server's msg. A null responseType passes the raw content as the message.
   * A string type passes the content as the result. Any other type is parsed, checked and stored
   * before success is reported.
   */
  public final void dispatchResponse(Class responseType, Class errorType, BeanResponseBase beanResponseBase) {
    if (mRspCallback != null) {
      if (beanResponseBase == null) {
        mRspCallback.onBeanExecFailure(getBeanId(),
            -4,
            "beanResponseBase is null");
        return;
      }
      int errorCodeType = beanResponseBase.getServerReturnValue(responseType);
      if (errorCodeType != 0) {
        mRspCallback.onBeanExecFailure(getBeanId(), errorCodeType, beanResponseBase.msg);
      } else {
        // 业务自己处理，只返回成功和信息
        if (responseType == null) {
          mRspCallback.onBeanExecSuccess(getBeanId(), null, beanResponseBase.getRealResponseContent());
          // 字符串结果只是透传给业务数据
        } else if (JsonUtils.DataType.isString(responseType)) {
          mRspCallback.onBeanExecSuccess(getBeanId(), beanResponseBase.getRealResponseContent(), null);
        } else {
          // The parsed object is cast to IBeanResponse, so responseType must implement it.
          Object responseBean = parseJson(beanResponseBase.getRealResponseContent(),
              responseType);
          if (responseBean != null) {
            IBeanResponse response = (IBeanResponse) responseBean;
            if (response.checkResponseValidity()) { // 验证响应是否有效
              // The response is stored in the context before the success callback, so the caller
              // sees the stored state.
              response.storeResponse(mContext);
              mRspCallback.onBeanExecSuccess(getBeanId(), responseBean, beanResponseBase.msg);
            } else {
              if (mRspCallback != null) {
                mRspCallback.onBeanExecFailure(getBeanId(),
                    -4,
                    "check response is invalid");
              }
            }
          } else {
            if (mRspCallback != null) {
              mRspCallback.onBeanExecFailure(getBeanId(),
                  -4,
                  "json format is error");
            }
          }
        }
      }
    }
  }

  @Override
  public void prepareRestTemplate() {
    // A new template is created on each call, replacing any earlier one and its interceptors.
    mRestTemplate = new RestTemplate(mContext, BussinessUtils.getUA(mContext), "upload bean http request");

    List<RestHttpRequestInterceptor> interceptors = new ArrayList<RestHttpRequestInterceptor>();
    if (beanType == COMET_BEAN) {
      interceptors.add(new CometHttpRequestInterceptor());
    } else {
      interceptors.add(new EbpayHttpRequestInterceptor());
    }

    // For beanType 2 the login-status interceptor is left out; every other type gets it.
    if (2 != beanType) {
      interceptors.add(new LoginStatusHttpRequestInterceptor());
    }
    mRestTemplate.setRequestInterceptor(interceptors);

    GsonHttpMessageConverter gsonConverter = new GsonHttpMessageConverter();
    mRestTemplate.setMessageConverter(gsonConverter);
    // Takes mStartTime as it stands when this method runs.
    mRestTemplate.setStartTime(mStartTime);
  }

  /**
   * One file part: fieldName is the form field, and data is uploaded from memory; a null data
   * field means the file is skipped.
   */
  public static class UploadFile {
    public String fieldName;
    public String fileName;
    public byte[] data;
    public String mimeType;
  }

  public void setProgressListener(RestMultipartEntity.ProgressListener listener) {
    this.listener = listener;
  }
}
