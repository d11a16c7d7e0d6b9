/*
 * Carries one string that fastjson sets through setHint; a push without the key leaves it null.
 */
package cn.sybedor.sybedor.module.hongbao.bean;

/**
 * The user's current speaking rule, pushed over the socket. The hint is shown in the send box.
 */
public class MsgType {
    private String hint;

    public MsgType() {
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
