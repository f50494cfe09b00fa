/*
 * Stand-in for the passport SDK's NewLoginHistoryAccountModel (no registry serves the SDK): a
 * history account of the login screens, kept as JSON by LoginHistoryStore.
 */
package com.baidu.sapi2.common;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import newhome.HashUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewLoginHistoryAccountModel extends LoginHistoryModel {
    /** Package and name of the app that shares this account (share login). */
    public String pkg;
    public String targetAppName;
    /** The most recent account of the list, shown with a tag. */
    public boolean recent;
    /** Set for accounts from the login screens' own store, as against the SDK's bduss history. */
    public boolean naLogin;

    public boolean isNaLogin() {
        return naLogin;
    }

    /**
     * With forRequest (the history request) the bduss goes as its MD5 hex, as the passport's history
     * answers it (LoginHistoryStore.removeAccount matches on that), and the display name and portrait
     * go along; the store keeps the bduss itself and only what identifies a sign-in. An empty list
     * gives an empty array (LoginHistoryStore saves it when its last entry is removed); a null list
     * gives null.
     */
    public static JSONArray toJSONArray(List<NewLoginHistoryAccountModel> list, boolean forRequest) {
        if (list == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        try {
            for (NewLoginHistoryAccountModel model : list) {
                JSONObject json = new JSONObject();
                json.put("uid", model.uid);
                json.put("bduss", forRequest ? HashUtils.md5Hex(model.bduss.getBytes(), false) : model.bduss);
                json.put("loginType", model.loginType);
                json.put("time", model.time);
                json.put("naLogin", model.naLogin);
                if (forRequest) {
                    json.put("displayname", model.displayname);
                    json.put("portrait", model.portrait);
                }
                array.put(json);
            }
        } catch (JSONException e) {
            return null;
        }
        return array;
    }

    public static List<NewLoginHistoryAccountModel> fromJSONArray(JSONArray array) {
        List<NewLoginHistoryAccountModel> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            if (json == null) {
                continue;
            }
            NewLoginHistoryAccountModel model = new NewLoginHistoryAccountModel();
            model.uid = json.optString("uid", "");
            model.bduss = json.optString("bduss", "");
            model.loginType = json.optString("loginType", "");
            model.time = json.optString("time", "");
            model.naLogin = json.optBoolean("naLogin", true);
            model.displayname = json.optString("displayname", "");
            model.portrait = json.optString("portrait", "");
            list.add(model);
        }
        return list;
    }

    /** One entry per account: the same uid, or the same bduss when there is no uid. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewLoginHistoryAccountModel)) {
            return false;
        }
        NewLoginHistoryAccountModel model = (NewLoginHistoryAccountModel) other;
        if (!TextUtils.isEmpty(uid) || !TextUtils.isEmpty(model.uid)) {
            return TextUtils.equals(uid, model.uid);
        }
        return TextUtils.equals(bduss, model.bduss);
    }

    @Override
    public int hashCode() {
        return !TextUtils.isEmpty(uid) ? uid.hashCode() : (bduss == null ? 0 : bduss.hashCode());
    }
}
