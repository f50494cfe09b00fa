/* Stand-in for the passport SDK's CountryBean (no registry serves the SDK): one country of the code list. */
package com.baidu.sapi2.result;

public class CountryBean {
    public String name;
    /** Dialling prefix in the "0086" form the phone input uses. */
    public String code;
    public boolean overSeaSupportOneKey;

    public boolean isOverSeaSupportOneKey() {
        return overSeaSupportOneKey;
    }
}
