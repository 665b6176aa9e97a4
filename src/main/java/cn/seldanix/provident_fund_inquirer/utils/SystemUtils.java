package cn.seldanix.provident_fund_inquirer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.seldanix.provident_fund_inquirer.MyApp;

import java.util.UUID;

/**
 * Device facts sent with each request.
 */
public final class SystemUtils {

    private static final String PREFS_NAME = "device";
    private static final String KEY_DEVICE_ID = "deviceId";

    /**
     * A random id made on the first call and kept, so the backend sees the same device on every
     * launch.
     */
    public static String getDeviceId() {
        SharedPreferences prefs = MyApp.sContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String deviceId = prefs.getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }
}
