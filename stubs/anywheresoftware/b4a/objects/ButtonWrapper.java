// Stand-in for the B4A runtime (no registry serves it): a button.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends ViewWrapper<Button> {
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName, new Button(ba.context));
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }
}
