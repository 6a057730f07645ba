/*
 * Shows one listening-and-evaluation task for the lesson whose id arrives in the launching intent.
 * It fetches the evaluation on a worker thread and fills the header, role label, teacher lists and
 * scoring-form grid on the UI thread. A second worker loads the discussion thread. Text, voice,
 * photo and file posts from the bottom input are uploaded first when they carry an attachment,
 * then created as a discussion entry, and the discussion list is reloaded after each success.
 * mEvaluationModel, formModelList and mCommonDiscussModelList are shared between the worker
 * threads and the click listeners, and both lists are the same instances their adapters hold. The
 * EventBus registration made in initView is undone in onDestroy, and any String event re-fetches
 * the scoring forms.
 */
package com.zb.byjy.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.weldalia.inputview.iml.AdapterItemClickListener;
import cn.weldalia.inputview.iml.SendClickListener;
import cn.weldalia.inputview.iml.VoiceOverListener;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.king.image.imageviewer.ImageViewer;
import com.king.image.imageviewer.loader.GlideImageLoader;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.summary.SubmitCourseEvaSummaryActivity;
import com.zb.byjy.adapter.ListenAdapter;
import com.zb.byjy.adapter.ListenFileAdapter;
import com.zb.byjy.adapter.discuss.DiscussAdapter;
import com.zb.byjy.databinding.ActivityListenTeachDetailBinding;
import com.zb.byjy.dialog.DialogCommon;
import com.zb.byjy.dialog.DialogCreateListen;
import com.zb.byjy.manager.DiscussManager;
import com.zb.byjy.manager.LessonsManager;
import com.zb.byjy.model.CommonDiscussModel;
import com.zb.byjy.model.EvaluationFromModel;
import com.zb.byjy.model.EvaluationModel;
import com.zb.byjy.model.FileModel;
import com.zb.byjy.model.ListenModel;
import com.zb.byjy.model.UserInfoModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.util.FileUtil;
import com.zb.byjy.util.GetFilePathFromUri;
import com.zb.byjy.util.MediaManager;
import com.zb.byjy.util.OpenFileManager;
import com.zb.byjy.util.ZBTimelineUtil;
import com.zb.byjy.util.permission.EasyPermission;
import com.zb.byjy.view.CustomDividerItemDecoration;
import com.welraria.common.ZBFileUtil;
import com.welraria.common.ZBPrivateFileUtil;
import com.welraria.control.ZBClickLimitUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 听评课任务 详情页
 */
public class ListeningTeachDetailActivity extends AActivityBase<ActivityListenTeachDetailBinding> {
    /**
     * Adapter for the lesson records; initListenView notifies it only when it is non-null, so a
     * reload before it is set just updates the list and the container visibility.
     */
    ListenAdapter mListenAdapter;
    /**
     * Grid adapter for the scoring forms, created only inside the evaluation-load callback when
     * the evaluation is non-null; until then it stays null.
     */
    private ListenFileAdapter mListenFileAdapter;
    /**
     * Handed to DiscussAdapter, so it must be cleared and refilled in place, never reassigned, or
     * the adapter keeps showing the old list.
     */
    private List<CommonDiscussModel> mCommonDiscussModelList;
    private DiscussAdapter mDiscussAdapter;
    String lessonId;
    /**
     * Comes from the "type" extra, and Bundle.getInt gives 0 when the extra is absent; 0 shows the
     * bottom input, and the value is also passed on to the form adapter and the scoring screens.
     */
    private int mType = 0;
    /**
     * Written on a worker thread and read by UI-thread listeners; it stays null until the load
     * returns, and it also stays null if the load returns nothing, which the summary listener
     * checks for.
     */
    EvaluationModel mEvaluationModel;
    /**
     * Holds at most one dialog at a time; createDialog dismisses and clears any earlier instance
     * before building a new one.
     */
    DialogCreateListen mDialogCreateListen;
    /**
     * Backs mListenFileAdapter; the first load appends to it and refreshFormEvent clears and
     * refills it, always on the UI thread.
     */
    List<EvaluationFromModel> formModelList;
    /**
     * Parsed from the private "userInfo" file; it can be null, and the summary listener checks for
     * that before comparing user ids.
     */
    UserInfoModel mUserInfoModel;

