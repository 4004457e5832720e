/*
 * Fills the edit box with the stored master user's nick. On save, it writes the trimmed text back
 * to that Realm record inside a transaction and returns RESULT_OK. Back closes the screen without
 * a result. An empty entry shows a toast and keeps the screen open.
 */
package com.soldador.yh.jyj_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldador.yh.R;
import com.soldador.yh.jyj_model.JYJUser;
import com.soldador.yh.jyj_util.JYJUserTool;
import com.miriria.base_self_innovate.base_.BaseActivity;

import io.realm.Realm;

/**
 * The letter's signature: the master user's nick, which the user may change before sending. Saving
 * stores it on the master user and answers RESULT_OK.
 */
public class JYJChangeNickActivity extends BaseActivity {
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.nickEt)
    EditText nickEt;
    @BindView(R.id.saveTv)
    TextView saveTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_change_nick);
        ButterKnife.bind(this);
        // When no master user is stored, the box stays empty.
        JYJUser user = JYJUserTool.getUser();
        if (user != null) {
            nickEt.setText(user.getNick());
        }
    }

    @OnClick({R.id.backTv, R.id.saveTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.saveTv:
                // Trimming first makes whitespace-only input count as empty.
                String nick = nickEt.getText().toString().trim();
                if (nick.equals("")) {
                    showCustomToast("请输入署名");
                    return;
                }
                // Realm allows changes to a managed object only inside a transaction, so the user
                // is fetched and changed after it begins.
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                JYJUser user = JYJUserTool.getUser();
                // With no stored user, the transaction commits with no change and the screen still
                // answers RESULT_OK.
                if (user != null) {
                    user.setNick(nick);
                }
                realm.commitTransaction();
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
