package com.zb.byjy.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.GroupMemberModel;
import com.zb.byjy.model.GroupModel;
import com.zb.byjy.util.Utils;
import com.zb.byjy.view.AutoRecyclerView;

import java.util.List;
import java.util.stream.Collectors;

public class GroupAdapter extends BaseQuickAdapter<GroupModel, BaseViewHolder> {
    private GroupHorAdapter mGroupHorAdapter;
    private GroupVerAdapter mGroupVerAdapter;

    public GroupAdapter(List<GroupModel> data) {
        super(R.layout.item_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupModel item) {
        AutoRecyclerView group_h_rv = helper.getView(R.id.group_h_rv);
        AutoRecyclerView group_v_rv = helper.getView(R.id.group_v_rv);

        Utils.loadAvar(AActivityBase.getTopActivity(), item.getGroupAvatar(), helper.getView(R.id.group_avar_iv));
        helper.setText(R.id.group_name_tv, item.getGroupName());

        group_h_rv.setLayoutManager(new LinearLayoutManager(AActivityBase.getTopActivity(), RecyclerView.HORIZONTAL, false));
        group_v_rv.setLayoutManager(new LinearLayoutManager(AActivityBase.getTopActivity()));
        group_h_rv.setScrollable(false);
        group_v_rv.setScrollable(false);

        // The member list must be non-null. The horizontal strip gets at most the first four
        // members, while the count and the vertical list use the full list.
        List<GroupMemberModel> list = item.getMemberList().stream().limit(4).collect(Collectors.toList());
        helper.setText(R.id.total_tv, item.getMemberList().size() + "人");

        // New child adapters are built on every bind. The fields only hold the ones from the most
        // recent bind.
        group_h_rv.setAdapter(mGroupHorAdapter = new GroupHorAdapter(list));
        group_v_rv.setAdapter(mGroupVerAdapter = new GroupVerAdapter(item.getMemberList()));

        // Open and close change visibility on this holder only. The expanded state is not kept in
        // the item, and convert never resets it, so a recycled row keeps the state its views
        // already had.
        helper.getView(R.id.open_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setGone(R.id.open_iv, false);
                helper.setGone(R.id.close_iv, true);
                helper.setGone(R.id.vertical_ll, true);
            }
        });

        helper.getView(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setGone(R.id.open_iv, true);
                helper.setGone(R.id.close_iv, false);
                helper.setGone(R.id.vertical_ll, false);
            }
        });
    }
}
