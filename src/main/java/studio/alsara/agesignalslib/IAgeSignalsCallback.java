/*
 * Receives an age check's outcome: success details, or an error code and message.
 */
package studio.alsara.agesignalslib;

public interface IAgeSignalsCallback {
  void OnSuccess(String statusName, int ageLower, int ageUpper, String installId);

  void OnError(String errorCode, String errorMessage);
}
