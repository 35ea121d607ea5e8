// Stand-in for B4A's runtime (Common): the keywords that the app calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final File File = null;
	public static final Colors Colors = null;
	public static final TypefaceWrapper Typeface = null;
	public static float Density = 1;

	public static void LogImpl(String line, String message, int color) {
		Log.i("B4A", message);
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		show(message, title, "OK", "", "", ba, null);
	}

	/** Modal: runs the main looper's messages until a button is pressed, then returns its answer. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) {
		final int[] answer = { 0 };
		// The icon argument is ignored here, so the dialog never shows one, unlike B4A's Msgbox2,
		// which puts an initialized bitmap on the dialog as its icon.
		show(message, title, positive, cancel, negative, ba, answer);
		try {
			MessageQueue queue = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (answer[0] == 0) {
				Message m = (Message) next.invoke(queue);
				if (m == null)
					break;
				m.getTarget().dispatchMessage(m);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return answer[0];
	}

	private static void show(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			BA ba, final int[] answer) {
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				if (answer != null)
					answer[0] = which;
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.activity).setMessage(message).setCancelable(false);
		if (title.length() > 0)
			b.setTitle(title);
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		AlertDialog d = b.create();
		Msgbox.isDismissing = false;
		d.show();
		Msgbox.visible = d;
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/**
	 * Empty here. B4A's ProgressDialogHide closes the dialog that ProgressDialogShow opened.
	 */
	public static void ProgressDialogHide() {
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getHeight());
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	/**
	 * The format is ignored, and only the plain text of the value is returned. B4A's smart strings
	 * apply the format, such as a number, date or time format, to the value.
	 */
	public static String SmartStringFormatter(String format, Object value) {
		return BA.ObjectToString(value);
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
	}

	public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions,
			int minimumFractions, boolean groupingUsed) {
		DecimalFormat f = new DecimalFormat("", DecimalFormatSymbols.getInstance(BA.cul));
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		f.setMinimumFractionDigits(minimumFractions);
		f.setGroupingUsed(groupingUsed);
		f.setRoundingMode(RoundingMode.HALF_UP);
		return f.format(number);
	}

	/** Calls a sub of a class instance or an activity and returns its result. */
	public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
		return BA.of(component).raiseEvent(component, sub, arg1, arg2);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				try {
					rs.resume(ba, null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, milliseconds);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
			boolean keepAspectRatio) throws Exception {
		Bitmap b;
		InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName);
		try {
			b = BitmapFactory.decodeStream(in);
		} finally {
			in.close();
		}
		if (b == null)
			throw new RuntimeException("Error loading bitmap: " + fileName);
		if (width > 0 && height > 0) {
			if (keepAspectRatio) {
				double r = Math.min((double) width / b.getWidth(), (double) height / b.getHeight());
				width = Math.max(1, (int) (b.getWidth() * r));
				height = Math.max(1, (int) (b.getHeight() * r));
			}
			b = Bitmap.createScaledBitmap(b, width, height, true);
		}
		CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
		w.setObject(b);
		return w;
	}
}
