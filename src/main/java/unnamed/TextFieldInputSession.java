/*
 * A text field's session with the text input service: a is the service, whose b holds the session
 * that is current now; b is the platform's input side, to which g tells where on the screen the
 * focused text is.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TextFieldInputSession {
    public final Service a;
    public final Platform b;

    public TextFieldInputSession(Service service, Platform platform) {
        this.a = service;
        this.b = platform;
    }

    public static final class Service {
        public final AtomicReference<TextFieldInputSession> b = new AtomicReference<>();
    }

    public interface Platform {
        void g(FloatRect rect);
    }
}
