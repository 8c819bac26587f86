/*
 * Holds one banner story's id, title and image address, with getters only. The values come from
 * reflective parsing.
 */
package com.quarerel.shuabaoauto.tempviews.bean;

import java.io.Serializable;

/**
 * A story of the banner.
 */
public class TopStories implements Serializable {

    private Long id;
    private String title;
    private String image;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
