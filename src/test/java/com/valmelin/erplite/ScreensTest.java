/*
 * Runs once for each row of screens(). Each run starts the named activity through Launcher and
 * compares one view's layout params with the box its Place lambda computes. The lambda gets the
 * display density, the pixel width and height, and a lookup of other views on the same screen.
 * Expected values copy the designer scripts' arithmetic, including where they truncate to int, so
 * a lambda that casts at a different step can miss by a pixel.
 */
package com.valmelin.erplite;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;
import android.util.DisplayMetrics;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

import anywheresoftware.b4a.BALayout;

/** Opens every screen and checks one view that its designer script placed: left, top, width, height. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {
    /** The box a script computes from the scale s, the screen size w x h and the boxes of other views. */
    interface Place {
        /**
         * Returns {left, top, width, height} in pixels. v gives the layout params of any view on
         * the screen by name, for boxes placed relative to another view.
         */
        int[] of(float s, int w, int h, Function<String, BALayout.LayoutParams> v);
    }

    /** Top-bar buttons: 60dip wide, 50dip high, 2dip down; close sits 1dip from the right edge. */
    static int bw(float s) { return (int) (60 * s); }
    /**
     * The 1dip is kept as a double so that truncation happens once, at the end. For example, s =
     * 1.5 and w = 720 give bw = 90 and 720 - 90 - 1.5 = 628.5, which becomes 628.
     */
    static int close(float s, int w) { return (int) (w - bw(s) - 1d * s); }
    /**
     * A standard top-bar button whose left edge is given. close(s, w) - n * bw(s) is the slot n
     * buttons left of close.
     */
    static int[] bar(float s, int left) { return new int[] {left, (int) (2 * s), bw(s), (int) (50 * s)}; }
    /** A list that fills the screen below a 50dip bar. */
    static int[] below(float s, int w, int h) { return new int[] {0, (int) (50 * s), w, h - (int) (50 * s)}; }
    /**
     * The bottom edge of a view, used to stack a list directly under a panel.
     */
    static int bottom(BALayout.LayoutParams p) { return p.top + p.height; }
    static int[] box(BALayout.LayoutParams p) { return new int[] {p.left, p.top, p.width, p.height}; }

    /**
     * Each case is named by its screen and view, such as "frmbank cmdprevdg".
     */
    @Parameters(name = "{0} {1}")
    public static List<Object[]> screens() {
        // Each row holds the activity name, the view name and its expected box. For frmimport, the
        // top (int)((int)(2s) - 2s) is 0 at s = 1.5 (3 - 3.0) and also 0 at s = 1.75 ((int)(3 -
        // 3.5) truncates -0.5 toward zero).
        return Arrays.asList(new Object[][] {
            {"main", "svmaindg", (Place) (s, w, h, v) -> new int[] {0, bottom(v.apply("pnltopdg")), w, h - bottom(v.apply("pnltopdg"))}},
            {"frmbank", "cmdprevdg", (Place) (s, w, h, v) -> bar(s, close(s, w) - 3 * bw(s))},
            {"frmbankadd", "cmdsaveadddg", (Place) (s, w, h, v) -> new int[] {close(s, w) - 2 * (int) (70 * s), (int) (2 * s), (int) (70 * s), (int) (50 * s)}},
            {"frmcalenbank", "cmdouttitledgf2", (Place) (s, w, h, v) -> box(v.apply("lblouttitledgf2"))},
            {"frmcalenview", "imgclosedgf2", (Place) (s, w, h, v) -> new int[] {(int) (w - (int) (18 * s) - 4d * s), (int) (4 * s), (int) (18 * s), (int) (18 * s)}},
            {"frmcard", "cmdprevdg", (Place) (s, w, h, v) -> bar(s, close(s, w) - 3 * bw(s))},
            {"frmcardadd", "svcustdg", (Place) (s, w, h, v) -> below(s, w, h)},
            {"frmchart", "cmdselectdg", (Place) (s, w, h, v) -> bar(s, close(s, w) - bw(s))},
            {"frmcust", "cmdnextdg", (Place) (s, w, h, v) -> bar(s, close(s, w) - 2 * bw(s))},
            {"frmcustadd", "lblsaveadddg", (Place) (s, w, h, v) -> new int[] {close(s, w) - 2 * (int) (70 * s), (int) (2 * s), (int) (70 * s), (int) (50 * s)}},
            {"frmcustdetail", "cmdreportdg", (Place) (s, w, h, v) -> bar(s, bw(s))},
            {"frmdboxlogin", "webview1", (Place) (s, w, h, v) -> new int[] {0, 0, w, h}},
            {"frmedithistory", "svhistdg", (Place) (s, w, h, v) -> below(s, w, h)},
            {"frmesti", "svmaindg", (Place) (s, w, h, v) -> new int[] {0, 0, w, h - 2 * (int) (50 * s)}},
            {"frmimport", "lblsheetdg", (Place) (s, w, h, v) -> new int[] {close(s, w) - 3 * bw(s), (int) ((int) (2 * s) - 2d * s), bw(s), (int) (50 * s)}},
            {"frminput", "svinputdg", (Place) (s, w, h, v) -> new int[] {0, bottom(v.apply("pnlsumdg")), w, h - bottom(v.apply("pnlsumdg"))}},
            {"frmmodifyform", "lbltypeabcdg", (Place) (s, w, h, v) -> new int[] {close(s, w) - bw(s), (int) (16 * s), bw(s), (int) (35 * s)}},
            {"frmpdfpreview", "pnlpdfdg", (Place) (s, w, h, v) -> below(s, w, h)},
            {"frmpn", "svpartnamedg", (Place) (s, w, h, v) -> below(s, w, h)},
            {"frmpnadd", "cmdsaveadddg", (Place) (s, w, h, v) -> new int[] {close(s, w) - 2 * (int) (70 * s), (int) (2 * s), (int) (70 * s), (int) (50 * s)}},
            {"frmsch", "tabstrip1", (Place) (s, w, h, v) -> new int[] {0, 0, w, h}},
            {"frmschdetail", "cmdprevdg", (Place) (s, w, h, v) -> bar(s, close(s, w) - 3 * bw(s))},
            {"frmviewbydate", "pnlchitbtm", (Place) (s, w, h, v) -> new int[] {0, (int) (h - (int) (50 * s) - 50d * s), w, (int) (50 * s)}},
        });
    }

    private final String screen, view;
    private final Place place;

    /**
     * The parameterized runner passes one row of screens() per test instance, in the same order.
     */
    public ScreensTest(String screen, String view, Place place) {
        this.screen = screen;
        this.view = view;
        this.place = place;
    }

    @Test
    public void scriptPlacesTheView() throws Exception {
        // Launcher.start returns the activity on screen for the given name.
        Activity a = Launcher.start(screen);
        DisplayMetrics dm = a.getResources().getDisplayMetrics();
        // The cast expects a BALayout child, whose params hold absolute left, top, width and
        // height. A view under another layout would throw ClassCastException.
        Function<String, BALayout.LayoutParams> v = name -> (BALayout.LayoutParams) Launcher.find(a, name).getLayoutParams();
        // The expected box comes first. The density is the scale s that the script used.
        assertArrayEquals(place.of(dm.density, dm.widthPixels, dm.heightPixels, v), box(v.apply(view)));
    }
}
