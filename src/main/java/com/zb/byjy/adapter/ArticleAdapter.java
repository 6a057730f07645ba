/*
 * Binds each StudioCommonModel into an item_article row showing its title, author name and
 * creation time formatted with pattern5.
 */
package com.zb.byjy.adapter;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.model.StudioCommonModel;
import com.zb.byjy.util.ZBTimelineUtil;

import java.util.List;

public class ArticleAdapter extends BaseQuickAdapter<StudioCommonModel, BaseViewHolder> {
    public ArticleAdapter(List<StudioCommonModel> data) {
        super(R.layout.item_article, data);
    }

    /**
     * RequiresApi only informs lint that convert needs API 26. It adds no runtime check.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void convert(@NonNull BaseViewHolder helper, StudioCommonModel item) {
        helper.setText(R.id.title_tv,item.getTitle());
        helper.setText(R.id.name_tv,item.getTrueName());

        helper.setText(R.id.date_tv,ZBTimelineUtil.getTime(item.getCreateTime(),ZBTimelineUtil.pattern5));
    }
}
