// Stand-in for the B4A runtime's Activity object: the activity's root panel.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

public class ActivityWrapper extends ViewGroupWrapper<BALayout> {
    /** The activity fills the screen. */
    @Override
    public int getWidth() { return getObject().getResources().getDisplayMetrics().widthPixels; }

    @Override
    public int getHeight() { return getObject().getResources().getDisplayMetrics().heightPixels; }

    public LayoutValues LoadLayout(String layoutFile, BA ba) throws Exception {
        return LayoutBuilder.loadLayout(layoutFile, ba, getObject(), getWidth(), getHeight());
    }

    public void Finish() {
        ((android.app.Activity) getObject().getContext()).finish();
    }
}
