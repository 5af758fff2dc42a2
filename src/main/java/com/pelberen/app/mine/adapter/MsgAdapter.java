/*
 * Renders message rows and routes each tap by message type. Read state lives in a comma-delimited
 * id string in preferences, which hides the new badge. A tap first notifies the listener when the
 * item has a msgId, then opens a web page, video, quote, learning or home screen. Finally it
 * records the id as read and redraws the whole list so the badge disappears.
 */
package com.pelberen.app.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelberen.app.R;
import com.pelberen.app.base.H5Activity;
import com.pelberen.app.home.activity.MainActivity;
import com.pelberen.app.learning.activity.InvestLearningActivity;
import com.pelberen.app.learning.activity.VideoPlayActivityForPush;
import com.pelberen.app.quotation.activity.QuotationDetailActivity;
import com.pelberen.entity.Msg;
import com.pelberen.entity.event.ToAction;
import com.pelberen.manager.QuotationManager;
import com.pelberen.util.GlideUtil;
import com.pelberen.util.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;

//我的消息
public class MsgAdapter extends BaseQuickAdapter<Msg, BaseViewHolder> {

    /**
     * Selects the message category; 3 changes the image host for items with a msgId, and 0 makes
     * content taps always use the msgId page.
     */
    private int msgTypeId;//消息分类

    public void setOnMsgHitListener(OnMsgHitListener onMsgHitListener) {
        this.onMsgHitListener = onMsgHitListener;
    }

    public MsgAdapter(int msgTypeId) {
        super(R.layout.item_msg, null);
        this.msgTypeId = msgTypeId;
    }

    @Override
    protected void convert(BaseViewHolder helper, Msg item) {
        ImageView iv = helper.getView(R.id.iv);
        TextView tv_read = helper.getView(R.id.tv_read);
        TextView tv_new = helper.getView(R.id.tv_new);//未读标记
        helper.setText(R.id.tv_date, item.getCreated());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getDescription());
        if (TextUtils.isEmpty(item.getImage())) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.VISIBLE);
            if (msgTypeId == 3 && !TextUtils.isEmpty(item.getMsgId())) {
                GlideUtil.load(mContext, iv, "https://images.broker.example" + item.getImage(), 0);
            } else {
                GlideUtil.load(mContext, iv, "https://h5.broker.example/" + item.getImage(), 0);
            }
        }
        // The id is wrapped in commas so that, for example, id 1 does not match a stored 12.
        if (PreferenceUtil.getReadMsgIds().contains("," + item.getId() + ",")) {
            tv_new.setVisibility(View.GONE);
        } else {
            tv_new.setVisibility(View.VISIBLE);
        }

        helper.itemView.setOnClickListener(v -> {
            if (onMsgHitListener != null && !TextUtils.isEmpty(item.getMsgId())) {
                onMsgHitListener.onMsgHit(item.getMsgId());//通知消息点击了
            }
            // A tap on an item with no type returns here, before the item is marked read.
            if (TextUtils.isEmpty(item.getType())) return;
            if (item.getType().equals("Content")) {//消息
                String url;
                if (msgTypeId == 0) {
                    url = "https://h5.broker.example/app/messages.html?msgId=" + item.getMsgId();
                } else {
                    if (!TextUtils.isEmpty(item.getMsgId())) {
                        url = "https://h5.broker.example/app/messages.html?msgId=" + item.getMsgId();
                    } else {
                        url = "https://h5.broker.example/app/message/" + item.getId();
                    }
                }
                H5Activity.startActivity(mContext, item.getTitle(), url);
            } else if (item.getType().equals("Exlink")) {//外链
                String ex_link = item.getEx_link();
                if (ex_link.contains("video_detail")) {
                    // Takes the text after "video_detail/" and drops ".html", so a link ending in
                    // "video_detail/123.html" yields "123".
                    String videoId = ex_link.split("video_detail/")[1].replace(".html", "");
                    VideoPlayActivityForPush.startActivity(mContext, videoId);
                } else {
                    H5Activity.startActivityForPush(mContext, item.getTitle(), ex_link);
                }
            } else if (item.getType().equals("Category")) {//分类
                String family = item.getFamily();
                if (QuotationManager.getQuoActions().contains(family)) {
                    QuotationDetailActivity.startActivity(mContext, QuotationManager.getCode(family));
                } else if (InvestLearningActivity.getVideoActions().contains(family)) {
                    InvestLearningActivity.startActivityForPush(mContext, family);
                } else {//点击跳转到首页
                    MainActivity.startActivityForPush(mContext);
                    EventBus.getDefault().post(new ToAction(family));
                }
            }
            PreferenceUtil.addReadMsgIds("" + item.getId());
            // Redrawing every row lets the new badge update from the read ids just stored.
            MsgAdapter.this.notifyDataSetChanged();
        });
    }

    private OnMsgHitListener onMsgHitListener;

    public interface OnMsgHitListener {
        void onMsgHit(String key);//通知消息点击了
    }

}
