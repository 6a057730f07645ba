/*
 * Binds each CollectModel into an item_collect row showing the course details, the collect time
 * and an icon chosen by collect type. Taps on the collect icon are passed on to the host's
 * child-click listener.
 */
package com.zb.byjy.adapter;

import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.CollectModel;
import com.zb.byjy.util.Utils;
import com.zb.byjy.util.ZBTimelineUtil;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<CollectModel, BaseViewHolder> {

    public CollectAdapter(List<CollectModel> data) {
        super(R.layout.item_collect, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void convert(@NonNull BaseViewHolder helper, CollectModel item) {
        // Registers collect_iv so taps on it reach the child-click listener the host sets on this
        // adapter.
        helper.addOnClickListener(R.id.collect_iv);

        // Title, summary and cover are filled when a course is attached and cleared otherwise. The
        // collect time is set regardless.
        if (item.getCourse() != null){
            helper.setText(R.id.title_tv,item.getCourse().getCourseName());
            helper.setText(R.id.content_tv,item.getCourse().getCourseRecommend());
            Utils.loadImg(AActivityBase.getTopActivity(),item.getCourse().getCourseCover(),(ImageView) helper.getView(R.id.cover_iv),4);
        } else {
            helper.setText(R.id.title_tv,"");
            helper.setText(R.id.content_tv,"");
            ((ImageView) helper.getView(R.id.cover_iv)).setImageDrawable(null);
        }
        // The collect time is formatted with pattern1 and prefixed with its label.
        helper.setText(R.id.time_tv,"收藏时间："+ZBTimelineUtil.getTime(item.getCollectTime(),ZBTimelineUtil.pattern1));
        // The numeric collect type is turned into a string so getTypeImg can switch on it. For
        // example, type 2 becomes "2" and selects video_icon.
        helper.setImageResource(R.id.type_iv,getTypeImg(String.valueOf(item.getCollectType())));
    }

    /**
     * Starts from paper_icon, which covers both "1" and any unknown type. Types "2", "3" and "4"
     * select video_icon, write_icon and other_icon respectively.
     */
    private int getTypeImg(String type){
        int src = R.mipmap.paper_icon;
        switch (type){
            case "1":
                break;
            case "2":
                src = R.mipmap.video_icon;
                break;
            case "3":
                src = R.mipmap.write_icon;
                break;
            case "4":
                src = R.mipmap.other_icon;
                break;
        }
        return src;
    }
}
