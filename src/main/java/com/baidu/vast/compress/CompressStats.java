/*
 * Collects string key-value pairs and renders them as one JSON object string; setting an existing
 * key overwrites its value.
 */
package com.baidu.vast.compress;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CompressStats {
    Map<String,String> mData=new HashMap<>();
    public String getContent() {
        return new JSONObject(mData).toString();
    }
    public void resetContent(){
        mData.clear();
    }

    public void setKeyStr(String key,String value){
       mData.put(key,value);
    }


}
