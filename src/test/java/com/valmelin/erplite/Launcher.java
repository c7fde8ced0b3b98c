/*
 * Starts a chosen activity under Robolectric, replays a scripted list of clicks, text entries,
 * dialog answers and back presses, then prints every app-id view and saves a PNG of the window.
 * Steps are split on ";", and each step on its first ":". After each step the main looper is
 * idled, and any activity that was started replaces the current one, so later steps and the final
 * dump act on the newest screen. The screen property only chooses the first activity and the PNG
 * name.
 */
package com.valmelin.erplite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program as Android would and shows what is on screen. Run on its own:
 * mvn test -Dtest=Launcher [-Dscreen=frmbank] [-Dsteps="click:cmdmenudg;type:txtsearch1dg=abc;answer:-1;back"]
 * It prints each named view (name, kind, left, top, width, height, text) and writes
 * target/screen-<screen>.png. A step `answer:N` answers the dialog that the next step opens by
 * clicking its button N (-1 yes, -2 cancel, -3 no).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void launch() throws Exception {
        String screen = System.getProperty("screen", "main");
        String steps = System.getProperty("steps", "");
        Activity a = start(screen);
        // An empty steps property splits to a single empty string, which the next check skips.
        for (String step : steps.split(";")) {
            if (step.isEmpty())
                continue;
            // The limit of 2 keeps any later colons inside the argument.
            String[] kv = step.split(":", 2);
            switch (kv[0]) {
                case "click": find(a, kv[1]).performClick(); break;
                case "type": {
                    // Only the first "=" separates the view name, so the typed text may itself
                    // contain "=".
                    String[] nt = kv[1].split("=", 2);
                    ((EditText) find(a, nt[0])).setText(nt[1]);
                    break;
                }
                case "answer": {
                    // Posted before the step that opens the dialog: its modal wait runs the click.
                    int button = Integer.parseInt(kv[1]);
                    new Handler(Looper.getMainLooper()).post(() ->
                            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick());
                    // continue skips idling the looper and the activity check, so the posted click
                    // is still pending when the next step opens the dialog.
                    continue;
                }
                case "back": a.onBackPressed(); break;
                default: throw new IllegalArgumentException(step);
            }
            // Runs the posted work of the step, so any activity start it queues is recorded before
            // the intent is read.
            ShadowLooper.idleMainLooper();
            // Only one started activity per step is followed; the previous activity is left as it
            // is.
            Intent next = Shadows.shadowOf(a).getNextStartedActivity();
            if (next != null)
                a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        print(a.getWindow().getDecorView(), a);
        View root = a.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screen-" + screen + ".png");
        try (FileOutputStream f = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    static Activity start(String screen) throws Exception {
        // The screen name is lowercased before the class lookup, so "FrmBank" and "frmbank" pick
        // the same class.
        Class<? extends Activity> c = Class.forName("com.valmelin.erplite." + screen.toLowerCase()).asSubclass(Activity.class);
        return Robolectric.buildActivity(c).setup().get();
    }

    static View find(Activity a, String name) {
        // An unknown name yields id 0, which findViewById resolves to null and the next check
        // rejects.
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        View v = a.findViewById(id);
        if (v == null)
            throw new IllegalArgumentException("no view " + name);
        return v;
    }

    static void print(View v, Activity a) {
        // Only views with a positive id whose top byte is 0x7f, the app package's resource ids,
        // are printed, since getResourceEntryName needs a real resource id.
        if (v.getId() > 0 && v.getId() >>> 24 == 0x7f) {
            int[] xy = new int[2];
            v.getLocationInWindow(xy);
            String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
            System.out.printf("%-24s %-14s %5d %5d %5d %5d  %s%n", a.getResources().getResourceEntryName(v.getId()),
                    v.getClass().getSimpleName(), xy[0], xy[1], v.getWidth(), v.getHeight(), text);
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                print(((ViewGroup) v).getChildAt(i), a);
    }
}
