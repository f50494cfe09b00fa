/* Stand-in for the number-verification SDK's EventUploader (the number-verification SDK is served by no registry; missing from the first commit): the analytics server is not rebuilt, so no event is delivered and the reporter keeps them. */
package com.brinomex.verify;

import android.content.Context;

import org.json.JSONObject;

public class EventUploader {
    public static final EventUploader INSTANCE = new EventUploader();

    public boolean upload(Context context, JSONObject event) {
        return false;
    }
}
