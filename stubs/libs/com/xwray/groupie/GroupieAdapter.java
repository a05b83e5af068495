// Stand-in for Groupie (working replacement): the GroupAdapter with plain view holders.
package com.xwray.groupie;

public class GroupieAdapter extends GroupAdapter<GroupieViewHolder> {
}
