// Stand-in for the B4A runtime's Timer: raises `<eventName>_Tick` on its owner every interval
// while enabled, on the main thread's looper.
package anywheresoftware.b4a.objects;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

public class Timer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;

    private final Runnable tick = new Runnable() {
        public void run() {
            if (!enabled)
                return;
            handler.postDelayed(this, interval);
            ba.raiseEvent(Timer.this, event);
        }
    };

    /** A timer starts disabled. */
    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.event = eventName.toLowerCase() + "_tick";
        this.interval = interval;
    }

    public void setEnabled(boolean enabled) {
        handler.removeCallbacks(tick);
        this.enabled = enabled && ba != null;
        if (this.enabled)
            handler.postDelayed(tick, interval);
    }
}
