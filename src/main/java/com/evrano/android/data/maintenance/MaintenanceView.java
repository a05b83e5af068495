/*
 * Maps a JSON object with the keys "$id", IsNoticeExist and Message into fields read through
 * getters and setters.
 */
package com.evrano.android.data.maintenance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaintenanceView {

    @Expose
    @SerializedName("$id")
    private String $id;
    /**
     * A Boolean, not a boolean, so it is null when the key is missing, and unboxing that null into
     * a boolean throws NullPointerException.
     */
    @Expose
    @SerializedName("IsNoticeExist")
    private Boolean isNoticeExist;
    @Expose
    @SerializedName("Message")
    private String message;

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public Boolean getIsNoticeExist() {
        return isNoticeExist;
    }

    public void setIsNoticeExist(Boolean isNoticeExist) {
        this.isNoticeExist = isNoticeExist;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
