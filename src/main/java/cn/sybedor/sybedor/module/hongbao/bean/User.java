/*
 * Models a message sender for chatkit's IUser: the three getters give the id, name and avatar,
 * which fastjson or the three-argument constructor fills.
 */
package cn.sybedor.sybedor.module.hongbao.bean;

import com.stfalcon.chatkit.commons.models.IUser;

/**
 * The sender of a chat message. The id is numeric text; "0" marks the app's own user.
 */
public class User implements IUser {
    /**
     * Compared as text, so "0" and "00" count as different ids; a missing key leaves null.
     */
    private String id;
    private String name;
    private String avatar;

    public User() {
    }

    public User(String id, String name, String avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
