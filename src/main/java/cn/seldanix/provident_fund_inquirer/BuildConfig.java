package cn.seldanix.provident_fund_inquirer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "cn.seldanix.provident_fund_inquirer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 101;
  public static final String VERSION_NAME = "v1.0.1";
  public static final String BaseUrl = "http://www.xiguafuwu.com/";
  public static final String publickKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDq++EiTf9XASlrzXJUbbYhDH25uAN54XIpuNX1C2bK3VwFCXVKmvg0QcVsjRvYSJXMw4lyZfyU/I7FU6g8S7QfgKvn9tgvSLQfS/j5NWw5PeD5CEjr2dNpZkKq9B3A/JlW0lS/KeLaXvbqxdxJdJyxaEyI+QNNiXylxSNMaYTOtQIDAQAB";
}
