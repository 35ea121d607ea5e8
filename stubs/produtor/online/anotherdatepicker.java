// Stand-in for the AnotherDatePicker custom view: shows its date (DateTime.Date), starts at today, and a
// click opens a date dialog that sets the picked date.
package produtor.online;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.Calendar;

public class anotherdatepicker extends B4AClass.ImplB4AClass {
	public B4XViewWrapper _mbase = new B4XViewWrapper();
	private TextView label;
	private long date = DateTime.getNow();

	public String _initialize(BA ba, Object callback, String eventName) {
		this.ba = ba;
		return "";
	}

	public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
		_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
		label = lbl.getObject();
		label.setGravity(Gravity.CENTER);
		label.setTextColor(Color.BLACK);
		_mbase.AddView(label, 0, 0, -1, -1);
		_mbase.setColor(Color.WHITE);
		((View) base).setOnClickListener(v -> {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(date);
			new DatePickerDialog(ba.activity, (picker, year, month, day) -> {
				c.set(year, month, day);
				_setdate(c.getTimeInMillis());
			}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
		});
		_setdate(date);
		return "";
	}

	public long _getdate() {
		return date;
	}

	public String _setdate(long ticks) {
		date = ticks;
		if (label != null)
			label.setText(DateTime.Date(ticks));
		return "";
	}
}
