// Stand-in for the BGA update library (not served by any registry): a plain progress dialog (a
// horizontal ProgressBar and a percentage, built in code) shown while a file downloads or unpacks.
package cn.bingoogolapple.update;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class DownloadingDialog extends Dialog {
    private final ProgressBar progressBar;
    private final TextView percentTv;

    /** cancelable: whether Back or a touch outside may close the dialog. */
    public DownloadingDialog(Context context, boolean cancelable) {
        super(context);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        percentTv = new TextView(context);
        percentTv.setGravity(Gravity.CENTER);
        percentTv.setText("0%");
        layout.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(percentTv);
        setContentView(layout);
    }

    public void setProgress(long progress, long maxProgress) {
        if (maxProgress > 0) {
            int percent = (int) (progress * 100 / maxProgress);
            progressBar.setProgress(percent);
            percentTv.setText(percent + "%");
        }
    }
}
