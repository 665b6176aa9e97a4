/*
 * Fetches the area list for the city picker and pushes the result to its view. The request sends
 * fixed client identifiers and the current time, runs on an IO thread and delivers on the main
 * thread. It is tied to the view's lifecycle through AutoDispose. A successful response is shown
 * and then cached in SPUtil; every outcome ends with onNetFinished.
 */
package cn.seldanix.provident_fund_inquirer.module.area;

import cn.seldanix.provident_fund_inquirer.HttpConfig;
import cn.seldanix.provident_fund_inquirer.api.IAreasApi;
import cn.seldanix.provident_fund_inquirer.bean.area.AreasData;
import cn.seldanix.provident_fund_inquirer.utils.RetrofitFactory;
import cn.seldanix.provident_fund_inquirer.utils.SPUtil;

import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AreasPresenter implements IAreas.Presenter {

    /**
     * The only state the presenter keeps; every result is reported back through it.
     */
    private final IAreas.View view;

    public AreasPresenter(IAreas.View view) {
        this.view = view;
    }

    /**
     * The timestamp is System.currentTimeMillis() turned into a string, so each call sends a
     * different value.
     */
    @Override
    public void getAreas() {
        RetrofitFactory.getRetrofit()
                .create(IAreasApi.class)
                .getAreas(HttpConfig.PLATFROM,
                        HttpConfig.PACKAGE_NAME,
                        System.currentTimeMillis() + "",
                        HttpConfig.CLIENT_VERSION,
                        HttpConfig.DEVICE_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose())
                .subscribe(o -> {
                    // Only the status string "1" counts as success. Any other value, including
                    // null, shows the server message as a toast and caches nothing.
                    if ("1".equals(o.getStatus())) {
                        AreasData areasData = o.getData();
                        view.showAreas(areasData);
                        // The data is cached after it is shown, so the next launch of the screen
                        // can render it before the network answers.
                        SPUtil.getInstance().setAreasData(areasData);
                    } else view.showToast(o.getMessage());
                    view.onNetFinished();
                }, throwable -> {
                    Logger.e(throwable.getMessage());
                    doShowNetError();
                    view.onNetFinished();
                });
    }

    @Override
    public void doRefresh() {

    }

    @Override
    public void doShowNetError() {
        view.showNetError();
    }
}
