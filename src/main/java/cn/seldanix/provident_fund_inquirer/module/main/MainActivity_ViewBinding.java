/*
 * Attaches MainActivity's view fields to views looked up by id under a root view, and hooks a
 * debounced click handler on the spread-status row. The constructor fills each field through
 * Utils.findRequiredViewAsType, which fails at once if a view is absent or of the wrong type.
 * unbind later nulls those fields and detaches the listener, and it may run only once per binding.
 * The inherited RefreshActivity binding is set up before these fields and torn down after them.
 */
package cn.seldanix.provident_fund_inquirer.module.main;

import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.seldanix.provident_fund_inquirer.R;
import cn.seldanix.provident_fund_inquirer.module.base.RefreshActivity_ViewBinding;

public class MainActivity_ViewBinding extends RefreshActivity_ViewBinding {
    /**
     * Kept so unbind can reach the fields to clear, and set to null afterwards, which is how a
     * repeated unbind is detected.
     */
    private MainActivity target;

    /**
     * Stored only so unbind can remove its click listener; the row has no field on the activity.
     */
    private View llSpreadStatus;
    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the root, so lookups only succeed once the activity's
        // layout has been set on its window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        // The superclass binds its own views first, so a missing inherited view fails before any
        // field here is touched.
        super(target, source);
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ll_login_edit_block = Utils.findRequiredViewAsType(source, R.id.ll_login_edit_block, "field 'll_login_edit_block'", LinearLayoutCompat.class);
        target.tv_lab_user_name = Utils.findRequiredViewAsType(source, R.id.tv_lab_user_name, "field 'tv_lab_user_name'", TextView.class);
        target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
        target.tv_lab_pwd = Utils.findRequiredViewAsType(source, R.id.tv_lab_pwd, "field 'tv_lab_pwd'", TextView.class);
        target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
        target.ll_verify_code = Utils.findRequiredViewAsType(source, R.id.ll_verify_code, "field 'll_verify_code'", LinearLayout.class);
        target.tv_lab_verify_code = Utils.findRequiredViewAsType(source, R.id.tv_lab_verify_code, "field 'tv_lab_verify_code'", TextView.class);
        target.et_verify_code = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'et_verify_code'", EditText.class);
        target.tv_btn_login = Utils.findRequiredViewAsType(source, R.id.tv_btn_login, "field 'tv_btn_login'", TextView.class);
        target.iv_spread_status = Utils.findRequiredViewAsType(source, R.id.iv_spread_status, "field 'iv_spread_status'", ImageView.class);
        target.rv_helpers = Utils.findRequiredViewAsType(source, R.id.rv_helpers, "field 'rv_helpers'", RecyclerView.class);
        target.nav_view = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'nav_view'", NavigationView.class);
        target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
        // The row is looked up without a type because it only needs a click listener, which
        // forwards the clicked view to onViewClicked.
        View view = Utils.findRequiredView(source, R.id.ll_spread_status, "method 'onViewClicked'");
        llSpreadStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws instead of silently touching a detached activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.ll_login_edit_block = null;
        target.tv_lab_user_name = null;
        target.et_user_name = null;
        target.tv_lab_pwd = null;
        target.et_pwd = null;
        target.ll_verify_code = null;
        target.tv_lab_verify_code = null;
        target.et_verify_code = null;
        target.tv_btn_login = null;
        target.iv_spread_status = null;
        target.rv_helpers = null;
        target.nav_view = null;
        target.drawer_layout = null;

        // Removing the listener drops the anonymous object that captures the activity, so the row
        // no longer keeps it reachable.
        llSpreadStatus.setOnClickListener(null);
        llSpreadStatus = null;

        // The superclass is cleared last, reversing the order used in the constructor.
        super.unbind();
    }
}
