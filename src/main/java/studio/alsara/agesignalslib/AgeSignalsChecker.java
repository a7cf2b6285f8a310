/*
 * Queries the Play Age Signals API for an Activity and reports the outcome through an
 * IAgeSignalsCallback, either as a status name with age bounds and an install id, or as an error
 * code with a message. CheckAgeSignals takes a manager from the factory, or a fake one preloaded
 * with a declared result, and sends a default request. The success listener converts the result
 * through mapStatus and the safe getters. The failure listener logs Play services status codes
 * before reporting. Results arrive through task listeners, so the callback can fire after
 * CheckAgeSignals has returned.
 */
package studio.alsara.agesignalslib;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.play.agesignals.AgeSignalsManager;
import com.google.android.play.agesignals.AgeSignalsManagerFactory;
import com.google.android.play.agesignals.AgeSignalsRequest;
import com.google.android.play.agesignals.AgeSignalsResult;
import com.google.android.play.agesignals.testing.FakeAgeSignalsManager;

public class AgeSignalsChecker {

    /**
     * Log tag shared by every log call in this class.
     */
    private static final String TAG = "PPS-AS";

    public static void CheckAgeSignals(Activity activity, IAgeSignalsCallback callback, boolean useFakeManager) {
        // With no callback there is nowhere to report, so the call does nothing at all.
        if (callback == null) return;

        // Turns any exception thrown while choosing the manager or starting the request into an
        // INITIALIZATION_ERROR report instead of letting it reach the caller.
        try {
            if (activity == null) {
                callback.OnError("NO_ACTIVITY", "Android activity is null");
                return;
            }

            AgeSignalsManager manager;

            if (useFakeManager) {
                // Fake manager for testing/dev ONLY
                FakeAgeSignalsManager fakeManager = new FakeAgeSignalsManager();

                AgeSignalsResult declaredMinor = AgeSignalsResult.builder()
                        .setUserStatus(5)   // DECLARED
                        .setAgeLower(13)
                        .setAgeUpper(17)
                        .setInstallId("declared-minor-install")
                        .build();

                AgeSignalsResult declaredAdult = AgeSignalsResult.builder()
                        .setUserStatus(5)   // DECLARED
                        .setAgeLower(18)
                        .setAgeUpper(24)
                        .setInstallId("declared-adult-install")
                        .build();

                AgeSignalsResult unknown = AgeSignalsResult.builder()
                        .setUserStatus(4)   // UNKNOWN
                        .setInstallId("unknown-install")
                        .build();

                // Only declaredAdult is queued, so a fake run reports DECLARED with bounds 18 and
                // 24 and install id "declared-adult-install".
                fakeManager.setNextAgeSignalsResult(declaredAdult); // default fake
                manager = fakeManager;

            } else {
                manager = AgeSignalsManagerFactory.create(activity);

                // A null manager is reported as API_NOT_AVAILABLE and the method returns before
                // any request is sent.
                if (manager == null) {
                    Log.e(TAG, "PPS AgeSignalsManager not available");
                    callback.OnError("API_NOT_AVAILABLE", "Age Signals API is not available");
                    return;
                }
            }

            // A request built with no options; the outcome reaches one of the two listeners below
            // when the task completes.
            manager.checkAgeSignals(AgeSignalsRequest.builder().build())
                    .addOnSuccessListener((AgeSignalsResult result) -> {
                        // Keeps a failure while reading the result inside the listener, where it
                        // is reported as PARSING_ERROR.
                        try {
                            int userStatus = result.userStatus();      // int code
                            int ageLower = safeGetAgeLower(result);
                            int ageUpper = safeGetAgeUpper(result);
                            String installId = safeGetInstallId(result);

                            // For the fake result, status 5 maps to "DECLARED", giving
                            // OnSuccess("DECLARED", 18, 24, "declared-adult-install").
                            callback.OnSuccess(
                                    mapStatus(userStatus),
                                    ageLower,
                                    ageUpper,
                                    installId
                            );
                        } catch (Throwable t) {
                            Log.e(TAG, "PPS_age_signals: Failed to parse AgeSignals result", t);
                            callback.OnError("PARSING_ERROR", String.valueOf(t));
                        }
                    })
                    .addOnFailureListener(e -> {
                        Log.e(TAG, "PPS_age_signals: AgeSignals failed", e);
                
                        // Only an ApiException carries a status code; three known codes get an
                        // extra diagnostic log, and other codes are logged only as numbers.
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            int code = apiException.getStatusCode();
                            Log.e(TAG, "PPS_age_signals: AgeSignals Error Code: " + code);
                            
                            if (code == CommonStatusCodes.DEVELOPER_ERROR) {
                                Log.e(TAG, "PPS_age_signals: Developer error, check package name / signing / Play config.");
                            } else if (code == CommonStatusCodes.SERVICE_MISSING) {
                                Log.e(TAG, "PPS_age_signals: Google Play services are missing.");
                            } else if (code == CommonStatusCodes.SERVICE_VERSION_UPDATE_REQUIRED) {
                                Log.e(TAG, "PPS_age_signals: Google Play services need update.");
                            }
                        }
                
                        Log.e(TAG, "PPS_age_signals: Calling Unity callback OnError...");
                        // Every failure is reported as AGE_SIGNAL_ERROR with the exception's
                        // string form, whatever its status code.
                        callback.OnError("AGE_SIGNAL_ERROR", String.valueOf(e));
                    });

        } catch (Throwable t) {
            Log.e(TAG, "PPS_age_signals: Initialization error", t);
            callback.OnError("INITIALIZATION_ERROR", String.valueOf(t));
        }
    }

    // -----------------------------
    // Status mapping: int -> String
    // -----------------------------
    private static String mapStatus(int status) {
        // Codes 0 to 5 map to fixed names; any other value, such as 7 or -1, gives "UNSPECIFIED"
        // rather than an error.
        switch (status) {
            case 0: return "VERIFIED";
            case 1: return "SUPERVISED";
            case 2: return "SUPERVISED_APPROVAL_PENDING";
            case 3: return "SUPERVISED_APPROVAL_DENIED";
            case 4: return "UNKNOWN";
            case 5: return "DECLARED";
            default: return "UNSPECIFIED";
        }
    }

    // ---------------------------------------
    // Safe getters (some fields can be missing)
    // ---------------------------------------

    private static int safeGetAgeLower(AgeSignalsResult r) {
        // If the accessor throws, -1 is returned, so a result without age bounds still reaches
        // OnSuccess.
        try {
            return r.ageLower();
        } catch (Throwable t) {
            return -1; // -1 = not provided / unknown
        }
    }

    /**
     * Same fallback as safeGetAgeLower: a throwing accessor yields -1.
     */
    private static int safeGetAgeUpper(AgeSignalsResult r) {
        try {
            return r.ageUpper();
        } catch (Throwable t) {
            return -1;
        }
    }

    private static String safeGetInstallId(AgeSignalsResult r) {
        try {
            String id = r.installId();
            // Both a null id and a throwing accessor become an empty string, so OnSuccess never
            // receives null here.
            return id != null ? id : "";
        } catch (Throwable t) {
            return "";
        }
    }
}
