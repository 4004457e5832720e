/*
 * Shows one circle post and its comments, reached through jump with a type and a circle id. For
 * type 1 it loops a "searching" label, requests a circle list after 1.5 s, then requests comments
 * for the first circle returned; types 2 and 3 request comments for the given id at once. Each
 * comment result builds a CircleDetailView header above the comment list, and the send button can
 * store the shown post in Realm as a LocalCircleModel. The presenters call back through the
 * CircleView and CommentView methods, and onDestroy removes every pending runnable and closes the
 * Realm instance.
 */
package com.soldador.yh.jyj_activity;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.bumptech.glide.Glide;
import com.soldador.yh.R;
import com.soldador.yh.jyj_adapter.JYJCircleCommentAdapter;
import com.soldador.yh.jyj_model.CircleCommentsVo;
import com.soldador.yh.jyj_model.CircleListRespone;
import com.soldador.yh.jyj_model.CircleResourceVo;
import com.soldador.yh.jyj_model.LocalCircleModel;
import com.soldador.yh.jyj_view.CircleDetailView;
import com.soldador.yh.mvp.circle.CirclePresenter;
import com.soldador.yh.mvp.circle.CircleView;
import com.soldador.yh.mvp.comment.CommentPresenter;
import com.soldador.yh.mvp.comment.CommentView;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.util.AppUtil;

import io.realm.Realm;

import java.util.List;

/**
 * 漫游访问类型详情
 */
