package com.zb.byjy.model;

import java.util.List;

/**
 * School-period dictionary entry; childrenList holds its grades. The label constructor builds the
 * synthetic "全部" entry, which has no key and no children.
 */
public class PeriodModel {
    private String dictKey;//字典key
    private String dictValue;//字典值
    private List<GradeModel> childrenList;//年级

    public PeriodModel() {
    }

    public PeriodModel(String dictValue) {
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

    public List<GradeModel> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<GradeModel> childrenList) {
        this.childrenList = childrenList;
    }
}
