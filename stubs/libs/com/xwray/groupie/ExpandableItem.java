// Stand-in for Groupie (working replacement): a header item that gets the ExpandableGroup it opens and closes.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface ExpandableItem {
    void setExpandableGroup(@NonNull ExpandableGroup onToggleListener);
}
