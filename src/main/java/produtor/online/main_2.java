/*
 * Runs the ticketing screen of this app on the B4A runtime. The Activity callbacks create a
 * process-wide BA and a per-instance BA, wait for the first layout pass, and forward lifecycle,
 * key, menu and permission events as named events such as activity_create and activity_resume. The
 * underscore-prefixed static handlers drive the UI: login, listing a producer's events by date,
 * listing and filtering an event's tickets, showing one ticket, and selling and validating
 * tickets. Each request is an httpjob sent to ticket.php on the host in _serverip and tagged with
 * a job name, and _jobdone switches on that name to fill list views, counters and form fields.
 * Handlers reach views only through the static mostCurrent, keep ticket rows in _ingress, and
 * treat the captions of buttonsair, vendeticket and validabutton as the state that decides what
 * the next click does. _verifica_arquivos must complete _serverip before any request, and login
 * must fill labelcodpro before event lists are requested.
 */
package produtor.online;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import zxingbarcodescannerwrapper.zxingBarcodeScannerWrapper;

/**
 * Hosts both the lifecycle plumbing and the screen's handlers. The handlers are static and reach
 * the instance only through mostCurrent, so they can touch views only between afterFirstLayout and
 * the onPause that clears it.
 */
public class main_2 extends Activity implements B4AActivity{
	/**
	 * Instance currently in the foreground: set in onCreate and onResume, and cleared in onPause
	 * unless dontPause is set. Every static handler dereferences it, and isAnyActivityVisible
	 * reports whether it is non-null.
	 */
	public static main_2 mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout; onCreate resets it so each new instance
	 * waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed as the
	 * first-time flag and limits the SHELL event to one firing.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the modules' process globals run once per process rather
     * than once per instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created by the first onCreate and reused by later instances; event
	 * raising, hooks and sub lookups all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this layout. It is null from onCreate until afterFirstLayout,
	 * which lets onResume tell a fresh instance from a resumed one.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Items registered through addMenuItem. Null when none were added, in which case
	 * onCreateOptionsMenu shows no menu.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance that paused without finishing. A later onCreate finishes
     * that instance so two of them do not coexist, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process unpaused and
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress sub exists; null until the first key press, so
     * the lookup runs once per instance. onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first so that WaitForLayout and the handlers see this instance.
		mostCurrent = this;
        // The first instance in the process builds processBA, loads this class's event subs and
        // records the display density used to scale layouts.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "produtor.online", "produtor.online.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout raises the first resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a constant false, so the title bar is always removed; requestFeature has
		// to come before the setContentView below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops the previous instance's activity runtime so nothing reaches it before
        // afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout cannot skip this instance's layout just because an earlier
		// instance already finished its own.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true; the same
        // runnable is also handed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then fixes the layout params to the
	 * measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops once the layout has been handled, or when no instance is current, for example
			// after onPause has cleared mostCurrent.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A zero width means the first measure pass has not happened yet, so the runnable
			// reposts itself instead of loading views into an unsized layout.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the measured size so the layout that loads next works against fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates activityBA and the activity wrapper, raises globals and activity_create, then raises
	 * the first activity_resume. Returns early if another instance became current in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "produtor.online", "produtor.online.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views that the upcoming layout load creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new instance before the usual events; SHELL
        // is raised only on the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "produtor.online.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run once per process; _globals runs every time and must come before
        // activity_create, because it builds the view wrappers and resets _serverip to its base
        // before _verifica_arquivos appends the configured part.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished this instance or made another one current, so the
		// resume is raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during activity_create appear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick sub exists, since onOptionsItemSelected is what raises
            // that sub.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // On API 11 and later, items flagged addToBar are shown in the action bar when there
            // is room.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
    @Override
     public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }
    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Menu click listener that raises the item's event with the item title as sender; eventName
	 * arrives already lower-cased.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class passed to httpjob._initialize as the module whose _jobdone handles the
     * reply.
     */
    public static Class<?> getObject() {
		return main_2.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the back key is deferred. True is returned at once, so the
            // system never acts on it, and HandleKeyDelayed later decides whether to finish.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            HandleKeyDelayed hkd = new HandleKeyDelayed();
            // Other keys are handled synchronously, and a false result falls through to the
            // default handling.
            if (hkd.runDirectly(keyCode))
                return true;
        }
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress for one key code, either directly or from the handler queue.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true reply consumes the key. A false reply for back finishes the activity
         * explicitly, because in the deferred path the system was already told the key was
         * handled. Any other false reply returns false.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its UserClosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, so the
        // handlers and isAnyActivityVisible stop seeing this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only backgrounded is remembered so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume that holds its instance weakly and fires only if that instance is still
     * current when it runs, so a resume queued for a replaced instance is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main_2 current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (main) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which is _globals below.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }
    /**
     * True while some instance is current, meaning after it resumed and before a pausing onPause
     * cleared it.
     */
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Ticket rows from the last ingre or ingreunico reply, kept so the radiobutton4 to radiobutton7
 * handlers can rebuild the list without a new request.
 */
public anywheresoftware.b4a.objects.collections.List _ingress = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtbarcode = null;
public anywheresoftware.b4a.objects.ListViewWrapper _personslistview = null;
/**
 * Internal files folder where servi.txt is read and written.
 */
public static java.lang.String _dir = "";
public anywheresoftware.b4a.objects.EditTextWrapper _nameet = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ageet = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
/**
 * Host part of every request URL. _globals sets the base, and _verifica_arquivos appends the
 * contents of servi.txt with spaces removed.
 */
public static java.lang.String _serverip = "";
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _senhaet = null;
public produtor.online.swiftbutton _loginbutton = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _produtor = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext4 = null;
/**
 * The caption of this button, which is Sair, Voltar, Cancela or Eventos, selects the branch that
 * _buttonsair_click takes.
 */
public produtor.online.swiftbutton _buttonsair = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listviewtickets = null;
/**
 * Rows here line up by position with the single-line column lists for data, tipo, codeve, hora,
 * valor, status and capacidade, which _listvieweventos_itemclick reads at the tapped position.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _listvieweventos = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listviewdata = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listviewtipo = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listviewcodeve = null;
/**
 * Code of the selected event, sent as eve when a ticket is sold.
 */
public anywheresoftware.b4a.objects.LabelWrapper _labelcodeve = null;
public anotherdatepicker _anotherdatepicker1 = null;
/**
 * The caption of this button, Novo Ticket or Emite Ticket, selects what _vendeticket_click does;
 * _buttonsair_click also checks it for Vende Ticket.
 */
public produtor.online.swiftbutton _vendeticket = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
/**
 * Holds each ticket's tic_cod, filled in the same order as the two-line rows of _listviewtickets,
 * so a position in one list indexes the other.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _listviewticket = null;
/**
 * Code of the selected ticket, sent by the ingreunico and valida requests.
 */
public anywheresoftware.b4a.objects.LabelWrapper _labelticket = null;
/**
 * While this button's caption is Lê Codigo barra, the next click opens the scanner; with any other
 * caption the click sends a valida request.
 */
public produtor.online.swiftbutton _validabutton = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext10 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext11 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext12 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext13 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext5 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext6 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext7 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext8 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label13 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label14 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label23 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label24 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltipo = null;
/**
 * Producer code parsed from the login reply; the event, ticket and sale requests all send it.
 */
public anywheresoftware.b4a.objects.LabelWrapper _labelcodpro = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeldata = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelvalor = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelhora = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listviewhora = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listviewvalor = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelvalor2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonmostraticket = null;
public produtor.online.swiftbutton _listaeventosbutton = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public zxingbarcodescannerwrapper.zxingBarcodeScannerWrapper _zx1 = null;
/**
 * Busy indicator shown while a request runs and hidden again in _jobdone.
 */
public anotherprogressbar _aguarde = null;
public anywheresoftware.b4a.objects.PanelWrapper _dados_evento = null;
public b4xcombobox _tipo = null;
/**
 * For the loaded event, counter1 to counter4 show the ticket count, the sum of adulto, meia and
 * free, the number of validated tickets, and that sum over the validated tickets; all four are set
 * in _jobdone.
 */
public animatedcounter _counter1 = null;
public animatedcounter _counter2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton5 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton6 = null;
public animatedcounter _counter4 = null;
public animatedcounter _counter3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton7 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext14 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext15 = null;
public b4xswitch _b4xswitch1 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listviewstatus = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listviewcapacidade = null;
public b4xswitch _statuscheck = null;
/**
 * Configuration panel holding _serv, opened by a long click on _produtor or on the first run.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panelconfig = null;
/**
 * Its text is saved to servi.txt and appended to _serverip.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _serv = null;
public produtor.online.swiftbutton _vldata = null;
public produtor.online.swiftbutton _avdata = null;
public produtor.online.swiftbutton _adevento = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_eventos = null;
public anywheresoftware.b4a.objects.ButtonWrapper _abre_cria_evento = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview_lista_locais = null;
public anywheresoftware.b4a.objects.ListViewWrapper _cod_age = null;
public anywheresoftware.b4a.objects.ListViewWrapper _comis_age = null;
public anywheresoftware.b4a.objects.ListViewWrapper _tipos_list = null;
public anywheresoftware.b4a.objects.ListViewWrapper _locais_list = null;
public comboboxplusl _combo_eventos = null;
public comboboxplusl _combo_locais = null;
public customlistview _nome_age = null;
/**
 * Agents move between this combo and the _nome_age list: choosing one here adds it to the list and
 * removes it from the combo, and a long click on the list moves it back.
 */
