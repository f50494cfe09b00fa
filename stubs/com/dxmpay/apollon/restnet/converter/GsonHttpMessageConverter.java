/* Stand-in for the DXM pay SDK's wallet base library (apollon) class of this name (no registry serves the SDK): turns a reply's text into the type asked for, through Gson. */
package com.dxmpay.apollon.restnet.converter;

import com.dxmpay.apollon.beans.BeanResponseBase;
import com.google.gson.Gson;

import org.json.JSONException;

public class GsonHttpMessageConverter {
    private final Gson gson = new Gson();

    @SuppressWarnings("unchecked")
    public <T> T read(String text, Class<T> type) throws JSONException {
        if (type == null || type == String.class) {
            return (T) text;
        }
        if (type == BeanResponseBase.class) {
            return (T) BeanResponseBase.parse(text);
        }
        try {
            return gson.fromJson(text, type);
        } catch (RuntimeException e) {
            throw new JSONException(e.getMessage());
        }
    }
}
