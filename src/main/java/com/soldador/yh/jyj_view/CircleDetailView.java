/*
 * Displays one circle post as a card: nickname, sex icon, month and day, text, image, and like,
 * comment and view counts, with tappable like and look toggles. The type passed in picks the
 * source. Type 1 reads a server response object; types 2 and 3 read a LocalCircleModel stored in
 * Realm under circleId; any other value leaves the views as inflated. Like and look state live in
 * separate Realm records, CommendLikeModel and CircleLookModel, keyed by circle id. Each tap flips
 * its record, adjusts the count on the local copy and updates icon and number in one Realm
 * transaction, and for type 1 the first tap also creates that local copy from the response.
 */
package com.soldador.yh.jyj_view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.soldador.yh.R;
import com.soldador.yh.jyj_model.CircleListRespone;
import com.soldador.yh.jyj_model.CircleLookModel;
import com.soldador.yh.jyj_model.CommendLikeModel;
import com.soldador.yh.jyj_model.LocalCircleModel;
import com.miriria.base_self_innovate.base_.BaseActivity;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class CircleDetailView extends FrameLayout {
    /**
     * Pattern for timeTv. Its characters 5 to 10 are the two-digit month, the month sign, the
     * two-digit day and the day sign, which is exactly what substring(5, 11) keeps; year and time
     * are dropped.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.nickTv)
    TextView nickTv;
    @BindView(R.id.sexTv)
    TextView sexTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.imgIv)
    ImageView imgIv;
    @BindView(R.id.reportTv)
    TextView reportTv;
    @BindView(R.id.likeTv)
    TextView likeTv;
    @BindView(R.id.commentTv)
    public TextView commentTv;
    @BindView(R.id.lookTv)
    TextView lookTv;
    @BindView(R.id.commentNum)
    TextView commentNum;
    @BindView(R.id.likeNum)
    TextView likeNum;
    @BindView(R.id.vl)
    View vl;
    @BindView(R.id.lookNum)
    TextView lookNum;

    /**
     * Realm copy of this circle. It is null for types 2 and 3 when no record exists, and null for
     * type 1 until the first like or look tap loads or creates it.
     */
    public LocalCircleModel localCircleModel;
    /**
     * Default Realm instance of the constructing thread. Every query and transaction here uses it,
     * so this view must be used on that thread.
     */
    Realm realm = Realm.getDefaultInstance();

    private CommendLikeModel commendLikeModel;

    private BaseActivity activity;
    /**
     * commentN is set only through setCommentNumStr and seeds the comment count of a newly created
     * local copy; otherwise it stays 0.
     */
    private long circleId, commentN;
    private CircleLookModel circleLookModel;
    private CircleListRespone circleListRespone;
    private int type;

    /**
     * type selects the data source, circleListRespone is read only for type 1, and circleId keys
     * the Realm lookups and any records that taps create.
     */
    public CircleDetailView(Context context, int type, CircleListRespone circleListRespone, long circleId) {
        super(context);
        // The cast fails with ClassCastException unless the context is a BaseActivity, which
        // showCustomToast needs.
        activity = (BaseActivity) context;
        this.circleId = circleId;
        this.circleListRespone = circleListRespone;
        this.type = type;

        // Inflates the layout into this FrameLayout itself and binds the annotated fields, so
        // initView can use them immediately afterward.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.item_circle, this));

        // Random view count from 100 to 199; for example, nextInt returning 37 gives 137. It is
        // shown for type 1, and it is stored when a tap creates the local copy.
        looks = new Random().nextInt(100) + 100;
        initView();
    }

    public long looks;

    /**
     * For types 2 and 3, nothing is filled in when no local record exists, which leaves the
     * inflated defaults on screen.
     */
    private void initView() {
        switch (type) {
            case 2:
            case 3:
                localCircleModel = realm.where(LocalCircleModel.class).equalTo("circleId", circleId).findFirst();
                if (localCircleModel != null) {
                    nickTv.setText(localCircleModel.getNick());
                    // Sex 1 picks the boy icon; any other value picks the girl icon.
                    sexTv.setBackgroundResource(localCircleModel.getSex() == 1 ? R.mipmap.icon_circle_boy : R.mipmap.icon_circle_girl);
                    timeTv.setText(simpleDateFormat.format(new Date(localCircleModel.getCreateTime())).substring(5, 11));
                    // getContent must not be null, because equals is called on it. An empty string
                    // hides the text view.
                    if (localCircleModel.getContent().equals("")) {
                        contentTv.setVisibility(GONE);
                    } else {
                        contentTv.setVisibility(VISIBLE);
                        contentTv.setText(localCircleModel.getContent());
                    }
                    Glide.with(activity).load(localCircleModel.getUrl()).into(imgIv);

                    // Counts come straight from the stored copy, so they include earlier toggles.
                    likeNum.setText("" + localCircleModel.getLikes());
                    commentNum.setText("" + localCircleModel.getComments());
                    lookNum.setText("" + localCircleModel.getLooks());

                    // A missing record and a false flag both show the unpressed icon.
                    commendLikeModel = realm.where(CommendLikeModel.class).equalTo("id", localCircleModel.getCircleId()).findFirst();
                    if (commendLikeModel != null && commendLikeModel.isLike()) {
                        likeTv.setBackgroundResource(R.mipmap.icon_like_p);
                    } else {
                        likeTv.setBackgroundResource(R.mipmap.icon_like_n);
                    }
                    circleLookModel = realm.where(CircleLookModel.class).equalTo("id", localCircleModel.getCircleId()).findFirst();
                    if (circleLookModel != null && circleLookModel.isLook()) {
                        lookTv.setBackgroundResource(R.mipmap.icon_look_p);
                    } else {
                        lookTv.setBackgroundResource(R.mipmap.icon_look);
                    }
                }
                break;

            case 1:
                // Type 1 needs a user, a circle and at least one resource in the response, because
                // get(0) supplies the image.
                nickTv.setText(circleListRespone.getUserVo().getNick());
                sexTv.setBackgroundResource(circleListRespone.getUserVo().getSex().byteValue() == 1 ? R.mipmap.icon_circle_boy : R.mipmap.icon_circle_girl);
                timeTv.setText(simpleDateFormat.format(new Date(circleListRespone.getCircleVo().getCreateTime())).substring(5, 11));
                if (circleListRespone.getCircleVo().getContent().equals("")) {
                    contentTv.setVisibility(GONE);
                } else {
                    contentTv.setVisibility(VISIBLE);
                    contentTv.setText(circleListRespone.getCircleVo().getContent());
                }
                Glide.with(activity).load(circleListRespone.getCircleResourceVos().get(0).getUrl()).into(imgIv);
                // Only the server like count is shown here, and the view count is the random looks
                // value. The comment count waits for setCommentNumStr.
                likeNum.setText("" + circleListRespone.getCircleVo().getLikes());

                // These records are looked up by the response's circle id, while taps create them
                // with circleId.
                commendLikeModel = realm.where(CommendLikeModel.class).equalTo("id", circleListRespone.getCircleVo().getId()).findFirst();
                if (commendLikeModel != null && commendLikeModel.isLike()) {
                    likeTv.setBackgroundResource(R.mipmap.icon_like_p);
                } else {
                    likeTv.setBackgroundResource(R.mipmap.icon_like_n);
                }

                circleLookModel = realm.where(CircleLookModel.class).equalTo("id", circleListRespone.getCircleVo().getId()).findFirst();
                if (circleLookModel != null && circleLookModel.isLook()) {
                    lookTv.setBackgroundResource(R.mipmap.icon_look_p);
                } else {
                    lookTv.setBackgroundResource(R.mipmap.icon_look);
                }
                lookNum.setText("" + looks);
                break;
        }


    }

    /**
     * Besides showing the number, this keeps it, so a local copy created by a later type 1 tap
     * stores the same comment count.
     */
    public void setCommentNumStr(long l) {
        this.commentN = l;
        commentNum.setText("" + l);
    }


    @OnClick({R.id.reportTv, R.id.likeTv, R.id.lookTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reportTv:
                // Confirming only shows a toast. The null cancel listener just closes the dialog.
                new AlertDialog.Builder(activity).setTitle("举报").setMessage("您确定要举报吗").setNegativeButton("取消", null).setPositiveButton("举报", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        activity.showCustomToast("已举报");
                    }
                }).show();
                break;
            case R.id.likeTv:
                // Types 2 and 3 without a local record have nothing to update.
                if (type != 1 && localCircleModel == null) {
                    break;
                }
                // Realm objects can be created or changed only inside a transaction, so every
                // change below sits between begin and commit.
                realm.beginTransaction();
                if (type == 1) {
                    // The local copy is reloaded on each tap, so a copy created by an earlier like
                    // or look tap is reused rather than duplicated.
                    localCircleModel = realm.where(LocalCircleModel.class).equalTo("circleId", circleId).findFirst();
                    if (localCircleModel == null) {
                        // The new copy snapshots the response, the current commentN and the random
                        // looks, and stamps readTime.
                        localCircleModel = realm.createObject(LocalCircleModel.class);
                        localCircleModel.setCircleId(circleId);
                        localCircleModel.setCreateTime(circleListRespone.getCircleVo().getCreateTime());
                        localCircleModel.setNick(circleListRespone.getUserVo().getNick());
                        localCircleModel.setSex(circleListRespone.getUserVo().getSex().byteValue());
                        localCircleModel.setFace(circleListRespone.getUserVo().getFace());
                        localCircleModel.setContent(circleListRespone.getCircleVo().getContent());
                        localCircleModel.setUrl(circleListRespone.getCircleResourceVos().get(0).getUrl());
                        localCircleModel.setComments(commentN);
                        localCircleModel.setReadTime(System.currentTimeMillis());
                        localCircleModel.setLooks(looks);
                    }

                    if (commendLikeModel == null) {
                        commendLikeModel = realm.createObject(CommendLikeModel.class);
                        commendLikeModel.setId(circleId);
                        commendLikeModel.setLike(true);
                        // The first like in type 1 starts from the server count: 12 on the server
                        // stores 13. Later taps move that stored number by one, back to 12, then
                        // 13 again.
                        localCircleModel.setLikes(circleListRespone.getCircleVo().getLikes() + 1);
                        likeTv.setBackgroundResource(R.mipmap.icon_like_p);
                    } else if (commendLikeModel.isLike()) {
                        commendLikeModel.setLike(false);
                        localCircleModel.setLikes(localCircleModel.getLikes() - 1);
                        likeTv.setBackgroundResource(R.mipmap.icon_like_n);
                    } else {
                        commendLikeModel.setLike(true);
                        likeTv.setBackgroundResource(R.mipmap.icon_like_p);
                        localCircleModel.setLikes(localCircleModel.getLikes() + 1);
                    }
                    // readTime is refreshed on every like tap, whichever way it toggles.
                    localCircleModel.setReadTime(System.currentTimeMillis());
                    likeNum.setText("" + localCircleModel.getLikes());

                } else {
                    // Types 2 and 3 change only the existing local copy, which the guard above
                    // ensures is present.
                    if (commendLikeModel == null) {
                        commendLikeModel = realm.createObject(CommendLikeModel.class);
                        commendLikeModel.setId(circleId);
                        commendLikeModel.setLike(true);
                        localCircleModel.setLikes(localCircleModel.getLikes() + 1);
                        likeTv.setBackgroundResource(R.mipmap.icon_like_p);
                    } else if (commendLikeModel.isLike()) {
                        commendLikeModel.setLike(false);
                        localCircleModel.setLikes(localCircleModel.getLikes() - 1);
                        likeTv.setBackgroundResource(R.mipmap.icon_like_n);
                    } else {
                        commendLikeModel.setLike(true);
                        localCircleModel.setLikes(localCircleModel.getLikes() + 1);
                        likeTv.setBackgroundResource(R.mipmap.icon_like_p);
                    }
                    localCircleModel.setReadTime(System.currentTimeMillis());
                    likeNum.setText("" + localCircleModel.getLikes());
                }

                // Commit writes the record changes; the icon and the number were already updated
                // inside the transaction.
                realm.commitTransaction();
                break;
            case R.id.lookTv:
                // Leaving before beginTransaction means no transaction is left open when there is
                // nothing to change.
                if (type != 1 && localCircleModel == null) {
                    break;
                }
                realm.beginTransaction();
                if (type == 1) {
                    localCircleModel = realm.where(LocalCircleModel.class).equalTo("circleId", circleId).findFirst();
                    if (localCircleModel == null) {
                        localCircleModel = realm.createObject(LocalCircleModel.class);
                        localCircleModel.setCircleId(circleId);
                        localCircleModel.setCreateTime(circleListRespone.getCircleVo().getCreateTime());
                        localCircleModel.setNick(circleListRespone.getUserVo().getNick());
                        localCircleModel.setSex(circleListRespone.getUserVo().getSex().byteValue());
                        localCircleModel.setUrl(circleListRespone.getCircleResourceVos().get(0).getUrl());
                        localCircleModel.setFace(circleListRespone.getUserVo().getFace());
                        localCircleModel.setContent(circleListRespone.getCircleVo().getContent());
                        localCircleModel.setComments(commentN);
                        localCircleModel.setReadTime(System.currentTimeMillis());
                        // This copy stores the server like count, and its view count is set just
                        // below.
                        localCircleModel.setLikes(circleListRespone.getCircleVo().getLikes());
                    }

                    if (circleLookModel == null) {
                        circleLookModel = realm.createObject(CircleLookModel.class);
                        circleLookModel.setId(circleId);
                        circleLookModel.setLook(true);
                        // The first look in type 1 stores the random count plus one, so 137
                        // becomes 138.
                        localCircleModel.setLooks(looks + 1);
                        lookTv.setBackgroundResource(R.mipmap.icon_look_p);
                    } else if (circleLookModel.isLook()) {
                        circleLookModel.setLook(false);
                        localCircleModel.setLooks(localCircleModel.getLooks() - 1);
                        lookTv.setBackgroundResource(R.mipmap.icon_look);
                    } else {
                        circleLookModel.setLook(true);
                        lookTv.setBackgroundResource(R.mipmap.icon_look_p);
                        localCircleModel.setLooks(localCircleModel.getLooks() + 1);
                    }
                    localCircleModel.setReadTime(System.currentTimeMillis());
                    // From here on, the displayed number comes from the stored copy instead of the
                    // random value.
                    lookNum.setText("" + localCircleModel.getLooks());

                } else {
                    if (circleLookModel == null) {
                        circleLookModel = realm.createObject(CircleLookModel.class);
                        circleLookModel.setId(circleId);
                        circleLookModel.setLook(true);
                        localCircleModel.setLooks(localCircleModel.getLooks() + 1);
                        lookTv.setBackgroundResource(R.mipmap.icon_look_p);
                    } else if (circleLookModel.isLook()) {
                        circleLookModel.setLook(false);
                        localCircleModel.setLooks(localCircleModel.getLooks() - 1);
                        lookTv.setBackgroundResource(R.mipmap.icon_look);
                    } else {
                        circleLookModel.setLook(true);
                        localCircleModel.setLooks(localCircleModel.getLooks() + 1);
                        lookTv.setBackgroundResource(R.mipmap.icon_look_p);
                    }
                    localCircleModel.setReadTime(System.currentTimeMillis());
                    lookNum.setText("" + localCircleModel.getLooks());
                }
                realm.commitTransaction();
                break;
        }
    }
}
