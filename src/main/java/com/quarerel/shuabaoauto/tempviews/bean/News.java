/*
 * Holds one day of news as a serializable bean: a date string, the day's stories and a separate
 * list of top stories, each entry being a nested static class with plain getters and setters.
 * Nothing here computes or checks values. The lists are stored and returned as given, so callers
 * share the same list objects.
 */
package com.quarerel.shuabaoauto.tempviews.bean;

import java.io.Serializable;
import java.util.List;

public class News implements Serializable{

    private String date;
    /**
     * Stored by reference: setStories and getStories pass the same list in and out, and it stays
     * null until set.
     */
    private List<StoriesEntity> stories;
    /**
     * The accessor names keep the field's underscore, as in getTop_stories, so the field and its
     * accessors match exactly.
     */
    private List<TopStoriesEntity> top_stories;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<StoriesEntity> getStories() {
        return stories;
    }

    public void setStories(List<StoriesEntity> stories) {
        this.stories = stories;
    }

    public List<TopStoriesEntity> getTop_stories() {
        return top_stories;
    }

    public void setTop_stories(List<TopStoriesEntity> top_stories) {
        this.top_stories = top_stories;
    }

    /**
     * Entry of the top stories list. It has a single image string, while StoriesEntity carries a
     * list of images and a multipic flag.
     */
    public static class TopStoriesEntity{

        private String image;
        /**
         * Ids and types are held as double. Not every integer above 2^53 can be represented
         * exactly as a double, so large ids may round.
         */
        private double type;
        private double id;
        private String ga_prefix;
        private String title;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public double getType() {
            return type;
        }

        public void setType(double type) {
            this.type = type;
        }

        public double getId() {
            return id;
        }

        public void setId(double id) {
            this.id = id;
        }

        public String getGa_prefix() {
            return ga_prefix;
        }

        public void setGa_prefix(String ga_prefix) {
            this.ga_prefix = ga_prefix;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class StoriesEntity {

        private String ga_prefix;
        private String title;
        private boolean multipic;
        private double type;
        private double id;
        /**
         * May be null or empty; nothing here guarantees at least one image.
         */
        private List<String> images;

        public String getGa_prefix() {
            return ga_prefix;
        }

        public void setGa_prefix(String ga_prefix) {
            this.ga_prefix = ga_prefix;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isMultipic() {
            return multipic;
        }

        public void setMultipic(boolean multipic) {
            this.multipic = multipic;
        }

        public double getType() {
            return type;
        }

        public void setType(double type) {
            this.type = type;
        }

        public double getId() {
            return id;
        }

        public void setId(double id) {
            this.id = id;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }



}