public comboboxplusl _combo_agentes = null;
public produtor.online.swiftbutton _sair_evento = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pn_fundo_scvhorizontal = null;
public b4a.example.dateutils _dateutils = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Holds the two text lines of one list row; AddTwoLines2 also stores it as the row's value.
 */
public static class _twolines{
public boolean IsInitialized;
public String First;
public String Second;
public void Initialize() {
IsInitialized = true;
First = "";
Second = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Runs the process globals of this module and the helper modules once per process, rethrowing any
 * checked exception as unchecked.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
        processGlobalsRun = true;
        try {
            dateutils._process_globals();
            _process_globals();
            httputils2service._process_globals();
            xuiviewsutils._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
/**
 * Opens the event creation panel and sends three requests: tipos, agentes and locais. Their
 * replies reach _jobdone in any order and each one fills its own combo and list, so none of them
 * depends on the others.
 */
public static String  _abre_cria_evento_click() throws Exception{
httpjob _job = null;
httpjob _job2 = null;
httpjob _job3 = null;
mostCurrent._abre_cria_evento.setVisible(false);
mostCurrent._panel_eventos.setVisible(true);
mostCurrent._listview_lista_locais.getSingleLineLayout().Label.setTextSize((float) (14));
mostCurrent._listview_lista_locais.getSingleLineLayout().Label.setTextColor(Colors.White);
_job = new httpjob();
_job2 = new httpjob();
_job3 = new httpjob();
_job._initialize(processBA,"tipos",main_2.getObject());
_job._download2("http://"+_serverip+"/ticket.php",new String[]{"action","tipos"});
_job2._initialize(processBA,"agentes",main_2.getObject());
_job2._download2("http://"+_serverip+"/ticket.php",new String[]{"action","agentes"});
_job3._initialize(processBA,"locais",main_2.getObject());
_job3._download2("http://"+_serverip+"/ticket.php",new String[]{"action","locais"});
return "";
}
/**
 * Loads the main layout, reads the server setting, styles the scanner, and hides everything that
 * login or choosing an event reveals later.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Sistema de Tickets"));
// Hidden before _verifica_arquivos runs, because that call may show the panel again on a first
// run; reversing the two steps would hide it on that run.
mostCurrent._panelconfig.setVisible(false);
// Needs the loaded layout, because it writes into _serv.
_verifica_arquivos();
mostCurrent._panel_eventos.setVisible(false);
Common.LogImpl("7131085","arquivos verificados"+_serverip,0);
mostCurrent._zx1.setLaserColor(Colors.Yellow);
mostCurrent._zx1.setMaskColor(Colors.ARGB((int) (150),(int) (0),(int) (0),(int) (200)));
mostCurrent._zx1.setBorderColor(Colors.Magenta);
mostCurrent._zx1.setBorderStrokeWidth(5);
mostCurrent._zx1.setBorderLineLength(40);
mostCurrent._zx1.setVisible(false);
mostCurrent._listaeventosbutton._mbase.setVisible(false);
mostCurrent._listvieweventos.setVisible(false);
mostCurrent._listviewtickets.setVisible(false);
mostCurrent._label1.setVisible(false);
mostCurrent._validabutton._setenabled(true);
mostCurrent._vendeticket._setenabled(false);
mostCurrent._aguarde._setvisible(false);
mostCurrent._vendeticket._xlbl.setText(BA.ObjectToCharSequence("Novo Ticket"));
mostCurrent._panel1.setVisible(false);
mostCurrent._panel2.setVisible(false);
// Overrides the enable a few lines above, so the validate button stays off until login succeeds.
mostCurrent._validabutton._setenabled(false);
mostCurrent._dados_evento.setVisible(false);
return "";
}
public static String  _adevento_click() throws Exception{
// Same action as _abre_cria_evento_click.
_abre_cria_evento_click();
return "";
}
public static String  _avdata_click() throws Exception{
// Moves the date picker one day forward and requests that day's events for the producer.
httpjob _job = null;
String _dat = "";
long _data = 0L;
long _data2 = 0L;
mostCurrent._aguarde._setvisible(true);
_job = new httpjob();
// ISO format is set so that Date and DateTimeParse exchange yyyy-MM-dd strings and the server
// receives dat in that form; dd/MM/yyyy is restored before returning.
DateTime.setDateFormat("yyyy-MM-dd");
_dat = DateTime.Date(mostCurrent._anotherdatepicker1._getdate());
Common.LogImpl("71572869",_dat,0);
_data = DateTime.DateTimeParse(_dat,"00:00:00");
Common.LogImpl("71572871",BA.NumberToString(_data),0);
Common.LogImpl("71572872",DateTime.Date(_data)+" "+DateTime.Time(_data),0);
// next day
_data2 = DateTime.Add(_data,(int) (0),(int) (0),(int) (1));
Common.LogImpl("71572874",BA.NumberToString(_data2),0);
Common.LogImpl("71572875",DateTime.Date(_data2)+" "+DateTime.Time(_data2),0);
_job._initialize(processBA,"listaeventosprod",main_2.getObject());
// The reply goes to the listaeventosprod branch of _jobdone, which refills the event lists.
_job._download2("http://"+_serverip+"/ticket.php",new String[]{"action","listaeventosprod","produtor",mostCurrent._labelcodpro.getText(),"dat",DateTime.Date(_data2)});
DateTime.setDateFormat("dd/MM/yyyy");
// DateTime.Add handles month ends, so the last day of a month moves to the 1st of the next month
// in both dat and the picker.
mostCurrent._anotherdatepicker1._setdate(_data2);
return "";
}
public static String  _botao_novo_tipo_evento_click() throws Exception{
Common.LogImpl("72097153"," Botao + tipo de eventos",0);
return "";
}
/**
 * Saves the server setting. After the message box it creates a confban folder on external storage,
 * writes _serv's text to servi.txt in the internal folder and closes the activity, so the new
 * value takes effect only when _verifica_arquivos runs in a new instance.
 */
public static String  _button4_click() throws Exception{
Common.Msgbox(BA.ObjectToCharSequence("Esta opera\u00e7\u00e3o ira reiniciar o sistema"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
File.MakeDir(File.getDirRootExternal(),"confban");
_dir = File.getDirInternal();
File.WriteString(_dir,"servi.txt",mostCurrent._serv.getText());
mostCurrent._activity.Finish();
return "";
}
public static String  _button5_click() throws Exception{
mostCurrent._panelconfig.setVisible(false);
return "";
}
public static String  _buttonmostraticket_click() throws Exception{
// Requests the details of the ticket in _labelticket and opens the form fields. The ingreunico
// reply fills the form and changes the captions to Voltar and Cancela Ticket.
httpjob _job = null;
_job = new httpjob();
_job._initialize(processBA,"ingreunico",main_2.getObject());
_job._download2("http://"+_serverip+"/ticket.php",new String[]{"action","ingreunico","tick",mostCurrent._labelticket.getText()});
mostCurrent._listvieweventos.setVisible(false);
mostCurrent._listviewtickets.setVisible(true);
mostCurrent._vendeticket._setenabled(false);
mostCurrent._validabutton._setenabled(true);
mostCurrent._listviewtickets.setVisible(false);
mostCurrent._edittext5.setVisible(true);
mostCurrent._edittext6.setVisible(true);
mostCurrent._edittext7.setVisible(true);
mostCurrent._edittext8.setVisible(true);
mostCurrent._edittext9.setVisible(true);
mostCurrent._edittext10.setVisible(true);
mostCurrent._edittext11.setVisible(true);
mostCurrent._edittext12.setVisible(true);
mostCurrent._edittext13.setVisible(true);
mostCurrent._label11.setVisible(true);
mostCurrent._label12.setVisible(true);
mostCurrent._label13.setVisible(true);
mostCurrent._label14.setVisible(true);
mostCurrent._label23.setVisible(true);
mostCurrent._label24.setVisible(true);
mostCurrent._radiobutton1.setVisible(true);
mostCurrent._radiobutton2.setVisible(true);
mostCurrent._radiobutton3.setVisible(true);
// The Cancela caption lasts only until the reply sets Voltar.
mostCurrent._buttonsair._xlbl.setText(BA.ObjectToCharSequence("Cancela"));
return "";
}
public static String  _buttonsair_click() throws Exception{
// Branches on this button's own caption. Sair asks before finishing. Voltar returns from the
// ticket form to the ticket list. Cancela does the same, but only when _vendeticket reads Vende
// Ticket. Eventos goes back to the event list and sets the caption to Sair.
if (mostCurrent._buttonsair._xlbl.getText().equals("Sair")) { 
// A positive answer finishes the activity and a negative answer returns without changes.
switch (Common.Msgbox2(BA.ObjectToCharSequence("O aplicativo ser\u00e1 finalizado!"),BA.ObjectToCharSequence(""),"Sim","","N\u00e3o",(Bitmap) Common.Null,mostCurrent.activityBA)) {
case DialogInterface.BUTTON_POSITIVE: // "Sim"
mostCurrent._activity.Finish();
 break;
case DialogInterface.BUTTON_NEGATIVE: // "Não"
 return "";
}
 }
// This branch returns at its end, so the Eventos check below does not run for this click.
if (mostCurrent._buttonsair._xlbl.getText().equals("Voltar")) { 
mostCurrent._panel2.setVisible(false);
mostCurrent._listviewtickets.setVisible(true);
mostCurrent._dados_evento.setVisible(true);
mostCurrent._edittext5.setVisible(false);
mostCurrent._edittext6.setVisible(false);
mostCurrent._edittext7.setVisible(false);
mostCurrent._edittext8.setVisible(false);
mostCurrent._edittext9.setVisible(false);
mostCurrent._edittext10.setVisible(false);
mostCurrent._edittext11.setVisible(false);
mostCurrent._edittext12.setVisible(false);
mostCurrent._edittext13.setVisible(false);
mostCurrent._label11.setVisible(false);
mostCurrent._label12.setVisible(false);
mostCurrent._label13.setVisible(false);
mostCurrent._label14.setVisible(false);
mostCurrent._label23.setVisible(false);
mostCurrent._label24.setVisible(false);
mostCurrent._radiobutton1.setVisible(false);
mostCurrent._radiobutton2.setVisible(false);
mostCurrent._radiobutton3.setVisible(false);
mostCurrent._vendeticket._xlbl.setText(BA.ObjectToCharSequence("Novo Ticket"));
mostCurrent._validabutton._setenabled(false);
mostCurrent._vendeticket._setenabled(true);
mostCurrent._buttonsair._xlbl.setText(BA.ObjectToCharSequence("Eventos"));
return "";
 }
// This branch does not return. After it sets the caption to Eventos, the check below matches as
// well, so one click ends on the event list with the caption Sair.
if (mostCurrent._buttonsair._xlbl.getText().equals("Cancela")) { 
if (mostCurrent._vendeticket._xlbl.getText().equals("Vende Ticket")) { 
mostCurrent._panel2.setVisible(false);
mostCurrent._listviewtickets.setVisible(true);
mostCurrent._dados_evento.setVisible(true);
mostCurrent._edittext5.setVisible(false);
mostCurrent._edittext6.setVisible(false);
mostCurrent._edittext7.setVisible(false);
mostCurrent._edittext8.setVisible(false);
mostCurrent._edittext9.setVisible(false);
mostCurrent._edittext10.setVisible(false);
mostCurrent._edittext11.setVisible(false);
mostCurrent._edittext12.setVisible(false);
mostCurrent._edittext13.setVisible(false);
mostCurrent._label11.setVisible(false);
mostCurrent._label12.setVisible(false);
mostCurrent._label13.setVisible(false);
mostCurrent._label14.setVisible(false);
mostCurrent._label23.setVisible(false);
mostCurrent._label24.setVisible(false);
mostCurrent._radiobutton1.setVisible(false);
mostCurrent._radiobutton2.setVisible(false);
mostCurrent._radiobutton3.setVisible(false);
mostCurrent._vendeticket._xlbl.setText(BA.ObjectToCharSequence("Novo Ticket"));
mostCurrent._validabutton._setenabled(false);
mostCurrent._vendeticket._setenabled(true);
mostCurrent._buttonsair._xlbl.setText(BA.ObjectToCharSequence("Eventos"));
 }
 }
// Reached from the Eventos caption that _listvieweventos_itemclick sets, or that the Voltar branch
// sets on an earlier click.
if (mostCurrent._buttonsair._xlbl.getText().equals("Eventos")) { 
mostCurrent._panel2.setVisible(false);
mostCurrent._panel1.setVisible(true);
mostCurrent._listvieweventos.setVisible(true);
mostCurrent._listviewtickets.setVisible(false);
mostCurrent._dados_evento.setVisible(false);
mostCurrent._edittext5.setVisible(false);
mostCurrent._edittext6.setVisible(false);
mostCurrent._edittext7.setVisible(false);
mostCurrent._edittext8.setVisible(false);
mostCurrent._edittext9.setVisible(false);
mostCurrent._edittext10.setVisible(false);
mostCurrent._edittext11.setVisible(false);
mostCurrent._edittext12.setVisible(false);
mostCurrent._edittext13.setVisible(false);
mostCurrent._label11.setVisible(false);
mostCurrent._label12.setVisible(false);
mostCurrent._label13.setVisible(false);
mostCurrent._label14.setVisible(false);
mostCurrent._label23.setVisible(false);
mostCurrent._label24.setVisible(false);
mostCurrent._radiobutton1.setVisible(false);
mostCurrent._radiobutton2.setVisible(false);
mostCurrent._radiobutton3.setVisible(false);
mostCurrent._vendeticket._xlbl.setText(BA.ObjectToCharSequence("Novo Ticket"));
mostCurrent._validabutton._setenabled(false);
mostCurrent._vendeticket._setenabled(false);
mostCurrent._buttonsair._xlbl.setText(BA.ObjectToCharSequence("Sair"));
 }
return "";
}
public static String  _combo_agentes_selected(int _index,String _value) throws Exception{
// Moves the chosen agent from the combo into the _nome_age list, removing the index that was just
// selected.
mostCurrent._nome_age._addtextitem(_value,1);
mostCurrent._combo_agentes._removeitemat(_index);
return "";
}
public static String  _combo_locais_selected(int _index,String _value) throws Exception{
// Appends the chosen place to the list without removing it from the combo, so the same place can
// be added more than once.
mostCurrent._listview_lista_locais.AddSingleLine(BA.ObjectToCharSequence(_value));
return "";
}
/**
 * Handles the login reply that _jobdone writes into edittext1. The reply is trimmed by two
 * characters at each end and compared with Senha Invalida; any other reply has its name and
 * producer code pulled from the raw text, and the event list is requested.
 */
public static String  _edittext1_textchanged(String _old,String _new) throws Exception{
int _length = 0;
String _resposta = "";
int _b1 = 0;
int _b2 = 0;
int _c1 = 0;
int _c2 = 0;
int _i = 0;
// An empty reply shows a message and clears the password field.
if (_new.equals("")) { 
Common.Msgbox(BA.ObjectToCharSequence("senha em Branco"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
mostCurrent._senhaet.setText(BA.ObjectToCharSequence(""));
return "";
 }
// Drops two characters from each end: the 18-character reply ["Senha Invalida"] gives substring(2,
// 16), which is the bare 14-character text. A reply shorter than four characters makes the end
// index smaller than the start, and substring throws.
_resposta = _new.substring((int) (2),(int) (_new.trim().length()-2));
if (_resposta.equals("Senha Invalida")) { 
Common.Msgbox(BA.ObjectToCharSequence("Senha Invalida"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
mostCurrent._senhaet.setText(BA.ObjectToCharSequence(""));
return "";
 }
// Always true at this point, since the equal case has already returned; it reveals the logged-in
// view.
if (!_resposta.equals("Senha Invalida")) { 
_hidekeyboard();
mostCurrent._vendeticket._mbase.setVisible(true);
mostCurrent._label3.setVisible(false);
mostCurrent._label2.setVisible(false);
mostCurrent._senhaet.setVisible(false);
mostCurrent._loginbutton._mbase.setVisible(false);
mostCurrent._produtor.setVisible(true);
mostCurrent._listaeventosbutton._mbase.setVisible(true);
mostCurrent._vendeticket._mbase.setVisible(true);
mostCurrent._label1.setVisible(true);
mostCurrent._edittext3.setVisible(true);
mostCurrent._panel1.setVisible(true);
_length = _new.length();
_b1 = 0;
_b2 = 0;
_c1 = 0;
_c2 = 0;
// picks the two values out of the login response: name between the first ':' and ',', code between the next ':' and '}'
for (_i = 1; _i <= _length; _i++) {
// The substring end is length-(length-_i)+1, which equals _i+1, so each test reads the single
// character at _i, and scanning starts at index 1. For the 21-character reply
// [{"n":"AB","c":"12"}], the ':' at 5 gives _b1 7, the ',' at 10 gives _b2 9, the ':' at 14 gives
// _c1 16 and the '}' at 19 gives _c2 18, so the name is AB and the code is 12.
if (_b1==0 && _b2==0 && _c1==0 && _c2==0 && _new.substring(_i,(int) (_new.length()-(_new.length()-_i)+1)).equals(":")) { 
// The +2 here and the -1 in the later tests skip the quotes around each value.
_b1 = (int) (_i+2);
 }
if (_b1!=0 && _b2==0 && _c1==0 && _c2==0 && _new.substring(_i,(int) (_new.length()-(_new.length()-_i)+1)).equals(",")) { 
_b2 = (int) (_i-1);
 }
if (_b1!=0 && _b2!=0 && _c1==0 && _c2==0 && _new.substring(_i,(int) (_new.length()-(_new.length()-_i)+1)).equals(":")) { 
_c1 = (int) (_i +2);
 }
// Once _c2 is set, every test short-circuits before its substring call, so the last pass, with _i
// equal to the length, reads nothing. If no '}' follows, that last pass throws.
if (_b1!=0 && _b2!=0 && _c1!=0 && _c2==0 && _new.substring(_i,(int) (_new.length()-(_new.length()-_i)+1)).equals("}")) { 
_c2 = (int) (_i-1);
 }
 }
mostCurrent._produtor.setText(BA.ObjectToCharSequence(_new.substring(_b1,_b2)));
mostCurrent._labelcodpro.setText(BA.ObjectToCharSequence(_new.substring(_c1,_c2)));
 }
// Runs after every non-empty reply that passes the check: it enables validation and loads the
// producer's events for the picker's date.
mostCurrent._produtor.setTop((int) (0));
mostCurrent._validabutton._setenabled(true);
_listaeventosbutton_click();
return "";
}
/**
 * Builds fresh wrappers for the views that LoadLayout fills and resets _dir and _serverip; it runs
 * for every new instance, before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._ingress = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._txtbarcode = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._personslistview = new anywheresoftware.b4a.objects.ListViewWrapper();
_dir = "";
mostCurrent._nameet = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ageet = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
// Base of the server address, to which _verifica_arquivos appends the configured part.
_serverip = "203.0.113.10/";
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._senhaet = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._loginbutton = new produtor.online.swiftbutton();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._produtor = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext4 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._buttonsair = new produtor.online.swiftbutton();
mostCurrent._listviewtickets = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._listvieweventos = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._listviewdata = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._listviewtipo = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._listviewcodeve = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._labelcodeve = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._anotherdatepicker1 = new anotherdatepicker();
mostCurrent._vendeticket = new produtor.online.swiftbutton();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listviewticket = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._labelticket = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._validabutton = new produtor.online.swiftbutton();
mostCurrent._edittext10 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext11 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext12 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext13 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext5 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext6 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext7 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext8 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext9 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label13 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label14 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label23 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label24 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._radiobutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._labeltipo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelcodpro = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeldata = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelvalor = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelhora = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._listviewhora = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._listviewvalor = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._labelvalor2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._buttonmostraticket = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._listaeventosbutton = new produtor.online.swiftbutton();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._zx1 = new zxingbarcodescannerwrapper.zxingBarcodeScannerWrapper();
mostCurrent._aguarde = new anotherprogressbar();
mostCurrent._dados_evento = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tipo = new b4xcombobox();
mostCurrent._counter1 = new animatedcounter();
mostCurrent._counter2 = new animatedcounter();
mostCurrent._radiobutton4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton5 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton6 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._counter4 = new animatedcounter();
mostCurrent._counter3 = new animatedcounter();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._radiobutton7 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._edittext14 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext15 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._b4xswitch1 = new b4xswitch();
mostCurrent._listviewstatus = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._listviewcapacidade = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._statuscheck = new b4xswitch();
mostCurrent._panelconfig = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._serv = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._vldata = new produtor.online.swiftbutton();
mostCurrent._avdata = new produtor.online.swiftbutton();
mostCurrent._adevento = new produtor.online.swiftbutton();
mostCurrent._panel_eventos = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._abre_cria_evento = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._listview_lista_locais = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._cod_age = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._comis_age = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._tipos_list = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._locais_list = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._combo_eventos = new comboboxplusl();
mostCurrent._combo_locais = new comboboxplusl();
mostCurrent._nome_age = new customlistview();
mostCurrent._combo_agentes = new comboboxplusl();
mostCurrent._sair_evento = new produtor.online.swiftbutton();
mostCurrent._pn_fundo_scvhorizontal = new anywheresoftware.b4a.objects.B4XViewWrapper();
return "";
}
public static String  _hidekeyboard() throws Exception{
Phone.HideKeyboard(mostCurrent._activity);
return "";
}
/**
 * Handles every httpjob reply. It hides the progress dialog first; a failed job shows its error,
 * and a successful one is parsed as JSON and dispatched by job name. The job is released at the
 * end of every path that does not throw.
 */
public static String  _jobdone(httpjob _job) throws Exception{
String _s = "";
JSONParser _resultjson = null;
Map _item = null;
_twolines _info = null;
float _tic_pag = 0f;
String _pagamento = "";
int _total = 0;
int _valid1 = 0;
int _valid2 = 0;
List _lista = null;
String _vagas = "";
String _valor = "";
String _quando = "";
Common.ProgressDialogHide();
if (_job._success) { 
_s = _job._getstring();
Common.LogImpl("7327685","Back from Job:"+_job._jobname,0);
Common.LogImpl("7327686","Response from server: "+_s,0);
_resultjson = new JSONParser();
_resultjson.Initialize(_s);
// The index follows the listed names: ingre 0, ingreunico 1, listaeventosprod 2, agentes 3, tipos
// 4, locais 5, InsertNewP 6, login 7, venda 8. InsertNewP and any name not listed, such as valida,
// reach default and change nothing.
switch (BA.switchObjectToInt(_job._jobname,"ingre","ingreunico","listaeventosprod","agentes","tipos","locais","InsertNewP","login","venda")) {
case 0: {
// tickets of the selected event, with totals for the counters
mostCurrent._ingress = new List();
mostCurrent._listviewtickets.Clear();
mostCurrent._listviewticket.Clear();
mostCurrent._ingress.Initialize();
// _ingress now holds the reply array, which the radio-button handlers read later.
mostCurrent._ingress = _resultjson.NextArray();
mostCurrent._counter1._setvalue(mostCurrent._ingress.getSize());
final int limit0 = mostCurrent._ingress.getSize()-1;
_total = 0;
_valid1 = 0;
_valid2 = 0;
for (int _i = 0; _i <= limit0; _i++) {
_item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._ingress.Get(_i));
Common.LogImpl("7327708",BA.ObjectToString(_item),0);
_info = new _twolines();
// tic_pag is formatted with two decimals and no grouping, then parsed back: 1234.567 becomes
// 1234.57, and 12.5 is shown as 12.5.
_tic_pag = (float)(Double.parseDouble(Common.NumberFormat2(BA.ObjectToNumber(_item.Get("tic_pag")),1,2,2,false)));
_pagamento = BA.ObjectToString(_item.Get("pagamento"));
_info.First = BA.ObjectToString(_item.Get("nome"))+" >> "+BA.ObjectToString(_item.Get("adulto"))+"/"+BA.ObjectToString(_item.Get("meia"))+"/"+BA.ObjectToString(_item.Get("free"))+" >>"+BA.ObjectToString(_item.Get("status"))+"  Valor > R$  "+BA.NumberToString(_tic_pag);
_info.Second = "  Agente : "+BA.ObjectToString(_item.Get("cod_age"))+" >> "+_pagamento;
// Totals run over all tickets. Two tickets, 2/1/0 marked validado and 1/0/1 marked valido, give
// counter1 2, counter2 5, counter3 1 and counter4 3.
_total = (int) (_total+BA.ObjectToNumber(_item.Get("adulto"))+BA.ObjectToNumber(_item.Get("meia"))+BA.ObjectToNumber(_item.Get("free")));
// The status match is exact and case-sensitive: only validado or Validado counts.
if (_item.Get("status").equals("validado") || _item.Get("status").equals("Validado")) { 
_valid1++;
_valid2 = (int) (_valid2+BA.ObjectToNumber(_item.Get("adulto"))+BA.ObjectToNumber(_item.Get("meia"))+BA.ObjectToNumber(_item.Get("free")));
 }
mostCurrent._listviewtickets.getTwoLinesLayout().Label.setTextSize((float) (15));
mostCurrent._listviewtickets.getTwoLinesLayout().Label.setTextColor(Colors.White);
mostCurrent._listviewtickets.getTwoLinesLayout().SecondLabel.setTextSize((float) (13));
mostCurrent._listviewtickets.getTwoLinesLayout().SecondLabel.setTextColor(Colors.White);
mostCurrent._listviewtickets.AddTwoLines2(BA.ObjectToCharSequence(_info.First),BA.ObjectToCharSequence(_info.Second),_info);
mostCurrent._listviewticket.getSingleLineLayout().Label.setTextSize(Common.DipToCurrent(10));
mostCurrent._listviewticket.getSingleLineLayout().setItemHeight(Common.DipToCurrent(10));
// Added in the same order as the two-line rows, so _listviewtickets_itemclick can find the code by
// position.
mostCurrent._listviewticket.AddSingleLine(BA.ObjectToCharSequence(_item.Get("tic_cod")));
 }
mostCurrent._aguarde._setvisible(false);
mostCurrent._counter2._setvalue(_total);
mostCurrent._counter3._setvalue(_valid1);
mostCurrent._counter4._setvalue(_valid2);
break;
}
case 1: {
// details of a single ticket
mostCurrent._ingress = new List();
mostCurrent._ingress.Initialize();
mostCurrent._ingress = _resultjson.NextArray();
final int limit1 = mostCurrent._ingress.getSize()-1;
// If the reply has several rows, the values of the last row are the ones left in the form.
for (int _i = 0; _i <= limit1; _i++) {
_item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._ingress.Get(_i));
mostCurrent._edittext5.setText(BA.ObjectToCharSequence(_item.Get("nome")));
mostCurrent._edittext9.setText(BA.ObjectToCharSequence(_item.Get("telefone")));
mostCurrent._edittext10.setText(BA.ObjectToCharSequence(_item.Get("documento")));
mostCurrent._edittext12.setText(BA.ObjectToCharSequence(_item.Get("adulto")));
mostCurrent._edittext13.setText(BA.ObjectToCharSequence(_item.Get("meia")));
mostCurrent._edittext11.setText(BA.ObjectToCharSequence(_item.Get("free")));
// Recebimento Local ticks radiobutton1 and puts tic_pag in edittext6, Pagamento a Bordo ticks
// radiobutton3 and uses edittext8, and Recebimento Parcial ticks radiobutton2 and uses edittext7.
// Any other payment text leaves the radio buttons as they were.
if (_item.Get("pagamento").equals("Recebimento Local")) { 
mostCurrent._radiobutton1.setChecked(true);
mostCurrent._edittext6.setText(BA.ObjectToCharSequence(_item.Get("tic_pag")));
 }
if (_item.Get("pagamento").equals("Pagamento a Bordo")) { 
mostCurrent._radiobutton3.setChecked(true);
mostCurrent._edittext8.setText(BA.ObjectToCharSequence(_item.Get("tic_pag")));
 }
if (_item.Get("pagamento").equals("Recebimento Parcial")) { 
mostCurrent._radiobutton2.setChecked(true);
mostCurrent._edittext7.setText(BA.ObjectToCharSequence(_item.Get("tic_pag")));
 }
 }
mostCurrent._aguarde._setvisible(false);
// The captions set here are what the next clicks branch on: Voltar sends _buttonsair_click back to
// the ticket list, and a caption other than the scanner one makes _validabutton_click send valida.
mostCurrent._validabutton._xlbl.setText(BA.ObjectToCharSequence("Validar Ticket"));
mostCurrent._buttonsair._xlbl.setText(BA.ObjectToCharSequence("Voltar"));
mostCurrent._vendeticket._xlbl.setText(BA.ObjectToCharSequence("Cancela Ticket"));
break;
}
case 2: {
// events of the producer for the chosen date
mostCurrent._listvieweventos.Clear();
mostCurrent._listviewcodeve.Clear();
mostCurrent._listviewdata.Clear();
mostCurrent._listviewtipo.Clear();
mostCurrent._listviewhora.Clear();
mostCurrent._listviewvalor.Clear();
mostCurrent._listviewstatus.Clear();
mostCurrent._listviewcapacidade.Clear();
mostCurrent._listvieweventos.setVisible(true);
_lista = new List();
_lista.Initialize();
_lista = _resultjson.NextArray();
final int limit2 = _lista.getSize()-1;
for (int _i = 0; _i <= limit2; _i++) {
_item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _lista.Get(_i));
// Free places are capacidade minus vendidos; for example, 40 and 35 give 5.
_vagas = BA.NumberToString(BA.ObjectToNumber(_item.Get("capacidade"))-BA.ObjectToNumber(_item.Get("vendidos")));
_valor = BA.ObjectToString(_item.Get("valor_evento"));
_quando = BA.ObjectToString(_item.Get("Data_evento"))+" - "+BA.ObjectToString(_item.Get("hora_evento"));
_info = new _twolines();
_info.First = BA.ObjectToString(_item.Get("tipo"))+"              Vagas >  "+_vagas;
_info.Second = "     data: "+_quando+"                R$  "+_valor;
mostCurrent._listvieweventos.getTwoLinesLayout().Label.setTextSize((float) (14));
mostCurrent._listvieweventos.getTwoLinesLayout().Label.setTextColor(Colors.White);
mostCurrent._listvieweventos.getTwoLinesLayout().SecondLabel.setTextSize((float) (12));
mostCurrent._listvieweventos.getTwoLinesLayout().SecondLabel.setTextColor(Colors.White);
mostCurrent._listvieweventos.AddTwoLines2(BA.ObjectToCharSequence(_info.First),BA.ObjectToCharSequence(_info.Second),_info);
mostCurrent._listviewdata.getSingleLineLayout().Label.setTextSize(Common.DipToCurrent(10));
mostCurrent._listviewdata.getSingleLineLayout().setItemHeight(Common.DipToCurrent(10));
mostCurrent._listviewdata.getSingleLineLayout().Label.setTextSize(Common.DipToCurrent(14));
mostCurrent._listviewdata.getSingleLineLayout().setItemHeight(Common.DipToCurrent(16));
// Each column list gets one row per event in reply order, so a position in _listvieweventos
// indexes all of them.
mostCurrent._listviewdata.AddSingleLine(BA.ObjectToCharSequence(_item.Get("Data_evento")));
mostCurrent._listviewtipo.getSingleLineLayout().Label.setTextSize(Common.DipToCurrent(14));
mostCurrent._listviewtipo.getSingleLineLayout().setItemHeight(Common.DipToCurrent(16));
mostCurrent._listviewtipo.AddSingleLine(BA.ObjectToCharSequence(_item.Get("tipo")));
mostCurrent._listviewcodeve.getSingleLineLayout().Label.setTextSize(Common.DipToCurrent(14));
mostCurrent._listviewcodeve.getSingleLineLayout().setItemHeight(Common.DipToCurrent(16));
mostCurrent._listviewcodeve.AddSingleLine(BA.ObjectToCharSequence(_item.Get("Cod_eve")));
mostCurrent._listviewhora.getSingleLineLayout().Label.setTextSize(Common.DipToCurrent(14));
mostCurrent._listviewhora.getSingleLineLayout().setItemHeight(Common.DipToCurrent(16));
mostCurrent._listviewhora.AddSingleLine(BA.ObjectToCharSequence(_item.Get("hora_evento")));
mostCurrent._listviewvalor.getSingleLineLayout().Label.setTextSize(Common.DipToCurrent(14));
mostCurrent._listviewvalor.getSingleLineLayout().setItemHeight(Common.DipToCurrent(16));
mostCurrent._listviewvalor.AddSingleLine(BA.ObjectToCharSequence(_item.Get("valor_evento")));
mostCurrent._listviewstatus.getSingleLineLayout().Label.setTextSize(Common.DipToCurrent(14));
mostCurrent._listviewstatus.getSingleLineLayout().setItemHeight(Common.DipToCurrent(16));
mostCurrent._listviewstatus.AddSingleLine(BA.ObjectToCharSequence(_item.Get("situacao")));
mostCurrent._listviewcapacidade.getSingleLineLayout().Label.setTextSize(Common.DipToCurrent(14));
mostCurrent._listviewcapacidade.getSingleLineLayout().setItemHeight(Common.DipToCurrent(16));
mostCurrent._listviewcapacidade.AddSingleLine(BA.ObjectToCharSequence(_item.Get("capacidade")));
 }
mostCurrent._aguarde._setvisible(false);
break;
}
case 3: {
mostCurrent._nome_age._clear();
mostCurrent._comis_age.Clear();
mostCurrent._cod_age.Clear();
mostCurrent._combo_agentes._clear();
_lista = new List();
_lista.Initialize();
_lista = _resultjson.NextArray();
final int limit3 = _lista.getSize()-1;
for (int _i = 0; _i <= limit3; _i++) {
_item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _lista.Get(_i));
// Names go into the combo, while commission and code go into two lists in the same order.
mostCurrent._combo_agentes._additems(BA.ObjectToString(_item.Get("nome_age")),4,true);
mostCurrent._comis_age.getSingleLineLayout().Label.setTextSize(Common.DipToCurrent(4));
mostCurrent._comis_age.getSingleLineLayout().setItemHeight(Common.DipToCurrent(20));
mostCurrent._comis_age.AddSingleLine(BA.ObjectToCharSequence(_item.Get("comissao_age")));
mostCurrent._cod_age.getSingleLineLayout().Label.setTextSize(Common.DipToCurrent(4));
mostCurrent._cod_age.getSingleLineLayout().setItemHeight(Common.DipToCurrent(20));
mostCurrent._cod_age.AddSingleLine(BA.ObjectToCharSequence(_item.Get("cod_age")));
 }
mostCurrent._aguarde._setvisible(false);
break;
}
case 4: {
mostCurrent._tipos_list.Clear();
mostCurrent._combo_eventos._clear();
_lista = new List();
_lista.Initialize();
_lista = _resultjson.NextArray();
final int limit4 = _lista.getSize()-1;
for (int _i = 0; _i <= limit4; _i++) {
_item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _lista.Get(_i));
// The status field of each row supplies the event type name shown in both the combo and
// _tipos_list.
mostCurrent._combo_eventos._additems(BA.ObjectToString(_item.Get("status")),4,true);
mostCurrent._tipos_list.getSingleLineLayout().Label.setTextSize(Common.DipToCurrent(4));
mostCurrent._tipos_list.getSingleLineLayout().setItemHeight(Common.DipToCurrent(20));
mostCurrent._tipos_list.AddSingleLine(BA.ObjectToCharSequence(_item.Get("status")));
 }
mostCurrent._aguarde._setvisible(false);
break;
}
case 5: {
mostCurrent._locais_list.Clear();
mostCurrent._combo_locais._clear();
_lista = new List();
_lista.Initialize();
_lista = _resultjson.NextArray();
final int limit5 = _lista.getSize()-1;
for (int _i = 0; _i <= limit5; _i++) {
_item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _lista.Get(_i));
// Each place name fills both the combo and _locais_list.
mostCurrent._combo_locais._additems(BA.ObjectToString(_item.Get("local")),0,true);
mostCurrent._locais_list.getSingleLineLayout().Label.setTextSize(Common.DipToCurrent(4));
mostCurrent._locais_list.getSingleLineLayout().setItemHeight(Common.DipToCurrent(20));
mostCurrent._locais_list.AddSingleLine(BA.ObjectToCharSequence(_item.Get("local")));
 }
mostCurrent._aguarde._setvisible(false);
break;
}
case 7: {
// Setting the text raises edittext1's text-changed event, where _edittext1_textchanged parses the
// login reply.
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(_s));
break;
}
case 8: {
Common.Msgbox(BA.ObjectToCharSequence("Ingresso Emitido"),BA.ObjectToCharSequence("Sucesso"),mostCurrent.activityBA);
mostCurrent._aguarde._setvisible(false);
// Requests the event list again after a successful sale.
_listaeventosbutton_click();
break;
}
default:
break;
}
 }else {
// A failure shows the job's error message as a long toast.
Common.ToastMessageShow(BA.ObjectToCharSequence("Error: "+_job._errormessage),true);
 }
// Releases the job's resources no matter which branch ran.
_job._release();
return "";
}
/**
 * Resets the screen to the event list and requests the producer's events for the picker's date. It
 * clears the per-column lists here; _listvieweventos, status and capacidade are cleared when the
 * reply arrives in _jobdone.
 */
public static String  _listaeventosbutton_click() throws Exception{
httpjob _job = null;
String _dat = "";
mostCurrent._listviewcodeve.Clear();
mostCurrent._listviewdata.Clear();
mostCurrent._listviewtipo.Clear();
mostCurrent._listviewhora.Clear();
mostCurrent._listviewticket.Clear();
mostCurrent._listviewvalor.Clear();
_job = new httpjob();
// Set to ISO briefly so dat is sent as yyyy-MM-dd; the display format dd/MM/yyyy is set again at
// the end.
DateTime.setDateFormat("yyyy-MM-dd");
_dat = DateTime.Date(mostCurrent._anotherdatepicker1._getdate());
mostCurrent._listvieweventos.setVisible(true);
mostCurrent._listviewtickets.setVisible(false);
mostCurrent._dados_evento.setVisible(false);
mostCurrent._edittext5.setVisible(false);
mostCurrent._edittext6.setVisible(false);
mostCurrent._edittext7.setVisible(false);
mostCurrent._edittext8.setVisible(false);
mostCurrent._edittext9.setVisible(false);
mostCurrent._edittext10.setVisible(false);
mostCurrent._edittext11.setVisible(false);
mostCurrent._edittext12.setVisible(false);
mostCurrent._edittext13.setVisible(false);
mostCurrent._label11.setVisible(false);
mostCurrent._label12.setVisible(false);
mostCurrent._label13.setVisible(false);
mostCurrent._label14.setVisible(false);
mostCurrent._label23.setVisible(false);
mostCurrent._label24.setVisible(false);
mostCurrent._radiobutton1.setVisible(false);
mostCurrent._radiobutton2.setVisible(false);
mostCurrent._radiobutton3.setVisible(false);
mostCurrent._vendeticket._xlbl.setText(BA.ObjectToCharSequence("Novo Ticket"));
// This caption makes the next _validabutton click open the scanner.
mostCurrent._validabutton._xlbl.setText(BA.ObjectToCharSequence("L\u00ea Codigo barra"));
mostCurrent._vendeticket._setenabled(false);
_job._initialize(processBA,"listaeventosprod",main_2.getObject());
// produtor is taken from _labelcodpro, which login fills.
_job._download2("http://"+_serverip+"/ticket.php",new String[]{"action","listaeventosprod","produtor",mostCurrent._labelcodpro.getText(),"dat",_dat});
DateTime.setDateFormat("dd/MM/yyyy");
return "";
}
/**
 * Copies the chosen event's columns from the parallel lists at the same position into labels and
 * fields, requests that event's tickets (ingre) by date, tipo and producer, and switches to the
 * ticket list with _buttonsair reading Eventos.
 */
public static String  _listvieweventos_itemclick(int _position,Object _value) throws Exception{
httpjob _job = null;
int _codee = 0;
String _data = "";
String _tipo = "";
String _dat = "";
mostCurrent._aguarde._setvisible(true);
_job = new httpjob();
_codee = (int)(BA.ObjectToNumber(mostCurrent._listviewcodeve.GetItem(_position)));
_data = BA.ObjectToString(mostCurrent._listviewdata.GetItem(_position));
_tipo = BA.ObjectToString(mostCurrent._listviewtipo.GetItem(_position));
mostCurrent._labelcodeve.setText(BA.ObjectToCharSequence(mostCurrent._listviewcodeve.GetItem(_position)));
mostCurrent._labeltipo.setText(BA.ObjectToCharSequence(mostCurrent._listviewtipo.GetItem(_position)));
mostCurrent._labeldata.setText(BA.ObjectToCharSequence(mostCurrent._listviewdata.GetItem(_position)));
mostCurrent._labelhora.setText(BA.ObjectToCharSequence(mostCurrent._listviewhora.GetItem(_position)));
mostCurrent._labelvalor.setText(BA.ObjectToCharSequence(mostCurrent._listviewvalor.GetItem(_position)));
mostCurrent._edittext14.setText(BA.ObjectToCharSequence(mostCurrent._listviewvalor.GetItem(_position)));
mostCurrent._edittext15.setText(BA.ObjectToCharSequence(mostCurrent._listviewcapacidade.GetItem(_position)));
// Only the exact text Ativo turns the status switch on.
if (mostCurrent._listviewstatus.GetItem(_position).equals((Object)("Ativo"))) { 
mostCurrent._statuscheck._setvalue(true);
 }else {
mostCurrent._statuscheck._setvalue(false);
 }
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._labeltipo.getText()+"  "+mostCurrent._labelhora.getText()));
mostCurrent._label8.setText(BA.ObjectToCharSequence(mostCurrent._labeltipo.getText()+"  "+mostCurrent._labelhora.getText()));
_job._initialize(processBA,"ingre",main_2.getObject());
// datapro is sent as yyyy-MM-dd because of this format.
DateTime.setDateFormat("yyyy-MM-dd");
_dat = DateTime.Date(mostCurrent._anotherdatepicker1._getdate());
Common.LogImpl("7262168",_dat,0);
_dat.replace("/","-");
Common.LogImpl("7262170",_dat,0);
Common.LogImpl("7262172","Seleciona evento "+" <action=ingre>"+"  http://"+_serverip+"/ticket.php"+"   > datapro"+_dat+"tipo"+mostCurrent._labeltipo.getText()+"produtor"+mostCurrent._labelcodpro.getText(),0);
_job._download2("http://"+_serverip+"/ticket.php",new String[]{"action","ingre","datapro",DateTime.Date(mostCurrent._anotherdatepicker1._getdate()),"tipo",mostCurrent._labeltipo.getText(),"produtor",mostCurrent._labelcodpro.getText()});
mostCurrent._listvieweventos.setVisible(false);
mostCurrent._listviewtickets.setVisible(true);
mostCurrent._panel1.setVisible(false);
mostCurrent._buttonsair._xlbl.setText(BA.ObjectToCharSequence("Eventos"));
mostCurrent._vendeticket._setenabled(true);
mostCurrent._dados_evento.setVisible(true);
return "";
}
/**
 * Takes the ticket code from _listviewticket at the same position as the tapped row;
 * _buttonmostraticket_click then requests that ticket's details.
 */
