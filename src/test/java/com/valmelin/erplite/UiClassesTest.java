/*
 * Tests four UI helpers, the help dialog, the message popup, the slide menu and the sliding
 * panels, on a main subclass started fresh before each test. start() scales the layout and records
 * the screen width, which several checks compare against. Timers and animations only finish when
 * idle() advances the main looper's clock. Owner supplies the subs that the menu and the sliding
 * panels call back into by name.
 */
package com.valmelin.erplite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/** The help dialog, the popup, the slide menu and the sliding panels, each made by a screen. */
@RunWith(RobolectricTestRunner.class)
public class UiClassesTest {
    /** The main screen with the subs an owner of a menu and of sliding panels has. */
    public static class Owner extends main {
        /**
         * The tag of the last clicked menu item, set by _menu1_click.
         */
        Object menuTag;
        /**
         * The sliding data that the animation-end sub resets. The test must assign it before the
         * first slide's animation ends.
         */
        modslidingpanel._tyslidingdata slides;

        /**
         * Reached because the menu is created with the event name "Menu1" and this screen as
         * target. Its tag is the id given to addListItem.
         */
        public String _menu1_click(Object tag) {
            menuTag = tag;
            return "";
        }

        /** The incoming panel has arrived: put the panels where the slide left them. */
        public String _animation1_animationend() throws Exception {
            modslidingpanel._resetpanelpositions(activityBA, slides);
            return "";
        }
    }

    Owner screen;
    int width;

    @Before
    public void start() throws Exception {
        // setup() runs create, start and resume, so _activity is ready for scaling.
        screen = Robolectric.buildActivity(Owner.class).setup().get();
        modcomm._scalelayout(screen.activityBA, screen._activity);
        // 100% of the activity's current width, in pixels.
        width = Common.PerXToCurrent(100, screen.activityBA);
    }

    /**
     * Moves the main looper's clock forward by ms and runs what falls due, so posted timers and
     * animation ends fire.
     */
    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * The text of child i. A child that is not a TextView throws ClassCastException.
     */
    static String text(ViewGroup g, int i) {
        return ((TextView) g.getChildAt(i)).getText().toString();
    }

    /**
     * Robolectric records the activities started, and this takes the next one, giving its action
     * and data URI. It throws NullPointerException if nothing was started.
     */
    String opened() {
        Intent i = Shadows.shadowOf(screen).getNextStartedActivity();
        return i.getAction() + " " + i.getDataString();
    }

    @Test
    public void helpShowsItsLinesAndExtraSectionAndCloses() throws Exception {
        clshelp h = new clshelp();
        // In the text, a line's leading digit picks its row style and is not shown: the "1" rows
        // come out tinted and the "2" row white, as asserted below. The fifth argument chooses the
        // extra section, here the printer one.
        h._initialize(screen.activityBA, screen._activity, "도움말", "1Backup\n2Copies the database\n1Restore", "프린터안내", 14);
        h._showdy(true);
        assertTrue(h._lbldyshade.getVisible() && h._pnldyback.getVisible());
        // Body child 0 is the title bar, and child 1 is a ScrollView whose single child holds the
        // rows.
        ViewGroup bar = (ViewGroup) h._pnldybody.GetView(0).getObject();
        ViewGroup rows = (ViewGroup) ((ScrollView) h._pnldybody.GetView(1).getObject()).getChildAt(0);
        assertEquals(moddb._titletext, text(bar, 1));
        assertEquals("도움말", text(bar, 2));
        int[] tints = new int[3];
        for (int i = 0; i < 3; i++)
            tints[i] = ((ColorDrawable) rows.getChildAt(i).getBackground()).getColor();
        assertEquals("Backup|Copies the database|Restore", text(rows, 0) + "|" + text(rows, 1) + "|" + text(rows, 2));
        assertEquals(0xFFD8E9FD, tints[0]);
        assertEquals(0xFFFFFFFF, tints[1]);
        assertEquals(0xFFD8E9FD, tints[2]);
        // The printer section: its title, and a button under a label that opens the printer maker's page.
        ViewGroup printer = (ViewGroup) rows.getChildAt(3);
        assertEquals(moddb._cloudprinttext, text(printer, 0));
        assertEquals(moddb._causemsgtext + "(Zebra site)", text(printer, 2));
        printer.getChildAt(1).performClick();
        // The button opens ACTION_VIEW with its own tag as the URI, so the test follows whatever
        // address the tag holds.
        assertEquals(Intent.ACTION_VIEW + " " + printer.getChildAt(1).getTag(), opened());
        // Bar child 0 closes the dialog, and the flag, the back panel and the shade must all turn
        // off.
        bar.getChildAt(0).performClick();
        assertFalse(h._dyvisible || h._pnldyback.getVisible() || h._lbldyshade.getVisible());

        // The cloud print section opens the help page in the language of the settings.
        modcomm._gblreg일반_사용언어_영문 = "Korean";
        clshelp cloud = new clshelp();
        cloud._initialize(screen.activityBA, screen._activity, "도움말", "1Print", "구글클라우드프린트", 14);
        // With one text row, the cloud section is row 1.
        ViewGroup section = (ViewGroup) ((ViewGroup) ((ScrollView) cloud._pnldybody.GetView(1).getObject()).getChildAt(0)).getChildAt(1);
        assertTrue(text(section, 1).contains(moddb._appname + " (Google Cloud Print)"));
        section.getChildAt(0).performClick();
        assertEquals(Intent.ACTION_VIEW + " https://support.google.com/chrome/answer/1069693?hl=ko", opened());
    }

