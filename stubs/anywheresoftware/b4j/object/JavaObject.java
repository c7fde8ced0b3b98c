// Stand-in for the JavaObject library: an object or a class whose constructors and methods are
// called by name, the overload chosen by the arguments' types, through java.lang.reflect.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** The context of the module's activity. */
    public void InitializeContext(BA ba) {
        setObject(ba.context);
    }

    /** The class itself, for static methods. */
    public void InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
    }

    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Constructor<?> c : Class.forName(className).getConstructors())
            if (fits(c, a)) {
                setObject(c.newInstance(a));
                return;
            }
        throw new NoSuchMethodException(className + " constructor");
    }

    /** Runs a method of the object, or a static method when the object is a class. */
    public Object RunMethod(String method, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        Object o = getObject();
        Class<?> cls = o instanceof Class ? (Class<?>) o : o.getClass();
        for (Method m : cls.getMethods())
            if (m.getName().equals(method) && fits(m, a))
                return m.invoke(o instanceof Class ? null : o, a);
        throw new NoSuchMethodException(cls.getName() + "." + method);
    }

    private static boolean fits(Executable e, Object[] args) {
        Class<?>[] p = e.getParameterTypes();
        if (p.length != args.length)
            return false;
        for (int i = 0; i < p.length; i++) {
            if (args[i] == null) {
                if (p[i].isPrimitive())
                    return false;
            } else if (!box(p[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == boolean.class) return Boolean.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == char.class) return Character.class;
        if (c == byte.class) return Byte.class;
        return Short.class;
    }
}
