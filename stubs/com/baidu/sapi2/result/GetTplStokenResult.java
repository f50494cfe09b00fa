/* Stand-in for the passport SDK's GetTplStokenResult (no registry serves the SDK). */
package com.baidu.sapi2.result;

import java.util.HashMap;
import java.util.Map;

public class GetTplStokenResult extends SapiResult {
    public Map<String, String> tplStokenMap = new HashMap<>();
}
