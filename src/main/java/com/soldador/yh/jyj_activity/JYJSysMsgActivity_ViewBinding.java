/*
 * Binds JYJSysMsgActivity's back view, time view and content view under a given root. Only the
 * back view gets a debouncing listener, which forwards to onViewClicked. unbind clears the three
 * fields and that listener, and may run only once.
 */
package com.soldador.yh.jyj_activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.yh.R;

public class JYJSysMsgActivity_ViewBinding implements Unbinder {
  private JYJSysMsgActivity target;

  private View backTvView;

  public JYJSysMsgActivity_ViewBinding(JYJSysMsgActivity target) {
    // The one-argument form searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public JYJSysMsgActivity_ViewBinding(final JYJSysMsgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    // The view is kept so that unbind can detach its listener.
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text views are found and type-checked in one step, since neither has a click
    // handler.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    JYJSysMsgActivity target = this.target;
    // Nulling target first makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.timeTv = null;
    target.contentTv = null;

    backTvView.setOnClickListener(null);
    backTvView = null;
  }
}
