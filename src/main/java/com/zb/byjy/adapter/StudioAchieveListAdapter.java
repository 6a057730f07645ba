/*
 * Binds studio achievements into item_achieve_list with a cover loaded through Utils.loadImg with
 * argument 4, plus the title, the teacher's name and the group name. getAddress and getImageGetter
 * form a pair: the first puts an img tag holding an icon resource id before a text, and the second
 * parses that id back into a sized Drawable.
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
 * 工作室-成果
 */
public class StudioAchieveListAdapter extends BaseQuickAdapter<StudioCommonModel, BaseViewHolder> {

    public StudioAchieveListAdapter(List<StudioCommonModel> data) {
        super(R.layout.item_achieve_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudioCommonModel item) {

        // 成果图片
        ImageView avatarIv = helper.getView(R.id.cover_iv);
        Utils.loadImg(AActivityBase.getTopActivity(), item.getCover(), avatarIv, 4);
        // 标题
        helper.setText(R.id.title_tv, item.getTitle());
        // 老师
        helper.setText(R.id.name_tv, item.getTrueName());
        // The school_tv view shows the group name, not a school field.
        helper.setText(R.id.school_tv, item.getGroupName());

    }

    /**
     * Type "2" picks the video icon, "3" the write icon, "4" the other icon, and "1", unknown
     * values and the default all keep the paper icon. The result is the img tag, two spaces, then
     * the value text.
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
                // Integer.parseInt expects the numeric id written into src by getAddress; a
                // non-numeric source throws.
                Drawable drawable = MyApp.getInstance().getResources().getDrawable(Integer.parseInt(source));
                // Without bounds the drawable would be laid out at zero size, so its own intrinsic
                // width and height are used.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }
        };
        return imgGetter;
    }
}
