/*
 * Shows a letter list with two tabs, both backed by Realm. One tab holds stored conversation
 * records and the other holds a single built-in helper message. initView opens the default Realm,
 * creates the helper record on first launch, then copies every other LocalCircleModel into the
 * list handed to the adapter. Tab clicks swap the adapter data and set sys, and onRVItemClick
 * reads sys to decide whether a tap opens the system message page or a circle detail page. The
 * Realm opened in initView stays open until onDestroy closes it.
 */
package com.soldador.yh.jyj_activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.soldador.yh.R;
import com.soldador.yh.jyj_adapter.JYJLetterAdapter;
import com.soldador.yh.jyj_model.LocalCircleModel;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.util.AppUtil;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 信件
 */
public class JYJLetterActivity extends BaseActivity implements BGAOnRVItemClickListener {


    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.interactionTv)
    TextView interactionTv;
    @BindView(R.id.systemTv)
    TextView systemTv;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;

    //适配器
    private JYJLetterAdapter adapter;

    /**
     * A snapshot of the non-helper records, taken once in initView; records written to Realm later
     * do not appear until the screen is built again.
     */
    private List<LocalCircleModel> localCircleModels=new ArrayList<>();
    //系统消息
    private List<LocalCircleModel> systemMessages=new ArrayList<>();
    //是否是系统消息
    private boolean sys=false;
    private Realm realm;

    public static void jump(Context context) {
        Intent intent = new Intent(context, JYJLetterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_letter);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JYJLetterAdapter(mRlv,this);
        mRlv.setAdapter(adapter);

        //添加静态系统通知
        long circleId = 12345;
        // The id 12345 marks the helper record: the lookup below finds it, and the later query
        // excludes it, so it appears only under the system tab.
        realm=Realm.getDefaultInstance();
        LocalCircleModel localCircleModel=realm.where(LocalCircleModel.class).equalTo("circleId",circleId).findFirst();
        // Only when no record with that id exists is the helper record written inside a
        // transaction; later launches reuse it, so its read time stays the time it was first
        // created.
        if (localCircleModel==null){
            realm.beginTransaction();
            localCircleModel=realm.createObject(LocalCircleModel.class);
            localCircleModel.setCircleId(circleId);
            localCircleModel.setNick("信件小帮手");
            localCircleModel.setReadTime(System.currentTimeMillis());
            localCircleModel.setContent("hey，我是信件小帮手，在这里你可以看到系统通知的信件，请不要错过任何一封信件哦");
            localCircleModel.setFace(AppUtil.config().getInitDataVo().getStaticUrl()+"upload/100-1/15894252745921786.png");
            realm.commitTransaction();
        }
        systemMessages.add(localCircleModel);

        //加载所有信件
        RealmQuery query = realm.where(LocalCircleModel.class).notEqualTo("circleId",circleId);
        RealmResults<LocalCircleModel> results = query.findAll();
        localCircleModels.addAll(results);
        adapter.setData(localCircleModels);
        adapter.setOnRVItemClickListener(this);
    }

    @OnClick({R.id.backTv, R.id.interactionTv, R.id.systemTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.interactionTv:
                sys=false;
                interactionTv.setBackgroundResource(R.drawable.bg_message_p);
                systemTv.setBackgroundResource(R.drawable.bg_message_n);
                interactionTv.setTextColor(Color.parseColor("#FFFFFF"));
                systemTv.setTextColor(Color.parseColor("#FD6F5C"));
                adapter.setData(localCircleModels);
                break;
            case R.id.systemTv:
                sys=true;
                interactionTv.setBackgroundResource(R.drawable.bg_message_n);
                systemTv.setBackgroundResource(R.drawable.bg_message_p);
                systemTv.setTextColor(Color.parseColor("#FFFFFF"));
                interactionTv.setTextColor(Color.parseColor("#FD6F5C"));
                adapter.setData(systemMessages);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing here invalidates the Realm-managed objects held in both lists, so nothing may
        // read them after this.
        realm.close();
    }

    @Override
    public void onRVItemClick(ViewGroup viewGroup, View view, int position) {
        // adapter.getData() is whichever list the current tab set, so position indexes the list
        // the user sees.
        if (sys){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            // The first 17 characters of this pattern are four year digits, 年, two month digits,
            // 月, two day digits, 日, a space, two hour digits, a colon and two minute digits, so
            // substring drops the trailing colon and seconds.
            String readTime=simpleDateFormat.format(new Date(adapter.getData().get(position).getReadTime())).substring(0,17);
            JYJSysMsgActivity.jump(this,adapter.getData().get(position).getContent(),readTime);
        }else {
            JYJCircleDetailActivity.jump(this, adapter.getData().get(position).getCircleId(), 2);
        }
    }
}
