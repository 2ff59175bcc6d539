/*
 * Picks one of 23 drawable resource ids uniformly at random from Kotlin's default random source
 * and returns it for the caller to display.
 */
package app.feature

import com.obvovik.heyo.R
import kotlin.random.Random

object RandomImageProvider {

    @JvmStatic
    fun randomImageRes(): Int {
        // The list is rebuilt on every call and is never empty, so random() cannot throw, and each
        // id has a 1 in 23 chance.
        return listOf(
            R.drawable.random_image_1,
            R.drawable.random_image_2,
            R.drawable.random_image_3,
            R.drawable.random_image_4,
            R.drawable.random_image_5,
            R.drawable.random_image_6,
            R.drawable.random_image_7,
            R.drawable.random_image_8,
            R.drawable.random_image_9,
            R.drawable.random_image_10,
            R.drawable.random_image_11,
            R.drawable.random_image_12,
            R.drawable.random_image_13,
            R.drawable.random_image_14,
            R.drawable.random_image_15,
            R.drawable.random_image_16,
            R.drawable.random_image_17,
            R.drawable.random_image_18,
            R.drawable.random_image_19,
            R.drawable.random_image_20,
            R.drawable.random_image_21,
            R.drawable.random_image_22,
            R.drawable.random_image_23
        ).random(Random.Default)
    }
}
