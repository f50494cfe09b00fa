/*
 * Holds one immutable record of an app's version, package name, SDK version, timestamp, validity
 * flag and error details, and converts it to and from org.json. toJson writes each field under its
 * own field name, and fromJson reads the same key strings back, so the two methods stay compatible
 * only while those keys match in both places.
 */
package newhome;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App信息上报模型类，可与JSON互转
 */
public final class AppInfoReport {
    /**
     * App版本号
     */
    public final String appVersion;
    /**
     * App包名
     */
    public final String appPackage;
    /**
     * SDK版本
     */
    public final String sdkVersion;
    /**
     * 时间戳
     */
    public final long timeStamp;
    /**
     * 是否有效
     */
    public final boolean valid;
    /**
     * 错误码
     */
    public final int errorCode;
    /**
     * 错误信息
     */
    public final String errorMessage;

    public AppInfoReport(String appVersion, String appPackage, String sdkVersion, long timeStamp,
                         boolean valid, int errorCode, String errorMessage) {
        this.appVersion = appVersion;
        this.appPackage = appPackage;
        this.sdkVersion = sdkVersion;
        this.timeStamp = timeStamp;
        this.valid = valid;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * 转换为JSON对象
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // putOpt leaves a key out when its value is null, so a null appVersion, appPackage,
        // sdkVersion or errorMessage is missing from the JSON rather than written.
        json.putOpt("appVersion", appVersion);
        json.putOpt("appPackage", appPackage);
        json.putOpt("sdkVersion", sdkVersion);
        // The primitive fields are boxed and never null, so timeStamp, valid and errorCode are
        // always present in the output.
        json.putOpt("timeStamp", timeStamp);
        json.putOpt("valid", valid);
        json.putOpt("errorCode", errorCode);
        json.putOpt("errorMessage", errorMessage);
        return json;
    }

    /**
     * 从JSON字符串解析
     */
    public static AppInfoReport fromJson(String jsonStr) throws JSONException {
        JSONObject json = new JSONObject(jsonStr);
        // A missing string key becomes an empty string through optString, but getLong, getBoolean
        // and getInt throw JSONException when timeStamp, valid or errorCode is absent or cannot be
        // converted.
        return new AppInfoReport(
            json.optString("appVersion"),
            json.optString("appPackage"),
            json.optString("sdkVersion"),
            json.getLong("timeStamp"),
            json.getBoolean("valid"),
            json.getInt("errorCode"),
            json.optString("errorMessage")
        );
    }
}
