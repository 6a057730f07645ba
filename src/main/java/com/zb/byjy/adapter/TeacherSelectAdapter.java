/*
 * Single-select list of evaluation users, each row showing the name, the organisation and an
 * avatar. Once selectItem has stored a position, the matching row gets the selected background and
 * check icon and every other row the plain background.
 */
package com.zb.byjy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.model.EvaluationUserModel;
import com.zb.byjy.util.Utils;

import java.util.List;

public class TeacherSelectAdapter extends BaseQuickAdapter<EvaluationUserModel, BaseViewHolder> {

    /**
     * Null until selectItem is called; while it is null no row's selection styling is touched.
     */
    private Integer mSelectPosition;

    public TeacherSelectAdapter(List<EvaluationUserModel> data) {
        super(R.layout.item_admin_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationUserModel item) {
        helper.setText(R.id.admin_name_tv,item.getTrueName());
        helper.setVisible(R.id.admin_phone_tv,true);
        helper.setText(R.id.admin_phone_tv,item.getOrgName());

        ImageView imageView=helper.getView(R.id.admin_iv);
        Utils.loadAvar(MyApp.getInstance(), item.getAvatar(),imageView);

        // With no selection yet, convert stops here and leaves the background and check icon as
        // they are.
        if (mSelectPosition==null){
            return;
        }
        // mSelectPosition is unboxed to compare with the row's absolute position.
        helper.setBackgroundRes(R.id.admin_select_ll,helper.getAbsoluteAdapterPosition()==mSelectPosition?R.drawable.shape_edit_select:R.drawable.shape_edit);
        helper.setVisible(R.id.select_iv,helper.getAbsoluteAdapterPosition()==mSelectPosition);

    }

    /**
     * Only stores the position; the caller has to refresh the adapter before rows restyle.
     */
    public void selectItem(int position) {
        mSelectPosition=position;
    }
}
