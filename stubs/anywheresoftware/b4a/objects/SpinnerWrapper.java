// Stand-in for the B4A runtime's Spinner: an Android Spinner over a list of texts, raising
// `<eventName>_itemclick(position, value)` when the user picks an item (not when the code sets
// the selected index).
package anywheresoftware.b4a.objects;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private ArrayAdapter<String> adapter;
    private float textSize = 16;
    /** The index last set by the code or picked, which raises no second ItemClick. */
    private int selected = 0;

    public void Initialize(final BA ba, String eventName) {
        adapter = new ArrayAdapter<String>(ba.context, android.R.layout.simple_spinner_item, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return sized(super.getView(position, convertView, parent));
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                return sized(super.getDropDownView(position, convertView, parent));
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        final Spinner spinner = new Spinner(ba.context);
        spinner.setAdapter(adapter);
        setObject(spinner);
        innerInitialize(ba, eventName);
        final String itemClick = eventName.toLowerCase() + "_itemclick";
        if (ba.subExists(itemClick))
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position == selected)
                        return;
                    selected = position;
                    ba.raiseEvent(spinner, itemClick, position, adapter.getItem(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
    }

    private View sized(View v) {
        if (v instanceof TextView)
            ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        return v;
    }

    public void Add(String item) {
        adapter.add(item);
    }

    public void setSelectedIndex(int index) {
        selected = index;
        getObject().setSelection(index);
    }

    public void setTextSize(float size) {
        textSize = size;
        adapter.notifyDataSetChanged();
    }
}
