/*
 * Fetches the user's growth data: a certificate list, three summaries under separate
 * BusinessTypes, and a detail list for a time range. Each call sends ZBParams to
 * BusinessUtil.getObject and parses the result into CertModel, GrowTrainModel or GrowDetailModel.
 * Failures toast the server message on the top activity's UI thread and return an empty list or
 * null.
 */
package com.zb.byjy.manager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.CertModel;
import com.zb.byjy.model.grow.GrowDetailModel;
import com.zb.byjy.model.grow.GrowTrainModel;
import com.welraria.httpclient.ZBParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class GrowManager {
   /**
    * 我的证书列表
    */
    public static List<CertModel> userCerts() {
        // An empty ZBParams is passed rather than null, unlike the no-argument calls in the other
        // managers.
        ZBParams params = new ZBParams();
        var resultObject = BusinessUtil.getObject(BusinessType.userCerts, params, JSONArray.class);
        if (resultObject.isSuccess()) {
            // A null parse becomes an empty list, so both paths return a list and an empty one may
            // also mean failure.
            return Optional.ofNullable(JSONArray.parseArray(resultObject.getResult().toJSONString(),CertModel.class)).orElse(new ArrayList<>());
        } else if (AActivityBase.getTopActivity() != null) {
            AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AActivityBase.showToast(resultObject.getMessage());
                }
            });
        }
        return new ArrayList<>();
    }

    /**
     * 我的成长-研修
     */
    public static GrowTrainModel developTrain() {
        ZBParams params = new ZBParams();
        var resultObject = BusinessUtil.getObject(BusinessType.developTrain, params, JSONObject.class);
        if (resultObject.isSuccess()) {
            // developTrain, developStudy and developActivity differ only in BusinessType and all
            // bind their result to GrowTrainModel.
            return JSONObject.parseObject(resultObject.getResult().toJSONString(), GrowTrainModel.class);
        } else if (AActivityBase.getTopActivity() != null) {
            // Posting through runOnUiThread lets these methods run on a worker thread; the null
            // return does not wait for the toast.
            AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AActivityBase.showToast(resultObject.getMessage());
                }
            });
        }
        // null on failure; callers of the three summary methods must check for it.
        return null;
    }

    /**
     * 我的成长-自学
     */
    public static GrowTrainModel developStudy() {
        ZBParams params = new ZBParams();
        var resultObject = BusinessUtil.getObject(BusinessType.developStudy, params, JSONObject.class);
        if (resultObject.isSuccess()) {
            return JSONObject.parseObject(resultObject.getResult().toJSONString(), GrowTrainModel.class);
        } else if (AActivityBase.getTopActivity() != null) {
            AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AActivityBase.showToast(resultObject.getMessage());
                }
            });
        }
        return null;
    }

    /**
     * 我的成长-活动
     */
    public static GrowTrainModel developActivity() {
        ZBParams params = new ZBParams();
        var resultObject = BusinessUtil.getObject(BusinessType.developActivity, params, JSONObject.class);
        if (resultObject.isSuccess()) {
            return JSONObject.parseObject(resultObject.getResult().toJSONString(), GrowTrainModel.class);
        } else if (AActivityBase.getTopActivity() != null) {
            AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AActivityBase.showToast(resultObject.getMessage());
                }
            });
        }
        return null;
    }
    /**
     * 查询成长详情
     */
    public static List<GrowDetailModel> developDetail(long  beginTime,long  endTime){
        ZBParams params = new ZBParams();
        // The long times become decimal strings by concatenation, e.g. 1000L becomes "1000"; no
        // check that beginTime precedes endTime is made here.
        params.addUrlParam("beginTime", beginTime + "");
        params.addUrlParam("endTime", endTime + "");
        var resultObject = BusinessUtil.getObject(BusinessType.developDetail, params, JSONArray.class);
        if (resultObject.isSuccess()) {
            // The result array is bound element by element to GrowDetailModel; a null parse falls
            // back to an empty list.
            return Optional.ofNullable(JSONArray.parseArray(resultObject.getResult().toJSONString(),  GrowDetailModel.class)).orElse(new ArrayList<>());
        } else if (AActivityBase.getTopActivity() != null) {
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
