/*
 * Collects an application for one topic: it shows the stored user's details, lets the user attach
 * files picked from the device, uploads each file, and submits the achievement text, the joined
 * file URLs, a message and the topic id through TeachActManager. The add row calls selectFile, and
 * onActivityResult checks the picked path, builds a FileModel, uploads it on a worker thread and
 * appends it to mList on the main thread. Tapping a row opens the file, and its child view deletes
 * it. The confirm button calls actLeadApply. Worker threads never touch mList directly; each
 * change to it is posted with runOnUiThread.
 */
package com.zb.byjy.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.adapter.FileAdapter;
import com.zb.byjy.databinding.ActivityDeclareTopicBinding;
import com.zb.byjy.manager.TeachActManager;
import com.zb.byjy.model.FileModel;
import com.zb.byjy.model.UserInfoModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.util.FileUtil;
import com.zb.byjy.util.GetFilePathFromUri;
import com.zb.byjy.util.StatusBarUtil;
import com.welraria.common.ZBFileUtil;
import com.welraria.common.ZBPrivateFileUtil;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

public class DeclareTopicActivity extends AActivityBase<ActivityDeclareTopicBinding> implements View.OnClickListener {
    /**
     * Attached files in the order they were added. The adapter displays this same list object, so
     * every change here is followed by an adapter notification.
     */
    private List<FileModel> mList;
    private FileAdapter mFileAdapter;

    public DeclareTopicActivity() {
        super("申报");
    }

