/*
 * Connects DownloadActivity's view fields and click handler to the views under a given root. The
 * constructor finds each required view, casts it to its field's type and attaches a debouncing
 * listener that forwards to onViewClicked. unbind reverses this and may run once.
 */
package com.soldador.yh.jyj_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.yh.R;

public class DownloadActivity_ViewBinding implements Unbinder {
  private DownloadActivity target;

  private View downloadTvView;

  public DownloadActivity_ViewBinding(DownloadActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public DownloadActivity_ViewBinding(final DownloadActivity target, View source) {
    this.target = target;

    View view;
    target.downloadIv = Utils.findRequiredViewAsType(source, R.id.downloadIv, "field 'downloadIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.downloadTv, "field 'downloadTv' and method 'onViewClicked'");
    target.downloadTv = Utils.castView(view, R.id.downloadTv, "field 'downloadTv'", TextView.class);
    // The clicked view is kept so that unbind can remove its listener later.
    downloadTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DownloadActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and the listener drops the binding's references into the activity.
    target.downloadIv = null;
    target.downloadTv = null;

    downloadTvView.setOnClickListener(null);
    downloadTvView = null;
  }
}
