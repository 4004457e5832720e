/*
 * Runs a search screen with a text field and a wrapping grid of topic tags. The tags come from
 * four fixed groups of five. onCreate binds the views and then calls initView, which fills the
 * groups, sets up a Flexbox layout and adapter, and shows the first group. Each tap on changeTv
 * advances to the next group in a loop. A non-blank search or a tap on any tag opens
 * JYJReplyActivity, whose jump receives only this activity as context.
 */
package com.soldador.yh.jyj_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.soldador.yh.R;
import com.soldador.yh.jyj_adapter.JYJSearchAdapter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class JYJSearchActivity extends BaseActivity implements BGAOnRVItemClickListener {
    /**
     * Starts the screen with a plain Intent that carries no extras.
     */
    public static void jump(Context context) {
        context.startActivity(new Intent(context, JYJSearchActivity.class));
    }

    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.searchTv)
    TextView searchTv;
    @BindView(R.id.sRlv)
    RecyclerView sRlv;
    @BindView(R.id.changeTv)
    TextView changeTv;

    private JYJSearchAdapter adapter;

    /**
     * Number of the group the next changeSecret call shows, always 1 to 4. It starts at 1, so the
     * first call shows secrets.
     */
    private int change = 1;

    /**
     * The four tag groups. initView appends five entries to each, and changeSecret hands them
     * whole to the adapter.
     */
    List<String> secrets = new ArrayList<>();
    List<String> secrets1 = new ArrayList<>();
    List<String> secrets2 = new ArrayList<>();
    List<String> secrets3 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_search);
        // Binding must come after setContentView and before initView, because initView uses sRlv.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        secrets.add("最让你感到孤独的瞬间");
        secrets.add("90后那些事");
        secrets.add("喜欢和爱有何区别");
        secrets.add("生活小琐碎");
        secrets.add("无奈");
        secrets1.add("一无所有");
        secrets1.add("快乐");
        secrets1.add("喜欢");
        secrets1.add("爱情");
        secrets1.add("分享简单");
        secrets2.add("感恩");
        secrets2.add("相爱相守");
        secrets2.add("美好的事");
        secrets2.add("加油");
        secrets2.add("未来时空");
        secrets3.add("陪伴");
        secrets3.add("亲情");
        secrets3.add("分手");
        secrets3.add("孤独");
        secrets3.add("家乡");

        // Rows wrap, and vertical scrolling is switched off, so the grid lays out all tags and
        // never scrolls by itself.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        sRlv.setLayoutManager(layoutManager);
        adapter = new JYJSearchAdapter(sRlv);

        sRlv.setAdapter(adapter);
        // Called only once the adapter exists, since changeSecret calls adapter.setData.
        changeSecret();
        adapter.setOnRVItemClickListener(this);
    }

    @OnClick({R.id.backTv, R.id.searchTv, R.id.changeTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.searchTv:
                // Because of trim, text made only of spaces counts as empty and shows the toast.
                if (searchEt.getText().toString().trim().equals("")) {
                    showCustomToast("请输入搜索内容");
                } else {
                    JYJReplyActivity.jump(this);
                }
                break;
            case R.id.changeTv:
                changeSecret();
                break;

        }
    }

    // Cycles through the four topic groups on each call
    private void changeSecret() {
        // Trace: initView's call shows secrets and sets change to 2. Taps of changeTv then show
        // secrets1, secrets2 and secrets3, and the fourth tap shows secrets again.
        switch (change) {
            case 1:
                adapter.setData(secrets);
                change = 2;
                break;
            case 2:
                adapter.setData(secrets1);
                change = 3;
                break;
            case 3:
                adapter.setData(secrets2);
                change = 4;
                break;
            case 4:
                adapter.setData(secrets3);
                change = 1;
                break;

        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Every tag opens the same screen; position and itemView are not used.
        JYJReplyActivity.jump(this);
    }
}
