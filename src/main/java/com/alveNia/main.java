/*
 * Runs a sixteen-picture matching game as one Android activity on the B4A runtime. The lifecycle
 * methods build a process-wide BA on first launch and wait for the root layout to be measured.
 * They then raise named events such as "globals", "activity_create" and "activity_resume", which
 * are dispatched by name to the underscore-prefixed static methods below. Game state lives in
 * static fields and in view wrappers reached through mostCurrent, so the handlers only work while
 * an instance has finished its first layout. Play runs from the start panel through _setboard,
 * picture taps (_picclk_click, the picN animation handlers and _scalepic) and name taps
 * (_labelclk_click) to _updatescore and _donebit, and the sound flag is kept in Settings.dat.
 */
package com.alveNia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields are shared by every instance in the process. mostCurrent tracks the instance in
 * front, while isFirst, afterFirstLayout and processBA persist across instances, so a recreated
 * activity reuses the runtime built by the first one.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every game handler dereferences it, so
	 * those handlers must only run while an instance is in front.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero layout width. onCreate resets it to false,
	 * so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides between
	 * building processBA and finishing a stale instance, and it is passed to activity_create as
	 * the first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals, so _process_globals runs once per process rather than once
     * per activity instance.
     */
    private static boolean processGlobalsRun = false;
	BA activityBA;
    ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public final static boolean fullScreen = true;
	public final static boolean includeTitle = false;
    /**
     * Points to an instance that was paused without finishing; the next non-first onCreate
     * finishes it. The reference is weak, so it does not keep that activity from being collected.
     */
    public static WeakReference<Activity> previousOne;
    public static BA processBA;
    BALayout layout;
    /**
     * Stays null until the first key press, then caches whether an activity_keypress handler
     * exists, so the lookup runs only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public static Class<?> getObject() {
		return main.class;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			// processBA is built from the application context rather than the activity, so it can
			// outlive this instance. loadHtSubs registers this class's methods so that events can
			// later be raised by name.
			processBA = new BA(this.getApplicationContext(), null, null, "com.alveNia", "com.alveNia.main");
            processBA.loadHtSubs(this.getClass());
            // The display density becomes the global scale that the layout code uses to turn dip
            // values into pixels.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps an instance from finishing itself when the weak reference
			// still points at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		// requestFeature must run before setContentView below, or Android throws. includeTitle and
		// fullScreen are constants, so the title bar is always removed and the window is always
		// full screen.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mostCurrent = this;
        // The activity BA of any earlier instance is dropped here. It is only replaced once
        // afterFirstLayout builds a new one, so code running in between sees no activity BA.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // The BALayout has no size until Android measures it, so a WaitForLayout poller is posted
        // 5 ms later instead of raising activity_create now.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
		BA.handler.postDelayed(wl, 5);

    }
	/**
	 * Polls every 5 ms on the main handler until the current instance's layout has a width. It
	 * then fixes the layout params to the measured size and starts per-instance setup. It returns
	 * silently if setup has already run or no instance is current, for example after onPause
	 * cleared mostCurrent.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured height and width into the layout params pins the root layout to
			// its first measured size, so later percentage-based positioning uses fixed
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Events are raised in a fixed order: the optional SHELL and CREATE events, then "globals",
	 * then "activity_create", then "activity_resume". The game code relies on _globals having
	 * created its wrappers before _activity_create uses them.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current during the 5 ms polling, and only the current
        // one is set up.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.alveNia", "com.alveNia.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resetting lastId restarts view id numbering for the views that this instance's layouts
        // create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode only, the runtime is told about the new activity before the normal events
        // are raised, and the activity wrapper is then rebuilt against it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.alveNia.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density);
            
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run once, then the per-instance globals. _globals replaces every view
        // wrapper and resets the game fields, so it must come before activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst flips only after activity_create has seen true, so every later instance receives
		// false.
		isFirst = false;
		// activity_create can block for several seconds in _wait while pumping events, and onPause
		// may clear mostCurrent meanwhile. In that case the resume here is skipped and left to the
		// ResumeMessage posted by onResume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On Honeycomb and later the options menu is built up front, so it is invalidated here to
        // pick up the items that activity_create added. Reflection keeps the call compilable
        // against older APIs, and any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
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
		// Returning false with no items tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bi : menuItems) {
			MenuItem mi = menu.add(bi.title);
			if (bi.drawable != null) {
				mi.setIcon(bi.drawable);
			}
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
					// On Honeycomb and later, items flagged addToBar go to the action bar when
					// there is room. The call goes through reflection, and a failure is only
					// printed, leaving the item in the overflow menu.
					if (bi.addToBar) {
						android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each click raises "<eventName>_click" in lower case, with the item title as the
			// sender. For AddMenuItem("About","Help"), the listener raises "help_click" with
			// sender "About", which _help_click maps to its first case.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Focus changes are forwarded only when an activity_windowfocuschanged handler exists.
		// Unlike the key handlers, this lookup is not cached.
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Runs the activity_keypress handler for one key code. It is either called directly or posted
	 * to the handler for the back key.
	 */
	private class HandleKeyDelayed implements Runnable {
    	int keyCode;
    	public void run() {
    		runDirectly(keyCode);
    	}
    	public boolean runDirectly(int keyCode) {
    		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
    				"activity_keypress", false, keyCode);
    		// A null result, meaning the handler returned nothing, or a true result consumes the
    		// key. A false result for the back key finishes the activity explicitly, because the
    		// deferred path has already told Android the key was consumed. Any other key with a
    		// false result falls through to Android's default handling.
    		if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
    	}
    	
    }
	@Override 
 	public boolean onKeyDown(final int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and above, the back key is always reported as consumed and its handler runs
		// later on the main handler. On older versions, and for every other key, the handler runs
		// at once and its result decides.
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.keyCode = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Uses the same cached lookup as onKeyDown, but for activity_keyup. A null or true result
        // consumes the release; otherwise Android's default handling runs.
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false,
                "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(Intent intent) {
		// setIntent makes getIntent return the latest intent. No event is raised for it here.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity stays null until afterFirstLayout has run, so a pause before the first layout
        // skips the pause event entirely.
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing separates the user closing the activity from the activity merely being
        // covered or recreated. It is passed to activity_pause as UserClosed.
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes isAnyActivityVisible return false and stops pending
        // WaitForLayout and ResumeMessage runs for this instance.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Any destroy clears the reference, even when it pointed at another instance.
		previousOne = null;
    }
	/**
	 * Posted by onResume so that activity_resume is raised after the framework finishes resuming.
	 * It holds a weak reference, so a stale message neither keeps the activity alive nor resumes
	 * an instance that has since been replaced.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null on an instance's first resume. That resume is raised at the end of
        // afterFirstLayout instead, so the event is not raised twice.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
          // Results are forwarded to processBA for dispatch; nothing is handled here.
          processBA.onActivityResult(requestCode, resultCode, data);
	}
    private static void initializeGlobals() {
		// Raises "globals", which is dispatched to _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static boolean isAnyActivityVisible() {
        // An instance counts as visible between onResume and onPause.
        return mostCurrent != null;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static int _i = 0;
/**
 * Names the panel that is showing: 1 for start, 2 for the game board, 3 for results. _help_click
 * and _aboutbut_click switch on it to hide and then restore the right panel.
 */
public static int _curview = 0;
public static int _thescore = 0;
public static int _xdif = 0;
public static int _ydif = 0;
/**
 * The number of pictures and answers per game, set to 16 in _activity_create. _setboard fills
 * _canswer and _pp from it.
 */
public static int _noq = 0;
public static String _thescoret = "";
public static String _tpic = "";
public static String _mintxt = "";
public static String _sectxt = "";
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imgpic = null;
public anywheresoftware.b4a.objects.ButtonWrapper[] _labelbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _backbtn = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public giuseppe.salvi.icos.library.ICOSFadeAnimation _f = null;
public flm.b4a.animationplus.AnimationPlusWrapper _an1 = null;
public flm.b4a.animationplus.AnimationPlusWrapper _an2 = null;
public flm.b4a.animationplus.AnimationPlusWrapper _ap1 = null;
public flm.b4a.animationplus.AnimationPlusWrapper _ap2 = null;
public flm.b4a.animationplus.AnimationPlusWrapper _ac1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _oooapple = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pictureholder = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ca = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
public anywheresoftware.b4a.objects.LabelWrapper _startlabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _resultlabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _verlbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _notelabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _la = null;
public anywheresoftware.b4a.objects.PanelWrapper _thepanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _questionpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _aboutpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _startpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _donepanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _splashpanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _startbut = null;
public anywheresoftware.b4a.objects.ButtonWrapper _donebut = null;
public anywheresoftware.b4a.objects.ButtonWrapper _aboutbut = null;
public anywheresoftware.b4a.objects.LabelWrapper _donelabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _aboutlabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _abouttitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _abouttitle2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _hintlabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _checklabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _dedicatelabel = null;
public static String _starttxt = "";
/**
 * Holds the tag ("picN") of the currently enlarged picture, or "" when none is selected.
 * _labelclk_click tests it, and _picclk_click sends the previous selection home before choosing a
 * new one.
 */
