/*
 * Keeps DXMLivenessEntity objects by string key in a single shared map, reached through
 * getInstance. clear drops the map, and the next put recreates it.
 */
package com.dalvolor.lite.facerecognize.restnet.bean;

import com.dalvolor.lite.facerecognize.dto.DXMLivenessEntity;

import java.util.HashMap;

public class LivenessCache {

  public HashMap cache = new HashMap();

  public static LivenessCache getInstance() {
    return SingletonHolder.getInstance();
  }

  public static abstract class SingletonHolder {

    public static LivenessCache instance = new LivenessCache();

    public static LivenessCache getInstance() {
      return instance;
    }
  }


  public DXMLivenessEntity get(String key) {
    // Returns null after clear or for an unknown key.
    return cache == null ?  null : (DXMLivenessEntity) cache.get(key);
  }

  public void put(String key, DXMLivenessEntity entity) {
    if (cache == null) {
      cache = new HashMap();
    }
    cache.put(key, entity);
  }

  public void clear() {
    if (null != cache) {
      cache.clear();
      // The map is set to null, not just emptied, so get returns null until put makes a new one.
      cache = null;
    }
  }
}
