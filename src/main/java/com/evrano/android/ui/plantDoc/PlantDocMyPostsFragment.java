package com.evrano.android.ui.plantDoc;

/**
 * My plant-doctor posts (behind nav_controller_plant_doc_my_posts): the plant doctor's list with
 * only the questions the signed-in user asked.
 */
public class PlantDocMyPostsFragment extends PlantDocFragment {
    @Override
    protected boolean onlyMyPosts() {
        return true;
    }
}
