/*
 * Binds each CommentModel into an item_comment row showing the avatar, name, content and time
 * formatted with pattern1. On every bind it reads the stored "userInfo" JSON from private storage
 * and parses it into a UserInfoModel. The delete icon is shown, and its tap passed to the host,
 * only when that user id equals the comment's user id.
 */
package com.zb.byjy.adapter;

import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.CommentModel;
import com.zb.byjy.model.UserInfoModel;
import com.zb.byjy.util.Utils;
import com.zb.byjy.util.ZBTimelineUtil;
import com.welraria.common.ZBPrivateFileUtil;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentModel,BaseViewHolder> {

    /**
     * Stored from the constructor. convert never calls it.
     */
    private OnCommentCollectCallback callback;

    public CommentAdapter(List<CommentModel> data,OnCommentCollectCallback callback) {
        super(R.layout.item_comment,data);
        this.callback = callback;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void convert(BaseViewHolder helper, CommentModel item) {

        Utils.loadAvar(AActivityBase.getTopActivity(),item.getAvatar(),(ImageView) helper.getView(R.id.avar_iv));
        helper.setText(R.id.name_tv,item.getTrueName());
        helper.setText(R.id.content_tv,item.getContent());
        helper.setText(R.id.time_tv,ZBTimelineUtil.getTime(item.getCommentTime(),ZBTimelineUtil.pattern1));
        // The stored user info is read and parsed on each row bind. A null parse result leads to
        // the delete icon being hidden.
        UserInfoModel userModel = JSONObject.parseObject(ZBPrivateFileUtil.read(AActivityBase.getTopActivity(), "userInfo"), UserInfoModel.class);

        if (userModel != null){
            // setGone(id, true) makes the view visible, so only the author's own comments show a
            // delete icon. Only those rows register its click.
            if (userModel.getUserId().equals(item.getUserId())){
                helper.setGone(R.id.delete_iv,true);
                helper.addOnClickListener(R.id.delete_iv);
            }else {
                helper.setGone(R.id.delete_iv,false);
            }
        }else {
            helper.setGone(R.id.delete_iv,false);
        }
    }

    /**
     * OnCommentCollectCallback takes an int type. Its meaning is set by whoever implements it.
     */
    public interface OnCommentCollectCallback{
        void onCommentItemCollect(int type);
    }
}
