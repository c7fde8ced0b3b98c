// Stand-in for the B4A runtime's view wrapper: geometry through the view's LayoutParams, so a
// getter returns what was last set; Click and LongClick raised by event name.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Wraps an Android View. innerInitialize adds click and long-click listeners only for the subs the
 * owner defines, and the long click consumes its event. Geometry goes through lp(), which returns
 * the view's BALayout params when it has them. Otherwise lp() builds new params at left and top 0
 * with the current size, or wrap content when the view has no params. It installs those only when
 * the view has no params or sits in a BALayout. For any other params, apply copies just the width
 * and height into them.
 */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    protected BA ba;
    protected String eventName;

    /** Wires the events that the owner of ba has subs for: `<eventName>_click`, `_longclick`. */
    public void innerInitialize(final BA ba, final String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase();
        final View v = getObject();
        if (ba.subExists(this.eventName + "_click"))
            v.setOnClickListener(x -> ba.raiseEvent(v, this.eventName + "_click"));
        if (ba.subExists(this.eventName + "_longclick"))
            v.setOnLongClickListener(x -> {
                ba.raiseEvent(v, this.eventName + "_longclick");
                return true;
            });
    }

    private BALayout.LayoutParams lp() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p instanceof BALayout.LayoutParams)
            return (BALayout.LayoutParams) p;
        BALayout.LayoutParams n = p == null ? new BALayout.LayoutParams(0, 0, -2, -2)
                : new BALayout.LayoutParams(0, 0, p.width, p.height);
        if (p == null || getObject().getParent() instanceof BALayout)
            getObject().setLayoutParams(n);
        return n;
    }

    private void apply(BALayout.LayoutParams p) {
        ViewGroup.LayoutParams cur = getObject().getLayoutParams();
        if (cur != null && cur != p) {
            cur.width = p.width;
            cur.height = p.height;
        }
        getObject().setLayoutParams(cur != null ? cur : p);
    }

    public int getLeft() { return lp().left; }
    public int getTop() { return lp().top; }
    public int getWidth() { return lp().width; }
    public int getHeight() { return lp().height; }

    public void setLeft(int left) { BALayout.LayoutParams p = lp(); p.left = left; apply(p); }
    public void setTop(int top) { BALayout.LayoutParams p = lp(); p.top = top; apply(p); }
    public void setWidth(int width) { BALayout.LayoutParams p = lp(); p.width = width; apply(p); }
    public void setHeight(int height) { BALayout.LayoutParams p = lp(); p.height = height; apply(p); }

    public void SetLayout(int left, int top, int width, int height) {
        BALayout.LayoutParams p = lp();
        p.left = left;
        p.top = top;
        p.width = width;
        p.height = height;
        apply(p);
    }

    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
    public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }
    public boolean getEnabled() { return getObject().isEnabled(); }
    public void setEnabled(boolean enabled) { getObject().setEnabled(enabled); }
    public Object getTag() { return getObject().getTag(); }
    public void setTag(Object tag) { getObject().setTag(tag); }
    public void setColor(int color) { getObject().setBackground(new ColorDrawable(color)); }
    public Drawable getBackground() { return getObject().getBackground(); }
    public void setBackground(Drawable d) { getObject().setBackground(d); }
    public void BringToFront() { getObject().bringToFront(); }

    /** Moves the view behind its siblings: first in its parent's drawing order. */
    public void SendToBack() {
        View v = getObject();
        if (v.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) v.getParent();
            parent.removeView(v);
            parent.addView(v, 0);
        }
    }

    public void Invalidate() { getObject().invalidate(); }
    public boolean RequestFocus() { return getObject().requestFocus(); }

    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup)
            ((ViewGroup) getObject().getParent()).removeView(getObject());
    }
}
