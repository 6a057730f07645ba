/*
 * Shows one homework assignment for a student to answer: a description field plus a list of
 * attached files that are uploaded and deleted one at a time in the background. initView reads the
 * HomeworkModel from the intent and wires the adapter and buttons. When the work was already
 * submitted, it loads the earlier submission through homeworkFinishInfo, which fills the shared
 * list and decides whether the form stays editable. Picked files arrive in onActivityResult, are
 * uploaded, and are appended to mList only when a server URL comes back. homeworkFinish then sends
 * the description and those URLs as one comma-joined string. Each network call runs on a
 * ThreadTaskObject, and views and mList are changed only inside runOnUiThread.
 */
package com.zb.byjy.activity.assignment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.adapter.FileAdapter;
import com.zb.byjy.common.CommonFileUtils;
import com.zb.byjy.common.EventTag;
import com.zb.byjy.common.SafeClickListener;
import com.zb.byjy.databinding.ActivityCommitAssignmentBinding;
import com.zb.byjy.manager.TeachTrainManager;
import com.zb.byjy.manager.UserManager;
import com.zb.byjy.model.CommitedAssignmentModel;
import com.zb.byjy.model.FileModel;
import com.zb.byjy.model.HomeworkModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.util.GetFilePathFromUri;
import com.zb.byjy.util.OpenFileManager;
import com.zb.byjy.util.Utils;
import com.zb.byjy.util.ZBTimelineUtil;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommitAssignmentActivity extends AActivityBase<ActivityCommitAssignmentBinding> {

    /**
     * Extras key under which the caller passes the parcelable HomeworkModel read in initView.
     */
    public static final String INTENT_ASSIGNMENT = "assignment";
    /**
     * Files shown in fileRv, shared by reference with the adapter, so every change must be
     * followed by a notify call. Entries added here carry server URLs, which homeworkFinish joins
     * for submission.
     */
    private List<FileModel> mList;
    private FileAdapter mFileAdapter;
    private HomeworkModel mHomeworkModel;
    /**
     * Earlier submission fetched by homeworkFinishInfo, written on a worker thread and read by the
     * delete handler. It stays null when the homework is not finished or the fetch returns
     * nothing, which leaves deletion allowed before the deadline.
     */
    CommitedAssignmentModel commitedAssignmentModel;

    public CommitAssignmentActivity() {
        super("提交作业");
    }

    @Override
    protected ActivityCommitAssignmentBinding getViewBinding() {
        return ActivityCommitAssignmentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Without a model nothing is wired: the early return leaves mList, the adapter and both
        // buttons unset.
        mHomeworkModel = getIntent().getExtras().getParcelable(INTENT_ASSIGNMENT);
        if (mHomeworkModel == null) return;
        mConfirmTv.setVisibility(View.VISIBLE);
        mConfirmTv.setText("提交");
        mList = new ArrayList<>();
        mBinding.fileRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives this same list instance, so later edits to mList appear once a
        // notify call runs.
        mFileAdapter = new FileAdapter("0", mList);
        mBinding.fileRv.setAdapter(mFileAdapter);
        mFileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap is handed to CommonFileUtils with this activity as context, only when
                // ZBClickLimitUtil.isFastClick returns true.
                if (ZBClickLimitUtil.isFastClick()) {
                    CommonFileUtils.dealFileModel(mList.get(position), CommitAssignmentActivity.this);
                }
            }
        });
        mFileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    // Child clicks delete an attachment, but nothing happens once the homework end
                    // time is earlier than now, or once the loaded submission has isAssess 1.
                    if (mHomeworkModel.getEndTime() < System.currentTimeMillis()) {

                    } else {
                        if (commitedAssignmentModel != null && commitedAssignmentModel.getIsAssess() == 1) {

                        } else {
                            // The item object is captured now, so the worker and the later UI step
                            // both refer to it even if rows shift in between.
                            FileModel item = mList.get(position);
                            new ThreadTaskObject() {
                                @Override
                                public void run() {
                                    // The file is deleted on the server first. The row is removed
                                    // locally only when the server reports success, using the
                                    // item's current position at removal time.
                                    if (TeachTrainManager.homeworkAnnexDelete(item.getFileUrl())) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                int index = mList.indexOf(item);
                                                if (index < 0) return;
                                                mList.remove(index);
                                                mFileAdapter.notifyItemRemoved(index);
                                                mFileAdapter.notifyDataSetChanged();
                                            }
                                        });

                                    }
                                }
                            }.start();
                        }
                    }
                }
            }
        });

        //已提交
        if (mHomeworkModel.getIsFinish() == 1) {
            // Finished work reloads the earlier submission, which may switch the screen to
            // read-only.
            homeworkFinishInfo();
        }
        mBinding.uploadTv.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                OpenFileManager.getInstance().selectFile(CommitAssignmentActivity.this);
            }
        });
        mConfirmTv.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                //提交
                homeworkFinish();
            }
        });
    }

    /**
     * Fetches this user's submission for the homework and shows it. The file list and text replace
     * what is on screen, the form is made read-only if the end time has passed or the work is
     * assessed, and the evaluation panel is filled when isAssess is 1. On a null result only the
     * evaluation panel is hidden.
     */
    private void homeworkFinishInfo() {

        new ThreadTaskObject() {
            @Override
            public void run() {
                commitedAssignmentModel = TeachTrainManager.homeworkFinishInfo(UserManager.currentUserInfo.getUserId(), mHomeworkModel.getHomeworkId());
                if (commitedAssignmentModel != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The list is cleared even when the submission has no files, but the
                            // adapter is notified only when files were added.
                            mList.clear();
                            if (commitedAssignmentModel.getFileList() != null && commitedAssignmentModel.getFileList().size() > 0) {
                                mList.addAll(commitedAssignmentModel.getFileList());
                                mFileAdapter.notifyDataSetChanged();
                            }
                            if (!TextUtils.isEmpty(commitedAssignmentModel.getContent())) {
                                mBinding.desEt.setText(commitedAssignmentModel.getContent());
                            }

                            // The deadline check comes first: past the end time, the form is
                            // read-only and titled 作业 whatever the assessment. Before it, isAssess
                            // 1 locks the form, and any other value reopens it for editing.
                            if (mHomeworkModel.getEndTime() < System.currentTimeMillis()) {
                                mConfirmTv.setVisibility(View.GONE);
                                setBarTitle("作业");
                                mBinding.uploadTv.setEnabled(false);
                                mBinding.desEt.setEnabled(false);
                            } else {
                                if (commitedAssignmentModel.getIsAssess() == 1) {
                                    mConfirmTv.setVisibility(View.GONE);
                                    setBarTitle("我提交的作业");
                                    mBinding.uploadTv.setEnabled(false);
                                    mBinding.desEt.setEnabled(false);
                                } else {
                                    mConfirmTv.setVisibility(View.VISIBLE);
                                    setBarTitle("提交作业");
                                    mBinding.uploadTv.setEnabled(true);
                                    mBinding.desEt.setEnabled(true);
                                }
                            }

                            if (commitedAssignmentModel.getIsAssess() == 1) {
                                mBinding.evaLl.setVisibility(View.VISIBLE);
                                Utils.loadAvar(getTopActivity(), commitedAssignmentModel.getAssessUserAvatar(), mBinding.evaAvarIv);
                                mBinding.evaContentTv.setVisibility(TextUtils.isEmpty(commitedAssignmentModel.getComment()) ? View.GONE : View.VISIBLE);
                                mBinding.evaContentTv.setText(TextUtils.isEmpty(commitedAssignmentModel.getComment()) ? "" : commitedAssignmentModel.getComment());
                                mBinding.evaNameTv.setText(commitedAssignmentModel.getAssessUserName());
                                mBinding.evaTimeTv.setText(ZBTimelineUtil.getTime(commitedAssignmentModel.getAssessTime(), ZBTimelineUtil.pattern1));
                                // Levels 1 to 4 each pick a label and background; any other value
                                // leaves evaStatusTv as it was.
                                switch (commitedAssignmentModel.getAssessLevel()) {
                                    //评价等级1优 2良 3中 4差
                                    case 1:
                                        mBinding.evaStatusTv.setText("优");
                                        mBinding.evaStatusTv.setBackgroundResource(R.drawable.bg_excellent);
                                        break;
                                    case 2:
                                        mBinding.evaStatusTv.setText("良");
                                        mBinding.evaStatusTv.setBackgroundResource(R.drawable.bg_good);
                                        break;
                                    case 3:
                                        mBinding.evaStatusTv.setText("中");
                                        mBinding.evaStatusTv.setBackgroundResource(R.drawable.bg_mid);
                                        break;
                                    case 4:
                                        mBinding.evaStatusTv.setText("差");
                                        mBinding.evaStatusTv.setBackgroundResource(R.drawable.bg_bad);
                                        break;
                                }


                            } else {
                                mBinding.evaLl.setVisibility(View.GONE);
                            }


                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.evaLl.setVisibility(View.GONE);
                        }
                    });
                }


            }
        }.start();
    }

    /**
     * Submits the description and the attachment URLs. An empty description stops with a toast
     * before any request is sent.
     */
    private void homeworkFinish() {
        String s = mBinding.desEt.getText().toString();
        if (TextUtils.isEmpty(s)) {
            showToast("请输入描述");
            return;
        }
        // Builds a comma-separated URL string with no trailing comma: URLs a and b give a,b, and
        // an empty list gives an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        if (mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (i == mList.size() - 1) {
                    stringBuffer.append(mList.get(i).getFileUrl());
                } else {
                    stringBuffer.append(mList.get(i).getFileUrl());
                    stringBuffer.append(",");
                }
            }
        }


        new ThreadTaskObject() {
            @Override
            public void run() {
                boolean b = TeachTrainManager.homeworkFinish(s, stringBuffer.toString(), mHomeworkModel.getHomeworkId());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (b) {
                            showToast("提交成功");
                            // On success the homework event tag is posted on EventBus before the
                            // screen closes, so subscribers to that tag can refresh.
                            EventBus.getDefault().post(EventTag.INSTANCE.getHOMEWORK_EVENT_TAG());
                            finish();
                        } else {
                            showToast("提交失败");
                        }
                    }
                });
            }
        }.start();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1003) {
            if (data != null) {
                String path = GetFilePathFromUri.getFileAbsolutePath(this, data.getData());
                Log.e("----data", "onActivityResult: =" + path);
                // Extension matching is case-sensitive, so a path ending in .PDF is refused with
                // the unsupported-file toast. An empty path is refused as well.
                if (!TextUtils.isEmpty(path) && (path.endsWith(".ppt") || path.endsWith(".pptx") || path.endsWith(".pdf") || path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png") || path.endsWith(".doc") || path.endsWith(".docx"))) {
                    String[] str = path.split("/");
                    // The name is the text after the last slash, and the type is the part after
                    // the last dot. For example, /sdcard/Download/notes.v2.pdf gives notes.v2.pdf
                    // and pdf.
                    String name = str[str.length - 1];
                    FileModel fileModel = new FileModel(name, AppUtils.getFileLength(this, path), name.split("\\.")[name.split("\\.").length - 1], path);
                    new ThreadTaskObject() {
                        @Override
                        public void run() {
                            // The file is added to the list only when the upload returned a
                            // non-empty URL, which replaces the local path.
                            String s = TeachTrainManager.homeworkAnnexUpload(fileModel);
                            if (!TextUtils.isEmpty(s)) {
                                fileModel.setFileUrl(s);
                            } else {
                                return;
                            }

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Appending on the UI thread keeps every mList change on the
                                    // same thread as the adapter.
                                    mList.add(fileModel);
                                    mFileAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }.start();
                } else {
                    showToast("不支持的文件");
                }
            }
        }
    }


}
