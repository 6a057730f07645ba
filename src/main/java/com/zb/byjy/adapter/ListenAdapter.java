/*
 * Binds listening records: optional text content plus a non-scrolling four-column grid of images
 * built by ListenImgAdapter. Tapping an image opens a full-screen viewer over the record's whole
 * image list, starting at the tapped image.
 */
package com.zb.byjy.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.king.image.imageviewer.ImageViewer;
import com.king.image.imageviewer.loader.GlideImageLoader;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.ListenModel;
import com.zb.byjy.view.AutoRecyclerView;
import com.welraria.control.ZBClickLimitUtil;

import java.util.List;

public class ListenAdapter extends BaseQuickAdapter<ListenModel, BaseViewHolder> {

    public ListenAdapter(List<ListenModel> list) {
        super(R.layout.item_listen, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenModel item) {
        // The content view is visible only when the content is non-empty.
        helper.setGone(R.id.content_tv, !TextUtils.isEmpty(item.getContent()));
        helper.setText(R.id.content_tv, item.getContent());

        AutoRecyclerView autoRecyclerView = helper.getView(R.id.img_rv);
        // Scrolling is turned off so the image grid sits inside the outer list instead of
        // scrolling on its own.
        autoRecyclerView.setScrollable(false);
        // The grid's visibility is decided from the raw imgs string, while its data comes from
        // getImgList.
        autoRecyclerView.setVisibility(TextUtils.isEmpty(item.getImgs()) ? View.GONE : View.VISIBLE);
        autoRecyclerView.setLayoutManager(new GridLayoutManager(AActivityBase.getTopActivity(), 4));
        ListenImgAdapter listenImgAdapter = new ListenImgAdapter(item.getImgList());
        autoRecyclerView.setAdapter(listenImgAdapter);
        listenImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The viewer opens only on clicks where ZBClickLimitUtil.isFastClick() returns
                // true.
                if (ZBClickLimitUtil.isFastClick()) {
                    // The viewer starts from the tapped position with a page indicator, loads
                    // images through Glide and launches from the tapped view on the top activity.
                    ImageViewer.load(item.getImgList())
                            .selection(position)
                            .indicator(true)
                            .imageLoader(new GlideImageLoader())
                            .orientation(1)
                            .start(AActivityBase.getTopActivity(), view);
                }
            }
        });
    }
}
