// Stand-in for the ZXing barcode scanner view (a device: the camera). It shows its mask and border colours,
// and startScanner shows the laser line that marks it scanning; it reads no barcode.
package zxingbarcodescannerwrapper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class zxingBarcodeScannerWrapper extends ViewWrapper<View> {
	private int laserColor, maskColor, borderColor, borderWidth;

	public void setLaserColor(int color) {
		laserColor = color;
	}

	public void setMaskColor(int color) {
		maskColor = color;
		paint();
	}

	public void setBorderColor(int color) {
		borderColor = color;
		paint();
	}

	public void setBorderStrokeWidth(int width) {
		borderWidth = width;
		paint();
	}

	public void setBorderLineLength(int length) {
	}

	private void paint() {
		GradientDrawable g = new GradientDrawable();
		g.setColor(maskColor);
		g.setStroke(borderWidth, borderColor);
		getObject().setBackground(g);
	}

	public void startScanner() {
		View laser = new View(getObject().getContext());
		laser.setBackgroundColor(laserColor);
		((BALayout) getObject()).addView(laser, new BALayout.LayoutParams(0, getHeight() / 2, -1, 4));
	}
}
