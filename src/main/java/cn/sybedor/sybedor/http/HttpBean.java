/*
 * Immutable carrier that Api.post builds for a 2xx reply; screens check getTag to see whether the
 * event is theirs, then parse getData, for example with HttpUtil's helpers.
 */
package cn.sybedor.sybedor.http;

/**
 * A successful reply of the backend, posted on EventBus. The tag tells the screens which request
 * it answers; data is the JSON text of the reply's "data" member (null when it has none).
 */
public class HttpBean {

    private String tag;
    private String data;

    public HttpBean(String tag, String data) {
        this.tag = tag;
        this.data = data;
    }

    public String getTag() {
        return tag;
    }

    public String getData() {
        return data;
    }
}
