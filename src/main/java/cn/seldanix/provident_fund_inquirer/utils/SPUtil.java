package cn.seldanix.provident_fund_inquirer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.seldanix.provident_fund_inquirer.BuildConfig;
import cn.seldanix.provident_fund_inquirer.MyApp;
import cn.seldanix.provident_fund_inquirer.bean.area.AreasData;
import cn.seldanix.provident_fund_inquirer.bean.gjj.UserGjjBaseInfo;
import cn.seldanix.provident_fund_inquirer.bean.login.ReadyLoginDataBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * What the app keeps between launches, in one SharedPreferences file; beans are stored as JSON.
 */
public class SPUtil {

    private static final String PREFS_NAME = "provident_fund_inquirer";
    private static final String KEY_FIRST_REGISTER_DEVICE_INFO = "firstRegisterDeviceInfo";
    private static final String KEY_PUBLIC_KEY = "publicKey";
    private static final String KEY_IS_PASS = "isPass";
    private static final String KEY_READY_LOGIN_DATA = "readyLoginData";
    private static final String KEY_USER_GJJ_INFOS = "userGjjInfos";
    private static final String KEY_AREAS_DATA = "areasData";

    private static final Gson sGson = new Gson();

    private final SharedPreferences mPrefs;

    private SPUtil(Context context) {
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A light wrapper: the context keeps the preferences themselves in memory.
     */
    public static SPUtil getInstance() {
        return new SPUtil(MyApp.sContext);
    }

    /**
     * True until the device has once been registered successfully.
     */
    public boolean isAppFirstRegisterDeviceInfo() {
        return mPrefs.getBoolean(KEY_FIRST_REGISTER_DEVICE_INFO, true);
    }

    public void appFirstRegisterDeviceInfo(boolean isFirst) {
        mPrefs.edit().putBoolean(KEY_FIRST_REGISTER_DEVICE_INFO, isFirst).apply();
    }

    /**
     * The backend's key from the last registration, the built-in one before that.
     */
    public String getPublickKey() {
        return mPrefs.getString(KEY_PUBLIC_KEY, BuildConfig.publickKey);
    }

    public void setPublickKey(String publicKey) {
        mPrefs.edit().putString(KEY_PUBLIC_KEY, publicKey).apply();
    }

    public String getIsPass() {
        return mPrefs.getString(KEY_IS_PASS, null);
    }

    public void setIsPass(String isPass) {
        mPrefs.edit().putString(KEY_IS_PASS, isPass).apply();
    }

    public ReadyLoginDataBean getReadyLoginDataBean() {
        return fromJson(KEY_READY_LOGIN_DATA, ReadyLoginDataBean.class);
    }

    public void setReadyLoginDataBean(ReadyLoginDataBean readyLoginDataBean) {
        toJson(KEY_READY_LOGIN_DATA, readyLoginDataBean);
    }

    /**
     * Saved accounts, the last used first; null when none was ever saved.
     */
    public List<UserGjjBaseInfo.UserGjjInfoBean> getUserGjjBaseInfos() {
        return fromJson(KEY_USER_GJJ_INFOS, new TypeToken<List<UserGjjBaseInfo.UserGjjInfoBean>>() {
        }.getType());
    }

    public void setUserGjjBaseInfos(List<UserGjjBaseInfo.UserGjjInfoBean> userGjjInfos) {
        toJson(KEY_USER_GJJ_INFOS, userGjjInfos);
    }

    /**
     * Puts the account first in the saved list, replacing an older copy with the same id.
     */
    public void addUserGjjBaseInfo(UserGjjBaseInfo.UserGjjInfoBean userGjjInfo) {
        List<UserGjjBaseInfo.UserGjjInfoBean> userGjjInfos = getUserGjjBaseInfos();
        if (userGjjInfos == null) userGjjInfos = new ArrayList<>();
        for (int i = userGjjInfos.size() - 1; i >= 0; i--) {
            if (userGjjInfos.get(i).getId() == userGjjInfo.getId()) userGjjInfos.remove(i);
        }
        userGjjInfos.add(0, userGjjInfo);
        setUserGjjBaseInfos(userGjjInfos);
    }

    public AreasData getAreasData() {
        return fromJson(KEY_AREAS_DATA, AreasData.class);
    }

    public void setAreasData(AreasData areasData) {
        toJson(KEY_AREAS_DATA, areasData);
    }

    private <T> T fromJson(String key, Type type) {
        String json = mPrefs.getString(key, null);
        return json == null ? null : sGson.fromJson(json, type);
    }

    private void toJson(String key, Object value) {
        mPrefs.edit().putString(key, sGson.toJson(value)).apply();
    }
}
