/*
 * Runs a lite face-liveness check for a caller that passes a parameter map and result callbacks.
 * startLivenessRecognize applies frequency control and checks its arguments. It starts a download
 * through SoDownloadManager when the local files are missing or outdated, and otherwise goes
 * straight to launchRecognize. launchRecognize turns the map into an entity with buildEntity,
 * records a start event and hands the entity to DXMLivenessRecogManager. Its result handlers
 * release the detector and storage, record an end event, call back, clear LivenessCache and reset
 * the manager's last call time. The single shared instance keeps state between calls in method
 * (set by reportStart, read by reportEnd) and homeConfigResponse (set by the JSON overload, copied
 * into each entity).
 */
package com.dalvolor.lite.facerecognize;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.wallet.router.RouterCallback;
import com.dalvolor.lite.facerecognize.callback.AbstractFaceResultCallback;
import com.dalvolor.lite.facerecognize.constant.FaceRecognizeConstants;
import com.dalvolor.lite.facerecognize.datamodel.DXMHomeConfigResponse;
import com.dalvolor.lite.facerecognize.dto.AuthProtocol;
import com.dalvolor.lite.facerecognize.dto.DXMLivenessRecogEntity;
import com.dalvolor.lite.facerecognize.restnet.bean.LivenessCache;
import com.dalvolor.lite.facerecognize.result.FaceResultBase;
import com.dalvolor.lite.facerecognize.result.LivenessResult;
import com.dalvolor.lite.facerecognize.statistic.LivenessStatistics;
import com.dalvolor.lite.facerecognize.storage.FaceStorage;
import com.dalvolor.lite.facerecognize.util.enums.DXMLivenessRecogType;
import com.dalvolor.lite.facerecognize.util.enums.DXMLivenessServiceType;
import com.dxmpay.apollon.utils.JsonUtils;
import com.dxmpay.apollon.utils.LogUtil;
import com.dxmpay.wallet.download.PayDownloadModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;

/**
 * @Description: 活体SDK（自研活体）
 */
public class DXMLiteFaceAuth {

    /**
     * Holds the "method" value of the current run; reportStart overwrites it each launch and
     * reportEnd compares it with the video-record service type name, so reportStart must run
     * first.
     */
    public String method;

    /**
     * Set only by the overload that takes a JSON string; the four-argument overload leaves it as
     * it was, null or the previous run's value, and buildEntity copies it into every entity.
     */
    public DXMHomeConfigResponse homeConfigResponse;//配置参数实体

    public DXMLiteFaceAuth() {

    }

    /**
     * @Description: 单例模式使用静态内部类方式
     */
    public static abstract class SingletonHolder {
        /**
         * Created eagerly when the holder class is first loaded; the outer getInstance always
         * returns this same object.
         */
        public static DXMLiteFaceAuth instance = new DXMLiteFaceAuth();

        public static DXMLiteFaceAuth getInstance() {
            return instance;
        }
    }

    /**
     * @Description: 获取单例活体SDK
     */
    public static DXMLiteFaceAuth getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * @Description:检查SO库文件是否可用
     */
    public boolean checkSoIsDownload(Context context) {
        // Despite the variable name, the result is true when a download is needed: either an
        // update is pending or the local files are not ready.
        Boolean isDoanload = false;//默认 为 没有下载
        if(SoDownloadManager.getInstance(context).needsUpdate() ||
                !SoDownloadManager.getInstance(context).isLocalFilesReady()){
            isDoanload = true;//需要下载
        }
        return isDoanload;
    }

    /**
     * @Description: 启动软件包更新
     */
    public void startDownLoadLiteLivenessSo(Context ctx) {
        // Schedules the download only when one is needed, so calling this with up-to-date files
        // does nothing.
        if (checkSoIsDownload(ctx)) {
            SoDownloadManager.getInstance(ctx).scheduleDownload();
        }
    }

    /**
     * @Description: 启动自研lite活体认证
     */
    public void startLivenessRecognize(final Context context, String optHomeConfigResponse, final HashMap map, final RouterCallback callback, RouterCallback downloadCallback) {
        LogUtil.w("自研lite活体SDK入口", "成功进入");
        try {
            // A parse failure is only printed; homeConfigResponse then keeps its earlier value and
            // the launch still goes ahead.
            homeConfigResponse = JsonUtils.fromJson(optHomeConfigResponse, DXMHomeConfigResponse.class);//解析参数配置实体
        } catch (JSONException e) {
            e.printStackTrace();
        }
        startLivenessRecognize(context, map, callback, downloadCallback);
    }

