/*
 * Binding class for UserGjjDetailAdapter.ViewHolder. The constructor finds the time, type, amount
 * and company TextViews in the row and assigns them to the holder. unbind sets all four to null,
 * and it throws if called again on the same binding.
 */
package cn.seldanix.provident_fund_inquirer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.seldanix.provident_fund_inquirer.R;

public class UserGjjDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserGjjDetailAdapter.ViewHolder target;

  @UiThread
  public UserGjjDetailAdapter$ViewHolder_ViewBinding(UserGjjDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row layout or is not a TextView, which stops
    // holder creation.
    target.tv_operate_time = Utils.findRequiredViewAsType(source, R.id.tv_operate_time, "field 'tv_operate_time'", TextView.class);
    target.tv_operate_type = Utils.findRequiredViewAsType(source, R.id.tv_operate_type, "field 'tv_operate_type'", TextView.class);
    target.tv_operate_amount = Utils.findRequiredViewAsType(source, R.id.tv_operate_amount, "field 'tv_operate_amount'", TextView.class);
    target.tv_operate_company = Utils.findRequiredViewAsType(source, R.id.tv_operate_company, "field 'tv_operate_company'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGjjDetailAdapter.ViewHolder target = this.target;
    // The target reference is nulled before the fields, so the guard catches any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_operate_time = null;
    target.tv_operate_type = null;
    target.tv_operate_amount = null;
    target.tv_operate_company = null;
  }
}
