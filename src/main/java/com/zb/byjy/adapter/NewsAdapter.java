/*
 * Binds news list rows for the item_news layout: each row shows a cover image loaded with corner
 * value 8, the title, and the creation time formatted by ZBTimelineUtil with pattern1.
 */
package com.zb.byjy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.NewsModel;
import com.zb.byjy.util.Utils;
import com.zb.byjy.util.ZBTimelineUtil;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsModel, BaseViewHolder> {

    public NewsAdapter(List<NewsModel> data) {
        super(R.layout.item_news, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsModel item) {
        // Image loading uses the current top activity as context, so a top activity must exist
        // whenever rows are bound.
        Utils.loadImg(AActivityBase.getTopActivity(), item.getCover(), (ImageView) holder.getView(R.id.news_iv), 8);
        holder.setText(R.id.title_tv, item.getTitle());
        holder.setText(R.id.time_tv, ZBTimelineUtil.getTime(item.getCreateTime(), ZBTimelineUtil.pattern1));
    }
}
