/*
 * Wraps the teaching-research activity requests (topics, class lessons, public activities and
 * their result files) in static methods that each build a ZBParams, send it through
 * BusinessUtil.getObject with a BusinessType key and the expected result class, and turn the
 * returned ZBResultObject into a plain value. Every method follows the same pattern. On success it
 * returns true, the server's String, a parsed model or a typed list. On failure it posts the
 * server message as a toast on the top activity's UI thread and returns false, null or an empty
 * list. The class keeps no state, so calls need no particular order.
 */
package com.zb.byjy.manager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.ActRaceModel;
import com.zb.byjy.model.ActTopicModel;
import com.zb.byjy.model.ActivityModel;
import com.zb.byjy.model.FileModel;
import com.welraria.common.ZBFileUtil;
import com.welraria.httpclient.ZBFileParam;
import com.welraria.httpclient.ZBParams;
import com.welraria.httpclient.ZBResultObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * There are no fields, so concurrent calls from different threads share nothing inside this class,
 * and each method depends only on its arguments and the response.
 */
public class TeachActManager {


    /**
     * 删除文件（所有公开教研活动）
     */
    public static boolean actDeleteFile(
                                 final String fileUrl) {

        // The file URL goes into the URL parameters rather than the body, unlike the apply
        // methods, which put all their fields in the body.
        ZBParams params = new ZBParams();
        params.addUrlParam("fileUrl",fileUrl);

        // 请求
        final ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.actDeleteFile,params, JSONObject.class);

