/*
 * Lets the user take a new avatar with the camera or choose one from the gallery, crop it, and
 * turn the cropped image into PNG bytes. Tapping the head image opens a CheckListDialog. Action 1
 * leads to the camera and action 2 to the gallery; each first checks one storage permission and,
 * if it is missing, resumes from onRequestPermissionsResult once granted. The camera writes into
 * tempFile through a FileProvider uri, and that path survives instance-state saving so the capture
 * can still be found after recreation. Both sources send their uri to ClipImageActivity, and the
 * cropped file is decoded, compressed with ZBCameraUtil and encoded by bitmap2Bytes.
 */
package com.zb.byjy.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.databinding.ActivityAccountBinding;
import com.zb.byjy.dialog.CheckListDialog;
import com.zb.byjy.util.FileUtil;
import com.zb.byjy.util.ZBCameraUtil;
import com.welraria.control.ZBClickLimitUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class AccountActivity extends AActivityBase<ActivityAccountBinding> {
    public AccountActivity() {
        super("个人中心");
    }

    private CheckListDialog mCheckListDialog;

    @Override
    protected ActivityAccountBinding getViewBinding() {
        return ActivityAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImgDialog();
            }
        });
    }

    //弹窗选择方式
    private void showImgDialog() {
        // The dialog is built lazily once and then reused. The listener is set again on every
        // show, replacing the previous one.
        if (mCheckListDialog == null) {
            mCheckListDialog = new CheckListDialog(AccountActivity.this, R.style.Actrastyle, false);
        }
        mCheckListDialog.show();
        mCheckListDialog.setClickListener(new CheckListDialog.ClickListenerInterface() {
            @Override
            public void doConfirm(int actionId) {
                // A tap rejected by the fast-click guard returns before dismiss, so the dialog
                // stays open.
                if (!ZBClickLimitUtil.isFastClick()) {
                    return;
                }
                if (actionId == 1) {
                    // Without the permission, the request is sent and the camera waits for
                    // onRequestPermissionsResult. The dialog is dismissed in both cases.
                    if (ContextCompat.checkSelfPermission(AccountActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        //申请WRITE_EXTERNAL_STORAGE权限
                        ActivityCompat.requestPermissions(AccountActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                    } else {
                        gotoCamera();
                    }
                    mCheckListDialog.dismiss();
                } else if (actionId == 2) {
                    if (ContextCompat.checkSelfPermission(AccountActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        //申请READ_EXTERNAL_STORAGE权限
                        ActivityCompat.requestPermissions(AccountActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                READ_EXTERNAL_STORAGE_REQUEST_CODE);
                    } else {
                        gotoPhoto();
                    }
                    mCheckListDialog.dismiss();
                }
            }

            @Override
            public void doCancel() {
                mCheckListDialog.dismiss();
            }
        });
    }

    /**
     * 100 to 102 identify activity results and 103 to 104 identify permission requests. The write
     * permission leads to the camera and the read permission leads to the gallery.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;

    /**
     * Target file for the camera output. gotoCamera sets it, and the REQUEST_CAPTURE result reads
     * it.
     */
    private File tempFile;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The path is saved only once a capture has begun. On restore, a missing key leaves
        // tempFile unchanged.
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("tempFile");
        if (path != null) {
            tempFile = new File(path);
        }
    }

    private void gotoCamera() {
        Log.d("tavi", "*****************打开相机********************");
        // Names the file after the current time in milliseconds plus ".jpg", inside
        // MyApp.ImagePath().
        tempFile = new File(MyApp.ImagePath(), System.currentTimeMillis() + ".jpg");
        //通过FileProvider创建一个content类型的Uri
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The write grant lets the camera app write to the content uri. The authority, package
        // name plus ".fileprovider", must match a FileProvider declared for the app, or
        // getUriForFile throws.
        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(this, AppUtils.getAppPackageName() + ".fileprovider", tempFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    private void gotoPhoto() {
        Log.d("tavi", "*****************打开图库********************");
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Wraps the pick intent in a chooser so the user picks which app supplies the image.
        Intent wrapperIntent = Intent.createChooser(intent, "请选择图片");
        startActivityForResult(wrapperIntent, REQUEST_PICK);
    }

    /**
     * A null uri is ignored. Otherwise the uri goes to ClipImageActivity with type 0, and the crop
     * comes back as REQUEST_CROP_PHOTO.
     */
    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.putExtra("type", 0);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAPTURE: //调用相机后返回
                if (resultCode == RESULT_OK) {
                    // EXTRA_OUTPUT was supplied, so the image is in tempFile, and its uri is built
                    // from that file instead of from data.
                    gotoClipActivity(Uri.fromFile(tempFile));
                }
                break;
            case REQUEST_PICK:  //调用图库后返回
                if (resultCode == RESULT_OK) {
                    gotoClipActivity(data.getData());
                }
                break;
            case REQUEST_CROP_PHOTO:  //剪切图片返回
                if (resultCode == RESULT_OK) {

                    final Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    // The cropped uri is resolved to a file path, then decoded, compressed and
                    // encoded to PNG bytes.
                    String cropImagePath = FileUtil.getRealFilePathFromUri(getApplicationContext(), uri);
                    Bitmap bitMap = ZBCameraUtil.compression(BitmapFactory.decodeFile(cropImagePath));
                    bitmap2Bytes(bitMap, false);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE:
                // grantResults can be empty when the request is interrupted, which is why its
                // length is checked before index 0 is read.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    gotoCamera();
                }
                break;
            case READ_EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    gotoPhoto();
                }
                break;
        }
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect. Closing a ByteArrayOutputStream
     * does nothing, but the call still declares IOException. When isRecycle is true, the caller
     * must not use the bitmap afterwards.
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap, boolean isRecycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (isRecycle) {
            bitmap.recycle();
        }
        return result;
    }

}
