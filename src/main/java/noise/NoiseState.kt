/*
 * Holds a Random plus scale and bias, each with a nullable override.
 */
package noise

import java.util.Random

class NoiseState(val random: Random) {
    var scale: Float = 0f
    var scaleOverride: Float? = null

    var bias: Float = 0f
    var biasOverride: Float? = null
}
