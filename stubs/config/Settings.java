// Stand-in for DI settings of a library component (library internal).
package config;

public class Settings {
}
