// Stand-in for the B4A runtime's ProgressBar: an Android horizontal ProgressBar (0..100).
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
    public void Initialize(BA ba, String eventName) {
        setObject(new ProgressBar(ba.context, null, android.R.attr.progressBarStyleHorizontal));
        innerInitialize(ba, eventName);
    }

    public int getProgress() { return getObject().getProgress(); }
    public void setProgress(int value) { getObject().setProgress(value); }
}
