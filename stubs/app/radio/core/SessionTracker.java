// Stand-in for an obfuscated Firebase component internal merged into app.radio.core: type only.
package app.radio.core;

public class SessionTracker {
}
