// Stand-in for the B4A runtime (no registry serves it): the keywords that compiled B4A code calls.
// Own code, written from main.java's calls.
package anywheresoftware.b4a.keywords;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    /** The device's density, set by BALayout.setDeviceScale. */
    public static float Density = 1f;
    private static final Random random = new Random();

    public static class Colors {
        public static final int Transparent = Color.TRANSPARENT;

        public static int RGB(int r, int g, int b) {
            return Color.rgb(r, g, b);
        }
    }

    public static class DateTime {
        public static long getNow() {
            return System.currentTimeMillis();
        }
    }

    public static class Gravity {
        public static final int FILL = android.view.Gravity.FILL;
    }

    public static class KeyCodes {
        public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
        public static final int KEYCODE_VOLUME_DOWN = KeyEvent.KEYCODE_VOLUME_DOWN;
        public static final int KEYCODE_VOLUME_UP = KeyEvent.KEYCODE_VOLUME_UP;
    }

    /** What Msgbox2 returns: the button pressed. */
    public static class DialogResponse {
        public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
        public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
        public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
    }

    /** What GetDeviceLayoutValues returns: the screen's size in pixels. */
    public static class LayoutValues {
        public int Width;
        public int Height;
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static double Abs(double value) {
        return Math.abs(value);
    }

    public static int Asc(char c) {
        return c;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    /** A random whole number from min up to max, max excluded. */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    public static List<Object> ArrayToList(int[] values) {
        List<Object> list = new ArrayList<Object>();
        for (int v : values)
            list.add(v);
        return list;
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        return lv;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        CanvasWrapper.BitmapWrapper bmp = new CanvasWrapper.BitmapWrapper();
        bmp.Initialize(dir, fileName);
        return bmp;
    }

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    /** The view, timer or player that raised the event being handled. */
    public static Object Sender(BA ba) {
        return ba.getSender();
    }

    /** Modal: returns DialogResponse.POSITIVE, CANCEL or NEGATIVE. An empty text gives no button. */
    public static int Msgbox2(String message, String title, String positive, String cancel, String negative,
            Bitmap icon, BA ba) {
        return Msgbox.show(ba.context, message, title, positive, cancel, negative, icon);
    }

    public static void ToastMessageShow(String message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * This stub accepts only an Intent and throws ClassCastException for anything else; B4A's
     * StartActivity also takes an activity module.
     */
    public static void StartActivity(BA ba, Object intent) {
        ba.context.startActivity((Intent) intent);
    }

    /** Ends the process. */
    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
