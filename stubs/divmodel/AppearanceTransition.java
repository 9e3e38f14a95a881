// Stand-in for the DivKit DivAppearanceTransition (library internal).
package divmodel;

public class AppearanceTransition {
}
