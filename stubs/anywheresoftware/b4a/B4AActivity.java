// Stand-in for the activity code that B4A generates into every activity, written once: the
// activity's BA, its root panel `_activity`, and Activity_Create/Resume/Pause/KeyPress raised to
// the activity's own subs.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.HashSet;

import anywheresoftware.b4a.objects.ActivityWrapper;

public abstract class B4AActivity extends Activity {
    /** The activity on screen. */
    public static Activity current;
    private static Application process;
    private static final HashSet<Class<?>> created = new HashSet<>();
    public BA processBA;
    public BA activityBA;
    public ActivityWrapper _activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
        if (process != getApplication()) {
            // A new application object is a new process: every module starts again.
            process = getApplication();
            created.clear();
        }
        processBA = new BA(this, this, getClass().getName());
        processBA.loadHtSubs(getClass());
        activityBA = new BA(processBA, this, processBA.htSubs, getClass().getName());
        BALayout root = new BALayout(this);
        setContentView(root);
        _activity = new ActivityWrapper();
        _activity.setObject(root);
        _activity.innerInitialize(activityBA, "activity");
        activityBA.raiseEvent(null, "activity_create", created.add(getClass()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        current = this;
        activityBA.raiseEvent(null, "activity_resume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityBA.raiseEvent(null, "activity_pause", isFinishing());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (activityBA.subExists("activity_keypress")
                && Boolean.TRUE.equals(activityBA.raiseEvent(null, "activity_keypress", keyCode)))
            return true;
        return super.onKeyDown(keyCode, event);
    }
}
