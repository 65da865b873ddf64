// Stand-in for the B4A runtime (no registry serves it): B4A's list, over a java.util.List.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class List {
    private java.util.List<Object> list;

    public java.util.List<Object> getObject() {
        return list;
    }

    public void Initialize() {
        list = new ArrayList<Object>();
    }

    /** Takes over the items of the given list. */
    public void Initialize2(java.util.List<Object> items) {
        list = items;
    }

    public void Add(Object item) {
        list.add(item);
    }

    public Object Get(int index) {
        return list.get(index);
    }
}
