/*
 * Checks where main's frmmain layout places its top buttons, top panel and scroll view on a 360 ×
 * 640 dp screen, and the dialog width and scale it leaves for other classes. Each expected value
 * is derived from the display metrics and from the params of neighbouring views, so the assertions
 * hold at any density.
 */
package com.valmelin.erplite;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import anywheresoftware.b4a.BALayout;

@RunWith(RobolectricTestRunner.class)
public class MainStartTest {
    /**
     * BALayout params carry absolute left, top, width and height in pixels.
     */
    static BALayout.LayoutParams at(android.app.Activity a, int id) {
        View v = a.findViewById(id);
        return (BALayout.LayoutParams) v.getLayoutParams();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void mainLoadsFrmmainWhereItsScriptPutsTheViewsAndSetsTheScaleForTheClasses() {
        main m = Robolectric.buildActivity(main.class).setup().get();
        float scale = m.getResources().getDisplayMetrics().density;
        int width = m.getResources().getDisplayMetrics().widthPixels;
        int height = m.getResources().getDisplayMetrics().heightPixels;
        BALayout.LayoutParams menu = at(m, R.id.cmdmenudg), cust = at(m, R.id.cmdcustdg),
                history = at(m, R.id.cmdhistorydg), top = at(m, R.id.pnltopdg), sv = at(m, R.id.svmaindg);
        // 2 dp converted with the density and truncated to whole pixels.
        assertEquals((int) (2 * scale), cust.top);
        assertEquals(menu.left + menu.width, cust.left);
        // The customer button fills the gap between the menu and history buttons.
        assertEquals(width - cust.left - history.width, cust.width);
        assertEquals(width - history.width, history.left);
        assertEquals(menu.top + menu.height, top.top);
        assertEquals(top.top + top.height, sv.top);
        assertEquals(height - sv.top, sv.height);
        // Integer 90 percent of the width, e.g. 360 px gives 324.
        assertEquals(width * 90 / 100, main._diawidth);
        // (360 + 640) / 750 dp, weighted by 0.3: the classes size their views by 1.1, frmmain is not rescaled.
        assertEquals(1.1, modcomm._currentscale, 1e-9);
        assertEquals(width, top.left + top.width);
    }
}
