// Stand-in for the B4A runtime (no registry serves it): the activity's root layout, with the touch
// actions that touch events compare with.
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends PanelWrapper {
    public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
    public static final int ACTION_UP = MotionEvent.ACTION_UP;
    public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;

    public ActivityWrapper(BA ba, String name) {
        setObject((BALayout) ba.vg);
    }

    /** Only the debugger shell re-initializes the activity, and there is none here. */
    public void reinitializeForShell(BA ba, String name) {
    }
}
