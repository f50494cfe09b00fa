/*
 * Holds request identity values and writes them, together with an MD5 token, into a
 * caller-supplied parameter map.
 */
package newhome;

import com.xingin.xhssharesdk.XhsShareSdkTools;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public final class SignedParams {
    public final String salt;
    public final String packageName;
    public final String appVersion;
    public final String sdkVersion;
    public final String timestamp;


    public SignedParams(String salt, String packageName, String appVersion, String sdkVersion, String timestamp) {
        this.salt = salt;
        this.packageName = packageName;
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
        this.timestamp = timestamp;
    }

    public final void putSignedParams(HashMap<String, String> hashMap) throws NoSuchAlgorithmException {
        // The token is the MD5 of packageName, salt and timestamp concatenated in that order; the
        // salt itself is never put into the map. The hash is computed before any put, so if it
        // throws, the map is left unchanged.
        String md5 = XhsShareSdkTools.md5(packageName + this.salt + this.timestamp);
        // Existing entries under these keys are overwritten.
        hashMap.put("app_package", this.packageName);
        hashMap.put("timestamp", this.timestamp);
        hashMap.put("token", md5);
        hashMap.put("sdk_version", this.sdkVersion);
        hashMap.put("app_version", this.appVersion);
    }
}
