/*
 * Stand-in for the wallet SDK's multi-photo call record (no registry serves the SDK): which client
 * and JS callback a photo/video pick answers, its tag, and the local files picked for content URIs.
 */
package com.baidu.wallet.lightapp.business;

import android.net.Uri;

import java.util.HashMap;

class MultiPhotoCall {
    final LightappBusinessClient client;
    final String callbackName;
    final String callTag;
    final HashMap<Uri, String> pickedFiles = new HashMap<>();

    MultiPhotoCall(LightappBusinessClient client, String callbackName, String callTag) {
        this.client = client;
        this.callbackName = callbackName;
        this.callTag = callTag;
    }
}
