/*
 * Shows a list of MallOrderVo in a RecyclerView. Each row inflates item_shop_order, a Holder
 * caches its views, and onBindViewHolder fills them from the order at that position. The adapter
 * keeps the caller's list itself, not a copy. Changes to that list appear only after the caller
 * notifies the adapter.
 */
package com.lj.module_shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lj.module_shop.R;
import com.lj.module_shop.model.MallOrderVo;

import java.util.List;

/**
 * One row per order: image, title, spec, quantity, total and state; its button reports the row.
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.Holder> {
    private final Context context;
    private final List<MallOrderVo> data;
    private final OnClickListener listener;

    public OrderListAdapter(Context context, List<MallOrderVo> data, OnClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the RecyclerView's layout
        // params without adding it. RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_shop_order, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MallOrderVo order = data.get(position);
        Glide.with(context).load(order.getComUrl()).into(holder.img);
        holder.title.setText(order.getTitle());
        holder.norm.setText(order.getNormTitle());
        // For example, num 2 shows X2, and a totalPrice of 39.90 shows ￥39.90 through BigDecimal's
        // text form.
        holder.num.setText("X" + order.getNum());
        holder.price.setText("￥" + order.getTotalPrice());
        // Only state 0 reads 待支付. Every other value, not just 1, reads 已支付.
        holder.state.setText(order.getState() == 0 ? "待支付" : "已支付");
        // The listener gets getAdapterPosition() at click time rather than the position the row
        // was bound with, so the index still matches after rows above it are inserted or removed.
        holder.button.setOnClickListener(v -> listener.onClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Each view is looked up once per inflated row, and onBindViewHolder reuses these references
     * as rows recycle.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView title, norm, num, price, state, button;

        Holder(View view) {
            super(view);
            img = view.findViewById(R.id.img_content);
            title = view.findViewById(R.id.tv_title);
            norm = view.findViewById(R.id.tv_specifications);
            num = view.findViewById(R.id.tv_num);
            price = view.findViewById(R.id.tv_price);
            state = view.findViewById(R.id.tv_state);
            button = view.findViewById(R.id.tv_confirm);
        }
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
