/*
 * Fills item_achieve_list rows with achievement items: a cover image, a title led by an icon for
 * the achievement type, the user name and the organisation name. getAddress writes the icon's
 * resource id into an HTML img tag before the escaped title. The ImageGetter passed to
 * Html.fromHtml reads that id back and returns the drawable, so both methods depend on the src
 * holding a plain integer id.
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

public class AchieveListAdapter extends BaseQuickAdapter<AchieveModel, BaseViewHolder> {
    public AchieveListAdapter(List<AchieveModel> data) {
        super(R.layout.item_achieve_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AchieveModel item) {
        Utils.loadImg(AActivityBase.getTopActivity(), item.getCoverUrl(), (ImageView) holder.getView(R.id.cover_iv), 4);
        String title = getAddress(item.getAchieveTitle(), item.getAchieveType());
        holder.setText(R.id.title_tv, Html.fromHtml(title, getImageGetter(), null));
        holder.setText(R.id.name_tv, item.getUserName());
        holder.setText(R.id.school_tv, item.getUserOrgName());
    }


    private String getAddress(String adr, String type) {
        int resourceId;
        // Type "1", any unlisted value and the default all use paper_icon, while "2", "3" and "4"
        // use their own icons. A null type throws.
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
        // The title is escaped so that markup in it displays literally, and a null title renders
        // as "null". Two spaces separate the icon from the text.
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
                // Restores the integer id written into the src attribute by getAddress.
                int resourceId = Integer.parseInt(source);
                Drawable drawable = MyApp.getInstance().getResources().getDrawable(resourceId);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//必须要加这行不然图片不显示
                return drawable;
            }
        };
    }
}
