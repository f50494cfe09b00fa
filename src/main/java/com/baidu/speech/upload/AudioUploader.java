/*
 * Sends binary HTTP POST requests to two configurable endpoints: audio uploads and switch queries.
 * Both requests use createUrlConnect, append "?sn=" and a serial to the endpoint, read the reply
 * body only on HTTP 200, and report through IHttpCallback with TYPE_REQUEST_DATA or
 * TYPE_REQUEST_SWITCH as the first argument. The upload connection is kept in a field so that
 * cancel can abort it, and each postData cancels any earlier upload before it starts. Endpoint
 * strings are static and read and written under the class lock.
 */
package com.baidu.speech.upload;

import android.text.TextUtils;

import com.baidu.speech.utils.CFun;
import com.baidu.speech.utils.LogUtil;
import com.baidu.speech.utils.Util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteOrder;
import java.util.UUID;

import org.json.JSONObject;

public class AudioUploader {

    private static final String TAG = AudioUploader.class.getSimpleName();


    private static final String UPLOAD_TYPE_MIC_INFO = "mic_info";
    private static final String UPLOAD_TYPE_AEC = "aec_mic_ori";
    private static final String UPLOAD_TYPE = "all_mic_ori";

    private static final String URL_SUFFIX = "?sn=";


    /**
     * Both limits are in milliseconds. A connect or read that takes longer throws inside the
     * caller's try, so the request ends with no callback.
     */
    private static final int READ_TIMEOUT = 5 * 1000;
    private static final int CONNECT_TIMEOUT = 5 * 1000;
    private IHttpCallback mCallback;
    /**
     * Holds only the upload in flight. postData sets it, and both postData's finally block and
     * cancel reset it to null, so cancel returns early once no upload is running.
     */
    private HttpURLConnection dataConnection;
    public static final int TYPE_REQUEST_SWITCH = 1; // 开关请求
    public static final int TYPE_REQUEST_DATA = TYPE_REQUEST_SWITCH + 1; // 上传数据

    private static String URL = "https://upl.example/slp/gather";
    private static String SWITCH_URL = "https://upl.example/v2_slp/gather/switch";

    private byte[] combineAudioBytes(byte type, int audioDataLen, byte[] audio) {
        byte[] buffer = Util.concat(new byte[]{type}, CFun.intToByteArray(audioDataLen, ByteOrder.LITTLE_ENDIAN));
        return Util.concat(buffer, audio);
    }

