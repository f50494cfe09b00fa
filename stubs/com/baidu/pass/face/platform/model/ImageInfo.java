/* Stand-in for the face SDK's ImageInfo (served by no registry): an image to upload, plain or encrypted. */
package com.baidu.pass.face.platform.model;

public class ImageInfo {
    private String base64;
    private String secBase64;

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public void setSecBase64(String secBase64) {
        this.secBase64 = secBase64;
    }
}
