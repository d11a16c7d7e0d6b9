/*
 * Serializable holder for two strings, a dy_password and a dy_deeplink, read and written only
 * through plain getters and setters with no checks.
 */
package cn.sybedor.sybedor.module.hongbao.bean;

import java.io.Serializable;

public class Link implements Serializable {

    private String dy_password;

    private String dy_deeplink;

    public String getDy_password() {
        return dy_password;
    }

    public void setDy_password(String dy_password) {
        this.dy_password = dy_password;
    }

    public String getDy_deeplink() {
        return dy_deeplink;
    }

    public void setDy_deeplink(String dy_deeplink) {
        this.dy_deeplink = dy_deeplink;
    }
}
