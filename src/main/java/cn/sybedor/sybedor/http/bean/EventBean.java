/*
 * Mutable holder with a no-arg constructor and setters, so it can be filled field by field or
 * built in one call; subscribers compare getTag to pick the events they handle and read getMsg as
 * the payload.
 */
package cn.sybedor.sybedor.http.bean;

/**
 * A plain in-app event on EventBus: a tag ("authok", "showAdOk", "countdown") and an optional text.
 */
public class EventBean {

    private String tag;
    private String msg;

    public EventBean() {
    }

    public EventBean(String tag, String msg) {
        this.tag = tag;
        this.msg = msg;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
