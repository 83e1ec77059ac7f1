package app.firebase.installations;

import com.google.firebase.installations.local.PersistedInstallationEntry;

/**
 * Interface for handlers to process the local prefs that they might possibly return a value for
 */
public interface EntryHandler {

  /**
   * Enacts handling the PersistedInstallationEntry as well as returning a value.
   *
   * @param prefs The local PersistedInstallationEntry to be handled.
   * @return a boolean representing whether the TCS has been finished based on handling prefs.
   */
  boolean handleEntry(PersistedInstallationEntry prefs);

  /**
   * Enacts handling an exception.
   *
   * @param e The exception to be handled.
   * @return a boolean representing whether the TCS has been finished based on handling this
   *     exception.
   */
  boolean handleException(Exception e);
}
