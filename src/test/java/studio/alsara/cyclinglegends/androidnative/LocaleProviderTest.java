/*
 * Job 4: the country of the device's primary locale, read from an Activity's configuration.
 */
package studio.alsara.cyclinglegends.androidnative;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LocaleProviderTest {
    @Test
    @Config(qualifiers = "fr-rFR")
    public void frenchDeviceGivesFrance() {
        // The fr-rFR qualifier sets the Activity's configuration locale to French in France.
        LocaleProvider provider = new LocaleProvider(Robolectric.buildActivity(Activity.class).setup().get());
        // "France" is the country's name in both French and English, so this check does not show
        // which language GetDisplayCountry uses.
        assertEquals("FRA", provider.GetIso3Country());
        assertEquals("France", provider.GetDisplayCountry());
    }
}
