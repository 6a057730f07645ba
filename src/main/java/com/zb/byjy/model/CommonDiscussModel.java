/*
 * Holds one discussion entry and moves it between Android components as a Parcel. The entry
 * carries text, image, audio and file content, author fields, a creation time, and position and
 * size values. The Parcel constructor reads the fields back in the same order and with the same
 * types that writeToParcel writes them, and CREATOR routes unparcelling through that constructor.
 * Setters and getters are plain field access with no checks, so any value, including null, passes
 * through unchanged.
 */
package com.zb.byjy.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonDiscussModel implements Parcelable {
    private String audioContent;
    private String avatar;
    private String content;
    private String contentColor;
    /**
     * createTime is the only long field, so it is written with writeLong and must be read with
     * readLong. A readInt at that spot would take only part of its bytes and shift every later
     * field.
     */
    private long createTime;
    private String createUserName;
    private String discussId;
    private int discussType;
    /**
     * file is the one nested object: writeParcelable records its class and contents and
     * readParcelable rebuilds it, so FileModel must itself be Parcelable.
     */
    private FileModel file;
    private String fileContent;
    private String fileId;
    /**
     * height, width, x and y are kept as Strings, so any numeric use has to parse them first; this
     * class never does.
     */
    private String height;
    private String imgContent;
    private String imgList;
    private String lessonId;
    private String pageNum;
    private int roleType;
    private String userId;
    private String width;
    private String x;
    private String y;

    /**
     * Android looks up this public static final CREATOR field by name when unparcelling.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * requested size whose slots are all null.
     */
    public static final Creator<CommonDiscussModel> CREATOR = new Creator<CommonDiscussModel>() {
        @Override
        public CommonDiscussModel createFromParcel(Parcel in) {
            return new CommonDiscussModel(in);
        }

        @Override
        public CommonDiscussModel[] newArray(int size) {
            return new CommonDiscussModel[size];
        }
    };

    /**
     * Leaves every String and the FileModel null, and createTime, discussType and roleType at 0,
     * until setters fill them.
     */
    public CommonDiscussModel() {
    }


    /**
     * Reads fields in the same sequence writeToParcel writes them. For example, if a String were
     * added between content and contentColor on the write side only, contentColor would receive
     * that new value and every later read would move one slot off. Both methods must be changed
     * together.
     */
    protected CommonDiscussModel(Parcel in) {
        audioContent = in.readString();
        avatar = in.readString();
        content = in.readString();
        contentColor = in.readString();
        createTime = in.readLong();
        createUserName = in.readString();
        discussId = in.readString();
        discussType = in.readInt();
        // Passes FileModel's class loader so the nested object can be rebuilt; a null file written
        // by writeParcelable comes back as null.
        file = in.readParcelable(FileModel.class.getClassLoader());
        fileContent = in.readString();
        fileId = in.readString();
        height = in.readString();
        imgContent = in.readString();
        imgList = in.readString();
        lessonId = in.readString();
        pageNum = in.readString();
        roleType = in.readInt();
        userId = in.readString();
        width = in.readString();
        x = in.readString();
        y = in.readString();
    }


    public String getAudioContent() {
        return audioContent;
    }

    public void setAudioContent(String audioContent) {
        this.audioContent = audioContent;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentColor() {
        return contentColor;
    }

    public void setContentColor(String contentColor) {
        this.contentColor = contentColor;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getDiscussId() {
        return discussId;
    }

    public void setDiscussId(String discussId) {
        this.discussId = discussId;
    }

    public int getDiscussType() {
        return discussType;
    }

    public void setDiscussType(int discussType) {
        this.discussType = discussType;
    }

    public FileModel getFile() {
        return file;
    }

    public void setFile(FileModel file) {
        this.file = file;
    }

    public String getFileContent() {
        return fileContent;
    }

    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getImgContent() {
        return imgContent;
    }

    public void setImgContent(String imgContent) {
        this.imgContent = imgContent;
    }

    public String getImgList() {
        return imgList;
    }

    public void setImgList(String imgList) {
        this.imgList = imgList;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is passed on to the nested FileModel. writeString accepts null Strings,
     * so unset fields survive the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(audioContent);
        parcel.writeString(avatar);
        parcel.writeString(content);
        parcel.writeString(contentColor);
        parcel.writeLong(createTime);
        parcel.writeString(createUserName);
        parcel.writeString(discussId);
        parcel.writeInt(discussType);
        parcel.writeParcelable(file , i);
        parcel.writeString(fileContent);
        parcel.writeString(fileId);
        parcel.writeString(height);
        parcel.writeString(imgContent);
        parcel.writeString(imgList);
        parcel.writeString(lessonId);
        parcel.writeString(pageNum);
        parcel.writeInt(roleType);
        parcel.writeString(userId);
        parcel.writeString(width);
        parcel.writeString(x);
        parcel.writeString(y);
    }
}
