/*
 * Names of the reader settings kept in the app's preferences ("raikiri.settings"); a setting is
 * stored under its name.
 */
package unnamed;

public enum SettingKey {
    binding,
    librarySort,
    pageTurn
}
