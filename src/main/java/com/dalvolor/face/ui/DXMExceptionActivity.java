/*
 * Error screen shown when the home-config request fails. It can show the server message, offers a
 * retry that reopens the loading activity, and offers an exit that reports the failure and clears
 * every activity tagged with flag 1024. onCreate sets that flag, inflates the layout, then runs
 * initView before initData, because initData hides the button that initView looks up. The back key
 * does nothing on this screen.
 */
package com.dalvolor.face.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvolor.face.DXMFaceAuth;
import com.dalvolor.face.faceentry.AnimIds;
import com.dalvolor.face.faceentry.LayoutIds;
import com.dalvolor.face.faceentry.ViewIds;
import com.dxmpay.apollon.base.widget.NetImageView;
import com.dxmpay.apollon.utils.ResUtils;
import com.dxmpay.wallet.core.BaseActivity;
import com.dxmpay.wallet.core.SDKBaseActivity;
import com.dxmpay.wallet.core.beans.BeanActivity;
import com.dxmpay.wallet.core.beans.BeanConstants;
import com.dxmpay.wallet.core.domain.DomainConfig;

public class DXMExceptionActivity extends BeanActivity implements View.OnClickListener {

    private static final int FLAG_LIVENESS_SDK = 1024;
    /**
     * Built once when the class loads, from the pay host that DomainConfig returns at that moment.
     */
    private static final String IMAGE_DEFAULT_URL = DomainConfig.getInstance().getAppPayHost()
            + "/payfe/cms/upload_files/custom/pay_face/exception_page_logo.png";

    private Button button;
    private String errMsg;
    private int errcode;
    private TextView tvExit;

    /**
     * Clears the activities whose mFlag has the 1024 bit set, which both liveness activities set
     * in onCreate.
     */
    public static void exitLiveness() {
        BaseActivity.clearTasksWithFlag(1024);
    }

    private void initData() {
        // The intent must carry a "values" bundle with errcode and errMsg, as
        // DXMLivenessLoadingActivity.goToExceptionPage supplies.
        BaseBundle values = getIntent().getBundleExtra("values");
        this.errMsg = values.getString("errMsg");
        this.errcode = values.getInt("errcode");
        // For 5030 the message is shown and the retry button is hidden. For 7007 only the message
        // is shown. For any other code the layout's own text stays.
        if (this.errcode == 5030) {
            if (!TextUtils.isEmpty(this.errMsg)) {
                ((TextView) findViewById(ViewIds.tv_entry_exception_reslut_main)).setText("" + this.errMsg);
            }
            this.button.setVisibility(View.GONE);
        } else if (this.errcode == 7007 && !TextUtils.isEmpty(this.errMsg)) {
            ((TextView) findViewById(ViewIds.tv_entry_exception_reslut_main)).setText("" + this.errMsg);
        }
    }

    private void initView() {
        this.button = (Button) findViewById(ViewIds.btn_confim);
        this.tvExit = (TextView) findViewById(ViewIds.tv_exit);
        this.button.setOnClickListener(this);
        this.tvExit.setOnClickListener(this);
        this.tvExit.setText("退出");
        this.button.setText("点击重试");
        if (!DXMFaceAuth.getInstance().isShowDxmCR()) {
            LinearLayout linearLayout = (LinearLayout) findViewById(ViewIds.ll_include_dxm_copyright);
            linearLayout.setVisibility(View.GONE);
        }
        setExceptionPage();
    }

    private void setExceptionPage() {
        NetImageView netImageView = (NetImageView) findViewById(ViewIds.iv_reslut_robot);
        if (DXMFaceAuth.getInstance().isShowDxmCR()) {
            netImageView.setImageResource(ResUtils.drawable(getActivity(), "dxm_ic_robot_verify_failure"));
            return;
        }
        netImageView.setImageUrl(IMAGE_DEFAULT_URL, true);
    }

    @Override
    public SDKBaseActivity.BottomBarType getBottomBarType() {
        return SDKBaseActivity.BottomBarType.NONE;
    }

    @Override
    public void handleResponse(int requestCode, Object response, String tag) {
    }

    @Override
    public boolean isSlidingEnable() {
        return false;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == ViewIds.btn_confim) {
            // Retry starts a new loading activity, which sends the home-config request again; this
            // screen is not finished here.
            DXMLivenessLoadingActivity.startDXMLoadingActivity(getActivity());
            if (BeanConstants.needActAnimation) {
                overridePendingTransition(AnimIds.dxm_liveness_slide_from_right,
                        AnimIds.dxm_liveness_slide_from_left);
                return;
            }
            overridePendingTransition(0, 0);
        } else if (id == ViewIds.tv_exit) {
            // Code 5030 maps to -4022 and every other code maps to -402. For example, errcode 7007
            // is reported as -402.
            int errorCodeTmp = errcode == 5030 ? -4022 : -402;
            String message = "服务端异常";
            // The end point is recorded before the callback, and the liveness activities are
            // cleared only after the callback has been delivered.
            DXMFaceAuth.getInstance().setEndSDKPoint(errorCodeTmp, message, errcode, errMsg);
            DXMFaceAuth.getInstance().uniCallback(errorCodeTmp, "服务端异常");
            DXMExceptionActivity.exitLiveness();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFlagLivenessSdk();
        setContentView(LayoutIds.dxm_activity_entry_exception_reslut);
        initView();
        initData();
    }

    public void setFlagLivenessSdk() {
        // Sets the bit so that exitLiveness finds and closes this activity.
        this.mFlag |= 1024;
    }
}
