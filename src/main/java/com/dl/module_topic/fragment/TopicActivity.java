/*
 * Shows a scrollable topic list with pull-to-refresh, a dialog for publishing a new topic, an
 * optional shop banner and a link out of teenager mode. Each presenter is created with this
 * activity as its view and reports back through the view callbacks: list results land in
 * getListSuccess, publish results in topicAddSuccess or topicAddFailed, user lookups in
 * getUserSuccess, and banners in onGetBanner. A tapped list row first looks up the other user's
 * details, and only on success does the activity route to the chat screen. initView must run
 * before any callback, because every callback reads the views and presenters it sets.
 */
package com.dl.module_topic.fragment;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.enums.TargetEnum;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.GsonUtil;
import com.miriria.base_self_innovate.util.LogUtil;
import com.miriria.base_self_innovate.util.MaxTextLengthFilter;
import com.miriria.base_self_innovate.util.StringUtil;
import com.dl.module_topic.R;
import com.dl.module_topic.adapter.TopicAdapter;
import com.dl.module_topic.model.OnlineResponse;
import com.dl.module_topic.mvp.add_topic.TopicAddPresenter;
import com.dl.module_topic.mvp.add_topic.TopicAddView;
import com.dl.module_topic.mvp.getUser.GetUserPresenter;
import com.dl.module_topic.mvp.getUser.GetUserViews;
import com.dl.module_topic.mvp.topic_list.TopicListPresenter;
import com.dl.module_topic.mvp.topic_list.TopicListView;
import com.lj.module_shop.banner.BannerImageLoader;
import com.lj.module_shop.banner.BannerVo;
import com.lj.module_shop.mvp.banner.BannerPresenter;
import com.lj.module_shop.mvp.banner.BannerViews;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * 话题
 */

public class TopicActivity extends BaseActivity implements TopicListView, BGARefreshLayout.BGARefreshLayoutDelegate, View.OnClickListener, BGAOnRVItemClickListener, TopicAddView, GetUserViews, BannerViews {
    /**
     * True while topicLl has been slid off screen by the scroll listener. It makes each slide run
     * once per change of scroll state.
     */
    private boolean translate;

    private RecyclerView tRlv;
    private RelativeLayout mRl;
    private BGARefreshLayout tRefreshRl;

    private TopicAdapter adapter;
    private TopicListPresenter topicListPresenter;
    //刷新
    private RelativeLayout refreshTopicRl;
    private TextView refreshCenterTv;
    //发布话题
    private TextView releaseTopicTv;
    private AlertDialog releaseTopicDialog;
    private EditText topicEt;
    private TextView hintTv;
    private TopicAddPresenter topicAddPresenter;
    //获取用户信息
    private GetUserPresenter getUserPresenter;
    //关闭青少年模式
    private LinearLayout llCloseTeenager;
    private LinearLayout topicLl;

    Banner banner;

