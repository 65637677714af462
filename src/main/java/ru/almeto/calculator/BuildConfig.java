package ru.almeto.calculator;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ru.almeto.calculator";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "huawei";

  public static final Boolean TEST = false;

  public static final Boolean TEST_ADS = TEST;

  public static final int VERSION_CODE = 33;

  public static final String VERSION_NAME = "1.8.1";

  public static final String AREA = "Huawei";
}
