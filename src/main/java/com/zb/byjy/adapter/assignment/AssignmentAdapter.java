/*
 * Binds each HomeworkModel to an item_assignment row: title, formatted publish and deadline times,
 * content, a finish status and a nested list of attached files. The stored role string decides
 * whether the status label is shown. Taps on the delete area go to the adapter's child-click
 * listener. Each bind builds a fresh FileAdapter over the item's file list, and its clicks open
 * the tapped file through CommonFileUtils.
 */
package com.zb.byjy.adapter.assignment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.adapter.FileAdapter;
import com.zb.byjy.common.CommonFileUtils;
import com.zb.byjy.common.RoleType;
import com.zb.byjy.model.FileModel;
import com.zb.byjy.model.HomeworkModel;
import com.zb.byjy.util.ZBTimelineUtil;
import com.zb.byjy.view.AutoRecyclerView;
import com.welraria.control.ZBClickLimitUtil;

import java.util.List;

public class AssignmentAdapter extends BaseQuickAdapter<HomeworkModel, BaseViewHolder> {

    /**
     * Role string from the constructor; it must be non-null because convert calls contains on it
     * for every row.
     */
    private String mRoleType;

    public AssignmentAdapter(@Nullable List<HomeworkModel> data, String roleType) {
        super(R.layout.item_assignment, data);
        mRoleType = roleType;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeworkModel item) {
        // A null or empty title or content falls back to "无" (none), so the field is never blank.
        helper.setText(R.id.title_tv, TextUtils.isEmpty(item.getTitle()) ? "无" : item.getTitle());
        helper.setText(R.id.publish_time_tv, "发布时间:" + ZBTimelineUtil.getTime(item.getCreateTime(), ZBTimelineUtil.pattern1));

        helper.setText(R.id.deadline_time_tv, "截止时间" + ZBTimelineUtil.getTime(item.getEndTime(), ZBTimelineUtil.pattern1));
        helper.setText(R.id.content_tv, TextUtils.isEmpty(item.getContent()) ? "无" : item.getContent());

        // Substring test: any role string containing the join role shows the status. In this
        // library, setGone(id, true) makes the view visible and false hides it.
        if (mRoleType.contains(RoleType.INSTANCE.getROLE_TYPE_JOIN())) {
            helper.setGone(R.id.status_tv, true);
            helper.setText(R.id.status_tv, item.getIsFinish() == 0 ? "未完成" : "已完成");
            helper.setTextColor(R.id.status_tv, ContextCompat.getColor(AActivityBase.getTopActivity(), item.getIsFinish() == 0 ? R.color.color_E05622 : R.color.color_1CA04D));
        } else {
            helper.setGone(R.id.status_tv, false);
        }

        // Registers delete_fl so that taps on it reach the item-child click listener set on this
        // adapter.
        helper.addOnClickListener(R.id.delete_fl);

        // Text and color are applied to every row whatever the role; for other roles the view
        // stays gone, so only join roles see them.
        helper.setText(R.id.status_tv, item.getIsFinish() == 0 ? "未完成" : "已完成");
        helper.setTextColor(R.id.status_tv, ContextCompat.getColor(AActivityBase.getTopActivity(), item.getIsFinish() == 0 ? R.color.color_E05622 : R.color.color_1CA04D));

        AutoRecyclerView file_rv = helper.getView(R.id.file_rv);
        file_rv.setScrollable(false);
        // A null or empty file list hides file_rv, so a recycled row never keeps the previous
        // item's files.
        if (item.getFileList() != null && item.getFileList().size() > 0) {
            file_rv.setVisibility(View.VISIBLE);
            List<FileModel> fileModels = item.getFileList();
            FileAdapter fileAdapter = new FileAdapter(fileModels);
            file_rv.setLayoutManager(new LinearLayoutManager(AActivityBase.getTopActivity()));
            file_rv.setAdapter(fileAdapter);
            fileAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The file opens only when isFastClick returns true; position indexes the same
                    // fileModels list the FileAdapter shows.
                    if (ZBClickLimitUtil.isFastClick()){
                        CommonFileUtils.dealFileModel(fileModels.get(position), AActivityBase.getTopActivity());
                    }

                }
            });
        } else {
            file_rv.setVisibility(View.GONE);
        }
    }
}
