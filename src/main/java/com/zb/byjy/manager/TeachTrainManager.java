/*
 * Wraps a set of training, course, homework and discussion requests as static methods that return
 * only once the call has completed. Each method packs its arguments into a ZBParams, passes them
 * with a BusinessType and the expected result class to BusinessUtil.getObject, then converts the
 * ZBResultObject it gets back. Boolean calls map success to true. JSON objects and arrays are
 * turned back into text and parsed by fastjson into model classes, and upload results are cast to
 * String. On failure every method posts the returned message as a toast on the UI thread of the
 * current top activity, if there is one, and returns false, null or a new empty list. No state is
 * kept between calls, so the methods need no particular call order.
 */
package com.zb.byjy.manager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.CommitedAssignmentModel;
import com.zb.byjy.model.CommonDiscussModel;
import com.zb.byjy.model.CourseDetailModel;
import com.zb.byjy.model.FileModel;
import com.zb.byjy.model.HomeworkModel;
import com.zb.byjy.model.TeachTrainModel;
import com.zb.byjy.model.TrainMenuModel;
import com.welraria.common.ZBFileUtil;
import com.welraria.httpclient.ZBFileParam;
import com.welraria.httpclient.ZBParams;
import com.welraria.httpclient.ZBResultObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * 教学培训接口
 * */
public class TeachTrainManager {

    /**
     * 教师培训签到
     * */
    public static boolean signIn(String trainId){
        ZBParams params = new ZBParams();
        params.addUrlParam("trainId", trainId);

        // Boolean.class is passed as the expected result type, but only isSuccess() is checked
        // afterwards. The returned value is never read, so any successful response yields true.
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.SignIn, params, Boolean.class);

