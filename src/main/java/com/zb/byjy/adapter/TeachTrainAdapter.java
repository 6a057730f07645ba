/*
 * Binds teaching and training entries with a title, content, a start–end range, a cover, an online
 * or offline icon and an action label chosen by type, and an end icon chosen by status. mType, set
 * through setType, decides whether the action area can appear at all. Taps on that area reach the
 * host through the adapter's item-child click listener.
 */
package com.zb.byjy.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.common.RoleType;
import com.zb.byjy.model.TeachTrainModel;
import com.zb.byjy.util.Utils;
import com.zb.byjy.util.ZBTimelineUtil;

import java.util.List;

public class TeachTrainAdapter extends BaseQuickAdapter<TeachTrainModel, BaseViewHolder> {
    public TeachTrainAdapter(List<TeachTrainModel> data) {
        super(R.layout.item_teach_train, data);
    }
    /**
     * 0 turns on role-based visibility for the action area and any other value hides it on every
     * row; convert reads it at bind time only, so changing it takes a refresh to show.
     */
    public int mType=0;

    @Override
    protected void convert(BaseViewHolder helper, TeachTrainModel item) {
        helper.setText(R.id.title_tv, item.getTitle());
        helper.setText(R.id.content_tv, item.getContent());
        // Both ends use pattern1 and are joined by a dash after the "起止时间：" label.
        helper.setText(R.id.time_tv, "起止时间："+ZBTimelineUtil.getTime(item.getBeginTime(), ZBTimelineUtil.pattern1)
                +"-"+ZBTimelineUtil.getTime(item.getEndTime(), ZBTimelineUtil.pattern1));
        Utils.loadImg(AActivityBase.getTopActivity(),item.getCoverUrl(),(ImageView) helper.getView(R.id.cover_iv), 4);
        helper.setBackgroundColor(R.id.train_cl, ContextCompat.getColor(AActivityBase.getTopActivity(), R.color.white));
        // Type 2 gets the offline icon and every other type the online icon.
        helper.setImageResource(R.id.status_iv, (item.getType()==2?R.mipmap.listening_offline_icon:R.mipmap.listening_online_icon));
        // Type 0 shows "去完成", type 2 shows "签到/签退", and type 1 or any unlisted type shows "去培训".
        if (item.getType()==0) {
            helper.setText(R.id.listening_tv, "去完成");
        } else if (item.getType()==1) {
            helper.setText(R.id.listening_tv, "去培训");
        } else if (item.getType()==2) {
            helper.setText(R.id.listening_tv, "签到/签退");
        } else {
            helper.setText(R.id.listening_tv, "去培训");
        }
        helper.setGone(R.id.end_ll, false);
        // Status 0 picks train_end_icon and any other status live_end_icon, although end_ll itself
        // was just hidden.
        helper.setImageResource(R.id.end_iv,item.getStatus()== 0?R.mipmap.train_end_icon:R.mipmap.live_end_icon);

        if (mType==0){
            // The second argument means visible: the area shows only when roleType is empty or
            // contains the join role from RoleType.
            helper.setGone(R.id.listening_ll,TextUtils.isEmpty(item.getRoleType())||item.getRoleType().contains(RoleType.INSTANCE.getROLE_TYPE_JOIN()));
        }else{
            helper.setGone(R.id.listening_ll,false);
        }
        // Registers listening_ll so that taps on it go to the adapter's item-child click listener
        // with this row's position.
        helper.addOnClickListener(R.id.listening_ll);
    }

    public void setType(int type) {
        mType=type;
    }
}
