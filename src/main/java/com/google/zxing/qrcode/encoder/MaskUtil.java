/*
 * Scores a QR module matrix under four penalty rules and tells whether a mask pattern selects a
 * given cell; these are the values a QR encoder sums to compare its eight masks. Each rule reads
 * the ByteMatrix grid, indexed [y][x], where 1 is a dark cell. Rules 1 and 4 compute scores from
 * run lengths and from the share of dark cells. Rules 2 and 3 count matching patterns and multiply
 * the count by 3 and by 40.
 */
package com.google.zxing.qrcode.encoder;

final class MaskUtil
{
    static int applyMaskPenaltyRule1(ByteMatrix matrix)
    {
        // Adds the row pass and the column pass, so a run is scored in each direction it lies in.
        return applyMaskPenaltyRule1Internal(matrix, true) + applyMaskPenaltyRule1Internal(matrix, false);
    }

    // Penalty for runs of five or more cells of the same colour, row by row or column by column
    private static int applyMaskPenaltyRule1Internal(ByteMatrix matrix, boolean horizontal)
    {
        int outerLimit = (horizontal ? matrix.getHeight() : matrix.getWidth());
        int innerLimit = (horizontal ? matrix.getWidth() : matrix.getHeight());
        byte[][] array = matrix.getArray();

        int penalty = 0;

        for (int outer = 0; outer < outerLimit; ++outer)
        {
            int linePenalty = 0;
            // Whatever the first cell holds, runLength is 1 after it: if it differs from -1 a run
            // starts at 1, and if it equals -1 the zero count grows to 1.
            int previous = -1;
            int runLength = 0;

            for (int inner = 0; inner < innerLimit; ++inner)
            {
                int cell = (horizontal ? array[outer][inner] : array[inner][outer]);

                if (cell == previous)
                {
                    runLength++;
                }
                else
                {
                    if (runLength >= 5)
                    {
                        // A run of 5 scores 3 and each extra cell adds 1, so a run of 7 scores 3 +
                        // 2 = 5.
                        linePenalty += 3 + (runLength - 5);
                    }

                    runLength = 1;
                    previous = cell;
                }
            }

            // The last run ends at the edge of the line without a colour change, so it has to be
            // scored here.
            if (runLength >= 5)
            {
                linePenalty += 3 + (runLength - 5);
            }

            penalty += linePenalty;
        }

        return penalty;
    }

    /**
     * Returns true where the chosen pattern's formula yields 0 for column x and row y; e.g.
     * pattern 0 at x=1, y=1 gives (2 & 1) = 0, so true.
     */
    static boolean getDataMaskBit(int maskPattern, int x, int y)
    {
        int intermediate;

        switch (maskPattern)
        {
            case 0:
                {
                    intermediate = ((x + y) & 0x1);
                    break;
                }

            case 1:
                {
                    intermediate = (y & 0x1);
                    break;
                }

            case 2:
                {
                    intermediate = (x % 3);
                    break;
                }

            case 3:
                {
                    intermediate = ((x + y) % 3);
                    break;
                }

            case 4:
                {
                    // + binds tighter than &, so this is ((y/2) + (x/3)) & 1 with integer
                    // division: x=4, y=3 gives (1 + 1) & 1 = 0, so true.
                    intermediate = ((y / 2) + (x / 3) & 0x1);
                    break;
                }

            case 5:
                {
                    // The sum is 0 only when x*y is a multiple of 6: x=2, y=3 gives 0 + 0, so
                    // true, while x=1, y=3 gives 0 + 1, so false.
                    intermediate = ( ((x * y) % 3) + (x * y & 0x1));
                    break;
                }

            case 6:
                {
                    int temp = ( ((x * y) % 3) + (x * y & 0x1));
                    // Only the low bit of the sum is kept: x=1, y=2 gives 2 % 3 = 2 plus 0, whose
                    // low bit is 0, so true.
                    intermediate = (temp & 0x1);
                    break;
                }

            case 7:
                {
                    intermediate = ( ( ( ((x + y) & 0x1) + (x * y % 3) ) & 0x1) );
                    break;
                }

            default:
                {
                    // Valid patterns are 0 to 7; any other value throws.
                    throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
                }
        }

        return (intermediate == 0);
    }

