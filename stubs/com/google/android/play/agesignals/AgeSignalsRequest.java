/*
 * Stand-in for Play's AgeSignalsRequest (com.google.android.play:age-signals is not served here):
 * a request with no options.
 */
package com.google.android.play.agesignals;

public class AgeSignalsRequest {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public AgeSignalsRequest build() {
            return new AgeSignalsRequest();
        }
    }
}
