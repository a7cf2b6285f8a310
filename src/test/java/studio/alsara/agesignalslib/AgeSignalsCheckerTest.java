/*
 * Jobs 1 to 3: AgeSignalsChecker with the fake manager, with the Play stand-in, and its own error
 * reports, each on a real Activity as Unity hands it in.
 */
package studio.alsara.agesignalslib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AgeSignalsCheckerTest {
    /**
     * Each callback invocation is appended here in call order, and the tests compare the whole
     * list, so an extra, missing or repeated callback fails them; JUnit makes a new test instance
     * per method, so the list starts empty in each test.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Each callback flattens its arguments into one space-separated string, so a single equality
     * check covers every value passed.
     */
    private final IAgeSignalsCallback callback = new IAgeSignalsCallback() {
        @Override
        public void OnSuccess(String statusName, int ageLower, int ageUpper, String installId) {
            calls.add("OnSuccess " + statusName + " " + ageLower + " " + ageUpper + " " + installId);
        }

        @Override
        public void OnError(String errorCode, String errorMessage) {
            calls.add("OnError " + errorCode + " " + errorMessage);
        }
    };

    /**
     * setup() drives the Activity through create, start and resume, so the checker gets a started
     * Activity.
     */
    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void fakeManagerReportsDeclaredAdult() {
        AgeSignalsChecker.CheckAgeSignals(activity(), callback, true);
        assertEquals(List.of("OnSuccess DECLARED 18 24 declared-adult-install"), calls);
    }

    @Test
    public void playWithoutServicesLogsCodeAndReportsError() {
        // With false, the checker goes through AgeSignalsManagerFactory, whose stub fails every
        // check with an ApiException of status SERVICE_MISSING, which is 1.
        AgeSignalsChecker.CheckAgeSignals(activity(), callback, false);

        assertEquals(1, calls.size());
        // This is a prefix match because the exception's text follows the code: toString gives the
        // class name, then the message "1: Google Play services are missing".
        assertTrue(calls.get(0), calls.get(0).startsWith("OnError AGE_SIGNAL_ERROR com.google.android.gms.common.api.ApiException: 1"));
        List<String> logged = new ArrayList<>();
        // ShadowLog keeps what android.util.Log received, so this gathers every message logged
        // under the tag "PPS-AS".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PPS-AS")) logged.add(item.msg);
        assertTrue(logged.toString(), logged.contains("PPS_age_signals: AgeSignals Error Code: 1"));
        assertTrue(logged.toString(), logged.contains("PPS_age_signals: Google Play services are missing."));
    }

    @Test
    public void nullActivityAndNullCallbackAreReportedOrIgnored() {
        AgeSignalsChecker.CheckAgeSignals(null, callback, true);
        // A real Activity with a null callback must neither throw nor add an entry, so the list
        // keeps only the NO_ACTIVITY report from the line above.
        AgeSignalsChecker.CheckAgeSignals(activity(), null, false);
        assertEquals(List.of("OnError NO_ACTIVITY Android activity is null"), calls);
    }
}
