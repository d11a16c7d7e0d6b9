/*
 * Api.post and HttpUtil.downFile build one of these for each failure they report; the message is
 * fixed at construction.
 */
package cn.sybedor.sybedor.http;

/**
 * A failed request, posted on EventBus. Application shows the message as a toast.
 */
public class HttpError {

    private String msg;

    public HttpError(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
