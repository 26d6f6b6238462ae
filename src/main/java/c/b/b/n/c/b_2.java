package c.b.b.n.c;

/**
 * The matrix that d_2 scores: cells as [row][column], 0 light and 1 dark.
 */
final class b_2
{
    private final byte[][] cells;
    private final int width;
    private final int height;

    b_2(int width, int height)
    {
        this.cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    byte[][] a()
    {
        return cells;
    }

    // Height: the number of rows
    int b()
    {
        return height;
    }

    // Width: the number of columns
    int c()
    {
        return width;
    }
}