public static String  _listviewtickets_itemclick(int _position,Object _value) throws Exception{
mostCurrent._aguarde._setvisible(true);
mostCurrent._labelticket.setText(BA.ObjectToCharSequence(mostCurrent._listviewticket.GetItem(_position)));
mostCurrent._validabutton._setenabled(true);
mostCurrent._listvieweventos.setVisible(false);
mostCurrent._listviewtickets.setVisible(true);
mostCurrent._vendeticket._setenabled(false);
mostCurrent._panel2.setVisible(true);
mostCurrent._dados_evento.setVisible(false);
_buttonmostraticket_click();
return "";
}
/**
 * Sends the password from _senhaet. The reply reaches _jobdone as login and is then handled by
 * _edittext1_textchanged.
 */
public static String  _loginbutton_click() throws Exception{
httpjob _job = null;
_job = new httpjob();
_job._initialize(processBA,"login",main_2.getObject());
Common.LogImpl("7196613","http://"+_serverip+"/ticket.php - action<login>",0);
_job._download2("http://"+_serverip+"/ticket.php",new String[]{"action","login","senha",mostCurrent._senhaet.getText()});
return "";
}
/**
 * Returns an agent from the list to the combo, reading its text with _getrawlistitem before the
 * row at that index is removed.
 */
