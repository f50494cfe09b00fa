/* Stand-in for the DXM pay SDK's wallet base library (apollon) class of this name (no registry serves the SDK): a multipart/form-data body of text fields and file parts. */
package com.dxmpay.apollon.restnet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class RestMultipartEntity {
    public interface ProgressListener {
        void onProgress(long written, long total);
    }

    private final String boundary = "----dxm" + UUID.randomUUID().toString().replace("-", "");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private ProgressListener listener;
    private boolean closed;

    public void setProgressListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void addPart(String name, String value) {
        write("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\"\r\n\r\n"
                + (value == null ? "" : value) + "\r\n");
    }

    /** A file part read from data (closed here); lastOne is kept for the SDK's call shape: the end line is added when the body is sent. */
    public void addPart(String name, String fileName, InputStream data, String mimeType, boolean lastOne) {
        write("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName
                + "\"\r\nContent-Type: " + (mimeType == null ? "application/octet-stream" : mimeType) + "\r\n\r\n");
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = data.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            data.close();
        } catch (IOException e) {
            throw new RestRuntimeException("part " + name + " unreadable", e);
        }
        write("\r\n");
    }

    public String getContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    /** Sends the body to a stream in chunks, reporting progress. */
    public void writeTo(OutputStream stream) throws IOException {
        if (!closed) {
            write("--" + boundary + "--\r\n");
            closed = true;
        }
        byte[] body = out.toByteArray();
        for (int offset = 0; offset < body.length; offset += 8192) {
            int n = Math.min(8192, body.length - offset);
            stream.write(body, offset, n);
            if (listener != null) {
                listener.onProgress(offset + n, body.length);
            }
        }
    }

    public void closeOutStream() {
        out.reset();
    }

    private void write(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
    }
}
