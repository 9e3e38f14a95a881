// Stand-in for a Firebase registrar publisher (library internal, renamed): keeps its entries and dispatcher.
package app.registry;

import java.util.Set;

public class RegistryPublisher {
    public final Set entries;
    public final Object dispatcher;

    public RegistryPublisher(Set entries, Object dispatcher) {
        this.entries = entries;
        this.dispatcher = dispatcher;
    }
}
