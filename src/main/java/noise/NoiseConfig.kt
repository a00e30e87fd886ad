/*
 * Mutable settings pairing a Random with plain values and nullable boxed counterparts.
 */
package noise

import java.util.Random

class NoiseConfig(val random: Random) {
    var weight: Double = 0.0
    var weightBoxed: Double? = null

    var rate: Float = 0f
    var rateBoxed: Float? = null

    /**
     * Bounds default to the range -1 to 1.
     */
    var lowerBound: Float = -1f
    var upperBound: Float = 1f

    var step: Float = 0.2f
}
