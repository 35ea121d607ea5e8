// Stand-in for the B4XSwitch custom view: an on/off switch set by _setvalue.
package produtor.online;

import android.widget.Switch;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xswitch extends B4AClass.ImplB4AClass {
	public B4XViewWrapper _mbase = new B4XViewWrapper();
	private Switch sw;

	/**
	 * Ignores callback and eventName, so toggling raises no ValueChanged event, unlike B4XSwitch.
	 */
	public String _initialize(BA ba, Object callback, String eventName) {
		this.ba = ba;
		return "";
	}

	public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
		_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
		sw = new Switch(ba.context);
		sw.setText(lbl.getObject().getText());
		_mbase.AddView(sw, 0, 0, -1, -1);
		return "";
	}

	public String _setvalue(boolean value) {
		sw.setChecked(value);
		return "";
	}
}
