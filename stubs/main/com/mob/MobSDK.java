/*
 * Stand-in for the MobSDK entry point, which no package registry here serves. MyApp calls init at
 * start; this stand-in only keeps the context, with no sharing or analytics behind it.
 */
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }
}
