package com.valmelin.erplite;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.BALayout;

@RunWith(RobolectricTestRunner.class)
public class MainStartTest {
    static BALayout.LayoutParams at(android.app.Activity a, int id) {
        View v = a.findViewById(id);
        return (BALayout.LayoutParams) v.getLayoutParams();
    }

    @Test
    public void mainLoadsFrmmainWhereItsScriptPutsTheViews() {
        main m = Robolectric.buildActivity(main.class).setup().get();
        float scale = m.getResources().getDisplayMetrics().density;
        int width = m.getResources().getDisplayMetrics().widthPixels;
        int height = m.getResources().getDisplayMetrics().heightPixels;
        BALayout.LayoutParams menu = at(m, R.id.cmdmenudg), cust = at(m, R.id.cmdcustdg),
                history = at(m, R.id.cmdhistorydg), top = at(m, R.id.pnltopdg), sv = at(m, R.id.svmaindg);
        assertEquals((int) (2 * scale), cust.top);
        assertEquals(menu.left + menu.width, cust.left);
        assertEquals(width - cust.left - history.width, cust.width);
        assertEquals(width - history.width, history.left);
        assertEquals(menu.top + menu.height, top.top);
        assertEquals(top.top + top.height, sv.top);
        assertEquals(height - sv.top, sv.height);
        assertEquals(width * 90 / 100, main._diawidth);
    }
}
