/*
 * Shows each group as a card with avatar, name, member total, a horizontal strip of up to four
 * members, and a collapsible vertical list of all members. Each bind builds fresh nested adapters
 * for the row's two inner lists. Expanded state lives in an identity-keyed set owned by this
 * adapter: convert reads it, and the open and close buttons change it.
 */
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

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class GroupAdapter extends BaseQuickAdapter<GroupModel, BaseViewHolder> {
    /**
     * Point at the nested adapters of the row bound most recently; each convert replaces them.
     */
    private GroupHorAdapter mGroupHorAdapter;
    private GroupVerAdapter mGroupVerAdapter;
    /**
     * Keyed by object identity, so replacing the data with new GroupModel instances collapses
     * every group, even if they equal the old ones.
     */
    private final Set<GroupModel> mExpandedGroups = Collections.newSetFromMap(new IdentityHashMap<>());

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

        // The strip takes the first four members, so with six members it shows four while total_tv
        // reads 6 followed by the unit.
        List<GroupMemberModel> list = item.getMemberList().stream().limit(4).collect(Collectors.toList());
        helper.setText(R.id.total_tv, item.getMemberList().size() + "人");

        group_h_rv.setAdapter(mGroupHorAdapter = new GroupHorAdapter(list));
        group_v_rv.setAdapter(mGroupVerAdapter = new GroupVerAdapter(item.getMemberList()));

        // Open and close change visibility on this holder and record the expanded state per item.
        // convert applies that state, so a recycled row shows the state of its own item.
        boolean expanded = mExpandedGroups.contains(item);
        helper.setGone(R.id.open_iv, !expanded);
        helper.setGone(R.id.close_iv, expanded);
        helper.setGone(R.id.vertical_ll, expanded);

        helper.getView(R.id.open_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updates this holder's views directly instead of rebinding, while the set records
                // the change for later binds.
                mExpandedGroups.add(item);
                helper.setGone(R.id.open_iv, false);
                helper.setGone(R.id.close_iv, true);
                helper.setGone(R.id.vertical_ll, true);
            }
        });

        helper.getView(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mExpandedGroups.remove(item);
                helper.setGone(R.id.open_iv, true);
                helper.setGone(R.id.close_iv, false);
                helper.setGone(R.id.vertical_ll, false);
            }
        });
    }
}
