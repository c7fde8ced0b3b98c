// Stand-in for the B4A runtime's modal dialogs: a dialog shown from code returns its answer to the
// caller, so the caller runs the main looper's messages (the clicks among them) until the dialog is
// dismissed.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class ModalWait {
    /**
     * Shows the dialog with the buttons whose text is not empty (positive, cancel, negative) and
     * returns the button clicked: DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE for cancel or
     * BUTTON_NEUTRAL for negative; BUTTON_NEGATIVE when it is closed with no button.
     */
    public static int ask(AlertDialog.Builder builder, String positive, String cancel, String negative) {
        final int[] answer = {DialogInterface.BUTTON_NEGATIVE};
        DialogInterface.OnClickListener click = (d, which) -> answer[0] = which;
        if (positive != null && positive.length() > 0)
            builder.setPositiveButton(positive, click);
        if (cancel != null && cancel.length() > 0)
            builder.setNegativeButton(cancel, click);
        if (negative != null && negative.length() > 0)
            builder.setNeutralButton(negative, click);
        showAndWait(builder.create());
        return answer[0];
    }

    /** Shows the dialog and returns when it has been dismissed. */
    public static void showAndWait(Dialog dialog) {
        final boolean[] dismissed = {false};
        dialog.setOnDismissListener(d -> dismissed[0] = true);
        dialog.show();
        try {
            MessageQueue queue = Looper.myQueue();
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            while (!dismissed[0]) {
                Message m = (Message) next.invoke(queue);
                if (m == null)
                    return;
                m.getTarget().dispatchMessage(m);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
