package com.bridator;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.bridator";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.42";
  // Field from default config.
  public static final int VERSION_CODE = 42;
}
