// Stand-in for Groupie's data-binding module (working replacement): an item whose row is a data-binding layout.
package com.xwray.groupie.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xwray.groupie.Item;

public abstract class BindableItem<T extends ViewDataBinding> extends Item<GroupieViewHolder<T>> {

    public BindableItem() {
        super();
    }

    public BindableItem(long id) {
        super(id);
    }

    @NonNull
    @Override
    public GroupieViewHolder<T> createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This stub inflates through DataBindingUtil here; Groupie's BindableItem instead attaches
        // a binding to a view that is already inflated, using DataBindingUtil.bind.
        T binding = DataBindingUtil.inflate(inflater, getLayout(), parent, false);
        return new GroupieViewHolder<>(binding);
    }

    @Override
    public void bind(@NonNull GroupieViewHolder<T> viewHolder, int position) {
        bind(viewHolder.binding, position);
    }

    public abstract void bind(@NonNull T viewBinding, int position);
}
