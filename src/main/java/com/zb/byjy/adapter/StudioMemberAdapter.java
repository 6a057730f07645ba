/*
 * Binds studio group members into item_group_v. Each row shows an admin badge based on the
 * member's role, an avatar loaded through Utils.loadAvar, the member's name and the organisation
 * name.
 */
package com.zb.byjy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.GroupMemberModel;
import com.zb.byjy.util.Utils;

import java.util.List;

/**
 * 工作室-成员 子页面
 */
public class StudioMemberAdapter extends BaseQuickAdapter<GroupMemberModel, BaseViewHolder> {

    public StudioMemberAdapter(List<GroupMemberModel> data) {
        super(R.layout.item_group_v, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMemberModel item) {
        // 成员
        helper.setVisible(R.id.admin_iv, (item.getMemberRole() == 0));// 0:管理员
        // The avatar load uses the top activity as its context, so an activity must be in front
        // when the list binds.
        ImageView iv = helper.getView(R.id.member_avar_iv);
        Utils.loadAvar(AActivityBase.getTopActivity(), item.getMemberAvatar(), iv);
        // 名称
        helper.setText(R.id.name_tv, item.getMemberName());
        // time_tv is reused to show the organisation name rather than a time.
        helper.setText(R.id.time_tv, item.getOrgName());
    }
}
