/*
 * Connects JYJSearchActivity's annotated fields and its onViewClicked handler to views in the
 * inflated layout, and removes those links on unbind. The constructor looks up each view by id and
 * stores it in the activity's field. For backTv, searchTv and changeTv it also keeps the view and
 * installs a debouncing listener that forwards to onViewClicked. unbind nulls the fields and
 * listeners and may run only once.
 */
package com.soldador.yh.jyj_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.yh.R;

public class JYJSearchActivity_ViewBinding implements Unbinder {
  private JYJSearchActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity fields are nulled.
   */
  private View backTvView;
  private View searchTvView;
  private View changeTvView;

  @UiThread
  public JYJSearchActivity_ViewBinding(JYJSearchActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JYJSearchActivity_ViewBinding(final JYJSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // A DebouncingOnClickListener ignores rapid repeat clicks, so a double tap runs onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // searchEt and sRlv have no click handler, so they are only looked up and cast.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.searchTv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.searchTv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sRlv = Utils.findRequiredViewAsType(source, R.id.sRlv, "field 'sRlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.changeTv, "field 'changeTv' and method 'onViewClicked'");
    target.changeTv = Utils.castView(view, R.id.changeTv, "field 'changeTv'", TextView.class);
    changeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JYJSearchActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.searchEt = null;
    target.searchTv = null;
    target.sRlv = null;
    target.changeTv = null;

    // Listeners are removed through the kept views, since the activity fields are already null.
    backTvView.setOnClickListener(null);
    backTvView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    changeTvView.setOnClickListener(null);
    changeTvView = null;
  }
}
