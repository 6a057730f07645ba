/*
 * Provides a generic popup list with a single text row per item. It picks the label by the item's
 * runtime type: org and school models use getOrgName, period, grade and subject models use
 * getDictValue, and group models use getGroupName. The same adapter class therefore serves pickers
 * over different model lists.
 */
package com.zb.byjy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.model.GradeModel;
import com.zb.byjy.model.ListenGroupModel;
import com.zb.byjy.model.ListenOrgModel;
import com.zb.byjy.model.OrgModel;
import com.zb.byjy.model.PeriodModel;
import com.zb.byjy.model.SchoolModel;
import com.zb.byjy.model.SubjectModel;

import java.util.List;

public class ListenPopAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public ListenPopAdapter(List<T> data) {
        super(R.layout.item_listen_pop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Checks run in this order and stop at the first match; an item of any other type gets no
        // setText call, so pop_tv keeps its layout or previously bound text.
        if(item instanceof  OrgModel){
            helper.setText(R.id.pop_tv,((OrgModel) item).getOrgName());
        } else if(item instanceof  SchoolModel){
            helper.setText(R.id.pop_tv,((SchoolModel) item).getOrgName());
        } else if(item instanceof  PeriodModel){
            helper.setText(R.id.pop_tv,((PeriodModel) item).getDictValue());
        }else if(item instanceof  GradeModel){
            helper.setText(R.id.pop_tv,((GradeModel) item).getDictValue());
        }else if(item instanceof  SubjectModel){
            helper.setText(R.id.pop_tv,((SubjectModel) item).getDictValue());
        }else if(item instanceof  ListenOrgModel){
            helper.setText(R.id.pop_tv,((ListenOrgModel) item).getOrgName());
        } else if(item instanceof  ListenGroupModel){
            helper.setText(R.id.pop_tv,((ListenGroupModel) item).getGroupName());
        }

    }
}
