package cn.seldanix.provident_fund_inquirer.utils;

import cn.seldanix.provident_fund_inquirer.BuildConfig;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance every presenter uses.
 */
public final class RetrofitFactory {

    /**
     * System property that points the app at another backend; BuildConfig.BaseUrl when unset.
     */
    public static final String KEY_BASE_URL = "provident.baseUrl";

    private static Retrofit sRetrofit;

    /**
     * The instance is kept and built again only when the base URL setting changes.
     */
    public static synchronized Retrofit getRetrofit() {
        String baseUrl = System.getProperty(KEY_BASE_URL, BuildConfig.BaseUrl);
        if (sRetrofit == null || !sRetrofit.baseUrl().toString().equals(baseUrl)) {
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return sRetrofit;
    }
}
