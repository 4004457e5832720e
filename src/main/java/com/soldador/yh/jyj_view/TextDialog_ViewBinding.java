/*
 * Fills the four TextView fields of a TextDialog by looking up each id under a source view, and
 * unbind clears them again. A missing id or a view of the wrong type fails during binding.
 */
package com.soldador.yh.jyj_view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldador.yh.R;

public class TextDialog_ViewBinding implements Unbinder {
  private TextDialog target;

  /**
   * The one-argument form uses the dialog itself as the view tree to search.
   */
  public TextDialog_ViewBinding(TextDialog target) {
    this(target, target);
  }

  public TextDialog_ViewBinding(TextDialog target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.disagreeTv = Utils.findRequiredViewAsType(source, R.id.disagreeTv, "field 'disagreeTv'", TextView.class);
    target.agreeTv = Utils.findRequiredViewAsType(source, R.id.agreeTv, "field 'agreeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TextDialog target = this.target;
    // A second unbind call throws, because target is already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.disagreeTv = null;
    target.agreeTv = null;
  }
}
