// Stand-in for a phantom reference cleaned by an ad SDK (library internal).
package app.refs;

public class CleanableReference {
}
