/*
 * Shows a loading screen while it fetches the home config, then hands off to the page for the
 * chosen flow. startDXMLoadingActivity stores the flow type in a static field before starting the
 * page, and onCreate sends the request. handleResponse attaches the config to the cached request
 * entity, then either ends the flow for a pending video audit or starts the guide, recognition or
 * video-record page and finishes. handleFailure tracks every failure, retries network errors once,
 * and otherwise reports the error to the caller through DXMLivenessRecogManager.
 */
package com.dalvolor.lite.facerecognize.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalvolor.lite.facerecognize.DXMLivenessRecogManager;
import com.dalvolor.lite.facerecognize.bean.BeanPool;
import com.dalvolor.lite.facerecognize.bean.DXMFaceSDKBeansFactory;
import com.dalvolor.lite.facerecognize.bean.DXMHomeConfigBean;
import com.dalvolor.lite.facerecognize.datamodel.DXMHomeConfigResponse;
import com.dalvolor.lite.facerecognize.dto.DXMLivenessRecogEntity;
import com.dalvolor.lite.facerecognize.restnet.bean.LivenessCache;
import com.dalvolor.lite.facerecognize.statistic.LivenessStatistics;
import com.dalvolor.lite.facerecognize.util.enums.DXMLivenessServiceType;
import com.dxmpay.wallet.core.utils.BaiduWalletUtils;

import java.util.ArrayList;
import java.util.List;

import newhome.WalletResourceIds;

/**
 * 活体识别开始前的loading页面 1.显示loading 2.自动获取config
 */

public class DXMLivenessLoadingActivity extends DXMLivenessBaseActivity {

    /**
     * 人脸识别的方式
     */
    public static final int        LIVENESS_IDENTIFY = 1793;
    public static final int        LIVENESS_RECORD_VIDEO = 1794;

    /**
     * Static, so it is shared by all instances and keeps the value from the last start call. Left
     * at 0, it matches neither constant: process type "1" is sent, no next page is started, and
     * the loading page still finishes.
     */
    private static int liveness_type = 0;

    /**
     * Allows one automatic retry per page instance; it is also sent as the last field of
     * apiHomeConfigFailed.
     */
    private boolean                hasRetried = false;

    /**
     * 请求首页配置
     */
    private void requestHomeConfig(boolean isRetry) {
        // The unique key links this bean to the pool entry destroyed in onDestroy, so both strings
        // must stay equal.
        DXMHomeConfigBean bean = (DXMHomeConfigBean) DXMFaceSDKBeansFactory.getInstance()
                .getBean(this, DXMFaceSDKBeansFactory.CHECK_FACE_HOME_CONFIG,
                        "face_home_config");
        bean.setResponseCallback(this);
        bean.setIsAutoRetry(isRetry);
        // 流程类型：活体识别为0，视频录制为1
        bean.setProcessType(liveness_type==LIVENESS_IDENTIFY?"0":"1");
        bean.setEnterPointName("apiHomeConfigInvoke");
        bean.setEndPointName("apiHomeConfigResult");

        // The result arrives in handleResponse or handleFailure, because this activity is set as
        // the callback.
        bean.execBean();
    }

    /**
     * 向调用方报告服务端异常
     */
    private void reportServerError(int code, String message) {
        int clientErrSubCode;
        // Only 5030 gets its own sub code, -4022; every other server code, including the -402 used
        // for a bad response body, maps to -402.
        if (code == 5030) {
            clientErrSubCode = -4022;
        } else {
            clientErrSubCode = -402;
        }

        DXMLivenessRecogManager.getInstance().uniCallback(mAct, clientErrSubCode, "服务端异常", code, message);
    }

