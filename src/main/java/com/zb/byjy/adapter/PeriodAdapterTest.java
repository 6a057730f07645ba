/*
 * Renders test names as tabs, where one tab at a time can be toggled on or off by tapping it. Each
 * bind attaches a click listener that updates currentPosition and the click flag, then redraws all
 * tabs. convert highlights a tab only when it sits at currentPosition and the flag is set.
 */
package com.zb.byjy.adapter;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.TestModel;

import java.util.List;

/**
 * 描述:    选择课程titleAdapter
 **/
public class PeriodAdapterTest extends BaseQuickAdapter<TestModel, BaseViewHolder> {

    private boolean firstLoad = true;
    private boolean isClick;
    /**
     * Defaults to 0, but nothing is highlighted until the first tap sets the click flag.
     */
    private Integer currentPosition = 0;

    public PeriodAdapterTest(List<TestModel> data) {
        super(R.layout.item_select, data);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setCurrentPosition(int position, boolean isClick) {
        currentPosition = position;
        this.isClick = isClick;
    }

    @Override
    protected void convert(BaseViewHolder holder, TestModel item) {
        holder.setText(R.id.tv, item.getName());
        // The listener is set again on every bind and replaces the old one, so a recycled view
        // acts for the row it now shows.
        ItemClickEvent(holder);
        if (currentPosition == holder.getBindingAdapterPosition() && isClick()) {
            holder.setBackgroundRes(R.id.tv, R.drawable.course_bg);
            holder.setTextColor(R.id.tv, ContextCompat.getColor(AActivityBase.getTopActivity(), R.color.color_0281FF));
        } else {
            holder.setBackgroundColor(R.id.tv, ContextCompat.getColor(AActivityBase.getTopActivity(), R.color.transparent));
            holder.setTextColor(R.id.tv, ContextCompat.getColor(AActivityBase.getTopActivity(), R.color.color_333));
        }
    }

    /**
     * 设置Item点击：点击已选中项取消选中，否则选中该项
     */
    private void ItemClickEvent(RecyclerView.ViewHolder holder) {
        holder.itemView.setOnClickListener(v -> {
            if (!isClick) {
                setCurrentPosition(holder.getBindingAdapterPosition(), true);
            } else {
                // The position is read at tap time. Tapping the highlighted tab clears the flag,
                // and tapping another tab moves the highlight: with tab 1 on, tapping 1 turns it
                // off and tapping 3 selects 3.
                setCurrentPosition(holder.getBindingAdapterPosition(), getCurrentPosition() == holder.getBindingAdapterPosition() ? false : true);
            }
            notifyDataSetChanged();
        });
    }
}
