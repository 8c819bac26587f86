/*
 * Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base), which no registry
 * serves: written here from its callers in this app.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter of one row layout, with an optional header above the rows and a load-more
 * request when the last row is bound. A failed load-more shows a row below the others that asks
 * again when tapped.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int HEADER_VIEW = 0x111;
    private static final int LOAD_FAILED_VIEW = 0x222;

    private final int layoutResId;
    private List<T> data;
    private LinearLayout headerLayout;
    private RecyclerView recyclerView;
    private boolean loadMoreEnable;
    private boolean loading;
    private boolean loadFailed;
    private RequestLoadMoreListener loadMoreListener;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        loading = false;
        loadFailed = false;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        data.addAll(newData);
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnable = enable;
    }

    /**
     * Unlike the library, whose setOnLoadMoreListener also turns load-more on, this only stores
     * the listener and the view, so setEnableLoadMore(true) is needed as well or onBindViewHolder
     * never asks for more.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.recyclerView = recyclerView;
    }

    /**
     * Only clears the loading flag and redraws nothing, where the library also resets and
     * refreshes its load-more row.
     */
    public void loadMoreComplete() {
        loading = false;
    }

    public void loadMoreFail() {
        loadFailed = true;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    private int headerCount() {
        return headerLayout == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Counts a bottom row only while a load-more has failed, whereas the library keeps a
        // load-more row below the data (loading, failed or ended) whenever load-more is on and
        // there are rows.
        return headerCount() + data.size() + (loadFailed ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return HEADER_VIEW;
        }
        return position < headerCount() + data.size() ? 0 : LOAD_FAILED_VIEW;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LOAD_FAILED_VIEW) {
            TextView retry = new TextView(parent.getContext());
            retry.setText("加载失败，请点我重试");
            retry.setGravity(Gravity.CENTER);
            retry.setPadding(0, 40, 0, 40);
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadFailed = false;
                    notifyDataSetChanged();
                    loadMoreListener.onLoadMoreRequested();
                }
            });
            return (K) new BaseViewHolder(retry);
        }
        View view = viewType == HEADER_VIEW ? headerLayout
                : LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        final BaseViewHolder holder = new BaseViewHolder(view);
        holder.adapter = this;
        if (viewType != HEADER_VIEW) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(BaseQuickAdapter.this, v, holder.getAdapterPosition() - headerCount());
                    }
                }
            });
        }
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() != 0) {
            return;
        }
        final int dataPosition = position - headerCount();
        convert(holder, data.get(dataPosition));
        if (dataPosition == data.size() - 1 && loadMoreEnable && loadMoreListener != null && !loading) {
            loading = true;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    loadMoreListener.onLoadMoreRequested();
                }
            });
        }
    }

    void onChildClick(View view, int adapterPosition) {
        if (onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(this, view, adapterPosition - headerCount());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
