/*
 * Draws one line of text centered in the drawable's bounds. A TextPainter built from the style
 * supplies the text, paint and centering shifts. The bounds field is refreshed from the real
 * bounds on every draw, and the intrinsic width reads that cached value. Alpha and color filter
 * calls are ignored.
 */
package ui.label

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import style.LabelStyle

class LabelDrawable(@JvmField val config: LabelStyle) : Drawable() {
    @JvmField
    val painter = TextPainter(config)
    @JvmField
    val bounds = RectF()

    override fun draw(canvas: Canvas) {
        bounds.set(getBounds())

        val centerX = bounds.centerX()
        val centerY = bounds.centerY()

        val text = painter.text
        if (text != null) {
            // The x position is the center minus the painter's shift plus the style offset. For
            // example, a 100-wide bounds with a shift of 20 and an offset of 5 draws at 50 - 20 +
            // 5 = 35.
            canvas.drawText(
                text,
                centerX - painter.centerShiftX + painter.style.offsetX,
                centerY + painter.centerShiftY + painter.style.offsetY,
                painter.paint
            )
        }
    }

    override fun getIntrinsicHeight(): Int {
        // A height of 12.5 with offsetY of -3 gives 15.5, which truncates to 15.
        return (Math.abs(config.offsetY) + config.height).toInt()
    }

    override fun getIntrinsicWidth(): Int {
        // It uses the bounds cached by the last draw, so before the first draw it is only
        // |offsetX|.
        return (bounds.width() + Math.abs(config.offsetX)).toInt()
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setAlpha(i: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}
}
