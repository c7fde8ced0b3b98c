// Stand-in for the B4A runtime's base of views that hold views (Panel, Activity).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BALayout;

/**
 * Manages the wrapped ViewGroup's children; GetView returns a new wrapper on each call.
 */
public class ViewGroupWrapper<T extends ViewGroup> extends ViewWrapper<T> {
    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() { getObject().removeAllViews(); }
    public int getNumberOfViews() { return getObject().getChildCount(); }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(getObject().getChildAt(index));
        return w;
    }
}
