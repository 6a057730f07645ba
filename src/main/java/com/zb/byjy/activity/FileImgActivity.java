/*
 * Shows one attached image and, unless the caller passes a type, offers to download the file. The
 * FileModel arrives as a Parcelable extra. The image loads from its URL when one is set, otherwise
 * from its local path. The download runs as a background task, and its outcome is reported on the
 * main thread, where the button is restored.
 */
package com.zb.byjy.activity;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zb.byjy.MyApp;
import com.zb.byjy.databinding.ActivityFileImgBinding;
import com.zb.byjy.model.FileModel;
import com.zb.byjy.util.FileUtil;
import com.welraria.common.ZBFileUtil;
import com.welraria.control.ZBClickLimitUtil;

import java.io.File;
import java.util.concurrent.CompletableFuture;

public class FileImgActivity extends AActivityBase<ActivityFileImgBinding> {
    public FileImgActivity() {
        super("");
    }

    @Override
    protected ActivityFileImgBinding getViewBinding() {
        return ActivityFileImgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mConfirmTv.setVisibility(View.VISIBLE);
        mConfirmTv.setText("下载");
        // Any non-empty type hides the download button; DeclareTopicActivity passes 1 when
        // previewing an attachment.
        String type = getIntent().getExtras().getString("type");
        if(!TextUtils.isEmpty(type)){
            mConfirmTv.setVisibility(View.GONE);
        }
        FileModel fileModel = getIntent().getExtras().getParcelable("file");
        String fileName = fileModel.getFileName();
        String filePath = MyApp.DataPath() + "/" + fileName;
        // The check looks for the extension text anywhere in the path, in all-lower or all-upper
        // case, so png_notes.pdf passes and Photo.Jpg does not.
        if (filePath.contains("jpg") || filePath.contains("png") || filePath.contains("jpeg")||filePath.contains("JPG") || filePath.contains("PNG") || filePath.contains("JPEG")) {
            if (!TextUtils.isEmpty(fileModel.getFileUrl()))
                Glide.with(this).load(fileModel.getFileUrl()).into(mBinding.img);
            else
                Glide.with(this).load(FileUtil.getFileByPath(fileModel.getFilePath())).into(mBinding.img);

        }
        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ZBClickLimitUtil.isFastClick()) {
                    // The button stays disabled and relabelled until the task completes, so a
                    // second download cannot start meanwhile.
                    mConfirmTv.setEnabled(false);
                    mConfirmTv.setText("下载中...");
                    // runAsync without an executor runs the task on the common ForkJoinPool.
                    CompletableFuture.runAsync(new Runnable() {
                        @Override
                        public void run() {
                            // The current millisecond time is prefixed to the name, so downloading
                            // photo.jpg at times 12345 and 67890 saves 12345photo.jpg and
                            // 67890photo.jpg under MyApp.FJPath().
                            ZBFileUtil.downloadFile(fileModel.getFileUrl(), MyApp.FJPath() + File.separator + System.currentTimeMillis() + fileName);
                        }
                    }).whenComplete((v, e) -> {
                        // whenComplete runs on whichever thread finished the task, so the UI
                        // update is posted to the main thread; e is non-null only when
                        // downloadFile threw.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mConfirmTv.setEnabled(true);
                                mConfirmTv.setText("下载");
                                if (e != null) {
                                    showToast("附件下载失败");
                                } else {
                                    showToast("附件下载成功,存储在" + MyApp.FJPath());
                                }
                            }
                        });
                    });
                }
            }
        });
    }
}
