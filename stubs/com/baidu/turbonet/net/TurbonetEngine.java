// Stand-in for the TurboNet network engine (com.baidu.turbonet.net.TurbonetEngine). Its QUIC stack,
// Baidu DNS, preconnect and network-quality probes are not rebuilt: the Builder keeps the settings
// BaiduTurbonetManager passes, and connections made through this engine (see WebSocket) go over OkHttp.
package com.baidu.turbonet.net;

import android.content.Context;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

public class TurbonetEngine {
    private final OkHttpClient client;
    private final List<Object> networkQualityListeners = new ArrayList<>();

    TurbonetEngine(Builder builder) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (builder.proxyHost != null && builder.proxyPort > 0) {
            client.proxy(new Proxy(builder.proxyType, new java.net.InetSocketAddress(builder.proxyHost, builder.proxyPort)));
        }
        this.client = client.build();
    }

    OkHttpClient client() {
        return client;
    }

    /** The alternative-QUIC interceptor needs the QUIC stack, which is not rebuilt: nothing to start. */
    public void startAltQuicInterceptor() {
    }

    /** Kept; no network-quality estimate is ever made, so none is reported. */
    public void addNetworkQualityListener(Object listener) {
        synchronized (networkQualityListeners) {
            networkQualityListeners.add(listener);
        }
    }

    public static class Builder {
        private final Context context;
        private Proxy.Type proxyType = Proxy.Type.HTTP;
        private String proxyHost;
        private int proxyPort = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAppName(String name) {
            return this;
        }

        public Builder setAppVersion(String version) {
            return this;
        }

        public Builder setAppCuid(String cuid) {
            return this;
        }

        public Builder enableBaiduDns(boolean enable) {
            return this;
        }

        public Builder enableQuic(boolean enable) {
            return this;
        }

        public Builder setForcedQuicHints(String hints) {
            return this;
        }

        public Builder enablePreconn(boolean enable) {
            return this;
        }

        public Builder addPreconnPrefixes(String prefixes) {
            return this;
        }

        public Builder enableNetworkQualityEstimator(boolean enable, String config) {
            return this;
        }

        public Builder setLibraryName(String name) {
            return this;
        }

        public Builder enableBceHttpDns(String accountId, String secret, String tag) {
            return this;
        }

        public Builder setHttpDnsStartDelay(int delayMs) {
            return this;
        }

        public Builder setProxyForApp(Proxy.Type type, String host, int port) {
            this.proxyType = type;
            this.proxyHost = host;
            this.proxyPort = port;
            return this;
        }

        public Builder applyBaiduConfiguration(String json) {
            return this;
        }

        public Builder addBdnsBackupHosts(String hosts) {
            return this;
        }

        public TurbonetEngine build() {
            return new TurbonetEngine(this);
        }
    }
}
