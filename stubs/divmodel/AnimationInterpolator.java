// Stand-in for the DivKit DivAnimationInterpolator enum (library internal).
package divmodel;

public enum AnimationInterpolator {
    LINEAR
}
