/*
 * Stand-in for Play's AgeSignalsResult (com.google.android.play:age-signals is not served here).
 * A field never set is null, so reading it as an int fails.
 */
package com.google.android.play.agesignals;

public class AgeSignalsResult {
    private Integer userStatus;
    private Integer ageLower;
    private Integer ageUpper;
    private String installId;

    public static Builder builder() {
        return new Builder();
    }

    public Integer userStatus() {
        return userStatus;
    }

    public Integer ageLower() {
        return ageLower;
    }

    public Integer ageUpper() {
        return ageUpper;
    }

    public String installId() {
        return installId;
    }

    public static class Builder {
        private final AgeSignalsResult result = new AgeSignalsResult();

        public Builder setUserStatus(Integer userStatus) {
            result.userStatus = userStatus;
            return this;
        }

        public Builder setAgeLower(Integer ageLower) {
            result.ageLower = ageLower;
            return this;
        }

        public Builder setAgeUpper(Integer ageUpper) {
            result.ageUpper = ageUpper;
            return this;
        }

        public Builder setInstallId(String installId) {
            result.installId = installId;
            return this;
        }

        public AgeSignalsResult build() {
            return result;
        }
    }
}
