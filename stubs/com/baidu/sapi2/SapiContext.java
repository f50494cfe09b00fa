/*
 * Stand-in for the passport SDK's local store (no registry serves the SDK): key/value settings
 * in SharedPreferences, the current account and the known accounts of this device.
 */
package com.baidu.sapi2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SapiContext {
    private static final String PREFS = "sapi_system";
    private static final String KEY_CURRENT = "current_account";
    private static final String KEY_ACCOUNTS = "login_accounts";
    private static final String KEY_ENCRYPT = "account_encrypt_key";
    private static final SapiContext INSTANCE = new SapiContext();

    /** Used until init() receives a context, so early calls neither fail nor get lost. */
    private final Map<String, String> memory = new HashMap<>();
    private SharedPreferences prefs;
    private final SapiOptions options = new SapiOptions();

    public static SapiContext getInstance() {
        return INSTANCE;
    }

    synchronized void init(Context context) {
        if (prefs != null || context == null) {
            return;
        }
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, String> entry : memory.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
        memory.clear();
    }

    public synchronized void put(String key, String value) {
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        } else {
            memory.put(key, value);
        }
    }

    public synchronized String getString(String key) {
        if (prefs != null) {
            return prefs.getString(key, "");
        }
        String value = memory.get(key);
        return value == null ? "" : value;
    }

    /** A random AES key made on first use and kept with the other settings. */
    public synchronized String getAccountEncryptKey() {
        String key = getString(KEY_ENCRYPT);
        if (key.isEmpty()) {
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            key = Base64.encodeToString(bytes, Base64.NO_WRAP);
            put(KEY_ENCRYPT, key);
        }
        return key;
    }

    public SapiAccount getCurrentAccount() {
        String raw = getString(KEY_CURRENT);
        if (raw.isEmpty()) {
            return null;
        }
        try {
            return SapiAccount.fromJSONObject(new JSONObject(raw));
        } catch (JSONException e) {
            return null;
        }
    }

    void setCurrentAccount(SapiAccount account) {
        if (account == null) {
            put(KEY_CURRENT, "");
            return;
        }
        try {
            put(KEY_CURRENT, account.toJSONObject().toString());
        } catch (JSONException e) {
            put(KEY_CURRENT, "");
        }
        addLoginAccount(account);
    }

    /** Every account that signed in on this device, the newest first. */
    List<SapiAccount> getLoginAccounts() {
        List<SapiAccount> accounts = new ArrayList<>();
        String raw = getString(KEY_ACCOUNTS);
        if (raw.isEmpty()) {
            return accounts;
        }
        try {
            JSONArray array = new JSONArray(raw);
            for (int i = 0; i < array.length(); i++) {
                SapiAccount account = SapiAccount.fromJSONObject(array.optJSONObject(i));
                if (account != null) {
                    accounts.add(account);
                }
            }
        } catch (JSONException ignored) {
            // A damaged list reads as empty.
        }
        return accounts;
    }

    private void addLoginAccount(SapiAccount account) {
        List<SapiAccount> accounts = new ArrayList<>();
        accounts.add(account);
        for (SapiAccount other : getLoginAccounts()) {
            if (other.uid != null && !other.uid.equals(account.uid)) {
                accounts.add(other);
            }
        }
        saveLoginAccounts(accounts);
    }

    void removeLoginAccount(String bduss) {
        List<SapiAccount> accounts = getLoginAccounts();
        for (java.util.Iterator<SapiAccount> it = accounts.iterator(); it.hasNext(); ) {
            if (bduss != null && bduss.equals(it.next().bduss)) {
                it.remove();
            }
        }
        saveLoginAccounts(accounts);
    }

    private void saveLoginAccounts(List<SapiAccount> accounts) {
        JSONArray array = new JSONArray();
        try {
            for (SapiAccount account : accounts) {
                array.put(account.toJSONObject());
            }
        } catch (JSONException ignored) {
            return;
        }
        put(KEY_ACCOUNTS, array.toString());
    }

    /** Package names allowed to add the host's user agent; the stand-in knows none. */
    public List<String> getAuthorizedPackagesForUA() {
        return new ArrayList<>();
    }

    public SapiOptions getSapiOptions() {
        return options;
    }

    public static class SapiOptions {
        /** The children's agreement is a server option; the stand-in has no server. */
        public boolean getIsShowChildrenAgreement() {
            return false;
        }
    }
}
