/*
 * Binds each CommitedAssignmentModel to an item_commited_assignment row showing the submitter's
 * avatar, name, finish time, optional text, attached files and, once assessed, the evaluation. The
 * isAssess flag picks between two exclusive parts: the evaluate button when it is 0, and the
 * eva_ll evaluation block otherwise. Taps on the evaluate button go to the adapter's child-click
 * listener. Taps in the file list open the file through CommonFileUtils.
 */
package com.zb.byjy.adapter.assignment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.adapter.FileAdapter;
import com.zb.byjy.common.CommonFileUtils;
import com.zb.byjy.model.CommitedAssignmentModel;
import com.zb.byjy.util.Utils;
import com.zb.byjy.util.ZBTimelineUtil;
import com.zb.byjy.view.AutoRecyclerView;
import com.welraria.control.ZBClickLimitUtil;

import java.util.List;

public class CommitedAssignmentAdapter extends BaseQuickAdapter<CommitedAssignmentModel, BaseViewHolder> {
    public CommitedAssignmentAdapter(@Nullable List<CommitedAssignmentModel> data) {
        super(R.layout.item_commited_assignment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommitedAssignmentModel item) {
        Utils.loadAvar(AActivityBase.getTopActivity(), item.getAvatar(), (ImageView) helper.getView(R.id.avar_iv));
        helper.setText(R.id.name_tv, TextUtils.isEmpty(item.getUserTrueName()) ? "" : item.getUserTrueName());
        helper.setText(R.id.time_tv, ZBTimelineUtil.getTime(item.getFinishTime(), ZBTimelineUtil.pattern1));

        // The content view is visible only when the content is non-empty. The text is still set,
        // so a recycled row never shows old content.
        helper.setGone(R.id.content_tv, TextUtils.isEmpty(item.getContent()) ? false : true);
        helper.setText(R.id.content_tv, TextUtils.isEmpty(item.getContent())?"":item.getContent());

        AutoRecyclerView file_rv = helper.getView(R.id.file_rv);
        file_rv.setScrollable(false);
        // This is the same nested file list as on assignment rows: a fresh FileAdapter is built on
        // each bind, and the list is hidden when it is null or empty.
        if (item.getFileList() != null && item.getFileList().size() > 0) {
            file_rv.setVisibility(View.VISIBLE);
            file_rv.setLayoutManager(new LinearLayoutManager(AActivityBase.getTopActivity()));
            FileAdapter fileAdapter = new FileAdapter(item.getFileList());
            file_rv.setAdapter(fileAdapter);
            fileAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (ZBClickLimitUtil.isFastClick()){
                        // The listener captures this row's item, so position indexes this row's
                        // own file list at tap time.
                        CommonFileUtils.dealFileModel(item.getFileList().get(position), AActivityBase.getTopActivity());
                    }

                }
            });
        } else {
            file_rv.setVisibility(View.GONE);
        }

        // isAssess 0 shows evaluate_tv and hides eva_ll; any other value does the reverse, e.g. 1
        // hides the button and shows the evaluation block.
        helper.setGone(R.id.evaluate_tv, item.getIsAssess() == 0);
        helper.addOnClickListener(R.id.evaluate_tv);
        helper.setGone(R.id.eva_ll, item.getIsAssess() == 0 ? false : true);

        // Only isAssess == 1 fills the evaluator's avatar, comment, name and time; the comment
        // view hides when the comment is empty.
        if (item.getIsAssess() == 1) {
            Utils.loadAvar(AActivityBase.getTopActivity(), item.getAssessUserAvatar(), (ImageView) helper.getView(R.id.eva_avar_iv));

            helper.setText(R.id.eva_content_tv, TextUtils.isEmpty(item.getComment()) ? "" : item.getComment());
            helper.setGone(R.id.eva_content_tv, TextUtils.isEmpty(item.getComment()) ? false : true);
            helper.setText(R.id.eva_name_tv,item.getAssessUserName());
            helper.setText(R.id.eva_time_tv,ZBTimelineUtil.getTime(item.getAssessTime(), ZBTimelineUtil.pattern1));
            // Levels 1 to 4 map to 优, 良, 中 and 差 (excellent, good, fair, poor), each with a
            // matching background. Any other level leaves eva_status_tv as it was.
            switch (item.getAssessLevel()) {
                case 1:
                    helper.setText(R.id.eva_status_tv, "优");
                    helper.setBackgroundRes(R.id.eva_status_tv, R.drawable.bg_excellent);
                    break;
                case 2:
                    helper.setText(R.id.eva_status_tv, "良");
                    helper.setBackgroundRes(R.id.eva_status_tv, R.drawable.bg_good);
                    break;
                case 3:
                    helper.setText(R.id.eva_status_tv, "中");
                    helper.setBackgroundRes(R.id.eva_status_tv, R.drawable.bg_mid);
                    break;
                case 4:
                    helper.setText(R.id.eva_status_tv, "差");
                    helper.setBackgroundRes(R.id.eva_status_tv, R.drawable.bg_bad);
                    break;
            }
        }

    }
}
