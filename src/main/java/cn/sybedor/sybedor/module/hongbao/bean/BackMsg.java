/*
 * Holds one field that fastjson fills through setMessageId, after building the object with the
 * no-argument constructor.
 */
package cn.sybedor.sybedor.module.hongbao.bean;

/**
 * A retraction pushed over the socket: the id of the chat message to remove.
 */
public class BackMsg {
    private String messageId;

    public BackMsg() {
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
