/*
 * Binding class for GjjAccountAdapter.ViewHolder. The constructor finds the name, area and
 * last-balance TextViews in the inflated row and assigns them to the holder's fields. unbind
 * releases them, and it may be called only once for each binding instance.
 */
package cn.seldanix.provident_fund_inquirer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.seldanix.provident_fund_inquirer.R;

public class GjjAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GjjAccountAdapter.ViewHolder target;

  @UiThread
  public GjjAccountAdapter$ViewHolder_ViewBinding(GjjAccountAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if any of the three ids is missing from the row layout or is not a TextView.
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.tv_gjj_area = Utils.findRequiredViewAsType(source, R.id.tv_gjj_area, "field 'tv_gjj_area'", TextView.class);
    target.tv_last_time_amount = Utils.findRequiredViewAsType(source, R.id.tv_last_time_amount, "field 'tv_last_time_amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GjjAccountAdapter.ViewHolder target = this.target;
    // Repeated unbind fails here, because target was set to null the first time through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_real_name = null;
    target.tv_gjj_area = null;
    target.tv_last_time_amount = null;
  }
}
