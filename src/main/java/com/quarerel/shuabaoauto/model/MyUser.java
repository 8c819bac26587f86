/*
 * Holds a user's name, signature and avatar path. They are set once through the constructor and
 * only read afterwards.
 */
package com.quarerel.shuabaoauto.model;

/**
 * The signed-in user: name, signature and the path of the avatar image.
 */
public class MyUser {

    private String name;
    private String signature;
    private String avatarPath;

    /**
     * There are no setters, so changing any value means building a new MyUser.
     */
    public MyUser(String name, String signature, String avatarPath) {
        this.name = name;
        this.signature = signature;
        this.avatarPath = avatarPath;
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }

    public String getAvatarPath() {
        return avatarPath;
    }
}
