package com.zb.byjy.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zb.byjy.MyApp;

import java.io.File;

/**
 * Starts the system camera, gallery and document picker for the discussion and homework
 * screens. The results come back to the caller's onActivityResult with the request codes below.
 */
public class OpenFileManager {

    /** 拍照 */
    public static final int REQUEST_CAMERA = 1001;
    /** 相册 */
    public static final int REQUEST_PHOTO = 1002;
    /** 文件 */
    public static final int REQUEST_FILE = 1003;

    // The types the callers accept: ppt, pptx, pdf, jpg/jpeg, png, doc, docx.
    private static final String[] FILE_TYPES = {
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/pdf",
            "image/jpeg",
            "image/png",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    };

    private static volatile OpenFileManager sInstance;

    // 最近一次拍照的输出文件
    private File mTempFile;

    private OpenFileManager() {
    }

    public static OpenFileManager getInstance() {
        if (sInstance == null) {
            synchronized (OpenFileManager.class) {
                if (sInstance == null) {
                    sInstance = new OpenFileManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Opens the camera; the photo is written to a new file under MyApp.ImagePath(), shared with
     * the camera app through the FileProvider (authority: package name + ".fileprovider").
     */
    public void gotoCamera(Activity activity) {
        mTempFile = new File(MyApp.ImagePath(), System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", mTempFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Opens the gallery to pick one image.
     */
    public void gotoPhoto(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, REQUEST_PHOTO);
    }

    /**
     * Opens the document picker for one openable file of the accepted types.
     */
    public void selectFile(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, FILE_TYPES);
        activity.startActivityForResult(intent, REQUEST_FILE);
    }

    /**
     * The output file of the last gotoCamera. Before any (e.g. after the process was restarted)
     * it is a file that does not exist, so callers' exists() check skips it.
     */
    public File getTempFile() {
        if (mTempFile == null) {
            return new File(MyApp.ImagePath(), "camera_none.jpg");
        }
        return mTempFile;
    }
}
