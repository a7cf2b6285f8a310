/*
 * Example that plays Unity's part (Unity is not served here): it builds a real Activity under
 * Robolectric, runs the age check with the fake manager, with Play and with no activity, and
 * prints what the callback gets and the device's country. The locale comes from the system
 * property "qualifiers" (Robolectric qualifiers such as fr-rFR). Run it with
 * mvn -q test -Dtest=UnityHostExample -Dqualifiers=fr-rFR
 */
package studio.alsara;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import studio.alsara.agesignalslib.AgeSignalsChecker;
import studio.alsara.agesignalslib.IAgeSignalsCallback;
import studio.alsara.cyclinglegends.androidnative.LocaleProvider;

@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers", "en-rUS"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        IAgeSignalsCallback callback = new IAgeSignalsCallback() {
            @Override
            public void OnSuccess(String statusName, int ageLower, int ageUpper, String installId) {
                System.out.println("OnSuccess(" + statusName + ", " + ageLower + ", " + ageUpper + ", " + installId + ")");
            }

            @Override
            public void OnError(String errorCode, String errorMessage) {
                System.out.println("OnError(" + errorCode + ", " + errorMessage + ")");
            }
        };

        System.out.println("fake manager:");
        AgeSignalsChecker.CheckAgeSignals(activity, callback, true);
        System.out.println("Play:");
        AgeSignalsChecker.CheckAgeSignals(activity, callback, false);
        System.out.println("no activity:");
        AgeSignalsChecker.CheckAgeSignals(null, callback, true);

        LocaleProvider localeProvider = new LocaleProvider(activity);
        System.out.println("GetIso3Country: " + localeProvider.GetIso3Country());
        System.out.println("GetDisplayCountry: " + localeProvider.GetDisplayCountry());
    }
}
