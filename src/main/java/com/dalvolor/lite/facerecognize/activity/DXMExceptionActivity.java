/*
 * Shows the error or risk-prompt page of the liveness flow from a Bundle that
 * startExceptionActivity places under KEY_VALUES. onCreate first restores any saved bundle, then
 * parseIntentValues fills the code fields, and only then initViews picks texts and buttons from
 * them, so that order must hold. Error code 70011 selects the risk variant; other codes show a
 * retry page. The confirm button, the exit link and back each report an end event to
 * LivenessStatistics and then either restart the flow, continue it, or end it through
 * DXMLivenessRecogManager.uniCallback.
 */
package com.dalvolor.lite.facerecognize.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvolor.lite.facerecognize.DXMLiteFaceAuth;
import com.dalvolor.lite.facerecognize.DXMLivenessRecogManager;
import com.dalvolor.lite.facerecognize.FaceRecognizeDrawableIds;
import com.dalvolor.lite.facerecognize.IdRes;
import com.dalvolor.lite.facerecognize.LayoutRes;
import com.dalvolor.lite.facerecognize.StringRes;
import com.dalvolor.lite.facerecognize.datamodel.DXMHomeConfigResponse;
import com.dalvolor.lite.facerecognize.dto.DXMLivenessRecogEntity;
import com.dalvolor.lite.facerecognize.result.LivenessResult;
import com.dalvolor.lite.facerecognize.statistic.LivenessStatistics;
import com.dalvolor.lite.facerecognize.util.enums.DXMLivenessServiceType;
import com.dxmpay.apollon.base.widget.NetImageView;

public class DXMExceptionActivity extends DXMLivenessBaseActivity implements View.OnClickListener {

	private TextView tvResultMain, tvResultSub, tvExit;
	private Button btnConfirm;
	private String errMsg;
	private int errCode;
	/**
	 * These -1 defaults survive only when neither the intent nor saved state supplies a bundle;
	 * Bundle.getInt returns 0 for a key missing from a present bundle, so fromProcess and
	 * safeRiskCode then become 0.
	 */
	private int fromProcess = -1;
	private int safeRiskCode = -1;
	private Bundle valuesBundle;
	private Bundle savedValuesBundle;

	/**
	 * Compared with NEED_LIVING_VIDEO in onClick to decide whether continuing after a risk prompt
	 * goes to the video guide page or ends the flow with success.
	 */
	private int needLivingVideo;
	/**
	 * 需要录制视频
	 */
	public static final int  NEED_LIVING_VIDEO = 1;

	public static final String KEY_VALUES = "values";
	public static final String KEY_ERRMSG = "errMsg";
	public static final String KEY_ERRCODE = "errcode";
	public static final String KEY_FROMPROCESS = "fromProcess";
	public static final String KEY_SAFE_RISK_CODE = "safe_risk_code";
	public static final String KEY_NEED_LIVING_VIDEO = "is_need_living_video";
	/**
	 * Value of safeRiskCode that makes the risk page quit-only: the exit link is hidden and the
	 * confirm button quits with -213.
	 */
	public static final int SAFE_RISK_QUIT = 1;

