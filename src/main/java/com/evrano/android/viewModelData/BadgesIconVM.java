package com.evrano.android.viewModelData;

import java.util.Arrays;
import java.util.List;

/**
 * One ecological badge a plant can carry (bee pasture, native plant ...): its tag id, as the
 * search sends it in ecosTags, its names and the image shown as drawable
 * "evrano_app_icon_&lt;image lowercased&gt;". EcoBadges holds the badges the plant catalogue knows.
 */
public class BadgesIconVM {
    public static List<BadgesIconVM> EcoBadges = Arrays.asList(
            new BadgesIconVM(150, "Bienenweide", "Bienenfreundliche Pflanze", "bee_friendly"),
            new BadgesIconVM(151, "Schmetterlingspflanze", "Schmetterlingsfreundliche Pflanze", "butterfly_friendly"),
            new BadgesIconVM(152, "Vogelnährgehölz", "Vogelfreundliche Pflanze", "bird_friendly"),
            new BadgesIconVM(153, "Heimische Wildpflanze", "Heimische Pflanze", "native_plant"));

    private final int tagID;
    private final String id;
    private final String name;
    private final String title;
    private final String image;
    private boolean checked;

    public BadgesIconVM(int tagID, String name, String title, String image) {
        this.tagID = tagID;
        this.id = String.valueOf(tagID);
        this.name = name;
        this.title = title;
        this.image = image;
    }

    /** The tag id as text, the form the filters keep it in. */
    public String getId() {
        return id;
    }

    public String getTag() {
        return id;
    }

    public int getTagID() {
        return tagID;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
