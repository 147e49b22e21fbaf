package com.google.android.gms.maps;

import android.content.Context;

/**
 * Stand-in for Google Maps' MapsInitializer: the served play-services-maps is AndroidX-only and needs Google
 * Play services on a device. There is nothing to initialise; it answers success (0).
 */
public final class MapsInitializer {

    public static int initialize(Context context) {
        return 0;
    }
}
