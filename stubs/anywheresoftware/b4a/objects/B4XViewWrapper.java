// Stand-in for B4A's XUI library (B4XView, XUI, B4XFont): one wrapper for any view.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class B4XViewWrapper extends ViewWrapper<View> {
	private TextView text() {
		return (TextView) getObject();
	}

	/** Fades the view in or out in ten steps; it takes its final visibility when the duration is over. */
	public void SetVisibleAnimated(int duration, final boolean visible) {
		final View v = getObject();
		v.setVisibility(View.VISIBLE);
		for (int i = 0; i <= 10; i++) {
			final float alpha = visible ? i / 10f : 1 - i / 10f;
			final boolean last = i == 10;
			BA.handler.postDelayed(() -> {
				v.setAlpha(last ? 1 : alpha);
				if (last)
					v.setVisibility(visible ? View.VISIBLE : View.GONE);
			}, duration * i / 10);
		}
	}

	public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
		GradientDrawable g = new GradientDrawable();
		g.setColor(color);
		g.setStroke(borderWidth, borderColor);
		g.setCornerRadius(cornerRadius);
		getObject().setBackground(g);
	}

	public void SetBitmap(Bitmap bitmap) {
		if (getObject() instanceof ImageView)
			((ImageView) getObject()).setImageBitmap(bitmap);
		else
			getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}

	public void setText(CharSequence value) {
		text().setText(value);
	}

	public String getText() {
		return text().getText().toString();
	}

	public void setTextColor(int color) {
		text().setTextColor(color);
	}

	public void setTextSize(float size) {
		text().setTextSize(size);
	}

	public void setFont(B4XFont font) {
		text().setTypeface(font.typeface);
		text().setTextSize(TypedValue.COMPLEX_UNIT_SP, font.size);
	}

	public void SetTextAlignment(String vertical, String horizontal) {
		int v = vertical.equals("TOP") ? Gravity.TOP : vertical.equals("BOTTOM") ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
		int h = horizontal.equals("LEFT") ? Gravity.LEFT : horizontal.equals("RIGHT") ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
		text().setGravity(v | h);
	}

	public void AddView(View child, int left, int top, int width, int height) {
		((ViewGroup) getObject()).addView(child, new BALayout.LayoutParams(left, top, width, height));
	}

	public void RemoveViewFromParent() {
		if (getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}

	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layoutFile, ba, (ViewGroup) getObject());
	}

	/** The panel inside a (horizontal) scroll view. */
	public B4XViewWrapper getScrollViewInnerPanel() {
		return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), ((ViewGroup) getObject()).getChildAt(0));
	}

	public static class B4XFont {
		public Typeface typeface;
		public float size;
	}

	public static class XUI {
		public static final int Color_Transparent = Color.TRANSPARENT, Color_Black = Color.BLACK;

		/**
		 * The event name is ignored here, so the panel raises no events, unlike B4A's XUI, which
		 * makes a panel that raises its events under that name.
		 */
		public B4XViewWrapper CreatePanel(BA ba, String eventName) {
			return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), new BALayout(ba.context));
		}

		public static int PaintOrColorToColor(Object color) {
			return (int) (long) BA.ObjectToNumber(color);
		}

		public static B4XFont CreateFont(Typeface typeface, float size) {
			B4XFont f = new B4XFont();
			f.typeface = typeface;
			f.size = size;
			return f;
		}

		/** The icon font: a copy of Debian's FontAwesome.otf in the assets. */
		public static B4XFont CreateFontAwesome(float size) {
			return CreateFont(TypefaceWrapper.LoadFromAssets("FontAwesome.otf"), size);
		}
	}
}
