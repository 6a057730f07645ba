/*
 * Fills item_node rows with a node's name and its node time, which is treated as a count of
 * seconds and turned into hour, minute and second text by ZBTimelineUtil.
 */
package com.zb.byjy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.model.NodeModel;
import com.zb.byjy.util.ZBTimelineUtil;

import java.util.List;

public class NodeAdapter extends BaseQuickAdapter<NodeModel, BaseViewHolder> {

    public NodeAdapter(List<NodeModel> data) {
        super(R.layout.item_node, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NodeModel item) {
        holder.setText(R.id.name_tv, item.getNodeName());
        holder.setText(R.id.time_tv, ZBTimelineUtil.secondsToHourMinSec(item.getNodeTime()));
    }
}
