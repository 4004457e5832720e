/*
 * Runs a letter-composing screen with a text field, an optional image and a public or private
 * choice. Finish checks that the text is not blank and then starts JYJChangeNickActivity for a
 * result. The image button asks for storage permissions and opens a one-image Matisse picker. Both
 * results come back to onActivityResult, which acts only on RESULT_OK: a picked image is loaded
 * into imgIv with Glide, and a finished nickname step closes this screen. The public or private
 * choice is held only in the two views' backgrounds.
 */
package com.soldador.yh.jyj_activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.soldador.yh.R;
import com.soldador.yh.jyj_util.Glide4Engine;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.List;

import rx.functions.Action1;

public class JYJSendLetterActivity extends BaseActivity {
    /**
     * Request codes that onActivityResult switches on; they must stay distinct.
     */
    private final int IMAGE_RESULT = 1;
    private final int FINISH_RESULT = 2;

    public static void jump(Context context) {
        context.startActivity(new Intent(context, JYJSendLetterActivity.class));
    }

    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.finishTv)
    TextView finishTv;
    @BindView(R.id.contentTv)
    EditText contentTv;
    @BindView(R.id.imgIv)
    ImageView imgIv;
    @BindView(R.id.publicTv)
    TextView publicTv;
    @BindView(R.id.privacyTv)
    TextView privacyTv;
    @BindView(R.id.imgTv)
    TextView imgTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_send_letter);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.backTv, R.id.finishTv, R.id.publicTv, R.id.privacyTv, R.id.imgTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.finishTv:
                // After trim, whitespace-only text counts as blank and is refused.
                if (contentTv.getText().toString().trim().equals("")) {
                    showCustomToast("不能寄空白信件哦，请书写一点内容吧");
                } else {
                    // The screen closes only when this request returns RESULT_OK with
                    // FINISH_RESULT.
                    startActivityForResult(new Intent(this, JYJChangeNickActivity.class), FINISH_RESULT);
                }
                break;
            case R.id.publicTv:
                // Swapping choose_p and choose_n is the only record of the selection; no field
                // stores it.
                publicTv.setBackgroundResource(R.mipmap.choose_p);
                privacyTv.setBackgroundResource(R.mipmap.choose_n);
                break;
            case R.id.privacyTv:
                publicTv.setBackgroundResource(R.mipmap.choose_n);
                privacyTv.setBackgroundResource(R.mipmap.choose_p);
                break;
            case R.id.imgTv:
                // A new RxPermissions is made on each tap. Its request emits true only if both
                // storage permissions are granted.
                RxPermissions rxPermissions = new RxPermissions(this);
                // The picker is opened from the permission callback, once the user grants the
                // prompt. It is limited to one image.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    Matisse.from(JYJSendLetterActivity.this)
                                            .choose(MimeType.ofImage())//选择mime的类型
                                            .showSingleMediaType(true)
                                            .maxSelectable(1)//图片的最大选择数量
                                            .imageEngine(new Glide4Engine())
                                            .forResult(IMAGE_RESULT);
                                } else {
                                    // Shown when either permission is refused; the picker is not
                                    // opened.
                                    showCustomToast("请同意权限，该权限只用于获取图片");
                                }
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored for both codes, so backing out of the picker keeps any
        // earlier image.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IMAGE_RESULT:
                    //选中图片的路径
                    List<String> path = Matisse.obtainPathResult(data);
                    // With maxSelectable(1), the path list holds the single chosen image, taken at
                    // index 0.
                    Glide.with(this).load(path.get(0)).into(imgIv);
                    break;
                case FINISH_RESULT:
                    finish();
                    break;
            }
        }
    }

}
