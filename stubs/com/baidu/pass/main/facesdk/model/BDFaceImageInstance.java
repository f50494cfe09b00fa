/* Stand-in for the face engine's BDFaceImageInstance (served by no registry): a frame the engine looked at, as JPEG bytes. */
package com.baidu.pass.main.facesdk.model;

import android.util.Base64;

public class BDFaceImageInstance {
    private final byte[] jpeg;

    public BDFaceImageInstance(byte[] jpeg) {
        this.jpeg = jpeg;
    }

    public String getBase64() {
        return Base64.encodeToString(jpeg, Base64.NO_WRAP);
    }
}
