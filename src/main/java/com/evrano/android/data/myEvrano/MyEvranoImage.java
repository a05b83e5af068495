/*
 * Pairs an image source string with a source id and an optional created date. The class has no
 * no-arg constructor, so every instance comes from one of the two constructors.
 */
package com.evrano.android.data.myEvrano;

public class MyEvranoImage {
    private String sourceId, imageSrc, createdDate;

    /**
     * Leaves createdDate null, so code that calls getCreatedDate must allow for that.
     */
    public MyEvranoImage(String sourceId, String imageSrc) {
        this.sourceId = sourceId;
        this.imageSrc = imageSrc;
    }

    public MyEvranoImage(String sourceId, String imageSrc, String createdDate) {
        this.sourceId = sourceId;
        this.imageSrc = imageSrc;
        this.createdDate = createdDate;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
