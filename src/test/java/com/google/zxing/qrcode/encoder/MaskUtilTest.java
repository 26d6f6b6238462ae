package com.google.zxing.qrcode.encoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MaskUtilTest {
    /** One string a row, '1' for a dark cell. */
    private static ByteMatrix matrix(String... rows) {
        ByteMatrix matrix = new ByteMatrix(rows[0].length(), rows.length);
        for (int y = 0; y < rows.length; y++) {
            for (int x = 0; x < rows[y].length(); x++) {
                matrix.getArray()[y][x] = (byte) (rows[y].charAt(x) == '1' ? 1 : 0);
            }
        }
        return matrix;
    }

    @Test
    public void rule1ScoresRunsOfFiveOrMore() {
        assertEquals(3, MaskUtil.applyMaskPenaltyRule1(matrix("0000011")));
        assertEquals(5, MaskUtil.applyMaskPenaltyRule1(matrix("1111111")));
        assertEquals(4, MaskUtil.applyMaskPenaltyRule1(matrix("0", "0", "0", "0", "0", "0")));
        assertEquals(30, MaskUtil.applyMaskPenaltyRule1(matrix("00000", "00000", "00000", "00000", "00000")));
    }

    @Test
    public void rule2ScoresEachBlockOfOneColour() {
        assertEquals(3, MaskUtil.applyMaskPenaltyRule2(matrix("110", "110", "001")));
        assertEquals(12, MaskUtil.applyMaskPenaltyRule2(matrix("000", "000", "000")));
    }

    @Test
    public void rule3ScoresFinderLikePatternsWithALightSide() {
        assertEquals(40, MaskUtil.applyMaskPenaltyRule3(matrix("10111010000")));
        // Past the left edge counts as light, though the right side is dark.
        assertEquals(40, MaskUtil.applyMaskPenaltyRule3(matrix("10111011")));
        assertEquals(40, MaskUtil.applyMaskPenaltyRule3(matrix("1", "0", "1", "1", "1", "0", "1", "1")));
        assertEquals(0, MaskUtil.applyMaskPenaltyRule3(matrix("000110111011000")));
    }

    @Test
    public void rule4ScoresTheDarkCellBalance() {
        ByteMatrix matrix = new ByteMatrix(21, 21);
        for (int i = 0; i < 150; i++) {
            matrix.getArray()[i / 21][i % 21] = 1;
        }
        assertEquals(30, MaskUtil.applyMaskPenaltyRule4(matrix));
    }

    @Test
    public void maskBitForEachPattern() {
        int[][] trueAt = {{0, 1, 1}, {1, 1, 2}, {2, 3, 1}, {3, 1, 2}, {4, 0, 0}, {5, 2, 3}, {6, 1, 2}, {7, 3, 3}};
        int[][] falseAt = {{0, 1, 0}, {1, 0, 1}, {2, 1, 0}, {3, 1, 1}, {4, 3, 0}, {5, 1, 1}, {6, 1, 4}, {7, 1, 2}};
        for (int i = 0; i < 8; i++) {
            assertTrue("pattern " + i, MaskUtil.getDataMaskBit(trueAt[i][0], trueAt[i][1], trueAt[i][2]));
            assertFalse("pattern " + i, MaskUtil.getDataMaskBit(falseAt[i][0], falseAt[i][1], falseAt[i][2]));
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void otherMaskPatternThrows() {
        MaskUtil.getDataMaskBit(8, 0, 0);
    }
}
