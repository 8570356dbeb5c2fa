package fr.velbemex.sdkidfm.libraries.sdkcore;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "fr.velbemex.sdkidfm.libraries.sdkcore";


  public static final int IDFM_VERSION_CODE = 20004002;

  public static final String IDFM_VERSION_NAME = "2.4.2";

  public static final String BUILD_TYPE = "release";
}
