/*
 * Lets the user set an avatar, a sex and a nickname, then writes them into the local Realm user
 * flagged as master. In edit mode the screen starts prefilled from the logged-in profile;
 * otherwise it starts blank. Tapping the avatar requests storage permissions and opens the Matisse
 * picker, and the chosen path comes back through onActivityResult into face. The finish button
 * checks face, sex and nickname before saving, and only in non-edit mode sets RESULT_OK before
 * closing.
 */
package com.soldador.yh.jyj_activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.soldador.yh.R;
import com.soldador.yh.jyj_model.JYJUser;
import com.soldador.yh.jyj_util.Glide4Engine;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.base_self_innovate.util.AppUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

import rx.functions.Action1;

public class JYJPerfectUserActivity extends BaseActivity {

    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.faceCiv)
    CircleImageView faceCiv;
    @BindView(R.id.boyTv)
    TextView boyTv;
    @BindView(R.id.girlTv)
    TextView girlTv;
    @BindView(R.id.nickEt)
    EditText nickEt;
    @BindView(R.id.finishTv)
    TextView finishTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    /**
     * Read from the "isEdit" extra; it picks the title, whether fields are prefilled and whether
     * RESULT_OK is set on save.
     */
    private boolean isEdit;
    /**
     * Request code given to Matisse and matched again in onActivityResult.
     */
    private final int IMAGE_RESULT = 1;
    private UserVo mUserVo;
    /**
     * 0 means no choice yet and blocks saving; the boy button sets 1 and the girl button sets 2.
     */
    private int sex = 0;
    /**
     * An empty string means no avatar yet, and finish refuses to save until the prefill or the
     * picker sets a path.
     */
    private String face = "";

    /**
     * The boolean travels as the "isEdit" extra, which onCreate reads with false as the default.
     */
    public static void jump(Context context, boolean isEdit) {
        Intent intent = new Intent(context, JYJPerfectUserActivity.class);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setStatusBarTextBlack();
        setContentView(R.layout.activity_perfect_user);
        ButterKnife.bind(this);
        // The profile is only read when isEdit is true, to prefill the avatar, nickname and sex.
        mUserVo = AppUtil.getLoginResponse().getUserVo();
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        titleTv.setText(isEdit ? "编辑资料" : "我的资料");
        if (isEdit) {
            Glide.with(this).load(mUserVo.getFace()).into(faceCiv);
            face = mUserVo.getFace();
            nickEt.setText(mUserVo.getNick());
            // Any stored sex other than 1, including 0, falls into the girl branch, so an edit
            // always starts with sex 1 or 2.
            if (mUserVo.getSex() == 1) {
                boyTv.setBackgroundResource(R.mipmap.icon_boy_p);
                girlTv.setBackgroundResource(R.mipmap.icon_girl_n);
                sex = 1;
            } else {
                boyTv.setBackgroundResource(R.mipmap.icon_boy_n);
                girlTv.setBackgroundResource(R.mipmap.icon_girl_p);
                sex = 2;
            }
        }
    }

    @OnClick({R.id.backTv, R.id.faceCiv, R.id.boyTv, R.id.girlTv, R.id.finishTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.faceCiv:
                // Picking starts only after both storage permissions are granted; maxSelectable(1)
                // means onActivityResult can read index 0 of the result.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    Matisse.from(JYJPerfectUserActivity.this)
                                            .choose(MimeType.ofImage())
                                            .showSingleMediaType(true)
                                            .maxSelectable(1)
                                            .imageEngine(new Glide4Engine())
                                            .forResult(IMAGE_RESULT);
                                } else {
                                    showCustomToast("请同意权限，该权限只用于获取图片");
                                }
                            }
                        });
                break;
            case R.id.boyTv:
                boyTv.setBackgroundResource(R.mipmap.icon_boy_p);
                girlTv.setBackgroundResource(R.mipmap.icon_girl_n);
                sex = 1;
                break;
            case R.id.girlTv:
                boyTv.setBackgroundResource(R.mipmap.icon_boy_n);
                girlTv.setBackgroundResource(R.mipmap.icon_girl_p);
                sex = 2;
                break;
            case R.id.finishTv:
                // Checks run in the order avatar, sex, nickname; the first failure shows a toast
                // and returns before Realm is touched.
                if (face.equals("")) {
                    showCustomToast("请选择用户头像");
                    return;
                }
                if (sex == 0) {
                    showCustomToast("请选择性别");
                    return;
                }
                if (nickEt.getText().toString().trim().equals("")) {
                    showCustomToast("请输入昵称");
                    return;
                }
                // Update the local master user, creating it if none exists yet
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                // The master user is the first JYJUser with master true; when none exists, a new
                // row gets an id equal to the row count taken after its creation, e.g. 2 existing
                // rows give id 3.
                JYJUser mUser = realm.where(JYJUser.class).equalTo("master", true).findFirst();
                if (mUser == null) {
                    mUser = realm.createObject(JYJUser.class);
                    mUser.setId(realm.where(JYJUser.class).findAll().size());
                }
                // The nickname is trimmed the same way it was validated, so whitespace alone never
                // gets saved.
                mUser.setNick(nickEt.getText().toString().trim());
                mUser.setFace(face);
                mUser.setSex(sex);
                mUser.setMaster(true);
                realm.commitTransaction();
                realm.close();
                // Only first-time setup reports RESULT_OK; an edit just closes.
                if(!isEdit){
                    setResult(RESULT_OK);
                }
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a different request code leaves face and the shown avatar unchanged.
        if (resultCode == RESULT_OK && requestCode == IMAGE_RESULT) {
            face = Matisse.obtainPathResult(data).get(0);
            Glide.with(this).load(face).into(faceCiv);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