    public AudioUploader(IHttpCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Only configures the request and does not open it. The caller must call connect, write the
     * body and close the output stream before asking for the response code.
     */
    private HttpURLConnection createUrlConnect(URL url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setUseCaches(false);
        connection.setRequestProperty("Content-Type", "application/octet-stream");
        connection.setConnectTimeout(CONNECT_TIMEOUT);
        connection.setReadTimeout(READ_TIMEOUT);
        return connection;
    }

    /**
     * Returns the reply lines joined with their line breaks dropped on HTTP 200, and an empty
     * string for any other code or any exception. The callback fires for every received status
     * code, with an empty body when it is not 200, but it does not fire when an exception is
     * thrown.
     */
    private String postData(byte[] data, String uploadSn) {
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        long startTime = System.currentTimeMillis();
        try {
            //1.0 先取消可能存在的任务
            cancel();
            dataConnection = null;
            // For uploadSn "abc" the request goes to getUrl() followed by "?sn=abc". The serial is
            // appended exactly as given.
            URL url = new URL(getUrl() + URL_SUFFIX + uploadSn);
            LogUtil.d(TAG, "postData url: " + url + ", data length: " + data.length);

            //2.0 建立连接
            dataConnection = createUrlConnect(url);
            dataConnection.connect();

            //3.0 写入data数据
            dataConnection.getOutputStream().write(data);
            dataConnection.getOutputStream().flush();
            dataConnection.getOutputStream().close();

            //4.0 获取Response
            int code = dataConnection.getResponseCode();

            //5.0 处理Response
            if (code == HttpURLConnection.HTTP_OK) {
                reader = new BufferedReader(new InputStreamReader(dataConnection.getInputStream()));
                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                LogUtil.d(TAG, "postData response result = " + sb);
            } else {
                LogUtil.e(TAG, "postData response error code = " + code);
            }
            /**
             * 向使用者进行结果回调，使用者可以根据自己的需要处理返回结果
             */
            if (mCallback != null) {
                mCallback.onHttpCallback(TYPE_REQUEST_DATA, code, sb.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            LogUtil.v(TAG, "postData end post " + uploadSn + ", time = " + (System.currentTimeMillis() - startTime)
                    + ", data length = " + data.length);
            // Clearing the field here means a later cancel finds nothing to abort.
            if (dataConnection != null) {
                dataConnection.disconnect();
                dataConnection = null;
            }
            Util.closeSlient(reader);
        }
        return sb.toString();
    }

    // 取消正在上传的音频
    public void cancel() {
        LogUtil.d(TAG, "cancel post dataConnection: " + dataConnection);
        if (dataConnection == null) {
            return;
        }
        try {
            OutputStream out = dataConnection.getOutputStream();
            if (out != null) {
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Disconnecting aborts a request that is still sending or waiting for its reply.
            dataConnection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            dataConnection.disconnect();
            dataConnection = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.d(TAG, "cancel post end");
    }

    /**
     * Builds the body as a 4-byte little-endian length of the JSON parameter bytes, then those
     * bytes, then the audio. For params "{}" and 3 audio bytes the body is 02 00 00 00 '{' '}'
     * followed by the 3 audio bytes, 9 bytes in all. Returns without sending if the serial is
     * empty, params is null, or audio is null or empty.
     */
    public void postAudio(String uploadSn, JSONObject uploadParams, byte[] audio) {
        if (TextUtils.isEmpty(uploadSn) || uploadParams == null || audio == null || audio.length <= 0) {
            return;
        }
        String params = uploadParams.toString();
        LogUtil.d(TAG, "postAudio upload param = "+params + ", audio len = " + audio.length);
        // The length is taken from the encoded bytes, not the string length, so it matches what is
        // written when characters take more than one byte. Both getBytes calls use the same
        // default charset.
        int paramLen = params.getBytes().length;
        byte[] uploadData = Util.concat(
                Util.concat(CFun.intToByteArray(paramLen, ByteOrder.LITTLE_ENDIAN), params.getBytes()),
                audio);
        if (uploadData == null) {
            return;
        }
        String response = postData(uploadData, uploadSn);
        if (!TextUtils.isEmpty(response)) {
            LogUtil.d(TAG, "postAudio response = " + response + ", uploadSn = " + uploadSn);
        } else {
            LogUtil.e(TAG, "postAudio response is empty");
        }
    }


    public static synchronized String getUrl() {
        return URL;
    }

    public static synchronized void setUrl(String mUrl) {
        AudioUploader.URL = mUrl;
    }

    /**
     * Also passes the new URL to the SwitchRequest singleton so both keep the same switch
     * endpoint.
     */
    public static synchronized void setSwitchUrl(String mSwitchUrl) {
        SWITCH_URL = mSwitchUrl;
        SwitchRequest.getInstance().setSwitchUrl(mSwitchUrl);
    }

    public static synchronized String getSwitchUrl() {
        return SWITCH_URL;
    }

    /**
     * Uses its own local connection, not dataConnection, so cancel cannot abort it and it does not
     * abort a running upload. A fresh random UUID is used as the serial, and unlike postData the
     * callback fires only on HTTP 200.
     */
    public void requestSwitch(String params) {
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        try {
            String uploadSn = UUID.randomUUID().toString();
            URL url = new URL(getSwitchUrl() + URL_SUFFIX + uploadSn);
            LogUtil.d(TAG, "requestSwitch, url: " + url + " params: " + params);
            connection = createUrlConnect(url);
            connection.connect();

            connection.getOutputStream().write(params.getBytes());
            connection.getOutputStream().flush();
            connection.getOutputStream().close();

            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                LogUtil.i(TAG, "response result = " + sb);
                if (mCallback != null) {
                    mCallback.onHttpCallback(TYPE_REQUEST_SWITCH, code, sb.toString());
                }
            } else {
                LogUtil.e(TAG, "error response code = " + code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            Util.closeSlient(reader);
        }
    }

}
