/*
 * Shows group members as avatar-and-name cells; GroupAdapter passes it at most the first four
 * members of a group for its horizontal strip.
 */
package com.zb.byjy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.GroupMemberModel;
import com.zb.byjy.util.Utils;

import java.util.List;

public class GroupHorAdapter extends BaseQuickAdapter<GroupMemberModel, BaseViewHolder> {
    public GroupHorAdapter(List<GroupMemberModel> data) {
        super(R.layout.item_group_h, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMemberModel item) {
        Utils.loadAvar(AActivityBase.getTopActivity(), item.getMemberAvatar(), helper.getView(R.id.member_avar_iv));
        // Cells only display; no click targets are registered here.
        helper.setText(R.id.member_name_tv, item.getMemberName());
    }
}
