/*
 * The app's screens: the shelves of this device (Home), settings, the licences, the reader, the
 * shelves of a paired Mac and the pairing screen. fromName reads a saved screen name; a missing or
 * unknown name gives Home.
 */
package unnamed;

public enum Screen {
    Home,
    Settings,
    Licenses,
    Reader,
    MacShelf,
    Pairing;

    public static Screen fromName(String name) {
        for (Screen screen : values()) {
            if (screen.name().equals(name)) {
                return screen;
            }
        }
        return Home;
    }
}
