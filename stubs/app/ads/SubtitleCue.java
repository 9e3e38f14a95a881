// Stand-in for ExoPlayer's Cue (library internal, renamed): bundle keys and the fields a cue is rebuilt from.
package app.ads;

import android.graphics.Bitmap;
import android.text.Layout;

import app.bundle.BundleRestorer;

/**
 * Holds a subtitle cue's display fields and their Bundle keys, each key being its field number
 * written in base 36 (field 10 gives "a", field 16 gives "g"), as ExoPlayer's Cue does, but
 * without Cue's builder, toBundle or creator.
 */
public final class SubtitleCue implements BundleRestorer {

    public static final String KEY_TEXT = Integer.toString(0, 36);
    public static final String KEY_ALIGNMENT = Integer.toString(1, 36);
    public static final String KEY_MULTI_ROW_ALIGNMENT = Integer.toString(2, 36);
    public static final String KEY_BITMAP = Integer.toString(3, 36);
    public static final String KEY_LINE = Integer.toString(4, 36);
    public static final String KEY_LINE_TYPE = Integer.toString(5, 36);
    public static final String KEY_LINE_ANCHOR = Integer.toString(6, 36);
    public static final String KEY_POSITION = Integer.toString(7, 36);
    public static final String KEY_POSITION_ANCHOR = Integer.toString(8, 36);
    public static final String KEY_TEXT_SIZE_TYPE = Integer.toString(9, 36);
    public static final String KEY_TEXT_SIZE = Integer.toString(10, 36);
    public static final String KEY_SIZE = Integer.toString(11, 36);
    public static final String KEY_BITMAP_HEIGHT = Integer.toString(12, 36);
    public static final String KEY_WINDOW_COLOR = Integer.toString(13, 36);
    public static final String KEY_WINDOW_COLOR_SET = Integer.toString(14, 36);
    public static final String KEY_VERTICAL_TYPE = Integer.toString(15, 36);
    public static final String KEY_SHEAR = Integer.toString(16, 36);

    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final int textSizeType;
    public final float textSize;
    public final float size;
    public final float bitmapHeight;
    public final boolean windowColorSet;
    public final int windowColor;
    public final int verticalType;
    public final float shearDegrees;

    /**
     * Unlike ExoPlayer's Cue, which requires exactly one of text and bitmap and stores the text as
     * an immutable copy, this constructor checks nothing and keeps whatever text it is given.
     */
    public SubtitleCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
                       float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
                       float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
                       int verticalType, float shearDegrees) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
    }
}
