/*
 * Reads the primary locale from the Context configuration once, at construction, and exposes its
 * country as a three-letter ISO code or a display name.
 */
package studio.alsara.cyclinglegends.androidnative;

import android.content.Context;

import java.util.Locale;

public class LocaleProvider {
    private Locale locale;

    public LocaleProvider(Context context) {
        locale = context.getResources().getConfiguration().getLocales().get(0);
    }

    public String GetIso3Country() {
        return locale.getISO3Country();
    }

    public String GetDisplayCountry() {
        return locale.getDisplayCountry();
    }
}
