/*
 * Drives the main screen's startup and login against the back end. getAppApiBaseParams registers
 * the device and stores the public key and encryption flag, then asks the view to fetch the login
 * form. getReadyLoginData loads the form's field list for an area into mReadyLoginParams, and
 * requests a captcha image when some field needs one. login reads one typed value per field,
 * RSA-encrypts the marked ones when the stored flag is "1", and posts them by each field's submit
 * name. Every request runs on the io scheduler, reports on the main thread, is tied to the view
 * through bindAutoDispose and calls onNetFinished on both success and error.
 */
package cn.seldanix.provident_fund_inquirer.module.main;

import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.seldanix.provident_fund_inquirer.HttpConfig;
import cn.seldanix.provident_fund_inquirer.api.IBaseApi;
import cn.seldanix.provident_fund_inquirer.api.IGjjAPi;
import cn.seldanix.provident_fund_inquirer.bean.ServerResponse;
import cn.seldanix.provident_fund_inquirer.bean.gjj.UserGjjBaseInfo;
import cn.seldanix.provident_fund_inquirer.bean.login.AppApiBaseParams;
import cn.seldanix.provident_fund_inquirer.bean.login.LoginImagePathBean;
import cn.seldanix.provident_fund_inquirer.bean.login.ReadyLoginDataBean;
import cn.seldanix.provident_fund_inquirer.utils.RSAUtils;
import cn.seldanix.provident_fund_inquirer.utils.RetrofitFactory;
import cn.seldanix.provident_fund_inquirer.utils.SPUtil;