public static String  _nome_age_itemlongclick(int _index,Object _objectx) throws Exception{
Common.LogImpl("71900545"," Value  >> "+BA.ObjectToString(_objectx)+"  index  >> "+BA.NumberToString(_index)+"  objetox  >> ",0);
mostCurrent._combo_agentes._additems(BA.ObjectToString(mostCurrent._nome_age._getrawlistitem(_index)),(int) (1),true);
mostCurrent._nome_age._removeat(_index);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Shows the configuration panel; _verifica_arquivos also calls this on a first run.
 */
public static String  _produtor_longclick() throws Exception{
mostCurrent._panelconfig.setVisible(true);
return "";
}
/**
 * Rebuilds the ticket list from _ingress with no filter. _checked is ignored, so the list is
 * rebuilt both when the button is checked and when it is unchecked. _ingress holds the last ingre
 * or ingreunico reply, so after one ticket has been opened only that ticket is listed.
 */
public static String  _radiobutton4_checkedchange(boolean _checked) throws Exception{
Map _item = null;
_twolines _info = null;
float _tic_pag = 0f;
String _pagamento = "";
int _i = 0;
mostCurrent._listviewtickets.Clear();
mostCurrent._listviewticket.Clear();
final int limit3 = mostCurrent._ingress.getSize()-1;
for (_i = 0; _i <= limit3; _i++) {
_item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._ingress.Get(_i));
_info = new _twolines();
_tic_pag = (float)(Double.parseDouble(Common.NumberFormat2(BA.ObjectToNumber(_item.Get("tic_pag")),1,2,2,false)));
_pagamento = BA.ObjectToString(_item.Get("pagamento"));
_info.First = BA.ObjectToString(_item.Get("nome"))+" >> "+BA.ObjectToString(_item.Get("adulto"))+"/"+BA.ObjectToString(_item.Get("meia"))+"/"+BA.ObjectToString(_item.Get("free"))+" >>"+BA.ObjectToString(_item.Get("status"))+"  Valor > R$  "+BA.NumberToString(_tic_pag);
_info.Second = "  Agente : "+BA.ObjectToString(_item.Get("cod_age"))+" >> "+_pagamento;
mostCurrent._listviewtickets.getTwoLinesLayout().Label.setTextSize((float) (15));
mostCurrent._listviewtickets.getTwoLinesLayout().Label.setTextColor(Colors.White);
mostCurrent._listviewtickets.getTwoLinesLayout().SecondLabel.setTextSize((float) (13));
mostCurrent._listviewtickets.getTwoLinesLayout().SecondLabel.setTextColor(Colors.White);
mostCurrent._listviewtickets.AddTwoLines2(BA.ObjectToCharSequence(_info.First),BA.ObjectToCharSequence(_info.Second),_info);
mostCurrent._listviewticket.AddSingleLine(BA.ObjectToCharSequence(_item.Get("tic_cod")));
mostCurrent._aguarde._setvisible(false);
 }
return "";
}
/**
 * Same as radiobutton4, but keeps only rows whose status is exactly valido or Valido.
 */
