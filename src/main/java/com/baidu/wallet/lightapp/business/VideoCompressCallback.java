/*
 * Listens to the compression of one video picked in a MultiPhotoCall. On success the compressed
 * file at videoPath is encoded through VideoBase64Callback. On failure the original uri is
 * resolved to a path with the owner's picked files and encoded through VideoUriBase64Callback.
 * Both callbacks append to the same base64Videos list and compare it with sourceVideos, so
 * compressed and fallback videos count toward one total. If resolving or starting the fallback
 * throws, error 10003 is reported.
 */
package com.baidu.wallet.lightapp.business;

import android.net.Uri;

import com.baidu.wallet.core.FileFetchManager;
import com.baidu.wallet.lightapp.base.utils.LightappUtils;
import com.baidu.wallet.utils.compress.VideoBase64Utils;
import com.baidu.wallet.utils.compress.VideoCompressUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class VideoCompressCallback implements VideoCompressUtils.ProgressListener {

    final MultiPhotoCall owner;

    final String videoPath;

    final List base64Videos;

    final List sourceVideos;

    final JSONObject data;

    final JSONObject result;

    /**
     * Held as Object and cast to Uri only when the fallback runs; a value of another type throws
     * inside the try and ends in the error report.
     */
    final Object uri;

    public VideoCompressCallback(MultiPhotoCall owner, String videoPath, List base64Videos, List sourceVideos, JSONObject data, JSONObject result, Object uri) {
        this.owner = owner;
        this.videoPath = videoPath;
        this.base64Videos = base64Videos;
        this.sourceVideos = sourceVideos;
        this.data = data;
        this.result = result;
        this.uri = uri;
    }

    /**
     * Only the final outcome matters here, so start and progress events do nothing.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onFinish(boolean success) {
        if (success) {
            VideoBase64Utils.video2base64(videoPath, new VideoBase64Callback(this));
        } else {
            // Compression failed: encode the original video instead
            try {
                String videoUri = FileFetchManager.getFileAbsolutePath(owner.pickedFiles, (Uri) uri);
                VideoBase64Utils.video2base64(videoUri, new VideoUriBase64Callback(this));
            } catch (Exception e) {
                JSONObject error = new JSONObject();
                try {
                    error.put("errCode", "10003");
                    error.put("des", "内部错误");
                    LightappBusinessClient.notifyResult(owner.client, "callNativePhoto",
                            1,
                            LightappUtils.assembleResult(1, error)
                    );
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onProgress(float percent) {

    }
}
