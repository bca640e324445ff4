/*
 * Cases of ActionDispatcher2 that no code builds (mode 18); they go back into its switch when a caller
 * of them comes in.
 */
// from invoke, kind 18
            case 18: {
                DeviceViewModel device = (DeviceViewModel) this.primary;
                BookEntry entry = (BookEntry) this.secondary;
                ((ActionHandler) this.tertiary).setValue(null);
                ServiceContainer services = device.services;
                PageContext session = device.currentSession;
                // The handler is cleared first. The rest runs only when a session exists and
                // shouldSkip(entry) returns true.
                if (session != null && device.shouldSkip(entry)) {
                    LibraryStore store = new LibraryStore(
                            session, services.client, services.storage, services.clock);
                    // ul.i is given a mode 8 CoroutineTask on the io scope and returns a p40. That
                    // p40 is handed to a mode 7 CoroutineTask passed to ul.M on the device scope,
                    // so the second task holds the first task's handle.
                    p40 def = ul.i(services.ioScope, null, null,
                            new CoroutineTask(device, store, entry, null, (byte) 8), 3);
                    ul.M(device.scope, null, null,
                            new CoroutineTask(def, device, entry, null, (byte) 7), 3);
                }
                return zy2.a;
            }
