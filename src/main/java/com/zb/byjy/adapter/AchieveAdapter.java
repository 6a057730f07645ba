/*
 * Fills item_achievement rows with achievement items: a title with a type icon in front, a cover
 * image, the user name and the organisation name. getAddress builds an HTML string whose img src
 * is the icon's resource id. The ImageGetter parses that src back into a drawable when
 * Html.fromHtml renders the title, so the two methods must agree on this format.
 */
package com.zb.byjy.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.AchieveModel;
import com.zb.byjy.util.Utils;

import java.util.List;

public class AchieveAdapter extends BaseQuickAdapter<AchieveModel, BaseViewHolder> {

    public AchieveAdapter(List<AchieveModel> data) {
        super(R.layout.item_achievement, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, AchieveModel item) {
        String title = getAddress(item.getAchieveTitle(), item.getAchieveType());
        holder.setText(R.id.title_tv, Html.fromHtml(title, getImageGetter(), null));
        Utils.loadImg(AActivityBase.getTopActivity(), item.getCoverUrl(), (ImageView) holder.getView(R.id.iv), 4);
        holder.setText(R.id.name_tv, item.getUserName());
        holder.setText(R.id.school_tv, item.getUserOrgName());
    }

    private String getAddress(String adr, String type) {
        int resourceId;
        // Types "2", "3" and "4" choose their own icons, and "1" or any other value uses the paper
        // icon. A null type throws in this string switch.
        switch (type) {
            case "1":
            default:
                resourceId = R.mipmap.paper_icon;
                break;
            case "2":
                resourceId = R.mipmap.video_icon;
                break;
            case "3":
                resourceId = R.mipmap.write_icon;
                break;
            case "4":
                resourceId = R.mipmap.other_icon;
                break;
        }
        String address;
        // htmlEncode escapes the title so that < or & show as text, and String.valueOf turns a
        // null title into "null". For example, type "2" with title "A&B" gives "<img src='<video
        // id>'/>  A&amp;B".
        address = "<img src='" + resourceId + "'/>  " + TextUtils.htmlEncode(String.valueOf(adr));
        return address;
    }

    /**
     * 定义一个图片获取器
     */
    private Html.ImageGetter getImageGetter() {
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // source is the decimal resource id that getAddress wrote, so parseInt restores
                // it.
                int resourceId = Integer.parseInt(source);
                Drawable drawable = MyApp.getInstance().getResources().getDrawable(resourceId);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//必须要加这行不然图片不显示
                return drawable;
            }
        };
    }
}