    /**
     * Filled by initListenView; its size decides whether recordLl is shown.
     */
    List<ListenModel> mListenModels = new ArrayList<>();

    /**
     * The string passed to the base class is this screen's title.
     */
    public ListeningTeachDetailActivity() {
        super("听评课任务详情");
    }

    @Override
    protected ActivityListenTeachDetailBinding getViewBinding() {
        return ActivityListenTeachDetailBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        // Registered first so that a refresh event posted while the screen is open reaches
        // refreshFormEvent; onDestroy does the matching unregister.
        EventBus.getDefault().register(this);
        formModelList = new ArrayList<>();
        lessonId = getIntent().getExtras().getString("lessonId");
        mType = getIntent().getExtras().getInt("type");
        mUserInfoModel = JSONObject.parseObject(ZBPrivateFileUtil.read(this, "userInfo"), UserInfoModel.class);

        mCommonDiscussModelList = new ArrayList<>();

        // Only type 0 lets the user post discussion entries; other types hide the input bar but
        // still show the discussion list.
        mBinding.bottomInput.setVisibility(mType == 0 ? View.VISIBLE : View.GONE);

        // Loading the evaluation, setting up the discussion list and the input bar all depend on a
        // non-empty lessonId, as does initDiscussList below. The summary listener runs regardless.
        if (!TextUtils.isEmpty(lessonId)) {
            // The network fetch runs off the main thread, and every view update is posted back
            // with runOnUiThread because views may only be touched on the main thread.
            new ThreadTaskObject() {
                @Override
                public void run() {
                    //课程评估详情
                    mEvaluationModel = LessonsManager.evaluationInfo(lessonId);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // When the fetch yields null, the header stays blank and neither the
                            // form-grid item listener nor the bt listener is installed.
                            if (mEvaluationModel != null) {
                                //这里设置当前用户的角色
                                int myColor = Color.argb(127, 59, 130, 246);
                                mBinding.roleFl.setBackgroundColor(myColor);
                                // Roles 0 to 3 map to lecturer, evaluator, listener and guiding
                                // expert; any other value leaves roleTv with its layout text.
                                if (mEvaluationModel.getRole() == 0) {//授课老师
                                    mBinding.roleTv.setText("您的角色：授课老师");
                                } else if (mEvaluationModel.getRole() == 1) {//评课老师
                                    mBinding.roleTv.setText("您的角色：评课老师");
                                } else if (mEvaluationModel.getRole() == 2) {//听课老师
                                    mBinding.roleTv.setText("您的角色：听课老师");
                                } else if (mEvaluationModel.getRole() == 3) {//指导专家
                                    mBinding.roleTv.setText("您的角色：指导专家");
                                }

                                mBinding.titleTv.setText(mEvaluationModel.getTitle());
                                // Evaluation type 0 is an in-person visit; any other value is
                                // treated as online, which turns the address into a link to the
                                // live session.
                                mBinding.typeTv.setText(mEvaluationModel.getType() == 0 ? "推门听评" : "线上听评");
                                mBinding.lectureTv.setText(mEvaluationModel.getLectureTeacherName());
                                mBinding.addressTv.setTextColor(getColor(mEvaluationModel.getType() == 0 ? R.color.color_333 : R.color.color_0281FF));
                                if (mEvaluationModel.getType() != 0) {
                                    mBinding.addressTv.setText("去听课>");
                                    mBinding.addressTv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The body runs only when
                                            // ZBClickLimitUtil.isFastClick() returns true, and
                                            // every click handler in this class uses the same
                                            // gate.
                                            if (ZBClickLimitUtil.isFastClick()) {
                                                long time = System.currentTimeMillis();
                                                // Both window ends are inclusive and are compared
                                                // with System.currentTimeMillis(), so beginTime and
                                                // endTime must be epoch milliseconds; e.g. begin
                                                // 1000, end 2000: now 2000 opens the page, now 999
                                                // gives the not-started toast, now 2001 gives the
                                                // ended toast.
                                                if (mEvaluationModel.getBeginTime() <= time && mEvaluationModel.getEndTime() >= time) {
                                                    //听课进行中,跳转到听课页面
                                                    Intent intent = new Intent(ListeningTeachDetailActivity.this, WebViewActivity.class);
                                                    intent.putExtra("title", "听课");
                                                    intent.putExtra("url", mEvaluationModel.getAddress());
                                                    startActivity(intent);
                                                } else {
                                                    //未准时
                                                    if (mEvaluationModel.getBeginTime() > time) {
                                                        showToast("听课未开始");
                                                    } else {
                                                        showToast("听课已结束");
                                                    }
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    mBinding.addressTv.setText(mEvaluationModel.getAddress());
                                }
                                // A null or empty group leader name shows the placeholder "无".
                                mBinding.groupLeaderTv.setText(TextUtils.isEmpty(mEvaluationModel.getLeadTeacherName()) ? "无" : mEvaluationModel.getLeadTeacherName());

                                // Joins the names with "、" and adds no separator after the last
                                // one, e.g. [A, B, C] gives "A、B、C" and [A] gives "A"; a null or
                                // empty list leaves the buffer empty, which shows "无".
                                StringBuffer teacherSb = new StringBuffer();
                                if (mEvaluationModel.getRateTeacherList() != null && mEvaluationModel.getRateTeacherList().size() > 0) {
                                    for (int i = 0; i < mEvaluationModel.getRateTeacherList().size(); i++) {
                                        if (i == mEvaluationModel.getRateTeacherList().size() - 1) {
                                            teacherSb.append(mEvaluationModel.getRateTeacherList().get(i).getTrueName());
                                        } else {
                                            teacherSb.append(mEvaluationModel.getRateTeacherList().get(i).getTrueName());
                                            teacherSb.append("、");
                                        }
                                    }
                                }
                                mBinding.rateTv.setText(TextUtils.isEmpty(teacherSb.toString()) ? "无" : teacherSb.toString());

                                StringBuffer expertSb = new StringBuffer();
                                if (mEvaluationModel.getGuideExpertList() != null && mEvaluationModel.getGuideExpertList().size() > 0) {
                                    for (int i = 0; i < mEvaluationModel.getGuideExpertList().size(); i++) {
                                        if (i == mEvaluationModel.getGuideExpertList().size() - 1) {
                                            expertSb.append(mEvaluationModel.getGuideExpertList().get(i).getTrueName());
                                        } else {
                                            expertSb.append(mEvaluationModel.getGuideExpertList().get(i).getTrueName());
                                            expertSb.append("、");
                                        }
                                    }
                                }
                                mBinding.expertTv.setText(TextUtils.isEmpty(expertSb.toString()) ? "无" : expertSb.toString());

                                // Shows begin and end as one range using pattern1, and the scoring
                                // deadline alone uses the same pattern.
                                mBinding.timeTv.setText(ZBTimelineUtil.getTime(mEvaluationModel.getBeginTime(), ZBTimelineUtil.pattern1) + "-" + ZBTimelineUtil.getTime(mEvaluationModel.getEndTime(), ZBTimelineUtil.pattern1));
                                mBinding.deadlineTv.setText(ZBTimelineUtil.getTime(mEvaluationModel.getRateEndTime(), ZBTimelineUtil.pattern1));

                                // A null scale list becomes an empty one, which hides formLl;
                                // addAll appends without clearing, which relies on this callback
                                // running once per initView.
                                formModelList.addAll(Optional.ofNullable(mEvaluationModel.getScaleList()).orElse(new ArrayList<>()));
                                mBinding.formLl.setVisibility(formModelList.size() > 0 ? View.VISIBLE : View.GONE);
                                //表单适配器
                                mBinding.fileRv.setLayoutManager(new GridLayoutManager(ListeningTeachDetailActivity.this, 2));
                                mListenFileAdapter = new ListenFileAdapter(formModelList, mType);
                                mBinding.fileRv.setAdapter(mListenFileAdapter);

                                mListenFileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        if (ZBClickLimitUtil.isFastClick()) {
                                            //mEvaluationModel.getRole() 0:授课老师,1:评课老师， 2:听课老师，3:指导专家
                                            if (mEvaluationModel.getRole() != 1 && mEvaluationModel.getRole() != 3) {
                                                showToast("暂无权限参与评课");
                                            } else {
                                                // Per-form state: isSub 0 opens the scoring screen,
                                                // and any other value opens the result screen; both
                                                // receive lessonId, scaleId and mType.
                                                if (formModelList.get(position).getIsSub() == 0) {//0:未打分
                                                    //打分
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("lessonId", mEvaluationModel.getLessonId());
                                                    bundle.putString("scaleId", formModelList.get(position).getScaleId());
                                                    bundle.putInt("type", mType);
                                                    startActivity(FormScoreActivity.class, bundle);
                                                } else {
                                                    // 查看评分结果
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("lessonId", mEvaluationModel.getLessonId());
                                                    bundle.putString("scaleId", formModelList.get(position).getScaleId());
                                                    bundle.putInt("type", mType);
                                                    startActivity(FormScoreResultActivity.class, bundle);
                                                }
                                            }
                                        }
                                    }
                                });

                                // The bt button works only on the first scale and uses the
                                // evaluation-level isRate flag rather than each form's isSub; with
                                // no scales the click does nothing.
                                mBinding.bt.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (mEvaluationModel.getScaleList() == null || mEvaluationModel.getScaleList().isEmpty()) {
                                            return;
                                        }
                                        if (mEvaluationModel.getIsRate() == 0) {//0:未打分
                                            Bundle bundle = new Bundle();
                                            bundle.putString("lessonId", mEvaluationModel.getLessonId());
                                            bundle.putString("scaleId", mEvaluationModel.getScaleList().get(0).getScaleId());
                                            startActivity(FormScoreActivity.class, bundle);
                                        } else {
                                            // 查看评分结果
                                            Bundle bundle = new Bundle();
                                            bundle.putString("lessonId", mEvaluationModel.getLessonId());
                                            bundle.putString("scaleId", mEvaluationModel.getScaleList().get(0).getScaleId());
                                            bundle.putInt("type", mType);
                                            startActivity(FormScoreResultActivity.class, bundle);
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }.start();

            mBinding.discussRv.setScrollable(false);
            mBinding.discussRv.setLayoutManager(new LinearLayoutManager(this));
            // The 1-unit divider thickness is converted with dip2px, so it is 1dp wide in pixels
            // on every screen density.
            mBinding.discussRv.addItemDecoration(new CustomDividerItemDecoration(this, R.color.color_F5F6F7, AppUtils.dip2px(this, 1)));
            // Receives the shared mCommonDiscussModelList instance, so positions reported by the
            // adapter index straight into that list.
            mDiscussAdapter = new DiscussAdapter(mCommonDiscussModelList, 0);
            mBinding.discussRv.setAdapter(mDiscussAdapter);

            // Image children open a zoomable viewer anchored on the tapped view, and file children
            // go through openFile; other child ids are ignored.
            mDiscussAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (ZBClickLimitUtil.isFastClick()) {
                        switch (view.getId()) {
                            case R.id.content_iv://图片
                                ImageViewer.load(mCommonDiscussModelList.get(position).getImgContent())
                                        .imageLoader(new GlideImageLoader())
                                        .orientation(1)
                                        .start(ListeningTeachDetailActivity.this, view);

                                break;
                            case R.id.file_cl://文件
                                openFile(mCommonDiscussModelList.get(position).getFile());
                                break;
                        }
                    }
                }
            });


            // Any touch on the scroll view collapses the keyboard and input panel; returning false
            // leaves the event unconsumed, so scrolling still works.
            mBinding.sv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mBinding.bottomInput.hideKeyboardAndInputView();
                    return false;
                }
            });
            initInputView();
        }


        // Installed even when lessonId is empty, but it does nothing until mEvaluationModel has
        // loaded.
        mBinding.summaryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEvaluationModel == null) {
                    return;
                }
                // SUMMARY_TYPE is 0 only for the group leader before rateEndTime and 1 otherwise;
                // e.g. a leader with a deadline an hour away gets 0, after the deadline 1, and a
                // non-leader always gets 1. getLeadTeacher() is dereferenced whenever user info
                // exists, so it must be non-null then.
                int type = 1;
                if (mUserInfoModel != null && mEvaluationModel.getLeadTeacher().equals(mUserInfoModel.getUserId())) {
                    //为小组长,判断是否超过截止日期
                    if (System.currentTimeMillis() < mEvaluationModel.getRateEndTime()) {
                        //没有过截止日期
                        type = 0;
                    } else {
                        type = 1;
                    }
                }

                Bundle bundle = new Bundle();
                bundle.putString("lessonId", mEvaluationModel.getLessonId());
                bundle.putInt("SUMMARY_TYPE", type);
                // Recomputes the same leader test so that the next screen can tell a leader past
                // the deadline from a non-leader, since both have type 1.
                bundle.putBoolean("leadTeacher", mUserInfoModel != null && mEvaluationModel.getLeadTeacher().equals(mUserInfoModel.getUserId()));
                startActivity(SubmitCourseEvaSummaryActivity.class, bundle);
            }
        });

        // Runs on its own worker, independent of the evaluation fetch started above, so either
        // list may appear first.
        if (!TextUtils.isEmpty(lessonId)) {
            initDiscussList();
        }
    }


    /**
     * Chooses a viewer by the lower-cased file type; a null model only shows a toast, the type
     * itself must be non-null, and an unlisted extension does nothing.
     */
    private void openFile(FileModel fileModel) {
        if (null == fileModel) {
            showToast("文件为空");
            return;
        }
        Bundle bundle = new Bundle();
        switch (fileModel.getFileType().toLowerCase()) {
            case "docx":
            case "doc":// word文档
            case "pdf":
            case "ppt":
            case "pptx":
            case "xls":
            case "xlsx":
                List<String> imgList = new ArrayList<>();
                // Office and PDF files are shown as pre-rendered pages numbered from 1, e.g. pages
                // 3 with imgUrl U gives U/1.png, U/2.png and U/3.png; 0 pages gives an empty list.
                for (int pageNum = 1; pageNum <= fileModel.getPages(); pageNum++) {
                    imgList.add(fileModel.getImgUrl() + "/" + pageNum + ".png");
                }
                bundle.putString("title", fileModel.getFileName());
                bundle.putString("fileUrl", fileModel.getFileUrl());
                // putStringArrayList needs an ArrayList, while the local is typed as List, hence
                // the copy.
                bundle.putStringArrayList("imgList", new ArrayList<>(imgList));
                startActivity(ListImgActivity.class, bundle);
                break;
            case "jpg":
            case "png":
            case "jpeg":
                // The whole model goes in the bundle, which requires FileModel to be Parcelable.
                bundle.putParcelable("file", fileModel);
                startActivity(FileImgActivity.class, bundle);
                break;
            case "wmv":
            case "flv":
            case "mp4":
            case "avi":
                bundle.putString("url", fileModel.getFileUrl());
                startActivity(CommonVideoActivity.class, bundle);
                break;
            case "txt":
                // Text files open only from a local copy at DataPath()/fileName; nothing here
                // starts a download, so when the copy is absent the user only sees the
                // "downloading" toast.
                String path = MyApp.DataPath() + "/" + fileModel.getFileName();
                if (ZBFileUtil.isExist(path)) {
                    File file = FileUtil.getFileByPath(path);
                    Intent intent = FileUtil.getViewIntent(this, file);
                    startActivity(intent);
                } else {
                    showToast("文件下载中");
                }
                break;
        }
    }

    /**
     * Called after initView and again after every successful discussion post, so it always reloads
     * the full thread rather than appending.
     */
    private void initDiscussList() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // This is the same list the DiscussAdapter holds, so it is refilled in place on
                // the UI thread, followed by notifyDataSetChanged.
                List<CommonDiscussModel> discussList = DiscussManager.evaluationListDiscuss(lessonId);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mCommonDiscussModelList.clear();
                        mCommonDiscussModelList.addAll(discussList);
                        // recordLl is also toggled by initListenView, so whichever reload finishes
                        // last decides whether the container shows.
                        mBinding.recordLl.setVisibility(mCommonDiscussModelList.size() > 0 ? View.VISIBLE : View.GONE);
                        mDiscussAdapter.notifyDataSetChanged();
                    }
                });

            }
        }.start();

    }


    /**
     * Reloads the lesson records for lessonId after a record is published from the create dialog.
     */
    private void initListenView(String lessonId) {
        new ThreadTaskObject() {
            @Override
            public void run() {
                mListenModels.clear();
                mListenModels.addAll(LessonsManager.lessonRecordQuery(lessonId));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the record container only when at least one record came back.
                        mBinding.recordLl.setVisibility(mListenModels.size() > 0 ? View.VISIBLE : View.GONE);
                        if (mListenAdapter != null) {
                            mListenAdapter.notifyDataSetChanged();
                        }
                    }
                });

            }
        }.start();

    }

    /**
     * The function panel's positions 0, 1 and 2 mean camera, photo gallery and file picker; camera
     * and gallery go through a permission check first, while the file picker opens directly.
     */
    private void initInputView() {
        mBinding.bottomInput.setFuncationClickListener(new AdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    switch (position) {
                        case 0:
                            requestCameraPermission();
                            break;
                        case 1:
                            requestWritePermission();
                            break;
                        case 2:
                            OpenFileManager.getInstance().selectFile(ListeningTeachDetailActivity.this);
                            break;
                    }
                }
            }
        });

        mBinding.bottomInput.setSendClickListener(new SendClickListener() {
            @Override
            public void onSendClick(View view, String content) {
                // Empty text only shows a toast; otherwise the keyboard is closed and the text is
                // posted as discussion type 1 with no upload step.
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入内容");
                } else {
                    mBinding.bottomInput.hideKeyboardAndInputView();//发送评论
                    evaluationCreateDiscuss(1, content);
                }
            }
        });

        // A missing recording permission is routed to requestAudioPermission. A finished recording
        // is wrapped as a "wav" FileModel, uploaded, and posted as type 3.
        mBinding.bottomInput.setVoiceOverListener(new VoiceOverListener() {
            @Override
            public void noPermission(String[] permissions) {
                requestAudioPermission();
            }

            @Override
            public void onOver(String fileName, String filePath, int second) {
                Log.e("----video", "onOver: =" + fileName + "---" + filePath + "----" + second);
                // Argument order matches the other FileModel constructions in this class: name,
                // length, extension, local path.
                FileModel fileModel = new FileModel(fileName, AppUtils.getFileLength(ListeningTeachDetailActivity.this, filePath), "wav", filePath);
                evaluationDiscussAnnex(3, fileModel);
            }
        });
    }


    /**
     * Uploads the attachment on a worker and uses the returned string as the discussion content; a
     * null or empty result ends silently, with no entry and no message.
     */
    private void evaluationDiscussAnnex(int type, FileModel fileModel) {
        new ThreadTaskObject() {
            @Override
            public void run() {
                String file = DiscussManager.evaluationDiscussAnnex(fileModel);
                if (!TextUtils.isEmpty(file)) {
                    evaluationCreateDiscuss(type, file);
                }
            }
        }.start();
    }

    /**
     * 创建评论
     *
     * @param discussType 1：文字，2：图片文件，3：音频文件，4：Annex文件
     */
    private void evaluationCreateDiscuss(int discussType, String content) {
        // Puts the content into exactly one of the four slots chosen by discussType and passes ""
        // for the rest, e.g. type 3 fills only the first slot; a type outside 1 to 4 sends all
        // four empty. Only a true result triggers the reload.
        new ThreadTaskObject() {
            @Override
            public void run() {
                if (DiscussManager.evaluationCreateDiscuss(lessonId, discussType == 3 ? content : "", discussType == 1 ? content : "", discussType == 4 ? content : "", discussType == 2 ? content : "")) {
                    initDiscussList();
                }
            }
        }.start();
    }


    /**
     * 对有敏感权限的操作进行判断并请求权限：相机
     */
    private void requestCameraPermission() {
        // With the permission already granted the camera opens at once; otherwise an explanatory
        // dialog asks first and then requests it with code 104, and the camera branch of
        // onRequestPermissionsResult continues from there.
        if (EasyPermission.hasPermissions(ListeningTeachDetailActivity.this, Manifest.permission.CAMERA)) {
            OpenFileManager.getInstance().gotoCamera(ListeningTeachDetailActivity.this);
        } else {
            new DialogCommon.Builder(ListeningTeachDetailActivity.this)
                    .setTitle("提示")
                    .setMessage("为了您能正常上传图片,请授权使用相机和相册存储权限")
                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(ListeningTeachDetailActivity.this, new String[]{Manifest.permission.CAMERA}, 104);
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            })
                    .create().show();
        }
    }


    /**
     * 对有敏感权限的操作进行判断并请求权限：录音
     */
    private void requestAudioPermission() {
        // Same flow as the camera check for RECORD_AUDIO, requesting with code 105.
        if (EasyPermission.hasPermissions(ListeningTeachDetailActivity.this, Manifest.permission.RECORD_AUDIO)) {
            OpenFileManager.getInstance().gotoCamera(ListeningTeachDetailActivity.this);
        } else {
            new DialogCommon.Builder(ListeningTeachDetailActivity.this)
                    .setTitle("提示")
                    .setMessage("为了您能正常录音,请授权使用录音和存储权限")
                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(ListeningTeachDetailActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 105);
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            })
                    .create().show();
        }
    }

    /**
     * 对有敏感权限的操作进行判断并请求权限：文件读写
     */
    private void requestWritePermission() {
        // Both storage permissions must already be held to skip the dialog; the request uses code
        // 103, which onRequestPermissionsResult matches to open the gallery.
        if (EasyPermission.hasPermissions(ListeningTeachDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            OpenFileManager.getInstance().gotoPhoto(ListeningTeachDetailActivity.this);
        } else {
            new DialogCommon.Builder(ListeningTeachDetailActivity.this)
                    .setTitle("提示")
                    .setMessage("为了您能正常上传图片,请授权使用相册存储权限")
                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(ListeningTeachDetailActivity.this, new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, 103);
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            })
                    .create().show();
        }
    }

    /**
     * Builds the dialog for publishing a lesson record with text and up to 8 images, and reloads
     * the record list when the publish succeeds.
     */
    public void createDialog() {
        if (mDialogCreateListen != null) {
            mDialogCreateListen.dismiss();
            mDialogCreateListen = null;
        }

        mDialogCreateListen = new DialogCreateListen(ListeningTeachDetailActivity.this);
        mDialogCreateListen.setListener(new DialogCreateListen.onDialogClickListener() {

            @Override
            public void addClick(int size) {
                if (ZBClickLimitUtil.isFastClick()) {
                    // Opens the image selector without camera, capped at 8 picks, under request
                    // code 101.
                    ImageSelector.builder()
                            .useCamera(false) // set whether use camera
                            .setMaxSelectCount(8)
                            .start(ListeningTeachDetailActivity.this, 101); // start image selector activity with request code
                }
            }

            @Override
            public void deleteImgClick(int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Log.e("-----111", "deleteImgClick: =" + position);
                    if (mDialogCreateListen != null) {
                        mDialogCreateListen.removeImg(position);
                    }
                }

            }

            @Override
            public void publishListenClick(String content, List<String> imgList) {
                // A record needs text or at least one image; both missing gives a toast and
                // nothing is sent.
                if (TextUtils.isEmpty(content) && imgList.size() <= 0) {
                    showToast("输入不能为空");
                } else {
                    Log.e("---111", content);
                    List<FileModel> fileModelList = new ArrayList<>();
                    for (int i = 0; i < imgList.size(); i++) {
                        String img = imgList.get(i);
                        // The name is the last "/" segment and the type is the last "." segment,
                        // e.g. "/sdcard/d/a.b.jpg" gives name "a.b.jpg" and type "jpg"; a name
                        // without a dot gets the whole name as its type. The length argument is
                        // the literal "0".
                        String[] split = img.split("/");
                        String name = split[split.length - 1];
                        FileModel fileModel = new FileModel(name, "0", name.split("\\.")[name.split("\\.").length - 1], img);
                        fileModelList.add(fileModel);
                        Log.e("---111", imgList.get(i));
                    }

                    new ThreadTaskObject() {
                        @Override
                        public void run() {
                            // On failure the dialog stays open and no message is shown; only
                            // success dismisses it and reloads the records.
                            if (LessonsManager.lessonRecordCreate(content, lessonId, fileModelList)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mDialogCreateListen != null) {
                                            mDialogCreateListen.dismiss();
                                        }
                                        initListenView(lessonId);
                                    }
                                });
                            }
                        }
                    }.start();
                }


            }
        });
        mDialogCreateListen.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; e.g. for the two storage permissions under 103,
        // a granted WRITE with a denied READ still opens the gallery.
        if (requestCode == 104) {//相机,拍照
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                OpenFileManager.getInstance().gotoCamera(ListeningTeachDetailActivity.this);
            }
        } else if (requestCode == 103) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//图库选图片
                OpenFileManager.getInstance().gotoPhoto(ListeningTeachDetailActivity.this);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("----data", "onActivityResult:= " + data);
        // 1001 is the camera capture and 1002 a picked picture or file, both posted as type 2;
        // 1003 is a form file, posted as type 4.
        switch (requestCode) {
            case 1001://相机
                if (resultCode == RESULT_OK) {
                    // The capture goes to a temp file owned by OpenFileManager, and nothing is
                    // sent unless that file exists after RESULT_OK.
                    File f = OpenFileManager.getInstance().getTempFile();
                    if (f.exists()) {
                        String path = GetFilePathFromUri.getFileAbsolutePath(ListeningTeachDetailActivity.this, Uri.fromFile(f));
                        if (!TextUtils.isEmpty(path)) {
                            String[] split1 = path.split("/");
                            String realName = split1[split1.length - 1];
                            // Same name and extension derivation as in publishListenClick, but
                            // with the real file length.
                            FileModel fileModel = new FileModel(realName, AppUtils.getFileLength(this, path), realName.split("\\.")[realName.split("\\.").length - 1], path);
                            evaluationDiscussAnnex(2, fileModel);
                        }
                    }
                }
                break;
            case 1002://选择图片或文件
                if (resultCode == RESULT_OK) {
                    if (data != null && data.getData() != null) {
                        String path = GetFilePathFromUri.getFileAbsolutePath(ListeningTeachDetailActivity.this, data.getData());
                        if (!TextUtils.isEmpty(path)) {
                            // The allow-list match is case-sensitive and suffix-based, e.g.
                            // "a.pdf" passes while "a.PDF" or "a.xlsx" gets the unsupported-file
                            // toast.
                            if (path.endsWith(".ppt") || path.endsWith(".pptx") || path.endsWith(".pdf") || path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png") || path.endsWith(".doc") || path.endsWith(".docx")) {
                                String[] split1 = path.split("/");
                                String realName = split1[split1.length - 1];
                                FileModel fileModel = new FileModel(realName, AppUtils.getFileLength(this, path), realName.split("\\.")[realName.split("\\.").length - 1], path);
                                evaluationDiscussAnnex(2, fileModel);
                            } else {
                                showToast("不支持的文件");
                            }
                        }
                    }
                }
                break;
            case 1003://听课表单文件选择
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // Unlike the 1002 branch, this one checks only data and not data.getData()
                        // before resolving the path.
                        String path = GetFilePathFromUri.getFileAbsolutePath(ListeningTeachDetailActivity.this, data.getData());
                        Log.e("----data", "onActivityResult: =" + path);
                        if (!TextUtils.isEmpty(path)) {
                            if (path.endsWith(".ppt") || path.endsWith(".pptx") || path.endsWith(".pdf") || path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png") || path.endsWith(".doc") || path.endsWith(".docx")) {
                                String[] split1 = path.split("/");
                                String realName = split1[split1.length - 1];
                                FileModel fileModel = new FileModel(realName, AppUtils.getFileLength(this, path), realName.split("\\.")[realName.split("\\.").length - 1], path);
                                // The same allow-list as 1002, but the file is posted in the Annex
                                // slot (type 4) instead of as an image/file (type 2).
                                evaluationDiscussAnnex(4, fileModel);
                            } else {
                                showToast("不支持的文件");
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Every String posted on the default EventBus triggers this, whatever its text. Delivery is on
     * the main thread, and the fetch moves to a worker. The form list is replaced only when the
     * new scale list is non-empty, so an empty or null result keeps the old forms, and a null
     * evaluation changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFormEvent(String event) {
        //刷新列表
        new ThreadTaskObject() {
            @Override
            public void run() {
                EvaluationModel evaluationModel = LessonsManager.evaluationInfo(lessonId);
                if (evaluationModel != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //刷新列表
                            if (evaluationModel.getScaleList() != null && evaluationModel.getScaleList().size() > 0) {
                                formModelList.clear();
                                formModelList.addAll(evaluationModel.getScaleList());
                                mListenFileAdapter.notifyDataSetChanged();

                            }
                        }
                    });

                }
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops further refresh events from reaching this activity while it is
        // torn down; MediaManager.release() then frees the shared media player before the base
        // class cleanup.
        EventBus.getDefault().unregister(this);
        MediaManager.release();
        super.onDestroy();
    }


}
