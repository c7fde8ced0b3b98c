// Stand-in for the AnimationPlus library's animation set (flm.b4a.animationplus): animations
// played together on one view, as Android's AnimationSet.
package flm.b4a.animationplus;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;

public class AnimationSet extends AbsObjectWrapper<android.view.animation.AnimationSet> {
    public void Initialize(boolean shareInterpolator) {
        setObject(new android.view.animation.AnimationSet(shareInterpolator));
    }

    public void AddAnimation(AnimationPlusWrapper animation) {
        getObject().addAnimation(animation.getObject());
    }

    public void setDuration(long ms) {
        getObject().setDuration(ms);
    }

    /** Whether the views keep the end state of the animation. */
    public void setPersistAfter(boolean persist) {
        getObject().setFillAfter(persist);
    }

    public void Start(View view) {
        view.startAnimation(getObject());
    }
}
