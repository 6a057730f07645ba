/*
 * Binds news rows, each showing a cover image loaded into news_iv through Utils.loadImg, a title,
 * and a createTime formatted with ZBTimelineUtil.pattern1.
 */
package com.zb.byjy.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.StudioCommonModel;
import com.zb.byjy.util.Utils;
import com.zb.byjy.util.ZBTimelineUtil;

import java.util.List;

/**
 * 新闻列表适配器
 */
public class ReportAdapter extends BaseQuickAdapter<StudioCommonModel, BaseViewHolder> {

    /**
     * Each row inflates item_news.
     */
    public ReportAdapter(List<StudioCommonModel> data) {
        super(R.layout.item_news, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StudioCommonModel item) {
        Utils.loadImg(AActivityBase.getTopActivity(), item.getCover(), helper.getView(R.id.news_iv), 4);

        helper.setText(R.id.title_tv, item.getTitle());
        helper.setText(R.id.time_tv, ZBTimelineUtil.getTime(item.getCreateTime(), ZBTimelineUtil.pattern1));

    }

}
