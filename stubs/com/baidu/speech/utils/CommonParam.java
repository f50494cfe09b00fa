// Stand-in for the speech SDK's shared values (com.baidu.speech.utils.CommonParam): log tags for
// timing lines and the server host and agent the recognizer last used.
package com.baidu.speech.utils;

public class CommonParam {
    public static final String TAG_TIME_TYPE_ASR = "time_asr";
    public static final String TAG_TIME_TYPE_WP = "time_wp";
    public static String REQUEST_URL = "";
    public static String AGENT_URL = "";
}
