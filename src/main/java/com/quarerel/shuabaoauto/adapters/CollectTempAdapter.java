/*
 * Binds CollectBean items to item_news rows through BaseQuickAdapter. The adapter keeps the list
 * it was given and calls convert for each row it shows.
 */
package com.quarerel.shuabaoauto.adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.tempviews.bean.CollectBean;

import java.util.List;

/**
 * Rows of collected or viewed stories: title and image; a tap on the row opens the story.
 */
public class CollectTempAdapter extends BaseQuickAdapter<CollectBean, BaseViewHolder> {

    public CollectTempAdapter(List<CollectBean> data) {
        super(R.layout.item_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean item) {
        helper.setText(R.id.news_title, item.getTitle());
        ImageView image = helper.getView(R.id.news_image);
        // Glide loads the image address in the background and sets it on the row's ImageView when
        // it arrives.
        Glide.with(image.getContext()).load(item.getImage()).into(image);
        // Registers the row as a child click, so the screen gets taps through the adapter's
        // child-click listener rather than an item click.
        helper.addOnClickListener(R.id.news_item);
    }
}
