// Stand-in for the B4A runtime's base of classes (`Class_Globals`/`Initialize` classes).
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();

    boolean IsInitialized();

    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;

        public BA getBA() {
            return ba;
        }

        /** The BA of the activity the class was initialized in (the class's own BA off one). */
        public BA getActivityBA() {
            return ba.context instanceof B4AActivity ? ((B4AActivity) ba.context).activityBA : ba;
        }

        public boolean IsInitialized() {
            return ba != null;
        }
    }
}
