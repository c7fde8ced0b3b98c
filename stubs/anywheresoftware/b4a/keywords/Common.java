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
    public static final DateTime DateTime = new DateTime();
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static final Regex Regex = new Regex();
    public static final anywheresoftware.b4a.keywords.constants.Colors Colors = new anywheresoftware.b4a.keywords.constants.Colors();
    public static final anywheresoftware.b4a.keywords.constants.TypefaceWrapper Typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
    public static final anywheresoftware.b4a.keywords.constants.DialogResponse DialogResponse = new anywheresoftware.b4a.keywords.constants.DialogResponse();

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

    /** Lets the screen catch up during a long loop; here the loop's views are redrawn when it returns. */
    public static void DoEvents() {
    }

    /** The exception that the module's BA last recorded (setLastException). */
    public static Exception LastException(BA ba) {
        return (ba.processBA != null ? ba.processBA : ba).lastException;
    }

    /** A random integer from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + new java.util.Random().nextInt(max - min);
    }

    /** number with at least minInts integer digits and minFracs..maxFracs decimals, grouped if asked. */
    public static String NumberFormat2(double number, int minInts, int maxFracs, int minFracs, boolean grouping) {
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
        nf.setMinimumIntegerDigits(minInts);
        nf.setMaximumFractionDigits(maxFracs);
        nf.setMinimumFractionDigits(minFracs);
        nf.setGroupingUsed(grouping);
        return nf.format(number);
    }

    public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = null;

    public static class Bit {
        public static int Or(int a, int b) { return a | b; }
    }

    /** The BA that raises the subs of a module: a class instance's, or an activity's own. */
    private static BA targetBA(Object module) {
        if (module instanceof anywheresoftware.b4a.B4AClass)
            return ((anywheresoftware.b4a.B4AClass) module).getBA();
        if (module instanceof anywheresoftware.b4a.B4AActivity)
            return ((anywheresoftware.b4a.B4AActivity) module).activityBA;
        return null;
    }

    public static boolean SubExists(BA ba, Object module, String sub) {
        BA target = targetBA(module);
        return target != null && target.subExists(sub);
    }

    public static Object CallSubNew2(BA ba, Object module, String sub, Object arg) {
        return targetBA(module).raiseEvent(null, sub, arg);
    }

    public static Object CallSubNew3(BA ba, Object module, String sub, Object arg1, Object arg2) {
        return targetBA(module).raiseEvent(null, sub, arg1, arg2);
    }

    /** Calls the sub once the current event has finished, from the main looper's queue. */
    public static void CallSubDelayed2(BA ba, Object module, String sub, Object arg) {
        final BA target = targetBA(module);
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> target.raiseEvent(null, sub, arg));
    }

    /** number with grouping, at least minInts integer digits and at most maxFracs decimals. */
    public static String NumberFormat(double number, int minInts, int maxFracs) {
        return NumberFormat2(number, minInts, maxFracs, 0, true);
    }

    public static int Asc(char c) {
        return c;
    }

    /** A List over the array (fixed in size, as the array). */
    public static anywheresoftware.b4a.objects.collections.List ArrayToList(Object[] array) {
        return anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), java.util.Arrays.asList(array));
    }

    /** The image file dir/fileName (dir may be File.DirAssets). */
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        try (java.io.InputStream in = anywheresoftware.b4a.objects.streams.File.open(dir, fileName)) {
            android.graphics.Bitmap b = android.graphics.BitmapFactory.decodeStream(in);
            if (b == null)
                throw new java.io.IOException("Not an image: " + fileName);
            return anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), b);
        }
    }

    /**
     * The image file dir/fileName, decoded at a power-of-two fraction of its size that stays at least
     * maxWidth x maxHeight.
     */
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws java.io.IOException {
        android.graphics.BitmapFactory.Options o = new android.graphics.BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        try (java.io.InputStream in = anywheresoftware.b4a.objects.streams.File.open(dir, fileName)) {
            android.graphics.BitmapFactory.decodeStream(in, null, o);
        }
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (o.outWidth / (o.inSampleSize * 2) >= maxWidth && o.outHeight / (o.inSampleSize * 2) >= maxHeight)
            o.inSampleSize *= 2;
        try (java.io.InputStream in = anywheresoftware.b4a.objects.streams.File.open(dir, fileName)) {
            android.graphics.Bitmap b = android.graphics.BitmapFactory.decodeStream(in, null, o);
            if (b == null)
                throw new java.io.IOException("Not an image: " + fileName);
            return anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), b);
        }
    }

    /** A modal message with an OK button. */
    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /**
     * A modal message with the buttons whose text is not empty; returns the one clicked
     * (DialogResponse.POSITIVE, CANCEL or NEGATIVE), CANCEL when closed without a button.
     */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
            android.graphics.Bitmap icon, BA ba) {
        android.app.AlertDialog.Builder b = new android.app.AlertDialog.Builder(ba.activity()).setTitle(title).setMessage(message);
        if (icon != null)
            b.setIcon(new android.graphics.drawable.BitmapDrawable(ba.activity().getResources(), icon));
        return anywheresoftware.b4a.ModalWait.ask(b, positive, cancel, negative);
    }

    /** Closes the progress dialog on screen, if any. */
    public static void ProgressDialogHide() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    /** The progress dialog on screen (ProgressDialogShow). */
    public static android.app.Dialog progressDialog;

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
