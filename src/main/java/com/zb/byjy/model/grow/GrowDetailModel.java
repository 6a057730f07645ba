package com.zb.byjy.model.grow;

import java.io.Serializable;
import java.util.List;

/**
 * Growth-points record of one business within a time range, with its detail rows in list. The
 * list is put in a Bundle as Serializable, so ListBean is Serializable.
 */
public class GrowDetailModel {
    /**
     * 类型名称
     * **/
    private String typeName;

    /**
     * 业务名称
     * **/
    private String businessName;

    /**
     * 学时量
     * **/
    private int amount;

    /**
     * 明细
     * **/
    private List<ListBean> list;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One detail row: title, the user's role in it and its level.
     */
    public static class ListBean implements Serializable {
        private String title;//标题
        private String roleName;//身份
        private String levelName;//级别

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
    }
}
