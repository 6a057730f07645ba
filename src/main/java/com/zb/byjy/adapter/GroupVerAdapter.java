/*
 * Lists all members of a group for GroupAdapter's expanded panel, each with avatar, name, join
 * time and an admin badge.
 */
package com.zb.byjy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.GroupMemberModel;
import com.zb.byjy.util.Utils;
import com.zb.byjy.util.ZBTimelineUtil;

import java.util.List;

public class GroupVerAdapter extends BaseQuickAdapter<GroupMemberModel, BaseViewHolder> {
    public GroupVerAdapter(List<GroupMemberModel> data) {
        super(R.layout.item_group_v, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMemberModel item) {
        // The badge shows only for role 0; any other role leaves it invisible but still taking
        // space.
        helper.setVisible(R.id.admin_iv, item.getMemberRole() == 0 ? true : false);
        Utils.loadAvar(AActivityBase.getTopActivity(), item.getMemberAvatar(), helper.getView(R.id.member_avar_iv));
        helper.setText(R.id.name_tv, item.getMemberName());
        // The join time is formatted with ZBTimelineUtil's pattern1 and placed after the join-time
        // label.
        helper.setText(R.id.time_tv, "入群时间：" + ZBTimelineUtil.getTime(item.getJoinTime(), ZBTimelineUtil.pattern1));
    }
}
