/*
 * Holds an int rating for an object named by an int id and an int type, plus an optional text
 * comment, through plain accessors.
 */
package com.evrano.android.data.evranoPlus.myGardenArchive;

public class Rating {
    private int ObjectId;
    private int ObjectType;
    /**
     * The field shares the class name, and setRating assigns it without this, which resolves to
     * the field.
     */
    private int Rating;
    private String comment;

    public int getObjectId() {
        return ObjectId;
    }

    public void setObjectId(int objectId) {
        ObjectId = objectId;
    }

    public int getObjectType() {
        return ObjectType;
    }

    public void setObjectType(int objectType) {
        ObjectType = objectType;
    }

    public int getRating() {
        return Rating;
    }

    public void setRating(int rating) {
        Rating = rating;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
