package com.mimeza.mobile.juyang;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.mimeza.mobile.juyang";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "2.0.1";
}
