/*
 * Maps animation progress through a curve built from cube-root branches on each side of the
 * midpoint 0.5, and clamps input at or below 0 to 0 and input above 1 to 1.
 */
package unnamed

import android.view.animation.AccelerateDecelerateInterpolator

class SmoothInterpolator : AccelerateDecelerateInterpolator() {
    override fun getInterpolation(input: Float): Float {
        val result: Float = if (input <= 0) {
            val output = 0.0f
            output
        } else {
            // Each half raises a non-negative distance from 0.5 to the exponent from
            // divideDoublesDefaultScale(1.0, 3.0), and the lower half negates the result, so
            // Math.pow never gets a negative base, which with a fractional exponent would give
            // NaN.
            if (input < 0.5f) {
                BigDecimalUtils.multiplyDoubles(0.6312, BigDecimalUtils.multiplyDoubles(-1.0, Math.pow(0.5 - input, BigDecimalUtils.divideDoublesDefaultScale(1.0, 3.0)))).toFloat() + .5f
            } else if (input == 0.5f) {
                0.5f
            } else if ((0.5f < input) and (input <= 1)) {
                BigDecimalUtils.multiplyDoubles(0.6312, Math.pow(input - 0.5, BigDecimalUtils.divideDoublesDefaultScale(1.0, 3.0))).toFloat() + .5f
            } else {
                // Input above 1 ends here, as does NaN, since NaN fails every comparison above.
                1.0f
            }
        }
        // Tag and message are built but never emitted
        val test = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val os = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = os + input + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result
        return result
    }
}
