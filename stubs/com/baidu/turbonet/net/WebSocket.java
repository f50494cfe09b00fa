// Stand-in for TurboNet's WebSocket (com.baidu.turbonet.net.WebSocket): a binary WebSocket client that
// hands the work to OkHttp and reports open, message, error and close to its Callback on the given
// executor.
package com.baidu.turbonet.net;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class WebSocket {
    private final Builder builder;
    private okhttp3.WebSocket socket;

    WebSocket(Builder builder) {
        this.builder = builder;
    }

    private void connect(long readTimeoutMs) {
        OkHttpClient client = builder.engine.client().newBuilder()
                .connectTimeout(builder.handshakeTimeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS)
                .build();
        Request.Builder request = new Request.Builder().url(builder.url);
        if (builder.subProtocols != null && !builder.subProtocols.isEmpty()) {
            request.header("Sec-WebSocket-Protocol", builder.subProtocols);
        }
        final WebSocket self = this;
        socket = client.newWebSocket(request.build(), new WebSocketListener() {
            @Override
            public void onOpen(okhttp3.WebSocket webSocket, Response response) {
                String protocol = response.header("Sec-WebSocket-Protocol", "");
                String extension = response.header("Sec-WebSocket-Extensions", "");
                builder.executor.execute(() -> builder.callback.onOpen(self, protocol, extension));
            }

            @Override
            public void onMessage(okhttp3.WebSocket webSocket, ByteString bytes) {
                byte[] data = bytes.toByteArray();
                builder.executor.execute(() -> builder.callback.onMessage(self, data));
            }

            @Override
            public void onMessage(okhttp3.WebSocket webSocket, String text) {
                byte[] data = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                builder.executor.execute(() -> builder.callback.onMessage(self, data));
            }

            @Override
            public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
                builder.executor.execute(() -> builder.callback.onClosed(self, true, code, reason));
            }

            @Override
            public void onFailure(okhttp3.WebSocket webSocket, Throwable t, Response response) {
                String message = String.valueOf(t.getMessage());
                builder.executor.execute(() -> builder.callback.onError(self, message));
            }
        });
    }

    /** Connects with this read timeout; the connection starts when it is set. */
    public void setReadTimeout(int timeoutMs) {
        if (socket == null) {
            connect(timeoutMs);
        }
    }

    public boolean sendByteArray(byte[] data) {
        return socket != null && socket.send(ByteString.of(data));
    }

    public void cancel() {
        if (socket != null) {
            socket.cancel();
        }
    }

    public abstract static class Callback {
        public abstract void onOpen(WebSocket webSocket, String selectedProtocol, String extension);

        public abstract void onMessage(WebSocket webSocket, byte[] data);

        public abstract void onError(WebSocket webSocket, String errorMessage);

        public abstract void onClosed(WebSocket webSocket, boolean wasClean, int code, String reason);
    }

    public static class Builder {
        final String url;
        final Callback callback;
        final Executor executor;
        final TurbonetEngine engine;
        String subProtocols;
        long handshakeTimeoutMs = 10000;

        public Builder(String url, Callback callback, Executor executor, TurbonetEngine engine) {
            this.url = url;
            this.callback = callback;
            this.executor = executor;
            this.engine = engine;
        }

        public Builder setSubProtocols(String protocols) {
            this.subProtocols = protocols;
            return this;
        }

        public Builder setHandshakeTimeout(int timeoutMs) {
            this.handshakeTimeoutMs = timeoutMs;
            return this;
        }

        public WebSocket build() {
            return new WebSocket(this);
        }
    }
}
