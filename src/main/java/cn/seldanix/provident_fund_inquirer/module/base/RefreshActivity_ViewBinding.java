/*
 * Connects the refresh layout field of RefreshActivity to its view and clears it on unbind. The
 * lookup throws at binding time if the layout lacks srl_refresh or the view has the wrong type.
 * unbind may only be called once.
 */
package cn.seldanix.provident_fund_inquirer.module.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.seldanix.provident_fund_inquirer.R;

public class RefreshActivity_ViewBinding implements Unbinder {
  private RefreshActivity target;

  /**
   * Uses the window's decor view as the search root, so srl_refresh may sit anywhere in the
   * activity's view tree.
   */
  @UiThread
  public RefreshActivity_ViewBinding(RefreshActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding fails fast here, inside Butterknife's required lookup, rather than with a null later
   * in configRefresh.
   */
  @UiThread
  public RefreshActivity_ViewBinding(RefreshActivity target, View source) {
    this.target = target;

    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SwipeRefreshLayout.class);
  }

  /**
   * Nulls the stored target before clearing the field, so a repeated unbind throws
   * IllegalStateException. Afterwards onNetFinished skips srl_refresh because of its null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    RefreshActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_refresh = null;
  }
}
