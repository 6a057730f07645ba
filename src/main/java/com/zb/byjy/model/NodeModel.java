package com.zb.byjy.model;

import java.io.Serializable;

/**
 * Chapter marker of a video; nodeTime is the offset in seconds. Serializable because VideoModel
 * is.
 */
public class NodeModel implements Serializable {
    private String nodeName;//节点名称
    private int nodeTime;//节点时间(秒)

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public int getNodeTime() {
        return nodeTime;
    }

    public void setNodeTime(int nodeTime) {
        this.nodeTime = nodeTime;
    }
}
