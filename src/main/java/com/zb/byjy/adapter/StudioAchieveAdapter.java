/*
 * Binds studio achievements into item_achievement with a title, a cover loaded through
 * Utils.loadImg with argument 4, the publisher's name and the group name. The private getAddress
 * builds an HTML fragment that puts an img tag naming an icon resource id in front of a text.
 * getImageGetter turns that id back into a Drawable, so the two only work together when the src
 * holds an integer id.
 */
package com.zb.byjy.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.StudioCommonModel;
import com.zb.byjy.util.Utils;

import java.util.List;

/**
 * 工作室-成果 子页面
 */
public class StudioAchieveAdapter extends BaseQuickAdapter<StudioCommonModel, BaseViewHolder> {

    public StudioAchieveAdapter(List<StudioCommonModel> data) {
        super(R.layout.item_achievement, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudioCommonModel item) {
        // In this version of the library, setGone(id, false) sets the view to GONE, so the name
        // and school lines are collapsed even though their text is still set below.
        helper.setGone(R.id.name_tv, false);
        helper.setGone(R.id.school_tv, false);

        // 名称
        helper.setText(R.id.title_tv, item.getTitle());
        // 封面
        ImageView iv = helper.getView(R.id.iv);
        Utils.loadImg(AActivityBase.getTopActivity(), item.getCover(), iv, 4);

        // 发布人
        helper.setText(R.id.name_tv, item.getTrueName());
        helper.setText(R.id.school_tv, item.getGroupName());

    }

    /**
     * "2" maps to the video icon, "3" to the write icon, "4" to the other icon, and "1" or any
     * other value to the paper icon. For example, type "3" with value "X" gives an img tag whose
     * src is the write icon's id, then two spaces, then "X". A null type throws in the switch.
     */
    private String getAddress(String value, String type) {
        int imgUrl = R.mipmap.paper_icon;
        switch (type) {
            case "2":
                imgUrl = R.mipmap.video_icon;
                break;
            case "3":
                imgUrl = R.mipmap.write_icon;
                break;
            case "4":
                imgUrl = R.mipmap.other_icon;
                break;
            case "1":
            default:
                break;
        }
        return "<img src='" + imgUrl + "'/>  " + value;

    }

    private Html.ImageGetter getImageGetter() {
        // Html.ImageGetter 是用于获取图片详细消息的对象
        Html.ImageGetter imgGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // The source must be a decimal resource id such as getAddress writes; any other
                // text makes Integer.parseInt throw NumberFormatException.
                Drawable drawable = MyApp.getInstance().getResources().getDrawable(Integer.parseInt(source));
                // Bounds are set to the drawable's intrinsic size, because a drawable with empty
                // bounds draws at zero size inside the text.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }
        };
        return imgGetter;
    }
}
