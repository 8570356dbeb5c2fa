package fr.velbemex.sdkidfm.datas.initialization;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "fr.velbemex.sdkidfm.datas.initialization";
  public static final String BUILD_TYPE = "invictus";
  public static final String VERSION_NAME = "1.207.1724121";
  public static final int VERSION_CODE = 11931121;
}
