// Stand-in for a DivKit view with its own shadow (library internal).
package views;

import android.view.View;

import expressions.ExpressionResolver;
import styles.ElevationStyle;

public interface ElevatedView {
    void applyShadow(View view, ExpressionResolver resolver, ElevationStyle style);
}
