/*
 * Lists, opens, uploads and deletes attachment files tied to an id and type taken from the intent,
 * and shows the logged-in user's details, read from a private file, above the list. initView stops
 * early when the user record or the id is missing. Otherwise it binds mList to FileAdapter and
 * loads existing files from TeachActManager.joinQueryFile on a worker thread. The add row launches
 * a system file picker, and onActivityResult turns the chosen path into a FileModel, uploads it
 * behind a loading dialog and appends it on success. Taps open a viewer chosen by file type, child
 * taps delete through TeachActManager.joinDeleteFile, and every change to mList is made on the UI
 * thread.
 */
package com.zb.byjy.activity;

import android.content.Intent;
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
import com.zb.byjy.databinding.ActivityUploadFileBinding;
import com.zb.byjy.dialog.DialogLoading;
import com.zb.byjy.manager.TeachActManager;
import com.zb.byjy.model.FileModel;
import com.zb.byjy.model.UserInfoModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.util.FileUtil;
import com.zb.byjy.util.GetFilePathFromUri;
import com.welraria.common.ZBFileUtil;
import com.welraria.common.ZBPrivateFileUtil;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传文件/显示文件
 */
public class UploadFileActivity extends AActivityBase<ActivityUploadFileBinding> implements View.OnClickListener {

    /**
     * Files shown by FileAdapter. Worker threads change this list only through runOnUiThread.
     */
    private List<FileModel> mList;
    private FileAdapter mFileAdapter;
    private String mId;
    /**
     * Starts at 1 but is overwritten in initView by the intent's int extra, which Bundle.getInt
     * reports as 0 when the extra is absent.
     */
    private int mType = 1;
    /**
     * A value of 0 shows the add row. The value is also passed to FileAdapter as text.
     */
    private int mEndStatus = 0;
    /**
     * Created lazily for an upload and set back to null after it is dismissed, so each upload gets
     * a new dialog.
     */
    private DialogLoading mLoading;
    UserInfoModel mUserInfoModel;

    public UploadFileActivity() {
        super("上传附件");
    }

