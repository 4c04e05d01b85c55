package com.startapp.android.publish.adsCommon.h;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK's exception reporter (ad services are not rebuilt): a(context) logs the
 * exception instead of sending it.
 */
public class f {
    public final Exception exception;

    public f(Exception exception) {
        this.exception = exception;
    }

    public void a(Context context) {
        Log.w("AdSdk", "exception report", exception);
    }
}