import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public class MainPresenter implements IMain.Presenter {

    /**
     * All results, toasts and progress changes go back through this view; the presenter keeps no
     * UI references of its own.
     */
    private final IMain.View view;

    /**
     * Null until getReadyLoginData succeeds or setReadyLoginParams is called; its order must match
     * the order of the rows in the form that login reads.
     */
    private List<ReadyLoginDataBean.ParamsBean>  mReadyLoginParams; //动态输入项

    public MainPresenter(IMain.View view) {
        this.view = view;
    }

    @Override
    public void doShowNetError() {
        view.showNetError();
    }

    /**
     * Left empty, so a refresh request from the view triggers no reload here.
     */
    @Override
    public void doRefresh() {
    }

    @Override
    public void getAppApiBaseParams() {
        view.showLoading("初始化数据中...");
        // The guest value is sent only on the first registration; the flag is cleared only after a
        // successful reply, so a failed first attempt sends it again next time.
        boolean isFirstRegDevice = SPUtil.getInstance().isAppFirstRegisterDeviceInfo();
        Map<String,String> body = new HashMap<>();
        if(isFirstRegDevice) body.put("guest", HttpConfig.GUEST);
        Retrofit retrofit = RetrofitFactory.getRetrofit();
        IBaseApi iBaseApi = retrofit.create(IBaseApi.class);
        Observable<ServerResponse<AppApiBaseParams>> getParamsApi = iBaseApi.registerDeviceInfo(
                body,
                HttpConfig.PLATFROM,
                HttpConfig.PACKAGE_NAME,
                System.currentTimeMillis() + "",
                HttpConfig.CLIENT_VERSION,
                HttpConfig.DEVICE_ID);
        // Network work runs on io and the callbacks on the main thread; bindAutoDispose lets the
        // view cancel the subscription when its lifecycle ends.
        getParamsApi.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose())
                .subscribe(serverResponse -> {
                    AppApiBaseParams appApiBaseParams = serverResponse.getData();
                    // These two values are what login reads later to decide whether and how to
                    // encrypt fields.
                    SPUtil.getInstance().setPublickKey(appApiBaseParams.getAbout().getPublicKey());
                    SPUtil.getInstance().setIsPass(appApiBaseParams.getAbout().getIsPass());
                    if(isFirstRegDevice) SPUtil.getInstance().appFirstRegisterDeviceInfo(false);
                    // The view, not the presenter, starts the form fetch, so the second request
                    // begins only after the key and flag are stored.
                    view.getReadyLoginData();
                    view.onNetFinished();
                }, throwable -> {
                    Logger.e(throwable.getMessage());
                    doShowNetError();
                    view.onNetFinished();
                });
    }

    @Override
    public void getReadyLoginData(String areaCode) {
        Retrofit retrofit = RetrofitFactory.getRetrofit();
        IBaseApi iBaseApi = retrofit.create(IBaseApi.class);
        Observable<ServerResponse<ReadyLoginDataBean>> readyLoginDataApi = iBaseApi.getReadyLoginData(areaCode,
                HttpConfig.PLATFROM,
                HttpConfig.PACKAGE_NAME,
                System.currentTimeMillis() + "",
                HttpConfig.CLIENT_VERSION,
                HttpConfig.DEVICE_ID);
        readyLoginDataApi.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose())
                .subscribe(serverResponse -> {
                            // A status of "1" marks success; any other status shows the server's
                            // message and leaves the previous field list and cache untouched.
                            if("1".equals(serverResponse.getStatus())) {
                                ReadyLoginDataBean readyLoginDataBean = serverResponse.getData();
                                view.showReadyLoginData(readyLoginDataBean);
                                mReadyLoginParams = readyLoginDataBean.getParams();
                                int size = mReadyLoginParams.size();
                                // The break stops at the first captcha field, so at most one image
                                // request is made however many such fields exist.
                                for(int i=0; i< size; i++){
                                    if(mReadyLoginParams.get(i).isCodeType()){ //验证码
                                        loginImage(areaCode);
                                        break;
                                    }
                                }
                                // The whole form description is cached, not only the field list.
                                SPUtil.getInstance().setReadyLoginDataBean(readyLoginDataBean);
                            }
                            else view.showToast(serverResponse.getMessage());
                            view.onNetFinished();
                        },
                        throwable -> {
                    Logger.e(throwable.getMessage());
                    doShowNetError();
                    view.onNetFinished();
                });
    }

    @Override
    public void login(LinearLayoutCompat linearLayout, String city) {
        // Guards against a login before the field list has loaded.
        if(mReadyLoginParams == null){
            view.showToast("数据获取异常，请尝试刷新或重新打开应用.");
            return;
        }
        int size = mReadyLoginParams.size();
        // One slot per field, filled in list order; the array is final so the lambda below can
        // read and overwrite it.
        final String[] data = new String[size];
        for(int i=0; i< size; i++){
            // Row i of the layout must be a ViewGroup whose child at index 1 is the EditText for
            // field i; with three fields, rows 0 to 2 are read and any further rows are ignored.
            // The first field left blank after trimming shows its hint and stops the login.
            String value = ((EditText)((ViewGroup)linearLayout.getChildAt(i)).getChildAt(1)).getText().toString().trim();
            if(TextUtils.isEmpty(value)){
                view.showToast(createLoginHintText(i));
                return;
            }
            data[i] = value;
        }
        view.hideKeyboard();
        view.showLoading("正在查询...");
        // Both values are read here on the main thread, before the work moves to io.
        final String isEncrypt = SPUtil.getInstance().getIsPass();
        final String publicKey = SPUtil.getInstance().getPublickKey();
        // Values are encrypted inside this Observable so the RSA work runs on the io scheduler
        // rather than the main thread.
        Observable.create((ObservableOnSubscribe<Map<String, String>>) e -> {
            Map<String, String> loginParams = new HashMap<>();
            for(int i=0; i<size; i++){
                ReadyLoginDataBean.ParamsBean paramsBean = mReadyLoginParams.get(i);
                // A field is encrypted only if it is marked for encoding and the stored flag is
                // exactly "1"; otherwise its plain trimmed text is sent.
                if(paramsBean.isEncode() && "1".equals(isEncrypt)){
                    data[i] = RSAUtils.encryptByPublicKey(data[i], publicKey);
                }
                // Values are keyed by submit name, so two fields sharing a name leave only the
                // later value.
                loginParams.put(paramsBean.getSubmitName(), data[i]);
            }
            e.onNext(loginParams);
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .as(view.bindAutoDispose())
          .subscribe(loginParams ->{
              Retrofit retrofit = RetrofitFactory.getRetrofit();
              IGjjAPi iGjjApi = retrofit.create(IGjjAPi.class);
              Observable<ServerResponse<UserGjjBaseInfo>> login = iGjjApi.loginGjj(city,
                      loginParams,
                      HttpConfig.PLATFROM,
                      HttpConfig.PACKAGE_NAME,
                      System.currentTimeMillis() + "",
                      HttpConfig.CLIENT_VERSION,
                      HttpConfig.DEVICE_ID);
              login.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                   .as(view.bindAutoDispose())
                   .subscribe(serverResponse -> {
                       // On success the result screen is opened first, and the returned record is
                       // then saved locally.
                       if("1".equals(serverResponse.getStatus())){
                           final UserGjjBaseInfo userGjjBaseInfo = serverResponse.getData();
                           view.startUserGjjActivity(userGjjBaseInfo.getUserGjjInfo());
                           SPUtil.getInstance().addUserGjjBaseInfo(userGjjBaseInfo.getUserGjjInfo());
                       } else {
                           String message = serverResponse.getMessage();
                           // Any failure message containing this text is replaced with a generic
                           // notice; other messages are shown as received.
                           if(message.contains("QQ客服")){
                               view.showToast("数据异常");
                           }
                           else {
                               view.showToast(message);
                           }
                       }
                       view.onNetFinished();
                   }, throwable -> {
                       Logger.e(throwable.getMessage());
                       doShowNetError(); //显示网络错误
                       view.onNetFinished();
                   });
              }, throwable -> {
                  Logger.e(throwable.getMessage());
                  doShowNetError();
                  view.onNetFinished();
              });
    }

    @Override
    public void loginImage(String areaCode) {
        Retrofit retrofit = RetrofitFactory.getRetrofit();
        IBaseApi iBaseApi = retrofit.create(IBaseApi.class);
        Observable<ServerResponse<LoginImagePathBean>> loginImageApi = iBaseApi.loginImage(areaCode,
                HttpConfig.PLATFROM,
                HttpConfig.PACKAGE_NAME,
                System.currentTimeMillis() + "",
                HttpConfig.CLIENT_VERSION,
                HttpConfig.DEVICE_ID);
        loginImageApi.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose())
                .subscribe(serverResponse -> {
                    // A status of "1" means a path came back; otherwise the server message is
                    // shown and no image is loaded.
                    if("1".equals(serverResponse.getStatus())) {
                        final LoginImagePathBean loginImagePathBean = serverResponse.getData();
                        String imagePath = loginImagePathBean.getRandomCodePath();
                        // The path starts with "/" and the base URL ends with one, so the first
                        // character is dropped; "/a.jpg" becomes "<base URL>a.jpg".
                        view.showLoginImage(retrofit.baseUrl() + imagePath.substring(1));
                    }
                    else view.showToast(serverResponse.getMessage());
                    view.onNetFinished();
                }, throwable -> {
                    Logger.e(throwable.getMessage());
                    doShowNetError();
                    view.onNetFinished();
                });
    }

    @Override
    public void setReadyLoginParams(List<ReadyLoginDataBean.ParamsBean> mReadyLoginParams) {
        // Lets a field list obtained elsewhere replace the stored one; login uses whichever list
        // was set last.
        this.mReadyLoginParams = mReadyLoginParams;
    }

    /**
     * Keeps the text before the first colon, removes spaces and appends the empty-field notice;
     * "User Name:" gives "UserName不能为空!", and text with no colon is used whole.
     */
    private String createLoginHintText(int i) {
        String s = mReadyLoginParams.get(i).getShowText();
        return s.split(":")[0].replaceAll(" ", "") + "不能为空!";
    }
}
