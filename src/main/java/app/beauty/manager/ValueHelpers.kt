/*
 * Static helpers that do a null-checked ArrayMap lookup, integer scaling, and offset character
 * reads from a fastjson JSONScanner.
 */
package app.beauty.manager

import android.util.ArrayMap
import com.alibaba.fastjson.parser.JSONScanner

class ValueHelpers {
    companion object {
        /** Returns the value stored under [index], throwing a NullPointerException with [message] when absent. */
        @JvmStatic
        fun getChecked(index: Int, map: ArrayMap<Int, *>, message: String): Any {
            val value = map[index]
            if (value == null) {
                throw NullPointerException(message)
            } else {
                return value
            }
        }

        /**
         * Multiplies before the integer division, then adds. For example, scale(10, 3, 4, 1) is 30
         * / 4 = 7, plus 1, giving 8. A denom of 0 throws ArithmeticException.
         */
        @JvmStatic
        fun scale(base: Int, num: Int, denom: Int, result: Int): Int {
            return base * num / denom + result
        }

        /**
         * Reads the scanner character at the sum of the three offsets.
         */
        @JvmStatic
        fun charAtOffset(start: Int, offset: Int, extra: Int, scanner: JSONScanner): Char {
            return scanner.charAt(start + offset + extra)
        }
    }
}
