/*
 * Sets the single bus field of a VideoShareBroadcastReceiver for Dagger, asking the captured
 * provider for a value on every injectMembers call.
 */
package com.talteto.ixlmath.practice.fragment;

import com.squareup.otto.Bus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VideoShareReceiverMembersInjector implements MembersInjector {

    private final Provider<Bus> busProvider;

    public VideoShareReceiverMembersInjector(Provider<Bus> busProvider) {
        this.busProvider = busProvider;
    }

    public static MembersInjector create(Provider<Bus> busProvider) {
        return new VideoShareReceiverMembersInjector(busProvider);
    }

    /**
     * Writes the field directly, so it must stay visible from this package.
     */
    public static void injectBus(VideoShareBroadcastReceiver videoShareBroadcastReceiver, Bus bus) {
        videoShareBroadcastReceiver.bus = bus;
    }

    /**
     * The cast fails with ClassCastException for anything that is not a
     * VideoShareBroadcastReceiver.
     */
    @Override
    public void injectMembers(Object obj) {
        injectMembers((VideoShareBroadcastReceiver) obj);
    }

    public void injectMembers(VideoShareBroadcastReceiver videoShareBroadcastReceiver) {
        injectBus(videoShareBroadcastReceiver, busProvider.get());
    }
}
