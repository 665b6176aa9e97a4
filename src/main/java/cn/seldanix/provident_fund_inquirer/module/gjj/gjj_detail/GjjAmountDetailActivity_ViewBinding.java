/*
 * Binds GjjAmountDetailActivity's toolbar and detail list fields by view id and nulls them on
 * unbind.
 */
package cn.seldanix.provident_fund_inquirer.module.gjj.gjj_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.seldanix.provident_fund_inquirer.R;

public class GjjAmountDetailActivity_ViewBinding implements Unbinder {
  private GjjAmountDetailActivity target;

  @UiThread
  public GjjAmountDetailActivity_ViewBinding(GjjAmountDetailActivity target) {
    // Looks views up from the window's decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GjjAmountDetailActivity_ViewBinding(GjjAmountDetailActivity target, View source) {
    this.target = target;

    // Throws when a required id is missing or has the wrong type, and the message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_gjj_detail_infos = Utils.findRequiredViewAsType(source, R.id.rv_gjj_detail_infos, "field 'rv_gjj_detail_infos'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GjjAmountDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the guard trips on any
    // later call.
    this.target = null;

    target.toolbar = null;
    target.rv_gjj_detail_infos = null;
  }
}
