/*
 * Connects JYJSendLetterActivity's annotated fields and onViewClicked to views in the inflated
 * layout, and removes those links on unbind. The constructor finds each view by id and stores it
 * in the activity field. For the five clickable views (backTv, finishTv, publicTv, privacyTv,
 * imgTv) it keeps the view and installs a debouncing listener that forwards the clicked view to
 * onViewClicked, which then switches on its id. unbind nulls all seven fields and the listeners,
 * and throws if called a second time.
 */
package com.soldador.yh.jyj_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.yh.R;

public class JYJSendLetterActivity_ViewBinding implements Unbinder {
  private JYJSendLetterActivity target;

  /**
   * Clickable views kept so their listeners can be detached in unbind after the activity fields
   * are cleared.
   */
  private View backTvView;
  private View finishTvView;
  private View publicTvView;
  private View privacyTvView;
  private View imgTvView;

  @UiThread
  public JYJSendLetterActivity_ViewBinding(JYJSendLetterActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JYJSendLetterActivity_ViewBinding(final JYJSendLetterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id; castView does the
    // same if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // Every listener forwards to the same onViewClicked. Debouncing drops rapid repeat taps, so a
    // quick double tap on finishTv starts the nickname screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finishTv, "field 'finishTv' and method 'onViewClicked'");
    target.finishTv = Utils.castView(view, R.id.finishTv, "field 'finishTv'", TextView.class);
    finishTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // contentTv and imgIv take no clicks, so they are only found and typed in one step.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", EditText.class);
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.imgIv, "field 'imgIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.publicTv, "field 'publicTv' and method 'onViewClicked'");
    target.publicTv = Utils.castView(view, R.id.publicTv, "field 'publicTv'", TextView.class);
    publicTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyTv, "field 'privacyTv' and method 'onViewClicked'");
    target.privacyTv = Utils.castView(view, R.id.privacyTv, "field 'privacyTv'", TextView.class);
    privacyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTv, "field 'imgTv' and method 'onViewClicked'");
    target.imgTv = Utils.castView(view, R.id.imgTv, "field 'imgTv'", TextView.class);
    imgTvView = view;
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
    JYJSendLetterActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.finishTv = null;
    target.contentTv = null;
    target.imgIv = null;
    target.publicTv = null;
    target.privacyTv = null;
    target.imgTv = null;

    // Done through the kept views because the activity's fields were just set to null.
    backTvView.setOnClickListener(null);
    backTvView = null;
    finishTvView.setOnClickListener(null);
    finishTvView = null;
    publicTvView.setOnClickListener(null);
    publicTvView = null;
    privacyTvView.setOnClickListener(null);
    privacyTvView = null;
    imgTvView.setOnClickListener(null);
    imgTvView = null;
  }
}
