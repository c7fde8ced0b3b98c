// Stand-in for the B4A runtime's layout loader: inflates res/layout/<name>.xml into a panel,
// wraps each view named by android:id, joins it to the owner's `_<name>` field and events, and
// runs the layout's designer script (designerscripts.LS_<name>.LS_general).
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.*;

public class LayoutBuilder {
    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    private static double scaleRate;
    private static LayoutValues current;

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** The designer's AutoScale factor: 1 + rate * ((width + height) / (320 + 430 dip) - 1). */
    public static double getScale() {
        return 1 + scaleRate * ((current.Width + current.Height) / (750d * current.Scale) - 1);
    }

    /** Scales the place, size and text size of every view by the AutoScale factor. */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        double s = getScale();
        for (ViewWrapperAndAnchor a : views.values()) {
            ViewWrapper<?> v = a.vw;
            v.SetLayout((int) (v.getLeft() * s), (int) (v.getTop() * s), (int) (v.getWidth() * s),
                    (int) (v.getHeight() * s));
            if (v instanceof TextViewWrapper)
                ((TextViewWrapper<?>) v).setTextSize((float) (((TextViewWrapper<?>) v).getTextSize() * s));
        }
    }

    /**
     * The layout is read from an Android XML resource found by its lowercased name, unlike B4A,
     * which loads the designer's .bal files from the app's assets.
     */
    public static LayoutValues loadLayout(String name, BA ba, ViewGroup parent, int width, int height)
            throws Exception {
        Context ctx = parent.getContext();
        name = name.toLowerCase();
        int id = ctx.getResources().getIdentifier(name, "layout", ctx.getPackageName());
        if (id == 0)
            throw new RuntimeException("Layout file not found: " + name);
        ViewGroup root = (ViewGroup) LayoutInflater.from(ctx).inflate(id, null);
        ArrayList<View> top = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++)
            top.add(root.getChildAt(i));
        root.removeAllViews();
        Map<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        for (View v : top) {
            parent.addView(v, v.getLayoutParams());
            collect(v, ba, views);
        }
        LayoutValues lv = new LayoutValues();
        lv.Width = width;
        lv.Height = height;
        lv.Scale = ctx.getResources().getDisplayMetrics().density;
        current = lv;
        String owner = ba.className.substring(0, ba.className.lastIndexOf('.'));
        Class<?> script = Class.forName(owner + ".designerscripts.LS_" + name);
        script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class,
                int.class, float.class).invoke(null, ba, parent, lv, new HashMap<>(), views, width, height, lv.Scale);
        return lv;
    }

    private static void collect(View v, BA ba, Map<String, ViewWrapperAndAnchor> views) throws Exception {
        if (v.getId() != View.NO_ID) {
            String name = v.getResources().getResourceEntryName(v.getId()).toLowerCase();
            ViewWrapper<?> w = wrap(v);
            w.innerInitialize(ba, name);
            views.put(name, new ViewWrapperAndAnchor(w));
            bind(ba.eventsTarget, name, v, w);
        }
        if (v instanceof ViewGroup && !(v instanceof ScrollView))
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), ba, views);
    }

    private static ViewWrapper<?> wrap(View v) {
        ViewWrapper<?> w;
        if (v instanceof ScrollView) {
            ScrollViewWrapper s = new ScrollViewWrapper();
            s.setObject(v);
            s.addPanel(v.getLayoutParams().height);
            return s;
        } else if (v instanceof EditText) w = new EditTextWrapper();
        else if (v instanceof Button) w = new ButtonWrapper();
        else if (v instanceof TextView) w = new LabelWrapper();
        else if (v instanceof ImageView) w = new ImageViewWrapper();
        else if (v instanceof WebView) w = new WebViewWrapper();
        else if (v instanceof ViewGroup) w = new PanelWrapper();
        else w = new ConcreteViewWrapper();
        w.setObject(v);
        return w;
    }

    /** Sets the owner's field `_<name>` (declared as any wrapper type) to the view. */
    @SuppressWarnings("unchecked")
    private static void bind(Object owner, String name, View v, ViewWrapper<?> w) throws Exception {
        Class<?> c = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        Field f;
        try {
            f = c.getField("_" + name);
        } catch (NoSuchFieldException e) {
            return;
        }
        Object value = w;
        if (!f.getType().isInstance(w)) {
            value = f.getType().getDeclaredConstructor().newInstance();
            ((AbsObjectWrapper<Object>) value).setObject(v);
        }
        f.set(owner, value);
    }
}
