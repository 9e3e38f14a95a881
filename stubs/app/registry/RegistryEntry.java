// Stand-in for a Firebase component registry entry (library internal, renamed).
package app.registry;

public class RegistryEntry {
}
