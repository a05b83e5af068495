/*
 * Holds a "$id" string and two int counts of accepted and unaccepted registrations, set and read
 * through plain accessors with no annotations.
 */
package com.evrano.android.data.misc;

public class PlusBetaTestUserList {
    private String $id;
    /**
     * Both counts are primitives, so they read 0 until set, and nothing keeps them non-negative.
     */
    private int AcceptedRegistration, UnacceptedRegistration;

    public String get$id() {
        return $id;
    }

    public void set$id(String $id) {
        this.$id = $id;
    }

    public int getAcceptedRegistration() {
        return AcceptedRegistration;
    }

    public void setAcceptedRegistration(int acceptedRegistration) {
        AcceptedRegistration = acceptedRegistration;
    }

    public int getUnacceptedRegistration() {
        return UnacceptedRegistration;
    }

    public void setUnacceptedRegistration(int unacceptedRegistration) {
        UnacceptedRegistration = unacceptedRegistration;
    }
}
