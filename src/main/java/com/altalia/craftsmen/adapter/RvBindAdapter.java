/*
 * Binds any list of T to one data-binding row layout, with no custom holder class per list. The
 * layout id and two binding variable ids are fixed at construction. onBindViewHolder sets the item
 * and the shared click listener on those variables, applies the bindings, then calls initView.
 * Callers fill the list through getItemList and must notify the adapter themselves.
 */
package com.altalia.craftsmen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用 DataBinding 列表适配器：每行把数据设给 variableId，把点击监听设给 clickVariableId，
 * 绑定后调用 initView 供子类补充。
 */
public class RvBindAdapter<T> extends RecyclerView.Adapter<RvBindAdapter<T>.ViewHolder> {

    private Context mContext;
    private int layoutId;
    private int variableId;
    private int clickVariableId;
    /**
     * Starts empty and is never replaced, so the reference returned by getItemList stays valid.
     */
    private List<T> itemList = new ArrayList<>();
    private OnRvItemClickListener onRvItemClickListener;

    public RvBindAdapter(Context context, int layoutId, int variableId, int clickVariableId) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.variableId = variableId;
        this.clickVariableId = clickVariableId;
    }

    public List<T> getItemList() {
        return itemList;
    }

    public T getItem(int position) {
        return itemList.get(position);
    }

    public void setOnRvItemClickListener(OnRvItemClickListener onRvItemClickListener) {
        this.onRvItemClickListener = onRvItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // setVariable returns false when the layout lacks the variable id, so a wrong id fails
        // silently instead of throwing.
        holder.binding.setVariable(variableId, getItem(position));
        holder.binding.setVariable(clickVariableId, onRvItemClickListener);
        // Applied before initView so that pending bindings do not later overwrite what initView
        // sets.
        holder.binding.executePendingBindings();
        // getItemViewType is 0 for every row unless a subclass overrides it.
        initView(holder.binding.getRoot(), getItemViewType(position), position);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * 每行绑定完成后调用，子类可在此处理数据绑定之外的视图
     */
    public void initView(View view, int viewType, int position) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
