// Stand-in for the B4A runtime's Panel: an absolute layout that can load a layout file.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

public class PanelWrapper extends ViewGroupWrapper<ViewGroup> {
    public void Initialize(BA ba, String eventName) {
        setObject(new BALayout(ba.context));
        innerInitialize(ba, eventName);
    }

    /** Also wires `<eventName>_touch(action, x, y)`; a panel with a touch sub takes the touches. */
    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        final String touch = eventName.toLowerCase() + "_touch";
        if (ba.subExists(touch))
            getObject().setOnTouchListener((v, e) -> {
                ba.raiseEvent(v, touch, e.getAction(), e.getX(), e.getY());
                return true;
            });
    }

    public LayoutValues LoadLayout(String layoutFile, BA ba) throws Exception {
        return LayoutBuilder.loadLayout(layoutFile, ba, getObject(), getWidth(), getHeight());
    }
}
