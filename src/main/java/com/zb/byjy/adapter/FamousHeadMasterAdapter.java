/*
 * Binds one group card per GroupModel: cover image, name, and four counters for followers,
 * members, achievements and works, each shown as a label followed by its number.
 */
package com.zb.byjy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.GroupModel;
import com.zb.byjy.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class FamousHeadMasterAdapter extends BaseQuickAdapter<GroupModel, BaseViewHolder> {
    public FamousHeadMasterAdapter(List<GroupModel> data) {
        super(R.layout.item_headmaster, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupModel item) {
        Utils.loadImg(AActivityBase.getTopActivity(), item.getGroupAvatar(), helper.getView(R.id.cover_iv), 8);
        helper.setText(R.id.name_tv, item.getGroupName());
        helper.setText(R.id.attention_tv, "关注：" + item.getCareNum());
        // The member count is the size of the member list; a null list is replaced by an empty
        // one, so the card shows 0 instead of throwing.
        helper.setText(R.id.member_tv, "成员：" + Optional.ofNullable(item.getMemberList()).orElse(new ArrayList<>()).size());
        helper.setText(R.id.achieve_tv, "成果：" + item.getAchieveNum());
        helper.setText(R.id.zp_tv, "作品：" + item.getArticleNum());
    }
}
