/*
 * Binding class for HelpersAdapter.ViewHolder. It finds the description TextView and the
 * expand-state ImageView in the row and stores them on the holder. unbind clears both and can
 * succeed only once.
 */
package cn.seldanix.provident_fund_inquirer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.seldanix.provident_fund_inquirer.R;

public class HelpersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpersAdapter.ViewHolder target;

  @UiThread
  public HelpersAdapter$ViewHolder_ViewBinding(HelpersAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a mismatched view type makes this throw when the holder is created.
    target.tv_helper_desc = Utils.findRequiredViewAsType(source, R.id.tv_helper_desc, "field 'tv_helper_desc'", TextView.class);
    target.iv_spread_status = Utils.findRequiredViewAsType(source, R.id.iv_spread_status, "field 'iv_spread_status'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpersAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_helper_desc = null;
    target.iv_spread_status = null;
  }
}
