// Stand-in for the ChatKit library (not served): only what the app calls.
package com.stfalcon.chatkit.commons.models;

public interface IUser {

    String getId();

    String getName();

    String getAvatar();
}
