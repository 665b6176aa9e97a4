/*
 * Stand-in for the MobSDK entry point, which no package registry here serves. MyApp calls init at
 * start; no sharing or analytics service stands behind it, so it does nothing.
 */
package com.mob;

import android.content.Context;

public class MobSDK {

    /**
     * An empty body here, unlike MobSDK's init, which sets up the SDK.
     */
    public static void init(Context context) {
    }
}
