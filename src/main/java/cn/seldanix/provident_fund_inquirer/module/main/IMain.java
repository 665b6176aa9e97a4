package cn.seldanix.provident_fund_inquirer.module.main;

import android.support.v7.widget.LinearLayoutCompat;

import cn.seldanix.provident_fund_inquirer.bean.gjj.UserGjjBaseInfo;
import cn.seldanix.provident_fund_inquirer.bean.login.ReadyLoginDataBean;
import cn.seldanix.provident_fund_inquirer.module.base.IBasePresenter;
import cn.seldanix.provident_fund_inquirer.module.base.IBaseView;

import java.util.List;

/**
 * Contract between the login screen and its presenter.
 */
public interface IMain {
    interface View extends IBaseView<Presenter> {
        /**
         * Asks for the login form of the chosen city.
         */
        void getReadyLoginData();

        void showReadyLoginData(ReadyLoginDataBean readyLoginDataBean);

        void showLoginImage(String url);

        void startUserGjjActivity(UserGjjBaseInfo.UserGjjInfoBean userGjjInfo);
    }

    interface Presenter extends IBasePresenter {
        void getAppApiBaseParams();

        void getReadyLoginData(String areaCode);

        void login(LinearLayoutCompat linearLayout, String city);

        void loginImage(String areaCode);

        void setReadyLoginParams(List<ReadyLoginDataBean.ParamsBean> mReadyLoginParams);
    }
}