public static String _picsel = "";
public static String _versionstring = "";
public static String _impic = "";
/**
 * Holds the numbers 1 to 16 in shuffled order. Slot i is the answer number shown on name button i,
 * whose text is _answer[_canswer[i]-1].
 */
public static int[] _canswer = null;
/**
 * Holds the numbers 1 to 16 in shuffled order. Slot i is the picture number loaded into tile i as
 * pic<n>.jpg. A name matches a picture when the two numbers are equal.
 */
public static int[] _pp = null;
/**
 * _picx and _picy hold the home positions of the 16 tiles. They are used to send a picture back
 * and to compute its slide to the centre.
 */
public static int[] _picx = null;
public static int[] _picy = null;
/**
 * Set to 1 once the time for a finished game has been computed; _setboard resets it to 0.
 */
public static int _tdone = 0;
public static int _pscwidth = 0;
public static int _pscheight = 0;
/**
 * Sound flag, 1 for on and 0 for off, persisted in Settings.dat.
 */
public static int _so = 0;
public static String[] _answer = null;
public anywheresoftware.b4a.phone.Phone.PhoneIntents _ph = null;
public anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
public static boolean[] _buttonstate = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _cdgcolenabled = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _cdgcolpressed = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol0 = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol1 = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol2 = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol3 = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol4 = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol5 = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol6 = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol7 = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol8 = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol9 = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol10 = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol11 = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol12 = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol13 = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol14 = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol15 = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable[] _sgcol = null;
public static float _cornerradius = 0f;
/**
 * Tile side in pixels: 80 dip by default, or 50 dip when the layout height is under 600.
 */
public static float _tsize = 0f;
/**
 * _xpoint and _ypoint give the top-left corner of the 5x5 tile grid.
 */
public static float _xpoint = 0f;
public static float _ypoint = 0f;
public static float _rp = 0f;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _sp = null;
/**
 * _tm1 and _tm2 are the start and end times in milliseconds; _tm3 is the total in seconds.
 */
public static long _tm1 = 0L;
public static long _tm2 = 0L;
public static long _tm3 = 0L;
public static long _mins = 0L;
public static long _secs = 0L;
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _qfile = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
_noq = (int) (16);
// A missing Settings.dat means a first run: sound defaults to on and the file is created, so later
// runs read the stored value from position 0.
if (Common.File.Exists(Common.File.getDirInternal(),"Settings.dat")==Common.False) { 
_so = (int) (1);
_writesettings();
 }else {
mostCurrent._qfile.Initialize(Common.File.getDirInternal(),"Settings.dat",Common.False);
_so = (int) (BA.ObjectToNumber(mostCurrent._qfile.ReadObject((long) (0))));
mostCurrent._qfile.Close();
 };
_pscwidth = Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width;
_pscheight = Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height;
// Layouts under 600 pixels high use 50-dip tiles instead of the 80-dip default set in _globals.
if (_pscheight<600) { 
_tsize = (float) (Common.DipToCurrent((int) (50)));
 };
// xpoint centres the five tiles horizontally. With a width of 800 and 80-pixel tiles, (800 - 400)
// / 2 = 200.
_xpoint = (float) ((_pscwidth-_tsize*5)/(double)2);
// rp is the width-to-height ratio. At 1280 x 800 it is exactly 1.6 and the grid stays put. At 800
// x 1280 it is 0.625, so the grid moves one more tile down from its 15% start.
_rp = (float) (_pscwidth/(double)_pscheight);
if (_rp<1.6) { 
_ypoint = _ypoint+_tsize;
 };
// The splash runs only on the first creation in the process. It fades in over 4 s, holds through a
// 5 s busy wait that keeps pumping events, then fades out over 1.8 s.
if (_firsttime==Common.True) { 
mostCurrent._activity.LoadLayout("MainSplash",mostCurrent.activityBA);
mostCurrent._thepanel.LoadLayout("splashpanel",mostCurrent.activityBA);
mostCurrent._splashpanel.setVisible(Common.True);
mostCurrent._f.FadeIn(mostCurrent.activityBA,"a",(long) (4000));
mostCurrent._f.StartAnim((android.view.View)(mostCurrent._oooapple.getObject()));
_wait((int) (5000));
mostCurrent._f.FadeOut(mostCurrent.activityBA,"a",(long) (1800));
mostCurrent._f.StartAnim((android.view.View)(mostCurrent._oooapple.getObject()));
 };
// This 1.8 s wait runs on every creation, and on the first one it covers the splash fade-out.
_wait((int) (1800));
// The player raises its events under the prefix "sp". The fanfare plays only when sound is on.
mostCurrent._sp.Initialize2(processBA,"sp");
mostCurrent._sp.Load(Common.File.getDirAssets(),"fanfare.mp3");
if (_so==1) { 
mostCurrent._sp.Play();};
if (_firsttime==Common.True) { 
mostCurrent._splashpanel.setVisible(Common.False);};
mostCurrent._activity.LoadLayout("Main",mostCurrent.activityBA);
mostCurrent._thepanel.LoadLayout("startp",mostCurrent.activityBA);
_versionstring = mostCurrent._pm.GetVersionName("com.alveNia");
mostCurrent._verlbl.setText((Object)("Version "+_versionstring));
_starttxt = "Match the pictures to the names on the screen. Just tap on a picture to select, then tap on the name to match them up. To finish the game you have to match all 16 pictures in the quickest time.";
mostCurrent._startlabel.setText((Object)(_starttxt));
mostCurrent._verlbl.setVisible(Common.True);
mostCurrent._startpanel.setVisible(Common.True);
_curview = (int) (1);
_thescore = (int) (0);
// Both menu items share the event name "Help", so either one lands in _help_click, which tells
// them apart by title.
mostCurrent._activity.AddMenuItem("About","Help");
mostCurrent._activity.AddMenuItem("Exit","Help");
// Slides the start text up from 300 dip below its place over half a second. The start button
// appears only after a further 900 ms wait.
mostCurrent._an2.InitializeTranslate(mostCurrent.activityBA,"startlabel",Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (300)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)));
mostCurrent._an2.setDuration((long) (500));
mostCurrent._an2.Start((android.view.View)(mostCurrent._startlabel.getObject()));
_wait((int) (900));
mostCurrent._startbut.setVisible(Common.True);
return "";
}
/**
 * Pause and resume do nothing here; game state stays in the static fields.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Closes the about panel and reloads the view that was showing before. switchObjectToInt returns
 * the position of curview among 1, 2 and 3, so a curview of 2 picks case 1, which resets the score
 * and deals a fresh board, and a curview of 3 shows the results again.
 */
