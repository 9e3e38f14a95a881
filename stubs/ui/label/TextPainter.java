// Stand-in for DivKit's obfuscated text-drawable painter: text, centring shifts, style and paint.
package ui.label;

import android.graphics.Paint;

import style.LabelStyle;

public class TextPainter {
    public final LabelStyle style;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public String text;
    public float centerShiftX;
    public float centerShiftY;

    public TextPainter(LabelStyle style) {
        this.style = style;
    }
}
