/*
 * Sends discussion requests for two features: per-page discussions tied to a fileId and pageNum,
 * and evaluation discussions tied to a lessonId. Each method fills a ZBParams with body or URL
 * parameters, calls BusinessUtil.getObject with its BusinessType and expected result class, and
 * turns the result into a boolean, a parsed CommonDiscussModel list, or an uploaded-annex string.
 * Failures are reported the same way everywhere: the server message is toasted on the top
 * activity's UI thread and false, an empty list or null is returned. No state is kept between
 * calls.
 */
package com.zb.byjy.manager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.CommonDiscussModel;
import com.zb.byjy.model.FileModel;
import com.welraria.common.ZBFileUtil;
import com.welraria.httpclient.ZBFileParam;
import com.welraria.httpclient.ZBParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class DiscussManager {

    /**
     * 精品课程创建讨论
     */
    public static boolean createDiscuss(String fileId,int pageNum, String audioContent, String content, String fileContent, String imgContent) {
        // The parameter order differs from createDiscuss1, and since most arguments are Strings a
        // call with swapped arguments still compiles.
        ZBParams zbParams = new ZBParams();
        zbParams.addBodyParam("content", content);
        zbParams.addBodyParam("audioContent", audioContent);
        zbParams.addBodyParam("fileContent", fileContent);
        zbParams.addBodyParam("imgContent", imgContent);
        zbParams.addBodyParam("fileId", fileId);
        zbParams.addBodyParam("pageNum", pageNum);
        // A Boolean result is requested but only the success flag is used; createDiscuss1 hits the
        // same BusinessType with a JSONObject result class.
        var resultObject = BusinessUtil.getObject(BusinessType.createDiscuss, zbParams, Boolean.class);
        if (resultObject.isSuccess()) {
            return true;
        } else if (AActivityBase.getTopActivity() != null) {
            // runOnUiThread only queues the toast, so false is returned without waiting for it;
            // resultObject is captured by the anonymous Runnable, which is why it has to stay
            // effectively final.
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
     * 精品课程创建带位置和颜色的讨论
     *
     * @param audioContent 语音内容
     * @param content 文字内容
     * @param fileContent 文件内容
     * @param imgContent 图片内容
     * @param fileId 附件id
     * @param pageNum 扩展页数
     * @param contentColor 讨论颜色
     */
    public static boolean createDiscuss1(String audioContent, String content, String fileContent, String imgContent, String fileId,int pageNum, String contentColor, int height, int width, int x, int y) {
        // Same BusinessType as createDiscuss plus a colour and a box given by height, width, x and
        // y; the ints are passed on unchanged, with no range check here.
        ZBParams zbParams = new ZBParams();
        zbParams.addBodyParam("content", content);
        zbParams.addBodyParam("audioContent", audioContent);
        zbParams.addBodyParam("fileContent", fileContent);
        zbParams.addBodyParam("imgContent", imgContent);
        zbParams.addBodyParam("contentColor", contentColor);
        zbParams.addBodyParam("fileId", fileId);
        zbParams.addBodyParam("height", height);
        zbParams.addBodyParam("pageNum", pageNum);
        zbParams.addBodyParam("width", width);
        zbParams.addBodyParam("x", x);
        zbParams.addBodyParam("y", y);
        // The result class is JSONObject but its content is ignored; only isSuccess matters.
        var resultObject = BusinessUtil.getObject(BusinessType.createDiscuss, zbParams, JSONObject.class);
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
     * 精品课程讨论列表
     */
    public static List<CommonDiscussModel> listDiscuss(String fileId, int pageNum) {
        // fileId and pageNum together select which page's discussions come back; pageNum is sent
        // as an int.
        ZBParams zbParams = new ZBParams();
        zbParams.addBodyParam("fileId", fileId);
        zbParams.addBodyParam("pageNum", pageNum);
        var resultObject = BusinessUtil.getObject(BusinessType.listDiscuss, zbParams, JSONArray.class);
        if (resultObject.isSuccess()) {
            // A null parse becomes an empty list; on failure the else branch falls through to the
            // shared empty-list return below, so an empty list can mean either no discussions or a
            // failed request.
            return Optional.ofNullable(JSONArray.parseArray(resultObject.getResult().toJSONString(), CommonDiscussModel.class)).orElse(new ArrayList<>());
        } else {
            if (AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }
        }
        return new ArrayList<>();
    }



    /**
     * 精品课程讨论上传附件
     *
     * @param fileModel 附件
     */
    public static String appLessonUploadDiscussAnnex(FileModel fileModel) {
        ZBParams params = new ZBParams();
        // The whole file is read into memory with ZBFileUtil.readAllBytes and attached under the
        // part name "file" with the model's file name, so a large file costs its full size in
        // memory before sending.
        params.addBodyFileParam("file", new ZBFileParam(fileModel.getFileName(), ZBFileUtil.readAllBytes(fileModel.getFilePath())));
        var resultObject = BusinessUtil.getObject(BusinessType.appLessonUploadDiscussAnnex, params, String.class);
        if (resultObject.isSuccess()) {
            // The string result is returned as is; null signals failure, so callers must check it
            // before use.
            return resultObject.getResult();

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
     * 精品课修改讨论
     */
    public static boolean updateDiscuss(String content, String contentColor, String discussId, int height, int width, int x, int y) {
        ZBParams zbParams = new ZBParams();
        zbParams.addBodyParam("content", content);
        zbParams.addBodyParam("contentColor", contentColor);
        zbParams.addBodyParam("discussId", discussId);
        zbParams.addBodyParam("height", height);
        zbParams.addBodyParam("width", width);
        zbParams.addBodyParam("x", x);
        zbParams.addBodyParam("y", y);
        // Unlike deleteDiscuss, the discussId travels in the body together with the new content,
        // colour and box values.
        var resultObject = BusinessUtil.getObject(BusinessType.updateDiscuss, zbParams, JSONObject.class);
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
     * 精品课删除讨论
     */
    public static boolean deleteDiscuss(String discussId) {
        ZBParams zbParams = new ZBParams();
        // Only the id is sent, as a URL parameter.
        zbParams.addUrlParam("discussId", discussId);
        var resultObject = BusinessUtil.getObject(BusinessType.deleteDiscuss, zbParams, JSONObject.class);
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
      * 教学评价讨论列表
     */
    public static List<CommonDiscussModel> evaluationListDiscuss(String lessonId) {
        ZBParams params = new ZBParams();
        params.addUrlParam("lessonId", lessonId);
        var resultObject = BusinessUtil.getObject(BusinessType.evaluationListDiscuss, params, JSONArray.class);
        if (resultObject.isSuccess()) {
            // Same parsing and empty-list fallback as listDiscuss, but keyed only by lessonId
            // rather than fileId and page.
            return Optional.ofNullable(JSONArray.parseArray(resultObject.getResult().toJSONString(), CommonDiscussModel.class)).orElse(new ArrayList<>());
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
     * 教学评价上传附件
     * 
     * @param fileModel 附件
     */
    public static String evaluationDiscussAnnex(FileModel fileModel) {
        ZBParams params = new ZBParams();
        // Identical to appLessonUploadDiscussAnnex apart from the BusinessType, including the full
        // in-memory read and the null return on failure.
        params.addBodyFileParam("file", new ZBFileParam(fileModel.getFileName(), ZBFileUtil.readAllBytes(fileModel.getFilePath())));
        var resultObject = BusinessUtil.getObject(BusinessType.evaluationDiscussAnnex, params, String.class);
        if (resultObject.isSuccess()) {
            return resultObject.getResult();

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
     * 添加讨论内容
     */
    public static Boolean evaluationCreateDiscuss(String lessonId, String audioContent, String content, String fileContent, String imgContent) {
        // Unlike the per-page createDiscuss, no pageNum, colour or position is sent; the
        // discussion is tied only to lessonId.
        ZBParams params = new ZBParams();
        params.addBodyParam("lessonId", lessonId);
        params.addBodyParam("audioContent", audioContent);
        params.addBodyParam("content", content);
        params.addBodyParam("fileContent", fileContent);
        params.addBodyParam("imgContent", imgContent);
        // The boxed Boolean return is always the literal true or false here, never null.
        var resultObject = BusinessUtil.getObject(BusinessType.evaluationCreateDiscuss, params, Boolean.class);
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
    
}
