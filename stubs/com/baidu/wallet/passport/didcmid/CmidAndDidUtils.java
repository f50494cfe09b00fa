/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the
 * wallet's device ids (did, cmid) that the server hands out, kept in preferences.
 */
package com.baidu.wallet.passport.didcmid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CmidAndDidUtils {
    private static final String PREFS = "wallet_did_cmid";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Keeps the ids a server reply carries; an empty id leaves the stored one. */
    public static void updateStat(String cmid, String did, Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs(context).edit();
        if (!TextUtils.isEmpty(cmid)) {
            editor.putString("cmid", cmid);
        }
        if (!TextUtils.isEmpty(did)) {
            editor.putString("did", did);
        }
        editor.apply();
    }

    public static String getDxmDid(Context context) {
        return context == null ? "" : prefs(context).getString("did", "");
    }

    public static String getCmid(Context context) {
        return context == null ? "" : prefs(context).getString("cmid", "");
    }

    /** MD5 (hex) of the did, used as a preference key; "" without a did. */
    public static String getDxmDidMd5Key(Context context) {
        String did = getDxmDid(context);
        if (TextUtils.isEmpty(did)) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(did.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
