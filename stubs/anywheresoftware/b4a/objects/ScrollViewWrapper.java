// Stand-in for the B4A runtime's ScrollView: a vertical scroll view over one inner panel.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    public void Initialize(BA ba, int innerHeight, String eventName) {
        setObject(new ScrollView(ba.context));
        addPanel(innerHeight);
        innerInitialize(ba, eventName);
    }

    public void Initialize(BA ba, int innerHeight) {
        Initialize(ba, innerHeight, "");
    }

    public void setScrollPosition(int y) { getObject().scrollTo(0, y); }

    /** Gives a scroll view from a layout file its inner panel. */
    public void addPanel(int innerHeight) {
        if (getObject().getChildCount() == 0)
            getObject().addView(new BALayout(getObject().getContext()),
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject(getObject().getChildAt(0));
        return p;
    }
}
