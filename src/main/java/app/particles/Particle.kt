/*
 * A single drawable particle with radius, position, velocity, alpha and an optional bitmap. reset
 * draws all of these at random from ranges held in settings, using config for randomness. It runs
 * once on construction and can run again to reuse the particle. draw renders either a filled
 * circle or the scaled bitmap, using one lazily created Paint whose alpha reset has already set.
 */
package app.particles

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.l0_2
import app.random.Randomizer
import java.util.Random
import kotlin.math.cos
import kotlin.math.sin

class Particle(
    val config: Randomizer,
    val settings: l0_2
) {
    /*********************************
     * VARIABLES
     ********************************/

    // values
    var radius = 0
    var x = 0.0
    var y = 0.0
    var velocityX = 0.0
    var velocityY = 0.0
    var alpha = 255

    // flags
    var ready = true
    var active = false

    // decoration
    var bitmap: Bitmap? = null
    private var paint: Paint? = null


    /*********************************
     * INITIALIZE
     ********************************/


    init {
        this.reset()
    }

    /**
     * The check is strict on both ends, so y equal to 0 or to settings.b counts as off screen
     * unless ready is true.
     */
    fun isOnScreen() = ready || (y > 0 && y < settings.b)

    /*********************************
     * BEHAVIOR
     ********************************/

    fun draw(canvas: Canvas) {
        val bmp = bitmap
        if (bmp == null) {
            canvas.drawCircle(x.toFloat(), y.toFloat(), radius.toFloat(), getPaint())
        } else {
            canvas.drawBitmap(bmp, x.toFloat(), y.toFloat(), getPaint())
        }
    }

    /**
     * Passing _y keeps the new particle at that height, and only x is randomized. Without it, y is
     * drawn at random as below.
     */
    fun reset(_y: Double? = null) {
        ready = true
        radius = config.randomInt(settings.f, settings.g, true)
        (settings.l as Bitmap?)
                ?.apply {
                    // The bitmap is resized to a radius by radius square, so bigger particles get
                    // bigger images.
                    bitmap = Bitmap.createScaledBitmap(this, radius, radius, false)
                }
        // Maps radius linearly from [f, g] onto [h, i], using float division to avoid integer
        // truncation. For example f=2, g=10, h=1, i=5 and radius 6 gives 4/8*4+1 = 3.
        val linearSize =
            (radius - settings.f).toFloat() / (settings.g - settings.f) * (settings.i - settings.h) + settings.h
        val random = config.random as Random
        // angle
        val angleMid = Math.toRadians((settings.e + 1) * random.nextDouble() * if (random.nextBoolean()) 1 else -1)
        // The angle is up to e+1 degrees either side of the y axis, which is why sin feeds X and
        // cos feeds Y.
        val linearDistanceX = linearSize * sin(angleMid)
        val linearDistanceY = linearSize * cos(angleMid)
        velocityX = linearDistanceX
        velocityY = linearDistanceY
        alpha = config.randomInt(settings.c, settings.d, false)
        // paint
        getPaint().alpha = alpha
        // x falls in [0, a+1).
        x = random.nextDouble() * (settings.a + 1)
        if (_y != null) {
            y = _y
        } else {
            y = random.nextDouble() * (settings.b + 1)
            if (!settings.k) {
                // This shifts y to at or below zero. With b=100, radius 5 and a draw of 40, y
                // becomes 40-105 = -65.
                y -= settings.b + radius
            }
        }
    }


    /**
     * The Paint is created on first use and then cached, so the alpha set in reset persists
     * between draws.
     */
    fun getPaint() =
        paint ?: Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = -0x1
            style = Paint.Style.FILL
        }.also { paint = it }
}
