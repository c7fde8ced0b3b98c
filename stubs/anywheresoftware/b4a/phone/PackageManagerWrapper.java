// Stand-in for the B4A Phone library's PackageManager: the launch intent of an installed app, from
// Android's PackageManager.
package anywheresoftware.b4a.phone;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PackageManagerWrapper {
    /** The app's launch intent; not initialized when the package is not installed. */
    public IntentWrapper GetApplicationIntent(String packageName) {
        return AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(),
                anywheresoftware.b4a.B4AActivity.current.getPackageManager().getLaunchIntentForPackage(packageName));
    }
}
