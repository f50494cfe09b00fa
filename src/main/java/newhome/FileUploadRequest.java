/*
 * Sends a file's raw bytes as the body of an HTTP POST and reports whether the server accepted it.
 * upload sets the caller's headers, streams the file, then reads the whole response body as UTF-8,
 * from the input stream on status 200 and from the error stream otherwise. It counts as success
 * only when the status is 200 and the body is JSON whose "error" field is 0; a bad URL or an I/O
 * failure gives DiskCache2(false) with no body.
 */
package newhome;

import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

// 文件上传请求，封装文件上传的请求逻辑。
public class FileUploadRequest extends BaseUploader {
    /**
     * Gates the stack-trace calls in the catch blocks of upload.
     */
    public static final boolean DEBUG = BuildConfig.DEBUG;

    @Override
    public DiskCache2 upload(String requestUrl, File image, Map extraHeaders) {

        HttpURLConnection connection = null;
        InputStream is = null;
        OutputStream os = null;
        ByteArrayOutputStream bos = null;
        InputStream postInputStream = null;
        try {
            URL url = new URL(requestUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setReadTimeout(30 * 1000);
            connection.setConnectTimeout(30 * 1000);
            // Each header value is cast to String, so a non-String value throws
            // ClassCastException, which no catch block here handles.
            if (extraHeaders != null) {
                Set<String> keySet = extraHeaders.keySet();
                for (String value : keySet) {
                    connection.setRequestProperty(value, (String) extraHeaders.get(value));
                }
            }
            // setDoOutput must come before connect and getOutputStream for the connection to
            // accept a request body.
            connection.setDoOutput(true);
            connection.connect();

            postInputStream = new FileInputStream(image);

            os = connection.getOutputStream();
            // The same buffer is reused below to read the response.
            byte[] buffer = new byte[8096];
            int count;
            while ((count = postInputStream.read(buffer)) != -1) {
                os.write(buffer, 0, count);
            }
            os.flush();

            String result = null;
            boolean success = false;
            // getResponseCode finishes the request and waits for the status line, so it has to
            // follow the body write.
            int httpRetCode = connection.getResponseCode();
            if (httpRetCode == HttpURLConnection.HTTP_OK) {
                is = connection.getInputStream();

            } else {
                is = connection.getErrorStream();
            }

            // getErrorStream can return null, for instance when the reply has no body; then bos
            // stays null and result stays null.
            if (is != null) {
                bos = new ByteArrayOutputStream();
                while ((count = is.read(buffer)) != -1) {
                    bos.write(buffer, 0, count);
                }
                bos.flush();
            }
            if (bos != null) { // 先读取服务器返回的json, 再处理http ret code.
                result = bos.toString("utf-8");
            }
            // Example: status 200 with body {"error":0} succeeds; {"error":3}, a body without
            // "error" (read as -1) or non-JSON fails, yet result still carries the body, as it
            // does for a non-200 reply.
            if (httpRetCode == HttpURLConnection.HTTP_OK) {
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject object = new JSONObject(result);
                        int error = object.optInt("error", -1);
                        if (error == 0) {
                            success = true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // 成功的标志位为error字段为0.
            return new DiskCache2(success, result);
        } catch (MalformedURLException e) {
            if (DEBUG) Log.getStackTraceString(e);
        } catch (IOException e) {
            if (DEBUG) Log.getStackTraceString(e);
        } finally {
            StreamUtils.close(os);
            StreamUtils.close(postInputStream);
            StreamUtils.close(bos);
            StreamUtils.close(is);
        }

        // Reached only after one of the caught exceptions.
        return new DiskCache2(false);
    }
}
