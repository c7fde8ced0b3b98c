// Stand-in for the B4A runtime's B4XViewWrapper: its XUI object and B4XFont, a typeface with a
// size, as the fonts that XUI creates.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4XViewWrapper {
    public static class XUI {
        public B4XFont CreateFont(Typeface typeface, float size) {
            B4XFont f = new B4XFont();
            f.typeface = typeface;
            f.size = size;
            return f;
        }
    }

    public static class B4XFont {
        private Typeface typeface;
        private float size;

        public float getSize() {
            return size;
        }

        /** The typeface, wrapped as B4A hands typefaces to code. */
        public AbsObjectWrapper<Typeface> ToNativeFont() {
            return AbsObjectWrapper.ConvertToWrapper(new AbsObjectWrapper<Typeface>() {}, typeface);
        }
    }
}
