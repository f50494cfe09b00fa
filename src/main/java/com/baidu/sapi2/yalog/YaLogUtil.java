package com.baidu.sapi2.yalog;

import com.baidu.sapi2.NoProguard;

/**
 * Every entry goes at debug level under id 9042 as "tag: data". A null tag or null data appears as
 * the text "null".
 */
public final class YaLogUtil implements NoProguard {

  /**
   * 统计 ID
   */
  public static final String YA_LOG_ID = "9042";

  /**
   * 上报一条日志
   *
   * @param tag  统计标签
   * @param data 统计内容
   */
  public static void upLoad(String tag, String data) {
    // 上报到 YaLog 平台
    PassLogger.d(YA_LOG_ID, PassLogger.TAG, tag + ": " + data);
  }

  /**
   * 私有化构造函数，避免被实例化
   */
  private YaLogUtil() {

  }
}
