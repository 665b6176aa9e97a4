package cn.seldanix.provident_fund_inquirer.module.gjj.user_gjj;

import cn.seldanix.provident_fund_inquirer.HttpConfig;
import cn.seldanix.provident_fund_inquirer.api.IGjjAPi;
import cn.seldanix.provident_fund_inquirer.utils.RetrofitFactory;

import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the fresh record of an account and hands it to the view.
 */
public class UserGjjPresenter implements IUserGjj.Presenter {

    private final IUserGjj.View view;

    public UserGjjPresenter(IUserGjj.View view) {
        this.view = view;
    }

    @Override
    public void doShowNetError() {
        view.showNetError();
    }

    @Override
    public void doRefresh() {
    }

    @Override
    public void getGjjInfos(int userGjjId) {
        RetrofitFactory.getRetrofit().create(IGjjAPi.class)
                .getGjjInfos(userGjjId, HttpConfig.PLATFROM, HttpConfig.PACKAGE_NAME, "" + System.currentTimeMillis(),
                        HttpConfig.CLIENT_VERSION, HttpConfig.DEVICE_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose())
                .subscribe(response -> {
                            if ("1".equals(response.getStatus()))
                                view.showGjjInfos(response.getData());
                            else view.showToast(response.getMessage());
                            view.onNetFinished();
                        }, throwable -> {
                            Logger.e(throwable.getMessage());
                            doShowNetError();
                            view.onNetFinished();
                        }
                );
    }
}