public class JYJCircleDetailActivity extends BaseActivity implements CircleView, CommentView, BGAOnItemChildClickListener {
    @BindView(R.id.circleBgImg)
    ImageView circleBgImg;
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.searchTv)
    TextView searchTv;
    @BindView(R.id.cRlv)
    RecyclerView cRlv;
    @BindView(R.id.reSearchTv)
    TextView reSearchTv;
    @BindView(R.id.commentTv)
    TextView commentTv;
    @BindView(R.id.movementLl)
    LinearLayout movementLl;
    @BindView(R.id.commentEt)
    EditText commentEt;
    @BindView(R.id.sendTV)
    TextView sendTV;
    @BindView(R.id.commentLl)
    LinearLayout commentLl;
    @BindView(R.id.actionRl)
    RelativeLayout actionRl;

    /**
     * Adapter for the comment rows; the RecyclerView gets its header-and-footer wrapper, so the
     * detail header and the footer view sit around the comments.
     */
    private JYJCircleCommentAdapter adapter;
    private CirclePresenter circlePresenter;
    private CommentPresenter commentPresenter;
    /**
     * Main-thread handler that runs the search label steps and the delayed list load; onDestroy
     * removes every runnable posted here.
     */
    private Handler handler = new Handler();
    /**
     * True while actionRl is slid off screen during a scroll; it keeps each slide from restarting
     * on every scroll-state change.
     */
    private boolean translate;
    /**
     * Default Realm opened with the activity and closed in onDestroy; the only write happens on
     * the main thread in onViewClicked.
     */
    Realm realm = Realm.getDefaultInstance();
    /**
     * First circle from the type 1 search; it stays null for types 2 and 3.
     */
    private CircleListRespone circleListRespone;
    /**
     * Display mode from the intent: 1 searches for a circle, 2 and 3 show the circle given by
     * circleId, and any other value matches no case in initView, so nothing loads.
     */
    private int type;
    private CircleDetailView circleDetailView;
    /**
     * Starts as the intent's id and, in type 1, is replaced by the id of the circle that was
     * found.
     */
    private long circleId;
    /**
     * Comment count from the last type 1 comment load, copied into a newly saved local record.
     */
    private long comments;
    /**
     * The four steps form a loop: each sets the label with zero to three dots and posts the next
     * step 500 ms later, step 4 posting step 1 again, so one full cycle takes 2 s until the steps
     * are removed.
     */
    private Runnable searchStep1 = new Runnable() {
        @Override
        public void run() {
            searchTv.setText("正在搜索");
            handler.postDelayed(searchStep2, 500);
        }
    };
    private Runnable searchStep2 = new Runnable() {
        @Override
        public void run() {
            searchTv.setText("正在搜索.");
            handler.postDelayed(searchStep3, 500);
        }
    };
    private Runnable searchStep3 = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(searchStep4, 500);
            searchTv.setText("正在搜索..");
        }
    };
    private Runnable searchStep4 = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(searchStep1, 500);
            searchTv.setText("正在搜索...");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_circle_detail);
        ButterKnife.bind(this);
        // A missing extra falls back to -1.
        type = getIntent().getIntExtra("type", -1);
        circleId = getIntent().getLongExtra("circleId", -1);
        initView();
    }

    private void initView() {
        circlePresenter = new CirclePresenter(this);
        commentPresenter = new CommentPresenter(this);
        cRlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JYJCircleCommentAdapter(cRlv);
        cRlv.setAdapter(adapter.getHeaderAndFooterAdapter());
        adapter.setOnItemChildClickListener(this);
        View view = LayoutInflater.from(this).inflate(R.layout.view_footer, cRlv, false);
        adapter.addFooterView(view);
        // Slides the action bar 1000 px down as soon as scrolling starts and back to 0 when the
        // list settles; the translate flag lets each direction run once per scroll.
        cRlv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (translate) {
                        translate = false;
                        ObjectAnimator translationY = ObjectAnimator.ofFloat(actionRl, "translationY", 1000, 0);
                        translationY.setDuration(300);
                        translationY.start();
                    }
                } else {
                    if (!translate) {
                        translate = true;
                        ObjectAnimator translationY = ObjectAnimator.ofFloat(actionRl, "translationY", 0, 1000);
                        translationY.setDuration(300);
                        translationY.start();
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        switch (type) {
            case 1:
                // Type 1 shows a fixed search background from the static URL, starts the label
                // loop at once and requests the circle list after 1500 ms, so the loop runs for at
                // least that long.
                Glide.with(this).load(AppUtil.config().getInitDataVo().getStaticUrl() + "upload/100-1/15894240213165297.png").into(circleBgImg);
                handler.post(searchStep1);
                handler.postDelayed(loadListRunnable, 1500);
                break;
            case 2:
            case 3:
                // Types 2 and 3 skip searching: a plain white background, the list and the comment
                // input are shown, and comments are requested for the intent's circleId.
                Glide.with(this).load(R.color.white).into(circleBgImg);
                actionRl.setVisibility(View.VISIBLE);
                searchTv.setVisibility(View.GONE);
                cRlv.setVisibility(View.VISIBLE);
                movementLl.setVisibility(View.GONE);
                commentLl.setVisibility(View.VISIBLE);
                commentPresenter.getList(circleId);
                break;
        }
    }

    @OnClick({R.id.backTv, R.id.reSearchTv, R.id.commentTv, R.id.sendTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.reSearchTv:
                // Restarts the type 1 search flow: hides the bar and list, restores the search
                // background and label loop, and reloads after 1500 ms; the next comment result
                // replaces the old header.
                actionRl.setVisibility(View.GONE);
                searchTv.setVisibility(View.VISIBLE);
                cRlv.setVisibility(View.GONE);
                Glide.with(this).load(AppUtil.config().getInitDataVo().getStaticUrl() + "upload/100-1/15894240213165297.png").into(circleBgImg);
                handler.post(searchStep1);
                handler.postDelayed(loadListRunnable, 1500);
                break;
            case R.id.commentTv:
                // Swaps the action row for the comment input.
                movementLl.setVisibility(View.GONE);
                commentLl.setVisibility(View.VISIBLE);
                break;
            case R.id.sendTV:
                // Whitespace-only input counts as empty; in type 1 the input row folds back to the
                // action row either way, while types 2 and 3 keep the input shown.
                if (commentEt.getText().toString().trim().equals("")) {
                    showCustomToast("不能发送空白内容");
                    if (type == 1) {
                        movementLl.setVisibility(View.VISIBLE);
                        commentLl.setVisibility(View.GONE);
                    }
                } else {
                    // Clearing the text means a second tap falls into the empty branch above.
                    commentEt.setText("");
                    showCustomToast("已发送，待审核");
                    if (type == 1) {
                        movementLl.setVisibility(View.VISIBLE);
                        commentLl.setVisibility(View.GONE);
                    }
                    // A record is written only once the header is built and has no local model.
                    // Inside the transaction an existing record for circleId is reused, so repeated
                    // sends add no duplicate; only readTime is refreshed.
                    if (circleDetailView != null && circleDetailView.localCircleModel == null) {
                        realm.beginTransaction();
                        LocalCircleModel localCircleModel = realm.where(LocalCircleModel.class).equalTo("circleId", circleId).findFirst();
                        if (localCircleModel == null) {
                            localCircleModel = realm.createObject(LocalCircleModel.class);
                            // A new record is filled from circleListRespone, the stored comment
                            // count and the header's looks value; the URL comes from the first
                            // entry of getCircleResourceVos.
                            localCircleModel.setCircleId(circleListRespone.getCircleVo().getId());
                            localCircleModel.setCreateTime(circleListRespone.getCircleVo().getCreateTime());
                            localCircleModel.setUrl(circleListRespone.getCircleResourceVos().get(0).getUrl());
                            localCircleModel.setNick(circleListRespone.getUserVo().getNick());
                            localCircleModel.setSex(circleListRespone.getUserVo().getSex().byteValue());
                            localCircleModel.setFace(circleListRespone.getUserVo().getFace());
                            localCircleModel.setContent(circleListRespone.getCircleVo().getContent());
                            localCircleModel.setLikes(circleListRespone.getCircleVo().getLikes());
                            localCircleModel.setComments(comments);
                            localCircleModel.setLooks(circleDetailView.looks);
                        }
                        // readTime is set on both new and reused records, inside the same
                        // transaction as any creation.
                        localCircleModel.setReadTime(System.currentTimeMillis());
                        realm.commitTransaction();
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every posted runnable stops the label loop and the delayed list load from
        // touching views or presenters after the activity is gone; the Realm is closed last.
        handler.removeCallbacks(searchStep1);
        handler.removeCallbacks(searchStep2);
        handler.removeCallbacks(searchStep3);
        handler.removeCallbacks(searchStep4);
        handler.removeCallbacks(loadListRunnable);
        realm.close();
    }

    @Override
    public void getListSuccess(List<CircleListRespone> circleListRespones) {
        // Only the first circle is used; an empty list triggers nothing, so the search label keeps
        // looping.
        if (circleListRespones.size() > 0) {
            circleListRespone = circleListRespones.get(0);
            // circleId is updated so a later send looks up the local record by the found circle's
            // id.
            circleId = circleListRespone.getCircleVo().getId();
            commentPresenter.getList(circleListRespones.get(0).getCircleVo().getId());
        }
    }

    @Override
    public void getCommentListSuccess(List<CircleCommentsVo> circleCommentsVos) {
        switch (type) {
            case 1://漫游搜索接口后返回，所以是circleListRespone有值
                // The count is kept for the saved record; any earlier header is removed first so a
                // repeated search replaces it instead of stacking a second one.
                comments = circleCommentsVos.size();
                if (null != circleDetailView) {
                    adapter.removeHeaderView(circleDetailView);
                }
                circleDetailView = new CircleDetailView(cRlv.getContext(), type, circleListRespone, circleListRespone.getCircleVo().getId());
                circleDetailView.setCommentNumStr(circleCommentsVos.size());
                // The header's own comment button opens the same input row as commentTv.
                circleDetailView.commentTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        movementLl.setVisibility(View.GONE);
                        commentLl.setVisibility(View.VISIBLE);
                    }
                });
                adapter.addHeaderView(circleDetailView);
                // Comments have arrived, so the label loop stops and the detail layout is shown.
                handler.removeCallbacks(searchStep1);
                handler.removeCallbacks(searchStep2);
                handler.removeCallbacks(searchStep3);
                handler.removeCallbacks(searchStep4);
                visibleEdit();
                break;
            case 2:
            case 3:
                // Types 2 and 3 pass no circle data, only the id, and add the header without
                // removing an earlier one.
                circleDetailView = new CircleDetailView(this, type, null, circleId);
                adapter.addHeaderView(circleDetailView);
                break;
        }
        // Comments fill the list below whichever header was just added.
        adapter.setData(circleCommentsVos);
    }

    @Override
    public void getListFailed(String failedInfo) {
        // A failed search closes the screen after asking the user to search again later.
        showCustomToast("暂无，请稍后重新搜索");
        finish();
    }

    @Override
    public void onMessageShow(String msg) {
        showCustomToast(msg);
    }

    private void visibleEdit() {
        // The background load is skipped once the activity is finishing, since this can run after
        // the user has left.
        if (!isFinishing()) {
            Glide.with(this).load(R.color.white).into(circleBgImg);
        }
        actionRl.setVisibility(View.VISIBLE);
        searchTv.setVisibility(View.GONE);
        cRlv.setVisibility(View.VISIBLE);
        // Ends in the action-row state, with the comment input hidden.
        movementLl.setVisibility(View.VISIBLE);
        commentLl.setVisibility(View.GONE);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {
    }

    private Runnable loadListRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs 1500 ms after a search starts; the result arrives in getListSuccess or
            // getListFailed.
            circlePresenter.getList(1);
        }
    };

    public static void jump(Context context, long circleId, int type) {
        // Extras are stored under the same keys onCreate reads; type picks the flow set up in
        // initView.
        Intent intent = new Intent(context, JYJCircleDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("circleId", circleId);
        context.startActivity(intent);
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // Report and like only show a confirmation toast; no presenter is called for either.
        if (childView.getId() == R.id.reportTv) {
            new AlertDialog.Builder(this).setTitle("举报")
                    .setMessage("您确定要举报吗").setNegativeButton("取消", null)
                    .setPositiveButton("举报", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showCustomToast("已举报");
                        }
                    }).show();
        } else if (childView.getId() == R.id.likeTv) {
            showCustomToast("已点赞");
        }
    }
}
