/*
 * Connects JYJCircleDetailActivity's view fields to the views in its layout and routes taps on the
 * back, re-search, comment and send views to onViewClicked. The constructor fills every field from
 * the source view, failing through Utils when an id is absent or of the wrong type, and keeps each
 * clickable view so unbind can detach its listener. unbind clears the activity's fields and those
 * listeners and may run only once.
 */
package com.soldador.yh.jyj_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.yh.R;

public class JYJCircleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as released.
   */
  private JYJCircleDetailActivity target;

  /**
   * The four clickable views are held only so unbind can remove their listeners.
   */
  private View backTvView;

  private View reSearchTvView;

  private View commentTvView;

  private View sendTvView;

  public JYJCircleDetailActivity_ViewBinding(JYJCircleDetailActivity target) {
    // Activity form: searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public JYJCircleDetailActivity_ViewBinding(final JYJCircleDetailActivity target, View source) {
    this.target = target;

    // Looks up and casts in one step; the quoted text names the field in the error raised when the
    // view is missing or of another type.
    target.circleBgImg = Utils.findRequiredViewAsType(source, R.id.circleBgImg, "field 'circleBgImg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the first is handled, then
    // passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.searchTv, "field 'searchTv'", TextView.class);
    target.cRlv = Utils.findRequiredViewAsType(source, R.id.cRlv, "field 'cRlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.reSearchTv, "field 'reSearchTv' and method 'onViewClicked'");
    target.reSearchTv = Utils.castView(view, R.id.reSearchTv, "field 'reSearchTv'", TextView.class);
    reSearchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commentTv, "field 'commentTv' and method 'onViewClicked'");
    target.commentTv = Utils.castView(view, R.id.commentTv, "field 'commentTv'", TextView.class);
    commentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.movementLl = Utils.findRequiredViewAsType(source, R.id.movementLl, "field 'movementLl'", LinearLayout.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.commentEt, "field 'commentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendTV, "field 'sendTV' and method 'onViewClicked'");
    target.sendTV = Utils.castView(view, R.id.sendTV, "field 'sendTV'", TextView.class);
    sendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentLl = Utils.findRequiredViewAsType(source, R.id.commentLl, "field 'commentLl'", LinearLayout.class);
    target.actionRl = Utils.findRequiredViewAsType(source, R.id.actionRl, "field 'actionRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    JYJCircleDetailActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleBgImg = null;
    target.backTv = null;
    target.searchTv = null;
    target.cRlv = null;
    target.reSearchTv = null;
    target.commentTv = null;
    target.movementLl = null;
    target.commentEt = null;
    target.sendTV = null;
    target.commentLl = null;
    target.actionRl = null;

    // Listeners are removed so the views no longer point back to the activity.
    backTvView.setOnClickListener(null);
    backTvView = null;
    reSearchTvView.setOnClickListener(null);
    reSearchTvView = null;
    commentTvView.setOnClickListener(null);
    commentTvView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
  }
}
