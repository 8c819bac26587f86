/*
 * Binds the day's Stories to item_news rows through BaseQuickAdapter. The adapter keeps the list
 * and calls convert for each row it shows.
 */
package com.quarerel.shuabaoauto.tempviews.adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.tempviews.bean.Stories;

import java.util.List;

/**
 * Rows of the day's stories: title and first image; a tap on the row opens the story.
 */
public class TempAdapter extends BaseQuickAdapter<Stories, BaseViewHolder> {

    public TempAdapter(List<Stories> data) {
        super(R.layout.item_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Stories item) {
        helper.setText(R.id.news_title, item.getTitle());
        String[] images = item.getImages();
        // Only the first image is loaded. A story with a null or empty images array gets no image
        // load at all.
        if (images != null && images.length > 0) {
            ImageView image = helper.getView(R.id.news_image);
            Glide.with(image.getContext()).load(images[0]).into(image);
        }
        // Registers the row as a child click, so taps reach the screen through the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.news_item);
    }
}
