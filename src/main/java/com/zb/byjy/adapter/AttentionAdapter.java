/*
 * Lists followed studios in the item_headmaster layout, showing the cover, name, follower count,
 * member count, achievement count and work count, plus a cancel control. Taps on the cancel
 * control are passed on to the host's child-click listener.
 */
package com.zb.byjy.adapter;

import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.GroupModel;
import com.zb.byjy.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class AttentionAdapter extends BaseQuickAdapter<GroupModel, BaseViewHolder> {
    public AttentionAdapter(List<GroupModel> data) {
        super(R.layout.item_headmaster, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupModel item) {
        // The cancel control is made visible on every bind because this screen only lists followed
        // studios.
        helper.setVisible(R.id.cancel_ll,true);

        Utils.loadImg(AActivityBase.getTopActivity(),item.getGroupAvatar(),(ImageView) helper.getView(R.id.cover_iv),8);
        helper.setText(R.id.name_tv,item.getGroupName());//工作室名称
        helper.setText(R.id.attention_tv,"关注："+item.getCareNum());//关注
        // A null member list counts as 0 members through Optional instead of throwing.
        helper.setText(R.id.member_tv,"成员："+Optional.ofNullable(item.getMemberList()).orElse(new ArrayList<>()).size());//成员
        helper.setText(R.id.achieve_tv,"成果："+item.getAchieveNum());//成果
        helper.setText(R.id.zp_tv,"作品："+item.getArticleNum());//作品

        // Registers cancel_ll so taps on it reach the child-click listener the host sets on this
        // adapter.
        helper.addOnClickListener(R.id.cancel_ll);
    }
}
