/*
 * Names of the reader settings kept in the app's preferences ("raikiri.settings"); a setting is
 * stored under its name. fitMode is the fit a book was last opened with, and readingMode the mode a
 * book without a kept record opens in, when one is kept.
 */
package unnamed;

public enum SettingKey {
    binding,
    librarySort,
    pageTurn,
    fitMode,
    readingMode
}
