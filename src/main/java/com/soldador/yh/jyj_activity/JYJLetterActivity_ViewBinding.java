/*
 * Wires JYJLetterActivity's views. Each required view is looked up by id and stored in the
 * activity's fields, and clicks on the back view and the two tab views are routed to
 * onViewClicked. unbind reverses this by clearing those fields and detaching the listeners through
 * the View references kept here, since the activity fields are nulled first.
 */
package com.soldador.yh.jyj_activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.yh.R;

public class JYJLetterActivity_ViewBinding implements Unbinder {
  private JYJLetterActivity target;

  private View backTvView;
  private View interactionTvView;
  private View systemTvView;

  @UiThread
  public JYJLetterActivity_ViewBinding(JYJLetterActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JYJLetterActivity_ViewBinding(final JYJLetterActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception raised when the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // The debouncing listener drops a rapid second tap, so finish or a tab switch does not run
    // twice for one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.interactionTv, "field 'interactionTv' and method 'onViewClicked'");
    target.interactionTv = Utils.castView(view, R.id.interactionTv, "field 'interactionTv'", TextView.class);
    interactionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.systemTv, "field 'systemTv' and method 'onViewClicked'");
    target.systemTv = Utils.castView(view, R.id.systemTv, "field 'systemTv'", TextView.class);
    systemTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JYJLetterActivity target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.interactionTv = null;
    target.systemTv = null;
    target.mRlv = null;

    backTvView.setOnClickListener(null);
    backTvView = null;
    interactionTvView.setOnClickListener(null);
    interactionTvView = null;
    systemTvView.setOnClickListener(null);
    systemTvView = null;
  }
}
