package com.renrilin.health;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.renrilin.health";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yyb";
  public static final int VERSION_CODE = 1005033;
  public static final String VERSION_NAME = "1.9.7";
  public static final String ENV = "release";
  public static final String HOST_RELEASE = "https://app.healthband.example/service/";
  public static final String HOST_DEBUG = "https://app-test.healthband.example/service/";
  public static final String HOST_BETA = "https://app-pre.healthband.example/service/";
  public static final String BASE_URL = "https://app.healthband.example/service/";
  public static final String SSE_RELEASE = "https://cg.healthband.example/service/";
  public static final String SSE_DEBUG = "https://cg-test.healthband.example/service/";
  public static final String SSE_BETA = "https://cg-pre.healthband.example/service/";
  public static final String SSE_BASE_SURL = "https://cg.healthband.example/service/";
}
