// Stand-in for Groupie (working replacement): a header that is always shown and children shown only while expanded.
package com.xwray.groupie;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Each group starts collapsed, since this stub takes no expanded flag, unlike Groupie's
 * ExpandableGroup, whose constructor can open it at once.
 */
public class ExpandableGroup extends NestedGroup {
    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private boolean isExpanded = false;

    public ExpandableGroup(@NonNull Group expandableItem) {
        this.parent = expandableItem;
        expandableItem.registerGroupDataObserver(this);
        if (expandableItem instanceof ExpandableItem) {
            ((ExpandableItem) expandableItem).setExpandableGroup(this);
        }
    }

    public void add(@NonNull Group group) {
        int position = getItemCount();
        children.add(group);
        group.registerGroupDataObserver(this);
        if (isExpanded) {
            notifyItemRangeInserted(position, group.getItemCount());
        }
    }

    public void remove(@NonNull Group group) {
        int index = children.indexOf(group);
        if (index < 0) {
            return;
        }
        int position = getItemCountBeforeGroup(group);
        children.remove(index);
        group.unregisterGroupDataObserver(this);
        if (isExpanded) {
            notifyItemRangeRemoved(position, group.getItemCount());
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /** Opens a closed group and closes an open one; the adapter gets the children's rows inserted or removed. */
    public void onToggleExpanded() {
        int oldSize = getItemCount();
        isExpanded = !isExpanded;
        int newSize = getItemCount();
        if (oldSize > newSize) {
            notifyItemRangeRemoved(newSize, oldSize - newSize);
        } else {
            notifyItemRangeInserted(oldSize, newSize - oldSize);
        }
    }

    @Override
    protected boolean isGroupVisible(Group group) {
        return group == parent || isExpanded;
    }

    @NonNull
    @Override
    public Group getGroup(int position) {
        if (position == 0) {
            return parent;
        }
        return children.get(position - 1);
    }

    @Override
    public int getGroupCount() {
        return 1 + (isExpanded ? children.size() : 0);
    }
}