        // Only the success flag decides the outcome; the JSONObject payload of a successful delete
        // is never read, so any successful response yields true.
        if (resultObject.isSuccess()) {
            return true;

        } else {

            // 消息转到主线程弹出
            if (AActivityBase.getTopActivity() != null) {
                // runOnUiThread lets the toast appear even when this method runs on a background
                // thread; if there is no top activity the toast is skipped and failure is reported
                // only through the return value.
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }

            // False is the caller's only failure signal; the server message is shown to the user
            // but not returned.
            return false;
        }
    }



    /**
     * 上传文件（所有公开教研活动）
     */
    public static String actUploadFile(final FileModel model) {

        ZBParams params = new ZBParams();

        // The whole file at getFilePath is read into a byte array before the request is built, so
        // memory use grows with file size; it is sent as the body file part named "file" under
        // getFileName.
        params.addBodyFileParam("file",new ZBFileParam(model.getFileName(), ZBFileUtil.readAllBytes(model.getFilePath())));

        // 请求
        final ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.actUploadFile,params, String.class);

        if (resultObject.isSuccess()) {
            // The result is cast straight to String. On failure the method returns null, so
            // callers can tell success from failure by a null check.
            return (String) resultObject.getResult();

        } else {

            // 消息转到主线程弹出
            if (AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }

            return null;
        }
    }


    /**
     * 课题领取申请
     * @param achievement 课题成果
     * @param fileUrls    课题url
     * @param leaveWord   活动感言
     * @param topicId     课题id
     */
    public static boolean actLeadApply(final String achievement, final String fileUrls,final String leaveWord,final String topicId) {

        ZBParams params = new ZBParams();

        // Nothing here checks for null or empty values, so the four arguments go into the body
        // exactly as the caller passes them.
        params.addBodyParam("achievement",achievement);
        params.addBodyParam("fileUrls",fileUrls);
        params.addBodyParam("leaveWord",leaveWord);
        params.addBodyParam("topicId",topicId);

        // 请求
        final ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.actLeadApply,params, Boolean.class);

        // Only the success flag is checked here; the Boolean payload that was requested is not
        // inspected.
        if (resultObject.isSuccess()) {
            return true;

        } else {

            // 消息转到主线程弹出
            if (AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }

            return false;
        }
    }


    /**
     * 获取当前课题信息
     * @param topicId 课题id
     * @return 课题信息
     */
    public static ActTopicModel actLeadInfo(final String topicId) {

        ZBParams params = new ZBParams();

        params.addUrlParam("topicId",topicId);

        // 请求
        final ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.actLeadInfo,params, JSONObject.class);

        if (resultObject.isSuccess()) {
            // The result object is written back to JSON text and parsed into ActTopicModel, so its
            // JSON keys map onto the model's fields. The failure branch returns null, so callers
            // must null-check.
            return JSONObject.parseObject(((JSONObject) resultObject.getResult()).toJSONString(), ActTopicModel.class);

        } else {

            // 消息转到主线程弹出
            if (AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }

            return null;
        }
    }


    /**
     * 所有课题（所有公开教研活动）
     */
    public static List<ActTopicModel> actLeadListTopic() {

        // 请求
        final ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.actLeadListTopic,null, JSONArray.class);

        if (resultObject.isSuccess()) {
            // The JSONArray is round-tripped through its text to get a typed list, and Optional
            // makes the result non-null even if parseArray yields null; for example, a result of
            // [] gives an empty list.
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray) resultObject.getResult()).toJSONString(), ActTopicModel.class)).orElse(new ArrayList<>());

        } else {

            // 消息转到主线程弹出
            if (AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }

            // A fresh empty list on failure means callers see the same value for a failed request
            // and an empty one; only the toast tells them apart.
            return new ArrayList<>();
        }
    }



    /**
     * 班级课参加申请
     * @param fileUrls    课题url
     * @param instructor  指导教师
     * @param leaveWord   活动感言
     * @param raceId      班级课id
     */
    public static boolean actRaceApply(final String fileUrls, final String instructor,final String leaveWord,final String raceId) {

        ZBParams params = new ZBParams();

        // Same four-field body shape as actLeadApply, but instructor takes the place of
        // achievement and raceId the place of topicId.
        params.addBodyParam("fileUrls",fileUrls);
        params.addBodyParam("instructor",instructor);
        params.addBodyParam("leaveWord",leaveWord);
        params.addBodyParam("raceId",raceId);

        // 请求
        final ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.actRaceApply,params, Boolean.class);

        if (resultObject.isSuccess()) {
            return true;

        } else {

            // 消息转到主线程弹出
            if (AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }

            return false;
        }
    }


    /**
     * 当前班级课信息
     * @param raceId 班级课id
     * @return 班级课信息
     */
    public static ActRaceModel actRaceInfo(final String raceId) {

        ZBParams params = new ZBParams();

        params.addUrlParam("raceId",raceId);

        // 请求
        final ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.actRaceInfo,params, JSONObject.class);

        if (resultObject.isSuccess()) {
            // Same conversion as actLeadInfo but into ActRaceModel; null is again the failure
            // value.
            return JSONObject.parseObject(((JSONObject) resultObject.getResult()).toJSONString(), ActRaceModel.class);

        } else {

            // 消息转到主线程弹出
            if (AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }

            return null;
        }
    }


    /**
     * 所有班级课（所有公开教研活动）
     */
    public static List<ActRaceModel> actRaceListClassRace() {

        // 请求
        final ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.actRaceListClassRace,null, JSONArray.class);

        if (resultObject.isSuccess()) {
            // Builds a typed ActRaceModel list the same way; a null parse result becomes an empty
            // list, so callers can iterate without a null check on success.
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray) resultObject.getResult()).toJSONString(), ActRaceModel.class)).orElse(new ArrayList<>());

        } else {

            // 消息转到主线程弹出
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


    /**
     * 所有公开教研活动
     */
    public static List<ActivityModel> listActivity() {

        // 请求
        final ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.listActivity,null, JSONArray.class);

        // No ZBParams are built for this request and null is passed as the params argument, as in
        // the other list methods.
        if (resultObject.isSuccess()) {
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray) resultObject.getResult()).toJSONString(), ActivityModel.class)).orElse(new ArrayList<>());

        } else {

            // 消息转到主线程弹出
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


    /**
     * 当前公开活动信息
     * @param activityId 活动id
     * @return 公开活动信息
     */
    public static ActivityModel activityInfo(final String activityId) {

        ZBParams params = new ZBParams();

        // activityId is the only input and goes in the URL parameters; the reply is parsed into
        // ActivityModel.
        params.addUrlParam("activityId",activityId);

        // 请求
        final ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.activityInfo,params, JSONObject.class);

        if (resultObject.isSuccess()) {
            return JSONObject.parseObject(((JSONObject) resultObject.getResult()).toJSONString(), ActivityModel.class);

        } else {

            // 消息转到主线程弹出
            if (AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }

            return null;
        }
    }


    /**
     * 公开教研活动参加申请（所有公开教研活动）
     * @param achievement 活动成果
     * @param fileUrls 文件urls
     * @param leaveWord 活动感言
     * @param activityId 活动id
     */
    public static boolean activityApply(final String achievement, final String fileUrls,final String leaveWord,final String activityId) {

        ZBParams params = new ZBParams();

        // Same body keys as actLeadApply except activityId replaces topicId, so calling the wrong
        // one of the two would send the id under the wrong key.
        params.addBodyParam("achievement",achievement);
        params.addBodyParam("fileUrls",fileUrls);
        params.addBodyParam("leaveWord",leaveWord);
        params.addBodyParam("activityId",activityId);

        // 请求
        final ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.activityApply,params, Boolean.class);

        if (resultObject.isSuccess()) {
            return true;

        } else {

            // 消息转到主线程弹出
            if (AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }

            return false;
        }
    }


    /**
     * 删除文件（所有公开教研活动）
     */
    public static boolean joinDeleteFile(
            final String fileUrl) {

        ZBParams params = new ZBParams();
        // Identical to actDeleteFile apart from the BusinessType.joinDeleteFile key, which selects
        // a different request type for the same fileUrl parameter.
        params.addUrlParam("fileUrl",fileUrl);

        // 请求
        final ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.joinDeleteFile,params, JSONObject.class);

        if (resultObject.isSuccess()) {
            return true;

        } else {

            // 消息转到主线程弹出
            if (AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }

            return false;
        }
    }


    /**
     * 根据活动id和活动类型查询当前成果文件（所有公开教研活动）
     * @param activityId 活动id
     * @param type 活动类型
     * @param userId 用户id
     */
    public static List<FileModel> joinQueryFile(final String activityId, final int type,final String userId) {

        ZBParams params = new ZBParams();

        params.addBodyParam("activityId",activityId);
        // type is passed as an int body parameter; the query uses the same activityId and type
        // pair that joinUploadFile uploads under, plus a userId.
        params.addBodyParam("type",type);
        params.addBodyParam("userId",userId);

        // 请求
        final ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.joinQueryFile,params, JSONArray.class);

        if (resultObject.isSuccess()) {
            // The file list is parsed into FileModel objects; a null parse result becomes an empty
            // list, and so does a failed request.
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray) resultObject.getResult()).toJSONString(), FileModel.class)).orElse(new ArrayList<>());

        } else {

            // 消息转到主线程弹出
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


    /**
     * 上传文件（所有公开教研活动）
     */
    public static String joinUploadFile(final String activityId, final int type, final FileModel model) {

        ZBParams params = new ZBParams();

        // activityId and type are sent with the file part, which ties the upload to one activity
        // and type; actUploadFile sends only the file.
        params.addBodyParam("activityId",activityId);
        params.addBodyParam("type",type);

        // As in actUploadFile, the file is read fully into memory before sending, so the path in
        // the FileModel must be readable when this runs.
        params.addBodyFileParam("file",new ZBFileParam(model.getFileName(), ZBFileUtil.readAllBytes(model.getFilePath())));

        // 请求
        final ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.joinUploadFile,params, String.class);

        if (resultObject.isSuccess()) {
            // The server's String result is returned unchanged for the caller to use.
            return (String) resultObject.getResult();

        } else {

            // 消息转到主线程弹出
            if (AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }

            // Null marks failure; the caller gets no message text, because it was already shown as
            // a toast when an activity was on top.
            return null;
        }
    }

}