    @Test
    public void popupIsSizedToItsTextAndHidesAfterItsTime() throws Exception {
        PanelWrapper panel = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), Launcher.find(screen, "pnltopdg"));
        clsmsgpop p = new clsmsgpop();
        p._initialize(screen.activityBA, screen._activity, panel);
        String msg = "저장했습니다";
        // With the first two flags true, the left of 0 is ignored and the box is centred, and the
        // box hides after 2000 ms. The second call below clears both flags.
        p._showmessage(msg, 2000, 0, 300, 16, true, true, false, 0);
        CanvasWrapper cv = new CanvasWrapper();
        PanelWrapper box = p._messagepanel;
        // The width is the text width plus 35dip scaled again by _currentscale, truncated once.
        assertEquals((int) (cv.MeasureStringWidth(msg, Typeface.DEFAULT, 16) + Common.DipToCurrent(35) * modcomm._currentscale), box.getWidth());
        // The height is 2.5 times the text height.
        assertEquals((int) (cv.MeasureStringHeight(msg, Typeface.DEFAULT, 16) * 2.5), box.getHeight());
        // Centred with truncation: a 720-pixel screen and a 301-pixel box give 209.5, which
        // becomes 209.
        assertEquals((int) ((width - box.getWidth()) / 2.0), box.getLeft());
        assertEquals(300, box.getTop());
        TextView label = (TextView) p._messagelabel.getObject();
        assertEquals(msg, label.getText().toString());
        assertEquals(Gravity.CENTER, label.getGravity());
        assertTrue(box.getVisible());
        // Advancing 2000 ms is enough for the hide to fire.
        idle(2000);
        assertFalse(box.getVisible());

        // Without its timer, a message at a given place stays until it is hidden.
        p._showmessage("OK", 2000, 40, 120, 16, false, false, false, 0);
        // Even 5000 ms later the box stays, because no timer was started.
        idle(5000);
        assertTrue(box.getVisible());
        assertEquals(40, box.getLeft());
        assertEquals(120, box.getTop());
        p._hidemessage();
        assertFalse(box.getVisible());
    }

    @Test
    public void slideMenuListsItsItemsSlidesInAndOutAndReportsAClick() throws Exception {
        int top = Common.DipToCurrent(50), menuWidth = Common.DipToCurrent(250);
        clsslidemenu m = new clsslidemenu();
        // This screen is the target and "Menu1" the event name, so clicks reach _menu1_click. The
        // top and the menu width are checked below.
        m._initialize(screen.activityBA, screen._activity, screen, "Menu1", top, menuWidth, Common.DipToCurrent(50));
        m.addListItem(1, "거래처", "", "");
        m.addListItem(2, "품목", "", "");
        // One row per added item, in the order added, inside the scroll view's inner panel.
        ViewGroup rows = m.scrollView.getPanel().getObject();
        assertEquals(2, rows.getChildCount());
        assertEquals("품목", text((ViewGroup) rows.getChildAt(1), 0));
        assertFalse(m.isMenuVisible());

        m.showMenu();
        assertTrue(m.isMenuVisible());
        assertEquals(0, m.pnlMenu.getLeft());
        assertEquals(top, m.pnlMenu.getTop());
        assertEquals(0, m.pnlBack.getLeft());
        // A touch beside the menu slides it out.
        m.pnlBack.getObject().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        // The off-screen positions are set at once, while the menu only counts as hidden after the
        // 200 ms idle below.
        assertEquals(-menuWidth, m.pnlMenu.getLeft());
        assertEquals(-width, m.pnlBack.getLeft());
        idle(200);
        assertFalse(m.isMenuVisible());

        m.showMenu();
        rows.getChildAt(1).performClick();
        idle(200);
        assertFalse(m.isMenuVisible());
        // A click on row 1 hides the menu and reports its id, 2, as the tag.
        assertEquals(2, screen.menuTag);
    }

    @Test
    public void slidingPanelsMoveToTheNextAndThePreviousAndWrapAround() throws Exception {
        ScrollViewWrapper[] panels = new ScrollViewWrapper[3];
        for (int i = 0; i < 3; i++) {
            panels[i] = new ScrollViewWrapper();
            panels[i].Initialize(screen.activityBA, 500);
            // Three full-width panels, 400 pixels high, each with a 500-pixel inner panel.
            screen._activity.AddView(panels[i].getObject(), 0, 0, width, 400);
        }
        modslidingpanel._tyslidingdata sd = new modslidingpanel._tyslidingdata();
        sd.Initialize();
        sd.PnlArr판넬들 = panels;
        // The animation-end sub reads this to put the panels back in place.
        screen.slides = sd;
        // This start parks every panel at left = width, just off the right edge.
        modslidingpanel._initialize(screen.activityBA, sd, 100);
        for (ScrollViewWrapper p : panels)
            assertEquals(width, p.getLeft());

        String seen = "";
        // Three slides to "오른쪽으로" move the current index 1, 2, 0, giving "120". Each incoming
        // panel runs AniArr좌측애니[1] and sits at left 0 once its animation ends.
        for (int i = 0; i < 3; i++) {
            modslidingpanel._slide(screen.activityBA, sd, "오른쪽으로");
            View in = panels[sd.int현재판넬].getObject();
            assertSame(sd.AniArr좌측애니[1].getObject(), in.getAnimation());
            idle(200);
            assertEquals(0, panels[sd.int현재판넬].getLeft());
            seen += sd.int현재판넬;
        }
        assertEquals("120", seen);

        // Back from the first panel to the last: it comes in from the left.
        modslidingpanel._slide(screen.activityBA, sd, "왼쪽으로");
        assertEquals(2, sd.int현재판넬);
        assertEquals(-width, panels[2].getLeft());
        assertSame(sd.AniArr우측애니[1].getObject(), panels[2].getObject().getAnimation());
        assertSame(sd.AniArr우측애니[0].getObject(), panels[0].getObject().getAnimation());
        idle(200);
        assertEquals(0, panels[2].getLeft());
        assertEquals(width, panels[0].getLeft());

        // Started again and slid back first: the next forward slide moves the panel on screen out.
        modslidingpanel._initialize(screen.activityBA, sd, 100);
        modslidingpanel._slide(screen.activityBA, sd, "왼쪽으로");
        idle(200);
        assertEquals(0, panels[1].getLeft());
        modslidingpanel._slide(screen.activityBA, sd, "오른쪽으로");
        assertSame(sd.AniArr좌측애니[0].getObject(), panels[1].getObject().getAnimation());
    }
}
