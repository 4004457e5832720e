/*
 * Connects JYJMyActivity's layout. Nine views are found and cast into the activity's fields, and
 * four of them (back, feedback, edit-user and settings) get debounced listeners that call
 * onViewClicked. Those four views are also kept here so unbind can detach their listeners after it
 * has nulled the activity's fields. Calling unbind a second time throws.
 */
package com.soldador.yh.jyj_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.yh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class JYJMyActivity_ViewBinding implements Unbinder {
  private JYJMyActivity target;

  private View backTvView;
  private View feedbackLlView;
  private View edituserLlView;
  private View settingLlView;

  @UiThread
  public JYJMyActivity_ViewBinding(JYJMyActivity target) {
    // Uses the decor view as the search root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JYJMyActivity_ViewBinding(final JYJMyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if myBgImg is missing or is not an ImageView, so the layout and the field types must
    // stay in step.
    target.myBgImg = Utils.findRequiredViewAsType(source, R.id.myBgImg, "field 'myBgImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // Each listener forwards the clicked view to onViewClicked, which switches on its id to pick
    // the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.faceCiv = Utils.findRequiredViewAsType(source, R.id.faceCiv, "field 'faceCiv'", CircleImageView.class);
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
    view = Utils.findRequiredView(source, R.id.feedbackLl, "field 'feedbackLl' and method 'onViewClicked'");
    target.feedbackLl = Utils.castView(view, R.id.feedbackLl, "field 'feedbackLl'", LinearLayout.class);
    feedbackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edituserLl, "field 'edituserLl' and method 'onViewClicked'");
    target.edituserLl = Utils.castView(view, R.id.edituserLl, "field 'edituserLl'", LinearLayout.class);
    edituserLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingLl, "field 'settingLl' and method 'onViewClicked'");
    target.settingLl = Utils.castView(view, R.id.settingLl, "field 'settingLl'", LinearLayout.class);
    settingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id my_name is stored in the field myName.
    target.myName = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'myName'", TextView.class);
    target.vitText = Utils.findRequiredViewAsType(source, R.id.vitText, "field 'vitText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JYJMyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners are removed, which works because removal goes through
    // the stored views rather than the nulled fields.
    target.myBgImg = null;
    target.backTv = null;
    target.faceCiv = null;
    target.cv = null;
    target.feedbackLl = null;
    target.edituserLl = null;
    target.settingLl = null;
    target.myName = null;
    target.vitText = null;

    backTvView.setOnClickListener(null);
    backTvView = null;
    feedbackLlView.setOnClickListener(null);
    feedbackLlView = null;
    edituserLlView.setOnClickListener(null);
    edituserLlView = null;
    settingLlView.setOnClickListener(null);
    settingLlView = null;
  }
}
