// Stand-in for the B4A runtime's Application object: the app's own package.
package anywheresoftware.b4a.keywords;

public class B4AApplication {
    public static String getPackageName() {
        return anywheresoftware.b4a.B4AActivity.current.getPackageName();
    }
}
