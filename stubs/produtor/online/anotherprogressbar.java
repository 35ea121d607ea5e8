// Stand-in for the AnotherProgressBar custom view: a "wait" sign that _setvisible shows and hides.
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

public class anotherprogressbar extends B4AClass.ImplB4AClass {
	public B4XViewWrapper _mbase = new B4XViewWrapper();

	public String _initialize(BA ba, Object callback, String eventName) {
		this.ba = ba;
		return "";
	}

	public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
		_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
		// A fixed "wait" label stands in for the animated bar that the AnotherProgressBar view
		// draws.
		TextView t = new TextView(ba.context);
		t.setText("Aguarde...");
		t.setGravity(Gravity.CENTER);
		t.setTextColor(Color.BLACK);
		t.setBackgroundColor(Color.rgb(255, 213, 79));
		_mbase.AddView(t, 0, 0, -1, -1);
		return "";
	}

	public String _setvisible(boolean visible) {
		_mbase.setVisible(visible);
		return "";
	}
}
