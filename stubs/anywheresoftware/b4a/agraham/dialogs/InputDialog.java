// Stand-in for agraham's Dialogs library (anywheresoftware.b4a.agraham.dialogs): modal text,
// number and date dialogs on Android's AlertDialog, EditText and DatePicker. Show returns the
// button clicked (DialogResponse).
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Calendar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ModalWait;

public class InputDialog {
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private String input = "";
    private String hint = "";
    private int hintColor;
    private boolean hintColorSet;

    private static AlertDialog.Builder builder(BA ba, String message, String title, Bitmap icon) {
        AlertDialog.Builder b = new AlertDialog.Builder(ba.activity()).setTitle(title);
        if (message != null && message.length() > 0)
            b.setMessage(message);
        if (icon != null)
            b.setIcon(new BitmapDrawable(ba.activity().getResources(), icon));
        return b;
    }

    public void setInputType(int type) { inputType = type; }
    public void setInput(String text) { input = text; }
    public String getInput() { return input; }
    public void setHint(String text) { hint = text; }
    public void setHintColor(int color) { hintColor = color; hintColorSet = true; }

    /** On the positive button Input holds the text entered. */
    public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
        EditText edit = new EditText(ba.activity());
        edit.setInputType(inputType);
        edit.setText(input);
        edit.setHint(hint);
        if (hintColorSet)
            edit.setHintTextColor(hintColor);
        int answer = ModalWait.ask(builder(ba, message, title, icon).setView(edit), positive, cancel, negative);
        if (answer == AlertDialog.BUTTON_POSITIVE)
            input = edit.getText().toString();
        return answer;
    }

    /** A whole number of at most Digits digits. */
    public static class NumberDialog {
        private int digits = 9;
        private int number;
        private int decimal;
        private boolean showSign;

        public void setDigits(int n) { digits = n; }
        public void setNumber(int n) { number = n; }
        public int getNumber() { return number; }
        public void setDecimal(int n) { decimal = n; }
        public void setShowSign(boolean show) { showSign = show; }

        /** On the positive button Number holds the number entered (0 for an empty entry). */
        public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            // This stub takes the number as typed text, while the library's dialog sets it with a
            // wheel per digit; a decimal entry is cut to its whole part by the int cast below.
            EditText edit = new EditText(ba.activity());
            edit.setInputType(InputType.TYPE_CLASS_NUMBER | (showSign ? InputType.TYPE_NUMBER_FLAG_SIGNED : 0)
                    | (decimal > 0 ? InputType.TYPE_NUMBER_FLAG_DECIMAL : 0));
            edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(digits + (showSign ? 1 : 0))});
            edit.setText(String.valueOf(number));
            int answer = ModalWait.ask(builder(ba, "", title, icon).setView(edit), positive, cancel, negative);
            if (answer == AlertDialog.BUTTON_POSITIVE) {
                String text = edit.getText().toString().trim();
                number = text.isEmpty() || text.equals("-") ? 0 : (int) Double.parseDouble(text);
            }
            return answer;
        }
    }

    /** A date picked on a calendar. */
    public static class DateDialog {
        private final Calendar date = Calendar.getInstance();

        public void SetDate(int day, int month, int year) {
            date.clear();
            date.set(year, month - 1, day);
        }

        /** The picked date at 00:00 in the device's time zone. */
        public long getDateTicks() {
            return date.getTimeInMillis();
        }

        public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            DatePicker picker = new DatePicker(ba.activity());
            picker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), null);
            int answer = ModalWait.ask(builder(ba, message, title, icon).setView(picker), positive, cancel, negative);
            if (answer == AlertDialog.BUTTON_POSITIVE)
                SetDate(picker.getDayOfMonth(), picker.getMonth() + 1, picker.getYear());
            return answer;
        }
    }
}
