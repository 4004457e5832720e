/*
 * Finds the reply screen's four views by id, assigns them to the activity, and sends clicks on the
 * back and reply buttons to onViewClicked through debouncing listeners. unbind clears the fields
 * and detaches those two listeners, and throws if called a second time.
 */
package com.soldador.yh.jyj_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.yh.R;

public class JYJReplyActivity_ViewBinding implements Unbinder {
  private JYJReplyActivity target;

  private View backTvView;

  private View replyTvView;

  public JYJReplyActivity_ViewBinding(JYJReplyActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public JYJReplyActivity_ViewBinding(final JYJReplyActivity target, View source) {
    this.target = target;

    View view;
    // repBgImg and rRlv are bound without listeners since no click handler uses their ids.
    target.repBgImg = Utils.findRequiredViewAsType(source, R.id.repBgImg, "field 'repBgImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView.
    target.rRlv = Utils.findRequiredViewAsType(source, R.id.rRlv, "field 'rRlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.replyTv, "field 'replyTv' and method 'onViewClicked'");
    target.replyTv = Utils.castView(view, R.id.replyTv, "field 'replyTv'", TextView.class);
    replyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled before the fields, so the check makes a second call fail at once.
    JYJReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repBgImg = null;
    target.backTv = null;
    target.rRlv = null;
    target.replyTv = null;

    // Detaching the listeners drops the views' references to the activity.
    backTvView.setOnClickListener(null);
    backTvView = null;
    replyTvView.setOnClickListener(null);
    replyTvView = null;
  }
}
