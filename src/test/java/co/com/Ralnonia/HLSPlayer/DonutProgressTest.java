/*
 * Draws a 100x100 DonutProgress into a bitmap with native graphics and samples one ring pixel per
 * quarter. This checks that the red finished arc runs clockwise from twelve o'clock over progress
 * divided by max of the ring.
 */
package co.com.Ralnonia.HLSPlayer;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DonutProgressTest {

    @Test
    public void ringIsFinishedClockwiseFromTheTopForTheShareOfProgressOverMax() {
        DonutProgress donut = new DonutProgress(RuntimeEnvironment.getApplication());
        donut.setFinishedStrokeColor(Color.RED);
        donut.setUnfinishedStrokeColor(Color.BLUE);
        // Gives the view its size without a parent, since onDraw reads getWidth and getHeight.
        donut.layout(0, 0, 100, 100);

        donut.setProgress(1);
        donut.setMax(4);
        // 1 of 4 is 90 degrees, so only the top-right quarter is finished.
        assertEquals("FUUU", quarters(donut));

        donut.setMax(2);
        // 1 of 2 is 180 degrees, which covers the two right-hand quarters.
        assertEquals("FFUU", quarters(donut));

        donut.setProgress(0);
        assertEquals("UUUU", quarters(donut));
    }

    // The ring's colour in each quarter, clockwise from the top right: F finished, U unfinished
    private static String quarters(DonutProgress donut) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        donut.draw(new Canvas(bitmap));
        StringBuilder quarters = new StringBuilder();
        // Each point is about 45 px from the centre at 45 degrees. At density 1 that falls inside
        // the stroke, which spans radii 42 to 50.
        for (int[] point : new int[][]{{82, 18}, {82, 82}, {18, 82}, {18, 18}}) {
            int color = bitmap.getPixel(point[0], point[1]);
            // The finished stroke is red and the unfinished one blue, so whichever channel is
            // stronger tells them apart.
            quarters.append(Color.red(color) > Color.blue(color) ? 'F' : 'U');
        }
        return quarters.toString();
    }
}
