// Stand-in for the B4A runtime's Animation object: an Android alpha or translate animation that
// raises `<eventName>_AnimationEnd` on its owner when it ends (when it was given an event name).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
    public void InitializeAlpha(BA ba, String eventName, float fromAlpha, float toAlpha) {
        init(ba, eventName, new AlphaAnimation(fromAlpha, toAlpha));
    }

    public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
        init(ba, eventName, new TranslateAnimation(fromDX, toDX, fromDY, toDY));
    }

    private void init(final BA ba, String eventName, final Animation a) {
        setObject(a);
        final String event = eventName.toLowerCase() + "_animationend";
        if (eventName.length() > 0)
            a.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {}
                public void onAnimationRepeat(Animation animation) {}
                public void onAnimationEnd(Animation animation) {
                    ba.raiseEvent(a, event);
                }
            });
    }

    public void setDuration(long ms) { getObject().setDuration(ms); }
    public void setRepeatCount(int count) { getObject().setRepeatCount(count); }

    public void Start(View view) {
        view.startAnimation(getObject());
    }
}
