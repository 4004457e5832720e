/*
 * Finds the profile screen's views by id, assigns them to the activity's fields and routes clicks
 * on the back, avatar, boy, girl and finish views to onViewClicked. The constructor searches the
 * given root, so the layout must already be set; unbind clears every field and the five click
 * listeners and may run only once.
 */
package com.soldador.yh.jyj_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.yh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class JYJPerfectUserActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the check against a second unbind.
   */
  private JYJPerfectUserActivity target;

  /**
   * The clickable views are kept separately so unbind can detach their listeners after the
   * target's fields are cleared.
   */
  private View backTvView;

  private View faceCivView;

  private View boyTvView;

  private View girlTvView;

  private View finishTvView;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView.
   */
  public JYJPerfectUserActivity_ViewBinding(JYJPerfectUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JYJPerfectUserActivity_ViewBinding(final JYJPerfectUserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names the field and method for
    // that error.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.faceCiv, "field 'faceCiv' and method 'onViewClicked'");
    target.faceCiv = Utils.castView(view, R.id.faceCiv, "field 'faceCiv'", CircleImageView.class);
    faceCivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.boyTv, "field 'boyTv' and method 'onViewClicked'");
    target.boyTv = Utils.castView(view, R.id.boyTv, "field 'boyTv'", TextView.class);
    boyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.girlTv, "field 'girlTv' and method 'onViewClicked'");
    target.girlTv = Utils.castView(view, R.id.girlTv, "field 'girlTv'", TextView.class);
    girlTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nickEt and titleTv are bound without listeners because they are not in the click handler's
    // id list.
    target.nickEt = Utils.findRequiredViewAsType(source, R.id.nickEt, "field 'nickEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.finishTv, "field 'finishTv' and method 'onViewClicked'");
    target.finishTv = Utils.castView(view, R.id.finishTv, "field 'finishTv'", TextView.class);
    finishTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    JYJPerfectUserActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.faceCiv = null;
    target.boyTv = null;
    target.girlTv = null;
    target.nickEt = null;
    target.finishTv = null;
    target.titleTv = null;

    // Removing the listeners drops the views' references to the activity.
    backTvView.setOnClickListener(null);
    backTvView = null;
    faceCivView.setOnClickListener(null);
    faceCivView = null;
    boyTvView.setOnClickListener(null);
    boyTvView = null;
    girlTvView.setOnClickListener(null);
    girlTvView = null;
    finishTvView.setOnClickListener(null);
    finishTvView = null;
  }
}
