// Stand-in for agraham's Reflection library: creating objects and calling methods by name on a
// Target object or a class, with the parameter types given as class names, through java.lang.reflect.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    /** A class by name; "java.lang.boolean", "java.lang.int", ... are the primitive types. */
    private static Class<?> type(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.boolean": return boolean.class;
            case "java.lang.int": return int.class;
            case "java.lang.long": return long.class;
            case "java.lang.float": return float.class;
            case "java.lang.double": return double.class;
            default: return Class.forName(name);
        }
    }

    private static Class<?>[] types(String[] names) throws ClassNotFoundException {
        Class<?>[] t = new Class<?>[names == null ? 0 : names.length];
        for (int i = 0; i < t.length; i++)
            t[i] = type(names[i]);
        return t;
    }

    private static Object call(Class<?> cls, Object target, String method, Object[] args, String[] types) throws Exception {
        Method m = cls.getMethod(method, types(types));
        return m.invoke(target, args == null ? new Object[0] : args);
    }

    public Object CreateObject2(String className, Object[] args, String[] types) throws Exception {
        return Class.forName(className).getConstructor(types(types)).newInstance(args);
    }

    public Object RunMethod(String method) throws Exception {
        return call(Target.getClass(), Target, method, null, null);
    }

    /** A method of one parameter, given as text and converted to the parameter's type. */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        Class<?> t = type(type);
        Object value = t == boolean.class ? (Object) Boolean.parseBoolean(arg)
                : t == int.class ? (Object) Integer.parseInt(arg)
                : t == long.class ? (Object) Long.parseLong(arg)
                : t == float.class ? (Object) Float.parseFloat(arg)
                : t == double.class ? (Object) Double.parseDouble(arg) : arg;
        return call(Target.getClass(), Target, method, new Object[]{value}, new String[]{type});
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        return call(Target.getClass(), Target, method, args, types);
    }

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        return call(Class.forName(className), null, method, args, types);
    }

    /** The context of the module's activity. */
    public Object GetContext(BA ba) {
        return ba.context;
    }
}
