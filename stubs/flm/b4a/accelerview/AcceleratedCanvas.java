// Stand-in for the accelerated surface library (no registry serves it): the canvas that the draw
// event hands to the activity.
package flm.b4a.accelerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class AcceleratedCanvas {
    private final Canvas canvas;
    private static final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public AcceleratedCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    /** Draws the bitmap's src part (all of it when null) into dest. */
    public void DrawBitmap(CanvasWrapper.BitmapWrapper bitmap, Rect src, Rect dest) {
        canvas.drawBitmap(bitmap.getObject(), src, dest, paint);
    }
}
