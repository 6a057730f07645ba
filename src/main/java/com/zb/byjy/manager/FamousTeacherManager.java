/*
 * Client calls for teacher courses: course detail and list, saving viewTime for a video, marking a
 * course viewed, likes and comments. Each method builds ZBParams (listCourse passes null instead),
 * calls BusinessUtil.getObject with its BusinessType, and maps the result to a model, a list or a
 * boolean. On failure the server message is toasted on the top activity's UI thread and null,
 * false or an empty list is returned.
 */
package com.zb.byjy.manager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.CommentModel;
import com.zb.byjy.model.CourseDetailModel;
import com.welraria.httpclient.ZBParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class FamousTeacherManager {
	/**
	 * 查询名师课详情
	 */
	public static CourseDetailModel appLessonInfo(String courseId) {
		ZBParams params = new ZBParams();
		// The method name says lesson, but the request is BusinessType.appCourseInfo keyed by
		// courseId.
		params.addUrlParam("courseId", courseId);
		var resultObject = BusinessUtil.getObject(BusinessType.appCourseInfo, params, JSONObject.class);
		if (resultObject.isSuccess()) {
			// The result is round-tripped through JSON text to bind it to CourseDetailModel; null
			// is returned on failure, so callers must null-check.
			return JSONObject.parseObject(resultObject.getResult().toJSONString(), CourseDetailModel.class);
		} else {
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
	 * 名师课列表
	 */
	public static List<CourseDetailModel> listCourse() {
		// No parameters are needed, so null is passed instead of an empty ZBParams.
		var resultObject = BusinessUtil.getObject(BusinessType.listCourse, null, JSONArray.class);
		if (resultObject.isSuccess()) {
			// A null parse falls back to an empty list, matching the failure branch, so the caller
			// gets a list on both branches.
			return Optional
					.ofNullable(
							JSONArray.parseArray(resultObject.getResult().toJSONString(), CourseDetailModel.class))
					.orElse(new ArrayList<>());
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

	/**
	 * 保存视频观看进度
	 */
	public static boolean paceNotes(String relationId, String videoId, int viewTime) {
		// relationId, videoId and viewTime are sent as body fields; viewTime is passed as an int
		// with no check here, and the Boolean result is not read beyond isSuccess.
		ZBParams zbParams = new ZBParams();
		zbParams.addBodyParam("relationId", relationId);
		zbParams.addBodyParam("videoId", videoId);
		zbParams.addBodyParam("viewTime", viewTime);
		var resultObject = BusinessUtil.getObject(BusinessType.paceNotes, zbParams, Boolean.class);
		if (resultObject.isSuccess()) {
			return true;
		} else if (AActivityBase.getTopActivity() != null) {
			// The toast runs later on the UI thread while false is returned at once; without a top
			// activity nothing is shown.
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
	 * 保存评论
	 */
	public static CommentModel commentCreate(String content, String relationId) {
		ZBParams zbParams = new ZBParams();
		zbParams.addBodyParam("content", content);
		zbParams.addBodyParam("relationId", relationId);
		var resultObject = BusinessUtil.getObject(BusinessType.commentCreate, zbParams, JSONObject.class);
		if (resultObject.isSuccess()) {
			// The created comment is parsed back from the response, so the caller gets the
			// server's version of it; null means the create failed.
			return JSONObject.parseObject(resultObject.getResult().toJSONString(), CommentModel.class);
		} else {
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
	 * 删除评论
	 */
	public static boolean commentDelete(String commentId) {
		ZBParams zbParams = new ZBParams();
		// commentDelete, likeClick and courseView share one shape: a single id as a URL parameter
		// and a boolean taken from isSuccess alone.
		zbParams.addUrlParam("commentId", commentId);
		var resultObject = BusinessUtil.getObject(BusinessType.commentDelete, zbParams, JSONObject.class);
		if (resultObject.isSuccess()) {
			JSONObject jsonObject = resultObject.getResult();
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

	/**
	 * 点赞
	 */
	public static boolean likeClick(String relationId) {
		ZBParams zbParams = new ZBParams();
		// Only relationId is sent; the boolean says whether the request succeeded, not whether the
		// item is now liked.
		zbParams.addUrlParam("relationId", relationId);
		var resultObject = BusinessUtil.getObject(BusinessType.likeClick, zbParams, JSONObject.class);
		if (resultObject.isSuccess()) {
			JSONObject jsonObject = resultObject.getResult();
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

	/**
	 * 精品课查看
	 */
	public static boolean courseView(String courseId) {
		ZBParams zbParams = new ZBParams();
		zbParams.addUrlParam("courseId", courseId);
		var resultObject = BusinessUtil.getObject(BusinessType.courseView, zbParams, JSONObject.class);
		if (resultObject.isSuccess()) {
			JSONObject jsonObject = resultObject.getResult();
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

	/**
	 * 评论列表
	 */
	public static List<CommentModel> commentList(String relationId) {
		ZBParams zbParams = new ZBParams();
		// Comments are fetched by the same relationId that commentCreate posts to.
		zbParams.addUrlParam("relationId", relationId);
		var resultObject = BusinessUtil.getObject(BusinessType.commentList, zbParams, JSONArray.class);
		if (resultObject.isSuccess()) {
			// Failure and an empty comment list both yield an empty list.
			return Optional
					.ofNullable(JSONArray.parseArray(resultObject.getResult().toJSONString(), CommentModel.class))
					.orElse(new ArrayList<>());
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
