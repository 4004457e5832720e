/*
 * Builds the conversation list from Tencent IM conversations. Each row reads its conversation's
 * last message, whose first element must be a custom element carrying MyMessage JSON. From that
 * JSON the row shows the other party's avatar and nick, an unread badge, a time label and a
 * preview chosen by content type. convert does a full bind, and convertPayloads repeats the same
 * steps for payload binds. Both parse the JSON afresh on every bind, and nothing is cached between
 * calls.
 */
package com.soldador.yh.jyj_adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soldador.yh.R;
import com.miriria.base_self_innovate.util.GsonUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.TextTipChat;
import com.yy.editinformation.utils.GG_RoundIMGTool;
import com.yy.editinformation.utils.GG_TimeUtil;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {
    private List<TIMConversation> messageList ;
    private Context context;


    /**聊天消息类型*/
    private static final int CONTENT_TEXT_TYPE = 0x00;
    /**
     * No constant exists for values 1 and 4, so a message of either type falls to the default
     * preview that asks the user to upgrade.
     */
    private static final int CONTENT_IMG_TYPE = 0x02;
    private static final int CONTENT_VOICE_TYPE = 0x03;
    private static final int CONTENT_TIP_TYPE = 0x05;
    private static final int CONTENT_TEXT_TIP_TYPE = 6;

    /**
     * The context is used for every Glide request and for building the GG_RoundIMGTool transform
     * on each bind.
     */
    public MessageAdapter(int layoutResId, List<TIMConversation> data, Context context) {
        super(layoutResId, data);
        this.messageList = data;
        this.context = context;
    }

    /**
     * Runs the base class's payload handling first, then refills the row from the last message.
     * With empty payloads it reloads the avatar along with the nick; with any payload it only
     * resets the nick text. Badge, time and preview are updated in both cases.
     */
    @Override
    protected void convertPayloads(BaseViewHolder helper, TIMConversation item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);

        TIMMessage lastMessage = (TIMMessage) item.getLastMsg();
        // Only a last message whose first element is a TIMCustomElem carries MyMessage JSON. A
        // conversation without one leaves the row as it is.
        if (lastMessage == null || !(lastMessage.getElement(0) instanceof TIMCustomElem)) {
            return;
        }
        TIMCustomElem elem = (TIMCustomElem) lastMessage.getElement(0);
        // The custom element's bytes are decoded with the platform default charset before Gson
        // maps them onto MyMessage.
        MyMessage data = GsonUtil.GsonToBean(new String(elem.getData()), MyMessage.class);

        // If this user sent the last message, the row shows the recipient (toUser); otherwise it
        // shows the sender (chatUser). Either way the row names the other party.
        if (item.getLastMsg().isSelf()) {
            if (payloads.isEmpty()) {
                //fill the data
                Glide.with(context)
                        .load(data.getToUser().getFace())
                        .skipMemoryCache(false)
                        .apply(RequestOptions.bitmapTransform(new GG_RoundIMGTool(context, 10)))
                        .into((ImageView) helper.getView(R.id.head_photo));
                helper.setText(R.id.nick,data.getToUser().getNick());
            } else {
                helper.setText(R.id.nick,data.getToUser().getNick());
            }
        } else {
            if (payloads.isEmpty()) {
                //fill the data
                Glide.with(context)
                        .load(data.getChatUser().getFace())
                        .skipMemoryCache(false)
                        .apply(RequestOptions.bitmapTransform(new GG_RoundIMGTool(context, 10)))
                        .into((ImageView) helper.getView(R.id.head_photo));
                helper.setText(R.id.nick,data.getChatUser().getNick());
            } else {
               helper.setText(R.id.nick,data.getChatUser().getNick());
            }
        }

        // The badge is visible only for a non-zero unread count. Its text is set even when the
        // count is 0, giving "0" on a view that is gone.
        helper.setGone(R.id.new_msg_num, item.getUnreadMessageNum() != 0);
        helper.setText(R.id.new_msg_num,String.valueOf(item.getUnreadMessageNum()));
        // The message timestamp is multiplied by 1000 before GG_TimeUtil formats it, so seconds go
        // in and milliseconds come out.
        helper.setText(R.id.time, GG_TimeUtil.getChatListTime(item.getLastMsg().timestamp()* 1000));
        // The content type picks the preview. Text (0) and tip (5) show the content as it is.
        // Image (2) and voice (3) show the fixed labels "[图片]" (image) and "[语音]" (voice). Type 6
        // shows a field of nested JSON, and any other value shows an upgrade prompt.
        int type = data.getContentType();
        switch (type){
            case CONTENT_TEXT_TYPE:
                helper.setText(R.id.content,data.getContent());
                break;
            case CONTENT_IMG_TYPE:
                helper.setText(R.id.content,"[图片]");
                break;
            case CONTENT_VOICE_TYPE:
                helper.setText(R.id.content,"[语音]");
                break;
            case CONTENT_TIP_TYPE:
                helper.setText(R.id.content,data.getContent());
                break;
            case CONTENT_TEXT_TIP_TYPE:
                // For type 6, the content field is itself JSON. It is parsed a second time into
                // TextTipChat, and only that object's content is shown.
                TextTipChat tipChat = GsonUtil.GsonToBean(data.getContent(), TextTipChat.class);
                helper.setText(R.id.content,tipChat.getContent());
                break;
            default:
                helper.setText(R.id.content,"请升级新版本查看");
                break;
        }

    }

    /**
     * Full bind, with the same last-message guard, party choice, badge, time and preview as
     * convertPayloads. Avatar and nick are always set, through setNickAndHead.
     */
    @Override
    protected void convert(BaseViewHolder helper, TIMConversation item) {
        TIMMessage lastMessage = (TIMMessage) item.getLastMsg();
        if (lastMessage == null || !(lastMessage.getElement(0) instanceof TIMCustomElem)) {
            return;
        }
        TIMCustomElem elem = (TIMCustomElem) lastMessage.getElement(0);
        MyMessage data = GsonUtil.GsonToBean(new String(elem.getData()), MyMessage.class);

        if (item.getLastMsg().isSelf()) {
            setNickAndHead(helper, data.getToUser().getFace(), data.getToUser().getNick());
        } else {
            setNickAndHead(helper, data.getChatUser().getFace(), data.getChatUser().getNick());
        }
        helper.setGone(R.id.new_msg_num, item.getUnreadMessageNum() != 0);
        helper.setText(R.id.new_msg_num,String.valueOf(item.getUnreadMessageNum()));
        helper.setText(R.id.time, GG_TimeUtil.getChatListTime(item.getLastMsg().timestamp()* 1000));
        // Same type-to-preview mapping as in convertPayloads. A change to one switch must be
        // copied to the other, or full and payload binds will show different previews for the same
        // message.
        int type = data.getContentType();
        switch (type){
            case CONTENT_TEXT_TYPE:
                helper.setText(R.id.content,data.getContent());
                break;
            case CONTENT_IMG_TYPE:
                helper.setText(R.id.content,"[图片]");
                break;
            case CONTENT_VOICE_TYPE:
                helper.setText(R.id.content,"[语音]");
                break;
            case CONTENT_TIP_TYPE:
                helper.setText(R.id.content,data.getContent());
                break;
            case CONTENT_TEXT_TIP_TYPE:
                TextTipChat tipChat = GsonUtil.GsonToBean(data.getContent(), TextTipChat.class);
                helper.setText(R.id.content,tipChat.getContent());
                break;
            default:
                helper.setText(R.id.content,"请升级新版本查看");
                break;
        }
    }

    /**
     * Loads head into head_photo through a GG_RoundIMGTool bitmap transform built with 10, with
     * memory caching left on, then sets the nick. convertPayloads repeats these steps inline
     * rather than calling this method.
     */
    private void setNickAndHead(BaseViewHolder helper, String head, String nick) {
        //fill the data
        Glide.with(context)
                .load(head)
                .skipMemoryCache(false)
                .apply(RequestOptions.bitmapTransform(new GG_RoundIMGTool(context, 10)))
                .into((ImageView) helper.getView(R.id.head_photo));
        helper.setText(R.id.nick,nick);
    }

}
