/*
 * Static helpers wrap backend endpoints through BusinessUtil.getObject, each picking its endpoint
 * by a BusinessType constant and passing its arguments as URL or body parameters in a ZBParams.
 * getObject returns a ZBResultObject whose result is cast to the requested class. Most list
 * methods turn it back into JSON text and parse that into typed models. Every method handles
 * failure the same way: it posts the server message as a toast on the current top activity, if
 * there is one, and then returns an empty list, null, false or nothing. Callers never see an
 * exception for a failed request, only these fallback values.
 */
package com.zb.byjy.manager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.AnswerModel;
import com.zb.byjy.model.EvaluationFromModel;
import com.zb.byjy.model.EvaluationModel;
import com.zb.byjy.model.EvaluationUserModel;
import com.zb.byjy.model.ExpertModel;
import com.zb.byjy.model.FileModel;
import com.zb.byjy.model.FormScoreModel;
import com.zb.byjy.model.FormScoreResultModel;
import com.zb.byjy.model.LessonModel;
import com.zb.byjy.model.ListenModel;
import com.zb.byjy.model.ListenUserModel;
import com.zb.byjy.model.OrgModel;
import com.zb.byjy.model.PeriodModel;
import com.zb.byjy.model.SchoolModel;
import com.zb.byjy.model.SummaryInfoModel;
import com.welraria.common.ZBFileUtil;
import com.welraria.httpclient.ZBFileParam;
import com.welraria.httpclient.ZBParams;
import com.welraria.httpclient.ZBResultObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import static com.zb.byjy.activity.AActivityBase.showToast;
import static com.zb.byjy.manager.BusinessType.*;
import static com.zb.byjy.manager.BusinessUtil.getObject;

/**
 * Holds no state; every method is static and independent, so calls may be made in any order and
 * each one builds its own fresh ZBParams.
 */
public class LessonsManager {

