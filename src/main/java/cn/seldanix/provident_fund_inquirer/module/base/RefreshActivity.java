/*
 * Base screen that adds pull-to-refresh on top of BaseActivity. Each setContentView override wires
 * the SwipeRefreshLayout listener and colours after the layout is set. The activity itself
 * receives refresh gestures, and the spinner is stopped whenever a network call reports it has
 * finished.
 */
package cn.seldanix.provident_fund_inquirer.module.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.BindView;

import cn.seldanix.provident_fund_inquirer.R;

public abstract class RefreshActivity<T extends IBasePresenter> extends BaseActivity<T> implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;

    /**
     * Uses srl_refresh directly, so it must run only after the layout holding that view has been
     * set.
     */
    private void configRefresh() {
        srl_refresh.setOnRefreshListener(this);
        srl_refresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimary,
                R.color.colorPrimaryDark);
    }

    @Override
    public void onNetFinished() {
        super.onNetFinished();
        // The null check covers calls that arrive when the view is not bound. The spinner is only
        // reset if it is actually spinning.
        if (null != srl_refresh && srl_refresh.isRefreshing())
            srl_refresh.setRefreshing(false);
    }

    /**
     * The superclass sets the layout first, then the refresh view is configured. Both overloads
     * keep this order.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        configRefresh();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        configRefresh();
    }
}
