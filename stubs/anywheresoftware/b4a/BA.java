// Stand-in for the B4A runtime's BA object: the context a module runs in, and the raising of
// events by name to the `_lowercase_name` subs of the module or class that owns it.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.HashMap;

public class BA {
    /** The process-level BA; null when this BA is the process BA itself. */
    public BA processBA;
    public HashMap<String, Method> htSubs;
    public final Object eventsTarget;
    public final String className;
    public final Context context;
    public Exception lastException;
    public static String debugLine = "";
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();

    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String method, Object sender, Object[] args) throws Exception;
    }

    /** The BA of an activity (and, with processBA null, of its process). */
    public BA(Context context, Object eventsTarget, String className) {
        this.context = context;
        this.eventsTarget = eventsTarget;
        this.className = className;
    }

    /** The BA of a class instance, created from the BA of its owner. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this(parent.context, eventsTarget, className);
        this.processBA = parent.processBA != null ? parent.processBA : parent;
        this.htSubs = htSubs;
    }

    /** The activity on screen, for dialogs and views. */
    public Activity activity() {
        return context instanceof Activity ? (Activity) context : B4AActivity.current;
    }

    public void loadHtSubs(Class<?> c) {
        htSubs = new HashMap<>();
        for (Method m : c.getMethods())
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(), m);
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase());
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * The allowDuringPause flag is ignored in this stub, so an event is raised even while its
     * activity is paused; the B4A runtime drops such events unless that flag is set.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing,
            Object... params) {
        Method m = htSubs == null ? null : htSubs.get(event.toLowerCase());
        senderHolder.set(sender);
        try {
            if (m == null) {
                if (eventsTarget instanceof SubDelegator) {
                    Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                    if (r != SubDelegator.SubNotFound)
                        return r;
                }
                if (throwErrorIfMissing)
                    throw new RuntimeException("Sub " + event + " was not found.");
                return null;
            }
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Kept on the process BA where there is one, which is where Common.LastException reads it. */
    public void setLastException(Exception e) {
        (processBA != null ? processBA : this).lastException = e;
    }

    /**
     * Always false in this stub, so guarded code takes its release path; the B4A runtime answers
     * true when the app runs in the rapid debugger's shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return Long.toString((long) value);
        if (Double.isNaN(value) || Double.isInfinite(value))
            return Double.toString(value);
        return BigDecimal.valueOf(value).toPlainString();
    }

    public static String NumberToString(float value) {
        return NumberToString(Double.parseDouble(Float.toString(value)));
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public static char ObjectToChar(Object o) {
        return o instanceof Character ? (Character) o : String.valueOf(o).charAt(0);
    }

    /** The index of the first value equal to test, or -1. Numbers compare by value. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue())
                    return i;
            } else if (test == null ? v == null : test.equals(v)) {
                return i;
            }
        }
        return -1;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    /** "[name=value, ...]" of the public fields, as B4A prints a type. */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (java.lang.reflect.Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            try {
                if (sb.length() > 1)
                    sb.append(", ");
                sb.append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }
}
