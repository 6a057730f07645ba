/*
 * Binds menu entries with a name and an icon. The icon comes from a string source loaded through
 * Utils.loadImg1 when one is given, and from a local resource id otherwise.
 */
package com.zb.byjy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.TrainMenuModel;
import com.zb.byjy.util.Utils;

import java.util.List;

public class TrainMenuAdapter extends BaseQuickAdapter<TrainMenuModel,BaseViewHolder> {
    public TrainMenuAdapter(List<TrainMenuModel> data) {
        super(R.layout.item_train_menu,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainMenuModel item) {
        helper.setText(R.id.tv,item.getName());
        // A non-empty icon string wins; a null or empty one falls back to getResIcon, which must
        // then be a valid resource id.
        if(!TextUtils.isEmpty(item.getIcon())){
            Utils.loadImg1(AActivityBase.getTopActivity(),item.getIcon(),(ImageView) helper.getView(R.id.iv));
        }else{
            helper.setImageResource(R.id.iv,item.getResIcon());
        }
    }
}
