/*
 * Sends collect requests through BusinessUtil.getObject: one posts a relation id with collectType
 * fixed to "1" and reports only success, the other fetches the list and binds each element to
 * CollectModel. On failure the server message is toasted on the top activity's UI thread, so both
 * can run off the UI thread; with no top activity the failure is silent.
 */
package com.zb.byjy.manager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.CollectModel;
import com.welraria.httpclient.ZBParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class CollectManager {

    /**
     * 取消或收藏，存在收藏记录则取消
     */
    public static boolean collectAddOrCancel(String relationId) {
        ZBParams zbParams = new ZBParams();
        zbParams.addBodyParam("collectType", "1");
        zbParams.addBodyParam("relationId", relationId);
        // The JSONObject result is never read; only isSuccess decides the returned boolean.
        var resultObject = BusinessUtil.getObject(BusinessType.collectAddOrCancel, zbParams, JSONObject.class);
        if (resultObject.isSuccess()) {
            return true;
        } else if (AActivityBase.getTopActivity() != null) {
            AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AActivityBase.showToast(resultObject.getMessage());
                }
            });
        }
        return false;
    }


    /**
     * 收藏列表
     */
    public static List<CollectModel> collectList() {
        var resultObject = BusinessUtil.getObject(BusinessType.collectList, null, JSONArray.class);
        if (resultObject.isSuccess()) {
            // A null parse is replaced by an empty list, so callers get a list on both paths and
            // cannot tell a failed request from an empty collection.
            return Optional.ofNullable(JSONArray.parseArray(resultObject.getResult().toJSONString(), CollectModel.class)).orElse(new ArrayList<>());
        } else {
            if (AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }
            return new ArrayList<>();
        }
    }

}
