package com.quavinia.box.barcode.encode;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.quavinia.box.barcode.encode";
  public static final String BUILD_TYPE = "release";
}
