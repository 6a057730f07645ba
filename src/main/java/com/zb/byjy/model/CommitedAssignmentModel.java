/*
 * Carries one record and lets Android pass it between components as a Parcelable. writeToParcel
 * flattens the fields in a fixed sequence, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same sequence. The getters and setters only store and return values. The
 * file list travels through FileModel.CREATOR, so FileModel must itself be Parcelable.
 */
package com.zb.byjy.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 已提交的作业
 */
public class CommitedAssignmentModel implements Parcelable {
    /**
     * Declaration order here differs from parcel order. The parcel follows the sequence in
     * writeToParcel and the Parcel constructor, so reordering these declarations is harmless but
     * reordering those calls is not.
     */
    private int assessLevel, isAssess;
    private long assessTime, finishTime;
    private String assessUser, assessUserAvatar, assessUserName, avatar, comment, content, finishId, homeworkId, userId, userTrueName;
    private List<FileModel> fileList;

    /**
     * Lets code build an instance and fill it through setters; fields start as null or 0.
     */
    public CommitedAssignmentModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel values carry no names,
     * so a mismatch in order or type, for example reading finishTime before finishId, misreads
     * every value after it.
     */
    protected CommitedAssignmentModel(Parcel in) {
        assessLevel = in.readInt();
        assessTime = in.readLong();
        assessUser = in.readString();
        assessUserAvatar = in.readString();
        assessUserName = in.readString();
        avatar = in.readString();
        comment = in.readString();
        content = in.readString();
        finishId = in.readString();
        finishTime = in.readLong();
        homeworkId = in.readString();
        isAssess = in.readInt();
        userId = in.readString();
        userTrueName = in.readString();
        // A list that writeTypedList wrote as null comes back as null here, so fileList can be
        // null after a round trip.
        fileList = in.createTypedArrayList(FileModel.CREATOR);
    }

    /**
     * Android uses this static creator to rebuild instances from a Parcel and to size arrays of
     * them. It must stay public, static and named CREATOR for the framework to find it.
     */
    public static final Creator<CommitedAssignmentModel> CREATOR = new Creator<CommitedAssignmentModel>() {
        @Override
        public CommitedAssignmentModel createFromParcel(Parcel in) {
            return new CommitedAssignmentModel(in);
        }

        @Override
        public CommitedAssignmentModel[] newArray(int size) {
            return new CommitedAssignmentModel[size];
        }
    };

    public int getAssessLevel() {
        return assessLevel;
    }

    public void setAssessLevel(int assessLevel) {
        this.assessLevel = assessLevel;
    }

    public long getAssessTime() {
        return assessTime;
    }

    public void setAssessTime(long assessTime) {
        this.assessTime = assessTime;
    }

    public String getAssessUser() {
        return assessUser;
    }

    public void setAssessUser(String assessUser) {
        this.assessUser = assessUser;
    }

    public String getAssessUserAvatar() {
        return assessUserAvatar;
    }

    public void setAssessUserAvatar(String assessUserAvatar) {
        this.assessUserAvatar = assessUserAvatar;
    }

    public String getAssessUserName() {
        return assessUserName;
    }

    public void setAssessUserName(String assessUserName) {
        this.assessUserName = assessUserName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFinishId() {
        return finishId;
    }

    public void setFinishId(String finishId) {
        this.finishId = finishId;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public int getIsAssess() {
        return isAssess;
    }

    public void setIsAssess(int isAssess) {
        this.isAssess = isAssess;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserTrueName() {
        return userTrueName;
    }

    public void setUserTrueName(String userTrueName) {
        this.userTrueName = userTrueName;
    }

    public List<FileModel> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileModel> fileList) {
        this.fileList = fileList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Adding a field means adding a write here and a read at the same position in the Parcel
        // constructor.
        parcel.writeInt(assessLevel);
        parcel.writeLong(assessTime);
        parcel.writeString(assessUser);
        parcel.writeString(assessUserAvatar);
        parcel.writeString(assessUserName);
        parcel.writeString(avatar);
        parcel.writeString(comment);
        parcel.writeString(content);
        parcel.writeString(finishId);
        parcel.writeLong(finishTime);
        parcel.writeString(homeworkId);
        parcel.writeInt(isAssess);
        parcel.writeString(userId);
        parcel.writeString(userTrueName);
        parcel.writeTypedList(fileList);
    }
}
