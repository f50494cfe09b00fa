/*
 * Plain holder for a parsed SDK parameter configuration. It has identifying fields plus one
 * untyped key/value map per module: config, ASR, wakeup, audio proxy, AEC, VAD and EASR. The
 * vocational list carries per-pid entries that repeat every module map except the config map.
 */
package com.baidu.speech.params;

import java.util.List;
import java.util.Map;

public class ParamsBean {
    /**
     * Shared constants "none" and -10000 exposed for callers; nothing in this class reads them.
     */
    public static final String INVALID_STR_VALUE = "none";
    public static final int INVALID_INT_VALUE = -10000;
    public static final double INVALID_DOUBLE_VALUE = -10000;

    public String version;
    public String product;
    /**
     * Stays -1 until a value is assigned.
     */
    public int configTableId = -1;
    public List<VocationalDTO> vocational;

    public Map<String, Object> sdk_config_mode;
    public Map<String, Object> sdk_asr_mode;
    public Map<String, Object> sdk_wakeup_mode;

    public Map<String, Object> audioproxy_mode;

    public Map<String, Object> aec_mode;
    public Map<String, Object> vad_mode;
    public Map<String, Object> wakeup_mode;
    public Map<String, Object> easr_mode;

    /**
     * One per-pid entry; is_valid and pid default to 0 when not set.
     */
    public static class VocationalDTO {
        public int is_valid = 0;
        public int pid = 0;

        public Map<String, Object> sdk_asr_mode;
        public Map<String, Object> sdk_wakeup_mode;

        public Map<String, Object> audioproxy_mode;

        public Map<String, Object> aec_mode;
        public Map<String, Object> vad_mode;
        public Map<String, Object> wakeup_mode;
        public Map<String, Object> easr_mode;
    }

    public String toJsonString() {
        return "";
    }

    public void parseFromJson() {
    }

    /**
     * Module maps print through their own toString. Vocational entries print in Object's default
     * form, because VocationalDTO defines no toString.
     */
    @Override
    public String toString() {
        return "ParamsBean{"
                + "version='" + version + "'"
                + ", product='" + product + "'"
                + ", configTableId=" + configTableId
                + ", vocational=" + vocational
                + ", sdk_config_mode=" + sdk_config_mode
                + ", sdk_asr_mode=" + sdk_asr_mode
                + ", sdk_wakeup_mode=" + sdk_wakeup_mode
                + ", audioproxy_mode=" + audioproxy_mode
                + ", aec_mode=" + aec_mode
                + ", vad_mode=" + vad_mode
                + ", wakeup_mode=" + wakeup_mode
                + ", easr_mode=" + easr_mode
                + "}";
    }
}