public static String  _radiobutton5_checkedchange(boolean _checked) throws Exception{
Map _item = null;
_twolines _info = null;
float _tic_pag = 0f;
String _pagamento = "";
int _i = 0;
mostCurrent._listviewtickets.Clear();
mostCurrent._listviewticket.Clear();
final int limit3 = mostCurrent._ingress.getSize()-1;
for (_i = 0; _i <= limit3; _i++) {
_item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._ingress.Get(_i));
if (_item.Get("status").equals((Object)("valido")) || _item.Get("status").equals((Object)("Valido"))) { 
_info = new _twolines();
_tic_pag = (float)(Double.parseDouble(Common.NumberFormat2(BA.ObjectToNumber(_item.Get("tic_pag")),1,2,2,false)));
_pagamento = BA.ObjectToString(_item.Get("pagamento"));
_info.First = BA.ObjectToString(_item.Get("nome"))+" >> "+BA.ObjectToString(_item.Get("adulto"))+"/"+BA.ObjectToString(_item.Get("meia"))+"/"+BA.ObjectToString(_item.Get("free"))+" >>"+BA.ObjectToString(_item.Get("status"))+"  Valor > R$  "+BA.NumberToString(_tic_pag);
_info.Second = "  Agente : "+BA.ObjectToString(_item.Get("cod_age"))+" >> "+_pagamento;
mostCurrent._listviewtickets.getTwoLinesLayout().Label.setTextSize((float) (15));
mostCurrent._listviewtickets.getTwoLinesLayout().Label.setTextColor(Colors.White);
mostCurrent._listviewtickets.getTwoLinesLayout().SecondLabel.setTextSize((float) (13));
mostCurrent._listviewtickets.getTwoLinesLayout().SecondLabel.setTextColor(Colors.White);
mostCurrent._listviewtickets.AddTwoLines2(BA.ObjectToCharSequence(_info.First),BA.ObjectToCharSequence(_info.Second),_info);
mostCurrent._listviewticket.AddSingleLine(BA.ObjectToCharSequence(_item.Get("tic_cod")));
 }
 }
