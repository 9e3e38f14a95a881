// Stand-in for the DivKit DivChangeTransition.Bounds (library internal).
package divmodel;

public class ChangeBoundsTransition extends ChangeTransition {
    public Timing value = new Timing();
}
