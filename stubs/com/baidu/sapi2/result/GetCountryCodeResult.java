/* Stand-in for the passport SDK's GetCountryCodeResult (no registry serves the SDK). */
package com.baidu.sapi2.result;

import java.util.ArrayList;
import java.util.List;

public class GetCountryCodeResult extends SapiResult {
    public List<CountryBean> country = new ArrayList<>();
}
