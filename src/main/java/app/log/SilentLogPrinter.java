/*
 * A LogPrinter and LogSink whose logging methods do nothing, bundled with static helpers for text
 * checks, clamping and color tinting. Its largest part, findBreakType, reads a sequence ahead from
 * a position, adds per-character costs for six classes indexed 0 to 5, and uses computeMinCost to
 * round those costs and compare them, returning the winning index.
 */
package app.log;

import android.content.Context;
import android.graphics.ColorFilter;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeCompat;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.core.graphics.BlendModeColorFilterCompat;
import app.settings2.LogSink;

public final class SilentLogPrinter implements LogPrinter, LogSink {

    public static boolean isTextPresent() {
        // TextUtils.isEmpty treats null as empty, so this returns false.
        return !TextUtils.isEmpty(null);
    }

    public static int countPlaceholders() {
        // Matched against an empty string, which cannot contain the required digit, so the loop
        // never runs and 0 is returned.
        Matcher matcher = Pattern.compile("%[^%]*\\d").matcher("");
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    public static void throwIllegalCharacter(char record) {
        // A char is at most 0xFFFF, so the hex text has one to four digits and the padding
        // substring stays in range; for 'A' it is 41, padded to 0041.
        String radixHex = Integer.toHexString(record);
        StringBuilder sb = new StringBuilder();
        sb.append("0000".substring(0, 4 - radixHex.length()));
        sb.append(radixHex);
        String fullHex = sb.toString();
        // Always throws; callers never get a return.
        throw new IllegalArgumentException("Illegal character: " + record + " (0x" + fullHex + ")");
    }

    public static float clampFloat(float value, float min, float max) {
        // With min 0 and max 10, 15 gives 10 and -3 gives 0; if min exceeds max, values below min
        // get min.
        return value < min ? min : value > max ? max : value;
    }

    public static int clampInt(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    public static ColorFilter getColorFilter(Context context, int res) {
        // Resolves the color resource for the context and tints with SRC_ATOP, so the color takes
        // the drawn pixels' shape.
        return BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(context, res), BlendModeCompat.SRC_ATOP);
    }

    public static boolean isEmptyText(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isHighLatin(char value) {
        // The octal escapes bound the range 128 to 255.
        return '\200' <= value && value <= '\377';
    }

    public static boolean isBoundaryChar(char value) {
        // Carriage return, asterisk, greater-than, space, digits and capital letters.
        return value == '\r' || value == '*' || value == '>' || value == ' ' ||
               (value >= '0' && value <= '9') || (value >= 'A' && value <= 'Z');
    }

    public static boolean isDigit(char value) {
        return value >= '0' && value <= '9';
    }

    // Looks ahead from start and returns the index of the cheapest of six weighted character classes.
    public static int findBreakType(CharSequence str, int start, int type) {
        // At or past the end nothing is read, so the current type comes back unchanged.
        if (start >= str.length()) {
            return type;
        }
        int length = 0;
        // The current type starts at 0 and all others one unit higher, which makes staying in it
        // cheaper; weights and stringWeights are the same array.
        float[] weights = (type == 0) ? new float[] { 0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.25F } :
                new float[] { 1.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.25F };
        float[] stringWeights = weights;

        if (type != 0)
            stringWeights[type] = 0.0F;

        while (true) {
            // Input ran out before a decision: index 0 wins any tie for cheapest, then a single
            // cheapest index among 5, 4, 2 and 3, else 1.
            if (start + length == str.length()) {
                byte[] endWeightIndex = new byte[6];
                int[] endBreakTypeCount = new int[6];
                int minCost = computeMinCost(stringWeights, endBreakTypeCount, endWeightIndex);
                int endMinCount = 0;

                for (int index = 0; index < 6; ++index) {
                    endMinCount += endWeightIndex[index];
                }

                if (endBreakTypeCount[0] == minCost) {
                    return 0;
                }

                if (endMinCount == 1 && endWeightIndex[5] > 0) {
                    return 5;
                }

                if (endMinCount == 1 && endWeightIndex[4] > 0) {
                    return 4;
                }

                if (endMinCount == 1 && endWeightIndex[2] > 0) {
                    return 2;
                }

                if (endMinCount == 1 && endWeightIndex[3] > 0) {
                    return 3;
                }

                return 1;
            }
            char p = str.charAt(start + length);
            ++length;
            if (isDigit(p)) {
                stringWeights[0] += 0.5F;
            } else if (isHighLatin(p)) {
                // Rounding up before a non-digit charges a pending half digit as a full unit: "1A"
                // costs 0.5 then 2.
                stringWeights[0] = (float) Math.ceil(stringWeights[0]);
                stringWeights[0] += 2.0F;
            } else {
                stringWeights[0] = (float) Math.ceil(stringWeights[0]);
                stringWeights[0] += 1.0F;
            }
            if (p == ' ' || (p >= '0' && p <= '9') || (p >= 'A' && p <= 'Z')) {
                stringWeights[1] += 0.6666667F;
            } else if (isHighLatin(p)) {
                stringWeights[1] += 2.6666667F;
            } else {
                stringWeights[1] += 1.3333334F;
            }
            if (p == ' ' || (p >= '0' && p <= '9') || (p >= 'a' && p <= 'z')) {
                stringWeights[2] += 0.6666667F;
            } else if (isHighLatin(p)) {
                stringWeights[2] += 2.6666667F;
            } else {
                stringWeights[2] += 1.3333334F;
            }
            if (isBoundaryChar(p)) {
                stringWeights[3] += 0.6666667F;
            } else if (isHighLatin(p)) {
                stringWeights[3] += 4.3333335F;
            } else {
                stringWeights[3] += 3.3333333F;
            }
            if (p >= 32 && p <= 94) {
                stringWeights[4] += 0.75F;
            } else if (isHighLatin(p)) {
                stringWeights[4] += 4.25F;
            } else {
                stringWeights[4] += 3.25F;
            }
            stringWeights[5] += 1.0F;

            // No choice is made before four characters have been costed.
            if (length < 4) {
                continue;
            }
            int[] useBreakTypeCount = new int[6];
            byte[] stringWeightIndex = new byte[6];
            computeMinCost(stringWeights, useBreakTypeCount, stringWeightIndex);
            int minCount = 0;

            for (int index = 0; index < 6; ++index) {
                minCount += stringWeightIndex[index];
            }

            // Index 0 must be strictly cheaper than all five others; for "AB12" from type 0 the
            // rounded costs are 3, 4, 5, 4, 4, 6, so 0 is returned.
            if (useBreakTypeCount[0] < useBreakTypeCount[5] && useBreakTypeCount[0] < useBreakTypeCount[1] &&
                    useBreakTypeCount[0] < useBreakTypeCount[2] && useBreakTypeCount[0] < useBreakTypeCount[3] &&
                    useBreakTypeCount[0] < useBreakTypeCount[4]) {
                return 0;
            }

            // Index 5 wins if it beats 0 or if none of 1 to 4 shares the minimum.
            if (useBreakTypeCount[5] < useBreakTypeCount[0]
                    || stringWeightIndex[1] + stringWeightIndex[2]
                    + stringWeightIndex[3] + stringWeightIndex[4] == 0) {
                return 5;
            }

            if (minCount == 1 && stringWeightIndex[4] > 0) {
                return 4;
            }

            if (minCount == 1 && stringWeightIndex[2] > 0) {
                return 2;
            }

            if (minCount == 1 && stringWeightIndex[3] > 0) {
                return 3;
            }

            // Index 1 must beat 0, 5, 4 and 2 by more than one unit; against 3 it needs only to be
            // lower, and a tie is settled by scanning ahead.
            if (useBreakTypeCount[1] + 1 < useBreakTypeCount[0] && useBreakTypeCount[1] + 1 < useBreakTypeCount[5] &&
                    useBreakTypeCount[1] + 1 < useBreakTypeCount[4] && useBreakTypeCount[1] + 1 < useBreakTypeCount[2]) {
                if (useBreakTypeCount[1] < useBreakTypeCount[3]) {
                    return 1;
                } else if (useBreakTypeCount[1] == useBreakTypeCount[3]) {
                    // Scanning starts one past the next unread character; a carriage return,
                    // asterisk or greater-than before any character outside isBoundaryChar selects
                    // 3, otherwise 1 is returned. If no rule above applies, the loop goes on to
                    // the next character.
                    for (int nextIndex = 1 + start + length; nextIndex < str.length(); ++nextIndex) {
                        char next = str.charAt(nextIndex);
                        if (next == '\r' || next == '*' || next == '>') {
                            return 3;
                        }

                        if (!isBoundaryChar(next)) {
                            break;
                        }
                    }

                    return 1;
                }
            }
        }
    }

    // Rounds each cost up, marks every index holding the minimum and returns that minimum.
    public static int computeMinCost(float[] computedCost, int[] calcCost, byte[] costIndex) {
        // All three arrays need at least six entries; marks from a previous call are cleared
        // first.
        Arrays.fill(costIndex, (byte) 0);
        int i;
        int n = Integer.MAX_VALUE;
        for (i = 0; i < 6; i++) {
            calcCost[i] = (int) Math.ceil((double) computedCost[i]);
            if (n > calcCost[i]) {
                // A new lower minimum drops the marks of earlier, costlier indexes. Costs 1.5, 2,
                // 2, 3, 3, 1.2 round to 2, 2, 2, 3, 3, 2, giving minimum 2 with indexes 0, 1, 2
                // and 5 marked.
                Arrays.fill(costIndex, (byte) 0);
                n = calcCost[i];
            }
            if (n == calcCost[i])
                costIndex[i]++;
        }
        return n;
    }

    /**
     * Every logging method here discards its input and isLoggable reports false, so nothing is
     * ever emitted.
     */
    @Override
    public void logDebug(String format, Object... args) {
    }

    @Override
    public void logError(Throwable throwable, String format, Object... args) {
    }

    @Override
    public void logInfo(String format, Object... args) {
    }

    @Override
    public void e(Object... args) {
    }

    @Override
    public boolean isLoggable() {
        return false;
    }
}
