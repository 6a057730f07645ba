package com.zb.byjy.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Row of the chapter/video list: type 0 holds a CourseChildModel (chapter header), type 1 a
 * VideoModel. The type is also the BRVAH item type that picks the row layout.
 */
public class MultiVideoModel implements MultiItemEntity {
    private int type;//0章节 1视频
    private Object data;//CourseChildModel 或 VideoModel

    public MultiVideoModel() {
    }

    public MultiVideoModel(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
