/*
 * Contract between the detail screen and its presenter: the view triggers loading by user id, and
 * the presenter hands the result back through showGjjDetails.
 */
package cn.seldanix.provident_fund_inquirer.module.gjj.gjj_detail;

import cn.seldanix.provident_fund_inquirer.bean.gjj.UserGjjDetail;
import cn.seldanix.provident_fund_inquirer.module.base.IBasePresenter;
import cn.seldanix.provident_fund_inquirer.module.base.IBaseView;

public interface IGjjAmountDetail {
    interface View extends IBaseView<Presenter> {

        void getGjjDetails();
        void showGjjDetails(UserGjjDetail data);
    }

    interface Presenter extends IBasePresenter {

        void getGjjDetails(int userGjjId);
    }
}
