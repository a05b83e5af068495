/*
 * Holds one garden warning that Gson maps from JSON. Only the dismissed flag can be changed
 * afterwards, and setDismissed alters just this object in memory. The other fields keep their
 * deserialized values.
 */
package com.evrano.android.data.warning;

import com.evrano.android.data.general.Image;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A frost or wind warning for a plant or device of the user's garden. Dismissed is set when the
 * user has dismissed it.
 */
public class Warning {
    @SerializedName("RelatedObjectId")
    @Expose
    private String relatedObjectId;
    @SerializedName("RelatedObjectName")
    @Expose
    private String relatedObjectName;
    /**
     * A numeric code read as sent; a missing key reads as 0.
     */
    @SerializedName("ObjectType")
    @Expose
    private int objectType;
    @SerializedName("IsInPot")
    @Expose
    private boolean isInPot;
    @SerializedName("Images")
    @Expose
    private List<Image> images;
    /**
     * A boxed Double, so it is null when the key is absent. Unboxing it into a double then throws
     * a NullPointerException.
     */
    @SerializedName("AlertConditionValue")
    @Expose
    private Double alertConditionValue;
    @SerializedName("NotifyForFrost")
    @Expose
    private boolean notifyForFrost;
    @SerializedName("NotifyForWind")
    @Expose
    private boolean notifyForWind;
    @SerializedName("Dismissed")
    @Expose
    private boolean dismissed;

    public String getRelatedObjectId() {
        return relatedObjectId;
    }

    public String getRelatedObjectName() {
        return relatedObjectName;
    }

    public int getObjectType() {
        return objectType;
    }

    public boolean getIsInPot() {
        return isInPot;
    }

    public List<Image> getImages() {
        return images;
    }

    public Double getAlertConditionValue() {
        return alertConditionValue;
    }

    public boolean getNotifyForFrost() {
        return notifyForFrost;
    }

    public boolean getNotifyForWind() {
        return notifyForWind;
    }

    /**
     * Changes only this instance; nothing here sends the change anywhere.
     */
    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public boolean isDismissed() {
        return dismissed;
    }
}
