/*
 * Connects CircleDetailView's annotated fields to the views in its inflated layout and routes
 * clicks on the report, like and look views to onViewClicked. The constructor looks up every view
 * by id and casts it to the field's type. The three clickable views are also kept here, so unbind
 * can detach their listeners. unbind reverses all of this and may run only once.
 */
package com.soldador.yh.jyj_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldador.yh.R;

public class CircleDetailView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as released.
     */
    private CircleDetailView target;

    /**
     * Clickable views, kept only so unbind can remove their listeners.
     */
    private View view2131296883;
    private View view2131296693;
    private View view2131296727;

    /**
     * Uses the view itself as the root to search, which fits a layout inflated into that view.
     */
    public CircleDetailView_ViewBinding(CircleDetailView target) {
        this(target, target);
    }

    /**
     * ButterKnife.bind in CircleDetailView reaches this constructor with the inflated root as
     * source. Each required lookup throws if the id is absent from source, and the given
     * description names the field and method in the message.
     */
    public CircleDetailView_ViewBinding(final CircleDetailView target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.nickTv = Utils.findRequiredViewAsType(source, R.id.nickTv, "field 'nickTv'", TextView.class);
        target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
        target.imgIv = Utils.findRequiredViewAsType(source, R.id.imgIv, "field 'imgIv'", ImageView.class);
        view2131296883 = Utils.findRequiredView(source, R.id.reportTv, "field 'reportTv' and method 'onViewClicked'");
        // castView checks the found view's type and throws with the field name if it is not a
        // TextView.
        target.reportTv = Utils.castView(view2131296883, R.id.reportTv, "field 'reportTv'", TextView.class);
        // The debouncing listener ignores rapid repeated clicks before forwarding to
        // onViewClicked, which switches on the view id.
        view2131296883.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296693 = Utils.findRequiredView(source, R.id.likeTv, "field 'likeTv' and method 'onViewClicked'");
        target.likeTv = Utils.castView(view2131296693, R.id.likeTv, "field 'likeTv'", TextView.class);
        view2131296693.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.commentTv = Utils.findRequiredViewAsType(source, R.id.commentTv, "field 'commentTv'", TextView.class);
        view2131296727 = Utils.findRequiredView(source, R.id.lookTv, "field 'lookTv' and method 'onViewClicked'");
        target.lookTv = Utils.castView(view2131296727, R.id.lookTv, "field 'lookTv'", TextView.class);
        view2131296727.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.commentNum = Utils.findRequiredViewAsType(source, R.id.commentNum, "field 'commentNum'", TextView.class);
        target.likeNum = Utils.findRequiredViewAsType(source, R.id.likeNum, "field 'likeNum'", TextView.class);
        // vl is kept as a plain View, so no cast is done.
        target.vl = Utils.findRequiredView(source, R.id.vl, "field 'vl'");
        target.lookNum = Utils.findRequiredViewAsType(source, R.id.lookNum, "field 'lookNum'", TextView.class);
    }

    @Override
    public void unbind() {
        CircleDetailView target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.nickTv = null;
        target.sexTv = null;
        target.timeTv = null;
        target.contentTv = null;
        target.imgIv = null;
        target.reportTv = null;
        target.likeTv = null;
        target.commentTv = null;
        target.lookTv = null;
        target.commentNum = null;
        target.likeNum = null;
        target.vl = null;
        target.lookNum = null;

        // Listeners are removed so the views stop calling back into the released target.
        view2131296883.setOnClickListener(null);
        view2131296883 = null;
        view2131296693.setOnClickListener(null);
        view2131296693 = null;
        view2131296727.setOnClickListener(null);
        view2131296727 = null;
    }
}
