package com.zb.byjy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zb.byjy.R;

import java.io.Serializable;

/**
 * A local or remote file. Local files are built with the (name, size, type, path) constructor and
 * get their fileUrl once uploaded; remote ones come from the server with fileUrl, and documents
 * also with imgUrl/pages (page n is imgUrl + "/" + n + ".png").
 * Parcelable for single "file" extras and for the Parcelable models that hold it; also
 * Serializable, because lists of it travel as Serializable extras ("fileList") and inside
 * Serializable models (StudioCommonModel).
 */
public class FileModel implements Parcelable, Serializable {
    private String fileName;//文件名称
    private String fileSize;//文件大小(显示文字)
    private String fileType;//文件类型(扩展名)
    private String filePath;//本地路径
    private String fileUrl;//文件地址
    private String imgUrl;//页图片目录
    private int pages;//页数

    /**
     * Android finds this field by the name CREATOR when unparceling, so it must stay public,
     * static and named exactly so.
     */
    public static final Creator<FileModel> CREATOR = new Creator<FileModel>() {
        @Override
        public FileModel createFromParcel(Parcel in) {
            return new FileModel(in);
        }

        @Override
        public FileModel[] newArray(int size) {
            return new FileModel[size];
        }
    };

    public FileModel() {
    }

    public FileModel(String fileName, String fileSize, String fileType, String filePath) {
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.filePath = filePath;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected FileModel(Parcel in) {
        fileName = in.readString();
        fileSize = in.readString();
        fileType = in.readString();
        filePath = in.readString();
        fileUrl = in.readString();
        imgUrl = in.readString();
        pages = in.readInt();
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Icon for a file type (extension, any case; null gives the unknown icon), e.g. "PDF" gives
     * R.mipmap.pdf_icon.
     */
    public int getRes(String type) {
        if (type == null) {
            return R.mipmap.unknown_icon;
        }
        switch (type.toLowerCase()) {
            case "doc":
            case "docx":
            case "txt":
                return R.mipmap.doc_icon;
            case "ppt":
            case "pptx":
                return R.mipmap.ppt_icon;
            case "xls":
            case "xlsx":
                return R.mipmap.xls_icon;
            case "pdf":
                return R.mipmap.pdf_icon;
            case "jpg":
            case "jpeg":
                return R.mipmap.jpg_icon;
            case "png":
                return R.mipmap.png_icon;
            case "mp4":
            case "avi":
            case "flv":
            case "wmv":
                return R.mipmap.mp4_icon;
            case "zip":
            case "rar":
                return R.mipmap.zip_icon;
            default:
                return R.mipmap.unknown_icon;
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order below is the layout the Parcel constructor reads, so keep the two lists identical.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(fileName);
        parcel.writeString(fileSize);
        parcel.writeString(fileType);
        parcel.writeString(filePath);
        parcel.writeString(fileUrl);
        parcel.writeString(imgUrl);
        parcel.writeInt(pages);
    }
}
