// Stand-in for Kotlin function callback: called members only.
package op;

public interface ChangeListener {
}
