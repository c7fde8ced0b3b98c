// Stand-in for the B4A runtime's Button: an Android Button.
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;
import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
    public void Initialize(BA ba, String eventName) {
        setObject(new Button(ba.context));
        innerInitialize(ba, eventName);
    }

    /** Also wires `<eventName>_down` and `_up`: raised as the button is pressed and let go. */
    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        // Flat, so that the labels a layout lays over a button (captions, dates) show above it.
        getObject().setStateListAnimator(null);
        final String down = eventName.toLowerCase() + "_down", up = eventName.toLowerCase() + "_up";
        if (ba.subExists(down) || ba.subExists(up))
            getObject().setOnTouchListener((v, e) -> {
                if (e.getAction() == MotionEvent.ACTION_DOWN && ba.subExists(down))
                    ba.raiseEvent(v, down);
                else if ((e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL)
                        && ba.subExists(up))
                    ba.raiseEvent(v, up);
                return false;
            });
    }
}