	private void reportEvent(int actionCode, int returnCode, String returnMessage) {
		LivenessStatistics.getInstance().reportEnd(actionCode, returnCode, returnMessage);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.dxm_activity_lite_new_exception_reslut);
		// Captured before parseIntentValues runs, because that method falls back to this saved
		// bundle when the intent carries none.
		if (savedInstanceState != null) {
			savedValuesBundle = savedInstanceState.getBundle(KEY_VALUES);
		}
		parseIntentValues();
		initViews();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores whichever bundle parseIntentValues settled on, so a recreated activity can still
		// read the codes if its intent lacks the extra.
		outState.putBundle(KEY_VALUES, valuesBundle);
	}

	private void parseIntentValues() {
		valuesBundle = getIntent().getBundleExtra(KEY_VALUES);
		if (valuesBundle == null && savedValuesBundle != null) {
			valuesBundle = savedValuesBundle;
		}
		// With no bundle the fields keep their initial values, and initViews takes the retry path
		// because errCode stays 0.
		if (valuesBundle != null) {
			errMsg = valuesBundle.getString(KEY_ERRMSG);
			errCode = valuesBundle.getInt(KEY_ERRCODE);
			fromProcess = valuesBundle.getInt(KEY_FROMPROCESS);
			needLivingVideo = valuesBundle.getInt(KEY_NEED_LIVING_VIDEO);
			safeRiskCode = valuesBundle.getInt(KEY_SAFE_RISK_CODE);
		}
	}

	private void initViews() {
		btnConfirm = (Button) findViewById(IdRes.btn_confim);
		tvExit = (TextView) findViewById(IdRes.tv_exit);
		tvResultMain = (TextView) findViewById(IdRes.tv_exception_reslut_main);
		tvResultSub = (TextView) findViewById(IdRes.tv_exception_reslut_sub);
		btnConfirm.setOnClickListener(this);
		tvExit.setOnClickListener(this);
		tvExit.setText(StringRes.dxm_dialog_exit_but_text);
		// Each risk text prefers the server config's sp_conf value and falls back to a string
		// resource when that value is empty; if the config or sp_conf is null, the layout's own
		// text stays.
		if (errCode == 70011) {
			DXMHomeConfigResponse dxmHomeConfigResponse = DXMLiteFaceAuth.getInstance().getHomeConfigResponse();
			if (dxmHomeConfigResponse != null && dxmHomeConfigResponse.sp_conf != null) {
				if (TextUtils.isEmpty(dxmHomeConfigResponse.sp_conf.safe_risk_title)) {
					tvResultMain.setText(StringRes.dxm_liveness_risk_title);
				} else {
					tvResultMain.setText(dxmHomeConfigResponse.sp_conf.safe_risk_title);
				}
			}
			if (dxmHomeConfigResponse != null && dxmHomeConfigResponse.sp_conf != null) {
				if (TextUtils.isEmpty(dxmHomeConfigResponse.sp_conf.safe_risk_content)) {
					tvResultSub.setText(StringRes.dxm_liveness_risk_content);
				} else {
					tvResultSub.setText(dxmHomeConfigResponse.sp_conf.safe_risk_content);
				}
			}

			// INVISIBLE rather than GONE keeps the exit link's space, so the layout does not shift
			// between the quit and continue variants.
			if (safeRiskCode == SAFE_RISK_QUIT) {
				tvExit.setVisibility(View.INVISIBLE);
				btnConfirm.setText(StringRes.dxm_liveness_verify_risk_quit);
			} else {
				tvExit.setVisibility(View.VISIBLE);
				btnConfirm.setText(StringRes.dxm_liveness_verify_risk_continue);
			}

		} else {
			btnConfirm.setText(StringRes.dxm_liveness_verify_guide_click_btn_retry);
		}

		if (!mDXMLivenessRecogEntity.isShowDxmCR){
			LinearLayout llDxmCR = (LinearLayout) findViewById(IdRes.ll_include_dxm_copyright);
			llDxmCR.setVisibility(View.GONE);
		}
		// The subtitle is forced visible only for the identify flow; other flows keep the
		// visibility the layout gives it.
		if (DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode() == fromProcess) {
			tvResultSub.setVisibility(View.VISIBLE);
		}
		showRobotImage();

	}

	@Override
	public void onBackPressed() {
		// Reports the end event before calling uniCallback so statistics record why the flow
		// stopped: -213 for a risk exit, -205 otherwise, with the original errCode and errMsg
		// passed through.
		if (errCode == 70011) {
			reportEvent(fromProcess, -213, "活体风险识别退出");
			uniCallbackExit();
		} else {
			reportEvent(fromProcess, -205, "网络异常页面，用户主动终止流程");
			DXMLivenessRecogManager.getInstance().uniCallback(mAct, -205, "网络异常页面，用户主动终止流程", errCode, errMsg);
		}

		super.onBackPressed();
	}

	private void uniCallbackExit() {
		DXMLivenessRecogManager.getInstance().uniCallback(mAct, -213, "活体风险识别退出",
				errCode, errMsg);
	}

	/**
	 * 显示对应机器人图片
	 *
	 */
	private void showRobotImage() {
		NetImageView ivExceptionIcon = (NetImageView) findViewById(IdRes.iv_reslut_robot);
		DXMLivenessRecogEntity dxmLivenessRecogEntity = mDXMLivenessRecogEntity;
		if (dxmLivenessRecogEntity != null) {
			// A non-empty logo URL from the server config is loaded over the network; an empty one
			// falls back to the bundled failure drawable.
			String exceptionPageLogo = dxmLivenessRecogEntity.homeConfigResponse.sp_conf.getExceptionPageLogo();
			if (TextUtils.isEmpty(exceptionPageLogo)) {
				ivExceptionIcon.setImageResource(FaceRecognizeDrawableIds.dxm_ic_robot_verify_failure);
			} else {
				ivExceptionIcon.setImageUrl(exceptionPageLogo, true);
			}
		}
	}

	/**
	 * Callers must put the error values under the KEY_ constants inside extra, since
	 * parseIntentValues reads them back from the KEY_VALUES extra.
	 */
	public static void startExceptionActivity(Context context, Bundle extra) {
		Intent intent = new Intent(context, DXMExceptionActivity.class);
		intent.putExtra(KEY_VALUES, extra);
		context.startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == IdRes.btn_confim){
			// In the identify flow, 70011 either quits, opens the video guide page, or returns
			// success code 0 with the entity's originJSONObject to the registered callback. Any
			// other code restarts through the loading page with 1793. Every other flow restarts
			// with 1794 and the video-record statistics type.
			if (DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode() == fromProcess){
				if (errCode == 70011) {
					if (SAFE_RISK_QUIT == safeRiskCode) {
						reportEvent(fromProcess, -213, "活体风险识别退出");
						uniCallbackExit();
					} else {
						if (NEED_LIVING_VIDEO == needLivingVideo) {
							reportEvent(fromProcess, 70011, "风控提示页面,用户在页面点击继续引导按钮");
							DXMLivenessAndRecordVideoGuideOrResultActivity.startGuideOrResultActivity(mAct, 1537);
							finish();
							jumpActAnimation(this);
						} else {
							reportEvent(fromProcess, 70011, "风控提示页面,用户在页面点击继续引导按钮");
							LivenessResult livenessResult = new LivenessResult();
							livenessResult.resultKey = mDXMLivenessRecogEntity.originJSONObject;
							livenessResult.setCode(0);
							livenessResult.setMessage("人脸验证完成");
							if (DXMLivenessRecogManager.getInstance().getDXMLivenessRecogCallback() != null){
								DXMLivenessRecogManager.getInstance().getDXMLivenessRecogCallback().onResult(livenessResult);
							}
							exitLiveness();
						}
					}
					// Returning here skips overridePendingTransition, which applies only to the
					// retry launches below.
					return;
				}else{
					// 运营上重试引导提示页面，点击开始按钮
					reportEvent(DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode(), 70008,
							"用户在异常页面点击开始重试引导按钮");
					LivenessStatistics.getInstance().reportInvoke(DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode(), "0-2");
					DXMLivenessLoadingActivity.startDXMLoadingActivity(this, 1793);
				}
			}else{
				// 运营上重试引导提示页面，点击开始按钮
				reportEvent(DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeCode(), 70008,
						"用户在异常页面点击开始重试引导按钮");
				LivenessStatistics.getInstance().reportInvoke(DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeCode(), "1-3");
				DXMLivenessLoadingActivity.startDXMLoadingActivity(this, 1794);
			}
			// Zero enter and exit animations make the switch to the loading page immediate.
			overridePendingTransition(0, 0);
		} else if (id == IdRes.tv_exit) {
			// Same reporting and callback as onBackPressed, without the back-press handling that
			// follows them there.
			if (errCode == 70011) {
				reportEvent(fromProcess, -213, "活体风险识别退出");
				uniCallbackExit();
			} else {
				reportEvent(fromProcess, -205, "网络异常页面，用户主动终止流程");
				DXMLivenessRecogManager.getInstance().uniCallback(mAct, -205, "网络异常页面，用户主动终止流程", errCode, errMsg);
			}
		}

	}
}
