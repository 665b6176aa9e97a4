/*
 * Binding class for HotAreasAdapter.ViewHolder. It looks up the single area-name TextView and
 * assigns it to the holder. unbind nulls that field and may run only once.
 */
package cn.seldanix.provident_fund_inquirer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.seldanix.provident_fund_inquirer.R;

public class HotAreasAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotAreasAdapter.ViewHolder target;

  @UiThread
  public HotAreasAdapter$ViewHolder_ViewBinding(HotAreasAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_area_name = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tv_area_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws.
    HotAreasAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_area_name = null;
  }
}
