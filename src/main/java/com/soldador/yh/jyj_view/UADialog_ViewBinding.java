/*
 * Binds the three views of a UADialog and routes clicks on the chooseLl row to its onViewClicked.
 * It keeps the row view so unbind can detach that listener.
 */
package com.soldador.yh.jyj_view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.yh.R;

public class UADialog_ViewBinding implements Unbinder {
  private UADialog target;

  private View chooseLlView;

  public UADialog_ViewBinding(UADialog target) {
    this(target, target);
  }

  public UADialog_ViewBinding(final UADialog target, View source) {
    this.target = target;

    target.chooseTv = Utils.findRequiredViewAsType(source, R.id.chooseTv, "field 'chooseTv'", TextView.class);
    View view;
    // The row is fetched once as a plain view and then cast, so the same reference serves both the
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.chooseLl, "field 'chooseLl' and method 'onViewClicked'");
    target.chooseLl = Utils.castView(view, R.id.chooseLl, "field 'chooseLl'", LinearLayout.class);
    chooseLlView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirmTv, "field 'confirmTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UADialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseTv = null;
    target.chooseLl = null;
    target.confirmTv = null;

    // Removing the listener releases the anonymous listener, which holds the dialog as its target.
    chooseLlView.setOnClickListener(null);
    chooseLlView = null;
  }
}