public static String  _aboutbut_click() throws Exception{
mostCurrent._aboutpanel.setVisible(Common.False);
switch (BA.switchObjectToInt(_curview,(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._thepanel.LoadLayout("startp",mostCurrent.activityBA);
mostCurrent._startlabel.setText((Object)(_starttxt));
mostCurrent._startpanel.setVisible(Common.True);
 break; }
case 1: {
mostCurrent._thepanel.LoadLayout("questionp",mostCurrent.activityBA);
mostCurrent._questionpanel.setVisible(Common.True);
_thescore = (int) (0);
mostCurrent._lblscore.setText((Object)("Score : "+BA.NumberToString(_thescore)+" out of 10"));
_setboard();
 break; }
case 2: {
mostCurrent._thepanel.LoadLayout("donep",mostCurrent.activityBA);
mostCurrent._donepanel.setVisible(Common.True);
// _tdone is already 1, so _donebit reuses the stored time text and only replays the result labels
// and sound.
_donebit();
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * Copies the checkbox state into _so and saves it at once, so the setting survives restarts.
 */
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
if (_checked==Common.True) { 
mostCurrent._checklabel.setText((Object)("Sound On"));
_so = (int) (1);
 }else {
mostCurrent._checklabel.setText((Object)("Sound Off"));
_so = (int) (0);
 };
_writesettings();
return "";
}
public static String  _donebit() throws Exception{
// The elapsed time is only worked out once per finished game
if (_tdone!=1) { 
// tm2 - tm1 is in milliseconds, and the minute and second fields are taken from that difference.
// For 95,000 ms this gives mins 1 and secs 35, the text "1 minute and 35 seconds", and tm3 = 95.
_tm2 = Common.DateTime.getNow();
_mins = Common.DateTime.GetMinute(_tm2-_tm1);
if (_mins==1) { 
_mintxt = BA.NumberToString(_mins)+" minute and ";
 }else {
_mintxt = BA.NumberToString(_mins)+" minutes and ";
 };
// Zero minutes drops the minute text entirely. Zero seconds replaces the second text with "
// exactly".
if (_mins==0) { 
_mintxt = "";};
_secs = Common.DateTime.GetSecond(_tm2-_tm1);
if (_secs==1) { 
_sectxt = BA.NumberToString(_secs)+" second";
 }else {
_sectxt = BA.NumberToString(_secs)+" seconds";
 };
if (_secs==0) { 
_sectxt = " exactly";};
_tm3 = (long) ((_mins*60)+_secs);
_tdone = (int) (1);
 };
mostCurrent._resultlabel.setVisible(Common.False);
mostCurrent._donelabel.setVisible(Common.False);
Common.Log(BA.NumberToString(_tm3));
_thescoret = "You completed the game in "+_mintxt+_sectxt+".";
mostCurrent._donelabel.setText((Object)(_thescoret));
mostCurrent._lblscore.setText((Object)(_thescore));
// The result starts with the slowest message and sound, and each later test overwrites it, so the
// lowest threshold passed wins. With tm3 = 95 the time is below 160 and below 120 but not below
// 60, so the ohjerry text and sound remain.
mostCurrent._resultlabel.setText((Object)("Of all the gin joints in all the towns in all the world, she walks into mine."));
mostCurrent._sp.Load(Common.File.getDirAssets(),"ofall.mp3");
if (_tm3<160) { 
mostCurrent._resultlabel.setText((Object)("Oh thank you, Harvey! I prefer you, too."));
mostCurrent._sp.Load(Common.File.getDirAssets(),"ohthank.mp3");
 };
if (_tm3<120) { 
mostCurrent._resultlabel.setText((Object)("Oh, Jerry, don't let's ask for the moon. We have the stars."));
mostCurrent._sp.Load(Common.File.getDirAssets(),"ohjerry.mp3");
 };
if (_tm3<60) { 
mostCurrent._resultlabel.setText((Object)("Ladies and gentlemen. My mother thanks you. My father thanks you. My sister thanks you. And I thank you."));
mostCurrent._sp.Load(Common.File.getDirAssets(),"ladies.mp3");
 };
if (_so==1) { 
mostCurrent._sp.Play();
 };
// Both labels scale from zero to full size about their centres over 500 ms. The result label
// starts 200 ms after the done label.
mostCurrent._an1.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(mostCurrent._donelabel.getObject()));
mostCurrent._an1.setDuration((long) (500));
mostCurrent._donelabel.setVisible(Common.True);
mostCurrent._an1.Start((android.view.View)(mostCurrent._donelabel.getObject()));
mostCurrent._an2.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(mostCurrent._resultlabel.getObject()));
mostCurrent._an2.setDuration((long) (500));
_wait((int) (200));
mostCurrent._resultlabel.setVisible(Common.True);
mostCurrent._an2.Start((android.view.View)(mostCurrent._resultlabel.getObject()));
return "";
}
/**
 * Play again: curview returns to 2, the score resets, and _setboard deals and shuffles a new
 * board.
 */
public static String  _donebut_click() throws Exception{
mostCurrent._thepanel.LoadLayout("questionp",mostCurrent.activityBA);
mostCurrent._questionpanel.setVisible(Common.True);
mostCurrent._donepanel.setVisible(Common.False);
_curview = (int) (2);
_thescore = (int) (0);
mostCurrent._lblscore.setText((Object)("Score : "+BA.NumberToString(_thescore)+" out of 10"));
_setboard();
return "";
}
public static String  _endbut_click() throws Exception{
Common.ExitApplication();
return "";
}
/**
 * Returns a view's left offset within the window by adding its own left to its parent's,
 * recursively, until the parent is a ViewRoot or ViewRootImpl, which contributes 0. If a step
 * throws, the exception is recorded in processBA and the walk goes on from the parent without this
 * level's offset. A view at left 10 inside a panel at left 40 under the root returns 50.
 */
public static int  _getrelativeleft(anywheresoftware.b4j.object.JavaObject _obj) throws Exception{
anywheresoftware.b4j.object.JavaObject _viewparent = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _left = 0;
if ((Common.GetType(_obj.getObject())).equals("android.view.ViewRoot") || (Common.GetType(_obj.getObject())).equals("android.view.ViewRootImpl")) { 
if (true) return (int) (0);
 }else {
try {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v.setObject((android.view.View)(_obj.getObject()));
_left = _v.getLeft();
_viewparent = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _obj.RunMethod("getParent",(Object[])(Common.Null)));
if (true) return (int) (_getrelativeleft(_viewparent)+_left);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
if (true) return (int) (_getrelativeleft((anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _obj.RunMethod("getParent",(Object[])(Common.Null)))));
 };
 };
return 0;
}
/**
 * Performs the same recursive walk as _getrelativeleft, but sums top offsets instead of left
 * offsets.
 */
public static int  _getrelativetop(anywheresoftware.b4j.object.JavaObject _obj) throws Exception{
anywheresoftware.b4j.object.JavaObject _viewparent = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _top = 0;
if ((Common.GetType(_obj.getObject())).equals("android.view.ViewRoot") || (Common.GetType(_obj.getObject())).equals("android.view.ViewRootImpl")) { 
if (true) return (int) (0);
 }else {
try {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v.setObject((android.view.View)(_obj.getObject()));
_top = _v.getTop();
_viewparent = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _obj.RunMethod("getParent",(Object[])(Common.Null)));
if (true) return (int) (_getrelativetop(_viewparent)+_top);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
if (true) return (int) (_getrelativetop((anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _obj.RunMethod("getParent",(Object[])(Common.Null)))));
 };
 };
return 0;
}
/**
 * Runs for each new activity instance through the "globals" event. It replaces every view wrapper,
 * resets the game fields and allocates the 16-slot arrays. The last lines then apply the defaults:
 * a corner radius of 10, 80-dip tiles and a grid top at 15% of the activity height, which
 * _activity_create may adjust.
 */
