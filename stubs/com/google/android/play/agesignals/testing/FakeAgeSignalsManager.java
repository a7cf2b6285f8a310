/*
 * Stand-in for Play's FakeAgeSignalsManager (com.google.android.play:age-signals is not served
 * here): each check returns a done task with the result it was last given.
 */
package com.google.android.play.agesignals.testing;

import com.google.android.gms.tasks.Task;
import com.google.android.play.agesignals.AgeSignalsManager;
import com.google.android.play.agesignals.AgeSignalsRequest;
import com.google.android.play.agesignals.AgeSignalsResult;

public class FakeAgeSignalsManager implements AgeSignalsManager {
    private AgeSignalsResult nextResult;

    public void setNextAgeSignalsResult(AgeSignalsResult result) {
        nextResult = result;
    }

    @Override
    public Task<AgeSignalsResult> checkAgeSignals(AgeSignalsRequest request) {
        return Task.forResult(nextResult);
    }
}
