/*
 * Stand-in for Play services' CommonStatusCodes (play-services-basement is not served here):
 * the status codes that AgeSignalsChecker reads.
 */
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int DEVELOPER_ERROR = 10;
}
