// Stand-in for the accelerated surface library (no registry serves it): a view that raises
// <event>_draw with an AcceleratedCanvas each time it is drawn, and <event>_touch(action, x, y, event)
// for each touch on it. Own code, written from main.java's calls.
package flm.b4a.accelerview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

public class AcceleratedSurface {
    private View view;

    public void Initialize(final BA ba, String eventName, boolean hardwareAccelerated) {
        final String draw = eventName.toLowerCase(BA.cul) + "_draw";
        final String touch = eventName.toLowerCase(BA.cul) + "_touch";
        view = new View(ba.context) {
            @Override
            protected void onDraw(Canvas canvas) {
                ba.raiseEvent(this, draw, new AcceleratedCanvas(canvas));
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                ba.raiseEvent(this, touch, event.getAction(), (int) event.getX(), (int) event.getY(), event);
                return true;
            }
        };
        view.setLayerType(hardwareAccelerated ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_SOFTWARE, null);
    }

    public View getObject() {
        return view;
    }

    /** Asks for a redraw, which raises the draw event. */
    public void Invalidate() {
        view.invalidate();
    }
}
