/*
 * Loading screen that requests the liveness home configuration and routes the result. onCreate
 * tags the activity with flag 1024, logs a page enter and sends the request. handleResponse stores
 * the system version, normalises the image upload count and dispatches the response as JSON.
 * handleFailure retries certain error codes once, ends the SDK on 5501, and opens
 * DXMExceptionActivity for anything else. mHasRetryRequestHomeConfig is shared by the retry
 * decision and the failure statistic, so each failure event records whether a retry has already
 * been made.
 */
package com.dalvolor.face.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalvolor.face.DXMFaceAuth;
import com.dalvolor.face.bean.DXMHomeConfigBean;
import com.dalvolor.face.datamodel.DXMHomeConfigResponse;
import com.dalvolor.face.faceentry.AnimIds;
import com.dalvolor.face.statistic.PageStatistic;
import com.dxmpay.apollon.utils.JsonUtils;
import com.dxmpay.wallet.core.BaseActivity;
import com.dxmpay.wallet.core.SDKBaseActivity;
import com.dxmpay.wallet.core.beans.BeanActivity;
import com.dxmpay.wallet.core.beans.BeanConstants;
import com.dxmpay.wallet.core.utils.BaiduWalletUtils;

import java.util.ArrayList;
import java.util.List;

import newhome.WalletResourceIds;

public class DXMLivenessLoadingActivity extends BeanActivity {

    private static final int ERROR_DEFAULT_NUM = 0;
    private static final int FLAG_LIVENESS_SDK = 1024;
    private static final String UPLOAD_IMAGE_RIGHT_DEFAULT_NUM = "2";
    private DXMHomeConfigBean dxmHomeConfigBean;
    /**
     * Starts false, so the first request goes out without auto retry, and it limits handleFailure
     * to one extra request.
     */
    private boolean mHasRetryRequestHomeConfig;

    public static void exitLiveness() {
        BaseActivity.clearTasksWithFlag(1024);
    }

