/*
 * Wraps a set of business calls for news, banners, messages, courses, groups and achievements as
 * static methods that all follow one pattern. A method fills a ZBParams with URL parameters when
 * it needs any and asks BusinessUtil.getObject for the matching BusinessType and expected result
 * class. On success it turns the fastjson JSONArray or JSONObject into model objects by writing it
 * back to JSON text and parsing that text again. On failure it posts the result's message as a
 * toast on the top activity, if one exists, and returns a neutral value: an empty list, false, 0
 * or null. No state is kept between calls, so they can be made in any order.
 */
package com.zb.byjy.manager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.AchieveModel;
import com.zb.byjy.model.BannerModel;
import com.zb.byjy.model.CourseDetailModel;
import com.zb.byjy.model.GroupModel;
import com.zb.byjy.model.MessageModel;
import com.zb.byjy.model.NewsModel;
import com.welraria.httpclient.ZBParams;
import com.welraria.httpclient.ZBResultObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class NewsManager {

    /**
     * Fetches the unfiltered news list, sending an empty ZBParams. Returns an empty list both on
     * failure and when parsing yields null.
     */
    public static List<NewsModel> newsList(){
        ZBParams params = new ZBParams();
        // JSONArray.class is the type the success branch casts getResult() to, so the two must
        // stay in step.
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.newsList, params, JSONArray.class);
        if(resultObject.isSuccess()){
            // The JSONArray is written back to JSON text and parsed again into NewsModel
            // instances. Optional.ofNullable catches a null from parseArray and puts a new
            // ArrayList in its place.
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray) resultObject.getResult()).toJSONString(), NewsModel.class)).orElse(new ArrayList<>());
        }else{
            // The toast needs an activity to run on. With none on top, the error message is
            // dropped and only the empty list signals the failure.
            if(AActivityBase.getTopActivity() != null) {
                // runOnUiThread hands the toast to the UI thread, so it can be shown even when
                // this method is called from a background thread.
                AActivityBase.getTopActivity().runOnUiThread((new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                }));
            }
            // A failed call and a successful but empty response both come back as an empty list,
            // so the return value alone cannot tell them apart.
            return new ArrayList<>();
        }
    }

    /**
     * Same flow as newsList() but filtered by news type. For example, newsType 3 is sent as the
     * string "3" under the URL parameter name newsType.
     */
    public static List<NewsModel> newsList(int newsType){
        ZBParams params = new ZBParams();
        // The empty-string concatenation gives the decimal text of the int, keeping the sign, so
        // -1 becomes "-1".
        params.addUrlParam("newsType", newsType + "");
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.newsList, params, JSONArray.class);
        if(resultObject.isSuccess()){
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray) resultObject.getResult()).toJSONString(), NewsModel.class)).orElse(new ArrayList<>());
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
     * Fetches banners for the listBanner business type. It passes no parameters object at all,
     * whereas newsList passes an empty one.
     */
    public static List<BannerModel> listBanner(){
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.listBanner, null, JSONArray.class);
        if(resultObject.isSuccess()){
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray) resultObject.getResult()).toJSONString(), BannerModel.class)).orElse(new ArrayList<>());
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
     * Same flow as listBanner but for the listNoticeBanner business type, yielding the same
     * BannerModel list shape.
     */
    public static List<BannerModel> listNoticeBanner(){
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.listNoticeBanner, null, JSONArray.class);
        if(resultObject.isSuccess()){
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray) resultObject.getResult()).toJSONString(), BannerModel.class)).orElse(new ArrayList<>());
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
     * Marks one news item as read by sending newsId as a URL parameter. Only the success flag
     * decides the result: the Boolean payload requested from getObject is never read, so true
     * means the call succeeded.
     */
    public static boolean newsRead(String newsId){
        ZBParams params = new ZBParams();
        params.addUrlParam("newsId", newsId);
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.newsRead, params, Boolean.class);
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
     * Lists CourseDetailModel objects for listHighLevelCourse, giving an empty list on failure or
     * on a null parse.
     */
    public static List<CourseDetailModel> listHighLevelCourse(){
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.listHighLevelCourse, null, JSONArray.class);
        if(resultObject.isSuccess()){
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray) resultObject.getResult()).toJSONString(), CourseDetailModel.class)).orElse(new ArrayList<>());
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
     * Sends messageCleanAllUnread with no parameters. As in newsRead, only the success flag is
     * returned, and a failure also shows a toast.
     */
    public static boolean messageCleanAllUnread(){
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.messageCleanAllUnread, null, Boolean.class);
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
     * Same as messageCleanAllUnread but for a single message, identified by messageId sent as a
     * URL parameter. It returns the success flag only.
     */
    public static boolean messageCleanUnread(String messageId){
        ZBParams params = new ZBParams();
        params.addUrlParam("messageId", messageId);
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.messageCleanUnread, params, Boolean.class);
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
     * Returns the unread message count. getObject is asked for an Integer, which is unboxed into
     * the int return value.
     */
    public static int messageUnreadNum(){
        ZBParams params = new ZBParams();
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.messageUnreadNum, params, Integer.class);
        if(resultObject.isSuccess()){
            return (Integer) resultObject.getResult();
        }else{
            if(AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread((new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                }));
            }
            // 0 on failure equals a successful count of zero, so callers see a failed call as
            // nothing unread.
            return 0;
        }
    }

    /**
     * Lists MessageModel objects for userMessages without a filter.
     */
    public static List<MessageModel> userMessages(){
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.userMessages, null, JSONArray.class);
        if(resultObject.isSuccess()){
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray) resultObject.getResult()).toJSONString(), MessageModel.class)).orElse(new ArrayList<>());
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
     * Filtered form of userMessages. code is sent as decimal text under the URL parameter code, so
     * 2 becomes "2"; the rest matches the unfiltered call.
     */
    public static List<MessageModel> userMessages(int code){
        ZBParams params = new ZBParams();
        params.addUrlParam("code", code + "");
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.userMessages, params, JSONArray.class);
        if(resultObject.isSuccess()){
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray) resultObject.getResult()).toJSONString(), MessageModel.class)).orElse(new ArrayList<>());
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
     * Lists GroupModel objects for listUserGroup, with an empty list on failure or on a null
     * parse.
     */
    public static List<GroupModel> listUserGroup(){
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.listUserGroup, null, JSONArray.class);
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
     * Fetches entries for achieveListRelease and maps each array element to an AchieveModel.
     */
    public static List<AchieveModel> achieveListRelease(){
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.achieveListRelease, null, JSONArray.class);
        if(resultObject.isSuccess()){
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray) resultObject.getResult()).toJSONString(), AchieveModel.class)).orElse(new ArrayList<>());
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
     * Fetches one achievement by achieveId. Unlike the list methods, it expects a JSONObject and
     * has no empty fallback: it returns null on failure, so callers must check for null.
     */
    public static AchieveModel achieveInfo(String achieveId){
        ZBParams params = new ZBParams();
        params.addUrlParam("achieveId", achieveId);
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.achieveInfo, params, JSONObject.class);
        if(resultObject.isSuccess()){
            // Same text round trip as the list methods, but through JSONObject.parseObject into a
            // single AchieveModel.
            return JSONObject.parseObject(((JSONObject) resultObject.getResult()).toJSONString(), AchieveModel.class);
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

}
