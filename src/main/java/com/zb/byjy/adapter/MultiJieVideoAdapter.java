/*
 * Renders the flattened list that JieVideoAdapter builds. It has two view types: type 0 course
 * header rows and type 1 video rows showing title, row number and duration. A video row's title is
 * coloured blue when its absolute position equals selectPosition, and grey otherwise.
 * JieVideoAdapter sets the selection through setSelectPosition, which rebinds every row so the
 * previous highlight is repainted.
 */
package com.zb.byjy.adapter;

import android.util.Log;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.CourseChildModel;
import com.zb.byjy.model.MultiVideoModel;
import com.zb.byjy.model.VideoModel;

import java.util.List;

public class MultiJieVideoAdapter extends BaseMultiItemQuickAdapter<MultiVideoModel, BaseViewHolder> {

    public MultiJieVideoAdapter(List<MultiVideoModel> data) {
        super(data);
        addItemType(0, R.layout.item_title);
        addItemType(1, R.layout.item_catalog_video);
    }


    /**
     * Null means nothing is selected, and video title colours are then left as the layout or an
     * earlier binding set them.
     */
    public Integer selectPosition = null;

    @Override
    protected void convert(BaseViewHolder helper, MultiVideoModel item) {
        Log.e("---type", "convert: =" + helper.getItemViewType());
        switch (helper.getItemViewType()) {
            case 0:
                // The instanceof guard means a row whose data does not match its view type is left
                // unbound rather than failing on a cast.
                if (item.getData() instanceof CourseChildModel) {
                    helper.setText(R.id.course_name_tv, ((CourseChildModel) item.getData()).getCourseName());
                }
                break;
            case 1:
                if (item.getData() instanceof VideoModel) {
                    helper.setText(R.id.video_title_tv, ((VideoModel) item.getData()).getVideoTitle());
                    // The number is the row's flat position with headers counted, so in [header,
                    // video, video, header, video] the videos show 1, 2 and 4.
                    helper.setText(R.id.no_tv, helper.getBindingAdapterPosition() + "");
                    helper.setText(R.id.duration_tv, ((VideoModel) item.getData()).getVideoDuration());
                    if (selectPosition == null) {
                        return;
                    }
                    // selectPosition is unboxed and compared with the absolute position, the same
                    // flat index JieVideoAdapter stores.
                    helper.setTextColor(R.id.video_title_tv, ContextCompat.getColor(AActivityBase.getTopActivity(),
                            helper.getAbsoluteAdapterPosition() == selectPosition ? R.color.color_0281FF : R.color.color_333));
                }
                break;
            default:
                break;
        }
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full rebind is used so the previously highlighted row is also redrawn in the default
        // colour.
        notifyDataSetChanged();
    }
}
