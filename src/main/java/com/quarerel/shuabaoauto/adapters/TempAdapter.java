/*
 * Shows TempBean items in a RecyclerView, each as an item_temp row with a Fresco image and three
 * texts. The adapter keeps its own copy of the rows: setData replaces it and clear empties it, and
 * both redraw the whole list. Taps and long presses go to the single OnItemClickLitener, if set,
 * along with the row's current position.
 */
package com.quarerel.shuabaoauto.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quarerel.shuabaoauto.R;
import com.quarerel.shuabaoauto.model.TempBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of TempBean: image, name, likes and signature.
 */
public class TempAdapter extends RecyclerView.Adapter<TempAdapter.ViewHolder> {

    private final Context context;
    /**
     * Holds a private copy of the rows. Later changes to the caller's list do not appear until
     * setData is called again.
     */
    private final List<TempBean> data = new ArrayList<>();
    private OnItemClickLitener listener;

    public TempAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickLitener listener) {
        this.listener = listener;
    }

    public void setData(List<TempBean> list) {
        data.clear();
        // The given list must not be null.
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the layout's params apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_temp, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        TempBean bean = data.get(position);
        holder.image.setImageURI(bean.getImageUrl());
        holder.name.setText(bean.getName());
        // likes is an int, so it is turned into text first. Passing the int to setText directly
        // would be read as a string resource id.
        holder.likes.setText(String.valueOf(bean.getLikes()));
        holder.signature.setText(bean.getSignature());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the click happens, not when the row is bound, so
                    // it stays correct after rows move. It can be NO_POSITION (-1) while the row
                    // is being removed.
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemLongClick(v, holder.getAdapterPosition());
                }
                // Returning true consumes the long press even with no listener, so no ordinary
                // click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Finds the four views once per row, so onBindViewHolder does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView image;
        final TextView name;
        final TextView likes;
        final TextView signature;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.item_image);
            name = view.findViewById(R.id.item_name);
            likes = view.findViewById(R.id.item_likes);
            signature = view.findViewById(R.id.item_signature);
        }
    }
}
