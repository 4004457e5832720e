package com.miriria.base_self_innovate.base_;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.miriria.base_self_innovate.util.ActivityCollector;
import com.soldador.yh.R;
import com.soldador.yh.jyj_view.CustomProgressDlg;

import java.util.Observable;
import java.util.Observer;

/**
 * Base of every screen: status bar, toasts, the progress dialog and the soft keyboard. Each screen
 * is listed in ActivityCollector while it exists, so ActivityCollector.clearAll() closes them all.
 */
public class BaseActivity extends Activity implements Observer {

    private CustomProgressDlg progressDlg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.add(this);
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.remove(this);
        super.onDestroy();
    }

    /** Lays the content under a transparent status bar. */
    public void setTransparent() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Dark status bar icons and text, for light screens. */
    public void setStatusBarTextBlack() {
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void showCustomToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDlg() {
        if (progressDlg == null) {
            progressDlg = new CustomProgressDlg(this, R.style.base_progress_dlg, true);
        }
        progressDlg.show();
    }

    public void dissmissProgressDlg() {
        if (progressDlg != null && progressDlg.isShowing()) {
            progressDlg.dismiss();
        }
    }

    public void showSoftInput(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    // A presenter's view (BaseView) answers through these; screens override what they show.
    public void onBegin() {
    }

    public void onFinish() {
    }

    public void onMessageShow(String content) {
        showCustomToast(content);
    }

    /** Screens that watch the IM messages (IMMessageListener) override this. */
    @Override
    public void update(Observable o, Object arg) {
    }
}
