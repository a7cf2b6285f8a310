/*
 * Stand-in for Play's AgeSignalsManagerFactory (com.google.android.play:age-signals is not served
 * here). It plays Play on a device with no Play Store: every check fails with an ApiException of
 * status SERVICE_MISSING.
 */
package com.google.android.play.agesignals;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;

public class AgeSignalsManagerFactory {
    public static AgeSignalsManager create(Context context) {
        return request -> Task.forException(
                new ApiException(CommonStatusCodes.SERVICE_MISSING, "Google Play services are missing"));
    }
}