public static String  _globals() throws Exception{
mostCurrent._imgpic = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (16)];
{
int d0 = mostCurrent._imgpic.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imgpic[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._labelbtn = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (16)];
{
int d0 = mostCurrent._labelbtn.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._labelbtn[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
mostCurrent._backbtn = new anywheresoftware.b4a.objects.LabelWrapper[(int) (16)];
{
int d0 = mostCurrent._backbtn.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._backbtn[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._f = new giuseppe.salvi.icos.library.ICOSFadeAnimation();
mostCurrent._an1 = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._an2 = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._ap1 = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._ap2 = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._ac1 = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._oooapple = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pictureholder = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ca = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._startlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._resultlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._verlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._notelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._la = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._thepanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._questionpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._aboutpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._startpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._donepanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._splashpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._startbut = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._donebut = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._aboutbut = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._donelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._aboutlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._abouttitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._abouttitle2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._hintlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._checklabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dedicatelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_i = 0;
_curview = 0;
_thescore = 0;
_xdif = 0;
_ydif = 0;
_noq = 0;
_thescoret = "";
_tpic = "";
_mintxt = "";
_sectxt = "";
_starttxt = "";
_picsel = "";
_versionstring = "";
_impic = "";
_canswer = new int[(int) (16)];
;
_pp = new int[(int) (16)];
;
_picx = new int[(int) (16)];
;
_picy = new int[(int) (16)];
;
_tdone = 0;
_pscwidth = 0;
_pscheight = 0;
_so = 0;
_answer = new String[(int) (16)];
java.util.Arrays.fill(_answer,"");
mostCurrent._ph = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
mostCurrent._pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_buttonstate = new boolean[(int) (16)];
;
mostCurrent._cdgcolenabled = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._cdgcolpressed = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._sgcol0 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
mostCurrent._sgcol1 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
mostCurrent._sgcol2 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
mostCurrent._sgcol3 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
mostCurrent._sgcol4 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
mostCurrent._sgcol5 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
mostCurrent._sgcol6 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
mostCurrent._sgcol7 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
mostCurrent._sgcol8 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
mostCurrent._sgcol9 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
mostCurrent._sgcol10 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
mostCurrent._sgcol11 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
mostCurrent._sgcol12 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
mostCurrent._sgcol13 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
mostCurrent._sgcol14 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
mostCurrent._sgcol15 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
// _sgcol starts empty; _setboard replaces it with the sixteen individual drawables before using
// it.
mostCurrent._sgcol = new anywheresoftware.b4a.objects.drawable.StateListDrawable[(int) (0)];
{
int d0 = mostCurrent._sgcol.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._sgcol[i0] = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
}
}
;
_cornerradius = 0f;
_tsize = 0f;
_xpoint = 0f;
_ypoint = 0f;
_rp = 0f;
mostCurrent._sp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_tm1 = 0L;
_tm2 = 0L;
_tm3 = 0L;
_mins = 0L;
_secs = 0L;
mostCurrent._qfile = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_cornerradius = (float) (10);
_tsize = (float) (Common.DipToCurrent((int) (80)));
_ypoint = (float) (Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
return "";
}
/**
 * The sender is the menu item's title. "About" loads the about layout, shows the version, sets the
 * checkbox from _so and hides whichever panel curview says is showing. "Exit" closes the
 * application.
 */
public static String  _help_click() throws Exception{
switch (BA.switchObjectToInt(Common.Sender(mostCurrent.activityBA),"About"
,"Exit")) {
case 0: {
mostCurrent._thepanel.LoadLayout("aboutp",mostCurrent.activityBA);
_versionstring = mostCurrent._pm.GetVersionName("com.alveNia");
mostCurrent._abouttitle2.setText((Object)("Version "+_versionstring));
mostCurrent._dedicatelabel.setText((Object)("Dedicated to my Dad"+Common.CRLF+"Robert James Hale"+Common.CRLF+"1930 - 2014"));
if (_so==1) { 
mostCurrent._checkbox1.setChecked(Common.True);
 }else {
mostCurrent._checkbox1.setChecked(Common.False);
 };
// A curview of 1, 2 or 3 maps to cases 0, 1 and 2. Only the game board case warns that the game
// restarts, which _aboutbut_click carries out by dealing a new board.
switch (BA.switchObjectToInt(_curview,(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._startpanel.setVisible(Common.False);
mostCurrent._notelabel.setText((Object)(""));
 break; }
case 1: {
mostCurrent._questionpanel.setVisible(Common.False);
mostCurrent._notelabel.setText((Object)("The game will restart when you return."));
 break; }
case 2: {
mostCurrent._donepanel.setVisible(Common.False);
mostCurrent._notelabel.setText((Object)(""));
 break; }
default: {
 break; }
}
;
mostCurrent._aboutpanel.setVisible(Common.True);
 break; }
case 1: {
Common.ExitApplication();
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * Runs _process_globals at most once per process. A failure is rethrown unchecked, so creation
 * stops.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Handles a tap on a name button. Tags "labN" give index N-1 from the text after the third
 * character, so "lab12" gives 11. With no picture selected, only a hint is shown. A match needs
 * the button's answer number to equal the selected tile's picture number: if canswer[11] is 7 and
 * the selected tile shows pic7.jpg, the button, its shadow and the picture are all hidden. A wrong
 * guess leaves the picture selected.
 */
public static String  _labelclk_click() throws Exception{
int _lc = 0;
int _ip = 0;
mostCurrent._la.setObject((android.widget.TextView)(Common.Sender(mostCurrent.activityBA)));
_tpic = BA.ObjectToString(mostCurrent._la.getTag());
_lc = (int) (Double.parseDouble(_tpic.substring((int) (3)))-1);
if ((_picsel).equals("")) { 
mostCurrent._hintlabel.setText((Object)("Select a picture first"));
 }else {
_ip = (int) (Double.parseDouble(_picsel.substring((int) (3)))-1);
if (_canswer[_lc]==_pp[_ip]) { 
// The score goes up before the views are hidden, and on the sixteenth match _updatescore has
// already switched to the results panel.
_updatescore();
mostCurrent._labelbtn[_lc].setVisible(Common.False);
mostCurrent._imgpic[_ip].setVisible(Common.False);
mostCurrent._backbtn[_lc].setVisible(Common.False);
mostCurrent._hintlabel.setText((Object)("Correct!"));
_picsel = "";
// The 800 ms pause keeps "Correct!" on screen before the hint text is reset below.
_wait((int) (800));
 };
mostCurrent._hintlabel.setText((Object)("Select a picture"));
 };
return "";
}
/**
 * Raised when a "pic1" animation ends, because _picclk_click uses the tile's tag as the animation
 * event name. Only ap1's slide is acted on. That slide does not persist, so the tile is moved to
 * where it ended (the grid's centre tile), grown by _scalepic, then set exactly to the 3x3 centre
 * area.
 */
public static String  _pic1_animationend() throws Exception{
if ((Common.Sender(mostCurrent.activityBA)).equals((Object)(mostCurrent._ap1.getObject()))) { 
mostCurrent._imgpic[0].setLeft((int) (_xpoint+_tsize*2));
mostCurrent._imgpic[0].setTop((int) (_ypoint+_tsize*2));
_wait((int) (100));
_scalepic((int) (1));
mostCurrent._imgpic[0].setLeft((int) (_xpoint+_tsize*1));
mostCurrent._imgpic[0].setTop((int) (_ypoint+_tsize));
// Sets the final size exactly. With 80-pixel tiles the last _scalepic frame leaves the picture 250
// pixels wide, and this fixes it at 240.
mostCurrent._imgpic[0].setWidth((int) (_tsize*3));
mostCurrent._imgpic[0].setHeight((int) (_tsize*3));
 };
return "";
}
/**
 * Does the same as _pic1_animationend for tag pic10, at tile index 9.
 */
public static String  _pic10_animationend() throws Exception{
if ((Common.Sender(mostCurrent.activityBA)).equals((Object)(mostCurrent._ap1.getObject()))) { 
mostCurrent._imgpic[9].setLeft((int) (_xpoint+_tsize*2));
mostCurrent._imgpic[9].setTop((int) (_ypoint+_tsize*2));
_wait((int) (100));
_scalepic((int) (10));
mostCurrent._imgpic[9].setLeft((int) (_xpoint+_tsize*1));
mostCurrent._imgpic[9].setTop((int) (_ypoint+_tsize));
mostCurrent._imgpic[9].setWidth((int) (_tsize*3));
mostCurrent._imgpic[9].setHeight((int) (_tsize*3));
 };
return "";
}
/**
 * Does the same as _pic1_animationend for tag pic11, at tile index 10.
 */
public static String  _pic11_animationend() throws Exception{
if ((Common.Sender(mostCurrent.activityBA)).equals((Object)(mostCurrent._ap1.getObject()))) { 
mostCurrent._imgpic[10].setLeft((int) (_xpoint+_tsize*2));
mostCurrent._imgpic[10].setTop((int) (_ypoint+_tsize*2));
_wait((int) (100));
_scalepic((int) (11));
mostCurrent._imgpic[10].setLeft((int) (_xpoint+_tsize*1));
mostCurrent._imgpic[10].setTop((int) (_ypoint+_tsize));
mostCurrent._imgpic[10].setWidth((int) (_tsize*3));
mostCurrent._imgpic[10].setHeight((int) (_tsize*3));
 };
return "";
}
/**
 * Does the same as _pic1_animationend for tag pic12, at tile index 11.
 */
public static String  _pic12_animationend() throws Exception{
if ((Common.Sender(mostCurrent.activityBA)).equals((Object)(mostCurrent._ap1.getObject()))) { 
mostCurrent._imgpic[11].setLeft((int) (_xpoint+_tsize*2));
mostCurrent._imgpic[11].setTop((int) (_ypoint+_tsize*2));
_wait((int) (100));
_scalepic((int) (12));
mostCurrent._imgpic[11].setLeft((int) (_xpoint+_tsize*1));
mostCurrent._imgpic[11].setTop((int) (_ypoint+_tsize));
mostCurrent._imgpic[11].setWidth((int) (_tsize*3));
mostCurrent._imgpic[11].setHeight((int) (_tsize*3));
 };
return "";
}
/**
 * Does the same as _pic1_animationend for tag pic13, at tile index 12.
 */
public static String  _pic13_animationend() throws Exception{
if ((Common.Sender(mostCurrent.activityBA)).equals((Object)(mostCurrent._ap1.getObject()))) { 
mostCurrent._imgpic[12].setLeft((int) (_xpoint+_tsize*2));
mostCurrent._imgpic[12].setTop((int) (_ypoint+_tsize*2));
_wait((int) (100));
_scalepic((int) (13));
mostCurrent._imgpic[12].setLeft((int) (_xpoint+_tsize*1));
mostCurrent._imgpic[12].setTop((int) (_ypoint+_tsize));
mostCurrent._imgpic[12].setWidth((int) (_tsize*3));
mostCurrent._imgpic[12].setHeight((int) (_tsize*3));
 };
return "";
}
/**
 * Does the same as _pic1_animationend for tag pic14, at tile index 13.
 */
public static String  _pic14_animationend() throws Exception{
if ((Common.Sender(mostCurrent.activityBA)).equals((Object)(mostCurrent._ap1.getObject()))) { 
mostCurrent._imgpic[13].setLeft((int) (_xpoint+_tsize*2));
mostCurrent._imgpic[13].setTop((int) (_ypoint+_tsize*2));
_wait((int) (100));
_scalepic((int) (14));
mostCurrent._imgpic[13].setLeft((int) (_xpoint+_tsize*1));
mostCurrent._imgpic[13].setTop((int) (_ypoint+_tsize));
mostCurrent._imgpic[13].setWidth((int) (_tsize*3));
mostCurrent._imgpic[13].setHeight((int) (_tsize*3));
 };
return "";
}
/**
 * Does the same as _pic1_animationend for tag pic15, at tile index 14.
 */
public static String  _pic15_animationend() throws Exception{
if ((Common.Sender(mostCurrent.activityBA)).equals((Object)(mostCurrent._ap1.getObject()))) { 
mostCurrent._imgpic[14].setLeft((int) (_xpoint+_tsize*2));
mostCurrent._imgpic[14].setTop((int) (_ypoint+_tsize*2));
_wait((int) (100));
_scalepic((int) (15));
mostCurrent._imgpic[14].setLeft((int) (_xpoint+_tsize*1));
mostCurrent._imgpic[14].setTop((int) (_ypoint+_tsize));
mostCurrent._imgpic[14].setWidth((int) (_tsize*3));
mostCurrent._imgpic[14].setHeight((int) (_tsize*3));
 };
return "";
}
/**
 * Does the same as _pic1_animationend for tag pic16, at tile index 15.
 */
public static String  _pic16_animationend() throws Exception{
if ((Common.Sender(mostCurrent.activityBA)).equals((Object)(mostCurrent._ap1.getObject()))) { 
mostCurrent._imgpic[15].setLeft((int) (_xpoint+_tsize*2));
mostCurrent._imgpic[15].setTop((int) (_ypoint+_tsize*2));
_wait((int) (100));
_scalepic((int) (16));
mostCurrent._imgpic[15].setLeft((int) (_xpoint+_tsize*1));
mostCurrent._imgpic[15].setTop((int) (_ypoint+_tsize));
mostCurrent._imgpic[15].setWidth((int) (_tsize*3));
mostCurrent._imgpic[15].setHeight((int) (_tsize*3));
 };
return "";
}
/**
 * Does the same as _pic1_animationend for tag pic2, at tile index 1.
 */
public static String  _pic2_animationend() throws Exception{
if ((Common.Sender(mostCurrent.activityBA)).equals((Object)(mostCurrent._ap1.getObject()))) { 
mostCurrent._imgpic[1].setLeft((int) (_xpoint+_tsize*2));
mostCurrent._imgpic[1].setTop((int) (_ypoint+_tsize*2));
_wait((int) (100));
_scalepic((int) (2));
mostCurrent._imgpic[1].setLeft((int) (_xpoint+_tsize*1));
mostCurrent._imgpic[1].setTop((int) (_ypoint+_tsize));
mostCurrent._imgpic[1].setWidth((int) (_tsize*3));
mostCurrent._imgpic[1].setHeight((int) (_tsize*3));
 };
return "";
}
/**
 * Does the same as _pic1_animationend for tag pic3, at tile index 2.
 */
public static String  _pic3_animationend() throws Exception{
if ((Common.Sender(mostCurrent.activityBA)).equals((Object)(mostCurrent._ap1.getObject()))) { 
mostCurrent._imgpic[2].setLeft((int) (_xpoint+_tsize*2));
mostCurrent._imgpic[2].setTop((int) (_ypoint+_tsize*2));
_wait((int) (100));
_scalepic((int) (3));
mostCurrent._imgpic[2].setLeft((int) (_xpoint+_tsize*1));
mostCurrent._imgpic[2].setTop((int) (_ypoint+_tsize));
mostCurrent._imgpic[2].setWidth((int) (_tsize*3));
mostCurrent._imgpic[2].setHeight((int) (_tsize*3));
 };
return "";
}
/**
 * Does the same as _pic1_animationend for tag pic4, at tile index 3.
 */
public static String  _pic4_animationend() throws Exception{
if ((Common.Sender(mostCurrent.activityBA)).equals((Object)(mostCurrent._ap1.getObject()))) { 
mostCurrent._imgpic[3].setLeft((int) (_xpoint+_tsize*2));
mostCurrent._imgpic[3].setTop((int) (_ypoint+_tsize*2));
_wait((int) (100));
_scalepic((int) (4));
mostCurrent._imgpic[3].setLeft((int) (_xpoint+_tsize*1));
mostCurrent._imgpic[3].setTop((int) (_ypoint+_tsize));
mostCurrent._imgpic[3].setWidth((int) (_tsize*3));
mostCurrent._imgpic[3].setHeight((int) (_tsize*3));
 };
return "";
}
/**
 * Does the same as _pic1_animationend for tag pic5, at tile index 4.
 */
public static String  _pic5_animationend() throws Exception{
if ((Common.Sender(mostCurrent.activityBA)).equals((Object)(mostCurrent._ap1.getObject()))) { 
mostCurrent._imgpic[4].setLeft((int) (_xpoint+_tsize*2));
mostCurrent._imgpic[4].setTop((int) (_ypoint+_tsize*2));
_wait((int) (100));
_scalepic((int) (5));
mostCurrent._imgpic[4].setLeft((int) (_xpoint+_tsize*1));
mostCurrent._imgpic[4].setTop((int) (_ypoint+_tsize));
mostCurrent._imgpic[4].setWidth((int) (_tsize*3));
mostCurrent._imgpic[4].setHeight((int) (_tsize*3));
 };
return "";
}
/**
 * Does the same as _pic1_animationend for tag pic6, at tile index 5.
 */
public static String  _pic6_animationend() throws Exception{
if ((Common.Sender(mostCurrent.activityBA)).equals((Object)(mostCurrent._ap1.getObject()))) { 
mostCurrent._imgpic[5].setLeft((int) (_xpoint+_tsize*2));
mostCurrent._imgpic[5].setTop((int) (_ypoint+_tsize*2));
_wait((int) (100));
_scalepic((int) (6));
mostCurrent._imgpic[5].setLeft((int) (_xpoint+_tsize*1));
mostCurrent._imgpic[5].setTop((int) (_ypoint+_tsize));
mostCurrent._imgpic[5].setWidth((int) (_tsize*3));
mostCurrent._imgpic[5].setHeight((int) (_tsize*3));
 };
return "";
}
/**
 * Does the same as _pic1_animationend for tag pic7, at tile index 6.
 */
public static String  _pic7_animationend() throws Exception{
if ((Common.Sender(mostCurrent.activityBA)).equals((Object)(mostCurrent._ap1.getObject()))) { 
mostCurrent._imgpic[6].setLeft((int) (_xpoint+_tsize*2));
mostCurrent._imgpic[6].setTop((int) (_ypoint+_tsize*2));
_wait((int) (100));
_scalepic((int) (7));
mostCurrent._imgpic[6].setLeft((int) (_xpoint+_tsize*1));
mostCurrent._imgpic[6].setTop((int) (_ypoint+_tsize));
mostCurrent._imgpic[6].setWidth((int) (_tsize*3));
mostCurrent._imgpic[6].setHeight((int) (_tsize*3));
 };
return "";
}
/**
 * Does the same as _pic1_animationend for tag pic8, at tile index 7.
 */
public static String  _pic8_animationend() throws Exception{
if ((Common.Sender(mostCurrent.activityBA)).equals((Object)(mostCurrent._ap1.getObject()))) { 
mostCurrent._imgpic[7].setLeft((int) (_xpoint+_tsize*2));
mostCurrent._imgpic[7].setTop((int) (_ypoint+_tsize*2));
_wait((int) (100));
_scalepic((int) (8));
mostCurrent._imgpic[7].setLeft((int) (_xpoint+_tsize*1));
mostCurrent._imgpic[7].setTop((int) (_ypoint+_tsize));
mostCurrent._imgpic[7].setWidth((int) (_tsize*3));
mostCurrent._imgpic[7].setHeight((int) (_tsize*3));
 };
return "";
}
/**
 * Does the same as _pic1_animationend for tag pic9, at tile index 8.
 */
public static String  _pic9_animationend() throws Exception{
if ((Common.Sender(mostCurrent.activityBA)).equals((Object)(mostCurrent._ap1.getObject()))) { 
mostCurrent._imgpic[8].setLeft((int) (_xpoint+_tsize*2));
mostCurrent._imgpic[8].setTop((int) (_ypoint+_tsize*2));
_wait((int) (100));
_scalepic((int) (9));
mostCurrent._imgpic[8].setLeft((int) (_xpoint+_tsize*1));
mostCurrent._imgpic[8].setTop((int) (_ypoint+_tsize));
mostCurrent._imgpic[8].setWidth((int) (_tsize*3));
mostCurrent._imgpic[8].setHeight((int) (_tsize*3));
 };
return "";
}
/**
 * Handles a tap on a picture tile. The tag "picN" gives index N-1, and any previously selected
 * picture goes home first. The slide offset takes the tile from home to the grid centre: with
 * xpoint 200, ypoint 120 and 80-pixel tiles, pic1 at (200,120) gets xdif = 200 + 160 - 200 = 160
 * and ydif = 160. The tag is also the animation event name, so the end of the slide arrives in the
 * matching picN_animationend.
 */
public static String  _picclk_click() throws Exception{
int _px = 0;
mostCurrent._ca.setObject((android.widget.ImageView)(Common.Sender(mostCurrent.activityBA)));
_tpic = BA.ObjectToString(mostCurrent._ca.getTag());
_px = (int) (Double.parseDouble(_tpic.substring((int) (3)))-1);
_retpic(_picsel);
_xdif = (int) (_xpoint+(_tsize*2)-_picx[_px]);
_ydif = (int) (_ypoint+(_tsize*2)-_picy[_px]);
mostCurrent._ap1.InitializeTranslate(mostCurrent.activityBA,_tpic,(float) (0),(float) (0),(float) (_xdif),(float) (_ydif));
// Without persistence the view jumps back home when the slide ends, which is why the end handler
// repositions it.
mostCurrent._ap1.setPersistAfter(Common.False);
mostCurrent._ap1.setDuration((long) (500));
mostCurrent._ap1.Start((android.view.View)(mostCurrent._ca.getObject()));
// _picsel is set at once, before the slide ends, so a name tap during the animation already tests
// this picture.
_picsel = _tpic;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Puts the tile named by tag "picN" back at its home position and one-tile size. An empty tag
 * means nothing was selected, so nothing happens.
 */
public static String  _retpic(String _tpic) throws Exception{
int _px = 0;
if ((_tpic).equals("") == false) { 
_px = (int) (Double.parseDouble(_tpic.substring((int) (3)))-1);
mostCurrent._imgpic[_px].setLeft(_picx[_px]);
mostCurrent._imgpic[_px].setTop(_picy[_px]);
mostCurrent._imgpic[_px].setWidth((int) (_tsize));
mostCurrent._imgpic[_px].setHeight((int) (_tsize));
 };
return "";
}
/**
 * Grows picture _picno from one tile to about three tiles while sliding it up and left, so it ends
 * over the empty 3x3 centre of the ring of tiles. The left edge moves by movestep per frame and
 * the size grows by 2*movestep per frame, so the picture stays centred. The caller sets the exact
 * final size afterwards.
 */
public static String  _scalepic(int _picno) throws Exception{
int _px = 0;
float _growstep = 0f;
float _movestep = 0f;
int _count = 0;
// With 80-pixel tiles, growstep is 10.67 and movestep is 5.33 pixels per frame.
_px = (int) (_picno-1);
_growstep = (float) (_tsize*2/(double)15);
_movestep = (float) (_tsize/(double)15);
_count = 0;
// Walk the left edge back from two tiles to one tile right of xpoint while growing the picture
{
// The step is truncated to an int. With a tile of 80 px, movestep is 5.33 but the step is -5, so
// 17 frames run and the last frame is slightly larger than three tiles. If tsize/15 truncates to 0,
// neither loop condition holds and no frame runs.
final int step36 = (int) (-_movestep);
final int limit36 = (int) (_xpoint+_tsize);
int _left = (int) (_xpoint+_tsize*2);
for (;(step36 > 0 && _left <= limit36) || (step36 < 0 && _left >= limit36) ;_left = ((int)(0 + _left + step36))  ) {
mostCurrent._imgpic[_px].setWidth((int) (_tsize+(_count*_growstep)));
mostCurrent._imgpic[_px].setHeight((int) (_tsize+(_count*_growstep)));
mostCurrent._imgpic[_px].setLeft(_left);
// The top rises from two tiles down by the unrounded movestep on each frame, while width and
// height grow from one tile.
mostCurrent._imgpic[_px].setTop((int) (_ypoint+_tsize*2-(_count*_movestep)));
// The 20 ms wait pumps events, so each frame is drawn before the next one.
_wait((int) (20));
_count = (int) (_count+1);
 }
};
mostCurrent._hintlabel.setText((Object)("Now match the picture to a name"));
return "";
}
/**
 * Deals a new board into questionpanel. It reads the answer names, shuffles which answer goes on
 * each name button and which picture goes on each tile, builds two columns of buttons and a ring
 * of tiles, then starts the clock. Each call adds fresh views to the panel, and every caller loads
 * the "questionp" layout first.
 */
public static String  _setboard() throws Exception{
anywheresoftware.b4a.objects.collections.List _flist = null;
int _p = 0;
String[] _b = null;
int _index = 0;
int _z = 0;
int _q = 0;
int _l = 0;
int _bn = 0;
anywheresoftware.b4a.objects.ButtonWrapper _lab = null;
anywheresoftware.b4a.objects.LabelWrapper _quad = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdquad = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _c1 = null;
BA.IterableList _allviews = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.objects.ImageViewWrapper _newpic = null;
int _q1 = 0;
int _q2 = 0;
_picsel = "";
_tdone = (int) (0);
mostCurrent._lblscore.setText((Object)("Score : "+BA.NumberToString(_thescore)+" out of 16"));
_flist = new anywheresoftware.b4a.objects.collections.List();
_flist.Initialize();
// data.csv in assets uses "|" as its separator, and LoadCSV returns one String[] per line.
_flist = new anywheresoftware.b4a.objects.StringUtils().LoadCSV(Common.File.getDirAssets(),"data.csv",BA.ObjectToChar("|"));
{
final int step11 = 1;
final int limit11 = (int) (_flist.getSize()-1);
_p = (int) (0) ;
for (;(step11 > 0 && _p <= limit11) || (step11 < 0 && _p >= limit11) ;_p = ((int)(0 + _p + step11))  ) {
_b = new String[(int) (0)];
java.util.Arrays.fill(_b,"");
_b = (String[])(_flist.Get(_p));
{
final int step13 = 1;
final int limit13 = (int) (_b.length-1);
_z = (int) (0) ;
// Every field of the line is written into the same slot, so the last field of each line is the one
// that remains.
for (;(step13 > 0 && _z <= limit13) || (step13 < 0 && _z >= limit13) ;_z = ((int)(0 + _z + step13)) ) {
_answer[_index] = _b[_z];
}
};
// One answer per CSV line
_index = (int) (_index+1);
 }
};
{
final int step18 = 1;
final int limit18 = (int) (_noq-1);
_q = (int) (0) ;
// Both arrays start as 1 to noq and are shuffled independently, so button order and tile order
// differ.
for (;(step18 > 0 && _q <= limit18) || (step18 < 0 && _q >= limit18) ;_q = ((int)(0 + _q + step18)) ) {
_canswer[_q] = (int) (_q+1);
_pp[_q] = (int) (_q+1);
 }
};
_shufflearray(_canswer);
_shufflearray(_pp);
// Answer buttons are numbered 1..16 across both columns
_bn = (int) (1);
{
// Builds the left column of eight buttons at 2.3% of the width, starting 24% down and stepping
// 8.6% of the height per row, each 20.6% wide and 7% high. Each button's black rounded shadow is
// added first and offset 6 pixels right and down, so the button draws on top of it. These buttons
// are tagged lab1 to lab8.
final int step22 = 1;
final int limit22 = (int) (7);
_q = (int) (0) ;
for (;(step22 > 0 && _q <= limit22) || (step22 < 0 && _q >= limit22) ;_q = ((int)(0 + _q + step22)) ) {
_lab = new anywheresoftware.b4a.objects.ButtonWrapper();
_quad = new anywheresoftware.b4a.objects.LabelWrapper();
_cdquad = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_lab.Initialize(mostCurrent.activityBA,"Labelclk");
_quad.Initialize(mostCurrent.activityBA,"");
mostCurrent._questionpanel.AddView((android.view.View)(_quad.getObject()),Common.PerXToCurrent((float) (2.3),mostCurrent.activityBA)+(int) (6),(int) (Common.PerYToCurrent((float) (24),mostCurrent.activityBA)+Common.PerYToCurrent((float) (8.6),mostCurrent.activityBA)*_q+6),Common.PerXToCurrent((float) (20.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._questionpanel.AddView((android.view.View)(_lab.getObject()),Common.PerXToCurrent((float) (2.3),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (24),mostCurrent.activityBA)+Common.PerYToCurrent((float) (8.6),mostCurrent.activityBA)*_q),Common.PerXToCurrent((float) (20.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
_quad.setColor(Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
_cdquad.Initialize(Common.Colors.Black,Common.DipToCurrent((int) (11)));
_quad.setBackground((android.graphics.drawable.Drawable)(_cdquad.getObject()));
_lab.setTag((Object)("lab"+BA.NumberToString(_bn)));
_lab.setTextSize((float) (22));
// Layouts under 600 pixels high use 12-point text instead of 22, the same height test that picks
// the smaller tiles in _activity_create.
if (_pscheight<600) { 
_lab.setTextSize((float) (12));};
_lab.setTextColor(Common.Colors.Black);
_lab.setTypeface(Common.Typeface.DEFAULT_BOLD);
_lab.setGravity(Common.Bit.Or(Common.Gravity.LEFT,Common.Gravity.CENTER_VERTICAL));
mostCurrent._labelbtn[(int) (_bn-1)] = _lab;
mostCurrent._backbtn[(int) (_bn-1)] = _quad;
_bn = (int) (_bn+1);
 }
};
{
// Builds the right column at 77.5% of the width, tagged lab9 to lab16, with the text aligned to
// the right.
final int step83 = 1;
final int limit83 = (int) (7);
_l = (int) (0) ;
for (;(step83 > 0 && _l <= limit83) || (step83 < 0 && _l >= limit83) ;_l = ((int)(0 + _l + step83)) ) {
_lab = new anywheresoftware.b4a.objects.ButtonWrapper();
_quad = new anywheresoftware.b4a.objects.LabelWrapper();
_cdquad = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_lab.Initialize(mostCurrent.activityBA,"Labelclk");
_quad.Initialize(mostCurrent.activityBA,"");
mostCurrent._questionpanel.AddView((android.view.View)(_quad.getObject()),Common.PerXToCurrent((float) (77.5),mostCurrent.activityBA)+(int) (6),(int) (Common.PerYToCurrent((float) (24),mostCurrent.activityBA)+Common.PerYToCurrent((float) (8.6),mostCurrent.activityBA)*_l+6),Common.PerXToCurrent((float) (20.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._questionpanel.AddView((android.view.View)(_lab.getObject()),Common.PerXToCurrent((float) (77.5),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (24),mostCurrent.activityBA)+Common.PerYToCurrent((float) (8.6),mostCurrent.activityBA)*_l),Common.PerXToCurrent((float) (20.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
_quad.setColor(Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
_cdquad.Initialize(Common.Colors.Black,Common.DipToCurrent((int) (11)));
_quad.setBackground((android.graphics.drawable.Drawable)(_cdquad.getObject()));
_lab.setTag((Object)("lab"+BA.NumberToString(_bn)));
_lab.setTextSize((float) (22));
if (_pscheight<600) { 
_lab.setTextSize((float) (12));};
_lab.setTextColor(Common.Colors.Black);
_lab.setTypeface(Common.Typeface.DEFAULT_BOLD);
_lab.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL));
mostCurrent._labelbtn[(int) (_bn-1)] = _lab;
mostCurrent._backbtn[(int) (_bn-1)] = _quad;
_bn = (int) (_bn+1);
 }
};
// Each of the sixteen buttons gets its own StateListDrawable, grey when enabled and not pressed
// and orange when pressed. The two ColorDrawables are shared by all of them.
mostCurrent._sgcol = new anywheresoftware.b4a.objects.drawable.StateListDrawable[]{mostCurrent._sgcol0,mostCurrent._sgcol1,mostCurrent._sgcol2,mostCurrent._sgcol3,mostCurrent._sgcol4,mostCurrent._sgcol5,mostCurrent._sgcol6,mostCurrent._sgcol7,mostCurrent._sgcol8,mostCurrent._sgcol9,mostCurrent._sgcol10,mostCurrent._sgcol11,mostCurrent._sgcol12,mostCurrent._sgcol13,mostCurrent._sgcol14,mostCurrent._sgcol15};
_i = (int) (0);
mostCurrent._cdgcolenabled.Initialize(Common.Colors.RGB((int) (170),(int) (170),(int) (170)),(int) (_cornerradius));
mostCurrent._cdgcolpressed.Initialize(Common.Colors.RGB((int) (255),(int) (182),(int) (18)),(int) (_cornerradius));
{
final int step113 = 1;
final int limit113 = (int) (15);
_i = (int) (0) ;
for (;(step113 > 0 && _i <= limit113) || (step113 < 0 && _i >= limit113) ;_i = ((int)(0 + _i + step113)) ) {
mostCurrent._sgcol[_i].Initialize();
mostCurrent._sgcol[_i].AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(mostCurrent._cdgcolenabled.getObject()));
mostCurrent._sgcol[_i].AddState2(new int[]{android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(mostCurrent._cdgcolpressed.getObject()));
 }
};
{
final int step119 = 1;
final int limit119 = (int) (15);
_i = (int) (0) ;
for (;(step119 > 0 && _i <= limit119) || (step119 < 0 && _i >= limit119) ;_i = ((int)(0 + _i + step119)) ) {
mostCurrent._labelbtn[_i].setBackground((android.graphics.drawable.Drawable)(mostCurrent._sgcol[_i].getObject()));
_buttonstate[_i] = Common.False;
 }
};
// Every Button in the panel, including any that came from the loaded layout, gets 8-dip side
// padding through a reflective setPadding call.
_c1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_allviews = mostCurrent._questionpanel.GetAllViewsRecursive();
{
final int groupLen120 = _allviews.getSize();
for (int _vi = 0; _vi < groupLen120; _vi++) {
_c1.setObject((android.view.View)(_allviews.Get(_vi)));
if (_c1.getObjectOrNull() instanceof android.widget.Button) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(_c1.getObject());
_jo.RunMethod("setPadding",new Object[]{(Object)(Common.DipToCurrent((int) (8))),(Object)(Common.DipToCurrent((int) (0))),(Object)(Common.DipToCurrent((int) (8))),(Object)(Common.DipToCurrent((int) (0)))});
 };
 }
};
{
final int step127 = 1;
final int limit127 = (int) (15);
_i = (int) (0) ;
for (;(step127 > 0 && _i <= limit127) || (step127 < 0 && _i >= limit127) ;_i = ((int)(0 + _i + step127)) ) {
// Button i shows answer[canswer[i]-1], so with canswer[0] = 5 the first left button shows the
// fifth answer.
mostCurrent._labelbtn[_i].setText((Object)(_answer[(int) (_canswer[_i]-1)]));
 }
};
// The tiles form a ring round a 5x5 grid. The top row holds pic1 to pic5, the next three rows hold
// left and right tiles in turn (pic6 to pic11), and the bottom row holds pic12 to pic16. The empty
// 3x3 centre is where the selected picture is enlarged, and each tile's home is stored in picx and
// picy.
_q1 = (int) (0);
{
final int step132 = 1;
final int limit132 = (int) (4);
_q = (int) (0) ;
for (;(step132 > 0 && _q <= limit132) || (step132 < 0 && _q >= limit132) ;_q = ((int)(0 + _q + step132)) ) {
_newpic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpic.Initialize(mostCurrent.activityBA,"picclk");
mostCurrent._questionpanel.AddView((android.view.View)(_newpic.getObject()),(int) (_xpoint+_q*_tsize),(int) (_ypoint),(int) (_tsize),(int) (_tsize));
_picx[_q1] = (int) (_xpoint+_q*_tsize);
_picy[_q1] = (int) (_ypoint);
_newpic.setTag((Object)("pic"+BA.NumberToString((_q1+1))));
_newpic.setGravity(Common.Gravity.FILL);
mostCurrent._imgpic[_q1] = _newpic;
_q1 = (int) (_q1+1);
 }
};
_newpic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpic.Initialize(mostCurrent.activityBA,"picclk");
mostCurrent._questionpanel.AddView((android.view.View)(_newpic.getObject()),(int) (_xpoint),(int) (_ypoint+_tsize),(int) (_tsize),(int) (_tsize));
_picx[_q1] = (int) (_xpoint);
_picy[_q1] = (int) (_ypoint+_tsize);
_newpic.setTag((Object)("pic"+BA.NumberToString((_q1+1))));
_newpic.setGravity(Common.Gravity.FILL);
mostCurrent._imgpic[_q1] = _newpic;
_q1 = (int) (_q1+1);
_newpic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpic.Initialize(mostCurrent.activityBA,"picclk");
mostCurrent._questionpanel.AddView((android.view.View)(_newpic.getObject()),(int) (_xpoint+4*_tsize),(int) (_ypoint+_tsize),(int) (_tsize),(int) (_tsize));
_picx[_q1] = (int) (_xpoint+4*_tsize);
_picy[_q1] = (int) (_ypoint+_tsize);
_newpic.setTag((Object)("pic"+BA.NumberToString((_q1+1))));
_newpic.setGravity(Common.Gravity.FILL);
mostCurrent._imgpic[_q1] = _newpic;
_q1 = (int) (_q1+1);
_newpic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpic.Initialize(mostCurrent.activityBA,"picclk");
mostCurrent._questionpanel.AddView((android.view.View)(_newpic.getObject()),(int) (_xpoint),(int) (_ypoint+_tsize*2),(int) (_tsize),(int) (_tsize));
_picx[_q1] = (int) (_xpoint);
_picy[_q1] = (int) (_ypoint+_tsize*2);
_newpic.setTag((Object)("pic"+BA.NumberToString((_q1+1))));
_newpic.setGravity(Common.Gravity.FILL);
mostCurrent._imgpic[_q1] = _newpic;
_q1 = (int) (_q1+1);
_newpic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpic.Initialize(mostCurrent.activityBA,"picclk");
mostCurrent._questionpanel.AddView((android.view.View)(_newpic.getObject()),(int) (_xpoint+4*_tsize),(int) (_ypoint+_tsize*2),(int) (_tsize),(int) (_tsize));
_picx[_q1] = (int) (_xpoint+4*_tsize);
_picy[_q1] = (int) (_ypoint+_tsize*2);
_newpic.setTag((Object)("pic"+BA.NumberToString((_q1+1))));
_newpic.setGravity(Common.Gravity.FILL);
mostCurrent._imgpic[_q1] = _newpic;
_q1 = (int) (_q1+1);
_newpic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpic.Initialize(mostCurrent.activityBA,"picclk");
mostCurrent._questionpanel.AddView((android.view.View)(_newpic.getObject()),(int) (_xpoint),(int) (_ypoint+_tsize*3),(int) (_tsize),(int) (_tsize));
_picx[_q1] = (int) (_xpoint);
_picy[_q1] = (int) (_ypoint+_tsize*3);
_newpic.setTag((Object)("pic"+BA.NumberToString((_q1+1))));
_newpic.setGravity(Common.Gravity.FILL);
mostCurrent._imgpic[_q1] = _newpic;
_q1 = (int) (_q1+1);
_newpic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpic.Initialize(mostCurrent.activityBA,"picclk");
mostCurrent._questionpanel.AddView((android.view.View)(_newpic.getObject()),(int) (_xpoint+4*_tsize),(int) (_ypoint+_tsize*3),(int) (_tsize),(int) (_tsize));
_picx[_q1] = (int) (_xpoint+4*_tsize);
_picy[_q1] = (int) (_ypoint+_tsize*3);
_newpic.setTag((Object)("pic"+BA.NumberToString((_q1+1))));
_newpic.setGravity(Common.Gravity.FILL);
mostCurrent._imgpic[_q1] = _newpic;
_q1 = (int) (_q1+1);
{
final int step213 = 1;
final int limit213 = (int) (4);
_q = (int) (0) ;
for (;(step213 > 0 && _q <= limit213) || (step213 < 0 && _q >= limit213) ;_q = ((int)(0 + _q + step213)) ) {
_newpic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpic.Initialize(mostCurrent.activityBA,"picclk");
mostCurrent._questionpanel.AddView((android.view.View)(_newpic.getObject()),(int) (_xpoint+_q*_tsize),(int) (_ypoint+_tsize*4),(int) (_tsize),(int) (_tsize));
_picx[_q1] = (int) (_xpoint+_q*_tsize);
_picy[_q1] = (int) (_ypoint+_tsize*4);
_newpic.setTag((Object)("pic"+BA.NumberToString((_q1+1))));
_newpic.setGravity(Common.Gravity.FILL);
mostCurrent._imgpic[_q1] = _newpic;
_q1 = (int) (_q1+1);
 }
};
// Tile i shows asset pic<pp[i]>.jpg, so a tag picN names a tile position, not an image.
_i = (int) (0);
{
final int step219 = 1;
final int limit219 = (int) (15);
_q2 = (int) (0) ;
for (;(step219 > 0 && _q2 <= limit219) || (step219 < 0 && _q2 >= limit219) ;_q2 = ((int)(0 + _q2 + step219)) ) {
_impic = "pic"+BA.NumberToString(_pp[_q2]);
mostCurrent._imgpic[_i].setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),_impic+".jpg").getObject()));
_i = (int) (_i+1);
 }
};
// Timing starts only once the board is fully built.
_tm1 = Common.DateTime.getNow();
return "";
}
/**
 * Shuffles the array in place with Fisher–Yates: from the last index down, each element is swapped
 * with a random index from 0 to i, since Rnd's upper bound is exclusive. For an empty array the
 * start index is -1, so the loop never runs.
 */
public static String  _shufflearray(int[] _a) throws Exception{
int _i = 0;
int _j = 0;
int _temp = 0;
{
final int step2 = (int) (-1);
final int limit2 = (int) (0);
_i = (int) (_a.length-1) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2)) ) {
_j = Common.Rnd((int) (0),(int) (_i+1));
_temp = _a[_j];
_a[_j] = _a[_i];
_a[_i] = _temp;
 }
};
return "";
}
/**
 * Starts the first game: curview becomes 2 and the board is dealt. The score is still 0 from
 * _activity_create.
 */
public static String  _startbut_click() throws Exception{
mostCurrent._thepanel.LoadLayout("questionp",mostCurrent.activityBA);
mostCurrent._startpanel.setVisible(Common.False);
mostCurrent._questionpanel.setVisible(Common.True);
_curview = (int) (2);
_setboard();
return "";
}
public static String  _updatescore() throws Exception{
_thescore = (int) (_thescore+1);
mostCurrent._lblscore.setText((Object)("Score : "+BA.NumberToString(_thescore)+" out of 16"));
// At sixteen matches the results panel replaces the board and curview becomes 3.
if (_thescore==16) { 
mostCurrent._thepanel.LoadLayout("donep",mostCurrent.activityBA);
mostCurrent._questionpanel.setVisible(Common.False);
mostCurrent._donepanel.setVisible(Common.True);
_curview = (int) (3);
_donebit();
 };
return "";
}
/**
 * Busy-waits on the main thread for the given number of milliseconds while DoEvents processes
 * pending messages, so the screen redraws and taps are handled during the wait. Other handlers can
 * therefore run inside another handler's wait. A zero or negative value returns at once.
 */
public static String  _wait(int _milliseconds) throws Exception{
long _endtime = 0L;
_endtime = 0L;
_endtime = (long) (Common.DateTime.getNow()+_milliseconds);
while (Common.DateTime.getNow()<_endtime) {
Common.DoEvents();
 }
;
return "";
}
/**
 * Starts a browser intent for a fixed web address.
 */
public static String  _webbut_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._ph.OpenBrowser("http://www.studio.example/android")));
return "";
}
/**
 * Saves _so as a serialized object at position 0 of Settings.dat in internal storage, with the
 * file opened read-write. _activity_create reads it back with ReadObject from the same position.
 */
public static String  _writesettings() throws Exception{
mostCurrent._qfile.Initialize(Common.File.getDirInternal(),"Settings.dat",Common.False);
mostCurrent._qfile.WriteObject((Object)(_so),Common.True,(long) (0));
mostCurrent._qfile.Close();
return "";
}
}
