package com.zb.byjy.model;

import java.util.List;

/**
 * Grade dictionary entry; childrenList holds its subjects. The label constructor builds the
 * synthetic "全部" entry, which has no key and no children.
 */
public class GradeModel {
    private String dictKey;//字典key
    private String dictValue;//字典值
    private List<SubjectModel> childrenList;//学科

    public GradeModel() {
    }

    public GradeModel(String dictValue) {
        this.dictValue = dictValue;
    }

    public String getDictKey() {
        return dictKey;
    }

    public void setDictKey(String dictKey) {
        this.dictKey = dictKey;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public List<SubjectModel> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<SubjectModel> childrenList) {
        this.childrenList = childrenList;
    }
}
