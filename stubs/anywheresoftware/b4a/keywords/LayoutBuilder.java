// Stand-in for B4A's runtime (LayoutBuilder): loads a layout file of the assets, builds its views and custom
// views (by the bound field's type, or the class that the layout names), binds them to the module's fields
// and runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	private static int screenWidth, screenHeight;
	private static float density = 1;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every position, size and text size by the screen's size against 320 x 480 dip. */
	public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
		double s = 1 + scaleRate * ((screenWidth + screenHeight) / (800.0 * density) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			View view = v.vw.getObject();
			for (int i = 0; i < 4; i++)
				ViewWrapper.set(view, i, (int) (ViewWrapper.get(view, i) * s));
			if (view instanceof TextView)
				((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) view).getTextSize() * s));
		}
	}

	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		// The layout is read here as JSON text from the assets, unlike B4A, whose layout files use
		// its own binary format.
		JSONObject layout = new JSONObject(File.ReadString(File.getDirAssets(), name));
		Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		ArrayList<Object[]> custom = new ArrayList<Object[]>();
		density = BALayout.getDeviceScale();
		if (layout.has("color"))
			parent.setBackgroundColor(layout.getInt("color"));
		try {
			addViews(layout.getJSONArray("views"), parent, ba, target, views, custom);
			View screen = ba.vg != null ? ba.vg : parent;
			screenWidth = ViewWrapper.get(screen, 2);
			screenHeight = ViewWrapper.get(screen, 3);
			Class<?> script = null;
			try {
				script = Class.forName(target.getClass().getPackage().getName() + ".designerscripts.LS_"
						+ name.toLowerCase(BA.cul));
			} catch (ClassNotFoundException e) {
				// a layout without a designer script
			}
			if (script != null)
				script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class,
						java.util.Map.class, int.class, int.class, float.class).invoke(null, ba, parent,
								new LayoutValues(), new HashMap<Object, Object>(), views, ViewWrapper.get(parent, 2),
								ViewWrapper.get(parent, 3), density);
			// custom views are built once the script has placed their bases
			for (Object[] c : custom)
				c[0].getClass().getMethod("_designercreateview", Object.class, LabelWrapper.class, Map.class).invoke(c[0],
						c[1], c[2], c[3]);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void addViews(JSONArray specs, ViewGroup parent, BA ba, Object target,
			java.util.Map<String, ViewWrapperAndAnchor> views, ArrayList<Object[]> custom) throws Exception {
		for (int i = 0; i < specs.length(); i++) {
			JSONObject spec = specs.getJSONObject(i);
			String name = spec.getString("name").toLowerCase(BA.cul);
			String event = spec.optString("event", name);
			Field field = null;
			try {
				field = target.getClass().getField("_" + name);
			} catch (NoSuchFieldException e) {
				// a view that no code binds
			}
			String typeName = spec.optString("type");
			Class<?> type = field != null ? field.getType() : typeName.contains(".") ? Class.forName(typeName) : null;
			BALayout.LayoutParams lp = new BALayout.LayoutParams(dip(spec, "left"), dip(spec, "top"),
					dip(spec, "width"), dip(spec, "height"));
			Object value;
			View view;
			if (type != null && B4AClass.class.isAssignableFrom(type)) {
				view = new BALayout(ba.context);
				parent.addView(view, lp);
				common(view, spec);
				LabelWrapper label = new LabelWrapper();
				label.setObject(new TextView(ba.context));
				text(label.getObject(), spec);
				value = type.getDeclaredConstructor().newInstance();
				type.getMethod("_initialize", BA.class, Object.class, String.class).invoke(value, ba, target, event);
				Map props = new Map();
				props.setObject(toMap(spec.optJSONObject("props")));
				custom.add(new Object[] { value, view, label, props });
			} else {
				view = create(typeName, ba.context);
				ViewWrapper w = type != null && ViewWrapper.class.isAssignableFrom(type)
						? (ViewWrapper) type.getDeclaredConstructor().newInstance()
						: new ViewWrapper<View>();
				w.setObject(view);
				parent.addView(view, lp);
				common(view, spec);
				w.innerInitialize(ba, event, true);
				value = w;
				if (spec.has("views"))
					addViews(spec.getJSONArray("views"), (ViewGroup) (view instanceof ScrollView
							|| view instanceof HorizontalScrollView ? ((ViewGroup) view).getChildAt(0) : view), ba, target,
							views, custom);
			}
			if (field != null)
				field.set(target, value);
			views.put(name, new ViewWrapperAndAnchor(AbsObjectWrapper.ConvertToWrapper(new ViewWrapper<View>(), view)));
		}
	}

	private static int dip(JSONObject spec, String key) {
		return (int) (spec.optDouble(key, 0) * density);
	}

	private static View create(String type, Context c) {
		switch (type) {
		case "Label":
			return new TextView(c);
		case "EditText":
			EditText e = new EditText(c);
			e.setSingleLine(true);
			e.setPadding(e.getPaddingLeft(), 0, e.getPaddingRight(), 0);
			return e;
		case "Button":
			return new Button(c);
		case "RadioButton":
			return new RadioButton(c);
		case "ListView":
			return new ListView(c);
		case "ImageView":
			return new ImageView(c);
		case "ScrollView":
			ScrollView s = new ScrollView(c);
			s.addView(new BALayout(c), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
			return s;
		case "HorizontalScrollView":
			HorizontalScrollView h = new HorizontalScrollView(c);
			h.addView(new BALayout(c), new FrameLayout.LayoutParams(0, FrameLayout.LayoutParams.MATCH_PARENT));
			return h;
		default:
			return new BALayout(c);
		}
	}

	/** The designer properties that every view has. */
	private static void common(View view, JSONObject spec) throws Exception {
		view.setVisibility(spec.optBoolean("visible", true) ? View.VISIBLE : View.GONE);
		view.setEnabled(spec.optBoolean("enabled", true));
		if (spec.has("tag"))
			view.setTag(spec.get("tag"));
		if (spec.has("color"))
			view.setBackgroundColor(spec.getInt("color"));
		if (spec.has("image"))
			AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), view).SetBitmap(Common.LoadBitmapResize(
					File.getDirAssets(), spec.getString("image"), ViewWrapper.get(view, 2), ViewWrapper.get(view, 3), true).getObject());
		if (view instanceof TextView)
			text((TextView) view, spec);
	}

	/** The text properties, which a custom view's label takes too. */
	private static void text(TextView t, JSONObject spec) throws Exception {
		t.setText(spec.optString("text"));
		t.setHint(spec.optString("hint"));
		t.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) spec.optDouble("textSize", 14));
		if (spec.has("textColor"))
			t.setTextColor(spec.getInt("textColor"));
	}

	private static java.util.Map<Object, Object> toMap(JSONObject o) throws Exception {
		java.util.Map<Object, Object> m = new HashMap<Object, Object>();
		if (o != null)
			for (Iterator<String> it = o.keys(); it.hasNext();) {
				String k = it.next();
				m.put(k, o.get(k));
			}
		return m;
	}
}
