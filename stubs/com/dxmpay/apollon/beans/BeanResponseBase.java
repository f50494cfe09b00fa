/* Stand-in for the DXM pay SDK's wallet base library (apollon) class of this name (no registry serves the SDK): the envelope of every wallet reply, {"ret": code, "msg": text, "content": payload}. */
package com.dxmpay.apollon.beans;

import org.json.JSONException;
import org.json.JSONObject;

public class BeanResponseBase {
    public int ret;
    public String msg;
    /** The payload as JSON text (a string payload as itself), or null. */
    public String content;
    /** The whole reply as received. */
    public String body;

    public static BeanResponseBase parse(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        BeanResponseBase base = new BeanResponseBase();
        base.ret = json.optInt("ret", -1);
        base.msg = json.optString("msg", "");
        Object payload = json.opt("content");
        base.content = payload == null || payload == JSONObject.NULL ? null : payload.toString();
        base.body = text;
        return base;
    }

    /** The code the bean reports: the server's ret (0 is success). */
    public int getServerReturnValue(Class<?> responseType) {
        return ret;
    }

    public String getRealResponseContent() {
        return content;
    }
}
