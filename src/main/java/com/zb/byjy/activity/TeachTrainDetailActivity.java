/*
 * Shows one training task loaded by the trainId extra and lets the user open it, fill in its forms
 * and join its discussion. initView wires two buttons and calls trainInfo. trainInfo fetches the
 * task on a worker thread, then on the UI thread fills the text views, builds the attachment,
 * scale, satisfaction and discussion lists, and calls initDiscussList. New posts come from
 * initInputView's listeners and onActivityResult: files go through trainDiscussAnnex, whose
 * returned string becomes the content for trainCreateDiscuss, which refetches the list on success.
 * A String EventBus event makes refreshFormEvent reload the task and refresh both scale lists.
 */
package com.zb.byjy.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.weldalia.inputview.iml.AdapterItemClickListener;
import cn.weldalia.inputview.iml.SendClickListener;
import cn.weldalia.inputview.iml.VoiceOverListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.image.imageviewer.ImageViewer;
import com.king.image.imageviewer.loader.GlideImageLoader;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.SignActivity;
import com.zb.byjy.activity.assignment.AssignmentListActivity;
import com.zb.byjy.activity.video.LandFullScreenVideoActivity;
import com.zb.byjy.adapter.JaAdapter;
import com.zb.byjy.adapter.ListenFileAdapter;
import com.zb.byjy.adapter.discuss.DiscussAdapter;
import com.zb.byjy.common.RoleType;
import com.zb.byjy.common.SafeClickListener;
import com.zb.byjy.databinding.ActivityTrainDetailBinding;
import com.zb.byjy.dialog.DialogCommon;
import com.zb.byjy.manager.TeachTrainManager;
import com.zb.byjy.model.CommonDiscussModel;
import com.zb.byjy.model.CommonFilesModel;
import com.zb.byjy.model.CommonUserModel;
import com.zb.byjy.model.EvaluationFromModel;
import com.zb.byjy.model.FileModel;
import com.zb.byjy.model.TeachTrainModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.util.FileUtil;
import com.zb.byjy.util.GetFilePathFromUri;
import com.zb.byjy.util.OpenFileManager;
import com.zb.byjy.util.ZBTimelineUtil;
import com.zb.byjy.util.permission.EasyPermission;
import com.zb.byjy.view.CustomDividerItemDecoration;
import com.welraria.common.ZBFileUtil;
import com.welraria.control.ZBClickLimitUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail screen built on AActivityBase with a view binding; the title string goes to the base
 * constructor, and getViewBinding supplies the inflated layout that mBinding refers to.
 */
public class TeachTrainDetailActivity extends AActivityBase<ActivityTrainDetailBinding> {

    /**
     * Task assigned on worker threads by trainInfo and later by refreshFormEvent; it is null until
     * the first load returns, and the click handlers and toLandVideoAct read it directly, so they
     * assume a load has succeeded.
     */
    TeachTrainModel mTeachTrainModel;

    /**
     * Read from the launching Intent's extras in initView; every network call in this screen
     * passes it, and an empty value stops initView before any loading starts.
     */
    String trainId;

    //附件List
    private List<CommonFilesModel> mList;
    /**
     * Adapter over mList, created by the trainInfo UI pass; mList is cleared first and then filled
     * from getFileList.
     */
    private JaAdapter mJaAdapter;

    //量表List
    private List<EvaluationFromModel> mFormList;
    /**
     * Adapter over mFormList; its second constructor argument is 1 when the task status is 2 and 0
     * otherwise, the same value sent as type to the form screens.
     */
    private ListenFileAdapter mListenFileAdapter;
    /**
     * Satisfaction scale entries, handled like mFormList but fed from getSatisfiedScaleList and
     * shown by mSatisfiedAdapter.
     */
    private List<EvaluationFromModel> mSatisfyFormList;
    private ListenFileAdapter mSatisfiedAdapter;

    //讨论
    private List<CommonDiscussModel> mCommonDiscussModelList;
    /**
     * Shows mCommonDiscussModelList with mode 2; initDiscussList replaces the list contents in
     * place and then notifies this adapter, so the adapter must exist before the first refresh,
     * which trainInfo ensures by creating it before it calls initDiscussList.
     */
    private DiscussAdapter mDiscussAdapter;

    public TeachTrainDetailActivity() {
        super("培训任务详情");
    }

