// Stand-in for a DivKit internal (DivKit is not served): image holder view.
package app.widget;

public class ImageHolderView {
}