    /**
     * Passes null params, so the request carries no URL or body parameters; the result is expected
     * to be a JSONArray of lessons.
     */
    public static List<LessonModel> listInitialLessons(){
        ZBResultObject object =getObject(listInitialLessons,null,JSONArray.class);
        if (object.isSuccess()) {
            // The JSONArray is serialized back to text and reparsed so that fastjson binds each
            // element to LessonModel. Optional turns a null parse result into an empty list, so
            // the success path never returns null.
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray)object.getResult()).toJSONString(),LessonModel.class)).orElse(new ArrayList<>());
        }else {
            // With no top activity the toast is skipped and the error message is dropped silently.
            // The toast is posted through runOnUiThread so it can still be shown when this method
            // runs on a background thread.
            if (AActivityBase.getTopActivity()!=null){
                AActivityBase.getTopActivity().runOnUiThread(() -> showToast(object.getMessage()));
            }
        }
        // Reached only after a failure; returning a fresh empty list lets callers iterate without
        // a null check.
        return new ArrayList<>();
    }

    /**
     * Same flow as listInitialLessons but against another endpoint; the result is parsed into
     * LessonModel in the same way.
     */
    public static List<LessonModel> listCommonLessons(){
        ZBResultObject object =getObject(listCommonLessons,null,JSONArray.class);
        if (object.isSuccess()) {
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray)object.getResult()).toJSONString(),LessonModel.class)).orElse(new ArrayList<>());
        }else {
            if (AActivityBase.getTopActivity()!=null){
                AActivityBase.getTopActivity().runOnUiThread(() -> showToast(object.getMessage()));
            }
        }
        return new ArrayList<>();
    }

    /**
     * Fetches period entries with no parameters and parses them into PeriodModel, with the same
     * empty-list fallback.
     */
    public static List<PeriodModel> listPeriod(){
        ZBResultObject object =getObject(listPeriod,null,JSONArray.class);
        if (object.isSuccess()) {
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray)object.getResult()).toJSONString(),PeriodModel.class)).orElse(new ArrayList<>());
        }else {
            if (AActivityBase.getTopActivity()!=null){
                AActivityBase.getTopActivity().runOnUiThread(() -> showToast(object.getMessage()));
            }
        }
        return new ArrayList<>();
    }


    /**
     * lessonId is sent as a URL parameter; a null lessonId is handed to ZBParams unchanged.
     */
    public static LessonModel appLessonInfo(String lessonId){
        ZBParams params=new ZBParams();
        params.addUrlParam("lessonId",lessonId);
        // Unlike the list methods, this asks getObject for LessonModel directly, so the result is
        // cast without a JSON round trip.
        ZBResultObject object =getObject(appLessonInfo,params,LessonModel.class);
        if (object.isSuccess()) {
            return (LessonModel) object.getResult();
        }else {
            if (AActivityBase.getTopActivity()!=null){
                AActivityBase.getTopActivity().runOnUiThread(() -> showToast(object.getMessage()));
            }
        }
        // Returns null on failure, so callers must check for null before using the model.
        return null;
    }

    /**
     * Lists lessons from the appLessonListMy endpoint and parses them into LessonModel, using the
     * same fallback rules as the other list methods.
     */
    public static List<LessonModel> listMy(){
        ZBResultObject object =getObject(appLessonListMy,null,JSONArray.class);
        if (object.isSuccess()) {
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray)object.getResult()).toJSONString(),LessonModel.class)).orElse(new ArrayList<>());
        }else {
            if (AActivityBase.getTopActivity()!=null){
                AActivityBase.getTopActivity().runOnUiThread(() -> showToast(object.getMessage()));
            }
        }
        return new ArrayList<>();
    }

    public static List<OrgModel> listTypeOrg(){
        ZBParams params=new ZBParams();
        // The org type filter is a fixed value, so this method cannot request any other type;
        // callers needing another type would need a parameter added here.
        params.addUrlParam("orgType","4");
        ZBResultObject object =getObject(listTypeOrg,params,JSONArray.class);
        if (object.isSuccess()) {
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray)object.getResult()).toJSONString(),OrgModel.class)).orElse(new ArrayList<>());
        }else {
            if (AActivityBase.getTopActivity()!=null){
                AActivityBase.getTopActivity().runOnUiThread(() -> showToast(object.getMessage()));
            }
        }
        return new ArrayList<>();
    }

    /**
     * Looks up schools for the given orgId, which is passed as a URL parameter, and parses the
     * array into SchoolModel.
     */
    public static List<SchoolModel> listSchoolOrg(String orgId){
        ZBParams params=new ZBParams();
        params.addUrlParam("orgId",orgId);
        ZBResultObject object =getObject(listSchoolOrg,params,JSONArray.class);
        if (object.isSuccess()) {
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray)object.getResult()).toJSONString(),SchoolModel.class)).orElse(new ArrayList<>());
        }else {
            if (AActivityBase.getTopActivity()!=null){
                AActivityBase.getTopActivity().runOnUiThread(() -> showToast(object.getMessage()));
            }
        }
        return new ArrayList<>();
    }

    /**
     * All arguments go into the request body under fixed keys; lat and lng are boxed Doubles and
     * may be null. The teacher, scale and expert arguments are single strings, so any list
     * encoding is up to the caller.
     */
    public static boolean evaluationCreate(String address, long beginTime, String countyId,
                                       long endTime, long rateEndTime, String gradeKey, Double lat, String lectureTeacher, Double lng, String periodKey,String rateTeachers,String leadTeacher,String listenTeachers,String scaleIds,String schoolId,String subjectKey,String title,String type,String guideExperts){
        ZBParams params=new ZBParams();
        params.addBodyParam("address",address);
        params.addBodyParam("beginTime",beginTime);
        params.addBodyParam("countyId",countyId);
        params.addBodyParam("endTime",endTime);
        params.addBodyParam("rateEndTime",rateEndTime);
        params.addBodyParam("gradeKey",gradeKey);
        params.addBodyParam("lat",lat);
        params.addBodyParam("lectureTeacher",lectureTeacher);
        params.addBodyParam("lng",lng);
        params.addBodyParam("periodKey",periodKey);
        params.addBodyParam("listenTeachers", listenTeachers);
        params.addBodyParam("rateTeachers",rateTeachers);
        params.addBodyParam("leadTeacher",leadTeacher);
        params.addBodyParam("scaleIds",scaleIds);
        params.addBodyParam("schoolId",schoolId);
        params.addBodyParam("subjectKey",subjectKey);
        params.addBodyParam("guideExperts",guideExperts);
        params.addBodyParam("title",title);
        params.addBodyParam("type",type);
        // Boolean.class is requested, but only isSuccess decides the return value, so a successful
        // response carrying false still yields true.
        ZBResultObject object =getObject(evaluationCreate,params,Boolean.class);
        if (object.isSuccess()) {
            return true;
        }
        else{
            if (AActivityBase.getTopActivity()!=null){
                AActivityBase.getTopActivity().runOnUiThread(() -> showToast(object.getMessage()));
            }
        }
        return false;
    }

    /**
     * Has a void return, so a caller cannot tell success from failure except through the toast.
     */
    public static void evaluationUpdate(String address, long beginTime, String countyId,
                                   long endTime, String gradeKey, Double lat,String lectureTeacher,String lessonId, Double lng, String periodKey,String rateTeachers,String scaleIds,String schoolId,String subjectKey,String title,String type){
        ZBParams params=new ZBParams();
        params.addBodyParam("address",address);
        params.addBodyParam("beginTime",beginTime);
        params.addBodyParam("countyId",countyId);
        params.addBodyParam("endTime",endTime);
        params.addBodyParam("gradeKey",gradeKey);
        params.addBodyParam("lat",lat);
        params.addBodyParam("lectureTeacher",lectureTeacher);
        params.addBodyParam("lessonId",lessonId);
        params.addBodyParam("lng",lng);
        params.addBodyParam("periodKey",periodKey);
        params.addBodyParam("rateTeachers",rateTeachers);
        params.addBodyParam("scaleIds",scaleIds);
        params.addBodyParam("schoolId",schoolId);
        params.addBodyParam("subjectKey",subjectKey);
        params.addBodyParam("title",title);
        params.addBodyParam("type",type);
        // The JSONObject result is requested but never read; only the success flag is checked.
        ZBResultObject object =getObject(evaluationUpdate,params,JSONObject.class);
        if (!object.isSuccess()) {
            if (AActivityBase.getTopActivity()!=null){
                AActivityBase.getTopActivity().runOnUiThread(() -> showToast(object.getMessage()));
            }
        }
    }

    /**
     * Sends an empty ZBParams rather than null and parses the single JSON object into one
     * ListenUserModel, or returns null on failure.
     */
    public static ListenUserModel evaluationListUsers(){
        ZBParams params=new ZBParams();
        ZBResultObject object =getObject(evaluationListUsers,params,JSONObject.class);
        if (object.isSuccess()) {
            return JSONObject.parseObject(((JSONObject)object.getResult()).toJSONString(),ListenUserModel.class);
        }else {
            if (AActivityBase.getTopActivity()!=null){
                AActivityBase.getTopActivity().runOnUiThread(() -> showToast(object.getMessage()));
            }
        }
        return null;
    }

    /**
     * groupId is sent as a URL parameter, and each array element becomes an EvaluationUserModel.
     */
    public static List<EvaluationUserModel> listGroupMember(String groupId){
        ZBParams params=new ZBParams();
        params.addUrlParam("groupId",groupId);
        ZBResultObject object =getObject(listGroupMember,params,JSONArray.class);
        if (object.isSuccess()) {
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray)object.getResult()).toJSONString(),EvaluationUserModel.class)).orElse(new ArrayList<>());
        }else {
            if (AActivityBase.getTopActivity()!=null){
                AActivityBase.getTopActivity().runOnUiThread(() -> showToast(object.getMessage()));
            }
        }
        return new ArrayList<>();
    }

    /**
     * Takes no arguments; the returned array is parsed into EvaluationModel with an empty-list
     * fallback.
     */
    public static List<EvaluationModel> evaluationListHandle(){
        ZBParams params=new ZBParams();
        ZBResultObject object =getObject(evaluationListHandle,params,JSONArray.class);
        if (object.isSuccess()) {
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray)object.getResult()).toJSONString(),EvaluationModel.class)).orElse(new ArrayList<>());
        }
        else {
                if (AActivityBase.getTopActivity()!=null){
                    AActivityBase.getTopActivity().runOnUiThread(() -> showToast(object.getMessage()));
            }
        }
        return new ArrayList<>();
    }

    /**
     * Same shape as evaluationListHandle but calls the evaluationListHistory endpoint.
     */
    public static List<EvaluationModel> evaluationListHistory(){
        ZBParams params=new ZBParams();
        ZBResultObject object =getObject(evaluationListHistory,params,JSONArray.class);
        if (object.isSuccess()) {
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray)object.getResult()).toJSONString(),EvaluationModel.class)).orElse(new ArrayList<>());
        }else {
            if (AActivityBase.getTopActivity()!=null){
                AActivityBase.getTopActivity().runOnUiThread(() -> showToast(object.getMessage()));
            }
        }
        return new ArrayList<>();
    }

    /**
     * Fetches one evaluation by lessonId and reparses the JSONObject into EvaluationModel; returns
     * null on failure.
     */
    public static EvaluationModel evaluationInfo(String lessonId){
        ZBParams params=new ZBParams();
        params.addUrlParam("lessonId",lessonId);
        ZBResultObject object =getObject(evaluationInfo,params,JSONObject.class);
        if (object.isSuccess()) {
            return JSONObject.parseObject(((JSONObject)object.getResult()).toJSONString(),EvaluationModel.class);
        }else {
            if (AActivityBase.getTopActivity()!=null){
                AActivityBase.getTopActivity().runOnUiThread(() -> showToast(object.getMessage()));
            }
        }
        return null;
    }

    /**
     * Loads one rating scale by scaleId, which is sent as a URL parameter.
     */
    public static FormScoreModel rateScaleInfo(String scaleId){
        ZBParams params=new ZBParams();
        params.addUrlParam("scaleId",scaleId);
        ZBResultObject object =getObject(rateScaleInfo,params,JSONObject.class);
        if (object.isSuccess()) {
            // Uses toString instead of toJSONString; on a fastjson JSONObject both produce the
            // same JSON text, so parsing into FormScoreModel works the same way.
            return JSONObject.parseObject(((JSONObject)object.getResult()).toString(),FormScoreModel.class);
        }
        else {
            if (AActivityBase.getTopActivity()!=null){
                AActivityBase.getTopActivity().runOnUiThread(() -> showToast(object.getMessage()));
            }
        }
        return null;
    }

    /**
     * Unlike rateScaleInfo, both identifiers travel in the request body, not the URL.
     */
    public static FormScoreResultModel rateScoreInfo(String lessonId,String scaleId){
        ZBParams params=new ZBParams();
        params.addBodyParam("lessonId",lessonId);
        params.addBodyParam("scaleId",scaleId);
        ZBResultObject object =getObject(rateScoreInfo,params,JSONObject.class);
        if (object.isSuccess()) {
            return JSONObject.parseObject(((JSONObject)object.getResult()).toString(),FormScoreResultModel.class);
        }
        else {
            if (AActivityBase.getTopActivity()!=null){
                AActivityBase.getTopActivity().runOnUiThread(() -> showToast(object.getMessage()));
            }
        }
        return null;
    }

    public static List<EvaluationFromModel> rateScaleList(){
        ZBParams params=new ZBParams();
        ZBResultObject object =getObject(rateScaleList,params,JSONArray.class);
        if (object.isSuccess()) {
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray)object.getResult()).toJSONString(),EvaluationFromModel.class)).orElse(new ArrayList<>());
        }else {
            if (AActivityBase.getTopActivity()!=null){
                AActivityBase.getTopActivity().runOnUiThread(() -> showToast(object.getMessage()));
            }
        }
        return new ArrayList<>();
    }

    /**
     * totalScore is passed through exactly as given and is not derived from answerList here. For
     * example, answers worth 30 and 55 still need the caller to pass 85.
     */
    public static boolean rateScore(List<AnswerModel> answerList,int isHide,String scaleId,String lessonId,int totalScore){
        ZBParams params=new ZBParams();
        // The answer list is added as a single body value; how it is serialized depends on
        // ZBParams.
        params.addBodyParam("answerList",answerList);
        params.addBodyParam("isHide",isHide);
        params.addBodyParam("lessonId",lessonId);
        params.addBodyParam("scaleId",scaleId);
        params.addBodyParam("totalScore",totalScore);
        ZBResultObject object =getObject(rateScore,params,Boolean.class);
        if (object.isSuccess()) {
            return true;
        }else {
            if (AActivityBase.getTopActivity()!=null){
                AActivityBase.getTopActivity().runOnUiThread(() -> showToast(object.getMessage()));
            }
        }
        return false;
    }

    /**
     * files must be non-null, because the for-each loop throws NullPointerException on a null
     * list; an empty list sends only content and lessonId.
     */
    public static boolean lessonRecordCreate(String content,String lessonId,List<FileModel> files){
        ZBParams params=new ZBParams();
        params.addBodyParam("content",content);
        params.addBodyParam("lessonId",lessonId);
        // Each file is read whole into memory before the request is sent. Every file is added
        // under the same key "files", so two files produce two parts that share that name.
        for (FileModel model:files) {
            params.addBodyFileParam("files",new ZBFileParam(model.getFileName(), ZBFileUtil.readAllBytes(model.getFilePath())));
        }
        ZBResultObject object =getObject(lessonRecordCreate,params,Boolean.class);
        if (object.isSuccess()) {
            return true;
        }else {
            if (AActivityBase.getTopActivity()!=null){
                AActivityBase.getTopActivity().runOnUiThread(() -> showToast(object.getMessage()));
            }
        }
        return false;
    }

    /**
     * Deletes by lessonId sent as a URL parameter and returns true only when the response reports
     * success.
     */
    public static boolean lessonRecordDelete(String lessonId){
        ZBParams params=new ZBParams();
        params.addUrlParam("lessonId",lessonId);
        ZBResultObject object =getObject(lessonRecordDelete,params,Boolean.class);
        if (object.isSuccess()) {
            return true;
        }else {
            if (AActivityBase.getTopActivity()!=null){
                AActivityBase.getTopActivity().runOnUiThread(() -> showToast(object.getMessage()));
            }
        }
        return false;
    }

    /**
     * Returns the records for a lesson as ListenModel entries, or an empty list on failure.
     */
    public static List<ListenModel> lessonRecordQuery(String lessonId){
        ZBParams params=new ZBParams();
        params.addUrlParam("lessonId",lessonId);
        ZBResultObject object =getObject(lessonRecordQuery,params,JSONArray.class);
        if (object.isSuccess()) {
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray)object.getResult()).toJSONString(),ListenModel.class)).orElse(new ArrayList<>());
        }else {
            if (AActivityBase.getTopActivity()!=null){
                AActivityBase.getTopActivity().runOnUiThread(() -> showToast(object.getMessage()));
            }
        }
        return new ArrayList<>();
    }

    /**
     * Like listInitialLessons, this sends null params and parses the array into ExpertModel.
     */
    public static List<ExpertModel> expertList(){
        ZBResultObject object =getObject(expertList,null,JSONArray.class);
        if (object.isSuccess()) {
            return Optional.ofNullable(JSONArray.parseArray(((JSONArray)object.getResult()).toJSONString(),ExpertModel.class)).orElse(new ArrayList<>());
        }else {
            if (AActivityBase.getTopActivity()!=null){
                AActivityBase.getTopActivity().runOnUiThread(() -> showToast(object.getMessage()));
            }
        }
        return new ArrayList<>();
    }

    /**
     * The map's keys become body parameter names as given, in the map's own iteration order. A
     * null map throws NullPointerException, and an empty map sends a request with no body fields.
     */
    public static boolean summaryCreateOrUpdate(Map<String,Object> fields){
        ZBParams params=new ZBParams();
        fields.forEach((k,v)->{
            params.addBodyParam(k,v);
        });
        ZBResultObject object =getObject(summaryCreateOrUpdate,params,Boolean.class);
        if (object.isSuccess()) {
            return true;
        }
        else {
            if (AActivityBase.getTopActivity()!=null){
                AActivityBase.getTopActivity().runOnUiThread(() -> showToast(object.getMessage()));
            }
        }
        return false;
    }

    /**
     * Fetches a summary by lessonId and parses it into SummaryInfoModel through toString,
     * returning null on failure, so callers must check for null.
     */
    public static SummaryInfoModel summaryInfo(String lessonId){
        ZBParams params=new ZBParams();
        params.addUrlParam("lessonId",lessonId);
        ZBResultObject object =getObject(summaryInfo,params,JSONObject.class);
        if (object.isSuccess()) {
            return JSONObject.parseObject(((JSONObject)object.getResult()).toString(),SummaryInfoModel.class);
        }
        else {
            if (AActivityBase.getTopActivity()!=null){
                AActivityBase.getTopActivity().runOnUiThread(() -> showToast(object.getMessage()));
            }
        }
        return null;
    }

}