    @Override
    protected ActivityTrainDetailBinding getViewBinding() {
        return ActivityTrainDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so refreshFormEvent receives String
        // events for the whole life of the screen.
        EventBus.getDefault().register(this);

        mFormList = new ArrayList<>();
        mSatisfyFormList = new ArrayList<>();
        // The main button's target depends on the task type: 0 opens WebViewActivity with the task
        // title and link URL, 1 opens DetailNormalActivityPlayer with the train id as courseId and
        // type 1, 2 opens SignActivity with the whole model serialized, and any other value goes
        // to the full-screen video through toLandVideoAct.
        mBinding.bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when ZBClickLimitUtil.isFastClick() returns true, the same gate used
                // by the other list and button handlers that call it.
                if (ZBClickLimitUtil.isFastClick()) {
                    if (mTeachTrainModel.getType() == 0) {
                        Intent intent = new Intent(TeachTrainDetailActivity.this, WebViewActivity.class);
                        intent.putExtra("title", mTeachTrainModel.getTitle());
                        intent.putExtra("url", mTeachTrainModel.getLinkUrl());
                        // Started from AActivityBase.getTopActivity(), while the other branches
                        // use the static AActivityBase.startActivity helper with a Bundle.
                        AActivityBase.getTopActivity().startActivity(intent);
                    } else if (mTeachTrainModel.getType() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("courseId", mTeachTrainModel.getTrainId());
                        bundle.putInt("type", 1);
                        AActivityBase.startActivity(DetailNormalActivityPlayer.class, bundle);
                    } else if (mTeachTrainModel.getType() == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("teachTrainModel", mTeachTrainModel);
                        AActivityBase.startActivity(SignActivity.class, bundle);
                    } else {
                        toLandVideoAct();
                    }
                }
            }
        });
        // Opens the assignment list for this train with the raw roleType string; the click does
        // nothing while roleType is empty.
        mBinding.assignmentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ZBClickLimitUtil.isFastClick()&&!TextUtils.isEmpty(mTeachTrainModel.getRoleType())) {
                    Bundle bundle=new Bundle();
                    bundle.putString("relationId",mTeachTrainModel.getTrainId());
                    bundle.putString("roleType",mTeachTrainModel.getRoleType());
                    AActivityBase.startActivity(AssignmentListActivity.class,bundle);
                }
            }
        });


        // Created once here; later loads clear and refill these lists in place, so the adapters
        // keep the same list references.
        mList = new ArrayList<>();
        mCommonDiscussModelList = new ArrayList<>();

        // getExtras() is read without a null check, so the screen must be launched with a Bundle
        // holding trainId.
        trainId = getIntent().getExtras().getString("trainId");
        if (TextUtils.isEmpty(trainId)) {
            AActivityBase.showToast("数据异常");
            // Returning here also skips initInputView, which only trainInfo calls, so without a
            // trainId the input bar gets no listeners.
            return;
        }
        trainInfo();


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /*********************************** 网络请求 ***********************************/
    //培训详情
    private void trainInfo() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // Blocking network call on the worker thread; a null result leaves every view as
                // the layout set it.
                mTeachTrainModel = TeachTrainManager.trainInfo(trainId);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mTeachTrainModel != null) {
                            mList.clear();

                            //按钮/讨论输入框显示
                            if (mTeachTrainModel.getStatus() == 2) {
                                // Status 2 hides both the main button and the discussion input.
                                // For any other status the button shows only when roleType holds
                                // the join role value, and the input follows the comment flag.
                                mBinding.bt.setVisibility(View.GONE);
                                mBinding.bottomInput.setVisibility(View.GONE);
                            } else {
                                // roleType is a string tested with contains, so it can carry
                                // several role values at once; an empty one hides the button.
                                if (TextUtils.isEmpty(mTeachTrainModel.getRoleType()) || !mTeachTrainModel.getRoleType().contains(RoleType.INSTANCE.getROLE_TYPE_JOIN())) {
                                    mBinding.bt.setVisibility(View.GONE);
                                } else {
                                    mBinding.bt.setVisibility(View.VISIBLE);
                                }
                                // The input bar stays visible for any flag value other than
                                // exactly "0", including an empty string.
                                mBinding.bottomInput.setVisibility(mTeachTrainModel.getIsComment().equals("0") ? View.GONE : View.VISIBLE);
                            }

                            mBinding.titleTv.setText(mTeachTrainModel.getTitle());

                            // Type 0 colours the address with color_0281FF and the others with
                            // color_333; the fallback branch below repaints it with color_0281FF,
                            // so only types 1 and 2 keep color_333.
                            mBinding.addressTv.setTextColor(getColor(mTeachTrainModel.getType() == 0 ? R.color.color_0281FF : R.color.color_333));
                            // Each type sets the button label, the type label, the address caption
                            // and the address text; only type 0 and the fallback branch make the
                            // address clickable.
                            if (mTeachTrainModel.getType() == 0) {
                                mBinding.bt.setText("去完成");
                                mBinding.typeTv.setText("线上培训");
                                mBinding.addressTv1.setText("直播地址:");
                                mBinding.addressTv.setText("去培训>");
                                mBinding.addressTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (ZBClickLimitUtil.isFastClick()) {
                                            long timeMillis = System.currentTimeMillis();
                                            // Opens the link only inside the task window: begin
                                            // time inclusive, end time exclusive, both compared
                                            // with System.currentTimeMillis() as epoch
                                            // milliseconds. With begin 1000 and end 2000, now 1000
                                            // opens it, now 999 gives the not-started toast and
                                            // now 2000 gives the ended toast.
                                            if (mTeachTrainModel.getBeginTime() <= timeMillis && mTeachTrainModel.getEndTime() > timeMillis) {
                                                Intent intent1 = new Intent(TeachTrainDetailActivity.this, WebViewActivity.class);
                                                intent1.putExtra("title", "培训");
                                                intent1.putExtra("url", mTeachTrainModel.getLinkUrl());
                                                startActivity(intent1);
                                            } else if (mTeachTrainModel.getBeginTime() > timeMillis) {
                                                AActivityBase.showToast("培训未开始");
                                            } else {
                                                AActivityBase.showToast("培训已结束");
                                            }
                                        }
                                    }
                                });
                            } else if (mTeachTrainModel.getType() == 1) {
                                mBinding.bt.setText("去培训");
                                mBinding.typeTv.setText("线上培训");
                                mBinding.addressTv1.setText("培训视频:");
                                // Type 1 shows the name of the first course, so a type 1 task is
                                // expected to carry a non-empty course list.
                                mBinding.addressTv.setText(mTeachTrainModel.getCourseList().get(0).getCourseName());
                            } else if (mTeachTrainModel.getType() == 2) {
                                mBinding.bt.setText("签到/签退");
                                mBinding.typeTv.setText("线下培训");
                                mBinding.addressTv1.setText("线下地址:");
                                mBinding.addressTv.setText(mTeachTrainModel.getSignInAddress());
                            } else {
                                mBinding.bt.setText("去培训");
                                mBinding.typeTv.setText("线上培训");
                                mBinding.addressTv1.setText("培训视频:");
                                mBinding.addressTv.setText("去培训>");
                                mBinding.addressTv.setTextColor(getColor(R.color.color_0281FF));
                                // The fallback type uses SafeClickListener instead of isFastClick
                                // and refuses playback with a toast once the status is 2.
                                mBinding.addressTv.setOnClickListener(new SafeClickListener() {
                                    @Override
                                    public void onSafeClick(View v) {
                                        if (mTeachTrainModel.getStatus()==2){
                                            AActivityBase.showToast("培训已结束");
                                        }else {
                                            toLandVideoAct();
                                        }
                                    }
                                });
                            }

                            // Each participant list is rendered through getUserNameFromList, which
                            // gives "无" for a missing or empty list.
                            mBinding.teamTv.setText(getUserNameFromList(mTeachTrainModel.getJoinUserList()));
                            // Shows begin and end times formatted with ZBTimelineUtil.pattern1 and
                            // joined by a hyphen.
                            mBinding.timeTv.setText(ZBTimelineUtil.getTime(mTeachTrainModel.getBeginTime(), ZBTimelineUtil.pattern1) + "-" + ZBTimelineUtil.getTime(mTeachTrainModel.getEndTime(), ZBTimelineUtil.pattern1));
                            mBinding.contentTv.setText(mTeachTrainModel.getContent());
                            // An empty creator name is shown as "无", matching the empty-list text
                            // of getUserNameFromList.
                            mBinding.createTv.setText(TextUtils.isEmpty(mTeachTrainModel.getCreateUserName()) ? "无" : mTeachTrainModel.getCreateUserName());
                            mBinding.bzrTv.setText(getUserNameFromList(mTeachTrainModel.getLeadTeacherList()));
                            mBinding.fbzrTv.setText(getUserNameFromList(mTeachTrainModel.getViceLeadTeacherList()));

                            //赋权限
                            if (!TextUtils.isEmpty(mTeachTrainModel.getRoleType())) {
                                // Any of the lead, vice or create role values gets the
                                // publish-and-view label, and a roleType holding only other values
                                // gets the complete label. An empty roleType keeps the layout's
                                // text.
                                if (mTeachTrainModel.getRoleType().contains(RoleType.INSTANCE.getROLE_TYPE_LEAD())
                                        ||mTeachTrainModel.getRoleType().contains(RoleType.INSTANCE.getROLE_TYPE_VICE())
                                        ||mTeachTrainModel.getRoleType().contains(RoleType.INSTANCE.getROLE_TYPE_CREATE())){
                                    mBinding.assignmentTv.setText("发布/查看作业");
                                }else {
                                    mBinding.assignmentTv.setText("完成作业");
                                }
                            }

                            //附件
                            mList.addAll(mTeachTrainModel.getFileList());
                            // The attachment section hides when the task has no files; mList was
                            // cleared above, so a repeated pass does not stack entries.
                            mBinding.fileLl.setVisibility(mList.size() > 0 ? View.VISIBLE : View.GONE);
                            mBinding.fileRv.setScrollable(false);
                            // Attachments and both scale lists use two-column grids.
                            mBinding.fileRv.setLayoutManager(new GridLayoutManager(TeachTrainDetailActivity.this, 2));
                            mJaAdapter = new JaAdapter(mList);
                            mBinding.fileRv.setAdapter(mJaAdapter);
                            mJaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (ZBClickLimitUtil.isFastClick()) {
                                        List<String> list=new ArrayList<>();
                                        // Builds one image URL per page from the file's imgUrl,
                                        // numbering pages from 1: a file with 3 pages gives
                                        // imgUrl/1.png, imgUrl/2.png and imgUrl/3.png. A page
                                        // count of 0 gives an empty list.
                                        for (int i=0;i<mList.get(position).getPages();i++){
                                            list.add(mList.get(position).getImgUrl()+"/"+(i+1)+".png");
                                        }
                                        Bundle bundle=new Bundle();
                                        bundle.putString("title",mList.get(position).getFileName());
                                        bundle.putString("fileUrl",mList.get(position).getFileUrl());
                                        bundle.putStringArrayList("imgList",new ArrayList<>(list));
                                        // ListImgActivity receives the file name as title, the
                                        // original file URL and the page image URLs.
                                        AActivityBase.startActivity(ListImgActivity.class,bundle);
                                    }
                                }
                            });

                            //量表
                            mBinding.formRv.setScrollable(false);
                            mBinding.formRv.setLayoutManager(new GridLayoutManager(TeachTrainDetailActivity.this, 2));
                            // A null scale list from the server counts as empty through Optional,
                            // so the section simply hides.
                            mFormList.addAll(Optional.ofNullable(mTeachTrainModel.getScaleList()).orElse(new ArrayList<>()));
                            mBinding.formLl.setVisibility(mFormList.size() > 0 ? View.VISIBLE : View.GONE);
                            // The mode flag is 1 for status 2 and 0 otherwise; the same flag is
                            // sent as type to the form screens below.
                            mListenFileAdapter = new ListenFileAdapter(mFormList, mTeachTrainModel.getStatus() == 2 ? 1 : 0);
                            mBinding.formRv.setAdapter(mListenFileAdapter);
                            mListenFileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (ZBClickLimitUtil.isFastClick()) {
                                        // An item with isSub 0 opens FormScoreActivity, and any
                                        // other isSub value opens FormScoreResultActivity. Both
                                        // get the train id as lessonId, the item's scaleId and the
                                        // status-derived type.
                                        if (mFormList.get(position).getIsSub() == 0) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("lessonId", mTeachTrainModel.getTrainId());
                                            bundle.putString("scaleId", mFormList.get(position).getScaleId());
                                            bundle.putInt("type", mTeachTrainModel.getStatus() == 2 ? 1 : 0);
                                            AActivityBase.startActivity(FormScoreActivity.class, bundle);
                                        } else {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("lessonId", mTeachTrainModel.getTrainId());
                                            bundle.putInt("type", mTeachTrainModel.getStatus() == 2 ? 1 : 0);
                                            bundle.putString("scaleId", mFormList.get(position).getScaleId());
                                            AActivityBase.startActivity(FormScoreResultActivity.class, bundle);
                                        }
                                    }
                                }
                            });

                            //满意度
                            mBinding.satisfiedRv.setScrollable(false);
                            mBinding.satisfiedRv.setLayoutManager(new GridLayoutManager(TeachTrainDetailActivity.this, 2));
                            // Same handling as the scale list but fed from getSatisfiedScaleList;
                            // clicks route by isSub to the same two screens with the same extras.
                            mSatisfyFormList.addAll(Optional.ofNullable(mTeachTrainModel.getSatisfiedScaleList()).orElse(new ArrayList<>()));
                            mBinding.satisfiedFormLl.setVisibility(mSatisfyFormList.size() > 0 ? View.VISIBLE : View.GONE);
                            mSatisfiedAdapter = new ListenFileAdapter(mSatisfyFormList, mTeachTrainModel.getStatus() == 2 ? 1 : 0);
                            mBinding.satisfiedRv.setAdapter(mSatisfiedAdapter);
                            mSatisfiedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (ZBClickLimitUtil.isFastClick()) {
                                        if (mSatisfyFormList.get(position).getIsSub() == 0) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("lessonId", mTeachTrainModel.getTrainId());
                                            bundle.putString("scaleId", mSatisfyFormList.get(position).getScaleId());
                                            bundle.putInt("type", mTeachTrainModel.getStatus() == 2 ? 1 : 0);
                                            AActivityBase.startActivity(FormScoreActivity.class, bundle);
                                        } else {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("lessonId", mTeachTrainModel.getTrainId());
                                            bundle.putInt("type", mTeachTrainModel.getStatus() == 2 ? 1 : 0);
                                            bundle.putString("scaleId", mSatisfyFormList.get(position).getScaleId());
                                            AActivityBase.startActivity(FormScoreResultActivity.class, bundle);
                                        }

                                    }
                                }
                            });

                            mBinding.discussRv.setScrollable(false);
                            mBinding.discussRv.setLayoutManager(new LinearLayoutManager(TeachTrainDetailActivity.this));
                            // Rows are separated by a 1dp divider in color_F5F6F7, converted to
                            // pixels by AppUtils.dip2px.
                            mBinding.discussRv.addItemDecoration(new CustomDividerItemDecoration(TeachTrainDetailActivity.this, R.color.color_F5F6F7, AppUtils.dip2px(TeachTrainDetailActivity.this, 1)));
                            mDiscussAdapter = new DiscussAdapter(mCommonDiscussModelList, 2);
                            mBinding.discussRv.setAdapter(mDiscussAdapter);
                            // Child clicks inside a discussion row: content_iv opens the row's
                            // imgContent in ImageViewer with a Glide loader, starting from the
                            // tapped view, and file_cl passes the row's file to openFile. Other
                            // child ids are ignored.
                            mDiscussAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    if (ZBClickLimitUtil.isFastClick()) {
                                        int id = view.getId();
                                        if (id == R.id.content_iv) {
                                            ImageViewer.load(mCommonDiscussModelList.get(position).getImgContent())
                                                    .imageLoader(new GlideImageLoader())
                                                    .orientation(1)
                                                    .start(TeachTrainDetailActivity.this, view);
                                        } else if (id == R.id.file_cl) {
                                            openFile(mCommonDiscussModelList.get(position).getFile());
                                        }
                                    }
                                }
                            });

                            // The discussion list is loaded only after mDiscussAdapter exists,
                            // because initDiscussList notifies that adapter.
                            initDiscussList();

                        }
                    }
                });

            }
        }.start();
        // Runs on the calling thread right after the worker starts, so the input listeners are
        // attached whether or not the task load succeeds.
        initInputView();
    }

    /*************************************** 初始化 ****************************************/
    //初始化发布输入框
    private void initInputView() {
        //功能按钮、发送、语音按钮监听
        mBinding.bottomInput.setFuncationClickListener(new AdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Function positions: 0 checks camera permission, 1 checks the two storage
                // permissions before the photo picker, and 2 opens the file selector with no
                // permission check. Other positions do nothing.
                if (ZBClickLimitUtil.isFastClick()) {
                    switch (position) {
                        case 0://拍摄
                            requestCameraPermission();
                            break;
                        case 1://相册文件
                            requestWritePermission();
                            break;
                        case 2://选择文件
                            OpenFileManager.getInstance().selectFile(TeachTrainDetailActivity.this);
                            break;
                    }
                }
            }
        }).setSendClickListener(new SendClickListener() {
            @Override
            public void onSendClick(View v, String content) {
                // Empty text only shows a toast and returns; the keyboard and input view stay open
                // so the user can keep typing.
                if (TextUtils.isEmpty(content)) {
                    AActivityBase.showToast("请输入内容");
                    return;
                }
                // Text posts use type 1, which trainCreateDiscuss puts in its second content slot.
                mBinding.bottomInput.hideKeyboardAndInputView();
                //调用发布接口
                trainCreateDiscuss(1,content);

            }
        }).setVoiceOverListener(new VoiceOverListener() {
            @Override
            public void noPermission(String[] permissions) {
                // The voice input reports missing permissions here, and the request goes through
                // the audio permission dialog.
                requestAudioPermission();
            }

            @Override
            public void onOver(String filePath, String desc, int length) {
                Log.e("----video", "onOver: =" + filePath + "---" + desc + "----" + length);
                // Recorded audio is wrapped as a wav FileModel: filePath fills the first argument,
                // and desc is both the path whose length AppUtils.getFileLength reads and the last
                // argument. It is then uploaded and posted as a type 3 discussion.
                FileModel fileModel = new FileModel(filePath, AppUtils.getFileLength(TeachTrainDetailActivity.this, desc), "wav", desc);
                trainDiscussAnnex(3, fileModel);
            }
        });
    }
    /*********************************** 网络请求 ***********************************/
    //讨论提交
    private void trainCreateDiscuss(int type,String content) {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // type selects which content slot gets the text, and the other three get empty
                // strings. The slot order is type 3, 1, 4, 2: type 3 with u sends (trainId, u, "",
                // "", ""), and type 1 with t sends (trainId, "", t, "", ""). Callers use 1 for
                // text, 2 for camera and gallery uploads, 3 for voice and 4 for chosen files.
                boolean result = TeachTrainManager.trainCreateDiscuss(trainId,type==3?content:"",type==1?content:"",type==4?content:"",type==2?content:"");
                if (result){
                    // On success the whole discussion list is fetched again; on failure nothing
                    // changes and no message is shown.
                    initDiscussList();
                }
            }
        }.start();
    }

    //讨论列表获取
    private void initDiscussList() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // The list is fetched on the worker thread. It is replaced, and the visibility and
                // the adapter are updated, only afterwards on the UI thread.
                final List<CommonDiscussModel> discussList = TeachTrainManager.trainListDiscuss(trainId);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing and refilling the same list keeps mDiscussAdapter's reference
                        // valid, so notifyDataSetChanged is enough to redraw.
                        mCommonDiscussModelList.clear();
                        mCommonDiscussModelList.addAll(discussList);
                        // The discussion section hides when the fetch returns no entries.
                        mBinding.discussLl.setVisibility(mCommonDiscussModelList.size() > 0 ? View.VISIBLE : View.GONE);
                        mDiscussAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }

    //讨论附件上传后提交
    private void trainDiscussAnnex(int type, FileModel fileModel) {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // Uploads the file on a worker thread; the returned string becomes the discussion
                // content, and a null or empty result drops the post without a message.
                String result = TeachTrainManager.trainDiscussAnnex(fileModel);
                if (!TextUtils.isEmpty(result)) {
                    // trainCreateDiscuss starts its own worker, so one upload chains three
                    // background tasks: upload, post, then list refresh.
                    trainCreateDiscuss(type, result);
                }
            }
        }.start();

    }
    /*************************************** 共用方法 **************************************/
    private void requestCameraPermission() {
        // With camera permission already granted the camera opens at once. Otherwise a dialog
        // explains the need; its positive button requests CAMERA with request code 104, and its
        // negative button only closes it.
        if (EasyPermission.hasPermissions(this, Manifest.permission.CAMERA)) {
            OpenFileManager.getInstance().gotoCamera(this);
        } else {
            DialogCommon dialog = new DialogCommon.Builder(this).setTitle("提示")
                    .setMessage("为了您能正常上传图片,请授权使用相机和相册存储权限")
                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(TeachTrainDetailActivity.this, new String[]{Manifest.permission.CAMERA}, 104);
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
            dialog.show();
        }

    }

    private void requestAudioPermission() {
        // Same dialog pattern as the camera request, asking for RECORD_AUDIO with request code
        // 105; when the permission is already held it calls OpenFileManager's gotoCamera.
        if (EasyPermission.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
            OpenFileManager.getInstance().gotoCamera(this);
        } else {
            DialogCommon dialog = new DialogCommon.Builder(this).setTitle("提示")
                    .setMessage("为了您能正常录音,请授权使用录音和存储权限")
                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(TeachTrainDetailActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 105);
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
            dialog.show();
        }

    }

    private void requestWritePermission() {
        // Both storage permissions must be held to open the photo picker; otherwise the dialog
        // requests both together with request code 103.
        if (EasyPermission.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            OpenFileManager.getInstance().gotoPhoto(this);
        } else {
            DialogCommon dialog = new DialogCommon.Builder(this).setTitle("提示")
                    .setMessage("为了您能正常上传图片,请授权使用相册存储权限")
                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(TeachTrainDetailActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 103);
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
            dialog.show();
        }

    }

    private void openFile(FileModel fileModel) {
        // A null file only shows a toast.
        if (fileModel == null) {
            AActivityBase.showToast("文件为空");
            return;
        }

        Bundle bundle = new Bundle();
        // The type string is lowercased before matching, so PDF and pdf are treated alike; a type
        // not listed matches no case and nothing opens.
        switch (fileModel.getFileType().toLowerCase()) {
            case "ppt":
            case "pptx":
            case "pdf":
            case "doc":
            case "docx":
            case "xls":
            case "xlsx":
                List<String> list = new ArrayList<>();
                // Document types open as page images numbered from 1 up to getPages(), the same
                // URL scheme as the attachment grid.
                for (int i = 1; i <= fileModel.getPages(); i++) {
                    list.add(fileModel.getImgUrl() + "/" + i + ".png");
                }
                bundle.putString("title", fileModel.getFileName());
                bundle.putString("fileUrl", fileModel.getFileUrl());
                bundle.putStringArrayList("imgList", new ArrayList<>(list));
                AActivityBase.startActivity(ListImgActivity.class, bundle);
                break;
            case "txt":
                // Text files open only from a local copy named after the file under
                // MyApp.DataPath(); when no copy is there a toast is shown and this method starts
                // no download.
                String dataPath = MyApp.DataPath() + "/" + fileModel.getFileName();
                if (ZBFileUtil.isExist(dataPath)) {//存在，直接打开
                    startActivity(FileUtil.getViewIntent(this, FileUtil.getFileByPath(dataPath)));
                } else {
                    AActivityBase.showToast("文件下载中");
                }

                break;
            case "jpg":
            case "png":
            case "jpeg":
                // Image types pass the whole FileModel as a Parcelable to FileImgActivity.
                bundle.putParcelable("file", fileModel);
                AActivityBase.startActivity(FileImgActivity.class, bundle);
                break;


            case "avi":
            case "wmv":
            case "flv":
            case "mp4":
                // Video types pass only the remote URL to CommonVideoActivity.
                bundle.putString("url", fileModel.getFileUrl());
                AActivityBase.startActivity(CommonVideoActivity.class, bundle);
                break;

        }
    }
    /***************************************** 监听 ******************************************/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code handles one picker result; a resultCode of -1 is Activity.RESULT_OK,
        // so cancelled picks are ignored.
        switch (requestCode) {
            case 1001://拍摄
                if (resultCode == -1) {
                    // Request 1001 reads the temp file kept by OpenFileManager rather than the
                    // returned Intent, and goes on only if that file exists and its absolute path
                    // resolves.
                    File tempFile = OpenFileManager.getInstance().getTempFile();
                    if (tempFile.exists()) {
                        String absolutePath = GetFilePathFromUri.getFileAbsolutePath(this, Uri.fromFile(tempFile));
                        if (!TextUtils.isEmpty(absolutePath)) {
                            // The display name is the text after the last slash and the type is
                            // the text after the last dot: a/b/photo.jpg gives photo.jpg and jpg.
                            // A name without a dot becomes its own type. The upload is posted as
                            // type 2.
                            String[] split = absolutePath.split("/");
                            String s = split[split.length - 1];
                            FileModel fileModel = new FileModel(s, AppUtils.getFileLength(this, absolutePath), s.split("\\.")[s.split("\\.").length - 1], absolutePath);
                            trainDiscussAnnex(2, fileModel);
                        }
                    }
                }
                break;
            case 1002:
                // Request 1002 takes the picked Uri from the Intent and accepts only paths ending
                // in one of eight extensions; endsWith is case-sensitive, so an upper-case ending
                // such as .JPG is refused with a toast.
                if (resultCode == -1 && data != null && data.getData() != null) {
                    String absolutePath = GetFilePathFromUri.getFileAbsolutePath(this, data.getData());
                    if (!TextUtils.isEmpty(absolutePath)
                            && (absolutePath.endsWith(".ppt")
                            || absolutePath.endsWith(".pptx")
                            || absolutePath.endsWith(".pdf")
                            || absolutePath.endsWith(".jpg")
                            || absolutePath.endsWith(".jpeg")
                            || absolutePath.endsWith(".png")
                            || absolutePath.endsWith(".doc")
                            || absolutePath.endsWith(".docx"))) {
                        String[] split = absolutePath.split("/");
                        String s = split[split.length - 1];
                        FileModel fileModel = new FileModel(s, AppUtils.getFileLength(this, absolutePath), s.split("\\.")[s.split("\\.").length - 1], absolutePath);
                        trainDiscussAnnex(2, fileModel);
                    } else {
                        AActivityBase.showToast("不支持的文件");
                    }
                }
                break;
            case 1003:
                // Request 1003 uses the same extension list and name splitting but posts the
                // upload as type 4.
                if (resultCode == -1 && data != null) {
                    String absolutePath = GetFilePathFromUri.getFileAbsolutePath(this, data.getData());
                    Log.e("----data", "onActivityResult: =" + absolutePath);
                    if (!TextUtils.isEmpty(absolutePath)
                            && (absolutePath.endsWith(".ppt")
                            || absolutePath.endsWith(".pptx")
                            || absolutePath.endsWith(".pdf")
                            || absolutePath.endsWith(".jpg")
                            || absolutePath.endsWith(".jpeg")
                            || absolutePath.endsWith(".png")
                            || absolutePath.endsWith(".doc")
                            || absolutePath.endsWith(".docx"))) {
                        String[] split = absolutePath.split("/");
                        String s = split[split.length - 1];
                        FileModel fileModel = new FileModel(s, AppUtils.getFileLength(this, absolutePath), s.split("\\.")[s.split("\\.").length - 1], absolutePath);
                        trainDiscussAnnex(4, fileModel);
                    } else {
                        AActivityBase.showToast("不支持的文件");
                    }
                }
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFormEvent(String content) {
        new ThreadTaskObject() {
            @Override
            public void run() {
                mTeachTrainModel = TeachTrainManager.trainInfo(trainId);

                if (mTeachTrainModel != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Each scale list is replaced only when the fresh one is non-null and
                            // non-empty; otherwise the current entries stay. Section visibility
                            // and the other views keep what trainInfo set.
                            if (mTeachTrainModel.getScaleList() != null && mTeachTrainModel.getScaleList().size() > 0) {
                                mFormList.clear();
                                mFormList.addAll(mTeachTrainModel.getScaleList());
                                mListenFileAdapter.notifyDataSetChanged();
                            }

                            if (mTeachTrainModel.getSatisfiedScaleList() != null && mTeachTrainModel.getSatisfiedScaleList().size() > 0) {
                                mSatisfyFormList.clear();
                                mSatisfyFormList.addAll(mTeachTrainModel.getSatisfiedScaleList());
                                mSatisfiedAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        }.start();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Passes the model's view time, video URL, title and train id to the landscape player;
     * mTeachTrainModel must already be loaded.
     */
    private void toLandVideoAct(){
        Bundle bundle=new Bundle();
        bundle.putInt("viewTime",mTeachTrainModel.getViewTime());
        bundle.putString("videoUrl",mTeachTrainModel.getVideoUrl());
        bundle.putString("videoTiTle",mTeachTrainModel.getTitle());
        bundle.putString("trainId",mTeachTrainModel.getTrainId());
        AActivityBase.startActivity(LandFullScreenVideoActivity.class,bundle);
    }
    /**
     * Joins each user's trueName with "、" between entries and none after the last: users A, B and
     * C give "A、B、C", and one user gives just that name. A null or empty list, or names that join
     * to an empty string, give "无".
     */
    private String getUserNameFromList(List<CommonUserModel> list){
        String name="无";
        if (list!=null&&list.size()>0){
            StringBuffer stringBuffer=new StringBuffer();
            for (int i=0;i<list.size();i++){
                if (i==list.size()-1){
                    stringBuffer.append(list.get(i).getTrueName());
                    continue;
                }
                stringBuffer.append(list.get(i).getTrueName());
                stringBuffer.append("、");
            }
            name=TextUtils.isEmpty(stringBuffer.toString())?"无":stringBuffer.toString();
        }
        return name;
    }
}
