/*
 * Answers the native ability named getDeviceInfo. It fills a device model with identifiers, OS and
 * build details, the IP address, network type, app name and version, the user agent and a
 * timestamp. The filled data is turned into JSON and encrypted. Only the encrypted content and its
 * key stay in the model, which goes back through the callback as JSON.
 */
package newhome;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Build;

import com.baidu.android.common.util.DeviceId;
import com.baidu.apollon.utils.Base64Utils;
import com.baidu.apollon.utils.BussinessUtils;
import com.baidu.apollon.utils.JsonUtils;
import com.baidu.apollon.utils.NetworkUtils;
import com.baidu.apollon.utils.PhoneUtils;
import com.baidu.wallet.api.ILightappInvokerCallback;
import com.baidu.wallet.lightapp.ability.datamodle.NativeAbilityDeviceInfoModel;

import java.util.ArrayList;

public class DeviceInfoAbility extends AbilityBase {
    @Override
    public String getActionName() {
        return "getDeviceInfo";
    }

    @Override
    public void handle(Activity activity, String params, ILightappInvokerCallback callback,
                       String callbackId) {
        NativeAbilityDeviceInfoModel model = new NativeAbilityDeviceInfoModel(0);
        // A failure to read this identifier is swallowed. The field stays unset and the rest of
        // the device data is still collected and returned.
        try {
            model.cnt.data.BAIDUCUID = DeviceId.getCUID(activity);
        } catch (Exception e) {
        }
        model.cnt.data.cuid = PhoneUtils.getCUID(activity);
        model.cnt.data.os = "Android";
        model.cnt.data.brand = Build.BRAND;
        model.cnt.data.version = Build.VERSION.RELEASE;
        model.cnt.data.model = Build.MODEL;
        model.cnt.data.ip = PhoneUtils.getIpInfo();

        String applicationName = PhoneUtils.getApplicationName(activity);
        String appVersionCode = PhoneUtils.getAppVersionCode(activity) + "";
        String appVersionName = PhoneUtils.getAppVersionName(activity);
        model.cnt.data.appversioncode = appVersionCode;
        model.cnt.data.appversionname = appVersionName;
        model.cnt.data.name = applicationName;
        model.cnt.data.ua = BussinessUtils.getUA(activity);
        model.cnt.data.networktype = NetworkUtils.getNetworkType(activity) + "";
        // Timestamp in whole seconds, truncated by integer division. Example: 12,345 ms becomes
        // "12".
        model.cnt.data.lbsInfoTime = String.valueOf((System.currentTimeMillis() / 1000));

        // the plain device data is replaced by its encrypted form before it is returned
        BaseBundle bundle = AesEncryptor.getInstance().encrypt(activity, JsonUtils.toJson(model.cnt.data));
        // Reads both results from the bundle by key. A key the encryptor did not set comes back as
        // null.
        model.cnt.aesdata = bundle.getString("aesContent");
        model.cnt.aeskey = bundle.getString("aesKey");

        // Clearing data before toJson keeps the unencrypted values out of the string sent to the
        // callback.
        model.cnt.data = null;
        String result = model.toJson();
        // The reply is delivered with result code 0, synchronously on the calling thread, before
        // handle returns.
        callback.onResult(0, result);
        ArrayList callbackParams = new ArrayList();
        callbackParams.add(callbackId);
        callbackParams.add(Base64Utils.encodeToString(result.getBytes()));
    }
}
