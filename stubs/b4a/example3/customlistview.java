// Stand-in for the xCustomListView library: a vertical list of panels, each with a value; raises
// <event>_itemclick(index, value) and <event>_itemlongclick(index, value) on the caller.
package b4a.example3;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

public class customlistview extends B4AClass.ImplB4AClass {
	public B4XViewWrapper _mbase = new B4XViewWrapper();
	private final ArrayList<_clvitem> items = new ArrayList<_clvitem>();
	private Object callback;
	private String eventName;
	private ScrollView scroll;
	private BALayout container;

	/** One row: its panel, value and text (the text is its text form). */
	public static class _clvitem {
		public B4XViewWrapper Panel;
		public Object Value;
		public String Text = "";

		@Override
		public String toString() {
			return Text;
		}
	}

	public String _initialize(BA ba, Object callback, String eventName) {
		this.ba = ba;
		this.callback = callback;
		this.eventName = eventName;
		return "";
	}

	public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
		_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
		scroll = new ScrollView(ba.context);
		container = new BALayout(ba.context);
		scroll.addView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
		_mbase.AddView(scroll, 0, 0, -1, -1);
		return "";
	}

	public B4XViewWrapper _getbase() {
		return _mbase;
	}

	public String _base_resize(double width, double height) {
		layoutItems();
		return "";
	}

	public String _add(B4XViewWrapper pane, Object value) {
		return _insertat(items.size(), pane, value);
	}

	public String _insertat(int index, B4XViewWrapper pane, Object value) {
		final _clvitem item = new _clvitem();
		item.Panel = pane;
		item.Value = value;
		int height = pane.getHeight();
		pane.RemoveViewFromParent();
		container.addView((View) pane.getObject(), new BALayout.LayoutParams(0, 0, -1, height));
		View v = (View) pane.getObject();
		v.setOnClickListener(x -> raise("_itemclick", item));
		v.setOnLongClickListener(x -> {
			raise("_itemlongclick", item);
			return true;
		});
		items.add(index, item);
		layoutItems();
		return "";
	}

	private void raise(String event, _clvitem item) {
		Common.CallSubNew3(ba, callback, eventName + event, items.indexOf(item), item.Value);
	}

	public String _addtextitem(Object text, Object value) {
		TextView t = new TextView(ba.context);
		t.setText(BA.ObjectToCharSequence(text));
		t.setTextColor(Color.WHITE);
		t.setGravity(Gravity.CENTER_VERTICAL);
		B4XViewWrapper pane = new B4XViewWrapper.XUI().CreatePanel(ba, "");
		pane.SetLayoutAnimated(0, 0, 0, -1, Common.DipToCurrent(40));
		pane.AddView(t, Common.DipToCurrent(8), 0, -1, -1);
		_add(pane, value);
		items.get(items.size() - 1).Text = BA.ObjectToString(text);
		return "";
	}

	public String _removeat(int index) {
		container.removeView((View) items.remove(index).Panel.getObject());
		layoutItems();
		return "";
	}

	public String _clear() {
		container.removeAllViews();
		items.clear();
		layoutItems();
		return "";
	}

	public int _getsize() {
		return items.size();
	}

	public Object _getvalue(int index) {
		return items.get(index).Value;
	}

	public _clvitem _getrawlistitem(int index) {
		return items.get(index);
	}

	/** Stacks the rows one under the other and sizes the scrolled panel to hold them. */
	private void layoutItems() {
		// Each row starts right where the one above ends, so rows touch with no gap, while
		// xCustomListView puts its divider size between rows. With rows 40 and 60 high, the second
		// starts at 40 and the scrolled panel is 100 high.
		int top = 0;
		for (_clvitem item : items) {
			View v = (View) item.Panel.getObject();
			((BALayout.LayoutParams) v.getLayoutParams()).top = top;
			v.requestLayout();
			top += v.getLayoutParams().height;
		}
		container.getLayoutParams().height = top;
		container.requestLayout();
	}
}
