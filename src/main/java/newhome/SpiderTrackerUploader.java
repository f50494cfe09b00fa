/*
 * Sends a batch of queued byte chunks to a fixed tracking endpoint in one HTTP POST and turns the
 * outcome into an UploadResult. convert joins all chunks into one body, gzips it when gzipEnabled
 * is set, and writes it. Any 2xx status counts as success, and the status code and message are
 * kept either way. Any throwable along the way goes to UploadResult.fromThrowable, together with a
 * stage value that shows how far the upload got.
 */
package newhome;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.zip.GZIPOutputStream;

/**
 * @Description: 上报 Spider-Tracker 数据的实现
 */
public final class SpiderTrackerUploader implements ResultMapper {
    public final TrackerConfig uploadConfig;
    /**
     * Always true, since the constructor sets it and nothing else changes it. It controls both the
     * Content-Encoding header and the gzip wrapper, which must agree for the body to be read
     * correctly.
     */
    public final boolean gzipEnabled;


    public SpiderTrackerUploader(TrackerConfig config) {
        uploadConfig = config;
        gzipEnabled = true;
    }

    /*
     *@Description 发送事件信息到服务端
     */
    @Override
    public final UploadResult convert(final ArrayList object) {
        // The stage moves from -4 before connecting, to -2 once connected, to -1 once the body is
        // written. Whichever value is current when something throws is passed to fromThrowable.
        int stage = -4;
        HttpURLConnection connection = null;
        OutputStream outputStream = null;
        try {
            URL url = new URL("https://spider-tracker.xiaohongshu.com/api/spider");

            // 设置连接
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setReadTimeout(10000);    //设置超时时间
            connection.setConnectTimeout(5000);
            connection.setDoInput(true);
            connection.setDoOutput(true);

            connection.addRequestProperty("Content-Type", "application/octet-stream; charset=utf-8");
            if (gzipEnabled) {
                connection.setRequestProperty("Content-Encoding", "gzip");
            }
            connection.connect();
            stage = -2;
            // Compress data.
            outputStream = connection.getOutputStream();
            if (gzipEnabled) {
                outputStream = new GZIPOutputStream(outputStream);
            }

            // Concatenate all queued chunks into one payload
            ByteArrayOutputStream payload = new ByteArrayOutputStream();
            int size = object.size();
            int index = 0;
            while (index < size) {
                // Each element must be a byte[]. Any other element throws ClassCastException,
                // which is caught below and reported with stage -2.
                Object chunk = object.get(index);
                index++;
                payload.write((byte[]) chunk);
            }
            // The joined body is written in one call. Closing the gzip stream writes its trailer,
            // so the close has to come before the response is read.
            outputStream.write(payload.toByteArray());
            outputStream.flush();
            outputStream.close();
            stage = -1;
            // Get response
            final int statusCode = connection.getResponseCode();
            final String statusMessage = connection.getResponseMessage();
            connection.disconnect();

            // Process response
            final UploadResult uploadResult = new UploadResult();
            // For example, 204 gives success with code 204, while 304 or 500 give success false.
            if (statusCode >= 200 && statusCode < 300) {
                uploadResult.success = true;
            } else {
                uploadResult.success = false;
            }
            uploadResult.code = statusCode;
            uploadResult.errorMessage = statusMessage;
            return uploadResult;
        } catch (Throwable e) {
            return UploadResult.fromThrowable(stage, e);
        } finally {
            // The finally block closes and disconnects again, so a failure at any stage still
            // releases the stream and the connection.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

}
