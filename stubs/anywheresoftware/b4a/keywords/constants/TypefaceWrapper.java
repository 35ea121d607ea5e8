// Stand-in for B4A's runtime (Typeface): the built-in typefaces and fonts loaded from the assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
	public static final Typeface DEFAULT = Typeface.DEFAULT, DEFAULT_BOLD = Typeface.DEFAULT_BOLD,
			MONOSPACE = Typeface.MONOSPACE, SANS_SERIF = Typeface.SANS_SERIF, SERIF = Typeface.SERIF;

	public static Typeface LoadFromAssets(String fileName) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
	}
}
