/*
 * Holds fixed request parameters. DEVICE_ID is computed once by SystemUtils.getDeviceId() when
 * this class is first loaded, and every later read returns that same value.
 */
package cn.seldanix.provident_fund_inquirer;

import cn.seldanix.provident_fund_inquirer.utils.SystemUtils;

public final class HttpConfig {
    //客户端版本号
    public static final String CLIENT_VERSION = "4.2.0";
    //平台
    public static final String PLATFROM = "ANDROID";
    //是否为游客
    public static final String GUEST = "1";
    //软件包名（渠道名称）
    public static final String PACKAGE_NAME = "com.shenzhi.ka";
    //设备识别码（自动生成）
    public static final String DEVICE_ID = SystemUtils.getDeviceId();

}
