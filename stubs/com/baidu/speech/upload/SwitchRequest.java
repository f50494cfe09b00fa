// Stand-in for the speech SDK's upload switch request (com.baidu.speech.upload.SwitchRequest): the
// switch server is not rebuilt; the request settings are kept and no switch is ever turned on.
package com.baidu.speech.upload;

import java.util.HashMap;
import java.util.Map;

public class SwitchRequest {
    private static final SwitchRequest INSTANCE = new SwitchRequest();
    private final Map<String, String> params = new HashMap<>();
    private String switchUrl;
    private boolean autoRequest;

    public static SwitchRequest getInstance() {
        return INSTANCE;
    }

    public synchronized void config(Map<String, String> base, Map<String, String> external) {
        params.clear();
        if (base != null) {
            params.putAll(base);
        }
        if (external != null) {
            params.putAll(external);
        }
    }

    public synchronized void setSwitchUrl(String url) {
        this.switchUrl = url;
    }

    public synchronized void enableAutoRequest() {
        autoRequest = true;
    }

    public synchronized void disableAutoRequest() {
        autoRequest = false;
    }
}
