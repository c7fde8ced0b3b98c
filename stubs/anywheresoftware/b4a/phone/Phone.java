// Stand-in for the B4A Phone library's Phone object (anywheresoftware.b4a.phone.Phone), with its
// PhoneWakeState: a partial wake lock on Android's PowerManager, and PhoneIntents: a browser
// Intent; the data state (TelephonyManager), settings (Settings), SDK version, and Email: a mail
// to compose as a SEND intent.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.os.PowerManager;

import anywheresoftware.b4a.BA;

public class Phone {
    private static android.content.Context context() {
        return anywheresoftware.b4a.B4AActivity.current;
    }

    /** The mobile data connection: CONNECTED, CONNECTING, DISCONNECTED, SUSPENDED or UNKNOWN. */
    public static String GetDataState() {
        android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context().getSystemService(android.content.Context.TELEPHONY_SERVICE);
        switch (tm.getDataState()) {
            case android.telephony.TelephonyManager.DATA_CONNECTED: return "CONNECTED";
            case android.telephony.TelephonyManager.DATA_CONNECTING: return "CONNECTING";
            case android.telephony.TelephonyManager.DATA_DISCONNECTED: return "DISCONNECTED";
            case android.telephony.TelephonyManager.DATA_SUSPENDED: return "SUSPENDED";
            default: return "UNKNOWN";
        }
    }

    /** A device setting by name (Settings.Global, else Settings.System); "" when unset. */
    public static String GetSettings(String name) {
        android.content.ContentResolver cr = context().getContentResolver();
        String v = android.provider.Settings.Global.getString(cr, name);
        if (v == null)
            v = android.provider.Settings.System.getString(cr, name);
        return v == null ? "" : v;
    }

    public static int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    /** A mail to compose: recipients, subject, body and attachments (content URIs), as a SEND intent. */
    public static class Email {
        public anywheresoftware.b4a.objects.collections.List To = new anywheresoftware.b4a.objects.collections.List();
        public anywheresoftware.b4a.objects.collections.List Attachments = new anywheresoftware.b4a.objects.collections.List();
        public String Subject = "";
        public String Body = "";

        public Email() {
            To.Initialize();
            Attachments.Initialize();
        }

        public android.content.Intent GetIntent() {
            java.util.ArrayList<android.net.Uri> files = new java.util.ArrayList<>();
            for (Object o : Attachments.getObject())
                files.add(o instanceof android.net.Uri ? (android.net.Uri) o : android.net.Uri.fromFile(new java.io.File(String.valueOf(o))));
            android.content.Intent i = new android.content.Intent(files.size() > 1 ? android.content.Intent.ACTION_SEND_MULTIPLE : android.content.Intent.ACTION_SEND);
            i.setType("message/rfc822");
            String[] to = new String[To.getSize()];
            for (int k = 0; k < to.length; k++)
                to[k] = String.valueOf(To.Get(k));
            i.putExtra(android.content.Intent.EXTRA_EMAIL, to);
            i.putExtra(android.content.Intent.EXTRA_SUBJECT, Subject);
            i.putExtra(android.content.Intent.EXTRA_TEXT, Body);
            if (files.size() == 1)
                i.putExtra(android.content.Intent.EXTRA_STREAM, files.get(0));
            else if (files.size() > 1)
                i.putParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM, files);
            return i;
        }
    }

    /** Intents that open other programs. */
    public static class PhoneIntents {
        public android.content.Intent OpenBrowser(String uri) {
            return new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri));
        }
    }

    public static class PhoneWakeState {
        private static PowerManager.WakeLock partialLock;

        /** Keeps the CPU running (the screen may go off) until ReleasePartialLock. */
        public static void PartialLock(BA ba) {
            if (partialLock == null) {
                PowerManager pm = (PowerManager) ba.context.getSystemService(Context.POWER_SERVICE);
                partialLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "B4A:partial");
            }
            if (!partialLock.isHeld())
                partialLock.acquire();
        }

        public static void ReleasePartialLock() {
            if (partialLock != null && partialLock.isHeld())
                partialLock.release();
        }
    }
}
