/*
 * Lets the signed-in user apply to the race named by the "raceId" extra, with adviser and remark
 * texts and any uploaded attachments. initView shows the user's stored details and wires the file
 * list. The add row opens a system picker, and onActivityResult uploads an accepted pick on a
 * ThreadTaskObject thread. Row child clicks delete a file on the server. mList keeps each uploaded
 * FileModel with its URL, and actRaceApply joins those URLs and posts them through
 * TeachActManager.actRaceApply. Worker threads leave mList alone and apply their results via
 * runOnUiThread.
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
import com.zb.byjy.databinding.ActivityDeclareRaceBinding;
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

public class DeclareRaceActivity extends AActivityBase<ActivityDeclareRaceBinding> implements View.OnClickListener {

    /**
     * Race identifier taken from the launching intent's extras and passed to actRaceApply; the
     * extras bundle must be present or initView throws.
     */
    private String raceId;

    private FileAdapter mFileAdapter;

    /**
     * Attachment list shared with mFileAdapter; it holds only files whose upload returned a URL.
     */
    private List<FileModel> mList;

    UserInfoModel mUserInfoModel;

    public DeclareRaceActivity() {
        super("申报");
    }

    @Override
    protected ActivityDeclareRaceBinding getViewBinding() {
        return ActivityDeclareRaceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, Color.WHITE);
        mConfirmTv.setVisibility(View.VISIBLE);
        mConfirmTv.setOnClickListener(this);
        mList = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        raceId = bundle.getString("raceId");
        mUserInfoModel = JSONObject.parseObject(ZBPrivateFileUtil.read(this, "userInfo"), UserInfoModel.class);
        // Without a stored user model the method stops here, leaving the add row without a
        // listener and mFileAdapter unset.
        if (mUserInfoModel == null) return;
        mBinding.nameTv.setText(mUserInfoModel.getTrueName());
        mBinding.phoneTv.setText(mUserInfoModel.getUsername());
        mBinding.belongTv.setText(mUserInfoModel.getOrgName());
        mBinding.rankTv.setText(mUserInfoModel.getTeacherRankName());
        mBinding.addLl.setOnClickListener(this);

        mBinding.fileRv.setLayoutManager(new LinearLayoutManager(DeclareRaceActivity.this));
        mFileAdapter = new FileAdapter("0", mList);
        mBinding.fileRv.setAdapter(mFileAdapter);
        mFileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                /*
                点击打开文件
                 */
                if (ZBClickLimitUtil.isFastClick()) {
                    // Switches on the stored extension: office documents, text and pdf open a
                    // local copy, png, jpg and jpeg open FileImgActivity, and any other type does
                    // nothing.
                    switch (mList.get(position).getFileType()) {
                        case "doc":
                        case "docx":
                        case "ppt":
                        case "pptx":
                        case "xls":
                        case "xlsx":
                        case "txt":
                        case "pdf":

                            // Opening needs the file already saved under MyApp.DataPath() by its
                            // name; until it exists a toast is shown instead.
                            String path = MyApp.DataPath() + "/" + mList.get(position).getFileName();
                            if (ZBFileUtil.isExist(path)) {
                                Intent intent = FileUtil.getViewIntent(DeclareRaceActivity.this, FileUtil.getFileByPath(path));
                                startActivity(intent);
                            } else {
                                showToast("文件下载中");
                            }

                            break;
                        case "png":
                        case "jpg":
                        case "jpeg":

                            Bundle bundle = new Bundle();
                            bundle.putParcelable("file", mList.get(position));
                            bundle.putString("type", "1");
                            startActivity(FileImgActivity.class, bundle);
                            break;
                    }
                }
            }
        });
        // Child clicks on a row delete that file on the server first, and remove it from the list
        // only when actDeleteFile returns true.
        mFileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    // Holding the FileModel rather than the position lets the UI-thread step find
                    // it again after the server replies.
                    final FileModel file = mList.get(position);
                    new ThreadTaskObject() {
                        @Override
                        public void run() {
                            boolean b = TeachActManager.actDeleteFile(file.getFileUrl());
                            if (b) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        int index = mList.indexOf(file);
                                        // A negative index means the file was already removed,
                                        // such as by an earlier delete of the same row, so the
                                        // list is left as is.
                                        if (index >= 0) {
                                            mList.remove(index);
                                            mFileAdapter.notifyItemRemoved(index);
                                            mFileAdapter.notifyDataSetChanged();
                                        }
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
     * 上传文件
     */
    public void selectFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        //不限制文件类型
        intent.setType("*/*");
        // The result comes back to onActivityResult under request code 2; any MIME type is offered
        // here, and the extension check happens afterwards.
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (data == null) {
                return;
            }
            String path = GetFilePathFromUri.getFileAbsolutePath(this, data.getData());
            Log.e("----data", "onActivityResult: =" + path);
            // Accepted endings are .ppt, .pptx, .pdf, .jpg, .jpeg and .png, matched
            // case-sensitively; anything else, or an empty resolved path, shows the
            // unsupported-file toast.
            if (! TextUtils.isEmpty(path) && (path.endsWith(".ppt") || path.endsWith(".pptx") || path.endsWith(".pdf") || path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png"))) {
                String[] split = path.split("/");
                String name = split[split.length - 1];
                // The type is the text after the name's last dot, e.g. "scan.final.jpeg" gives
                // "jpeg"; a name with no dot yields the whole name as its type.
                FileModel fileModel = new FileModel(name, AppUtils.getFileLength(DeclareRaceActivity.this, path), name.split("\\.")[name.split("\\.").length - 1], path);
                new ThreadTaskObject() {
                    @Override
                    public void run() {
                        /*
                        文件上传
                         */
                        String str = TeachActManager.actUploadFile(fileModel);
                        // The file is added to the list only when the upload returns a URL.
                        if (TextUtils.isEmpty(str)) {
                            return;
                        }
                        // The URL is set on the model before the UI-thread add, so every listed
                        // file carries a URL when actRaceApply joins them.
                        fileModel.setFileUrl(str);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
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

    @Override
    public void onClick(View view) {
        if (ZBClickLimitUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.confirm_tv:
                    actRaceApply();
                    break;
                case R.id.add_ll:
                    selectFile();
                    break;
            }
        }
    }

    /**
     * No field is required here: adviser and remark may be empty, and the application can be sent
     * with no files.
     */
    private void actRaceApply() {
        String adviser = mBinding.adviserEt.getText().toString();
        String leaveWord = mBinding.remarkEt.getText().toString();
        StringBuffer sb = new StringBuffer();
        // Builds a comma-separated URL list, e.g. URLs u1 and u2 give "u1,u2"; an empty list gives
        // "".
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
        new ThreadTaskObject() {
            @Override
            public void run() {
                boolean b = TeachActManager.actRaceApply(sb.toString(), adviser, leaveWord, raceId);
                // On a true result a toast is shown and finishActivity is called for this class; a
                // false result is not reported here.
                if (b) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("申报成功");
                            finishActivity(DeclareRaceActivity.class);
                        }
                    });
                }
            }
        }.start();
    }
}
