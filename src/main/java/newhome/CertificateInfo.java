/*
 * Holds a certificate record and converts it to and from a JSON object keyed by contents,
 * expiration_time, md5 and update_time. fromJson reads the four keys with optString, so a missing
 * key becomes an empty string. toJson writes an empty string for any null or empty field.
 * verifyStatus is neither read nor written by either JSON method and only appears in toString.
 */
package newhome;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CertificateInfo {
    public String contents;
    public String expirationTime;
    public String md5;
    public String updateTime;
    public int verifyStatus;

    /**
     * Returns null for a null object, so the instance created just before is thrown away. A
     * non-null object always yields an instance whose verifyStatus stays 0.
     */
    public static CertificateInfo fromJson(JSONObject jSONObject) {
        CertificateInfo certificateInfo = new CertificateInfo();
        if (jSONObject == null) {
            return null;
        }
        certificateInfo.contents = jSONObject.optString("contents");
        certificateInfo.expirationTime = jSONObject.optString("expiration_time");
        certificateInfo.md5 = jSONObject.optString("md5");
        certificateInfo.updateTime = jSONObject.optString("update_time");
        return certificateInfo;
    }

    public JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        // With a non-null key and a string value, put has no reason to throw. The catch only
        // prints a trace, and the object is still returned.
        try {
            jSONObject.put("contents", TextUtils.isEmpty(this.contents) ? "" : this.contents);
            jSONObject.put("expiration_time", TextUtils.isEmpty(this.expirationTime) ? "" : this.expirationTime);
            jSONObject.put("md5", TextUtils.isEmpty(this.md5) ? "" : this.md5);
            jSONObject.put("update_time", TextUtils.isEmpty(this.updateTime) ? "" : this.updateTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject;
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("CertificateInfo ===> contents=");
        stringBuffer.append(this.contents);
        stringBuffer.append(" expiration_time=");
        stringBuffer.append(this.expirationTime);
        stringBuffer.append(" md5=");
        stringBuffer.append(this.md5);
        stringBuffer.append(" update_time=");
        stringBuffer.append(this.updateTime);
        stringBuffer.append(" verifyStatus=");
        stringBuffer.append(this.verifyStatus);
        return stringBuffer.toString();
    }
}
