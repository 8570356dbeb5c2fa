package com.renridor.invictus.flutter;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.velbemex.vsc.mobile.horaireetresa.android";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2023101201;
  public static final String VERSION_NAME = "20231012.1.0";
}
