/*
 * Minimal hooks that every presenter exposes to its view.
 */
package cn.seldanix.provident_fund_inquirer.module.base;

public interface IBasePresenter {

    void doRefresh();

    void doShowNetError();
}
