/*
 * Connects JYJMainActivity's layout to its fields and click handlers. The constructor fills twelve
 * view fields and sends clicks from seven views to onViewClicked and from two, match and video, to
 * onClick. sendLetterTv gets a listener but no field, so it is reachable only through the stored
 * sendLetterTvView. unbind nulls the fields, removes all nine listeners and drops the stored
 * views, and it can run only once per binding.
 */
package com.soldador.yh.jyj_activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.yh.R;

public class JYJMainActivity_ViewBinding implements Unbinder {
  private JYJMainActivity target;

  /**
   * These views are kept separately from the activity fields so unbind can still remove listeners
   * after those fields are nulled, and because sendLetterTv has no activity field at all.
   */
  private View getLetterIvView;
  private View menuTvView;
  private View pickUpTvView;
  private View searchTvView;
  private View messageTvView;
  private View myTvView;
  private View matchView;
  private View videoView;
  private View sendLetterTvView;

  @UiThread
  public JYJMainActivity_ViewBinding(JYJMainActivity target) {
    // Searches from the decor view, so every bound id must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JYJMainActivity_ViewBinding(final JYJMainActivity target, View source) {
    this.target = target;

    View view;
    // Views with no click handler are found and cast in one call; a missing id or a wrong type
    // raises an exception that names the field.
    target.mainBgImg = Utils.findRequiredViewAsType(source, R.id.mainBgImg, "field 'mainBgImg'", ImageView.class);
    // findRequiredView followed by castView is used where the same view also needs a listener, so
    // the uncast View can be kept for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.getLetterIv, "field 'getLetterIv' and method 'onViewClicked'");
    target.getLetterIv = Utils.castView(view, R.id.getLetterIv, "field 'getLetterIv'", ImageView.class);
    getLetterIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menuTv, "field 'menuTv' and method 'onViewClicked'");
    target.menuTv = Utils.castView(view, R.id.menuTv, "field 'menuTv'", TextView.class);
    menuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pickUpTv, "field 'pickUpTv' and method 'onViewClicked'");
    target.pickUpTv = Utils.castView(view, R.id.pickUpTv, "field 'pickUpTv'", TextView.class);
    pickUpTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchTv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.searchTv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messageTv, "field 'messageTv' and method 'onViewClicked'");
    target.messageTv = Utils.castView(view, R.id.messageTv, "field 'messageTv'", TextView.class);
    messageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myTv, "field 'myTv' and method 'onViewClicked'");
    target.myTv = Utils.castView(view, R.id.myTv, "field 'myTv'", TextView.class);
    myTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.menuLl = Utils.findRequiredViewAsType(source, R.id.menuLl, "field 'menuLl'", LinearLayout.class);
    target.letterTv = Utils.findRequiredViewAsType(source, R.id.letterTv, "field 'letterTv'", TextView.class);
    // The id fl_banner maps to the field flBanner, and the description string uses the field name.
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'flBanner'", FrameLayout.class);
    // match and video dispatch to onClick instead of onViewClicked, so their handling lives in a
    // separate method of the activity.
    view = Utils.findRequiredView(source, R.id.match, "field 'match' and method 'onClick'");
    target.match = Utils.castView(view, R.id.match, "field 'match'", TextView.class);
    matchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video, "field 'video' and method 'onClick'");
    target.video = Utils.castView(view, R.id.video, "field 'video'", TextView.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method because this view is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.sendLetterTv, "method 'onViewClicked'");
    sendLetterTvView = view;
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
    JYJMainActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainBgImg = null;
    target.getLetterIv = null;
    target.menuTv = null;
    target.pickUpTv = null;
    target.searchTv = null;
    target.messageTv = null;
    target.myTv = null;
    target.menuLl = null;
    target.letterTv = null;
    target.flBanner = null;
    target.match = null;
    target.video = null;

    // Detaching the listeners means the views no longer hold the anonymous listeners that refer to
    // the activity.
    getLetterIvView.setOnClickListener(null);
    getLetterIvView = null;
    menuTvView.setOnClickListener(null);
    menuTvView = null;
    pickUpTvView.setOnClickListener(null);
    pickUpTvView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    messageTvView.setOnClickListener(null);
    messageTvView = null;
    myTvView.setOnClickListener(null);
    myTvView = null;
    matchView.setOnClickListener(null);
    matchView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    sendLetterTvView.setOnClickListener(null);
    sendLetterTvView = null;
  }
}
