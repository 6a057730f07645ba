/*
 * Each outer row is one section. Its children are flattened into one list of MultiVideoModel rows:
 * for each child, a type 0 header holding the child, then a type 1 row for each of its videos.
 * That list is shown by a nested MultiJieVideoAdapter. For example, child A with two videos and
 * child B with one video gives [header A, A1, A2, header B, B1]. Two fields, shared by the click
 * handlers of every section, record the selected section's outer position and the selected flat
 * row inside it. Moving the selection to another section first reports the old section position
 * through OnSectionVideoChangeListener, then reports the clicked video through
 * onMultiVideoClickListener.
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
import com.zb.byjy.model.MultiVideoModel;
import com.zb.byjy.model.VideoModel;
import com.zb.byjy.view.AutoRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class JieVideoAdapter extends BaseQuickAdapter<CourseChildModel, BaseViewHolder> {

    private int mVideoPosition = 0;

    // 控制每次点击不同课程标题的逻辑
    private int currentChildSelectPosition;
    /**
     * The first field holds the outer adapter position of the section that owns the selected
     * video. This one holds that video's flat index in the section's nested list, with header rows
     * counted, so in the example above B1 is 4.
     */
    private int currentChildItemSelectPosition;

    /**
     * Receives the flat nested-list index of the clicked video row and the VideoModel stored at
     * that index.
     */
    public interface onMultiVideoClickListener {
        void onMultiVideoClick(int i, VideoModel videoModel);
    }

    /**
     * Receives the outer adapter position of the section that held the selection before the click,
     * so the caller can refresh that row.
     */
    public interface OnSectionVideoChangeListener {
        void onSectionChangeClick(int sectionPosition);
    }

    public onMultiVideoClickListener mListener;
    public OnSectionVideoChangeListener onSectionVideoChangeListener;

    /**
     * The two positions seed the highlight: selectPosition is an outer row position and
     * selectItemPosition a flat nested index with headers included.
     */
    public JieVideoAdapter(List<CourseChildModel> data, int selectPosition, int selectItemPosition) {
        super(R.layout.item_section_video, data);
        this.currentChildSelectPosition = selectPosition;
        this.currentChildItemSelectPosition = selectItemPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseChildModel item) {
        helper.setText(R.id.title_tv, item.getCourseName());
        AutoRecyclerView recyclerView = helper.getView(R.id.section_video_rv);
        // A new layout manager, row list and nested adapter are built each time a section is
        // bound, so nested state lives only as long as that binding.
        recyclerView.setLayoutManager(new LinearLayoutManager(AActivityBase.getTopActivity()));
        List<MultiVideoModel> dataList = new ArrayList<>();
        if (item.getChildrenList() != null) {
            for (int i = 0; i < item.getChildrenList().size(); i++) {
                CourseChildModel courseChildModel = item.getChildrenList().get(i);
                dataList.add(new MultiVideoModel(0, courseChildModel));
                // Only the children list is null-checked, so each child is expected to carry a
                // non-null video list.
                for (int j = 0; j < courseChildModel.getVideoList().size(); j++) {
                    dataList.add(new MultiVideoModel(1, courseChildModel.getVideoList().get(j)));
                }
            }
        }
        MultiJieVideoAdapter multiJieVideoAdapter = new MultiJieVideoAdapter(dataList);
        recyclerView.setAdapter(multiJieVideoAdapter);
        // 选中当前组中记录的视频（记录的位置已包含组标题）
        if (helper.getAbsoluteAdapterPosition() == currentChildSelectPosition) {
            List<MultiVideoModel> list = dataList
                    .stream()
                    .filter(model -> model.getType() == 0)
                    .collect(Collectors.toList());
            // The stored index is already a flat row index, headers included, so it is used as is.
            multiJieVideoAdapter.setSelectPosition(currentChildItemSelectPosition);
            multiJieVideoAdapter.notifyDataSetChanged();
        }

        multiJieVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only video rows (type 1) react; clicks on course header rows are ignored.
                if (adapter.getItemViewType(position) == 1) {
                    if (helper.getAbsoluteAdapterPosition() == currentChildSelectPosition) {
                        // 点击同一组的不同课程
                        if (position != currentChildItemSelectPosition) {
                            currentChildItemSelectPosition = position;
                            multiJieVideoAdapter.setSelectPosition(currentChildItemSelectPosition);
                        }
                    } else {
                        // 点击不同组的课程
                        // 1、将上一次选中显示的状态去除
                        onSectionVideoChangeListener.onSectionChangeClick(currentChildSelectPosition);
                        // 2、记录本次选中的位置
                        currentChildSelectPosition = helper.getAbsoluteAdapterPosition();
                        // 3、记录本次同一组中某一课程的位置
                        currentChildItemSelectPosition = position;
                        multiJieVideoAdapter.setSelectPosition(currentChildItemSelectPosition);
                    }

                    Log.e("----11", "onItemClick: =" + position);
                    if (mListener != null) {
                        // The position indexes the same dataList the nested adapter shows, and the
                        // type check above guarantees that entry wraps a VideoModel.
                        mListener.onMultiVideoClick(position, (VideoModel) dataList.get(position).getData());
                    }
                }
            }
        });

    }

    public void setMultiVideoListener(onMultiVideoClickListener mListener) {
        this.mListener = mListener;
    }

    public void setSectionVideoListChangeListener(OnSectionVideoChangeListener sectionVideoChangeListener) {
        this.onSectionVideoChangeListener = sectionVideoChangeListener;
    }
}
