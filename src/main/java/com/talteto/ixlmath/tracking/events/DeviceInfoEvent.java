/*
 * Captures a device snapshot for tracking: the account type code, the screen width and height as
 * floats, and whether the device is a phone. Either constructor sets all four values once, and the
 * getters only read them back.
 */
package com.talteto.ixlmath.tracking.events;

import androidx.fragment.app.FragmentActivity;

public class DeviceInfoEvent extends BaseActivityEvent {
    private final int accountType;
    private final float deviceHeight;
    private final float deviceWidth;
    private final boolean isPhone;

    public DeviceInfoEvent(FragmentActivity activity, int accountType, float deviceWidth, float deviceHeight, boolean isPhone) {
        super(activity);
        this.accountType = accountType;
        this.deviceWidth = deviceWidth;
        this.deviceHeight = deviceHeight;
        this.isPhone = isPhone;
    }

    public int getAccountType() {
        return accountType;
    }

    public float getDeviceHeight() {
        return deviceHeight;
    }

    public float getDeviceWidth() {
        return deviceWidth;
    }

    public boolean isPhone() {
        return isPhone;
    }

    /**
     * Same as the activity constructor, but it leaves the inherited activity null. In both
     * parameter lists the width comes before the height, so swapping them would silently mislabel
     * the dimensions.
     */
    public DeviceInfoEvent(int accountType, float deviceWidth, float deviceHeight, boolean isPhone) {
        this.accountType = accountType;
        this.deviceWidth = deviceWidth;
        this.deviceHeight = deviceHeight;
        this.isPhone = isPhone;
    }
}
