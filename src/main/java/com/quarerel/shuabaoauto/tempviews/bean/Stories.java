/*
 * Read-only story item for a multi-type list adapter. The fields have getters but no setters.
 * getItemType always reports GG, because itemType starts at GG and nothing in the class changes
 * it.
 */
package com.quarerel.shuabaoauto.tempviews.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.Arrays;

public class Stories  implements MultiItemEntity, Serializable{

    /**
     * Item type codes handed to the adapter through getItemType to choose a row layout; only GG is
     * ever produced here.
     */
    public static final int GG = 1;
    public static final int TEXT = 2;

    private String ga_prefix;
    private Long id;
    private String multipic;
    private String title;
    private String type;
    /**
     * getImages returns this array itself, so a caller that edits it changes this item.
     */
    private String[] images;
    private int itemType = GG;

    public String getGa_prefix() {
        return ga_prefix;
    }

    public Long getId() {
        return id;
    }

    public String getMultipic() {
        return multipic;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String[] getImages() {
        return images;
    }

    @Override
    public String toString() {
        return "Stories{" +
                "ga_prefix='" + ga_prefix + "" +
                id + '\'' +
                ", multipic='" + multipic + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", images=" + Arrays.toString(images) +
                '}';
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
