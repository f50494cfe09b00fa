/*
 * Defines callbacks for HTTP/2 stream events: an incoming request, headers, data and a reset.
 * DEFAULT_LISTENER accepts every request and header block, ignores resets and discards all data.
 */
package newhome;

import okhttp3.internal.http2.ErrorCode;

import java.io.IOException;
import java.util.List;

import okio.BufferedSource;

public interface Http2StreamListener {
    public static final Http2StreamListener DEFAULT_LISTENER = new Http2StreamListener() {
        @Override
        public boolean onData(int streamId, BufferedSource source, int byteCount, boolean inFinished) throws IOException {
            // Skipping exactly byteCount bytes consumes the payload instead of leaving it unread
            // in the source.
            source.skip(byteCount);
            return true;
        }

        @Override
        public boolean onHeaders(int streamId, List requestHeaders, boolean inFinished) {
            return true;
        }

        @Override
        public void onReset(int streamId, ErrorCode errorCode) {
        }

        @Override
        public boolean onRequest(int streamId, List requestHeaders) {
            return true;
        }
    };

    boolean onData(int streamId, BufferedSource source, int byteCount, boolean inFinished) throws IOException;

    boolean onHeaders(int streamId, List requestHeaders, boolean inFinished);

    void onReset(int streamId, ErrorCode errorCode);

    boolean onRequest(int streamId, List requestHeaders);
}
