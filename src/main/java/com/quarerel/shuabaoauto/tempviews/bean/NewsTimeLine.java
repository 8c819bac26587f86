/*
 * Holds one day's answer, with getters only. top_stories keeps the answer's own field name so
 * reflective parsing such as Gson's can match it.
 */
package com.quarerel.shuabaoauto.tempviews.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One day of news: its stories and, for the latest day, the top stories.
 */
public class NewsTimeLine implements Serializable {

    private String date;
    private List<Stories> stories;
    private List<TopStories> top_stories;

    public List<Stories> getStories() {
        return stories;
    }

    public List<TopStories> getTop_stories() {
        return top_stories;
    }
}
