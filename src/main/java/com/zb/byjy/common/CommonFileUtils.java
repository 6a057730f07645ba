/*
 * Opens a FileModel in the viewer that fits its lowercased file type. Video types go to
 * CommonVideoActivity with the URL, and images go to FileImgActivity with the model itself. Office
 * and PDF files go to ListImgActivity as page images when a page count exists, or otherwise to an
 * external viewer intent for the local file. Txt files go to that viewer from the app data folder,
 * and unlisted types do nothing.
 */
package com.zb.byjy.common;

import android.app.Activity;
import android.os.Bundle;

import com.zb.byjy.MyApp;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.CommonVideoActivity;
import com.zb.byjy.activity.FileImgActivity;
import com.zb.byjy.activity.ListImgActivity;
import com.zb.byjy.model.FileModel;
import com.zb.byjy.util.FileUtil;
import com.welraria.common.ZBFileUtil;

import java.io.File;
import java.util.ArrayList;

public class CommonFileUtils {

    /**
     * 处理文件
     */
    public static void dealFileModel(FileModel model,Activity activity) {
        Bundle bundle = new Bundle();
        // A null file type throws here; lowercasing lets "MP4" and "mp4" reach the same case.
        String fileType = model.getFileType().toLowerCase();
        String filePath;
        File file;

        switch (fileType) {
            case "mp4":
            case "avi":
            case "flv":
            case "wmv":
                bundle.putString("url", model.getFileUrl());
                AActivityBase.startActivity(CommonVideoActivity.class, bundle);
                break;
            case "jpg":
            case "png":
            case "jpeg":
                // The whole model travels as a Parcelable, so the receiving activity gets every
                // field, not just the URL.
                bundle.putParcelable("file", model);
                AActivityBase.startActivity(FileImgActivity.class, bundle);
                break;
            case "doc":
            case "ppt":
            case "xls":
            case "docx":
            case "pptx":
            case "xlsx":
            case "pdf":
                /**转图片显示,没转换成图片，打开源文件*/
                if (model.getPages()>0) {
                    ArrayList<String> imgList = new ArrayList<>();
                    // Pages are numbered from 1; with 3 pages and an imgUrl of base this yields
                    // base/1.png, base/2.png and base/3.png.
                    for (int i=1;i<=model.getPages();i++){
                        imgList.add(model.getImgUrl() + "/" + i + ".png");
                    }
                    bundle.putString("title",model.getFileName());
                    bundle.putString("fileUrl",model.getFileUrl());
                    bundle.putStringArrayList("imgList", new ArrayList<>(imgList));
                    AActivityBase.startActivity(ListImgActivity.class,bundle);
                } else {
                    filePath = model.getFilePath();
                    // Without page images, the local copy is opened only if it exists on disk;
                    // otherwise a toast tells the user the file is still downloading.
                    if (ZBFileUtil.isExist(filePath)) {
                        /** 调用第三方打开文件 */
                        file = FileUtil.getFileByPath(filePath);
                        activity.startActivity(FileUtil.getViewIntent(activity, file));
                    } else {
                        AActivityBase.showToast("文件下载中");
                    }
                }
                break;
            case "txt":
                // Unlike the document branch, the path is built from the data folder and file name
                // rather than taken from getFilePath.
                filePath = MyApp.DataPath() + "/" + model.getFileName();
                if (ZBFileUtil.isExist(filePath)) {
                    file = FileUtil.getFileByPath(filePath);
                    activity.startActivity(FileUtil.getViewIntent(activity, file));
                } else {
                    AActivityBase.showToast("文件下载中");
                }
                break;
            default:
                break;
        }
    }
}
