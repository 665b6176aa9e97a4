/*
 * Declares the account screen's view and presenter contracts, which add nothing beyond the base
 * types.
 */
package cn.seldanix.provident_fund_inquirer.module.gjj.account;

import cn.seldanix.provident_fund_inquirer.module.base.IBasePresenter;
import cn.seldanix.provident_fund_inquirer.module.base.IBaseView;

public interface IAccount {

    interface View extends IBaseView<Presenter> {

    }

    interface Presenter extends IBasePresenter {

    }
}