mostCurrent._aguarde._setvisible(false);
return "";
}
/**
 * Same rebuild, keeping only rows whose status is cancelado or Cancelado.
 */
public static String  _radiobutton6_checkedchange(boolean _checked) throws Exception{
Map _item = null;
_twolines _info = null;
float _tic_pag = 0f;
String _pagamento = "";
int _i = 0;
mostCurrent._listviewtickets.Clear();
mostCurrent._listviewticket.Clear();
final int limit3 = mostCurrent._ingress.getSize()-1;
for (_i = 0; _i <= limit3; _i++) {
_item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._ingress.Get(_i));
if (_item.Get("status").equals((Object)("cancelado")) || _item.Get("status").equals((Object)("Cancelado"))) { 
_info = new _twolines();
_tic_pag = (float)(Double.parseDouble(Common.NumberFormat2(BA.ObjectToNumber(_item.Get("tic_pag")),1,2,2,false)));
_pagamento = BA.ObjectToString(_item.Get("pagamento"));
_info.First = BA.ObjectToString(_item.Get("nome"))+" >> "+BA.ObjectToString(_item.Get("adulto"))+"/"+BA.ObjectToString(_item.Get("meia"))+"/"+BA.ObjectToString(_item.Get("free"))+" >>"+BA.ObjectToString(_item.Get("status"))+"  Valor > R$  "+BA.NumberToString(_tic_pag);
_info.Second = "  Agente : "+BA.ObjectToString(_item.Get("cod_age"))+" >> "+_pagamento;
mostCurrent._listviewtickets.getTwoLinesLayout().Label.setTextSize((float) (15));
mostCurrent._listviewtickets.getTwoLinesLayout().Label.setTextColor(Colors.White);
mostCurrent._listviewtickets.getTwoLinesLayout().SecondLabel.setTextSize((float) (13));
mostCurrent._listviewtickets.getTwoLinesLayout().SecondLabel.setTextColor(Colors.White);
mostCurrent._listviewtickets.AddTwoLines2(BA.ObjectToCharSequence(_info.First),BA.ObjectToCharSequence(_info.Second),_info);
mostCurrent._listviewticket.AddSingleLine(BA.ObjectToCharSequence(_item.Get("tic_cod")));
 }
 }
