/*
 * Shared contract that every screen implements for its presenter. It covers loading and error
 * feedback, signalling the end of a network call, toasts and lifecycle-bound subscriptions.
 */
package cn.seldanix.provident_fund_inquirer.module.base;

import com.uber.autodispose.AutoDisposeConverter;

public interface IBaseView<T> {
    void init();

    void doRefresh();

    void showLoading(CharSequence chars);

    void showLoading();

    void hideLoading();

    void hideKeyboard();

    void showNetError();

    /**
     * Called once a request finishes, whether it succeeded or failed, so that progress indicators
     * can be reset.
     */
    void onNetFinished();

    void showToast(CharSequence chars);

    /**
     * Lets the view receive or create the presenter it talks to.
     */
    void setPresenter(T presenter);

    <X> AutoDisposeConverter<X> bindAutoDispose();
}
