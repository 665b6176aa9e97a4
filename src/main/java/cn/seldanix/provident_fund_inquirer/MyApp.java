/*
 * Application subclass that runs once per process before any activity. It publishes itself as a
 * static context, starts the Mob SDK, and installs the one Logger adapter whose output is gated by
 * the build flag.
 */
package cn.seldanix.provident_fund_inquirer;

import android.app.Application;
import android.support.annotation.Nullable;

import com.mob.MobSDK;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class MyApp extends Application {

    public static Application sContext;
    private static final String TAG = "ProvidentFundInquirer";

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before MobSDK.init and the logger setup, so code reached from there can already
        // read sContext.
        sContext = this;
        MobSDK.init(this);

        Logger.addLogAdapter(new AndroidLogAdapter(PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)
                .methodCount(14)
                .tag(TAG)
                .build()) {
            // Returns BuildConfig.DEBUG for every priority and tag. With DEBUG parsed from
            // "false", as in this release build, nothing is printed.
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return BuildConfig.DEBUG;
            }
        });
    }
}