        if (resultObject.isSuccess()){
            return true;
        }else {
            // The toast goes through runOnUiThread, so this method can be called from a worker
            // thread. When no activity is on top, nothing is shown and the false return is the
            // only sign of failure.
            if (AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // resultObject is effectively final, which lets the anonymous Runnable
                        // capture it. getMessage() runs when the UI thread executes the Runnable,
                        // which may be after this method has already returned.
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }

            return false;
        }
    }

    /**
     * 签到打卡
     * */
    public static boolean signClockIn(String trainId, int signType){
        ZBParams params = new ZBParams();
        // Unlike signIn and signOut, which use addUrlParam, this call sends trainId and the int
        // signType through addBodyParam.
        params.addBodyParam("trainId", trainId);
        params.addBodyParam("signType", signType);

        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.signClockIn, params, Boolean.class);

        if (resultObject.isSuccess()){
            return true;
        }else {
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
     * 教师培训签退
     */
    public static boolean signOut(String trainId) {
        ZBParams params = new ZBParams();
        params.addUrlParam("trainId", trainId);

        // Same flow as signIn but with BusinessType.SignOut. False means the server did not report
        // success, and its message was shown if an activity was on top.
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.SignOut, params, Boolean.class);

        if (resultObject.isSuccess()) {
            return true;
        } else {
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

    /***
     * 培训详情
     */
    public static TeachTrainModel trainInfo(String trainId) {
        ZBParams params = new ZBParams();
        params.addUrlParam("trainId",trainId);

        // JSONObject.class is the expected type, so the successful result is cast to JSONObject on
        // the next branch.
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.TrainInfo, params, JSONObject.class);

        if (resultObject.isSuccess()) {
            // The JSONObject is written back to JSON text and parsed into TeachTrainModel, letting
            // fastjson map the generic keys onto the model's fields by name.
            return JSONObject.parseObject(((JSONObject) resultObject.getResult()).toJSONString(), TeachTrainModel.class);
        } else {
            if (AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }

            // Null is returned only on this failure branch, so callers must check for it before
            // using the model.
            return null;
        }
    }

    /**
     * 获取进行中的培训集合
     * */
    public static List<TeachTrainModel> TrainListHandle(){
        // Passes null instead of a ZBParams because this request carries no arguments.
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.TrainListHandle,null, JSONArray.class);
        if (resultObject.isSuccess()){
            // The Optional wrapper turns a null from parseArray into an empty list, so the caller
            // always gets a list. For example, a result of [] gives size 0, and an array of three
            // objects gives three TeachTrainModel items in the same order.
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray) resultObject.getResult()).toJSONString(), TeachTrainModel.class)).orElse(new ArrayList<>());
        }else {
            if (AActivityBase.getTopActivity() != null){
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }

            // A new empty list on failure lets callers iterate without a null check. It also means
            // an empty list alone cannot tell a failed call from an empty result; only the toast
            // shows the difference.
            return new ArrayList<>();
        }
    }


    /**
     * 获取历史培训集合
     * */
    public static List<TeachTrainModel> TrainListHistory(){
        // Same shape as TrainListHandle; only BusinessType.TrainListHistory differs, and no
        // parameters are sent.
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.TrainListHistory,null, JSONArray.class);
        if (resultObject.isSuccess()){
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray) resultObject.getResult()).toJSONString(), TeachTrainModel.class)).orElse(new ArrayList<>());
        }else {
            if (AActivityBase.getTopActivity() != null){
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
     * 获取培训分类
     * */
    public static List<TrainMenuModel> TrainClassify(){
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.TrainClassify,null, JSONArray.class);
        if (resultObject.isSuccess()){
            // Same conversion as the training lists, but the elements are parsed as
            // TrainMenuModel.
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray) resultObject.getResult()).toJSONString(), TrainMenuModel.class)).orElse(new ArrayList<>());
        }else {
            if (AActivityBase.getTopActivity() != null){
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
     * 获取培训课程列表
     * */
    public static List<CourseDetailModel> listTrainCourses(String stageType){
        ZBParams params = new ZBParams();
        // stageType is passed on unchanged. A null or empty value is not checked here and goes
        // into ZBParams as is.
        params.addUrlParam("stageType",stageType);

        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.listTrainCourses, params, JSONArray.class);

        if (resultObject.isSuccess()){
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray) resultObject.getResult()).toJSONString(), CourseDetailModel.class)).orElse(new ArrayList<>());
        }else {
            if (AActivityBase.getTopActivity() != null){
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
     * 获取培训课程信息
     * */
    public static CourseDetailModel trainInfoCourse(String courseId){
        ZBParams params = new ZBParams();
        params.addUrlParam("courseId",courseId);

        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.trainInfoCourse, params, JSONObject.class);

        if (resultObject.isSuccess()){
            // Mirrors trainInfo, parsing into CourseDetailModel. On failure the method returns
            // null rather than an empty model.
            return JSONObject.parseObject(((JSONObject) resultObject.getResult()).toJSONString(), CourseDetailModel.class);
        }else {
            if (AActivityBase.getTopActivity() != null){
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

    /***
     * 记录用户进度
     * */
    public static boolean trainViewTime(String courseId, String trainId, String videoInfo, int viewTime){
        ZBParams params = new ZBParams();
        params.addBodyParam("courseId",courseId);
        params.addBodyParam("trainId",trainId);
        params.addBodyParam("videoInfo",videoInfo);
        // All four values go in the body without any check here. viewTime is an int and videoInfo
        // a plain string, both passed on exactly as the caller gives them.
        params.addBodyParam("viewTime",viewTime);

        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.trainViewTime, params, Boolean.class);

        if (resultObject.isSuccess()){
            // Only success is reported; the Boolean result of the call is not read, so a true
            // return says nothing beyond isSuccess().
            return true;
        }else {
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
     * 获取资源作业列表
     * */
    public static List<HomeworkModel> homeworkList(String relationId){
        ZBParams params = new ZBParams();
        params.addUrlParam("relationId",relationId);

        // relationId selects whose homework list is fetched. The list conversion matches the other
        // list methods and yields HomeworkModel items.
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.homeworkList, params, JSONArray.class);

        if (resultObject.isSuccess()){
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray) resultObject.getResult()).toJSONString(), HomeworkModel.class)).orElse(new ArrayList<>());
        }else {
            if (AActivityBase.getTopActivity() != null){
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
     * 资源作业创建
     * */
    public static boolean homeworkCreate(String content, long endTime, String fileUrls, String relationId, String title){
        ZBParams params = new ZBParams();
        params.addBodyParam("content",content);
        // endTime is a long sent unchanged, so any conversion from a date or time to this number
        // is the caller's job.
        params.addBodyParam("endTime",endTime);
        // fileUrls is one string passed through as is; this method neither builds nor checks its
        // format.
        params.addBodyParam("fileUrls",fileUrls);
        params.addBodyParam("relationId",relationId);
        params.addBodyParam("title",title);

        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.homeworkCreate, params, Boolean.class);

        if (resultObject.isSuccess()){
            return true;
        }else {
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
     * 作业附件上传接口
     * */
    public static String homeworkAnnexUpload(FileModel fileModel){
        ZBParams params = new ZBParams();

        // ZBFileUtil.readAllBytes loads the whole file at getFilePath() into a byte array before
        // the request is sent, so memory use grows with file size. The part is named "file" and
        // carries the FileModel's file name.
        params.addBodyFileParam("file", new ZBFileParam(fileModel.getFileName(), ZBFileUtil.readAllBytes(fileModel.getFilePath())));

        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.homeworkAnnexUpload, params, String.class);

        if (resultObject.isSuccess()){
            // On success the result is cast to String. Null is returned on the failure branch
            // below, and also on success if the result itself is null.
            return (String) resultObject.getResult();
        }else {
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
     * 资源作业附件删除
     * */
    public static boolean homeworkAnnexDelete(String fileUrl){
        ZBParams params = new ZBParams();
        // The attachment to remove is identified only by fileUrl, sent through addUrlParam.
        params.addUrlParam("fileUrl",fileUrl);

        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.homeworkAnnexDelete, params, Boolean.class);

        if (resultObject.isSuccess()){
            return true;
        }else {
            if (AActivityBase.getTopActivity() != null){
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
     * 作业完成列表
     * */
    public static List<CommitedAssignmentModel> homeworkFinishList(String homeworkId){
        ZBParams params = new ZBParams();
        params.addUrlParam("homeworkId",homeworkId);

        // homeworkId selects the homework whose finished submissions are listed, each parsed into
        // a CommitedAssignmentModel.
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.homeworkFinishList, params, JSONArray.class);

        if (resultObject.isSuccess()){
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray) resultObject.getResult()).toJSONString(), CommitedAssignmentModel.class)).orElse(new ArrayList<>());
        }else {
            if (AActivityBase.getTopActivity() != null){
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
     * 作业批阅接口
     * */
    public static boolean homeworkReadOver(int assessLevel, String comment, String finishId){
        ZBParams params = new ZBParams();
        // assessLevel is an int sent without any range check here. comment and finishId go along
        // in the body unchanged.
        params.addBodyParam("assessLevel",assessLevel);
        params.addBodyParam("comment",comment);
        params.addBodyParam("finishId",finishId);

        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.homeworkReadOver, params, Boolean.class);

        if (resultObject.isSuccess()){
            return true;
        }else {
            if (AActivityBase.getTopActivity() != null){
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
     * 完成作业接口
     * */
    public static boolean homeworkFinish(String content, String fileUrls, String homeworkId){
        ZBParams params = new ZBParams();
        params.addBodyParam("content",content);
        params.addBodyParam("fileUrls",fileUrls);
        // content, fileUrls and homeworkId form the submission body; none is checked for null
        // before sending.
        params.addBodyParam("homeworkId",homeworkId);

        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.homeworkFinish, params, Boolean.class);

        if (resultObject.isSuccess()){
            return true;
        }else {
            if (AActivityBase.getTopActivity() != null){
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
     * 资源作业删除接口
     * */
    public static boolean homeworkDelete(String homeworkId){
        ZBParams params = new ZBParams();
        params.addUrlParam("homeworkId",homeworkId);

        // A delete keyed only by homeworkId through addUrlParam; true reports only that the server
        // marked the call successful.
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.homeworkDelete, params, Boolean.class);

        if (resultObject.isSuccess()){
            return true;
        }else {
            if (AActivityBase.getTopActivity() != null){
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
     * 查询已提交作业
     * */
    public static CommitedAssignmentModel homeworkFinishInfo(String userId, String homeworkId){
        ZBParams params = new ZBParams();
        // userId and homeworkId go in the body, even though this call reads data rather than
        // changing it.
        params.addBodyParam("userId",userId);
        params.addBodyParam("homeworkId",homeworkId);

        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.homeworkFinishInfo, params, JSONObject.class);

        if (resultObject.isSuccess()){
            JSONObject object = (JSONObject) resultObject.getResult();
            // Unlike trainInfo and trainInfoCourse, a successful call whose result is null is
            // handled here and returns null. Null can therefore mean a failed call, or a
            // successful one that carried no object.
            return object == null ? null : JSONObject.parseObject(object.toJSONString(), CommitedAssignmentModel.class);
        }else {
            if (AActivityBase.getTopActivity() != null){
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
     *培训讨论列表
     * */
    public static List<CommonDiscussModel> trainListDiscuss(String trainId){
        ZBParams params = new ZBParams();
        params.addUrlParam("trainId",trainId);

        // trainId selects the training whose discussion entries are listed, each parsed into a
        // CommonDiscussModel.
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.trainListDiscuss, params, JSONArray.class);

        if (resultObject.isSuccess()){
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray) resultObject.getResult()).toJSONString(), CommonDiscussModel.class)).orElse(new ArrayList<>());
        }else {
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
     * 培训讨论附件上传接口
     * */
    public static String trainDiscussAnnex(FileModel fileModel){
        ZBParams params = new ZBParams();

        // Built like the homeworkAnnexUpload request, with the whole file read into memory under
        // the part name "file", but sent as BusinessType.trainDiscussAnnex.
        params.addBodyFileParam("file", new ZBFileParam(fileModel.getFileName(), ZBFileUtil.readAllBytes(fileModel.getFilePath())));

        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.trainDiscussAnnex, params, String.class);

        if (resultObject.isSuccess()){
            // The server's string result is returned as is; null comes only from the failure
            // branch or a null result.
            return (String) resultObject.getResult();
        }else {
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
     * 创建培训讨论接口
     * */
    public static Boolean trainCreateDiscuss(String trainId, String audioContent, String content, String fileContent, String imgContent){
        // The method returns a boxed Boolean, but only the literals true and false are returned,
        // so the value is never null. trainId and all four content strings are sent in the body as
        // given.
        ZBParams params = new ZBParams();
        params.addBodyParam("trainId",trainId);
        params.addBodyParam("audioContent", audioContent);
        params.addBodyParam("content", content);
        params.addBodyParam("fileContent",fileContent);
        params.addBodyParam("imgContent", imgContent);

        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.trainCreateDiscuss, params, Boolean.class);

        // As with the other write calls, the returned Boolean value is ignored and only
        // isSuccess() decides the answer.
        if (resultObject.isSuccess()){
            return true;
        }else {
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
}
