/*
 * Stand-in for the passport SDK's signed-in account (no registry serves the SDK). The stand-in
 * passport builds it from what the user entered on the app's login screens.
 */
package com.baidu.sapi2;

import com.baidu.sapi2.utils.enums.SocialType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SapiAccount {
    public String uid;
    public String bduss;
    public String ptoken;
    public String stoken;
    public String username;
    public String displayname;
    public String phone;
    public String portrait;
    public SocialType socialType;
    public String socialPortrait;
    /** Session value per product line (tpl), handed out by getTplStoken. */
    final Map<String, String> tplStokenMap = new HashMap<>();

    JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("uid", uid);
        json.put("bduss", bduss);
        json.put("ptoken", ptoken);
        json.put("stoken", stoken);
        json.put("username", username);
        json.put("displayname", displayname);
        json.put("phone", phone);
        json.put("portrait", portrait);
        json.put("socialType", socialType == null ? null : socialType.name());
        json.put("socialPortrait", socialPortrait);
        json.put("tplStokens", new JSONObject(tplStokenMap));
        return json;
    }

    static SapiAccount fromJSONObject(JSONObject json) {
        if (json == null) {
            return null;
        }
        SapiAccount account = new SapiAccount();
        account.uid = json.optString("uid", null);
        account.bduss = json.optString("bduss", null);
        account.ptoken = json.optString("ptoken", null);
        account.stoken = json.optString("stoken", null);
        account.username = json.optString("username", null);
        account.displayname = json.optString("displayname", null);
        account.phone = json.optString("phone", null);
        account.portrait = json.optString("portrait", null);
        String social = json.optString("socialType", null);
        if (social != null) {
            try {
                account.socialType = SocialType.valueOf(social);
            } catch (IllegalArgumentException ignored) {
                account.socialType = null;
            }
        }
        account.socialPortrait = json.optString("socialPortrait", null);
        JSONObject stokens = json.optJSONObject("tplStokens");
        if (stokens != null) {
            for (java.util.Iterator<String> it = stokens.keys(); it.hasNext(); ) {
                String tpl = it.next();
                account.tplStokenMap.put(tpl, stokens.optString(tpl));
            }
        }
        return account;
    }
}
