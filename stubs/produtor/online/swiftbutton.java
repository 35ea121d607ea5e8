// Stand-in for the SwiftButton custom view: a button in its base with the designer text in _xlbl; a click
// raises <event>_click on the caller, a disabled button is dimmed and ignores clicks.
package produtor.online;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class swiftbutton extends B4AClass.ImplB4AClass {
	public B4XViewWrapper _mbase = new B4XViewWrapper();
	public B4XViewWrapper _xlbl = new B4XViewWrapper();
	private Object callback;
	private String eventName;
	private boolean enabled = true;

	public String _initialize(BA ba, Object callback, String eventName) {
		this.ba = ba;
		this.callback = callback;
		this.eventName = eventName;
		return "";
	}

	public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
		_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
		TextView label = lbl.getObject();
		label.setGravity(Gravity.CENTER);
		label.setTextColor(Color.WHITE);
		_xlbl = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), label);
		_mbase.AddView(label, 0, 0, -1, -1);
		_mbase.setColor(Color.rgb(21, 101, 192));
		((View) base).setOnClickListener(v -> {
			if (enabled)
				BA.of(callback).raiseEvent(this, eventName + "_click");
		});
		return "";
	}

	public String _setenabled(boolean enabled) {
		this.enabled = enabled;
		((View) _mbase.getObject()).setAlpha(enabled ? 1f : 0.4f);
		return "";
	}
}
