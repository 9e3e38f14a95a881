// Stand-in for the DivKit DivSlideTransition.Edge enum (library internal).
package divmodel;

public enum SlideEdge {
    LEFT, TOP, RIGHT, BOTTOM
}
