/*
 * Connects JYJSettingActivity's annotated fields and onViewClicked to views in the inflated
 * layout, and removes those links on unbind. The constructor looks up each view by id. The five
 * annotated fields are assigned on the activity, and six clickable views get a debouncing listener
 * that forwards to onViewClicked. logoffRL and call_us have no activity field; they are found only
 * to take clicks, and their views are kept here so unbind can detach them. unbind nulls the five
 * fields and the six listeners, and works once.
 */
package com.soldador.yh.jyj_activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.yh.R;

public class JYJSettingActivity_ViewBinding implements Unbinder {
  private JYJSettingActivity target;

  /**
   * One reference per clickable view, including logoffRL and call_us, which exist only here.
   */
  private View backTvView;
  private View userAgreementRlView;
  private View privacyPolicyRlView;
  private View logoutTvView;
  private View logoffRLView;
  private View callUsView;

  @UiThread
  public JYJSettingActivity_ViewBinding(JYJSettingActivity target) {
    // Uses the decor view as the root, so setContentView must come before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JYJSettingActivity_ViewBinding(final JYJSettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no backTv.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // Debouncing drops rapid repeat taps, so one fast double tap on logoutTv runs the logout steps
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userAgreementRl, "field 'userAgreementRl' and method 'onViewClicked'");
    target.userAgreementRl = Utils.castView(view, R.id.userAgreementRl, "field 'userAgreementRl'", RelativeLayout.class);
    userAgreementRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicyRl, "field 'privacyPolicyRl' and method 'onViewClicked'");
    target.privacyPolicyRl = Utils.castView(view, R.id.privacyPolicyRl, "field 'privacyPolicyRl'", RelativeLayout.class);
    privacyPolicyRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // versionName takes no clicks; it is only found, cast and stored for onCreate to fill.
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logoutTv, "field 'logoutTv' and method 'onViewClicked'");
    target.logoutTv = Utils.castView(view, R.id.logoutTv, "field 'logoutTv'", TextView.class);
    logoutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, since no field is bound to logoffRL.
    view = Utils.findRequiredView(source, R.id.logoffRL, "method 'onViewClicked'");
    logoffRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // call_us is looked up the same way, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.call_us, "method 'onViewClicked'");
    callUsView = view;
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
    JYJSettingActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.userAgreementRl = null;
    target.privacyPolicyRl = null;
    target.versionName = null;
    target.logoutTv = null;

    // All six listeners, including those on the two field-less views, are removed through the kept
    // references.
    backTvView.setOnClickListener(null);
    backTvView = null;
    userAgreementRlView.setOnClickListener(null);
    userAgreementRlView = null;
    privacyPolicyRlView.setOnClickListener(null);
    privacyPolicyRlView = null;
    logoutTvView.setOnClickListener(null);
    logoutTvView = null;
    logoffRLView.setOnClickListener(null);
    logoffRLView = null;
    callUsView.setOnClickListener(null);
    callUsView = null;
  }
}
