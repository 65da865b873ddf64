// Stand-in for the B4A runtime (no registry serves it): a canvas that draws on a bitmap which it sets
// as a view's background, with the bitmap and rect wrappers that go with it.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Canvas canvas;
    private BitmapWrapper bitmap;

    /** A mutable bitmap of the view's size, with the view's current background drawn in, becomes its background. */
    public void Initialize(View view) {
        int width = view.getLayoutParams().width;
        int height = view.getLayoutParams().height;
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bmp);
        Drawable background = view.getBackground();
        if (background != null) {
            background.setBounds(0, 0, width, height);
            background.draw(canvas);
        }
        view.setBackground(new BitmapDrawable(view.getResources(), bmp));
        bitmap = new BitmapWrapper();
        bitmap.setObject(bmp);
    }

    public BitmapWrapper getBitmap() {
        return bitmap;
    }

    /** Fills the whole bitmap with the colour; Transparent clears it. */
    public void DrawColor(int color) {
        canvas.drawColor(color, PorterDuff.Mode.SRC);
    }

    /** Draws the bitmap's src part (all of it when null) into dest. */
    public void DrawBitmap(Bitmap bmp, Rect src, Rect dest) {
        canvas.drawBitmap(bmp, src, dest, paint);
    }

    public static class BitmapWrapper {
        private Bitmap bmp;

        public Bitmap getObject() {
            return bmp;
        }

        public void setObject(Bitmap bmp) {
            this.bmp = bmp;
        }

        /** Loads the image file from the folder; File.getDirAssets() names the app's assets. */
        public void Initialize(String dir, String fileName) throws IOException {
            if (dir.equals(File.getDirAssets())) {
                InputStream in = BA.applicationContext.getAssets().open(fileName);
                try {
                    bmp = BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } else {
                bmp = BitmapFactory.decodeFile(new java.io.File(dir, fileName).getPath());
            }
            if (bmp == null)
                throw new IOException("Not an image: " + fileName);
        }

        public int GetPixel(int x, int y) {
            return bmp.getPixel(x, y);
        }

        public int getWidth() {
            return bmp.getWidth();
        }

        public int getHeight() {
            return bmp.getHeight();
        }
    }

    public static class RectWrapper {
        private Rect rect;

        public void Initialize(int left, int top, int right, int bottom) {
            rect = new Rect(left, top, right, bottom);
        }

        public Rect getObject() {
            return rect;
        }

        public int getLeft() {
            return rect.left;
        }

        public void setLeft(int left) {
            rect.left = left;
        }

        public int getTop() {
            return rect.top;
        }

        public void setTop(int top) {
            rect.top = top;
        }

        public int getRight() {
            return rect.right;
        }

        public void setRight(int right) {
            rect.right = right;
        }

        public int getBottom() {
            return rect.bottom;
        }

        public void setBottom(int bottom) {
            rect.bottom = bottom;
        }

        public int getCenterX() {
            return rect.centerX();
        }

        public int getCenterY() {
            return rect.centerY();
        }
    }
}
