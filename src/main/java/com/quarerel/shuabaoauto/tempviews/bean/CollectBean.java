/*
 * A mutable record of a story's id, title and image address, filled through setters and kept in
 * MyApplication's viewed and collected lists.
 */
package com.quarerel.shuabaoauto.tempviews.bean;

/**
 * A story as the viewed and collected lists keep it.
 */
public class CollectBean {

    /**
     * id is a boxed Long and may be null; collectedNews uses it as its map key.
     */
    private Long id;
    private String title;
    private String image;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
