// Stand-in for Groupie (working replacement): a RecyclerView adapter over a list of groups, kept in step with their changes.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub keeps no DiffUtil-based update methods, unlike Groupie's GroupAdapter, so the list
 * changes only through add, remove, clear and the groups' own notifications.
 */
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();
    private int spanCount = 1;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private Item lastItemForViewTypeLookup;

    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            try {
                return getItem(position).getSpanSize(spanCount, position);
            } catch (IndexOutOfBoundsException e) {
                // the layout may ask about a row the adapter has just removed
                return spanCount;
            }
        }
    };

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    @NonNull
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void add(@NonNull Group group) {
        int position = getItemCount();
        groups.add(group);
        group.registerGroupDataObserver(this);
        notifyItemRangeInserted(position, group.getItemCount());
    }

    public void add(int index, @NonNull Group group) {
        int position = NestedGroup.getItemCount(groups.subList(0, index));
        groups.add(index, group);
        group.registerGroupDataObserver(this);
        notifyItemRangeInserted(position, group.getItemCount());
    }

    public void remove(@NonNull Group group) {
        int index = groups.indexOf(group);
        if (index < 0) {
            return;
        }
        int position = getAdapterPosition(group);
        groups.remove(index);
        group.unregisterGroupDataObserver(this);
        notifyItemRangeRemoved(position, group.getItemCount());
    }

    public void clear() {
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        notifyDataSetChanged();
    }

    @NonNull
    public Item getItem(int position) {
        int previous = 0;
        for (Group group : groups) {
            int size = group.getItemCount();
            if (position < previous + size) {
                return group.getItem(position - previous);
            }
            previous += size;
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in a group adapter with only " + previous + " items");
    }

    /** The first row of the group (or the row of the item) in the adapter, or -1 if it is not shown. */
    public int getAdapterPosition(@NonNull Group group) {
        // Nested groups are found too, by walking shown NestedGroup children, whereas Groupie's
        // version looks only among the top-level groups and returns -1 for others.
        int offset = 0;
        for (Group top : groups) {
            int found = findPosition(top, group);
            if (found >= 0) {
                return offset + found;
            }
            offset += top.getItemCount();
        }
        return -1;
    }

    public int getAdapterPosition(@NonNull Item item) {
        return getAdapterPosition((Group) item);
    }

    /** Position of target's first row inside root, -1 if target isn't among root's shown groups. */
    private static int findPosition(Group root, Group target) {
        if (root == target) {
            return 0;
        }
        if (root instanceof NestedGroup) {
            NestedGroup nested = (NestedGroup) root;
            int offset = 0;
            for (int i = 0; i < nested.getGroupCount(); i++) {
                Group child = nested.getGroup(i);
                int found = findPosition(child, target);
                if (found >= 0) {
                    return offset + found;
                }
                offset += child.getItemCount();
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return NestedGroup.getItemCount(groups);
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewTypeLookup = getItem(position);
        return lastItemForViewTypeLookup.getViewType();
    }

    private Item getItemForViewType(int viewType) {
        if (lastItemForViewTypeLookup != null && lastItemForViewTypeLookup.getViewType() == viewType) {
            return lastItemForViewTypeLookup;
        }
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getViewType() == viewType) {
                return item;
            }
        }
        throw new IllegalStateException("Could not find model for view type: " + viewType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item<VH> item = getItemForViewType(viewType);
        return item.createViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Item<VH> item = getItem(position);
        holder.bind(item, onItemClickListener, onItemLongClickListener);
        item.bind(holder, position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull VH holder) {
        Item<VH> item = holder.getItem();
        if (item != null) {
            item.unbind(holder);
        }
        holder.unbind();
    }

    // Changes reported by the groups, moved into adapter positions

    @Override
    public void onChanged(@NonNull Group group) {
        // Redraws every row, unlike Groupie, which reports only this group's own rows as changed.
        notifyDataSetChanged();
    }

    @Override
    public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        notifyItemRangeInserted(getAdapterPosition(group) + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        notifyItemRangeRemoved(getAdapterPosition(group) + positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount) {
        notifyItemRangeChanged(getAdapterPosition(group) + positionStart, itemCount);
    }

    @Override
    public void onItemMoved(@NonNull Group group, int fromPosition, int toPosition) {
        int offset = getAdapterPosition(group);
        notifyItemMoved(offset + fromPosition, offset + toPosition);
    }
}
