/*
 * Binds messages into item_msg rows. The icon and heading are looked up from the message type
 * through MessageModel's static helpers, and the creation time is formatted with pattern1.
 */
package com.zb.byjy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.model.MessageModel;
import com.zb.byjy.util.ZBTimelineUtil;

import java.util.List;

public class MsgAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {
    public MsgAdapter(List<MessageModel> data) {
        super(R.layout.item_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageModel item) {
        helper.setImageResource(R.id.cover_iv, MessageModel.getRes(item.getType()));
        helper.setText(R.id.title_tv, MessageModel.getTitle(item.getType()));
        helper.setText(R.id.time_tv, ZBTimelineUtil.getTime(item.getCreateTime(), ZBTimelineUtil.pattern1));
        helper.setText(R.id.content_tv, item.getContent());
        // The red dot is visible only while isRead is 0.
        helper.setGone(R.id.red_point_iv, item.getIsRead() == 0);
    }
}