    @Override
    protected ActivityUploadFileBinding getViewBinding() {
        return ActivityUploadFileBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mId = getIntent().getExtras().getString("id");
        mType = getIntent().getExtras().getInt("type");
        mEndStatus = getIntent().getExtras().getInt("endStatus");
        mList = new ArrayList<>();
        mUserInfoModel = JSONObject.parseObject(ZBPrivateFileUtil.read(this, "userInfo"), UserInfoModel.class);
        // Returning here leaves the list with no adapter and no click listeners, so only the
        // static layout is shown.
        if (mUserInfoModel == null || TextUtils.isEmpty(mId))
            return;
        mBinding.addLl.setVisibility(mEndStatus == 0 ? View.VISIBLE : View.GONE);
        mBinding.nameTv.setText(mUserInfoModel.getTrueName());
        mBinding.phoneTv.setText(mUserInfoModel.getUsername());
        mBinding.belongTv.setText(mUserInfoModel.getOrgName());
        mBinding.rankTv.setText(mUserInfoModel.getTeacherRankName());

        mBinding.addLl.setOnClickListener(this);
        mBinding.fileRv.setLayoutManager(new LinearLayoutManager(this));
        mFileAdapter = new FileAdapter("" + mEndStatus, mList);
        mBinding.fileRv.setAdapter(mFileAdapter);
        mFileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    // The switch uses the lower-cased file type, so "PDF" and "pdf" take the same
                    // branch. Any type not listed here does nothing.
                    switch (mList.get(position).getFileType().toLowerCase()) {
                        case "jpg":
                        case "jpeg":
                        case "png":
                            bundle.putParcelable("file", mList.get(position));
                            bundle.putString("type", "1");
                            startActivity(FileImgActivity.class, bundle);
                            break;
                        case "txt":
                            // Text files are opened from a local copy named after the file under
                            // MyApp.DataPath(). If that copy does not exist yet, only a toast is
                            // shown.
                            String path = MyApp.DataPath() + "/" + mList.get(position).getFileName();
                            if (ZBFileUtil.isExist(path)) {
                                Intent intent = FileUtil.getViewIntent(UploadFileActivity.this, FileUtil.getFileByPath(path));
                                startActivity(intent);
                            } else {
                                showToast("文件下载中");
                            }
                            break;
                        case "avi":
                        case "flv":
                        case "mp4":
                        case "wmv":
                            bundle.putString("url", mList.get(position).getFileUrl());
                            startActivity(CommonVideoActivity.class, bundle);
                            break;
                        case "doc":
                        case "ppt":
                        case "xls":
                        case "docx":
                        case "pptx":
                        case "xlsx":
                        case "pdf":
                            // With no local path, the document is shown as page images. For
                            // getPages() = 3 the list is imgUrl/1.png, imgUrl/2.png and
                            // imgUrl/3.png, and 0 pages gives an empty list.
                            if (TextUtils.isEmpty(mList.get(position).getFilePath())) {
                                List<String> imgList;
                                imgList = new ArrayList<>();
                                for (int i = 1; i <= mList.get(position).getPages(); i++) {
                                    imgList.add(mList.get(position).getImgUrl() + "/" + i + ".png");
                                }
                                bundle.putString("title", mList.get(position).getFileName());
                                bundle.putString("fileUrl", mList.get(position).getFileUrl());
                                bundle.putStringArrayList("imgList", new ArrayList<>(imgList));
                                bundle.putString("type", "1");
                                startActivity(ListImgActivity.class, bundle);
                            } else {
                                Intent intent = FileUtil.getViewIntent(UploadFileActivity.this, FileUtil.getFileByPath(mList.get(position).getFilePath()));
                                startActivity(intent);
                            }
                            break;
                    }
                }
            }
        });

        mFileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    // The URL is read now, on the UI thread, because the position may not match
                    // the same row by the time the server call returns.
                    final String fileUrl = mList.get(position).getFileUrl();
                    new ThreadTaskObject() {
                        @Override
                        public void run() {
                            // The row is removed locally only when the server call returns true.
                            // The row is looked up again by its URL at that time.
                            if (TeachActManager.joinDeleteFile(fileUrl)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        int index = -1;
                                        for (int i = 0; i < mList.size(); i++) {
                                            if (TextUtils.equals(mList.get(i).getFileUrl(), fileUrl)) {
                                                index = i;
                                                break;
                                            }
                                        }
                                        // If no row with that URL is found, for example because it
                                        // was already removed, nothing changes.
                                        if (index >= 0) {
                                            mList.remove(index);
                                            // notifyItemRemoved is followed by a full refresh, so
                                            // the remaining rows are rebound at their new
                                            // positions.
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

        new ThreadTaskObject() {
            @Override
            public void run() {
                // Uses the user id parsed in initView. The early return in initView means
                // mUserInfoModel is non-null here.
                final List<FileModel> list = TeachActManager.joinQueryFile(mId, mType, mUserInfoModel.getUserId());
                // An empty result leaves mList as it is rather than clearing it.
                if (list.size() > 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mList.clear();
                            mList.addAll(list);
                            mFileAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        if (ZBClickLimitUtil.isFastClick()) {
            switch (v.getId()) {
                // Only the add row is registered with this listener, and any other id falls
                // through.
                case R.id.add_ll:
                    selectFile();
                    break;
            }
        }
    }

    public void selectFile() {
        // The picker accepts any MIME type. Request code 2 is the one onActivityResult handles.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("*/*");//设置类型
        startActivityForResult(i, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                // A null result intent, such as one from a cancelled picker, is ignored without a
                // message.
                if (data != null) {
                    String path = GetFilePathFromUri.getFileAbsolutePath(this, data.getData());
                    Log.e("----data", "onActivityResult: =" + path);
                    if (!TextUtils.isEmpty(path)) {
                        // The title is the last path segment and the type is the text after the
                        // title's last dot: "/sdcard/Download/plan.v2.pdf" gives "plan.v2.pdf" and
                        // "pdf". A name without a dot uses the whole name as its type.
                        String[] parts = path.split("/");
                        String title = parts[parts.length - 1];
                        final FileModel fileModel = new FileModel(title,
                                AppUtils.getFileLength(UploadFileActivity.this, path),
                                title.split("\\.")[title.split("\\.").length - 1],
                                path);

                        // An existing dialog is reused only while an earlier upload has not yet
                        // dismissed it.
                        if (mLoading == null) {
                            mLoading = new DialogLoading(this, 0, "上传中");
                        }
                        mLoading.show();

                        new ThreadTaskObject() {
                            @Override
                            public void run() {
                                String url = TeachActManager.joinUploadFile(mId, mType, fileModel);
                                // The URL is set only when non-empty, and only then is the file
                                // appended to the list; a failure's message comes from TeachActManager. The
                                // dialog is dismissed either way.
                                final boolean uploaded = !TextUtils.isEmpty(url);
                                if (uploaded)
                                    fileModel.setFileUrl(url);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (uploaded) {
                                            mList.add(fileModel);
                                            mFileAdapter.notifyDataSetChanged();
                                        }
                                        if (mLoading != null) {
                                            mLoading.dismiss();
                                            mLoading = null;
                                        }
                                    }
                                });
                            }
                        }.start();
                    } else {
                        // Reached when GetFilePathFromUri gives an empty or null path for the
                        // picked Uri. Nothing is uploaded in that case.
                        showToast("不支持的文件");
                    }
                }
                break;
        }
    }
}
