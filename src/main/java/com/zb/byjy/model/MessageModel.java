package com.zb.byjy.model;

import com.zb.byjy.R;

/**
 * Message of the message list. type (task messages) and code (system messages) share one set of
 * values, which getTitle and getRes turn into the row's title and icon:
 * 1 系统通知, 2 听评课, 3 协同备课, 4 师资培训, 5 教研活动; any other value shows as 消息通知.
 */
public class MessageModel {
    private String messageId;//消息id
    private int type;//消息类型
    private int code;//系统消息编码
    private String content;//内容
    private long createTime;//发送时间
    private int isRead;//是否已读 0未读

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    /**
     * Title for a message type or code, e.g. 2 gives "听评课".
     */
    public static String getTitle(int type) {
        switch (type) {
            case 1:
                return "系统通知";
            case 2:
                return "听评课";
            case 3:
                return "协同备课";
            case 4:
                return "师资培训";
            case 5:
                return "教研活动";
            default:
                return "消息通知";
        }
    }

    /**
     * Icon for a message type: notice1_1 to notice1_5 for types 1 to 5, the plain message icon
     * otherwise.
     */
    public static int getRes(int type) {
        switch (type) {
            case 1:
                return R.mipmap.notice1_1;
            case 2:
                return R.mipmap.notice1_2;
            case 3:
                return R.mipmap.notice1_3;
            case 4:
                return R.mipmap.notice1_4;
            case 5:
                return R.mipmap.notice1_5;
            default:
                return R.mipmap.messgae_icon;
        }
    }
}