    /**
     * Indexes outside the row are skipped, so cells past the symbol's edge count as light. Returns
     * true when no in-range cell in [start, end) is 1.
     */
    private static boolean isWhiteHorizontal(byte[] row, int start, int end)
    {
        for (int x = start; x < end; x++)
        {
            if ( (x < 0) || (x >= row.length) )
            {
                continue;
            }

            if (row[x] == 1)
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Column counterpart of isWhiteHorizontal: rows outside the matrix are skipped and count as
     * light.
     */
    private static boolean isWhiteVertical(byte[][] matrix, int col, int start, int end)
    {
        for (int y = start; y < end; y++)
        {
            if ( (y < 0) || (y >= matrix.length) )
            {
                continue;
            }

            if (matrix[y][col] == 1)
            {
                return false;
            }
        }
        return true;
    }

    // Penalty for every 2x2 block of cells with the same colour
    static int applyMaskPenaltyRule2(ByteMatrix matrix)
    {
        int x = 0;
        int y = 0;

        byte[][] array = matrix.getArray();
        int sum = 0;

        int width = matrix.getWidth();
        int height = matrix.getHeight();

        for (y = 0; y < height - 1; y++)
        {
            for (x = 0; x < width - 1; x++)
            {
                // Each 2x2 square whose four cells match is counted, and squares may overlap: a
                // 3x3 block of one colour holds four such squares and scores 12.
                byte val  = array[y][x];

                if (val != array[y][x + 1])
                {
                    continue;
                }
                if (val != array[(y + 1)][x])
                {
                    continue;
                }
                if (val != array[(y + 1)][(x + 1)])
                {
                    continue;
                }

                sum++;
            }

        }

        return sum * 3;
    }

    // Penalty for 1:1:3:1:1 finder-like patterns with four light cells on either side
    static int applyMaskPenaltyRule3(ByteMatrix matrix)
    {
        int horizontalCount = 0;
        int verticalCount = 0;

        byte[][] array = matrix.getArray();
        int width = matrix.getWidth();
        int height = matrix.getHeight();

        for (int y = 0; y < height; ++y)
        {
            for (int x = 0; x < width; ++x)
            {
                // Requires x+6 to lie inside the row for the dark, light, dark, dark, dark, light,
                // dark run. The four cells before x or after x+6 may fall past the edge, where
                // they count as light.
                if ( (x + 6 < width) && (array[y][x] == 1) && (array[y][(x + 1)] == 0) && (array[y][(x + 2)] == 1) && (array[y][(x + 3)] == 1) && (array[y][(x + 4)] == 1) && (array[y][(x + 5)] == 0) && (array[y][(x + 6)] == 1) && ( (isWhiteHorizontal(array[y], x - 4, x)) || (isWhiteHorizontal(array[y], x + 7, x + 11)) ) )
                {
                    horizontalCount++;
                }

                // Mirrors the horizontal test down column x, written as early exits instead of one
                // combined condition.
                if ( (y + 6 >= height) || (array[y][x] != 1) || (array[(y + 1)][x] != 0) || (array[(y + 2)][x] != 1) || (array[(y + 3)][x] != 1) || (array[(y + 4)][x] != 1) || (array[(y + 5)][x] != 0) || (array[(y + 6)][x] != 1) )
                {
                    continue;
                }

                if ( !isWhiteVertical(array, x, y - 4, y) && !isWhiteVertical(array, x, y + 7, y + 11) )
                {
                    continue;
                }
                verticalCount++;
            }

        }

        // Each horizontal or vertical match adds 40.
        return ((horizontalCount + verticalCount) * 40);
    }

    // Penalty for how far the share of dark cells deviates from half, in steps of five percent
    static int applyMaskPenaltyRule4(ByteMatrix matrix)
    {
        int darkCells = 0;

        byte[][] array = matrix.getArray();
        int width = matrix.getWidth();
        int height = matrix.getHeight();

        for (int y = 0; y < height; ++y)
        {
            byte[] row = array[y];

            for (int x = 0; x < width; ++x)
            {
                if (row[x] == 1)
                {
                    darkCells++;
                }

            }

        }

        int totalCells = matrix.getHeight() * matrix.getWidth();
        // |2·dark − total| / total is twice the deviation from one half, and ×10 turns it into
        // whole 5-percent steps, rounded down. For 21×21 = 441 cells with 260 dark: |520 − 441| =
        // 79, and 790 / 441 = 1, giving 10. With 200 dark: 41·10 / 441 = 0. An empty matrix makes
        // totalCells 0, and the division throws ArithmeticException.
        int deviationSteps = Math.abs(darkCells * 2 - totalCells) * 10 / totalCells;

        return (deviationSteps * 10);
    }
}