    @Override
    protected ActivityDeclareTopicBinding getViewBinding() {
        return ActivityDeclareTopicBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, Color.WHITE);
        mConfirmTv.setVisibility(View.VISIBLE);
        mConfirmTv.setOnClickListener(this);
        mList = new ArrayList<>();
        // getExtras() must be non-null and hold topicId. The value is only read later, when
        // actLeadApply submits.
        topicId = getIntent().getExtras().getString("topicId");
        // User details are stored as JSON in the private file userInfo and parsed into the model.
        mUserInfoModel = JSONObject.parseObject(ZBPrivateFileUtil.read(this, "userInfo"), UserInfoModel.class);
        // When no model is produced, setup stops here: the profile fields stay blank, the add row
        // gets no listener and fileRv gets no adapter, while the confirm button is already wired.
        if (mUserInfoModel == null) {
            return;
        }
        mBinding.nameTv.setText(mUserInfoModel.getTrueName());
        mBinding.phoneTv.setText(mUserInfoModel.getUsername());
        mBinding.belongTv.setText(mUserInfoModel.getOrgName());
        mBinding.rankTv.setText(mUserInfoModel.getTeacherRankName());
        mBinding.addLl.setOnClickListener(this);
        mBinding.fileRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps mList itself, so the add and delete paths below change mList and then
        // notify it.
        mFileAdapter = new FileAdapter("0", mList);
        mBinding.fileRv.setAdapter(mFileAdapter);
        mFileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every click handler in this class acts only when ZBClickLimitUtil.isFastClick()
                // returns true.
                if (ZBClickLimitUtil.isFastClick()) {
                    // The stored file type is matched exactly and case-sensitively; any other
                    // value, such as DOC or mp4, does nothing.
                    switch (mList.get(position).getFileType()) {
                        case "doc":
                        case "ppt":
                        case "pdf":
                        case "xls":
                        case "txt":
                        case "docx":
                        case "pptx":
                        case "xlsx":
                            // Documents open from a local copy named by the file name under
                            // MyApp.DataPath(); while that copy is absent a toast is shown instead
                            // of a viewer.
                            String filePath = MyApp.DataPath() + "/" + mList.get(position).getFileName();
                            if (ZBFileUtil.isExist(filePath)) {
                                Intent intent = FileUtil.getViewIntent(DeclareTopicActivity.this, FileUtil.getFileByPath(filePath));
                                startActivity(intent);
                            } else {
                                showToast("文件下载中");
                            }
                            break;
                        case "jpg":
                        case "jpeg":
                        case "png":
                            // Images open in FileImgActivity, where the non-empty type 1 hides the
                            // download button.
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("file", mList.get(position));
                            bundle.putString("type", "1");
                            startActivity(FileImgActivity.class, bundle);
                            break;
                    }
                }
            }
        });
        mFileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    // The server delete runs off the main thread. The row is removed only when
                    // actDeleteFile returns true, and the list and adapter are changed on the main
                    // thread. The row removed is the item captured at click time.
                    FileModel item = mList.get(position);
                    new ThreadTaskObject() {
                        @Override
                        public void run() {
                            if (TeachActManager.actDeleteFile(item.getFileUrl())) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The index is looked up again because earlier deletions
                                        // may have shifted positions since the click; if the item
                                        // is already gone nothing changes.
                                        int index = mList.indexOf(item);
                                        if (index < 0) {
                                            return;
                                        }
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
        });
    }

    /**
     * Opens the system picker for any MIME type; request code 2 ties the pick to the matching
     * branch in onActivityResult.
     */
    public void selectFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);//Intent.ACTION_GET_CONTENT 选择返回URI
        intent.setType("*/*");
        startActivityForResult(intent, 2);
    }

    UserInfoModel mUserInfoModel;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            // Nothing happens when the result carries no Intent, whatever the result code.
            if (data != null) {
                String fpath = GetFilePathFromUri.getFileAbsolutePath(this, data.getData());
                Log.e("----data", "onActivityResult: =" + fpath);
                // Only paths ending, case-sensitively, in .ppt, .pptx, .pdf, .jpg, .jpeg or .png
                // pass; for example, /sdcard/a/report.PDF and an empty path both get the
                // unsupported-file toast.
                if (TextUtils.isEmpty(fpath) || !(fpath.endsWith(".ppt") || fpath.endsWith(".pptx")
                        || fpath.endsWith(".pdf") || fpath.endsWith(".jpg") || fpath.endsWith(".jpeg") || fpath.endsWith(".png"))) {
                    showToast("不支持的文件");
                    return;
                }
                // The name is the last path segment and the type is the text after its last dot:
                // /sdcard/a/notes.v2.pdf gives name notes.v2.pdf and type pdf.
                String[] split = fpath.split("/");
                String name = split[split.length - 1];
                FileModel fileModel = new FileModel(name, AppUtils.getFileLength(this, fpath), name.split("\\.")[name.split("\\.").length - 1], fpath);
                new ThreadTaskObject() {
                    @Override
                    public void run() {
                        // The string returned by the upload becomes the file's URL, which is later
                        // used for deletion and joined into the submission.
                        String upload = TeachActManager.actUploadFile(fileModel);
                        // When the upload returns nothing, the file is not listed.
                        if (TextUtils.isEmpty(upload)) {
                            return;
                        }
                        fileModel.setFileUrl(upload);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mList.add(fileModel);
                                mFileAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }.start();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (ZBClickLimitUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.add_ll:
                    selectFile();
                    break;
                case R.id.confirm_tv:
                    actLeadApply();
                    break;
            }
        }
    }

    /**
     * Set from the launching Intent in initView and sent with the application.
     */
    private String topicId;

    /**
     * Submits the application; the achievement text is required and the leave message may be
     * empty.
     */
    private void actLeadApply() {
        String achievement = mBinding.achievementEt.getText().toString();
        if (TextUtils.isEmpty(achievement)) {
            showToast("成果不能为空");
            return;
        }
        // URLs are joined with commas and no trailing comma: files with URLs a, b and c give
        // a,b,c, and an empty list gives an empty string.
        StringBuffer sb = new StringBuffer();
        if (mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (i == mList.size() - 1) {
                    sb.append(mList.get(i).getFileUrl());
                } else {
                    sb.append(mList.get(i).getFileUrl()).append(",");
                }
            }
        }
        String leaveWord = mBinding.leaveEt.getText().toString();
        // The request runs off the main thread. On success a toast is shown and this screen is
        // finished on the main thread; a false result leaves the screen open with no message.
        new ThreadTaskObject() {
            @Override
            public void run() {
                if (TeachActManager.actLeadApply(achievement, sb.toString(), leaveWord, topicId)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("申报成功");
                            finishActivity(DeclareTopicActivity.class);
                        }
                    });
                }
            }
        }.start();
    }
}
