// Stand-in for B4A's runtime (ViewWrapper): a view with its designer position, size and events.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	/** Attaches the listeners whose subs exist. */
	public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		final String click = this.eventName + "_click", longClick = this.eventName + "_longclick";
		if (ba.subExists(click))
			getObject().setOnClickListener(v -> ba.raiseEvent(v, click));
		if (ba.subExists(longClick))
			getObject().setOnLongClickListener(v -> {
				ba.raiseEvent(v, longClick);
				return true;
			});
	}

	/** which: 0 left, 1 top, 2 width, 3 height; the values set inside the parent, readable before layout. */
	public static int get(View v, int which) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p instanceof BALayout.LayoutParams && which < 2)
			return which == 0 ? ((BALayout.LayoutParams) p).left : ((BALayout.LayoutParams) p).top;
		if (p == null || which < 2)
			return which == 0 ? v.getLeft() : which == 1 ? v.getTop() : which == 2 ? v.getWidth() : v.getHeight();
		int size = which == 2 ? p.width : p.height;
		return size >= 0 ? size : which == 2 ? v.getWidth() : v.getHeight();
	}

	public static void set(View v, int which, int value) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p == null)
			p = new BALayout.LayoutParams(0, 0, 0, 0);
		if (which == 0 && p instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) p).left = value;
		else if (which == 1 && p instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) p).top = value;
		else if (which == 2)
			p.width = value;
		else if (which == 3)
			p.height = value;
		v.setLayoutParams(p);
	}

	public int getLeft() {
		return get(getObject(), 0);
	}

	public int getTop() {
		return get(getObject(), 1);
	}

	public int getWidth() {
		return get(getObject(), 2);
	}

	public int getHeight() {
		return get(getObject(), 3);
	}

	public void setLeft(int value) {
		set(getObject(), 0, value);
	}

	public void setTop(int value) {
		set(getObject(), 1, value);
	}

	public void setWidth(int value) {
		set(getObject(), 2, value);
	}

	public void setHeight(int value) {
		set(getObject(), 3, value);
	}

	/**
	 * The duration is ignored here, and the new position and size are set at once, unlike B4A,
	 * which animates the change over that many milliseconds.
	 */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		for (int i = 0; i < 4; i++)
			set(getObject(), i, new int[] { left, top, width, height }[i]);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public boolean RequestFocus() {
		return getObject().requestFocus();
	}
}
