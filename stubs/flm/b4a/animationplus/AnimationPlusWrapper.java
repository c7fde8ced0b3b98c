// Stand-in for the AnimationPlus library's animation (flm.b4a.animationplus): an Android view
// animation (alpha, or scale about the view's centre).
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper extends AbsObjectWrapper<Animation> {
    public void InitializeAlpha(BA ba, String eventName, float fromAlpha, float toAlpha) {
        setObject(new AlphaAnimation(fromAlpha, toAlpha));
    }

    /** Scales from (fromX, fromY) to (toX, toY) about the centre of the view. */
    public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
        setObject(new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
    }

    public void setRepeatCount(int count) {
        getObject().setRepeatCount(count);
    }
}
