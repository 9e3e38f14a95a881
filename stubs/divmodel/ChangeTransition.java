// Stand-in for the DivKit DivChangeTransition (library internal).
package divmodel;

public class ChangeTransition {
}
