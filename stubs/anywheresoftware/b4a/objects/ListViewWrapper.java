// Stand-in for B4A's runtime (ListViewWrapper): single-line and two-line rows, each with a value.
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Row> rows = new ArrayList<Row>();
	private final Adapter adapter = new Adapter();
	private SingleLineLayout single;
	private TwoLinesLayout two;

	private static class Row {
		CharSequence first, second;
		Object value;
		float size1, size2;
		int color1, color2, height;
	}

	public static class SingleLineLayout {
		public LabelWrapper Label = new LabelWrapper();
		public int ItemHeight;

		public void setItemHeight(int height) {
			ItemHeight = height;
		}
	}

	public static class TwoLinesLayout {
		public LabelWrapper Label = new LabelWrapper(), SecondLabel = new LabelWrapper();
		public int ItemHeight;

		public void setItemHeight(int height) {
			ItemHeight = height;
		}
	}

	@Override
	public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		single = new SingleLineLayout();
		single.Label.setObject(template(18, Color.WHITE));
		single.ItemHeight = Common.DipToCurrent(50);
		two = new TwoLinesLayout();
		two.Label.setObject(template(18, Color.WHITE));
		two.SecondLabel.setObject(template(14, Color.LTGRAY));
		two.ItemHeight = Common.DipToCurrent(60);
		getObject().setAdapter(adapter);
		final String sub = this.eventName + "_itemclick";
		// Only item clicks are wired in this stub, while B4A's ListView also raises
		// <event>_itemlongclick(position, value) on a long press.
		if (ba.subExists(sub))
			getObject().setOnItemClickListener((parent, view, position, id) -> ba.raiseEvent(getObject(), sub, position,
					rows.get(position).value));
	}

	private TextView template(float size, int color) {
		TextView t = new TextView(getObject().getContext());
		t.setTextSize(size);
		t.setTextColor(color);
		return t;
	}

	public SingleLineLayout getSingleLineLayout() {
		return single;
	}

	public TwoLinesLayout getTwoLinesLayout() {
		return two;
	}

	public void AddSingleLine(CharSequence text) {
		add(text, null, text, single.Label, null, single.ItemHeight);
	}

	public void AddTwoLines2(CharSequence first, CharSequence second, Object value) {
		add(first, second, value, two.Label, two.SecondLabel, two.ItemHeight);
	}

	private void add(CharSequence first, CharSequence second, Object value, LabelWrapper l1, LabelWrapper l2, int height) {
		Row r = new Row();
		r.first = first;
		r.second = second;
		r.value = value;
		r.size1 = l1.getObject().getTextSize();
		r.color1 = l1.getObject().getCurrentTextColor();
		if (l2 != null) {
			r.size2 = l2.getObject().getTextSize();
			r.color2 = l2.getObject().getCurrentTextColor();
		}
		r.height = height;
		rows.add(r);
		adapter.notifyDataSetChanged();
	}

	public Object GetItem(int index) {
		return rows.get(index).value;
	}

	public int getSize() {
		return rows.size();
	}

	public void Clear() {
		rows.clear();
		adapter.notifyDataSetChanged();
	}

	private class Adapter extends BaseAdapter {
		public int getCount() {
			return rows.size();
		}

		public Object getItem(int position) {
			return rows.get(position).value;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Row r = rows.get(position);
			LinearLayout l = new LinearLayout(parent.getContext());
			l.setOrientation(LinearLayout.VERTICAL);
			l.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, r.height));
			l.addView(line(l, r.first, r.size1, r.color1));
			if (r.second != null)
				l.addView(line(l, r.second, r.size2, r.color2));
			return l;
		}

		private TextView line(View parent, CharSequence text, float size, int color) {
			TextView t = new TextView(parent.getContext());
			t.setText(text);
			t.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
			t.setTextColor(color);
			return t;
		}
	}
}