mostCurrent._aguarde._setvisible(false);
return "";
}
/**
 * Same rebuild, keeping only validado or Validado rows, which are the rows counter3 counts.
 */
public static String  _radiobutton7_checkedchange(boolean _checked) throws Exception{
Map _item = null;
_twolines _info = null;
float _tic_pag = 0f;
String _pagamento = "";
int _i = 0;
mostCurrent._listviewtickets.Clear();
mostCurrent._listviewticket.Clear();
final int limit3 = mostCurrent._ingress.getSize()-1;
for (_i = 0; _i <= limit3; _i++) {
_item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._ingress.Get(_i));
if (_item.Get("status").equals((Object)("validado")) || _item.Get("status").equals((Object)("Validado"))) { 
_info = new _twolines();
_tic_pag = (float)(Double.parseDouble(Common.NumberFormat2(BA.ObjectToNumber(_item.Get("tic_pag")),1,2,2,false)));
_pagamento = BA.ObjectToString(_item.Get("pagamento"));
_info.First = BA.ObjectToString(_item.Get("nome"))+" >> "+BA.ObjectToString(_item.Get("adulto"))+"/"+BA.ObjectToString(_item.Get("meia"))+"/"+BA.ObjectToString(_item.Get("free"))+" >>"+BA.ObjectToString(_item.Get("status"))+"  Valor > R$  "+BA.NumberToString(_tic_pag);
_info.Second = "  Agente : "+BA.ObjectToString(_item.Get("cod_age"))+" >> "+_pagamento;
mostCurrent._listviewtickets.getTwoLinesLayout().Label.setTextSize((float) (15));
mostCurrent._listviewtickets.getTwoLinesLayout().Label.setTextColor(Colors.White);
mostCurrent._listviewtickets.getTwoLinesLayout().SecondLabel.setTextSize((float) (13));
mostCurrent._listviewtickets.getTwoLinesLayout().SecondLabel.setTextColor(Colors.White);
mostCurrent._listviewtickets.AddTwoLines2(BA.ObjectToCharSequence(_info.First),BA.ObjectToCharSequence(_info.Second),_info);
mostCurrent._listviewticket.AddSingleLine(BA.ObjectToCharSequence(_item.Get("tic_cod")));
 }
 }
mostCurrent._aguarde._setvisible(false);
return "";
}
public static String  _sair_evento_click() throws Exception{
mostCurrent._panel_eventos.setVisible(false);
return "";
}
public static String  _swiftbutton2_click() throws Exception{
Common.LogImpl("72162689"," Botao libera todos agentes ",0);
return "";
}
/**
 * With the scanner caption, it shows and starts the scanner and returns. Otherwise it sends valida
 * with the ticket code and the current date and time, shows the notice and reloads the event list.
 */
public static String  _validabutton_click() throws Exception{
httpjob _job = null;
String _data = "";
String _hora = "";
if (mostCurrent._validabutton._xlbl.getText().equals("L\u00ea Codigo barra")) { 
mostCurrent._zx1.setVisible(true);
mostCurrent._zx1.startScanner();
return "";
 }
_job = new httpjob();
// The date is sent as yyyy-MM-dd; the time uses the current time format.
DateTime.setDateFormat("yyyy-MM-dd");
_data = DateTime.Date(DateTime.getNow());
_hora = DateTime.Time(DateTime.getNow());
_job._initialize(processBA,"valida",main_2.getObject());
_job._download2("http://"+_serverip+"/ticket.php",new String[]{"action","valida","tick",mostCurrent._labelticket.getText(),"data",_data,"hora",_hora});
DateTime.setDateFormat("dd-mm-yyyy");
Common.Msgbox(BA.ObjectToCharSequence("Ticket Validado"),BA.ObjectToCharSequence("Aviso"),mostCurrent.activityBA);
_listaeventosbutton_click();
return "";
}
/**
 * A two-step sale driven by the caption. Novo Ticket opens an empty form and changes the caption
 * to Emite Ticket; Emite Ticket checks the form, sends a venda request and sets Novo Ticket again.
 * Any other caption does nothing.
 */
