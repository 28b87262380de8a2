// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an in-process IM service.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * A C2C message with one element. The sender and the receiver each hold their own copy.
 */
public class V2TIMMessage implements Serializable, Cloneable {
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;

    private final String msgID = "msg-" + V2TIMService.nextSeq();
    private final int elemType;
    private final V2TIMElem elem;
    String sender;
    String userID;
    String nickName;
    String faceUrl;
    long timestamp;
    boolean read;
    boolean excludedFromUnreadCount;
    boolean excludedFromLastMessage;
    private int localCustomInt;

    V2TIMMessage(int elemType, V2TIMElem elem) {
        this.elemType = elemType;
        this.elem = elem;
    }

    public String getMsgID() {
        return msgID;
    }

    /** @return when it was sent, in seconds */
    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    /** @return the sender's nickname */
    public String getNickName() {
        return nickName;
    }

    /** @return the receiver's remark for the sender; the service keeps none, so "" */
    public String getFriendRemark() {
        return "";
    }

    /** @return the sender's group name card; C2C messages have none, so "" */
    public String getNameCard() {
        return "";
    }

    /** @return the sender's avatar */
    public String getFaceUrl() {
        return faceUrl;
    }

    /** @return the other user of the conversation */
    public String getUserID() {
        return userID;
    }

    /** @return null: messages are C2C */
    public String getGroupID() {
        return null;
    }

    /** @return 1 text, 2 custom, 3 image, 4 sound, 5 video or 8 face */
    public int getElemType() {
        return elemType;
    }

    /** @return whether its owner has read it; a sent message counts as read */
    public boolean isRead() {
        return read;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    public void setLocalCustomInt(int localCustomInt) {
        this.localCustomInt = localCustomInt;
    }

    /** @param excluded true to leave the receiver's unread count as it is */
    public void setExcludedFromUnreadCount(boolean excluded) {
        this.excludedFromUnreadCount = excluded;
    }

    /** @param excluded true to leave the conversations' last message as it is */
    public void setExcludedFromLastMessage(boolean excluded) {
        this.excludedFromLastMessage = excluded;
    }

    public V2TIMTextElem getTextElem() {
        return elemType == 1 ? (V2TIMTextElem) elem : null;
    }

    public V2TIMCustomElem getCustomElem() {
        return elemType == 2 ? (V2TIMCustomElem) elem : null;
    }

    public V2TIMImageElem getImageElem() {
        return elemType == 3 ? (V2TIMImageElem) elem : null;
    }

    public V2TIMSoundElem getSoundElem() {
        return elemType == V2TIM_ELEM_TYPE_SOUND ? (V2TIMSoundElem) elem : null;
    }

    public V2TIMVideoElem getVideoElem() {
        return elemType == 5 ? (V2TIMVideoElem) elem : null;
    }

    public V2TIMFaceElem getFaceElem() {
        return elemType == 8 ? (V2TIMFaceElem) elem : null;
    }

    V2TIMMessage copy() {
        try {
            return (V2TIMMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
