/*
 * A mutable row model filled through setters and read by TempAdapter for its image address, name,
 * like count and signature.
 */
package com.quarerel.shuabaoauto.model;

/**
 * One row of the Home, Like and my-content lists.
 */
public class TempBean {

    private String name;
    /**
     * likes is 0 until setLikes is called, and TempAdapter shows it as a number.
     */
    private int likes;
    private String signature;
    private String gender;
    private String imageUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
