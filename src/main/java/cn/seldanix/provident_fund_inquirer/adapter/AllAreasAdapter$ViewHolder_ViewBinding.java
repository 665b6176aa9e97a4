/*
 * Binding class for AllAreasAdapter.ViewHolder. The constructor looks up the block title and the
 * area container in the inflated row and stores them on the holder. unbind nulls them again, and
 * it may run only once per binding.
 */
package cn.seldanix.provident_fund_inquirer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.seldanix.provident_fund_inquirer.R;

public class AllAreasAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllAreasAdapter.ViewHolder target;

  @UiThread
  public AllAreasAdapter$ViewHolder_ViewBinding(AllAreasAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or is not of the given
    // type, so the layout and field types must stay in step.
    target.tv_area_block_name = Utils.findRequiredViewAsType(source, R.id.tv_area_block_name, "field 'tv_area_block_name'", TextView.class);
    target.ll_area_block = Utils.findRequiredViewAsType(source, R.id.ll_area_block, "field 'll_area_block'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllAreasAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the field is cleared before
    // the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_area_block_name = null;
    target.ll_area_block = null;
  }
}
