/*
 * A back-pressed callback: enabled says whether it takes back presses now and handleOnBackPressed
 * what one does. a holds the handlers it is registered through, c the resources closed with it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OnBackPressedCallback {
    public boolean enabled = true;
    public final ArrayList a = new ArrayList();
    public final CopyOnWriteArrayList c = new CopyOnWriteArrayList();

    public abstract void handleOnBackPressed();
}
