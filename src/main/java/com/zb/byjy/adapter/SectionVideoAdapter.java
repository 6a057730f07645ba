/*
 * Renders each chapter as a row that holds its own nested list of videos, driven by a
 * SectionCourseVideoAdapter, and tracks which chapter row and which video inside it is selected.
 * The constructor seeds the selected chapter index, the selected video index and the playing
 * VideoModel. Each bind rescans the chapter's videos for that model's id, but only the selected
 * chapter row gets a highlight. A tap in a nested list updates these shared fields and fires the
 * change listener when the chapter differs, then reports the tapped video to the click listener.
 */
package com.zb.byjy.adapter;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.CourseChildModel;
import com.zb.byjy.model.VideoModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.view.AutoRecyclerView;
import com.zb.byjy.view.CustomDividerItemDecoration;

import java.util.List;

public class SectionVideoAdapter extends BaseQuickAdapter<CourseChildModel, BaseViewHolder> {
    public onSectionVideoClickListener mListener;
    /**
     * Video treated as the one playing; each bind compares its id with the chapter's videos, and
     * each tap replaces it.
     */
    private VideoModel mVideoModel;
    /**
     * Adapter position of the one chapter row whose nested list shows the highlight.
     */
    private int currentChildSelectPosition;

    /**
     * Index of the highlighted video within the selected chapter; all rows' click handlers read
     * and write this one field.
     */
    private int currentChildItemSelectPosition;

    public SectionVideoAdapter(List<CourseChildModel> data, VideoModel videoModel, int currentChildSelectPosition, int currentChildItemSelectPosition) {
        super(R.layout.item_section_video, data);
        mVideoModel=videoModel;
        this.currentChildSelectPosition = currentChildSelectPosition;
        this.currentChildItemSelectPosition = currentChildItemSelectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseChildModel item) {
        helper.setText(R.id.title_tv,item.getCourseName());
        AutoRecyclerView sectionVideoRv=helper.getView(R.id.section_video_rv);
        sectionVideoRv.setLayoutManager(new LinearLayoutManager(AActivityBase.getTopActivity()));
        sectionVideoRv.addItemDecoration(new CustomDividerItemDecoration(AActivityBase.getTopActivity(),R.color.color_DDE3E9, AppUtils.dip2px(AActivityBase.getTopActivity(),0)));
        // A new nested adapter is made on every bind, so the highlight has to be applied again
        // below each time a row is rebound.
        SectionCourseVideoAdapter sectionCourseVideoAdapter=new SectionCourseVideoAdapter(item.getVideoList());
        sectionVideoRv.setAdapter(sectionCourseVideoAdapter);

        // On an id match the shared index is overwritten, even when this row is not the selected
        // chapter; with no match the old index stays. For example, if the playing id equals the
        // third video's id, the index becomes 2. mVideoModel must be non-null here.
        if(item.getVideoList()!=null&&item.getVideoList().size()>0){
            List<VideoModel> videoModeList = item.getVideoList();
            for (int index = 0; index < videoModeList.size(); index++) {
                if (mVideoModel.getVideoId().equals(videoModeList.get(index).getVideoId())) {
                    currentChildItemSelectPosition = index;
                    break;
                }
            }
        }
        // Rows other than the selected chapter keep their nested list unhighlighted.
        if (helper.getAbsoluteAdapterPosition()==currentChildSelectPosition){
            sectionCourseVideoAdapter.setSelectedItem(currentChildItemSelectPosition);
        }
        sectionCourseVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("----tag","onItemClick:== "+position);
                // Tap in the already selected chapter: the highlight moves only when a different
                // video was tapped, and the tap is still reported below.
                if (helper.getAbsoluteAdapterPosition()==currentChildSelectPosition){
                    if (position!=currentChildItemSelectPosition){
                        currentChildItemSelectPosition=position;
                        sectionCourseVideoAdapter.setSelectedItem(currentChildItemSelectPosition);
                    }
                }else{
                    // Tap in another chapter: the listener gets the previously selected chapter
                    // position, read before the fields switch over to this row.
                    onSectionVideoChangeListener.onSectionChangeClick(currentChildSelectPosition);
                    currentChildSelectPosition=helper.getAbsoluteAdapterPosition();
                    currentChildItemSelectPosition=position;
                    sectionCourseVideoAdapter.setSelectedItem(currentChildItemSelectPosition);
                }
                // Storing the tapped video lets later rebinds find it again through the id scan
                // above.
                mVideoModel=item.getVideoList().get(position);
                if (mListener!=null){
                    mListener.onSectionVideoClick(position,item.getVideoList().get(position));
                }
            }
        });

    }

    public void setSectionVideoListener(onSectionVideoClickListener listener){
        this.mListener=listener;
    }

    /**
     * Callback for a video tap, given the index inside its chapter and the tapped video.
     */
    public interface onSectionVideoClickListener{
        void onSectionVideoClick(int position,VideoModel videoModel);
    }

    public OnSectionVideoChangeListener onSectionVideoChangeListener;

    public void setSectionVideoListChangeListener(OnSectionVideoChangeListener l){
        onSectionVideoChangeListener=l;
    }

    /**
     * Fired when a tap lands in a chapter other than the selected one; position is the chapter
     * that was selected before the tap.
     */
    public interface OnSectionVideoChangeListener{
        void onSectionChangeClick(int position);
    }
}
