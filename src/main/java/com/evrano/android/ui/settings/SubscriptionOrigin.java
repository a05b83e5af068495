/*
 * Maps each subscription origin to a fixed integer code and back, so stored codes can be turned
 * into origins again.
 */
package com.evrano.android.ui.settings;

public enum SubscriptionOrigin {
    IOS(0),
    ANDROID(1),
    WEB(2),
    UNKNOWN(3);

    private final int value;

    SubscriptionOrigin(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans every constant in turn, for example 2 gives WEB, while any unmatched code such as 7 or
     * -1 falls back to UNKNOWN instead of throwing.
     */
    public static SubscriptionOrigin fromInt(int value) {
        for (SubscriptionOrigin origin : values()) {
            if (origin.getValue() == value) {
                return origin;
            }
        }
        return UNKNOWN;
    }
}
