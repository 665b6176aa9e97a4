/*
 * Fetches one account's payment details over Retrofit and reports the outcome to the view. The
 * request runs on the IO scheduler, results come back on the main thread, and the subscription is
 * tied to the view through bindAutoDispose.
 */
package cn.seldanix.provident_fund_inquirer.module.gjj.gjj_detail;

import cn.seldanix.provident_fund_inquirer.HttpConfig;
import cn.seldanix.provident_fund_inquirer.api.IGjjAPi;
import cn.seldanix.provident_fund_inquirer.utils.RetrofitFactory;

import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GjjAmountDetailPresenter implements IGjjAmountDetail.Presenter {

    private final IGjjAmountDetail.View view;

    public GjjAmountDetailPresenter(IGjjAmountDetail.View view) {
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
    public void getGjjDetails(int userGjjId) {
        // Each request sends the current time in milliseconds as a string, alongside fixed
        // HttpConfig values.
        RetrofitFactory.getRetrofit().create(IGjjAPi.class)
                .getGjjDetails(userGjjId, HttpConfig.PLATFROM, HttpConfig.PACKAGE_NAME, "" + System.currentTimeMillis(),
                        HttpConfig.CLIENT_VERSION, HttpConfig.DEVICE_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose())
                .subscribe(response -> {
                            // Status "1" is the success case; any other status shows the server
                            // message as a toast. onNetFinished runs on success, on a failure
                            // status and on errors alike.
                            if ("1".equals(response.getStatus()))
                                view.showGjjDetails(response.getData());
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