    /**
     * @Description: 启动自研lite活体认证
     */
    public void startLivenessRecognize(final Context context, final HashMap map, final RouterCallback callback, RouterCallback downloadCallback) {
        //频率控制，命中则直接返回
        DXMLivenessRecogManager manager = DXMLivenessRecogManager.getInstance();
        // Frequency control runs before the argument check, so a throttled call returns silently
        // with no callback at all, even if its arguments are null.
        if (manager.meetFrequencyControl()) {
            return;
        }
        // The main callback, context and map are required; downloadCallback may be null and is
        // checked before every use.
        if (callback == null || context == null || map == null) {
            throw new IllegalArgumentException(this.getClass().getSimpleName() + " please check params");
        }

        // downloadCallback receives 1 before the download starts, then 0 either on download
        // failure or when launchRecognize begins.
        if (checkSoIsDownload(context)) {//需要下载
            if (downloadCallback != null) {
                downloadCallback.onResult(1, null);//准备下载
            }
            SoDownloadManager.getInstance(context).startDownload(new PayDownloadModule.PayDownloadCallBack() {
                @Override
                public void onDownloadStatus(final String no, final int status) {
                    // Status 0 counts as success and launches on the download callback's thread,
                    // while the failure branch posts to the main looper before calling back.
                    if (status == 0) {
                        launchRecognize(context, map, callback, downloadCallback);
                    } else {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (downloadCallback != null) {
                                    downloadCallback.onResult(0, null);//下载失败
                                }
                                if (callback != null) {
                                    HashMap result = new HashMap();
                                    // -215 is sent both as the callback code and as errCode in the
                                    // map, so either can be checked.
                                    result.put("errCode", -215);//错误类型
                                    result.put("errorMsg", "资源下载失败，请稍后重试");//错误信息
                                    callback.onResult(-215, result);
                                }
                            }
                        });
                    }
                }
            });
            // Returning here keeps recognition from starting before the download reports its
            // status.
            return;
        }
        launchRecognize(context, map, callback, downloadCallback);
    }


    /**
     * @Description: 启动自研lite活体认证
     */
    public final void launchRecognize(final Context context, final HashMap map, final RouterCallback callback, RouterCallback downloadCallback) {
        // Sent on both the direct and the post-download paths, so a caller sees 0 once recognition
        // starts.
        if (downloadCallback != null) {
            downloadCallback.onResult(0, null);//开始执行
        }

        // buildEntity runs before reportStart, so the app id, custom session id and sp params it
        // passes to LivenessStatistics are set before beginSession is called.
        DXMLivenessRecogEntity entity = buildEntity(map);
        reportStart(map);
        DXMLivenessRecogManager.getInstance().execute(new AbstractFaceResultCallback() {
            @Override
            public void onSuccess(FaceResultBase result) {
                // The handlers cast to LivenessResult, so the manager must deliver that type to
                // both onSuccess and onFailure.
                handleSuccess((LivenessResult) result);
            }

            @Override
            public void onFailure(FaceResultBase result) {
                handleFailure((LivenessResult) result);
            }


            // Resources are released first even when result is null, but a null result sends no
            // callback and leaves the cache and the last call time untouched.
            public void handleFailure(LivenessResult result) {
                //释放资源
                DxmLiteFaceDetect.close();
                FaceStorage.getInstance().clear();//大对象需要释放
                DXMLivenessRecogManager.getInstance().cleanLivenessRecogCallback();
                if (result != null) {
                    HashMap inputMap = new HashMap();
                    inputMap.put("errCode", result.getCode());//错误类型
                    inputMap.put("errorMsg", result.getMessage());//错误信息
                    reportEnd(result);
                    // The failure code goes out twice: as the callback code and as errCode in the
                    // map.
                    callback.onResult(result.getCode(), inputMap);//返回错误类型
                    LivenessCache.getInstance().clear();//清空缓存数据
                    DXMLivenessRecogManager.getInstance().resetLastCallTime();//重置上次调用时间
                }
            }

            // Mirrors handleFailure but reports code 0 and adds the resultKey under "value"; the
            // order is the same: release, report, callback, clear cache, reset time.
            public void handleSuccess(LivenessResult result) {
                //释放资源
                DxmLiteFaceDetect.close();
                FaceStorage.getInstance().clear();//大对象需要释放
                DXMLivenessRecogManager.getInstance().cleanLivenessRecogCallback();
                if (result != null) {
                    HashMap inputMap = new HashMap();
                    inputMap.put("errCode", 0);//成功时错误类型为0
                    inputMap.put("errorMsg", result.getMessage());//错误信息
                    inputMap.put("value", result.resultKey);//结果值
                    reportEnd(result);
                    callback.onResult(0, inputMap);
                    LivenessCache.getInstance().clear();//清空缓存数据
                    DXMLivenessRecogManager.getInstance().resetLastCallTime();//重置上次调用时间
                }
            }
        }, entity, context);
    }

    /**
     * @Description: 保存必要的信息并且转化传参集合
     */
    public final DXMLivenessRecogEntity buildEntity(HashMap map) {
        // A null map returns a default entity early, so no processid is generated and nothing is
        // stored in LivenessCache.
        DXMLivenessRecogEntity entity = new DXMLivenessRecogEntity();
        if (map == null) {
            return entity;
        }
        // Only a trimmed, all-digit string is accepted: " 3 " becomes 3, while "-1" or "3.5" leave
        // the default. A digit string too large for int makes parseInt throw NumberFormatException
        // out of this method.
        if (map.get("imageCount") instanceof String) {
            String temp = ((String) map.get("imageCount")).trim();
            if (!TextUtils.isEmpty(temp) && TextUtils.isDigitsOnly(temp))
                entity.imageCount = Integer.parseInt(temp);
        }

        if (map.get("isCreditAuth") instanceof String) {
            String temp = ((String) map.get("isCreditAuth")).trim();
            if (!TextUtils.isEmpty(temp))
                entity.isCreditAuth = temp;
            // The three credit texts are read only when isCreditAuth is exactly "1" after
            // trimming; any other value leaves them at their defaults.
            if ("1".equals(temp)) {// 显示信用声明
                if (map.get("creditAuthDesc") instanceof String) {
                    String temp2 = ((String) map.get("creditAuthDesc")).trim();
                    if (!TextUtils.isEmpty(temp2))
                        entity.creditAuthDesc = temp2;
                }
                if (map.get("creditSettingDesc") instanceof String) {
                    String temp3 = ((String) map.get("creditSettingDesc")).trim();
                    if (!TextUtils.isEmpty(temp3))
                        entity.creditSettingDesc = temp3;
                }
                if (map.get("creditSettingRetryDesc") instanceof String) {
                    String temp3 = ((String) map.get("creditSettingRetryDesc")).trim();
                    if (!TextUtils.isEmpty(temp3))
                        entity.creditSettingRetryDesc = temp3;
                }
            }
            LogUtil.d("WL_DYNAMC",
                    "isCreditAuth=" + temp + "/creditAuthDesc=" + entity.creditAuthDesc
                            + "/creditSettingDesc=" + entity.creditSettingDesc);
        }

        if (map.get("timeOut") instanceof String) {
            String temp = ((String) map.get("timeOut")).trim();
            if (!TextUtils.isEmpty(temp) && TextUtils.isDigitsOnly(temp))
                entity.timeOut = Integer.parseInt(temp);
        }

        // Copied as given, without trimming, and an empty string is kept.
        if (map.get("cashdesk_passthrough") instanceof String) {
            entity.cashdesk_passthrough = (String) map.get("cashdesk_passthrough");
        }

        if (map.get("method") instanceof String) {
            entity.method = (String) map.get("method");
        }

        // The empty check looks at the untrimmed string, so a value of spaces is still stored.
        if (map.get("riskPageBtnText") instanceof String) {
            String temp = (String) map.get("riskPageBtnText");
            if (!TextUtils.isEmpty(temp)) {
                entity.riskPageBtnText = (String) map.get("riskPageBtnText");
            }
        }

        if (map.get("userDisplayName") instanceof String) {
            String temp = (String) map.get("userDisplayName");
            if (!TextUtils.isEmpty(temp)) {
                entity.userDisplayName = (String) map.get("userDisplayName");
            }
        }

        if (map.get("resultPageDelayTime") instanceof String) {
            String temp = ((String) map.get("resultPageDelayTime")).trim();
            if (!TextUtils.isEmpty(temp) && TextUtils.isDigitsOnly(temp)) {
                entity.resultPageDelayTime = Integer.valueOf(temp);
            }
        }

        // Any non-empty string other than "1" sets false; a missing, empty or non-String value
        // leaves the entity's default.
        if (map.get("showResultPage") instanceof String) {
            String temp = (String) map.get("showResultPage");
            if (!TextUtils.isEmpty(temp)) {
                String result = "" + map.get("showResultPage");
                entity.showResultPage = "1".equals(result);
            }
        }

        if (map.get("showGuidePage") instanceof String) {
            String temp = (String) map.get("showGuidePage");
            if (!TextUtils.isEmpty(temp)) {
                String result = "" + map.get("showGuidePage");
                entity.showGuidePage = "1".equals(result);
            }
        }

        // Unlike the page flags, this must arrive as a Boolean object; a "1" string is ignored.
        if (map.get("isShowLoading") instanceof Boolean) {
            entity.isShowLoading = (Boolean) map.get("isShowLoading");
        }

        if (map.get("licenseID") instanceof String) {
            entity.licenseID = (String) map.get("licenseID");
        }

        if (map.get("licenseFileName") instanceof String) {
            entity.licenseFileName = (String) map.get("licenseFileName");
        }

        if (map.get("showDxmCRVisible") instanceof String) {
            String temp = (String) map.get("showDxmCRVisible");
            if (!TextUtils.isEmpty(temp)) {
                String result = "" + map.get("showDxmCRVisible");
                entity.isShowDxmCR = "1".equals(result);
            }
        }

        if (map.get("showCompletedAnimation") instanceof String) {
            String temp = (String) map.get("showCompletedAnimation");
            if (!TextUtils.isEmpty(temp)) {
                String result = "" + map.get("showCompletedAnimation");
                entity.isShowCompletedAnimation = "1".equals(result);
            }
        }

        // The app id is also passed to statistics so later events carry it.
        if (map.get("dxmFaceAppID") instanceof String) {
            String temp = (String) map.get("dxmFaceAppID");
            if (!TextUtils.isEmpty(temp)) {
                entity.dxmFaceAppID = (String) map.get("dxmFaceAppID");
                LivenessStatistics.getInstance().setAppId(entity.dxmFaceAppID);
            }
        }

        if (map.get("innerProcessId") instanceof String) {
            String temp = (String) map.get("innerProcessId");
            if (!TextUtils.isEmpty(temp)) {
                LivenessStatistics.getInstance().setCustomSessionId((String) map.get("innerProcessId"));
            }
        }

        // Any non-null object is turned into a string; a missing key falls back to "1008".
        entity.serviceType = map.get("serviceType") != null ? "" + map.get("serviceType") : "1008";//serviceType
        String recogType = map.get("recogType") != null ? "" + map.get("recogType") : "";//recogType
        // Only "certinfo" and "authToken" set a livenessType; any other recogType leaves the
        // entity's default type and skips these identity fields.
        if ("certinfo".equals(recogType)) {
            entity.livenessType = DXMLivenessRecogType.RECOG_TYPE_CERTINFO;//recogType
            entity.realName = map.get("realName") != null ? "" + map.get("realName") : "";//姓名
            entity.idCardNum = map.get("idCardNum") != null ? "" + map.get("idCardNum") : "";//身份证号
            entity.phoneNum = map.get("phoneNo") != null ? "" + map.get("phoneNo") : "";//手机号
            entity.exUid = map.get("exuid") != null ? "" + map.get("exuid") : "";//用户id
        } else if ("authToken".equals(recogType)) {
            entity.livenessType = DXMLivenessRecogType.RECOG_TYPE_AUTHTOKEN;//recogType
            entity.authToken = map.get("authToken") != null ? "" + map.get("authToken") : "";
        }

        //业务标识
        if (!(map.get("spParams") == null)) {
            entity.spParams = "" + map.get("spParams");
            LivenessStatistics.getInstance().setSpParams(entity.spParams);
        } else {
            entity.spParams = "sp_no=" + map.get("supPro");
        }

        //协议参数
        String authProtocolJson = (String) map.get("authProtocol");
        if (!TextUtils.isEmpty(authProtocolJson)) {
            try {
                entity.authProtocol = JsonUtils.fromJson(authProtocolJson, AuthProtocol.class);
            } catch (JSONException e) {
                setAuthProtocolJsonExceptionPoint(e.getMessage());
            }
        }

        //生成processid
        entity.processid = getUUID();

        if (map.get("livenessServiceId") != null) {
            entity.livenessServiceId = "" + map.get("livenessServiceId");
        }
        // 长时活体超时时长,范围600~2000,超出范围或解析失败时取2000
        if (map.containsKey("stillLivenessTimeout")) {
            long stillLivenessTimeout = 0L;
            try {
                stillLivenessTimeout = Long.valueOf("" + map.get("stillLivenessTimeout"));
                if (stillLivenessTimeout >= 600 && stillLivenessTimeout <= 2000) {
                    FaceRecognizeConstants.longIntervalMs = stillLivenessTimeout;// 长时活体
                } else {
                    FaceRecognizeConstants.longIntervalMs = 2000;
                }
            } catch (Exception e) {
                FaceRecognizeConstants.longIntervalMs = 2000;
            }
            // Statistics gets the parsed value even when it was out of range, so "300" is recorded
            // as 300 while 2000 is used.
            LivenessStatistics.getInstance().setStillLivenessTimeout(stillLivenessTimeout);
        }
        entity.homeConfigResponse = homeConfigResponse;

        //存储请求数据
        LivenessCache.getInstance().put("request_data", entity);
        return entity;
    }

    /**
     * @Description: 生成字符串
     */
    public static String getUUID() {
        // A random UUID string has 36 characters with four hyphens; removing them leaves 32 hex
        // characters, and the empty check always passes.
        String processid = UUID.randomUUID().toString();
        if (!TextUtils.isEmpty(processid)) {
            return processid.replace("-", "");
        }
        return processid;
    }

    /**
     * @Description: 上报结束统计
     */
    public final void reportEnd(LivenessResult result) {
        // Seven positional values: session id, video-record flag, code, message, extra detail,
        // then three fixed strings; the tracker reads them by position, so their order matters.
        List params = new ArrayList();
        params.add(LivenessStatistics.getInstance().getSessionId());
        if (TextUtils.equals(method, DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeName())) {
            params.add("1");
        } else {
            params.add("0");
        }
        if (result != null) {
            params.add("" + result.getCode());
            params.add("" + result.getMessage());
        } else {
            params.add("-1");
            params.add("DXMLivenessRecogResult为null，未知错误码与描述");
        }
        // The extra detail is "extraCode|extraMessage" when an extra message exists, otherwise
        // "code|message", for example "0|ok", or "-1|result为空" when result is null.
        if (result != null && !TextUtils.isEmpty(result.getExtraMessage())) {
            params.add(result.getExtraCode() + "|" + result.getExtraMessage());
        } else {
            params.add((result != null ? result.getCode() : -1) + "|" + (result != null ? result.getMessage() : "result为空"));
        }
        params.add("1");

        params.add("0");

        params.add("0");
        Map map = new HashMap();
        map.put("duration", LivenessStatistics.getInstance().getPageElapsed());
        LivenessStatistics.getInstance().track("endLivenessSDK", params, map);

        // Reset only after the end event is tracked, so that event still carries this run's
        // session id.
        LivenessStatistics.getInstance().resetSession();
    }

    /**
     * @Description: 上报开始统计
     */
    public final void reportStart(HashMap map) {
        // Cleared first so a null map, or a map without "method", does not reuse the previous
        // run's value; a non-String value would fail the cast.
        method = null;
        if (map != null) {
            method = (String) map.get("method");
        }
        // Capacity two matches the session id and flag added below.
        List params = new ArrayList(2);
        // beginSession is called before the id is read, so this event and the later end event read
        // the id only after this call.
        LivenessStatistics.getInstance().beginSession();
        params.add(LivenessStatistics.getInstance().getSessionId());
        if (TextUtils.equals(method, DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeName())) {
            params.add("1");
        } else {
            params.add("0");
        }
        LivenessStatistics.getInstance().track("startIntoLiveness", params, null);
    }

    /**
     * @Description: 获取当前的配置文件
     */
    public DXMHomeConfigResponse getHomeConfigResponse() {
        return homeConfigResponse;
    }

    /**
     * @Description: 上报AuthProtocol Json解析异常
     */
    public void setAuthProtocolJsonExceptionPoint(String errorMsg) {
        // Both values are concatenated with "", so a null session id or message is recorded as the
        // text "null".
        List params = new ArrayList();
        params.add("" + LivenessStatistics.getInstance().getSessionId());// sessionId
        params.add("" + errorMsg);
        LivenessStatistics.getInstance().track("protocolJsonException", params, null);
    }
}
