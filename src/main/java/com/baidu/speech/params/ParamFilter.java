/*
 * Checks SDK parameter values against a fixed table of rules, one rule per key. A static map binds
 * each checked key to a ValidBean, which is an allowed-integer set, an integer range or a string
 * prefix. doFilter looks the key up and delegates to that bean's isValid. Keys with no rule pass
 * unchecked.
 */
package com.baidu.speech.params;

import com.baidu.speech.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义参数过滤器，具体参数值类型定义查看 {@link ValidBean.ValidType}
 *
 * {@link ValidIntEqualBean}
 * {@link ValidIntRangeBean}
 * {@link ValidFloatRangeBean}
 * {@link ValidStrLenBean}
 * {@link ValidStrStartBean}
 */
public class ParamFilter {
    private static final String TAG = ParamFilter.class.getSimpleName();

    /**
     * Double-brace initialization creates an anonymous HashMap subclass. That subclass is
     * Serializable without a serialVersionUID, hence the suppressed warning. The table is filled
     * once, when the class loads.
     */
    @SuppressWarnings("serial")
    private static final Map<String, ValidBean> validMap = new HashMap<String, ValidBean>() {
        {
            // sdk config
            put("vad", new ValidIntEqualBean(
                    -1,
                    3));

            put("decoder", new ValidIntEqualBean(
                    0));

            put("net_type", new ValidIntEqualBean(
                    1,
                    2,
                    3));

            put("wakeupbacktime_interval", new ValidIntRangeBean(
                    1,
                    6240));

            // sdk asr
            put("decoder-server.url", new ValidStrStartBean(
                    "http"));

            // sdk audio.proxy
            put("audio.source", new ValidIntEqualBean(
                    1,
                    9));
        }
    };

    /**
     * Returns true for any key that has no rule or whose rule entry is null. Only keys found in
     * the table are logged.
     */
    public static boolean doFilter(String key, Object value) {
        boolean ret = true;
        if (validMap.containsKey(key)) {
            ValidBean validBean = validMap.get(key);
            if (validBean != null) {
                ret = validBean.isValid(value);
            }
            LogUtil.d(TAG, "doFilter " + "key = " + key + ", " + "value = " + value + ", ret = " + ret);
        }
        return ret;
    }
}
