/*
 * Holds one process-wide TurbonetEngine, built once by init through reflective calls on the
 * engine's Builder. init reads the shared static configMap and applies DNS, QUIC, preconnect, HTTP
 * DNS, an optional proxy, a JSON tuning string and backup DNS hosts. It then builds the engine and
 * attaches a network quality listener. The cuid, libraryName, useAudioTestHosts and TextHolder
 * values are read only inside init, so they must be set before it runs. Callers reach the instance
 * through getInstance and the engine through getEngine, which returns null until a build succeeds.
 */
package newhome;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.turbonet.net.TurbonetEngine;
import com.baidu.turbonet.net.WebSocket;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BaiduTurbonetManager {
    public static final String TAG = "xje";
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    public static volatile BaiduTurbonetManager instance;
    public Class engineClass = null;
    public Context context;
    public String cuid = "";
    public Object engine = null;
    /**
     * Set only after every init step succeeds; together with a non-null engine it stops init from
     * building twice.
     */
    public boolean initialized = false;
    public String libraryName = "";
    public WebSocket webSocket = null;
    public veb networkQualityListener = null;
    public int maxRetries = 3;

    /**
     * Read by init only when no custom preconnect host is set, and then it selects the test-host
     * prefix list.
     */
    public static boolean useAudioTestHosts;

    public BaiduTurbonetManager() {
        try {
            // A failure here only prints the stack trace, and engineClass stays null.
            engineClass = Class.forName("com.baidu.turbonet.net.TurbonetEngine");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static BaiduTurbonetManager getInstance() {
        if (instance == null) {
            synchronized (BaiduTurbonetManager.class) {
                if (instance == null) {
                    instance = new BaiduTurbonetManager();
                }
            }
        }
        return instance;
    }

    /**
     * Comma-terminated entries of the form url|number, passed to the builder's addPreconnPrefixes.
     */
    public static String preconnPrefixes = "https://vse.baidu.com|2,https://qvse.baidu.com|1,";
    /**
     * Shared by all callers. getDefaultConfig rewrites its default entries on each call and
     * returns this same map, so any other keys placed in it stay and are read by init.
     */
    public static HashMap configMap = new HashMap<>();
    /**
     * Primary and backup addresses for each host, joined as host|primary;backup in both
     * getDefaultConfig and init.
     */
    public static String vseDnsIp = "119.75.222.168";
    public static String vseBackupDnsIp = "182.61.62.25";
    public static String qvseDnsIp = "119.75.222.168";
    public static String qvseBackupDnsIp = "182.61.62.25";

    /**
     * Overwrites the six default entries and returns the shared map itself, not a copy. The keys
     * accountId, dnsSecret, dnsTag and dnsStartDelay are never set here.
     */
    public static HashMap getDefaultConfig() {
        configMap.put("enableBaiduDns", true);
        configMap.put("enableQuic", true);
        configMap.put("enablePreconn", true);
        configMap.put("addPreconnPrefixes", preconnPrefixes);
        configMap.put("setForcedQuicHints", "qvse.baidu.com:443");
        String defaultDnsHosts = "";
        // Every entry ends with a comma, including the last, in the same form as the list built in
        // init.
        defaultDnsHosts +=
                "vse.baidu.com|" + vseDnsIp + ";" + vseBackupDnsIp + "," +
                        "qvse.baidu.com|" + qvseDnsIp + ";" + qvseBackupDnsIp + "," +
                        "audiotest.baidu.com|" + vseDnsIp + ";" + vseBackupDnsIp + ",";
        configMap.put("addBdnsBackupHosts", defaultDnsHosts);
        return configMap;
    }

    /**
     * Synchronized with init, so a caller waiting here sees the engine only after a running init
     * has finished.
     */
    public synchronized Object getEngine() {
        return this.engine;
    }

    /**
     * Not synchronized; a non-null value set before init makes init skip the whole build.
     */
    public void setEngine(Object obj) {
        this.engine = obj;
    }

    /** Builds the TurbonetEngine through reflection on its Builder class. */
    public synchronized void init(Context context) {
        // Does nothing for a null context, an existing engine or a completed init. After a
        // failure, a later call retries only if the failure happened before build stored the
        // engine.
        if (this.engine == null && context != null) {
            if (!this.initialized) {

                // The application context is kept so the long-lived singleton does not hold on to
                // a shorter-lived context.
                this.context = context.getApplicationContext();
                try {
                    Class builder = Class.forName("com.baidu.turbonet.net.TurbonetEngine$Builder");
                    Object engineBuilder = builder.getDeclaredConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.context});
                    HashMap defaultConfig = getDefaultConfig();
                    boolean enableBaiduDns = true;
                    // The casts assume the stored types; any other type throws ClassCastException,
                    // which the outer catch logs as an init failure.
                    if (defaultConfig.get("enableBaiduDns") != null) {
                        enableBaiduDns = ((Boolean) defaultConfig.get("enableBaiduDns")).booleanValue();
                    }
                    boolean enableQuic = true;
                    if (defaultConfig.get("enableQuic") != null) {
                        enableQuic = ((Boolean) defaultConfig.get("enableQuic")).booleanValue();
                    }
                    boolean enablePreconn = true;
                    if (defaultConfig.get("enablePreconn") != null) {
                        enablePreconn = ((Boolean) defaultConfig.get("enablePreconn")).booleanValue();
                    }
                    String forceQuicHint = (String) defaultConfig.get("setForcedQuicHints");
                    if (forceQuicHint == null) {
                        forceQuicHint = "qvse.baidu.com:443";
                    }
                    String preconnPrefixes = (String) defaultConfig.get("addPreconnPrefixes");
                    if (preconnPrefixes == null) {
                        preconnPrefixes = BaiduTurbonetManager.preconnPrefixes;
                    }
                    // Each setter is looked up by exact name and parameter types. A missing method
                    // throws NoSuchMethodException and aborts init through the outer catch.
                    builder.getDeclaredMethod("setAppName", String.class).invoke(engineBuilder, "vse");
                    builder.getDeclaredMethod("setAppVersion", String.class).invoke(engineBuilder, "1.0");
                    // cuid is still empty here unless setCuid ran first.
                    builder.getDeclaredMethod("setAppCuid", String.class).invoke(engineBuilder, this.cuid);
                    builder.getDeclaredMethod("enableBaiduDns", new Class[]{Boolean.TYPE}).invoke(engineBuilder, Boolean.valueOf(enableBaiduDns));
                    builder.getDeclaredMethod("enableQuic", new Class[]{Boolean.TYPE}).invoke(engineBuilder, Boolean.valueOf(enableQuic));
                    builder.getDeclaredMethod("setForcedQuicHints", new Class[]{String.class}).invoke(engineBuilder, forceQuicHint);
                    builder.getDeclaredMethod("enablePreconn", new Class[]{Boolean.TYPE}).invoke(engineBuilder, Boolean.valueOf(enablePreconn));
                    builder.getDeclaredMethod("addPreconnPrefixes", new Class[]{String.class}).invoke(engineBuilder, preconnPrefixes);
                    builder.getDeclaredMethod("enableNetworkQualityEstimator", new Class[]{boolean.class, String.class}).invoke(engineBuilder, true, "");
                    if (!TextUtils.isEmpty(this.libraryName)) {
                        builder.getDeclaredMethod("setLibraryName", new Class[]{String.class}).invoke(engineBuilder, this.libraryName);
                    }
                    // A second prefix list is applied. The custom preconnect host wins, then the
                    // test host when useAudioTestHosts is set; otherwise the default list is
                    // applied again.
                    if (!TextUtils.isEmpty(TextHolder.preconnectHost)) {
                        String prefix = "https://" + TextHolder.preconnectHost + "|2," + "https://qvse.baidu.com|1,";
                        SpeechLogger.logDebug(TAG, "addPreconnPrefixes:" + prefix);
                        builder.getDeclaredMethod("addPreconnPrefixes", new Class[]{String.class}).invoke(engineBuilder, new Object[]{prefix});
                    } else if (useAudioTestHosts) {
                        String audiotestHosts = "https://audiotest.baidu.com|2," + "https://qvse.baidu.com|1,";
                        builder.getDeclaredMethod("addPreconnPrefixes", new Class[]{String.class}).invoke(engineBuilder, audiotestHosts);
                    } else {
                        builder.getDeclaredMethod("addPreconnPrefixes", new Class[]{String.class}).invoke(engineBuilder, preconnPrefixes);
                    }
                    // Unless other code stored them in configMap, these three are null and
                    // startDelayTime is 0, and they go to the builder unchanged.
                    String httpDnsId = (String) defaultConfig.get("accountId");
                    String httpDnsKey = (String) defaultConfig.get("dnsSecret");
                    String httpDnsTag = (String) defaultConfig.get("dnsTag");
                    int startDelayTime = 0;
                    if (defaultConfig.get("dnsStartDelay") != null) {
                        startDelayTime = ((Integer) defaultConfig.get("dnsStartDelay")).intValue();
                    }
                    builder.getDeclaredMethod("enableBceHttpDns", new Class[]{String.class, String.class, String.class}).invoke(engineBuilder, httpDnsId, httpDnsKey, httpDnsTag);
                    builder.getDeclaredMethod("setHttpDnsStartDelay", new Class[]{Integer.TYPE}).invoke(engineBuilder, Integer.valueOf(startDelayTime));
                    // The proxy host is resolved on the calling thread while this lock is held. A
                    // URL without a port uses the default port of its protocol. Any IOException
                    // skips the proxy, and init continues.
                    if (!TextUtils.isEmpty(TextHolder.proxyUrl)) {
                        try {
                            SpeechLogger.logDebug(TAG, "setHttpProxy begin");
                            URL url = new URL(TextHolder.proxyUrl);
                            int port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
                            String urlIp = InetAddress.getByName(url.getHost()).getHostAddress();
                            SpeechLogger.logDebug(TAG, "proxy ip: " + urlIp + " port: " + port);
                            // The proxy is always registered as an HTTP proxy on the resolved
                            // address, whatever scheme the URL has.
                            builder.getDeclaredMethod("setProxyForApp", new Class[]{Proxy.Type.class, String.class, Integer.TYPE}).invoke(engineBuilder, Proxy.Type.HTTP, urlIp, Integer.valueOf(port));
                            SpeechLogger.logDebug(TAG, "setHttpProxy end");
                        } catch (IOException e) {
                            e.printStackTrace();
                            SpeechLogger.logError(TAG, "SetAgent fail: agent url not invalid!");
                        }
                    }

                    // Passed as one string to applyBaiduConfiguration; this class neither parses
                    // nor checks it.
                    String turbonetConfigJson = "{" +
                            "  \"conn\": {" +
                            "    \"preconnect_first_start_delay\": 500," +
                            "    \"maintain_check_interval\": 7210," +
                            "  }," +
                            "  \"bdns\": {" +
                            "    \"label\": \"vse\"," +
                            "    \"force_http_dns_to_v2\": true," +
                            "  }" +
                            ",\"ssl\": {" +
                            "\"zero_rtt_enabled\": false," +
                            "}" +
                            ",  \"nq\": {" +
                            "     \"network_quality_enabled\": true," +
                            "     \"watch_all\": true," +
                            "     \"rejudge_interval_sec\": 10," +
                            "     \"weak_window_sec\": 30," +
                            "     \"weak_min_cnt\": 10," +
                            "     \"probe_enabled\": false," +
                            "     \"weak_policy_tcp_retrans_enable\": true," +
                            "     \"weak_policy_tcp_retrans_percentage\": 30," +
                            "     \"weak_policy_tcp_recv_len_enable\": false," +
                            "     \"weak_policy_http_ttfb_enable\": true," +
                            "     \"weak_policy_http_ttfb_threshold_ms\": 800," +
                            "     \"weak_policy_http_ttfb_percentage\": 30," +
                            "     \"weak_policy_tcp_rtt_enable\": true," +
                            "     \"weak_policy_tcp_rtt_threshold_ms\": 500," +
                            "     \"weak_policy_tcp_rtt_percentage\": 30," +
                            "     \"debug_log\": false," +
                            "  }," +
                            "}";

                    builder.getDeclaredMethod("applyBaiduConfiguration", new Class[]{String.class}).invoke(engineBuilder, turbonetConfigJson);
                    // Rebuilt from the static address fields instead of read from configMap, so
                    // edits to the map's addBdnsBackupHosts entry do not reach the builder.
                    String backupHosts = "";
                    backupHosts += "vse.baidu.com|" + vseDnsIp + ";" + vseBackupDnsIp + ",";
                    backupHosts += "qvse.baidu.com|" + qvseDnsIp + ";" + qvseBackupDnsIp + ",";
                    backupHosts += "audiotest.baidu.com|" + vseDnsIp + ";" + vseBackupDnsIp + ",";
                    builder.getDeclaredMethod("addBdnsBackupHosts", new Class[]{String.class}).invoke(engineBuilder, backupHosts);
                    // The engine is stored before the listener steps. A failure after this line
                    // leaves initialized false but still blocks later init calls, because engine
                    // is non-null.
                    this.engine = builder.getDeclaredMethod("build", new Class[0]).invoke(engineBuilder, new Object[0]);
                    SpeechLogger.logDebug(TAG, "TurbonetEngineObj = " + this.engine);
                    // A single-thread executor is created and handed to the listener's
                    // constructor.
                    ExecutorService executorService = Executors.newSingleThreadExecutor();
                    try {
                        this.networkQualityListener = new veb(executorService);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The alt-QUIC interceptor and the listener are attached only when the
                    // listener was created. The cast requires the built object to be a
                    // TurbonetEngine.
                    if (this.networkQualityListener != null) {
                        ((TurbonetEngine) this.engine).startAltQuicInterceptor();
                        ((TurbonetEngine) this.engine).addNetworkQualityListener(this.networkQualityListener);
                    }
                    SpeechLogger.logDebug(TAG, "turbonet init successfully");
                    // Set last, so init counts as done only after the build and listener steps
                    // have passed.
                    this.initialized = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    SpeechLogger.logError(TAG, "turbonet lib init failed ");
                }
            }
        }
    }


    /**
     * Must run before init, which copies cuid into the builder only once.
     */
    public void setCuid(String cuid) {
        SpeechLogger.logInfo(TAG, "cuid = " + cuid);
        this.cuid = cuid;
    }
}
