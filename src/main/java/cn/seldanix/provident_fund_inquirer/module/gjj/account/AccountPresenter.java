package cn.seldanix.provident_fund_inquirer.module.gjj.account;

/**
 * The saved accounts come from local storage, so this presenter has no requests to make.
 */
public class AccountPresenter implements IAccount.Presenter {

    private final IAccount.View view;

    public AccountPresenter(IAccount.View view) {
        this.view = view;
    }

    @Override
    public void doRefresh() {
    }

    @Override
    public void doShowNetError() {
    }
}
