/*
 * Read-only contract for a view element, exposing through getters its tree (children, sections and
 * content slots), its styling and sizing values, and its gestures, animations and child events.
 * Every list getter returns a raw List, so callers must cast the elements themselves.
 */
package app.state;

import java.util.List;

public interface ViewModel {

    List getChildren();

    List getSections();

    tf_2 getLayout();

    List getDecorations();

    dn.f_2 getBackground();

    g5_2 getBorder();

    dn.f_2 getForeground();

    dn.f_2 getAlpha();

    mc_2 getHeight();

    String getId();

    dn.f_2 getVisibility();

    mc_2 getWidth();

    List getTransforms();

    List getGestures();

    dn.f_2 getPadding();

    d6_2 getMargin();

    i0_2 getAnimations();

    g5_2 getTint();

    List getClips();

    dn.f_2 getShadow();

    List getSelectors();

    jh_2 getFrame();

    d2_2 getPrimaryContent();

    b3_2 getSecondaryContent();

    d2_2 getOverlay();

    j3_2 getChildEvents();
}
