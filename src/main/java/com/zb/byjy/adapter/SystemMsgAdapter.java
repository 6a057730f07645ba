/*
 * Binds system messages into item_msg with a fixed notice icon, a title looked up from the message
 * code through MessageModel.getTitle, the creation time in ZBTimelineUtil.pattern1 and the
 * content.
 */
package com.zb.byjy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.model.MessageModel;
import com.zb.byjy.util.ZBTimelineUtil;

import java.util.List;

/**
 * 系统消息列表
 */
public class SystemMsgAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {


    public SystemMsgAdapter(List<MessageModel> data) {
        super(R.layout.item_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageModel item) {
        helper.setImageResource(R.id.cover_iv, R.mipmap.notice1_1);
        helper.setText(R.id.title_tv, MessageModel.getTitle(item.getCode()));
        helper.setText(R.id.time_tv, ZBTimelineUtil.getTime(item.getCreateTime(), ZBTimelineUtil.pattern1));
        helper.setText(R.id.content_tv, item.getContent());
        // false hides the view with this setGone, so no row shows an unread red dot.
        helper.setGone(R.id.red_point_iv, false);
    }
}
