/*
 * Groups the studio business calls: group lists for three business types, careOrCancel on one
 * group, and one group's detail. Each method calls BusinessUtil.getObject with a BusinessType and
 * turns a successful fastjson result into GroupModel or GroupDetailModel via a JSON text round
 * trip. On failure it shows the message as a toast on the top activity and returns an empty list,
 * false or null. Nothing is cached, so every call goes back to getObject.
 */
package com.zb.byjy.manager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.GroupDetailModel;
import com.zb.byjy.model.GroupModel;
import com.welraria.httpclient.ZBParams;
import com.welraria.httpclient.ZBResultObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class StudioManager {

    /**
     * Lists groups for listHeadmasterGroup. An empty list comes back on failure, or when
     * parseArray yields null via the Optional fallback.
     */
    public static List<GroupModel> listHeadmasterGroup(){
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.listHeadmasterGroup, null, JSONArray.class);
        if(resultObject.isSuccess()){
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray) resultObject.getResult()).toJSONString(), GroupModel.class)).orElse(new ArrayList<>());
        }else{
            if(AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread((new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                }));
            }
            return new ArrayList<>();
        }
    }

    /**
     * Same handling as listHeadmasterGroup, but for the listTeacherGroup business type.
     */
    public static List<GroupModel> listTeacherGroup(){
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.listTeacherGroup, null, JSONArray.class);
        if(resultObject.isSuccess()){
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray) resultObject.getResult()).toJSONString(), GroupModel.class)).orElse(new ArrayList<>());
        }else{
            if(AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread((new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                }));
            }
            return new ArrayList<>();
        }
    }

    /**
     * Sends groupId as a URL parameter to careOrCancel. The result only reports whether the call
     * succeeded; the Boolean payload is not read, so it does not say which state the group ended
     * up in.
     */
    public static boolean careOrCancel(String groupId){
        ZBParams params = new ZBParams();
        params.addUrlParam("groupId", groupId);
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.careOrCancel, params, Boolean.class);
        if(resultObject.isSuccess()){
            return true;
        }else{
            if(AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread((new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                }));
            }
            return false;
        }
    }

    /**
     * Loads one group's detail by groupId. It returns null on failure, so callers must check for
     * null before use.
     */
    public static GroupDetailModel infoStudio(String groupId){
        ZBParams params = new ZBParams();
        params.addUrlParam("groupId", groupId);
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.infoStudio, params, JSONObject.class);
        if(resultObject.isSuccess()){
            // Turns the generic JSONObject into a typed GroupDetailModel by writing it to JSON
            // text and parsing it again.
            return JSONObject.parseObject(((JSONObject) resultObject.getResult()).toJSONString(), GroupDetailModel.class);
        }else{
            if(AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread((new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                }));
            }
            return null;
        }
    }
    /**
     * Lists groups for the userCare business type as GroupModel objects, falling back to an empty
     * list like the other list methods.
     */
    public static List<GroupModel> userCare(){
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.userCare, null, JSONArray.class);
        if(resultObject.isSuccess()){
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray) resultObject.getResult()).toJSONString(), GroupModel.class)).orElse(new ArrayList<>());
        }else{
            if(AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread((new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                }));
            }
            return new ArrayList<>();
        }
    }
}
