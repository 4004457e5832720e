/*
 * Connects JYJLoginActivity's fields and click handling to its layout. The one-argument
 * constructor searches from the window's decor view, and the two-argument one finds each required
 * view, stores it in the activity field, and forwards clicks on the four text views to
 * onViewClicked. unbind undoes all of this and may run only once.
 */
package com.soldador.yh.jyj_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.yh.R;

public class JYJLoginActivity_ViewBinding implements Unbinder {
  private JYJLoginActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners.
   */
  private View nextTvView;
  private View chooseTvView;
  private View userAgreementTvView;
  private View privacyPolicyTvView;

  public JYJLoginActivity_ViewBinding(JYJLoginActivity target) {
    // Using the decor view as the root lets the lookup find any view in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public JYJLoginActivity_ViewBinding(final JYJLoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, and the quoted description names the field
    // in the error message.
    target.loginBgImg = Utils.findRequiredViewAsType(source, R.id.loginBgImg, "field 'loginBgImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nextTv, "field 'nextTv' and method 'onViewClicked'");
    target.nextTv = Utils.castView(view, R.id.nextTv, "field 'nextTv'", TextView.class);
    nextTvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on nextTv runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseTv, "field 'chooseTv' and method 'onViewClicked'");
    target.chooseTv = Utils.castView(view, R.id.chooseTv, "field 'chooseTv'", TextView.class);
    chooseTvView = view;
    // All four clickable views forward to the same onViewClicked, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.userAgreementTv, "field 'userAgreementTv' and method 'onViewClicked'");
    target.userAgreementTv = Utils.castView(view, R.id.userAgreementTv, "field 'userAgreementTv'", TextView.class);
    userAgreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicyTv, "field 'privacyPolicyTv' and method 'onViewClicked'");
    target.privacyPolicyTv = Utils.castView(view, R.id.privacyPolicyTv, "field 'privacyPolicyTv'", TextView.class);
    privacyPolicyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    JYJLoginActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity fields so that later code does not use stale views.
    target.loginBgImg = null;
    target.nextTv = null;
    target.chooseTv = null;
    target.userAgreementTv = null;
    target.privacyPolicyTv = null;

    // Removes the click listeners so the views can no longer call into the activity.
    nextTvView.setOnClickListener(null);
    nextTvView = null;
    chooseTvView.setOnClickListener(null);
    chooseTvView = null;
    userAgreementTvView.setOnClickListener(null);
    userAgreementTvView = null;
    privacyPolicyTvView.setOnClickListener(null);
    privacyPolicyTvView = null;
  }
}
