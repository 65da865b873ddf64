// Stand-in for the B4A runtime (no registry serves it): the wrapper around an Android view. Left,
// Top, Width and Height are the layout params that AddView set, so they hold before any layout pass.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
    public static int lastId;
    private T view;

    public T getObject() {
        return view;
    }

    public void setObject(T view) {
        this.view = view;
    }

    /** Wraps a new view; where the activity has <event>_click, a click raises it with the view as sender. */
    protected void innerInitialize(final BA ba, String eventName, T newView) {
        view = newView;
        view.setId(++lastId);
        final String click = eventName.toLowerCase(BA.cul) + "_click";
        // This stub wires only the click event; B4A's views also raise <event>_longclick when that
        // sub exists.
        if (ba.subExists(click)) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEvent(v, click);
                }
            });
        }
    }

    private BALayout.LayoutParams place() {
        return (BALayout.LayoutParams) view.getLayoutParams();
    }

    public int getLeft() {
        return place().left;
    }

    public void setLeft(int left) {
        place().left = left;
        view.requestLayout();
    }

    public int getTop() {
        return place().top;
    }

    public void setTop(int top) {
        place().top = top;
        view.requestLayout();
    }

    public int getWidth() {
        return view.getLayoutParams().width;
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        view.setLayoutParams(lp);
    }

    public int getHeight() {
        return view.getLayoutParams().height;
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    public Object getTag() {
        return view.getTag();
    }

    public void setTag(Object tag) {
        view.setTag(tag);
    }

    public void BringToFront() {
        view.bringToFront();
    }

    public void SendToBack() {
        ViewGroup parent = (ViewGroup) view.getParent();
        parent.removeView(view);
        parent.addView(view, 0);
    }

    public void Invalidate() {
        view.invalidate();
    }

    public void SetBackgroundImage(Bitmap bitmap) {
        view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
    }
}
