package com.baidu.speech.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.baidu.speech.common";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "netdisk";
  public static final String VERSION_NAME_QA = "4.8.3.290_24";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "4.8.3.290";
  public static final String VERSION_ANALY = "1.6.1";
}
