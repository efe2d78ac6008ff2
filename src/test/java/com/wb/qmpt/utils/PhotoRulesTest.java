/*
 * Robolectric tests for two image-grid rules: cutBitmapList splitting a bitmap into 30-pixel
 * square tiles, and JoinNineGridListData.getList turning picked paths into a fixed number of grid
 * cells.
 */
package com.wb.qmpt.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.wb.qmpt.data.JoinNineGridListData;
import com.wb.qmpt.entity.JoinNineGridEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoRulesTest {

    /** Tiles are 30x30 squares listed row by row; the rows start at top. */
    private static void check(List<Bitmap> tiles, Bitmap src, int rows, int cols, int top) {
        assertEquals(rows * cols, tiles.size());
        for (int i = 0; i < tiles.size(); i++) {
            assertEquals(30, tiles.get(i).getWidth());
            assertEquals(30, tiles.get(i).getHeight());
            // Tile i comes from column i % cols and row i / cols. With 3 columns starting at top
            // 15, tile 4 should begin at x 30, y 45.
            assertEquals(src.getPixel(i % cols * 30, top + i / cols * 30), tiles.get(i).getPixel(0, 0));
        }
    }

    @Test
    public void cutBitmapListCutsSquaresRowByRowAndCentresFewerRows() {
        Bitmap src = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
        // Red holds x and green holds y, so a tile's top-left pixel shows where it was cut.
        for (int x = 0; x < 90; x++) for (int y = 0; y < 90; y++) src.setPixel(x, y, Color.rgb(x, y, 0));
        check(CutGridUtils.cutBitmapList(src, 3, 3), src, 3, 3, 0);
        // Two 30-pixel rows use 60 of the 90 rows, so cutting starts at (90 - 60) / 2 = 15.
        check(CutGridUtils.cutBitmapList(src, 2, 3), src, 2, 3, 15);
    }

    private static List<String> paths(List<JoinNineGridEntity> cells) {
        // Padded cells show as their id alone, such as "2".
        return cells.stream().map(c -> c.getId() + c.getPath()).collect(Collectors.toList());
    }

    @Test
    public void joinNineCellsArePaddedWithEmptyOnesAndCutAtTheGridSize() {
        ArrayList<String> picks = new ArrayList<>(Arrays.asList("a", "b"));
        // Two picks on a 4-cell grid give two filled cells and two empty ones, with ids counting
        // from 0. A 1-cell grid drops the second pick.
        assertEquals(Arrays.asList("0a", "1b", "2", "3"), paths(JoinNineGridListData.getList(picks, 4)));
        assertEquals(Arrays.asList("0a"), paths(JoinNineGridListData.getList(picks, 1)));
    }
}