    /**
     * 启动loading页面
     *
     * @param context
     */
    public static void startDXMLoadingActivity(Context context, int livenessType) {
        if (context == null) {
            return;
        }
        // Stored before the page starts, because onCreate sends the request right away and reads
        // the type.
        liveness_type = livenessType;
        Intent intent = new Intent(context, DXMLivenessLoadingActivity.class);
        if (!BaiduWalletUtils.isActivity(context)) {
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void handleFailure(int beanId, int errorCode, String errorMsg) {
        // Tracked on every failure before hasRetried changes, so a first network failure is logged
        // with retry flag "0" and a failure of the retry with "1".
        reportHomeConfigFailed(errorCode, errorMsg);
        // 网络类错误时自动重试一次
        if (!hasRetried && (errorCode == -15 || errorCode == -16 ||
                errorCode == -2 || errorCode == -3 || errorCode == -8 || errorCode == -4)) {
            // Example: a first -2 failure triggers a retry. If the retry also fails with -2,
            // hasRetried is now true, so the later branches are checked, and for the home config
            // bean the caller gets sub code -402 with server code -2.
            hasRetried = true;
            requestHomeConfig(true);
        } else if (errorCode == 5501) {
            DXMLivenessRecogManager.getInstance().uniCallback(mAct,
                    -405, errorMsg, errorCode,
                    errorMsg);
        } else if (beanId == DXMFaceSDKBeansFactory.CHECK_FACE_HOME_CONFIG) {
            // Closes the statistics record with the enum's service code for the current flow
            // before the error callback.
            if (liveness_type==LIVENESS_IDENTIFY)
                reportStatus(DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode(), errorCode, errorMsg);
            else
                reportStatus(DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeCode(), errorCode, errorMsg);
            reportServerError(errorCode, errorMsg);
        } else {
            super.handleFailure(beanId, errorCode, errorMsg);
        }
    }

    @Override
    public void handleResponse(int beanId, Object resObj, String strMsg) {
        if (beanId == DXMFaceSDKBeansFactory.CHECK_FACE_HOME_CONFIG) {
            if (resObj != null && resObj instanceof DXMHomeConfigResponse) {
                // Attaching the response to the cached entity is what lets later pages read
                // session_id and the rest of the config from it.
                DXMLivenessRecogEntity entity = (DXMLivenessRecogEntity)LivenessCache.getInstance().get("request_data");
                DXMHomeConfigResponse homeConfigResponse = (DXMHomeConfigResponse) resObj;
                entity.homeConfigResponse = homeConfigResponse;
                // image_upload_num_full_version 不大于0或无法解析时改为2
                fixImageUploadNum(homeConfigResponse);
                if (homeConfigResponse.biz_info != null) {

                    // Status 1 ends the flow with -403 and starts no next page; the loading page
                    // is not finished in this branch.
                    if (homeConfigResponse.biz_info.video_audit_status == 1) {
                        if (liveness_type==LIVENESS_IDENTIFY)
                            reportStatus(0, -403, "视频审核中");
                        else
                            reportStatus(1, -403, "视频审核中");
                        DXMLivenessRecogManager.getInstance().uniCallback(mAct,
                                -403, "视频审核中");
                    } else {

                        if (liveness_type==LIVENESS_IDENTIFY) {
                            // The field is null if the base onCreate found no request data, so the
                            // cache is read again here.
                            if (mDXMLivenessRecogEntity == null) {
                                mDXMLivenessRecogEntity = (DXMLivenessRecogEntity) LivenessCache.getInstance().get("request_data");
                            }
                            if (mDXMLivenessRecogEntity.showGuidePage) {
                                DXMGuideActivity.startGuideActivity(mAct);
                            } else {
                                DxmLivenessRecogActivity.startLivenessRecogOptimizeActivity(mAct);
                            }
                        }else if(liveness_type==LIVENESS_RECORD_VIDEO){
                            DXMLivenessVideoRecordActivity.startLivenessVideoRecordActivity(mAct);
                        }

                        // Finishes only after the next page has been started, with no exit
                        // animation.
                        getActivity().finish();
                        overridePendingTransition(0, 0);
                    }
                } else {
                    // A response without biz_info goes through the failure path: it is tracked and
                    // then, because beanId is the home config id, reported to the caller with sub
                    // code -402.
                    handleFailure(beanId, -402, "resolve content is error");
                }
            }
        }
        // Always passed on to the parent, whose handler is empty.
        super.handleResponse(beanId, resObj, strMsg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(WalletResourceIds.dxm_wallet_base_layout_loading);
        // Runs after the parent's onCreate, even when that method returned early after reporting
        // missing request data.
        requestHomeConfig(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the pooled bean created under the same key in requestHomeConfig.
        BeanPool.getInstance().destroyBeans("face_home_config");
    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {

    }

    private void fixImageUploadNum(DXMHomeConfigResponse res) {
        try {
            // Example: "3" is kept, while "0", "-1", "abc" or a null string all become "2";
            // Integer.parseInt throws NumberFormatException for null too.
            int value = Integer.parseInt(res.sp_conf.image_upload_num_full_version);
            if (value > 0)
                return;
        } catch (NumberFormatException e) {
        }
        res.sp_conf.image_upload_num_full_version = "2";
    }

    private void reportHomeConfigFailed(int code, String msg) {
        List<String> params = new ArrayList<>();
        // Parameter order is session id, process type "0" or "1", error code, message and retry
        // flag; a null message is sent as the text "null".
        params.add(LivenessStatistics.getInstance().getSessionId());

        if (liveness_type==LIVENESS_IDENTIFY)
            params.add("0");
        else
            params.add("1");
        params.add("" + code);
        params.add("" + msg);
        params.add(hasRetried ? "1" : "0");

        LivenessStatistics.getInstance().track("apiHomeConfigFailed", params, null);
    }

    private void reportStatus(int serviceType, int errCode, String errMsg) {
        LivenessStatistics.getInstance().reportEnd(serviceType, errCode, errMsg);
    }
}
