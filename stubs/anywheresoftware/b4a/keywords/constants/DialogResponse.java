// Stand-in for the B4A runtime's DialogResponse constants: the answer a modal dialog returns, the
// id of the Android dialog button that was clicked (positive, cancel, negative).
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

public class DialogResponse {
    public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
    public static final int CANCEL = DialogInterface.BUTTON_NEGATIVE;
    public static final int NEGATIVE = DialogInterface.BUTTON_NEUTRAL;
}
