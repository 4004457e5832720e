/*
 * Wires JYJChangeNickActivity's three fields to the layout. The back and save views each get a
 * debouncing listener that calls onViewClicked, which chooses its action by view id. The edit box
 * is bound by type only. unbind clears the fields and both listeners, and may run once.
 */
package com.soldador.yh.jyj_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.yh.R;

public class JYJChangeNickActivity_ViewBinding implements Unbinder {
  private JYJChangeNickActivity target;

  private View backTvView;

  private View saveTvView;

  public JYJChangeNickActivity_ViewBinding(JYJChangeNickActivity target) {
    // Views are looked up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public JYJChangeNickActivity_ViewBinding(final JYJChangeNickActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent; castView then checks the
    // view's type.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit box has no click handler, so no view reference is kept for it.
    target.nickEt = Utils.findRequiredViewAsType(source, R.id.nickEt, "field 'nickEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saveTv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.saveTv, "field 'saveTv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JYJChangeNickActivity target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.nickEt = null;
    target.saveTv = null;

    // Removing the listeners stops taps on these views from calling into the unbound activity.
    backTvView.setOnClickListener(null);
    backTvView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}
