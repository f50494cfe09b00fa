/*
 * Wraps the app's default SharedPreferences for a wallet feature. The static methods open the
 * preferences lazily from the delegate's app context and write through a fresh editor. The
 * singleton's instance methods reuse one editor created in the constructor and use the prefs field
 * that the constructor set. User-scoped keys get the current user token appended, device-scoped
 * keys get a device-id hash key appended, and raw keys are used as given. Every write commits
 * synchronously.
 */
package newhome;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.baidu.wallet.api.BaiduWalletDelegate;
import com.baidu.wallet.api.WalletLoginHelper;
import com.baidu.wallet.passport.didcmid.CmidAndDidUtils;
import com.baidu.wallet.paysdk.storage.PayPreferenceManager;

import java.util.ArrayList;

public class WalletPrefs {
    /**
     * Shared by the static and instance methods; the constructor reassigns it.
     */
    public static SharedPreferences prefs;
    public static WalletPrefs instance;
    public ArrayList entries;
    public SharedPreferences.Editor editor;

    public WalletPrefs() {
        this.entries = new ArrayList<>();
        prefs = PreferenceManager.getDefaultSharedPreferences(BaiduWalletDelegate.getInstance().getAppContext());
        this.editor = prefs.edit();
    }

    /**
     * Synchronized, so concurrent first calls build only one instance.
     */
    public static synchronized WalletPrefs getInstance() {
        if (instance == null) {
            instance = new WalletPrefs();
        }
        return instance;
    }

    public static String getString(String key, String defaultValue) {
        // A null or empty key returns "" without reading, not defaultValue.
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(BaiduWalletDelegate.getInstance().getAppContext());
        }
        return prefs.getString(key, defaultValue);
    }

    public static void setBoolean(String key, boolean value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(BaiduWalletDelegate.getInstance().getAppContext());
        }
        SharedPreferences.Editor editorEdit = prefs.edit();
        editorEdit.putBoolean(key, value);
        editorEdit.commit();
    }

    public static void setString(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(BaiduWalletDelegate.getInstance().getAppContext());
        }
        SharedPreferences.Editor editorEdit = prefs.edit();
        editorEdit.putString(key, value);
        editorEdit.commit();
    }

    public void setUserString(String key, String value) {
        if (TextUtils.isEmpty(value)) {
            removeUserScoped(key);
        }
        // The stored key is the key followed by the user token. For key "k" and token "t1" the
        // entry is "kt1".
        String token = PayPreferenceManager.getUserToken();
        this.editor.putString(key + token, value);
        this.editor.commit();
    }

    public String getUserString(String key) {
        String token = PayPreferenceManager.getUserToken();
        // Returns "" when no entry exists for the current token.
        return prefs.getString(key + token, "");
    }

    public void setUserBoolean(String key, boolean value) {
        if (!value) {
            removeUserScoped(key);
        }
        String token = PayPreferenceManager.getUserToken();
        this.editor.putBoolean(key + token, value);
        this.editor.commit();
    }

    public boolean getUserBoolean(String key) {
        String token = PayPreferenceManager.getUserToken();
        // Returns false when no entry exists for the current token.
        return prefs.getBoolean(key + token, false);
    }

    public void setDidScoped(String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            // An empty value removes the device-scoped entry and returns, so "" is never stored.
            if (TextUtils.isEmpty(value)) {
                removeDidScoped(key);
                return;
            }
            // The suffix is derived from the app context, so entries written on one device use
            // that device's suffix.
            String didKey = CmidAndDidUtils.getDxmDidMd5Key(BaiduWalletDelegate.getInstance().getAppContext());
            this.editor.putString(key + didKey, value);
            this.editor.commit();
        }
    }

    public void removeDidScoped(String key) {
        if (!TextUtils.isEmpty(key)) {
            String didKey = CmidAndDidUtils.getDxmDidMd5Key(BaiduWalletDelegate.getInstance().getAppContext());
            this.editor.remove(key + didKey).commit();
        }
    }

    public final void removeUserScoped(String key) {
        // Entries are removed only while the user is logged in and only when the suffixed key
        // exists.
        if (WalletLoginHelper.getInstance().isPassLogin()) {
            String userKey = PayPreferenceManager.getUserToken();
            if (prefs.contains(key + userKey)) {
                this.editor.remove(key + userKey).commit();
            }
        }
    }

    public String getDidScoped(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        String didKey = CmidAndDidUtils.getDxmDidMd5Key(BaiduWalletDelegate.getInstance().getAppContext());
        return prefs.getString(key + didKey, "");
    }

    public void setUserInt(String key, int value) {
        if (value == 0) {
            removeUserScoped(key);
        }
        String token = PayPreferenceManager.getUserToken();
        this.editor.putInt(key + token, value);
        this.editor.commit();
    }

    public int getUserInt(String key) {
        String token = PayPreferenceManager.getUserToken();
        // Returns 0 when no entry exists for the current token.
        return prefs.getInt(key + token, 0);
    }

    /**
     * The key is used exactly as given, with no user or device suffix and no empty-key check.
     */
    public void setRaw(String key, String value) {
        this.editor.putString(key, value);
        this.editor.commit();
    }

    public String getRaw(String key) {
        return prefs.getString(key, "");
    }

    public void setAbType(String value) {
        this.editor.putString("abtype", value).commit();
    }

    public boolean setTwoLevelBannerShow(String value) {
        this.editor.putString("two_level_banner_show", value);
        // Returns whether the commit succeeded.
        return this.editor.commit();
    }

    public String getTwoLevelBannerShow() {
        return prefs.getString("two_level_banner_show", "");
    }
}
