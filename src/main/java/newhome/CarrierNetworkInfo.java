/*
 * Reads carrier network facts and turns failures into negative codes instead of exceptions.
 * getDataSubscriptionId gives the default data subscription id, -1000 when AccountManager is not
 * enabled, -1002 when LoginSdkEnvironment denies reading subscriptions, and -1001 after reporting
 * a throwable. getNetworkTypeInfo reads AuthnHelper's network JSON into a (network type, operator
 * type) pair. getFallbackNetworkInfo always returns (-1, four "-1001" strings).
 */
package newhome;

import android.content.Context;
import android.telephony.SubscriptionManager;
import android.util.Pair;

import com.cmic.sso.sdk.auth.AuthnHelper;

import org.json.JSONObject;

public abstract class CarrierNetworkInfo {
    public static int getDataSubscriptionId(Context context) {
        try {
            if (!AccountManager.getInstance(context).isEnabled()) {
                return -1000;
            }
            if (!LoginSdkEnvironment.canReadSubscription(context)) {
                return -1002;
            }
            return SubscriptionManager.getDefaultDataSubscriptionId();
        } catch (Throwable e) {
            ErrorReporter.report(e);
            return -1001;
        }
    }

    public static Pair getFallbackNetworkInfo(Context context) {
        Integer num = -1;
        return new Pair(num, new String[]{String.valueOf(-1001), String.valueOf(-1001), String.valueOf(-1001), String.valueOf(-1001)});
    }

    // Returns (network type, operator type); both -1 when unavailable.
    public static Pair getNetworkTypeInfo(Context context) {
        Integer num = -1;
        Pair pair = new Pair(num, num);
        try {
            JSONObject networkType = AuthnHelper.getInstance(context).getNetworkType(context);
            if (networkType != null) {
                int networkTypeValue = -1;
                int operatorType = -1;
                // Both key spellings are accepted, with lowercase checked first. A JSON with
                // neither key gives (-1, -1).
                if (networkType.has("networktype")) {
                    // A missing key reads as "-1". A non-numeric value throws
                    // NumberFormatException, which is caught and reported, so the (-1, -1) pair is
                    // returned.
                    networkTypeValue = Integer.parseInt(networkType.optString("networktype", "-1"));
                    operatorType = Integer.parseInt(networkType.optString("operatortype", "-1"));
                } else if (networkType.has("networkType")) {
                    networkTypeValue = Integer.parseInt(networkType.optString("networkType", "-1"));
                    operatorType = Integer.parseInt(networkType.optString("operatorType", "-1"));
                }
                return Pair.create(Integer.valueOf(networkTypeValue), Integer.valueOf(operatorType));
            }
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
        return pair;
    }
}
