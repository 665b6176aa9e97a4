package cn.seldanix.provident_fund_inquirer.module.gjj.user_gjj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.seldanix.provident_fund_inquirer.R;

/**
 * Binds the views of UserGjjActivity and its details button, and clears them on unbind.
 */
public class UserGjjActivity_ViewBinding implements Unbinder {
  private UserGjjActivity target;

  private View tvBtnDetails;

  @UiThread
  public UserGjjActivity_ViewBinding(UserGjjActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserGjjActivity_ViewBinding(final UserGjjActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.tv_gjj_no = Utils.findRequiredViewAsType(source, R.id.tv_gjj_no, "field 'tv_gjj_no'", TextView.class);
    target.tv_now_amount = Utils.findRequiredViewAsType(source, R.id.tv_now_amount, "field 'tv_now_amount'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_btn_details, "method 'onViewClicked'");
    tvBtnDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGjjActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_real_name = null;
    target.tv_gjj_no = null;
    target.tv_now_amount = null;

    tvBtnDetails.setOnClickListener(null);
    tvBtnDetails = null;
  }
}
