// Stand-in for the B4A runtime's keywords (the language's built-in functions), on Android's
// own classes.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";

    private static DisplayMetrics metrics(BA ba) {
        return ba.context.getResources().getDisplayMetrics();
    }

    /** dip to pixels at the screen's density of the activity on screen. */
    public static int DipToCurrent(int dip) {
        return (int) (dip * anywheresoftware.b4a.B4AActivity.current.getResources().getDisplayMetrics().density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (metrics(ba).widthPixels * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (metrics(ba).heightPixels * percent / 100);
    }

    public static float Density(BA ba) {
        return metrics(ba).density;
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        LayoutValues lv = new LayoutValues();
        lv.Width = metrics(ba).widthPixels;
        lv.Height = metrics(ba).heightPixels;
        lv.Scale = metrics(ba).density;
        return lv;
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static boolean Not(boolean value) { return !value; }
    public static double Abs(double n) { return Math.abs(n); }
    public static double Floor(double n) { return Math.floor(n); }
    public static double Ceil(double n) { return Math.ceil(n); }
    public static long Round(double n) { return Math.round(n); }
    public static double Power(double base, double exponent) { return Math.pow(base, exponent); }
    public static double Sqrt(double n) { return Math.sqrt(n); }
    public static double Max(double a, double b) { return Math.max(a, b); }

    public static double Round2(double n, int digits) {
        double shift = Math.pow(10, digits);
        return Math.round(n * shift) / shift;
    }

    public static boolean IsNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(anywheresoftware.b4a.B4AActivity.current, message,
                longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Starts an activity given by its class, or by its name, which B4A resolves lower-cased. */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        android.app.Activity from = ba.activity();
        Intent i;
        if (activity instanceof Intent)
            i = (Intent) activity;
        else if (activity instanceof Class)
            i = new Intent(from, (Class<?>) activity);
        else
            i = new Intent(from, Class.forName(from.getPackageName() + "." + String.valueOf(activity).toLowerCase()));
        from.startActivity(i);
    }
}
