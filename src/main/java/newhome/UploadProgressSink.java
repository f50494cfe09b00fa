/*
 * Wraps an okio sink to report upload progress. Each write is forwarded first, then the running
 * byte total grows; if the holder has a handler, a message with what 1 carrying that total and the
 * start time is posted.
 */
package newhome;

import android.os.Handler;

import java.io.IOException;

public class UploadProgressSink extends okio.ForwardingSink {
    public long bytesWritten = 0;
    public long startTime = 0;
    public final UploadProgressHolder progressHolder;

    public UploadProgressSink(UploadProgressHolder upload, okio.Sink sink) {
        super(sink);
        progressHolder = upload;
    }

    @Override
    public void write(okio.Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        // The start time is taken from the holder's clock on the first write; 0 means no write has
        // happened yet.
        if(startTime == 0) {
            this.startTime = this.progressHolder.clock.now();
        }
        // Counted only after super.write returns, so a write that throws is not counted.
        this.bytesWritten += byteCount;
        Handler handler = progressHolder.handler;
        if (handler != null) {
            handler.obtainMessage(1, new com.baidu.techain.d1.a(bytesWritten, startTime)).sendToTarget();
        }
    }
}
