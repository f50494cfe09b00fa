/*
 * Launches an external identity-authentication app for a result and reports the outcome through an
 * OnWAuthCallBack. A Builder creates the service with an activity, parameters and an optional
 * intent flag. getAuthResult then validates the parameters and builds an explicit intent to the
 * external activity. It checks that the intent resolves and that the app's signature verifies,
 * then starts it through ActivityResultHelper. Each early exit reports once through onWAuthResult,
 * with an error code set on the shared result field; the listener reports the result parsed from
 * the returned intent.
 */
package com.baidu.sapi2.wauth;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Binder;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.baidu.sapi2.NoProguard;
import com.baidu.sapi2.utils.Log;
import com.baidu.sapi2.utils.ToastUtil;
import com.baidu.sapi2.wauth.bean.WAuthParams;
import com.baidu.sapi2.wauth.bean.WAuthResult;
import com.baidu.sapi2.wauth.callback.OnWAuthCallBack;
import com.baidu.sapi2.wauth.server.ActivityResultHelper;
import com.baidu.sapi2.wauth.utils.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WAuthService implements MinInputHeight, NoProguard {

  /**
   * Page opened by openBrowserDownload when the external app is missing or fails the signature
   * check.
   */
  private static final String INSTALL_GUIDE_URL = "https://cdnrefresh.ctdidcii.cn/w1/WHClient_H5/Install/InstallGuide.html";

  public static final String TAG = "WAuth";
  private final Activity activity;
  private final WAuthParams params;
  /**
   * Not final because the result listener replaces it with the parsed result; error paths
   * overwrite its code and message in place instead.
   */
  private WAuthResult result;
  /**
   * -1 means no extra flag, and buildIntent tests against this sentinel.
   */
  private int intentFlag = -1;

  private WAuthService(Activity activity, WAuthParams params) {
    this.activity = activity;
    this.params = params;
    this.result = new WAuthResult();
  }

  @NonNull
  private Intent buildIntent() {
    Intent intent = new Intent();
    // Explicit component, so resolveActivity in getAuthResult succeeds only if that exact activity
    // exists on the device.
    intent.setComponent(
        new ComponentName("cn.cyberIdentity.certification",
                           "cn.wh.project.view.v.authorization.WAuthActivity"));
    intent.putExtra("extras", params.mExtras);
    intent.putExtra("orgID", params.mOrgID);
    intent.putExtra("appID", params.mAppID);
    intent.putExtra("bizSeq", params.mBizSeq);
    // Type is sent as a string, so a value of 1 becomes "1".
    intent.putExtra("type", "" + params.mType);
    // Either this app's own package name or an empty string; see getCallerPackage.
    intent.putExtra("packageName", getCallerPackage());
    // setFlags replaces any earlier flags, so it must run before the optional addFlags below.
    intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    // A flag set through the builder is added on top of it.
    if (intentFlag != -1) {
      intent.addFlags(intentFlag);
    }
    return intent;
  }

  /**
   * Returns this app's package name only when the calling UID's name equals it; a null or
   * different name gives an empty string. Outside a binder transaction, Binder.getCallingUid
   * yields this process's own UID.
   */
  private String getCallerPackage() {
    String current = activity.getApplicationContext().getPackageName();
    int uid = Binder.getCallingUid();
    String pkg = activity.getPackageManager().getNameForUid(uid);
    return (pkg == null || !pkg.equals(current)) ? "" : current;
  }

  /**
   * A null callback makes the call do nothing. Checks run in order: parameters, then installation,
   * then signature. So a missing app reports 412002 before any signature check is tried.
   */
  @Override public void getAuthResult(final OnWAuthCallBack callBack) {
    if (callBack != null) {
      if (!validateParams()) {
        result.mErrno = 401001;
        result.mMsg = "参数格式异常";
        callBack.onWAuthResult(result);
        return;
      }
      final Intent intent = buildIntent();
      ResolveInfo resolveInfo =
          activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
      //判断app是否已安装
      if (resolveInfo == null) {
        result.mErrno = 412002;
        result.mMsg = "App 尚未安装";
        ToastUtil.show("未安装国家网络身份认证APP或版本过低");
        openBrowserDownload();
        callBack.onWAuthResult(result);
        return;
      }
      // Checked separately from resolution: an installed package whose signature does not verify
      // fails here with 412009.
      if (!AppUtils.verifyAppSignature(activity, "cn.cyberIdentity.certification")) {
        result.mErrno = 412009;
        result.mMsg = "签名校验异常";
        ToastUtil.show("未安装国家网络身份认证APP或版本过低");
        openBrowserDownload();
        callBack.onWAuthResult(result);
        return;
      }
      try {
        // When called off the main thread, the launch runs later on the UI thread, so exceptions
        // thrown inside it do not reach this catch.
        new ActivityResultHelper(activity).startForResult(intent,
                                                          new ActivityResultHelper.ResultListener() {
                                                            @Override
                                                            public void onResult(int requestCode,
                                                                                 int resultCode,
                                                                                 Intent data) {
                                                              // Only RESULT_OK with request code 111 is parsed;
                                                              // any other outcome, including a cancelled activity,
                                                              // gives 405001. An OK result with no data intent is
                                                              // reported as a user cancel, 412003.
                                                              if (resultCode == Activity.RESULT_OK
                                                                  && requestCode == 111) {
                                                                if (data != null) {
                                                                  // parseWAuth builds a new result from the returned
                                                                  // resultCode and replaces the field. The four data
                                                                  // extras are then copied onto it, and each is null
                                                                  // when its extra is absent.
                                                                  result =
                                                                      WAuthResult.parseWAuth(
                                                                          data.getStringExtra(
                                                                              "resultCode"));
                                                                  result.mCertPwdData =
                                                                      data.getStringExtra(
                                                                          "certPwdData");
                                                                  result.mVerifyData =
                                                                      data.getStringExtra(
                                                                          "verifyData");
                                                                  result.mIdCardAuthData =
                                                                      data.getStringExtra(
                                                                          "idCardAuthData");
                                                                  result.mExtrasData =
                                                                      data.getStringExtra(
                                                                          "extrasData");
                                                                } else {
                                                                  result.mErrno = 412003;
                                                                  result.mMsg = "用户已取消";
                                                                }
                                                              } else {
                                                                result.mErrno = 405001;
                                                                result.mMsg = "数据处理异常";
                                                              }
                                                              callBack.onWAuthResult(result);
                                                            }
                                                          });
      } catch (Exception e) {
        Log.e(TAG, e.getMessage());
        result.mErrno = -202;
        result.mMsg = "服务异常，请稍后再试";
        callBack.onWAuthResult(result);
      }
    }
  }

  /**
   * Also callable on its own. With a null activity nothing happens; when no app can handle the
   * view intent, only a toast is shown.
   */
  public void openBrowserDownload() {
    if (activity == null) {
      return;
    }
    Intent intent = new Intent(Intent.ACTION_VIEW);
    Uri content_url = Uri.parse(INSTALL_GUIDE_URL);
    intent.setData(content_url);
    if (intent.resolveActivity(activity.getPackageManager()) != null) {
      activity.startActivity(intent);
    } else {
      ToastUtil.show("没有找到可以处理该请求的应用程序");
    }
  }

  /**
   * Null parameters fail. mExtras may be null or empty, but if present it must parse as a JSON
   * object, so "[1]" or "abc" is rejected.
   */
  private boolean validateParams() {
    if (params == null) {
      return false;
    }
    if (!TextUtils.isEmpty(params.mExtras)) {
      try {
        new JSONObject(params.mExtras);
      } catch (JSONException e) {
        return false;
      }
    }

    return true;
  }

  /**
   * Collects the activity, parameters and optional intent flag. build copies the flag onto the new
   * service, which has no setter of its own for it.
   */
  public static class Builder implements NoProguard {
    private int intentFlag = -1;
    private Activity activity;
    private WAuthParams params;

    public Builder(Activity activity, WAuthParams params) {
      this.activity = activity;
      this.params = params;
    }

    public WAuthService build() {
      WAuthService wAuthService = new WAuthService(this.activity, this.params);
      wAuthService.intentFlag = this.intentFlag;
      return wAuthService;
    }

    /**
     * The flag is added on top of FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS; leaving it at -1 adds
     * nothing.
     */
    public Builder setIntentFlag(int intentFlag) {
      this.intentFlag = intentFlag;
      return this;
    }
  }
}
