// Stand-in for the androidx ChangeBounds (library internal).
package transitions;

public class ChangeBounds extends Transition {
}