public static String  _vendeticket_click() throws Exception{
httpjob _job = null;
String _ticval = "";
String _paga = "";
String _evento = "";
int _aq = 0;
int _mq = 0;
int _fq = 0;
String _agen = "";
String _prod = "";
String _data = "";
String _nome = "";
String _passval = "";
String _tele = "";
String _doc = "";
String _codagente = "";
String _userid = "";
if (mostCurrent._vendeticket._xlbl.getText().equals("Novo Ticket")) { 
mostCurrent._listviewtickets.setVisible(false);
mostCurrent._dados_evento.setVisible(false);
mostCurrent._panel2.setVisible(true);
mostCurrent._edittext5.setVisible(true);
mostCurrent._edittext6.setVisible(true);
mostCurrent._edittext7.setVisible(true);
mostCurrent._edittext8.setVisible(true);
mostCurrent._edittext9.setVisible(true);
mostCurrent._edittext10.setVisible(true);
mostCurrent._edittext11.setVisible(true);
mostCurrent._edittext12.setVisible(true);
mostCurrent._edittext13.setVisible(true);
mostCurrent._edittext5.setText(BA.ObjectToCharSequence(""));
// The count and value fields start at 0, so that Double.parseDouble in the Emite Ticket step has a
// number to read.
mostCurrent._edittext6.setText(BA.ObjectToCharSequence(0));
mostCurrent._edittext7.setText(BA.ObjectToCharSequence(0));
mostCurrent._edittext8.setText(BA.ObjectToCharSequence(0));
mostCurrent._edittext9.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext10.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext11.setText(BA.ObjectToCharSequence(0));
mostCurrent._edittext12.setText(BA.ObjectToCharSequence(0));
mostCurrent._edittext13.setText(BA.ObjectToCharSequence(0));
mostCurrent._buttonsair._xlbl.setText(BA.ObjectToCharSequence("Voltar"));
mostCurrent._label11.setVisible(true);
mostCurrent._label12.setVisible(true);
mostCurrent._label13.setVisible(true);
mostCurrent._label14.setVisible(true);
mostCurrent._label23.setVisible(true);
mostCurrent._label24.setVisible(true);
mostCurrent._radiobutton1.setVisible(true);
mostCurrent._radiobutton2.setVisible(true);
mostCurrent._radiobutton3.setVisible(true);
mostCurrent._vendeticket._xlbl.setText(BA.ObjectToCharSequence("Emite Ticket"));
mostCurrent._validabutton._setenabled(false);
return "";
 }
if (mostCurrent._vendeticket._xlbl.getText().equals("Emite Ticket")) { 
mostCurrent._aguarde._setvisible(true);
_job = new httpjob();
// Each failed check shows a message, focuses the field and returns without sending anything.
if (mostCurrent._edittext5.getText().equals("")) { 
Common.Msgbox(BA.ObjectToCharSequence("O nome esta em branco"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
mostCurrent._edittext5.RequestFocus();
return "";
 }
// adulto (edittext12), meia (edittext13) and free (edittext11) must add up to at least 1; an empty
// or non-numeric field makes parseDouble throw.
if ((double)(Double.parseDouble(mostCurrent._edittext12.getText()))+(double)(Double.parseDouble(mostCurrent._edittext13.getText()))+(double)(Double.parseDouble(mostCurrent._edittext11.getText()))<1) { 
Common.Msgbox(BA.ObjectToCharSequence("Nenhum passageiro adicionado"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
mostCurrent._edittext12.RequestFocus();
return "";
 }
if (mostCurrent._radiobutton1.getChecked()==false && mostCurrent._radiobutton2.getChecked()==false && mostCurrent._radiobutton3.getChecked()==false) { 
Common.Msgbox(BA.ObjectToCharSequence("Nenhum forma de pagamento selecinado"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
mostCurrent._radiobutton1.RequestFocus();
return "";
 }
_ticval = "";
_paga = "";
// ticval comes from edittext6 for Recebimento Local and from edittext8 for Pagamento a Bordo;
// Recebimento Parcial sends it empty.
if (mostCurrent._radiobutton1.getChecked()==true) { 
_ticval = mostCurrent._edittext6.getText();
_paga = "Recebimento Local";
 }
if (mostCurrent._radiobutton2.getChecked()==true) { 
_paga = "Recebimento Parcial";
 }
if (mostCurrent._radiobutton3.getChecked()==true) { 
_ticval = mostCurrent._edittext8.getText();
_paga = "Pagamento a Bordo";
 }
// The phone may be empty or exactly 11 characters long; only the length is checked.
if (mostCurrent._edittext9.getText().length()!=11 && !mostCurrent._edittext9.getText().equals("")) { 
Common.Msgbox(BA.ObjectToCharSequence("O telefone esta errado. Deve ter 11 digitos"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
mostCurrent._edittext9.RequestFocus();
return "";
 }
_evento = mostCurrent._labelcodeve.getText();
_aq = (int)(Double.parseDouble(mostCurrent._edittext12.getText()));
_mq = (int)(Double.parseDouble(mostCurrent._edittext13.getText()));
_fq = (int)(Double.parseDouble(mostCurrent._edittext11.getText()));
_agen = mostCurrent._produtor.getText();
_prod = mostCurrent._label2.getText();
// The date is sent as the picker's ticks, not as formatted text.
_data = BA.NumberToString(mostCurrent._anotherdatepicker1._getdate());
_nome = mostCurrent._edittext5.getText();
// Total persons, summed as doubles; for example, free 0, adulto 2 and meia 1 give 3.
_passval = BA.NumberToString((double)(Double.parseDouble(mostCurrent._edittext11.getText()))+(double)(Double.parseDouble(mostCurrent._edittext12.getText()))+(double)(Double.parseDouble(mostCurrent._edittext13.getText())));
_tele = mostCurrent._edittext9.getText();
_doc = mostCurrent._edittext10.getText();
// codagen is always 0 here; agen carries the name shown in _produtor, and codprod carries the
// producer code.
_codagente = BA.NumberToString(0);
_userid = mostCurrent._labelcodpro.getText();
_job._initialize(processBA,"venda",main_2.getObject());
_job._download2("http://"+_serverip+"/ticket.php",new String[]{"action","venda","eve",_evento,"adulto",BA.NumberToString(_aq),"meia",BA.NumberToString(_mq),"free",BA.NumberToString(_fq),"agen",_agen,"data",_data,"paga",_paga,"nome",_nome,"prod",_prod,"passval",_passval,"ticval",_ticval,"tele",_tele,"doc",_doc,"codagen",_codagente,"codprod",_userid});
// The caption resets right away; the reply in _jobdone shows the success message and reloads the
// events.
mostCurrent._vendeticket._xlbl.setText(BA.ObjectToCharSequence("Novo Ticket"));
 }
return "";
}
/**
 * Reads the server setting from servi.txt in the internal folder and appends it, with spaces
 * removed, to _serverip. If the file is missing, it writes modelo into it, uses that value and
 * opens the configuration panel. For a file containing a b, _serverip becomes the base followed by
 * ab.
 */
public static String  _verifica_arquivos() throws Exception{
String _w = "";
_w = "";
_dir = File.getDirInternal();
if (File.Exists(_dir,"servi.txt")) { 
mostCurrent._serv.setText(BA.ObjectToCharSequence(File.ReadString(_dir,"servi.txt")));
// Appends rather than assigns, so it relies on _globals having reset _serverip for this instance.
_serverip = _serverip+mostCurrent._serv.getText().replace(" ","");
_w = "n";
 }else {
File.WriteString(_dir,"servi.txt","modelo");
mostCurrent._serv.setText(BA.ObjectToCharSequence(File.ReadString(_dir,"servi.txt")));
_serverip = _serverip+mostCurrent._serv.getText().replace(" ","");
_w = "s";
 }
Common.LogImpl("71441806","ServerIP  >> "+_serverip,0);
// first run: open the configuration panel
if (_w.equals("s")) { 
_produtor_longclick();
 }
return "";
}
/**
 * Moves the picker one day back and requests that day's events, mirroring _avdata_click.
 */
public static String  _vldata_click() throws Exception{
httpjob _job = null;
String _dat = "";
long _data = 0L;
long _datasub1 = 0L;
_job = new httpjob();
DateTime.setDateFormat("yyyy-MM-dd");
_dat = DateTime.Date(mostCurrent._anotherdatepicker1._getdate());
Common.LogImpl("71638403",_dat,0);
_data = DateTime.DateTimeParse(_dat,"00:00:00");
Common.LogImpl("71638405",BA.NumberToString(_data),0);
Common.LogImpl("71638406",DateTime.Date(_data)+" "+DateTime.Time(_data),0);
// previous day
_datasub1 = DateTime.Add(_data,(int) (0),(int) (0),(int) (-1));
Common.LogImpl("71638408",BA.NumberToString(_datasub1),0);
Common.LogImpl("71638409",DateTime.Date(_datasub1)+" "+DateTime.Time(_datasub1),0);
_job._initialize(processBA,"listaeventosprod",main_2.getObject());
_job._download2("http://"+_serverip+"/ticket.php",new String[]{"action","listaeventosprod","produtor",mostCurrent._labelcodpro.getText(),"dat",DateTime.Date(_datasub1)});
DateTime.setDateFormat("dd/MM/yyyy");
mostCurrent._anotherdatepicker1._setdate(_datasub1);
return "";
}
/**
 * Pause and resume need no work on this screen; the Activity callbacks above already log them and
 * update the shared state.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
}
