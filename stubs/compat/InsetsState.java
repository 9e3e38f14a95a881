// Stand-in for a WindowInsets snapshot (library internal).
package compat;

public class InsetsState {
}
