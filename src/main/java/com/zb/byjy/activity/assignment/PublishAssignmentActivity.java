/*
 * Lets the user publish a homework assignment, or submit a finished one, for the relation id
 * passed in the intent extras. The confirm button picks the request by mType. initView sets up the
 * attachment list and all click handlers. Picked files come back through onActivityResult and are
 * uploaded on a ThreadTaskObject. Each file joins mList on the UI thread once the upload returns a
 * URL. Create and finish both join the attachment URLs with commas, send them with mRelationId,
 * post the homework event on EventBus when they succeed, and then close the screen.
 */
package com.zb.byjy.activity.assignment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.adapter.FileAdapter;
import com.zb.byjy.common.CommonFileUtils;
import com.zb.byjy.common.EventTag;
import com.zb.byjy.common.SafeClickListener;
import com.zb.byjy.databinding.ActivityPublishAssignmentBinding;
import com.zb.byjy.manager.TeachTrainManager;
import com.zb.byjy.model.CommitedAssignmentModel;
import com.zb.byjy.model.FileModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.util.GetFilePathFromUri;
import com.zb.byjy.util.OpenFileManager;
import com.zb.byjy.util.ZBTimelineUtil;
import com.zb.byjy.view.time.CustomDatePicker;
import com.welraria.control.ZBClickLimitUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布作业
 */
public class PublishAssignmentActivity extends AActivityBase<ActivityPublishAssignmentBinding> {

    /**
     * Sent with every create or finish request. If the extras carry no value, initView stops
     * before the list, buttons or confirm action are set up.
     */
    private String mRelationId;//关联id
    private FileAdapter mFileAdapter;
    /**
     * Shared with mFileAdapter. Every add or remove happens on the UI thread and is followed by an
     * adapter notify.
     */
    private List<FileModel> mList;
    /**
     * Only read here. When it is non-null and getIsAssess() is 1, edits and attachment deletes are
     * refused. When it is null, no such check applies.
     */
    CommitedAssignmentModel commitedAssignmentModel;//详情
    /**
     * Chooses what the confirm button sends: 0 calls homeworkCreate and any other value calls
     * homeworkFinish.
     */
    private int mType = 0; //0：发布作业;1完成作业

    public PublishAssignmentActivity() {
        super("发布作业");
    }

