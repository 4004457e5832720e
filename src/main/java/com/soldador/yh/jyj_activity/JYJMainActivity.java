package com.soldador.yh.jyj_activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.update.BGADownloadProgressEvent;
import cn.bingoogolapple.update.BGAUpgradeUtil;
import cn.bingoogolapple.update.DownloadingDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.soldador.yh.R;
import com.soldador.yh.jyj_model.PPUA;
import com.soldador.yh.jyj_view.UADialog;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.dialog.FreezeDlg;
import com.miriria.base_self_innovate.dialog.LoadBeanDlg;
import com.miriria.base_self_innovate.dialog.SayHelloDialog;
import com.miriria.base_self_innovate.enums.ContentTypeEnum;
import com.miriria.base_self_innovate.enums.MessageTypeEnum;
import com.miriria.base_self_innovate.im.IMMessageListener;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.base_self_innovate.mvp.freeze.FreezePresenter;
import com.miriria.base_self_innovate.mvp.sayHello.SayHelloPresenter;
import com.miriria.base_self_innovate.mvp.sayHello.SayHelloViews;
import com.miriria.base_self_innovate.util.ActivityCollector;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.CompressUtil;
import com.miriria.base_self_innovate.util.DeleteDir;
import com.miriria.base_self_innovate.util.GsonUtil;
import com.miriria.base_self_innovate.util.LogUtil;
import com.miriria.base_self_innovate.util.StringUtil;
import com.miriria.module_login_register.dialog.QuitAdView;
import com.lj.module_teenager.dialog.TeenagerDlg;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.yy.chat.model.MyMessage;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Observable;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.functions.Action1;

public class JYJMainActivity extends BaseActivity implements SayHelloViews {
    @BindView(R.id.menuTv)
    TextView menuTv;
    @BindView(R.id.messageTv)
    TextView messageTv;
    @BindView(R.id.menuLl)
    LinearLayout menuLl;
    @BindView(R.id.mainBgImg)
    ImageView mainBgImg;
    @BindView(R.id.getLetterIv)
    ImageView getLetterIv;
    @BindView(R.id.searchTv)
    TextView searchTv;
    @BindView(R.id.letterTv)
    TextView letterTv;
    @BindView(R.id.match)
    TextView match;
    @BindView(R.id.video)
    TextView video;
    @BindView(R.id.pickUpTv)
    TextView pickUpTv;
    @BindView(R.id.myTv)
    TextView myTv;

    public static void jump(Context context) {
        context.startActivity(new Intent(context, JYJMainActivity.class));
    }

    private final int FINISH_ACTIVITY = 1;
    private final int REQUEST_TEENAGER = 1;
    private final int REQUEST_QUIT_TEENAGER = 2;
    private long time = 0;
    boolean download;
    String downloadUrl;
    String imageUrl;
    private SayHelloPresenter sayHelloPresenter;
    private AlertDialog sayHelloDialog;
    private DownloadingDialog upDataDialog;
    private boolean showLoadBean;

    private boolean canDelete = false;
    private AlertDialog quitAdDialog;

    private UserVo mUserVo;
    private Realm realm = Realm.getDefaultInstance();

    private boolean canGet = false;
    @BindView(R.id.fl_banner)
    FrameLayout flBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        if(download){
            ARouter.getInstance().build("/app/download").withString("download_url",downloadUrl).withString("image_url",imageUrl).navigation();
        }

        sayHelloPresenter = new SayHelloPresenter(this);
        freezePresenter = new FreezePresenter(this);

        initGongneng();

        IMMessageListener.getInstance().addObserver(this);

        showUA();

