// Stand-in for the B4A runtime (no registry serves it): a horizontal scroll view around one panel.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
    public void Initialize(BA ba, int innerWidth, String eventName) {
        innerInitialize(ba, eventName, new HorizontalScrollView(ba.context));
        getObject().addView(new BALayout(ba.context),
                new FrameLayout.LayoutParams(innerWidth, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The panel inside the scroll view. Initializing it keeps that panel, so what is added to it scrolls. */
    public PanelWrapper getPanel() {
        PanelWrapper panel = new PanelWrapper() {
            @Override
            public void Initialize(BA ba, String eventName) {
            }
        };
        panel.setObject((BALayout) getObject().getChildAt(0));
        return panel;
    }
}
