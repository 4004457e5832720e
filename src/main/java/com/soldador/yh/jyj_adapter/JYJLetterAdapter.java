/*
 * Fills item_letter rows from LocalCircleModel entries. Glide loads the face image into a round
 * image view, and nick, content and read time are set as text.
 */
package com.soldador.yh.jyj_adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.soldador.yh.R;
import com.soldador.yh.jyj_model.LocalCircleModel;
import com.miriria.base_self_innovate.base_.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class JYJLetterAdapter extends BGARecyclerViewAdapter<LocalCircleModel> {

    private  SimpleDateFormat dateFormat;
    /**
     * Glide requests are tied to this activity, so image loads follow its lifecycle and stop once
     * it is destroyed.
     */
    private BaseActivity activity;
    public JYJLetterAdapter(RecyclerView recyclerView,BaseActivity activity) {
        super(recyclerView, R.layout.item_letter);
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        this.activity = activity;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, LocalCircleModel model) {
        CircleImageView faceCiv = helper.getView(R.id.faceCiv);
        Glide.with(activity).load(model.getFace()).into(faceCiv);
        helper.setText(R.id.nickTv, model.getNick());
        helper.setText(R.id.contentTv, model.getContent());
        // Characters 5 to 16 of "yyyy年MM月dd日 HH:mm:ss" leave "MM月dd日 HH:mm": month, day, hour and
        // minute, with the year and seconds cut off. getReadTime is passed to Date, so it is read
        // as epoch milliseconds.
        helper.setText(R.id.timeTv, dateFormat.format(new Date(model.getReadTime())).substring(5,17));
    }
}