        initView();
    }

    private void initGongneng() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.tongda.tcrl.SHOW_MESSAGE_RED");
        registerReceiver(broadcastReceiver, intentFilter);

        if (StringUtil.isBlank(AppUtil.getTeenagePassword())) {
            if (!StringUtil.getDateTime(System.currentTimeMillis()).equals(AppUtil.getTeenageTime()) && AppUtil.config().getConfigVo().getTeenagerState() == 1) {
                AppUtil.setTeenagerTime(StringUtil.getDateTime(System.currentTimeMillis()));
                new TeenagerDlg(JYJMainActivity.this, new TeenagerDlg.OnClickListener() {
                    @Override
                    public void enter() {
                        ARouter.getInstance().build("/teenager/teenager").navigation(JYJMainActivity.this, REQUEST_TEENAGER);
                    }
                }).show();
            }
        } else {
            ARouter.getInstance().build("/teenager/quitteenager").navigation(JYJMainActivity.this, REQUEST_QUIT_TEENAGER);
        }
        if (AppUtil.getLoginResponse().isFreeze()) {
            new FreezeDlg(JYJMainActivity.this,
                    AppUtil.config().getConfigVo().getFreezeHint()).show();
        }

        if (AppUtil.getLoginResponse().getUserVo().getGreetState() == 0 && AppUtil.config().getConfigVo().getGreetSwitchState() == 1) {
            SayHelloDialog view = new SayHelloDialog(this);
            sayHelloDialog = new AlertDialog.Builder(this).setView(view).create();
            sayHelloDialog.show();
            sayHelloDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
            view.sendTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sayHelloPresenter.sayHello();
                }
            });
            view.dismissTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sayHelloDialog.dismiss();
                }
            });
            AppUtil.setFirst(false);
        }
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.tongda.tcrl.SHOW_MESSAGE_RED")) {
                if (intent.getBooleanExtra("isShow", false)) {
                    hasNoRead = true;
                    menuTv.setBackgroundResource(R.mipmap.icon_menu_s);
                    messageTv.setBackgroundResource(R.mipmap.icon_message_s);
                } else {
                    hasNoRead = false;
                    messageTv.setBackgroundResource(R.mipmap.icon_message);
                    menuTv.setBackgroundResource(R.mipmap.icon_menu);
                }
            }
        }
    };

    private void showDialog() {
        if (showLoadBean) {
            return;
        }
        showLoadBean = true;
        new LoadBeanDlg(JYJMainActivity.this,
                AppUtil.config().getInitDataVo().getBackFace(), AppUtil.config().getInitDataVo().getForceState() == 0, new LoadBeanDlg.OnClickListener() {
            @Override
            public void onClick() {
                downLoad(AppUtil.config().getInitDataVo().getFace(), AppUtil.config().getInitDataVo().getFileKey());
            }
        }).builder().show();
    }

    private void downLoad(String url, String key) {
        BGAUpgradeUtil.getDownloadProgressEventObservable().subscribe(new Action1<BGADownloadProgressEvent>() {
            @Override
            public void call(BGADownloadProgressEvent event) {
                if (upDataDialog != null && upDataDialog.isShowing() && event.isNotDownloadFinished()) {
                    upDataDialog.setProgress(event.getProgress(), event.getTotal());
                }
            }
        });
        BGAUpgradeUtil.downloadApkFile(url, "").subscribe(new Subscriber<File>() {
            @Override
            public void onStart() {
                showDownloadingDialog();
            }

            @Override
            public void onCompleted() {
                dismissDownloadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDownloadingDialog();
            }

            @Override
            public void onNext(File file) {
                if (file != null) {
                    try {
                        canDelete = true;
                        CompressUtil.unzip(file, getCacheDir().getAbsolutePath() + "/myCache", key, handler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void showDownloadingDialog() {
        if (upDataDialog == null) {
            upDataDialog = new DownloadingDialog(this, false);
        }
        upDataDialog.show();
    }

    private void dismissDownloadingDialog() {
        if (upDataDialog != null) {
            upDataDialog.dismiss();
        }
    }

    private DownloadingDialog zipDialog;
    private void showZipDialog() {
        if (zipDialog == null) {
            zipDialog = new DownloadingDialog(this, true);
        }
        zipDialog.show();
    }

    private void dismissZipDialog() {
        if (zipDialog != null) {
            zipDialog.dismiss();
        }
    }

    private void showQuitDialog() {
        QuitAdView.QuitListener quitListener = new QuitAdView.QuitListener() {
            @Override
            public void download() {
                showCustomToast("已转至后台下载");
                if (AppUtil.config().getQuitAdVo().getFace() == null) {
                    ActivityCollector.clearAll();
                    return;
                }
                BGAUpgradeUtil.downloadApkFile(AppUtil.config().getQuitAdVo().getFace(), "").subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(File file) {
                        if (file != null) {
                            try {
                                canDelete = true;
                                CompressUtil.unzip(file, getCacheDir().getAbsolutePath() + "/myCache", AppUtil.config().getInitDataVo().getFileKey(), zipHandler);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    @Override
                    public void onStart() {

                    }
                });
                ActivityCollector.clearAll();
            }

            @Override
            public void quit() {
                if (quitAdDialog != null) {
                    quitAdDialog.dismiss();
                    ActivityCollector.clearAll();
                }
            }
        };
        QuitAdView view = new QuitAdView(JYJMainActivity.this, quitListener);
        quitAdDialog = new AlertDialog.Builder(JYJMainActivity.this).setView(view).show();
        quitAdDialog.setCancelable(false);
        quitAdDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
    }

    private FreezePresenter freezePresenter;

    @Override
    public void getUserFreezeSucc(UserDetailResponse userDetailResponse) {
        LogUtil.d("freezeSucc:" + GsonUtil.GsonToString(userDetailResponse));
        if (userDetailResponse.isFreeze() && !AppUtil.getLoginResponse().isFreeze()) {
            new FreezeDlg(JYJMainActivity.this,
                    AppUtil.config().getConfigVo().getFreezeHint()).show();
        }
    }

    @Override
    public void getUserFreezeFailed(String msg) {
        showCustomToast(msg);
    }


    private boolean hasNoRead;//有1条及以上未读消息时为true，显色
    private boolean requestUserInfo;
    @Override
    public void update(Observable o, Object arg) {
        List<TIMConversation> conversationList = TIMManager.getInstance().getConversationList();
        int i = 0;
        for (int j = conversationList.size() - 1; j >= 0; j--) {
            TIMConversation timConversation = conversationList.get(j);
            if (timConversation.getLastMsg() != null && timConversation.getLastMsg().getElementCount() != 0) {
                TIMCustomElem timCustomElem = (TIMCustomElem) timConversation.getLastMsg().getElement(0);
                MyMessage myMessage = GsonUtil.GsonToBean(new String(timCustomElem.getData()), MyMessage.class);
                if (myMessage.getMessageType() == MessageTypeEnum.COMMAND.getType() && myMessage.getContentType() == ContentTypeEnum.NEED_UPDATE_USER_INFO.getType()) {
                    conversationList.remove(j);
                    requestUserInfo = true;
                } else {
                    i += timConversation.getUnreadMessageNum();
                }
            } else {
                conversationList.remove(j);
            }
        }

        if (requestUserInfo) {
            freezePresenter.getUser(AppUtil.getLoginResponse().getUserVo().getUserId(), AppUtil.getLoginResponse().getUserVo().getUserId());
        }

        if (i > 0) {
            Intent intent = new Intent("com.tongda.tcrl.SHOW_MESSAGE_RED");
            intent.putExtra("isShow", true);
            sendBroadcast(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回键退出程序
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (AppUtil.config().getQuitAdVo().getAdvertState() == 1) {
                if (AppUtil.config().getQuitAdVo().getType() == 0) {
                    showQuitDialog();
                } else {
                    exit();
                }
            } else {
                exit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        if (System.currentTimeMillis() - time > 2000) {
            time = System.currentTimeMillis();
            showCustomToast("再点击一次退出应用程序");
        } else {
            ActivityCollector.clearAll();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (AppUtil.config().getInitDataVo().getBackState() == 1) {
            showDialog();
        }

        if (canDelete) {
            try {
                new DeleteDir().deleteDirectory(getCacheDir() + "/myCache");
            } catch (Exception e) {
                e.printStackTrace();
            }
            canDelete = false;
        }
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String content) {

    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CompressUtil.START:
                    showZipDialog();
                    Log.i("main", "handleMessage: start!");
                    break;
                case CompressUtil.PROGRESS:
                    Bundle bundle = msg.getData();
                    if (zipDialog != null && zipDialog.isShowing()) {
                        zipDialog.setProgress(bundle.getInt("PERCENT"), 100);
                    }
                    Log.i("main", "handleMessage: " + bundle.getInt("PERCENT") + "%");
                    break;
                case CompressUtil.COMPLETED:
                    dismissZipDialog();
                    handler.removeMessages(CompressUtil.START);
                    handler.removeMessages(CompressUtil.PROGRESS);
                    handler.removeMessages(CompressUtil.COMPLETED);
                    handler.removeMessages(CompressUtil.ERROR);
                    Bundle data = msg.getData();
                    String name = data.getString("filePath");
                    String fileName = data.getString("fileName");
                    if (name != null) {
                        File file = new File(name);
                        Runtime runtime = Runtime.getRuntime();

                        String shell = "chmod -R 755 " + file;
                        String shell_cahce = "chmod -R 755 " + getCacheDir() + "/myCache";
                        try {
                            runtime.exec(shell);
                            runtime.exec(shell_cahce);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        BGAUpgradeUtil.installApk(file);
                    }
                    Log.i("main", "handleMessage: completed!");
                    break;
                case CompressUtil.ERROR:
                    dismissZipDialog();
                    handler.removeMessages(CompressUtil.START);
                    handler.removeMessages(CompressUtil.PROGRESS);
                    handler.removeMessages(CompressUtil.COMPLETED);
                    handler.removeMessages(CompressUtil.ERROR);
                    showCustomToast("解压失败");
                    Log.i("main", "handleMessage: error!");
                    break;
            }
        }
    };
    private Handler zipHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CompressUtil.COMPLETED:
                    zipHandler.removeMessages(CompressUtil.START);
                    zipHandler.removeMessages(CompressUtil.PROGRESS);
                    zipHandler.removeMessages(CompressUtil.COMPLETED);
                    zipHandler.removeMessages(CompressUtil.ERROR);
                    Bundle data = msg.getData();
                    String name = data.getString("filePath");
                    if (name != null) {
                        File file = new File(name);
                        Runtime runtime = Runtime.getRuntime();

                        String shell = "chmod -R 755 " + file;
                        String shell_cahce = "chmod -R 755 " + getCacheDir() + "/myCache";
                        try {
                            runtime.exec(shell);
                            runtime.exec(shell_cahce);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        BGAUpgradeUtil.installApk(file);
                    }
                    break;
                case CompressUtil.ERROR:
                    zipHandler.removeMessages(CompressUtil.START);
                    zipHandler.removeMessages(CompressUtil.PROGRESS);
                    zipHandler.removeMessages(CompressUtil.COMPLETED);
                    zipHandler.removeMessages(CompressUtil.ERROR);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        IMMessageListener.getInstance().deleteObserver(this);
        realm.close();

        unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void sayHelloSuccess() {
        showCustomToast("系统已成功为您发出多条搭讪消息");
        sayHelloDialog.dismiss();
    }

    @Override
    public void sayHelloFailed(String msg) {
        showCustomToast(msg);
    }

    private void showUA() {

        realm.beginTransaction();
        mUserVo = AppUtil.getLoginResponse().getUserVo();
        PPUA mPPUA = realm.where(PPUA.class)
                .equalTo("userId", mUserVo.getUserId())
                .findFirst();
        if (mPPUA == null) {
            mPPUA = realm.createObject(PPUA.class);
            mPPUA.setUserId(mUserVo.getUserId());
            mPPUA.setFirst(false);
        }

        realm.commitTransaction();

        if (!mPPUA.isFirst()) {
            UADialog view = new UADialog(JYJMainActivity.this);
            AlertDialog uaDialog = new AlertDialog.Builder(JYJMainActivity.this).setView(view).setCancelable(false).create();
            uaDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
            view.confirmTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!view.choose) {
                        showCustomToast("请阅读并同意《用户行为规范及处罚》");
                    } else {
                        PPUA mPPUA = realm.where(PPUA.class)
                                .equalTo("userId", mUserVo.getUserId())
                                .findFirst();
                        Realm realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        mPPUA.setFirst(true);
                        realm.commitTransaction();
                        realm.close();
                        uaDialog.dismiss();
                    }
                }
            });
            uaDialog.show();
        }

    }

    private void initView() {
        Glide.with(this).load(AppUtil.config().getInitDataVo().getStaticUrl() + "upload/100-1/15894232515566929.png").into(mainBgImg);
        Glide.with(this).load(AppUtil.config().getInitDataVo().getStaticUrl() + "upload/100-1/15894228534556733.png").into(getLetterIv);
        getLetterIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Glide.with(JYJMainActivity.this).load(AppUtil.config().getInitDataVo().getStaticUrl() + "upload/100-1/15894228531483576.png").into(getLetterIv);
                canGet = true;
                letterTv.setText("点击找到陌生人");
                return true;
            }
        });

        if (!AppUtil.getLoginResponse().getSwitchVo().isHasMatchEntrance()) {
            match.setVisibility(View.GONE);
        }

        if (!AppUtil.getLoginResponse().getSwitchVo().isHasVideoEntrance()) {
            video.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.menuTv, R.id.pickUpTv, R.id.myTv, R.id.searchTv, R.id.sendLetterTv, R.id.getLetterIv, R.id.messageTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menuTv:
                menuLl.setVisibility(View.VISIBLE);
                menuTv.setVisibility(View.GONE);
                break;
            case R.id.messageTv:
                ARouter.getInstance().build("/app/msg").navigation();
                break;
            case R.id.pickUpTv:
                menuLl.setVisibility(View.GONE);
                menuTv.setVisibility(View.VISIBLE);
                break;
            case R.id.sendLetterTv:
                JYJSendLetterActivity.jump(this);
                break;
            case R.id.searchTv:
                JYJSearchActivity.jump(this);
                break;
            case R.id.getLetterIv:
                if (canGet) {
                    JYJCircleDetailActivity.jump(this, -1L, 1);
                }
                break;
            case R.id.myTv:
                startActivityForResult(new Intent(this, JYJMyActivity.class), FINISH_ACTIVITY);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FINISH_ACTIVITY && resultCode == RESULT_OK) {
            finish();
        }
    }

    @OnClick({R.id.match, R.id.video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.match:
                ARouter.getInstance().build("/topic/topicActivity").navigation();
                break;
            case R.id.video:
                ARouter.getInstance().build("/video/video_detail").navigation();
                break;
        }
    }
}
