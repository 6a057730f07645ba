/*
 * Groups a list of ListenOrgModel entries and a list of EvaluationUserModel entries as one
 * Serializable result. Both lists are null until set and are stored by reference.
 */
package com.zb.byjy.model;

import java.io.Serializable;
import java.util.List;

public class ListenUserModel implements Serializable {
    private List<ListenOrgModel> orgList;
    private List<EvaluationUserModel> userList;

    public List<ListenOrgModel> getOrgList() {
        return orgList;
    }

    public void setOrgList(List<ListenOrgModel> orgList) {
        this.orgList = orgList;
    }

    public List<EvaluationUserModel> getUserList() {
        return userList;
    }

    public void setUserList(List<EvaluationUserModel> userList) {
        this.userList = userList;
    }
}
