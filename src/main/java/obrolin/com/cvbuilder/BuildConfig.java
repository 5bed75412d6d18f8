package obrolin.com.cvbuilder;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "obrolin.com.cvbuilder";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10001201;
  public static final String VERSION_NAME = "10.2";
}
