/*
 * Crops a picked image with one of two ClipViewLayout frames and returns the result as a JPEG
 * file. The type extra picks the frame in both initView and getClipView: 1 selects the second, and
 * any other value the first. On confirm, the crop is taken on the UI thread and written to a file
 * on a worker thread. The file's Uri then comes back as the RESULT_OK data, while cancel returns
 * RESULT_CANCELED.
 */
package com.zb.byjy.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.MyApp;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.databinding.ActivityClipImageBinding;
import com.zb.byjy.view.clip.ClipViewLayout;
import com.welraria.control.ZBClickLimitUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 头像裁剪。extras：type（0 用第一个裁剪框，1 用第二个），data 为原图 Uri；
 * 确定后把裁剪结果存成 jpg，RESULT_OK 返回，data 为该文件的 Uri。
 */
public class ClipImageActivity extends AActivityBase<ActivityClipImageBinding> implements View.OnClickListener {
    private int mType;
    /**
     * True from the start of a save until its result reaches the UI thread, so repeated confirms
     * do not write twice.
     */
    private boolean isSaving = false;

    public ClipImageActivity() {
        super("");
    }

    @Override
    protected ActivityClipImageBinding getViewBinding() {
        return ActivityClipImageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mType = getIntent().getIntExtra("type", 0);
        Uri uri = getIntent().getData();
        mBinding.clipViewLayout1.setVisibility(mType == 1 ? View.GONE : View.VISIBLE);
        mBinding.clipViewLayout2.setVisibility(mType == 1 ? View.VISIBLE : View.GONE);
        mBinding.btOk.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        // Visibility and listeners are set before this check. With no image Uri the page shows a
        // toast and closes without setting a result.
        if (uri == null) {
            showToast("图片不存在");
            finish();
            return;
        }
        getClipView().setImageSrc(uri);
    }

    private ClipViewLayout getClipView() {
        return mType == 1 ? mBinding.clipViewLayout2 : mBinding.clipViewLayout1;
    }

    @Override
    public void onClick(View v) {
        if (!ZBClickLimitUtil.isFastClick()) {
            return;
        }
        if (v == mBinding.btnCancel) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (v == mBinding.btOk) {
            generateUriAndReturn();
        }
    }

    /**
     * 裁剪并在工作线程里保存，完成后带着文件 Uri 返回。
     */
    private void generateUriAndReturn() {
        if (isSaving) {
            return;
        }
        // A null crop shows a toast and leaves isSaving false, so the user can try again.
        Bitmap bitmap = getClipView().clip();
        if (bitmap == null) {
            showToast("裁剪失败");
            return;
        }
        isSaving = true;
        new ThreadTaskObject() {
            @Override
            public void run() {
                // Each save gets a new name from the current time, in the form clip_<millis>.jpg,
                // inside MyApp.ImagePath().
                File file = new File(MyApp.ImagePath(), "clip_" + System.currentTimeMillis() + ".jpg");
                boolean saved = false;
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    // Writes a JPEG at quality 90. saved stays false if opening the file throws or
                    // if compress returns false.
                    saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The stream is closed in every case; a close failure is only logged.
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                final boolean ok = saved;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared before the outcome is checked, so after a failed save the user
                        // can confirm again.
                        isSaving = false;
                        if (ok) {
                            Intent intent = new Intent();
                            intent.setData(Uri.fromFile(file));
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            showToast("保存图片失败");
                        }
                    }
                });
            }
        }.start();
    }
}