    /**
     * The bundle keys must match the ones DXMExceptionActivity.initData reads from the "values"
     * extra.
     */
    private void goToExceptionPage(int i, String str) {
        Intent intent = new Intent(getActivity(), DXMExceptionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("errcode", i);
        bundle.putString("errMsg", str);
        intent.putExtra("values", bundle);
        getActivity().startActivity(intent);
        if (BeanConstants.needActAnimation) {
            overridePendingTransition(
                    AnimIds.dxm_liveness_slide_from_right, AnimIds.dxm_liveness_slide_from_left);
            return;
        }
        overridePendingTransition(0, 0);
    }

    /**
     * The argument turns on the bean's auto retry. The process type is "0" when the request method
     * is DXMPayLivenessMatch, and "1" for any other method, including a missing one.
     */
    private void requestHomeConfig(boolean z) {
        // A new bean is made on each call and replaces the old reference; onDestroy destroys only
        // the bean held at that time.
        this.dxmHomeConfigBean = new DXMHomeConfigBean(this);
        this.dxmHomeConfigBean.setResponseCallback(this);
        this.dxmHomeConfigBean.setIsAutoRetry(z);
        this.dxmHomeConfigBean
                .setProcessType(TextUtils.equals(
                        (String) DXMFaceAuth.getInstance().getRequestData().get("method"),
                        "DXMPayLivenessMatch") ? "0" : "1");
        this.dxmHomeConfigBean.setEnterPointName("apiHomeConfigInvoke");
        this.dxmHomeConfigBean.setEndPointName("apiHomeConfigResult");
        this.dxmHomeConfigBean.execBean();
    }

    /**
     * Keeps image_upload_num_full_version only if it parses to a positive int. For example, "3" is
     * kept, while "0", "-1", "abc" or null (parseInt throws for null) are replaced with "2".
     */
    private void resetHomeConfigResponse(DXMHomeConfigResponse dXMHomeConfigResponse) {
        try {
            if (Integer.parseInt(dXMHomeConfigResponse.sp_conf.image_upload_num_full_version) > 0) {
                return;
            }
        } catch (NumberFormatException e) {
        }
        dXMHomeConfigResponse.sp_conf.image_upload_num_full_version = "2";
    }

    private void setApiHomeConfigFailurePoint(int errorCode, String errMsg) {
        String requestMethod = (String) DXMFaceAuth.getInstance().getRequestData().get("method");
        List<String> values = new ArrayList();
        values.add(PageStatistic.getInstance().getSessionId());
        // Type "1" marks a DXMPayVideoRecord request; any other method, or none, is "0".
        if (requestMethod == null || !"DXMPayVideoRecord".equals(requestMethod)) {
            values.add("0");
        } else {
            values.add("1");
        }
        values.add(errorCode + "");
        values.add(errMsg + "");
        // Values go in this order: session id, type, code, message, retried flag. For example, a
        // first failure with code -2 and a null message gives [sid, "0", "-2", "null", "0"].
        values.add(this.mHasRetryRequestHomeConfig ? "1" : "0");
        PageStatistic.getInstance().recordEvent("apiHomeConfigFailed", values, null);
    }

    public static void startDXMLoadingActivity(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, DXMLivenessLoadingActivity.class);
            // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (!BaiduWalletUtils.isActivity(context)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            if ((context instanceof Activity) && BeanConstants.needActAnimation) {
                ((Activity) context).overridePendingTransition(0, 0);
            }
        }
    }

    @Override
    public SDKBaseActivity.BottomBarType getBottomBarType() {
        return SDKBaseActivity.BottomBarType.NONE;
    }

    @Override
    public void handleFailure(int i, int errorCode, String errMsg) {
        setApiHomeConfigFailurePoint(errorCode, errMsg);
        // Codes -15, -16, -2, -3, -8 and -4 get one auto-retry request. If one of these codes
        // fails again, it is not 5501, so it falls through to the exception page.
        if (!this.mHasRetryRequestHomeConfig && (errorCode == -15 || errorCode == -16 || errorCode == -2 || errorCode == -3 || errorCode == -8 || errorCode == -4)) {
            this.mHasRetryRequestHomeConfig = true;
            requestHomeConfig(true);
        } else if (errorCode == 5501) {
            // Code 5501 is reported to the caller as -405, and the liveness activities are closed
            // without showing the exception page.
            DXMFaceAuth.getInstance().setEndSDKPoint(errorCode, errMsg, -405, errMsg);
            DXMFaceAuth.getInstance().uniCallback(-405, errMsg);
            exitLiveness();
        } else {
            goToExceptionPage(errorCode, errMsg);
        }
    }

    @Override
    public void handleResponse(int type, Object response, String msg) {
        DXMHomeConfigResponse.SystemOptimizeArr systemOptimizeArr = null;
        // Responses of any other type are ignored and leave this screen on the loading state.
        if (response != null && response instanceof DXMHomeConfigResponse) {
            DXMHomeConfigResponse dxmHomeConfigResponse = (DXMHomeConfigResponse) response;
            if (!(dxmHomeConfigResponse.sp_conf == null || dxmHomeConfigResponse.sp_conf.sys_optimize_arr == null)) {
                systemOptimizeArr = dxmHomeConfigResponse.sp_conf.sys_optimize_arr;
            }
            if (systemOptimizeArr != null) {
                int useIdlSysVersion = systemOptimizeArr.use_idl_sys_version;
                DXMFaceAuth.getInstance().setUse_idl_sys_version(useIdlSysVersion);
                // The count is normalised before serialisation, so the dispatched JSON carries the
                // corrected value.
                resetHomeConfigResponse(dxmHomeConfigResponse);
                String toJson = JsonUtils.toJson(dxmHomeConfigResponse);
                DXMFaceAuth.getInstance().dispatch(useIdlSysVersion, toJson);
                return;
            }
            // A response without sp_conf or sys_optimize_arr becomes failure -402, which is not a
            // retry code, so it leads to the exception page.
            handleFailure(type, -402, "resolve content is error");
        }
    }

    @Override
    public boolean isSlidingEnable() {
        return false;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setFlagLivenessSdk();
        setContentView(WalletResourceIds.dxm_wallet_base_layout_loading);
        PageStatistic.getInstance().recordPageEnter(getClass().getSimpleName());
        // The field is still false here, so the first request has auto retry off.
        requestHomeConfig(this.mHasRetryRequestHomeConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bean is null only if onCreate did not reach requestHomeConfig.
        if (this.dxmHomeConfigBean != null) {
            this.dxmHomeConfigBean.destroyBean();
        }
    }

    public void setFlagLivenessSdk() {
        // Lets exitLiveness and DXMExceptionActivity's exit clear this activity too.
        this.mFlag |= 1024;
    }
}
