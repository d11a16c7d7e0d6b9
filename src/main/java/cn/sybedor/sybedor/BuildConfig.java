package cn.sybedor.sybedor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "cn.sybedor.sybedor";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "1.1.5";
}
