package cn.seldanix.provident_fund_inquirer.module.gjj.user_gjj;

import cn.seldanix.provident_fund_inquirer.bean.gjj.UserGjjInfo;
import cn.seldanix.provident_fund_inquirer.module.base.IBasePresenter;
import cn.seldanix.provident_fund_inquirer.module.base.IBaseView;

/**
 * Contract for the account screen and its presenter.
 */
public interface IUserGjj {
    interface View extends IBaseView<Presenter> {

        void getGjjInfos();

        void showGjjInfos(UserGjjInfo data);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Requests the fresh record of the given account id.
         */
        void getGjjInfos(int userGjjId);
    }
}
