package com.miriria.base_self_innovate.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/** Keeps the text at most max characters; input beyond that is cut and a toast says so. */
public class MaxTextLengthFilter implements InputFilter {

    private final Context context;
    private final int max;

    public MaxTextLengthFilter(Context context, int max) {
        this.context = context;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int keep = max - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        ToastCommon.showMyToast(context, "最多输入" + max + "个字");
        return keep <= 0 ? "" : source.subSequence(start, start + keep);
    }
}
