package com.zb.byjy.model;

/**
 * Subject dictionary entry. The label constructor builds the synthetic "全部" entry, which has no
 * key.
 */
public class SubjectModel {
    private String dictKey;//字典key
    private String dictValue;//字典值

    public SubjectModel() {
    }

    public SubjectModel(String dictValue) {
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
}
