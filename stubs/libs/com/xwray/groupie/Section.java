// Stand-in for Groupie (working replacement): an optional header, a list of child groups and an optional footer.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Unlike Groupie's Section, this stub has no placeholder, no hide-when-empty option and no way to
 * remove a header or footer once it is set.
 */
public class Section extends NestedGroup {
    private Group header;
    private Group footer;
    private final List<Group> children = new ArrayList<>();

    public Section() {
    }

    public Section(@Nullable Group header) {
        if (header != null) {
            setHeader(header);
        }
    }

    private int getHeaderItemCount() {
        return header == null ? 0 : header.getItemCount();
    }

    private int getFooterItemCount() {
        return footer == null ? 0 : footer.getItemCount();
    }

    public void add(@NonNull Group group) {
        int position = getHeaderItemCount() + getItemCount(children);
        children.add(group);
        group.registerGroupDataObserver(this);
        notifyItemRangeInserted(position, group.getItemCount());
    }

    public void add(int index, @NonNull Group group) {
        int position = getHeaderItemCount() + getItemCount(children.subList(0, index));
        children.add(index, group);
        group.registerGroupDataObserver(this);
        notifyItemRangeInserted(position, group.getItemCount());
    }

    public void addAll(@NonNull Collection<? extends Group> groups) {
        if (groups.isEmpty()) {
            return;
        }
        int position = getHeaderItemCount() + getItemCount(children);
        children.addAll(groups);
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
        notifyItemRangeInserted(position, getItemCount(groups));
    }

    public void remove(@NonNull Group group) {
        int index = children.indexOf(group);
        if (index < 0) {
            return;
        }
        int position = getHeaderItemCount() + getItemCount(children.subList(0, index));
        children.remove(index);
        group.unregisterGroupDataObserver(this);
        notifyItemRangeRemoved(position, group.getItemCount());
    }

    public void removeAll(@NonNull Collection<? extends Group> groups) {
        for (Group group : new ArrayList<>(groups)) {
            remove(group);
        }
    }

    public void clear() {
        if (children.isEmpty()) {
            return;
        }
        int count = getItemCount(children);
        for (Group group : children) {
            group.unregisterGroupDataObserver(this);
        }
        children.clear();
        notifyItemRangeRemoved(getHeaderItemCount(), count);
    }

    /**
     * Replaces the children by the given groups. The rows are compared (same row: Item.isSameAs, same
     * content: Item.hasSameContentAs) and the adapter is told only of the inserts, removals and moves.
     */
    public void update(@NonNull Collection<? extends Group> newGroups) {
        final List<Item> oldItems = flatten(children);
        final List<Item> newItems = flatten(newGroups);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return newItems.get(newPosition).isSameAs(oldItems.get(oldPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return newItems.get(newPosition).hasSameContentAs(oldItems.get(oldPosition));
            }
        });
        for (Group group : children) {
            group.unregisterGroupDataObserver(this);
        }
        children.clear();
        children.addAll(newGroups);
        for (Group group : children) {
            group.registerGroupDataObserver(this);
        }
        final int offset = getHeaderItemCount();
        diff.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(offset + position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(offset + position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(offset + fromPosition, offset + toPosition);
            }

            @Override
            public void onChanged(int position, int count, @Nullable Object payload) {
                // The diff's payload is dropped here, and the callback above never asks items for
                // one; Groupie's Section passes each item's change payload on, so a row can rebind
                // partially.
                notifyItemRangeChanged(offset + position, count);
            }
        });
    }

    private static List<Item> flatten(Collection<? extends Group> groups) {
        List<Item> items = new ArrayList<>();
        for (Group group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) {
                items.add(group.getItem(i));
            }
        }
        return items;
    }

    public void setHeader(@NonNull Group group) {
        if (header != null) {
            Group old = header;
            header = null;
            old.unregisterGroupDataObserver(this);
            notifyItemRangeRemoved(0, old.getItemCount());
        }
        header = group;
        group.registerGroupDataObserver(this);
        notifyItemRangeInserted(0, group.getItemCount());
    }

    public void setFooter(@NonNull Group group) {
        int position = getHeaderItemCount() + getItemCount(children);
        if (footer != null) {
            Group old = footer;
            footer = null;
            old.unregisterGroupDataObserver(this);
            notifyItemRangeRemoved(position, old.getItemCount());
        }
        footer = group;
        group.registerGroupDataObserver(this);
        notifyItemRangeInserted(position, group.getItemCount());
    }

    /** Header (if any) first, then the children, then the footer (if any). */
    @NonNull
    @Override
    public Group getGroup(int position) {
        if (header != null) {
            if (position == 0) {
                return header;
            }
            position--;
        }
        if (position < children.size()) {
            return children.get(position);
        }
        if (footer != null && position == children.size()) {
            return footer;
        }
        throw new IndexOutOfBoundsException("Wanted group at position " + position + " but there are only " + getGroupCount() + " groups");
    }

    @Override
    public int getGroupCount() {
        return (header == null ? 0 : 1) + children.size() + (footer == null ? 0 : 1);
    }

    @Override
    public int getItemCount() {
        return getHeaderItemCount() + getItemCount(children) + getFooterItemCount();
    }
}
