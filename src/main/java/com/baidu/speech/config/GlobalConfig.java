package com.baidu.speech.config;

import java.util.HashMap;
import java.util.Map;

public class GlobalConfig {
    /**
     * Both maps use the keys "vad" and "aec"; the preset entries are bundled asset URIs, and the
     * OTA entries are bare file names.
     */
    public static final Map<String, String> PRESET_ALGO_PATH_MAP = new HashMap<String, String>(){{
        put("vad", "assets:///vad.pkg");
        put("aec", "assets:///aec.mdl");
    }};

    public static final Map<String, String> OTA_ALGO_MAP = new HashMap<String, String>(){{
        put("vad", "vad.pkg");
        put("aec", "aec.mdl");
    }};

    public static final String FIXED_APP_KEY = "";
    public static final boolean FIXED_DEVICE_ID = false;
    public static final int RECORD_SAMPLE_RATE = 24000;
    /**
     *  是否使用开放平台的鉴权机制.
     */
    public static final Boolean IS_USING_OPEN_PLATFORM_AUTH = false;

    public static final boolean DEFAULT_ENABLE_ALGO_OTA = false;
}
