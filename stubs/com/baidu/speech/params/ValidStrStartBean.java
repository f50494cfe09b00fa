// Stand-in for the speech SDK's string-prefix rule (com.baidu.speech.params.ValidStrStartBean).
package com.baidu.speech.params;

public class ValidStrStartBean extends ValidBean {
    private final String prefix;

    public ValidStrStartBean(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public String getType() {
        return ValidType.STRING_START.name();
    }

    @Override
    public boolean isValid(Object value) {
        return value != null && safeToString(value).startsWith(prefix);
    }
}