    /**
     * Holds the banner. It is made visible only when onGetBanner receives a non-empty list.
     */
    CardView card;
    //商城banner
    private BannerPresenter bannerPresenter;



    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_topic);
        initView();
    }

    private void initView() {
        banner = findViewById(R.id.banner);
        card = findViewById(R.id.card);
        mRl = findViewById(R.id.mRl);
        tRlv = findViewById(R.id.tRlv);
        tRefreshRl = findViewById(R.id.tRefreshRl);
        releaseTopicTv = findViewById(R.id.releaseTopicTv);
        refreshTopicRl = findViewById(R.id.refreshTopicRl);
        refreshCenterTv = findViewById(R.id.refreshCenterTv);
        llCloseTeenager = findViewById(R.id.ll_close_teenager);
        topicLl = findViewById(R.id.topicLl);
        releaseTopicTv.setOnClickListener(this);
        refreshTopicRl.setOnClickListener(this);

        getUserPresenter = new GetUserPresenter(this);
        topicListPresenter = new TopicListPresenter(this);
        topicAddPresenter = new TopicAddPresenter(this);
        tRefreshRl.setRefreshViewHolder(new BGANormalRefreshViewHolder(TopicActivity.this, false));
        tRefreshRl.setDelegate(this);
        tRlv.setLayoutManager(new LinearLayoutManager(TopicActivity.this));
        adapter = new TopicAdapter(tRlv);
        tRlv.setAdapter(adapter);
        adapter.setOnRVItemClickListener(this);
        // The first load uses type 1, so getListSuccess replaces the adapter contents instead of
        // appending.
        topicListPresenter.getTopicList(1);
        // Must follow the findViewById calls: it wires listeners onto topicLl's siblings,
        // including llCloseTeenager.
        initReleaseTopicDialog();
        tRlv.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        // A fling passes through DRAGGING and SETTLING before IDLE. The flag hides
                        // the bar on DRAGGING, skips SETTLING, and brings the bar back on IDLE.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (translate) {
                                translate = false;
                                // Slides the bar up from 1000 px below its resting place to 0 over
                                // 300 ms.
                                ObjectAnimator animator = ObjectAnimator.ofFloat(topicLl, "translationY", 1000, 0);
                                animator.setDuration(300);
                                animator.start();
                            }
                        } else {
                            if (!translate) {
                                translate = true;
                                ObjectAnimator animator = ObjectAnimator.ofFloat(topicLl, "translationY", 0, 1000);
                                animator.setDuration(300);
                                animator.start();
                            }
                        }
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                });

        bannerPresenter = new BannerPresenter(this);
        // The banner is requested only when the login response enables the mall entrance.
        // Otherwise the card keeps its layout visibility.
        if (AppUtil.getLoginResponse().getSwitchVo().isHasMallEntrance()) {
            bannerPresenter.getBanner(1);
        }
    }

    /**
     * Spins refreshCenterTv at a constant speed as visual feedback for the manual refresh button.
     */
    private void rotateView() {
        //加载动画
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        //设置动画插值器
        anim.setInterpolator(new LinearInterpolator());
        //开始动画
        refreshCenterTv.startAnimation(anim);
    }

    private void initReleaseTopicDialog() {
        // Passing mRl supplies layout params without attaching the view, since the dialog will
        // host it.
        View dialogView = LayoutInflater.from(TopicActivity.this).inflate(R.layout.view_releasr_topic, mRl, false);
        RelativeLayout topicEditRl = dialogView.findViewById(R.id.topicEditRl);
        hintTv = dialogView.findViewById(R.id.hintTv);
        topicEt = dialogView.findViewById(R.id.topicEt);
        TextView sendTv = dialogView.findViewById(R.id.sendTv);
        releaseTopicDialog = new AlertDialog.Builder(TopicActivity.this).setView(dialogView).create();
        // A transparent window background leaves only the inflated layout visible.
        releaseTopicDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
        // Limits topic input through MaxTextLengthFilter with a limit of 20.
        topicEt.setFilters(new InputFilter[]{new MaxTextLengthFilter(TopicActivity.this, 20)});
        sendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input that trims to nothing shows a toast and keeps the dialog open.
                if (StringUtil.isBlank(topicEt.getText().toString().trim())) {
                    showCustomToast("不能发送空白");
                    return;
                }
                // Sends the trimmed text with the logged-in user's ID. The outcome arrives later
                // in topicAddSuccess or topicAddFailed.
                topicAddPresenter.topicAdd(AppUtil.getLoginResponse().getUserVo().getUserId(), topicEt.getText().toString().trim());
                topicEt.setText("");
                releaseTopicDialog.dismiss();
            }
        });
        // The dialog opens in hint mode. Tapping the edit area swaps the hint for the EditText and
        // raises the keyboard.
        topicEditRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintTv.setVisibility(View.GONE);
                topicEt.setVisibility(View.VISIBLE);
                showSoftInput(topicEt);
            }
        });
        // Runs on every dismissal, by send or by cancel, so the next show starts in hint mode with
        // empty text.
        releaseTopicDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                topicEt.setText("");
                hintTv.setVisibility(View.VISIBLE);
                topicEt.setVisibility(View.GONE);
            }
        });
        // Registered here, although it is outside the dialog, because it only needs the view
        // lookups done earlier.
        llCloseTeenager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到关闭青少年模式页面
                ARouter.getInstance().build("/teenager/closeteenager").navigation();
            }
        });
    }

    /**
     * Requests type 1, so the response replaces the current rows.
     */
    private void refreshList() {
        page = 1;
        topicListPresenter.getTopicList(1);
    }

    private void loadMoreList() {
        page++;
        topicListPresenter.getTopicList(2);
    }

    @Override
    public void getListSuccess(List<OnlineResponse> onlineResponses, int type) {
        // An empty or null result leaves the adapter untouched. For example, a refresh that
        // returns zero rows keeps the old rows on screen and shows a toast.
        if (onlineResponses == null || onlineResponses.size() == 0) {
            showCustomToast("暂无更多数据");
            return;
        }
        // Type 1 replaces the rows and type 2 appends to them. Any other type is ignored.
        switch (type) {
            case 1:
                adapter.setData(onlineResponses);
                break;
            case 2:
                adapter.addMoreData(onlineResponses);
                break;
        }
    }

    @Override
    public void getListFailed(String message) {
        showCustomToast(message);
    }

    @Override
    public void onFinish() {
        // Called after any request ends, so both the refresh and load-more indicators are closed
        // whichever one was active.
        tRefreshRl.endRefreshing();
        tRefreshRl.endLoadingMore();
    }

    @Override
    public void onMessageShow(String message) {
        showCustomToast(message);
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the list from type 1.
        refreshList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns true with no request made here. onFinish stops the loading state when a list
        // request ends.
        return true;
    }

    @Override
    public void onClick(View v) {
        // The refresh button spins its icon and reloads the list. The publish button shows the
        // prepared dialog.
        if (v.getId() == R.id.refreshTopicRl) {
            rotateView();
            refreshList();
        } else if (v.getId() == R.id.releaseTopicTv) {
            releaseTopicDialog.show();
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Rows with dataType 1 carry the other user in getOnlineUserVo. Every other type reads
        // getMatchUserVo. In both cases the logged-in user's ID goes first.
        if (adapter.getData().get(position).getDataType() == 1) {
            getUserPresenter.getUser(AppUtil.getLoginResponse().getUserVo().getUserId(), adapter.getData().get(position).getOnlineUserVo().getUserId());
        } else {
            getUserPresenter.getUser(AppUtil.getLoginResponse().getUserVo().getUserId(), adapter.getData().get(position).getMatchUserVo().getUserId());
        }
    }

    @Override
    public void topicAddSuccess(NetWordResult netWordResult) {
        // Result codes 0 and 1000 count as accepted and pending review. Any other code shows the
        // server's message.
        if (netWordResult.getCode() == 0 || netWordResult.getCode() == 1000) {
            showCustomToast("话题正在审核，1小时内会完成审核，请稍后");
        } else {
            showCustomToast(netWordResult.getMessage());
        }
    }

    @Override
    public void topicAddFailed(String message) {
        showCustomToast(message);
    }

    @Override
    public void getUserSuccess(UserDetailResponse userDetailResponse) {
        // Opens the chat route, passing the looked-up user's ID, nickname and IM ID as extras.
        ARouter.getInstance().build("/chat/chat")
                .withLong("toUserId", userDetailResponse.getUserVo().getUserId())
                .withString("toUserName", userDetailResponse.getUserVo().getNick())
                .withString("toUserImId", userDetailResponse.getUserVo().getImId())
                .navigation();
    }

    @Override
    public void getUserFailed(String message) {
        showCustomToast(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume, so returning from the close-teenager page hides the link once
        // the stored teen password is blank.
        if (StringUtil.isBlank(AppUtil.getTeenagePassword())) {
            llCloseTeenager.setVisibility(View.GONE);
        } else {
            llCloseTeenager.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetBanner(final List<BannerVo> banners) {
        // An empty list returns before the card is shown or the banner is configured.
        if(banners.size() == 0) {
            return;
        }
        card.setVisibility(View.VISIBLE);
        //banner设定
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);//显示样式
        banner.setImageLoader(new BannerImageLoader());//设置图片加载器
        banner.setImages(banners);//设置数据源
        banner.isAutoPlay(true);//设置自动轮播
        banner.setDelayTime(2000);//设置轮播时间
        banner.setIndicatorGravity(BannerConfig.CENTER);//设置指示器位置
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                //位置对应数据跳转到商品详情
                LogUtil.d("bannerVo:" + GsonUtil.GsonToString(banners.get(position)));
                // Only targets whose type byte equals MALL_DETAIL open the commodity page with the
                // banner's target string. Other types are logged only.
                if(banners.get(position).getTargetType().byteValue() == TargetEnum.MALL_DETAIL.getType()) {
                    ARouter.getInstance().build("/shop/commodity")
                            .withString("target", banners.get(position).getTarget())
                            .navigation(TopicActivity.this);
                }
            }
        });
        // Called last, after style, loader, images, timing and listener are all set.
        banner.start();
    }
}
