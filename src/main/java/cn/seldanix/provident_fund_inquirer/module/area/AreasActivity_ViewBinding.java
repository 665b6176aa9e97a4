/*
 * Connects the AreasActivity fields to views in its layout, using Butterknife's Utils lookups.
 * Each lookup fails at construction if a required view is absent or has the wrong type. unbind
 * clears those fields again and can only run once.
 */
package cn.seldanix.provident_fund_inquirer.module.area;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.seldanix.provident_fund_inquirer.R;

public class AreasActivity_ViewBinding implements Unbinder {
  private AreasActivity target;

  /**
   * Searches the whole window by using the decor view as the root.
   */
  @UiThread
  public AreasActivity_ViewBinding(AreasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted field names only appear in the error thrown when a view id is missing or its type
   * does not match.
   */
  @UiThread
  public AreasActivity_ViewBinding(AreasActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_hot_areas = Utils.findRequiredViewAsType(source, R.id.rv_hot_areas, "field 'rv_hot_areas'", RecyclerView.class);
    target.rv_all_areas = Utils.findRequiredViewAsType(source, R.id.rv_all_areas, "field 'rv_all_areas'", RecyclerView.class);
  }

  /**
   * The target is cleared first, so a second unbind throws instead of quietly doing nothing. The
   * activity's fields are then nulled so it no longer holds the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AreasActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rv_hot_areas = null;
    target.rv_all_areas = null;
  }
}
