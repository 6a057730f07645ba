/*
 * Shows numbered discussion entries with at most one toggleable highlight. ItemClickEvent records
 * the tapped position and a click flag through setCurrentPosition, then redraws every row. convert
 * compares each row's binding position with that state to pick either the highlighted or the plain
 * badge and card background.
 */
package com.zb.byjy.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.DiscussModel;

import java.util.List;

public class OpinionAdapter extends BaseQuickAdapter<DiscussModel, BaseViewHolder> {

    private boolean firstLoad = true;
    private boolean isClick;
    private int currentPosition;


    public OpinionAdapter(List<DiscussModel> data) {
        super(R.layout.item_opinion, data);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }


    public boolean isClick() {
        return isClick;
    }

    /**
     * 设置当前选中位置
     *
     * @param position
     */
    public void setCurrentPosition(int position, boolean isClick) {
        currentPosition = position;
        this.isClick = isClick;
    }

    @Override
    protected void convert(BaseViewHolder holder, DiscussModel item) {
        // Row numbers are one-based, so binding position 0 shows "1".
        holder.setText(R.id.opinion_no_tv, holder.getBindingAdapterPosition() + 1 + "");
        holder.setText(R.id.opinion_title_tv, item.getContent());
        holder.setText(R.id.name_tv, item.getCreateUserName());
        // Badge and card are first reset to the plain look because recycled views keep old
        // backgrounds; the highlight is applied afterwards only when this row is the current
        // position and the click flag is set.
        holder.setBackgroundRes(R.id.opinion_no_tv, R.drawable.opinion_no_bg2);
        holder.setBackgroundColor(R.id.opinion_cl, ContextCompat.getColor(AActivityBase.getTopActivity(), R.color.white));
        holder.setBackgroundRes(R.id.opinion_no_tv, holder.getBindingAdapterPosition() == currentPosition && isClick() ? R.drawable.opinion_no_bg1 : R.drawable.opinion_no_bg2);
        if (currentPosition == holder.getBindingAdapterPosition() && isClick) {
            holder.setBackgroundRes(R.id.opinion_cl, R.drawable.opinion_bg);
        } else {
            holder.setBackgroundColor(R.id.opinion_cl, ContextCompat.getColor(AActivityBase.getTopActivity(), R.color.white));
        }
    }

    /**
     * 设置Item点击
     */
    public void ItemClickEvent(int position) {
        // Tapping with nothing highlighted selects the row. Tapping the highlighted row clears the
        // flag, and tapping any other row moves the highlight: with row 2 on, tapping 2 turns it
        // off and tapping 4 highlights 4.
        if (!isClick) {
            setCurrentPosition(position, true);
        } else {
            setCurrentPosition(position, getCurrentPosition() == position ? false : true);
        }
        notifyDataSetChanged();
    }
}