    @Override
    protected ActivityPublishAssignmentBinding getViewBinding() {
        return ActivityPublishAssignmentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        mRelationId = bundle.getString("relationId");
        // Returning here leaves mList and mFileAdapter null, so the screen shows its layout but
        // does nothing.
        if (TextUtils.isEmpty(mRelationId)) return;
        mConfirmTv.setVisibility(View.VISIBLE);
        mConfirmTv.setText("发布");
        mList = new ArrayList<>();
        mBinding.fileRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the same mList instance, so later changes to mList show up after a
        // notify call.
        mFileAdapter = new FileAdapter("0", mList);
        mBinding.fileRv.setAdapter(mFileAdapter);

        mFileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The file is opened only when ZBClickLimitUtil.isFastClick() returns true, which
                // filters repeated taps.
                if (ZBClickLimitUtil.isFastClick()){
                    FileModel item = mList.get(position);
                    CommonFileUtils.dealFileModel(item, PublishAssignmentActivity.this);
                }
            }
        });
        mFileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    if (commitedAssignmentModel != null) {
                        // Deleting is blocked only when both conditions hold: the assignment is
                        // assessed and the screen is in finish mode.
                        if (commitedAssignmentModel.getIsAssess() == 1 && mType == 1) {//已批改不能删除
                            return;
                        }
                    }
                    FileModel item = mList.get(position);
                    ThreadTaskObject threadTaskObject = new ThreadTaskObject() {
                        @Override
                        public void run() {
                            // The attachment leaves the list only after the server confirms the
                            // delete. On failure the list is unchanged and nothing is shown. The
                            // item is captured at click time and removed at its current position.
                            if (TeachTrainManager.homeworkAnnexDelete(item.getFileUrl())) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        int index = mList.indexOf(item);
                                        // The lookup is by item, not by the clicked position, so a
                                        // second completed delete of the same item finds nothing
                                        // and stops here.
                                        if (index < 0) return;
                                        mList.remove(index);
                                        mFileAdapter.notifyItemRemoved(index);
                                        mFileAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        }
                    };
                    threadTaskObject.start();
                }
            }
        });

        mBinding.selectTimeTv.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The label passed as title is also what getTime treats as "no time chosen yet"
                // when it reads the field back.
                getTime("选择时间", mBinding.selectTimeTv);
            }
        });

        //上传
        mBinding.uploadTv.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The chosen file comes back through onActivityResult, which acts only on request
                // code 1003.
                OpenFileManager.getInstance().selectFile(PublishAssignmentActivity.this);
            }
        });

        //发布作业
        mConfirmTv.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (mType == 0) {
                    homeworkCreate();
                } else {
                    if (commitedAssignmentModel != null) {
                        // When the assignment has already been assessed, the submission is refused
                        // before any request is made.
                        if (commitedAssignmentModel.getIsAssess() == 1) {//已批改不能修改
                            showToast("不允许修改");
                            return;
                        }
                    }
                    homeworkFinish();
                }
            }
        });
    }


    /**
     * "完成作业"
     */
    private void homeworkFinish() {
        // Only the description is required here; the attachment list may be empty.
        String des = mBinding.desEt.getText().toString();

        if (TextUtils.isEmpty(des)) {
            showToast("请输入描述");
            return;
        }

        // Joins the URLs with commas and no trailing separator. For example, URLs a and b give
        // "a,b", one URL gives just that URL, and an empty list gives an empty string.
        StringBuffer sb = new StringBuffer();
        if (mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (i == mList.size() - 1) {
                    sb.append(mList.get(i).getFileUrl());
                } else {
                    sb.append(mList.get(i).getFileUrl());
                    sb.append(",");
                }
            }
        }

        ThreadTaskObject threadTaskObject = new ThreadTaskObject() {
            @Override
            public void run() {
                // The network call runs on the worker thread, and its result is carried into the
                // UI-thread Runnable through the final local success.
                boolean success = TeachTrainManager.homeworkFinish(des, sb.toString(), mRelationId);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            showToast("提交成功");
                            // Subscribers get the homework event tag before the screen closes.
                            EventBus.getDefault().post(EventTag.INSTANCE.getHOMEWORK_EVENT_TAG());
                            finish();
                        } else {
                            showToast("提交失败");
                        }
                    }
                });
            }
        };
        threadTaskObject.start();
    }

    /**
     * 发布作业
     */
    private void homeworkCreate() {
        String title = mBinding.titleEt.getText().toString();
        String des = mBinding.desEt.getText().toString();
        // This holds whatever the date picker last wrote, in the "yyyy-MM-dd HH:mm" form.
        String time = mBinding.selectTimeTv.getText().toString();

        if (TextUtils.isEmpty(title)) {
            showToast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(des)) {
            showToast("请输入描述");
            return;
        }
        if (TextUtils.isEmpty(time)) {
            showToast("请选择时间");
            return;
        }

        // Same comma join as in homeworkFinish, built on the UI thread before the worker starts,
        // so later list changes do not affect this request.
        StringBuffer sb = new StringBuffer();
        if (mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (i == mList.size() - 1) {
                    sb.append(mList.get(i).getFileUrl());
                } else {
                    sb.append(mList.get(i).getFileUrl());
                    sb.append(",");
                }
            }
        }
        ThreadTaskObject threadTaskObject = new ThreadTaskObject() {
            @Override
            public void run() {
                // The chosen time text is turned into a timestamp here, just before the create
                // request is sent with the title, description and joined URLs.
                boolean success = TeachTrainManager.homeworkCreate(des, ZBTimelineUtil.dateStringToTimestamp(time), sb.toString(), mRelationId, title);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            showToast("创建成功");
                            EventBus.getDefault().post(EventTag.INSTANCE.getHOMEWORK_EVENT_TAG());
                            finish();
                        } else {
                            showToast("创建失败");
                        }
                    }
                });
            }
        };
        threadTaskObject.start();
    }


    /**
     * 日期选择器
     */
    private void getTime(String title, TextView textView) {
        //时间选择器
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date();
        // A time already in the field preselects the picker. The label text, an empty field or a
        // parse failure falls back to the current moment.
        if (!TextUtils.isEmpty(textView.getText()) && !textView.getText().equals(title)) {
            try {
                long time = ZBTimelineUtil.dateStringToTimestamp((String) textView.getText());
                date = new Date(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The deprecated Date constructor counts years from 1900 and months from 0. For current
        // year Y, d1 is 1 February of Y-30, and month 12 rolls d2 over to 31 January of Y+31.
        Date d1 = new Date(new Date().getYear() - 30, 1, 1);
        Date d2 = new Date(new Date().getYear() + 30, 12, 31);
        // Only the date part of each bound is kept. The range then runs from 00:00 on the first
        // day to 23:59 on the last.
        String tips1 = sdf.format(d1);
        String tips2 = sdf.format(d2);
        CustomDatePicker customDatePicker1 = new CustomDatePicker(this, title, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                textView.setText(time);
            }
        }, tips1.split(" ")[0] + " 00:00", tips2.split(" ")[0] + " 23:59");
        customDatePicker1.showSpecificTime(true);
        customDatePicker1.setIsLoop(false);
        customDatePicker1.setMonthClear(true);
        customDatePicker1.setDayClear(true);
        customDatePicker1.setHourClear(true);
        customDatePicker1.setMinClear(true);
        // The picker opens on the preselected date. Its result handler writes the chosen text
        // straight into the TextView.
        customDatePicker1.show(sdf.format(date));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with null data is ignored, so a cancelled picker does nothing.
        if (requestCode == 1003 && data != null) {
            String path = GetFilePathFromUri.getFileAbsolutePath(PublishAssignmentActivity.this, data.getData());
            Log.e("----data", "onActivityResult: =" + path);
            // The extension match is case-sensitive, so a path ending in ".PDF" gets the
            // unsupported-file toast.
            if (!TextUtils.isEmpty(path) && (path.endsWith(".ppt") || path.endsWith(".pptx") || path.endsWith(".pdf") || path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png") || path.endsWith(".doc") || path.endsWith(".docx"))) {
                String[] arr = path.split("/");
                // The name is the last path segment, for example "report.docx" from
                // "/a/b/report.docx".
                String name = arr[arr.length - 1];
                String length = AppUtils.getFileLength(this, path);
                // The type is the text after the last dot ("docx" in that example). The local path
                // is stored until the upload supplies the URL.
                FileModel fileModel = new FileModel(name, length, name.split("\\.")[name.split("\\.").length - 1], path);
                ThreadTaskObject threadTaskObject = new ThreadTaskObject() {
                    @Override
                    public void run() {
                        // The upload blocks this worker thread. An empty or null result leaves
                        // fileModel without a URL, and it is then dropped.
                        String url = TeachTrainManager.homeworkAnnexUpload(fileModel);
                        // The file is added to the list only when the upload returns a URL.
                        // Otherwise TeachTrainManager has shown the server's message.
                        if (!TextUtils.isEmpty(url)) {
                            fileModel.setFileUrl(url);
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (TextUtils.isEmpty(url)) {
                                    return;
                                }
                                mList.add(fileModel);
                                mFileAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                };
                threadTaskObject.start();
            } else {
                showToast("不支持的文件");
            }
        }
    }
}
