/*
 * Holds one saved entry as a serializable bean: two String ids, a long time, an int type and a
 * nested CourseDetailModel, each behind a plain getter and setter.
 */
package com.zb.byjy.model;

import java.io.Serializable;

public class CollectModel implements Serializable {
    private String collectId, relationId;
    private long collectTime;
    private int collectType;
    /**
     * Serialized along with the rest of the object, so CourseDetailModel must be serializable.
     * Nothing here ties it to relationId or collectType.
     */
    private CourseDetailModel course;

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public long getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(long collectTime) {
        this.collectTime = collectTime;
    }

    public int getCollectType() {
        return collectType;
    }

    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }

    public CourseDetailModel getCourse() {
        return course;
    }

    public void setCourse(CourseDetailModel course) {
        this.course = course;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }
}
