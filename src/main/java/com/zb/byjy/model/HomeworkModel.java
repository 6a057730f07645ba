/*
 * Holds one homework assignment: id, title, body, publish and deadline times, a finished flag and
 * attachments, and turns it into a Parcel so it can ride in an Intent. The Parcel constructor and
 * writeToParcel form a pair that must list the same fields in the same order and with the same
 * types. CREATOR is the entry point Android uses to rebuild an instance from that Parcel.
 */
package com.zb.byjy.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 作业
 * Parcelable because the list screen passes it to CommitAssignmentActivity as "assignment".
 */
public class HomeworkModel implements Parcelable {
    private String homeworkId;//作业id
    private String title;//标题
    private String content;//内容
    private long createTime;//发布时间
    private long endTime;//截止时间
    private int isFinish;//是否已完成 0未完成
    /**
     * Written with writeTypedList and read back with FileModel.CREATOR, so each attachment has to
     * be Parcelable itself.
     */
    private List<FileModel> fileList;//附件

    /**
     * Android finds this field by its exact name when unparcelling; renaming it or making it
     * non-public breaks the round trip.
     */
    public static final Creator<HomeworkModel> CREATOR = new Creator<HomeworkModel>() {
        @Override
        public HomeworkModel createFromParcel(Parcel in) {
            return new HomeworkModel(in);
        }

        @Override
        public HomeworkModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the platform fills.
            return new HomeworkModel[size];
        }
    };

    /**
     * Leaves every field at its default: null strings and list, 0 times, and isFinish 0.
     */
    public HomeworkModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. fileList comes back null when
     * it was null on the writing side.
     */
    protected HomeworkModel(Parcel in) {
        homeworkId = in.readString();
        title = in.readString();
        content = in.readString();
        // Both times are read as longs to match writeLong; any type or order mismatch here shifts
        // every field read after it.
        createTime = in.readLong();
        endTime = in.readLong();
        isFinish = in.readInt();
        fileList = in.createTypedArrayList(FileModel.CREATOR);
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public List<FileModel> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileModel> fileList) {
        this.fileList = fileList;
    }

    @Override
    public int describeContents() {
        // 0 says the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Same order and types as the Parcel constructor reads.
        parcel.writeString(homeworkId);
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeLong(createTime);
        parcel.writeLong(endTime);
        parcel.writeInt(isFinish);
        parcel.writeTypedList(fileList);
    }
}
