/*
 * Shows each sign record as one line: a label picked by sign type, then the begin and end times
 * formatted by ZBTimelineUtil.getTimeHM and joined by a dash.
 */
package com.zb.byjy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.model.SignModel;
import com.zb.byjy.util.ZBTimelineUtil;

import java.util.List;

public class SignAdapter extends BaseQuickAdapter<SignModel, BaseViewHolder> {
    public SignAdapter(List<SignModel> data) {
        super(R.layout.item_sign, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignModel item) {

        // Sign types 1 and 3 get the sign-in label and any other type the sign-out label; type 2,
        // for example, shows "签退时间:" followed by begin-end.
        helper.setText(R.id.sign_time_tv,
                (item.getSignType()==1||item.getSignType()==3?"签到时间:":"签退时间:")
        +ZBTimelineUtil.getTimeHM(item.getBeginTime())+"-"+ZBTimelineUtil.getTimeHM(item.getEndTime()));

    }
}
