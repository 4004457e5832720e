/*
 * Shows circle posts as a stack of swipeable cards loaded through CirclePresenter, and opens the
 * detail of the last card after fetching its comments. Loaded posts are appended to
 * circleListRespones, which the adapter displays; swipes reorder or drop cards, and an empty list
 * triggers another load. A reply tap keeps the last card in replyCircle and asks CommentPresenter
 * for its comments; getCommentListSuccess then saves a Realm record on first open and jumps to the
 * detail screen. A list failure shows the message and closes the screen.
 */
package com.soldador.yh.jyj_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.soldador.yh.R;
import com.soldador.yh.jyj_adapter.JYJReplyAdapter;
import com.soldador.yh.jyj_model.CircleCommentsVo;
import com.soldador.yh.jyj_model.CircleListRespone;
import com.soldador.yh.jyj_model.LocalCircleModel;
import com.soldador.yh.jyj_util.OverLayCardLayoutManager;
import com.soldador.yh.jyj_util.RenRenCallback;
import com.soldador.yh.mvp.circle.CirclePresenter;
import com.soldador.yh.mvp.circle.CircleView;
import com.soldador.yh.mvp.comment.CommentPresenter;
import com.soldador.yh.mvp.comment.CommentView;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.util.AppUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class JYJReplyActivity extends BaseActivity implements CircleView, CommentView {

    @BindView(R.id.repBgImg)
    ImageView repBgImg;
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.rRlv)
    RecyclerView rRlv;
    @BindView(R.id.replyTv)
    TextView replyTv;
    private JYJReplyAdapter adapter;
    private RenRenCallback renRenCallback;
    /**
     * Shared card list: getListSuccess appends to it, the swipe listener reorders or removes from
     * it, and a reply tap reads its last element.
     */
    private List<CircleListRespone> circleListRespones = new ArrayList<>();
    /** The card the last reply tap fetched comments for. */
    private CircleListRespone replyCircle;
    private CirclePresenter presenter;
    private CommentPresenter commentPresenter;

    public static void jump(Context context) {
        Intent intent = new Intent(context, JYJReplyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_reply);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The background is fetched from the configured static URL plus a fixed upload path.
        Glide.with(this).load(AppUtil.config().getInitDataVo().getStaticUrl() + "upload/100-1/1589424624543789.png").into(repBgImg);
        // Both presenters must exist before initData below, which calls presenter.getList.
        presenter = new CirclePresenter(this);
        commentPresenter = new CommentPresenter(this);
        rRlv.setLayoutManager(new OverLayCardLayoutManager(this));
        adapter = new JYJReplyAdapter(rRlv);
        rRlv.setAdapter(adapter);
        initData();
        renRenCallback = new RenRenCallback();
        renRenCallback.setSwipeListener(new RenRenCallback.OnSwipeListener() {
            @Override
            public void onSwiped(int adapterPosition, int direction) {
                // Vertical swipes move the card to the front of the list, other swipes drop it
                if (direction == ItemTouchHelper.DOWN || direction == ItemTouchHelper.UP) {
                    // The card is removed at its swiped position and reinserted at index 0, so it
                    // is kept rather than discarded.
                    circleListRespones.add(0, circleListRespones.remove(adapterPosition));
                    rRlv.getAdapter().notifyDataSetChanged();
                } else {
                    // Horizontal swipes discard the card for good.
                    circleListRespones.remove(adapterPosition);
                }
                Log.e("JYJReplyActivity", "onSwiped: " + adapterPosition);
                rRlv.getAdapter().notifyDataSetChanged();
                Log.e("JYJReplyActivity", "onSwiped: "+circleListRespones.size() );
                // Once every card is gone, another batch is requested and appended by
                // getListSuccess to the now empty list.
                if (circleListRespones.size() == 0) {
                    initData();
                }
            }

            @Override
            public void onSwipeTo(RecyclerView.ViewHolder viewHolder, float slope) {
            }
        });
        // ItemTouchHelper turns touch gestures into the callback's onSwiped calls on rRlv.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(renRenCallback);
        itemTouchHelper.attachToRecyclerView(rRlv);
    }

    private void initData() {
        // The result arrives asynchronously in getListSuccess or getListFailed.
        presenter.getList(30);
    }

    @OnClick({R.id.backTv, R.id.replyTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.replyTv:
                // With no cards there is nothing to reply to, so no comment request is made.
                if (circleListRespones.size() == 0) {
                    return;
                }
                // The comment fetch and getCommentListSuccess both use the last card, kept here so
                // that swipes before the response do not change it.
                replyCircle = circleListRespones.get(circleListRespones.size() - 1);
                commentPresenter.getList(replyCircle.getCircleVo().getId());
                break;
        }
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String str) {
        showCustomToast(str);
    }

    @Override
    public void getListSuccess(List<CircleListRespone> circleListRespones) {
        // Batches accumulate rather than replace, and the whole list is handed to the adapter
        // again.
        this.circleListRespones.addAll(circleListRespones);
        adapter.setData(this.circleListRespones);
    }

    @Override
    public void getCommentListSuccess(List<CircleCommentsVo> circleCommentsVos) {
        // Store the replied card locally the first time it is opened, then show its details
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // A record already stored for this circle is left as is, so its counts stay those from the
        // first open; the transaction still commits empty.
        LocalCircleModel model = realm.where(LocalCircleModel.class).equalTo("circleId", replyCircle.getCircleVo().getId()).findFirst();
        if (model == null) {
            model = realm.createObject(LocalCircleModel.class);
            model.setCircleId(replyCircle.getCircleVo().getId());
            model.setCreateTime(replyCircle.getCircleVo().getCreateTime());
            // Takes the first resource's URL, so the post needs at least one resource.
            model.setUrl(replyCircle.getCircleResourceVos().get(0).getUrl());
            model.setNick(replyCircle.getUserVo().getNick());
            model.setSex(replyCircle.getUserVo().getSex());
            model.setFace(replyCircle.getUserVo().getFace());
            model.setContent(replyCircle.getCircleVo().getContent());
            model.setLikes(replyCircle.getCircleVo().getLikes());
            model.setReadTime(System.currentTimeMillis());
            Random random = new Random();
            // nextInt(100) yields 0 to 99, so the stored look count is 100 to 199.
            model.setLooks(random.nextInt(100) + 100);
            // The stored comment count is the number of comments fetched at first open.
            model.setComments(circleCommentsVos.size());
        }
        realm.commitTransaction();
        realm.close();
        // The detail screen opens whether the record was new or existing.
        JYJCircleDetailActivity.jump(this, replyCircle.getCircleVo().getId(),3);
    }

    @Override
    public void getListFailed(String msg) {
        // A failed load closes the screen after the message.
        showCustomToast(msg);
        finish();
    }
}
