// Stand-in for the AnimatedCounter custom view: shows the number given to _setvalue.
package produtor.online;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class animatedcounter extends B4AClass.ImplB4AClass {
	public B4XViewWrapper _mbase = new B4XViewWrapper();
	private TextView number;

	public String _initialize(BA ba, Object callback, String eventName) {
		this.ba = ba;
		return "";
	}

	public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
		_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
		number = lbl.getObject();
		number.setGravity(Gravity.CENTER);
		number.setTextColor(Color.WHITE);
		_mbase.AddView(number, 0, 0, -1, -1);
		_setvalue(0);
		return "";
	}

	public String _setvalue(int value) {
		// Shows the new number at once; the AnimatedCounter view animates the change, and this
		// stub does not.
		number.setText(String.valueOf(value));
		return "";
	}
}
