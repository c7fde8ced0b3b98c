// Stand-in for the B4A runtime's List (anywheresoftware.b4a.objects.collections.List): a B4A
// object wrapping a java.util.List of any values.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayList;

public class List extends AbsObjectWrapper<java.util.List<Object>> {
    public void Initialize() {
        setObject(new ArrayList<Object>());
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    public Object Get(int index) {
        return getObject().get(index);
    }

    public void Set(int index, Object value) {
        getObject().set(index, value);
    }

    public int getSize() {
        return getObject().size();
    }

    public void Clear() {
        getObject().clear();
    }

    /** Adds every item of the other list. */
    public void AddAll(List other) {
        getObject().addAll(other.getObject());
    }

    /** Sorts numbers or texts in their natural order. */
    @SuppressWarnings("unchecked")
    public void Sort(boolean ascending) {
        java.util.Comparator<Object> c = (a, b) -> ((Comparable<Object>) a).compareTo(b);
        getObject().sort(ascending ? c : c.reversed());
    }

    public void SortCaseInsensitive(boolean ascending) {
        java.util.Comparator<Object> c = (a, b) -> String.valueOf(a).compareToIgnoreCase(String.valueOf(b));
        getObject().sort(ascending ? c : c.reversed());
    }
}
