/*
 * Order-history screen. onCreate sets up a vertical list backed by the data list, asks
 * OrderPresenter for the orders and shows a progress dialog. onGetOrderList appends the orders and
 * refreshes the adapter. onMessageShow dismisses the dialog and shows the message as a toast.
 */
package com.lj.module_shop.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.lj.module_shop.R;
import com.lj.module_shop.adapter.OrderListAdapter;
import com.lj.module_shop.model.MallOrderVo;
import com.lj.module_shop.mvp.order.OrderPresenter;
import com.lj.module_shop.mvp.order.OrderViews;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity implements OrderViews {
    @BindView(2035)
    RecyclerView rlv;
    private OrderListAdapter adapter;
    private OrderPresenter presenter;
    /**
     * Created in the constructor and given to the adapter in initView, so rows appear by adding to
     * this list and notifying the adapter.
     */
    private ArrayList<MallOrderVo> data;

    public OrderListActivity() {
        data = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            setStatusBarTextBlack();
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        presenter = new OrderPresenter(this);
        initView();
        // The request is issued before the dialog is shown; both onGetOrderList and onMessageShow
        // dismiss it.
        presenter.getOrderList();
        showProgressDlg();
    }

    private void initView() {
        rlv.setLayoutManager(new LinearLayoutManager(this));
        // Row clicks reach this listener, which takes no action.
        adapter = new OrderListAdapter(this, data, new OrderListAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {

            }
        });
        rlv.setAdapter(adapter);
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void onGetOrderList(List<MallOrderVo> orders) {
        dissmissProgressDlg();
        // Results are appended after any rows already present rather than replacing them.
        data.addAll(orders);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String message) {
        dissmissProgressDlg();
        showCustomToast(message);
    }
}
