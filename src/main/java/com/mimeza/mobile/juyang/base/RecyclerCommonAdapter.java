package com.mimeza.mobile.juyang.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for one item layout. Subclasses fill each row in convert. The list passed
 * in (or to setData) is kept, not copied, so callers may change it and call notifyDataSetChanged.
 */
public abstract class RecyclerCommonAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    private final Context context;
    private List<T> data;
    private final int layoutId;
    private RecyclerView recyclerView;
    private boolean isScrolling;
    private OnItemClickListener onItemClickListener;

    public RecyclerCommonAdapter(Context context, int layoutId) {
        this(context, new ArrayList<T>(), layoutId);
    }

    public RecyclerCommonAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        this.data = data;
        this.layoutId = layoutId;
    }

    /**
     * Fills one row. isScrolling is true while the list is being dragged or flung.
     */
    public abstract void convert(RecyclerViewHolder holder, T item, int position, boolean isScrolling);

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return RecyclerViewHolder.getRecyclerHolder(context, view);
    }

    /**
     * The item click listener is set before convert, so a click handler set in convert wins.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, int position) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(recyclerView, v, holder.getAdapterPosition()));
        }
        convert(holder, data.get(position), position, isScrolling);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }
}
