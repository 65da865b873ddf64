/*
 * Runs a touch game on a single Android activity built on the B4A runtime. The lifecycle methods
 * create a process-wide BA on the first onCreate and, once the first layout has a real size, a
 * per-activity BA; they then raise named events such as activity_create, and the static
 * underscore-prefixed handlers below answer them. _initapp builds every panel, bitmap, sound and
 * sprite from assets. From then on _tmrmain_tick moves enemies and targets, advances the clock and
 * invalidates the accelerated surface, whose _acsf_draw callback paints the scene. Touch input
 * drags the player only across pixels of an off-screen color map that equal mapColor, and high
 * scores persist as a flat list on external storage. All game state sits in instance fields
 * reached through mostCurrent, so every handler assumes a current activity exists.
 */
package eat.fishy;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.phone.Phone;

import flm.b4a.accelerview.AcceleratedCanvas;
import flm.b4a.accelerview.AcceleratedSurface;

import java.lang.ref.WeakReference;

/**
 * Activity that also implements B4AActivity so the B4A runtime can drive it. Static fields outlive
 * any one instance for the life of the process, while layout, activityBA, _activity and the game
 * objects belong to the instance in mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static game handler reads its
	 * state through this reference, and the posted runnables compare against it to drop work meant
	 * for an instance that is no longer current.
	 */
	public static main mostCurrent;
	/**
	 * False from each onCreate until WaitForLayout sees a non-zero width; once true, any
	 * WaitForLayout still queued returns at once instead of polling again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout has raised activity_create, so onCreate builds
	 * processBA once per process and later instances take the branch that finishes the previous
	 * instance.
	 */
	static boolean isFirst = true;
    /**
     * Guards _process_globals so the phone helper, the timers and the sound holder are created
     * once per process rather than once per activity.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built on the first onCreate from the application context; it loads the handler subs, raises
	 * every event and keeps running across activity instances.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout builds it; onResume relies on that null to skip the resume
	 * message while creation is still waiting for the layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so a later onCreate can finish
     * it if it is still alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Tri-state caches for whether the key handler subs exist: null means not yet looked up, so
     * each lookup happens at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Looked up on the first key press and reused for every later one.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if  (onKeySubExist) {
			// From API 18 on, the back key is consumed at once and its handler is posted to the
			// main handler, so the event sub runs after onKeyDown has already returned true.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the sub synchronously; only when it reports the key as unhandled
				// does the key fall through to the default Activity handling below.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Bridges a key press to the activity_keypress sub. A null or true result counts as handled.
	 * False for the back key finishes the activity. False for any other key returns false, so
	 * onKeyDown passes it to super; for example, _activity_keypress returns false for volume down
	 * at volume 0, leaving the key to the system.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The two false arguments and the key code are passed straight through to the runtime;
			// the result is cast to Boolean because the sub returns a boolean.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Mirrors the key-down path but without a delayed variant: null or true consumes the
			// key-up, anything else reaches super.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		// Stores the new intent so later getIntent calls return it rather than the one that first
		// created the activity.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when a pause arrives before afterFirstLayout has run, so no
        // pause event is raised for a half-built activity.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the userClosed argument; _activity_pause ignores it, releasing
        // all sounds and calling ExitApplication on every pause.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes isAnyActivityVisible false and makes a ResumeMessage that is
        // still queued return without raising activity_resume.
        mostCurrent = null;
        // Only an instance that may come back is remembered; a finishing one will never need to be
        // finished by a later onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Once activityBA exists the instance is fully built, so the resume event is posted to run
        // after onResume returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
	/**
	 * Posted by onResume; the weak reference keeps a queued message from holding a destroyed
	 * activity. run raises activity_resume only if the activity it was made for is still
	 * mostCurrent, so a pause or replacement between posting and running cancels it.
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
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Hands every result to processBA, which routes it to whatever started the activity for a
		// result.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
    /**
     * Raises the globals event, which reaches _globals and allocates the per-instance game objects
     * on mostCurrent; it has to run after mostCurrent is set.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Runs _process_globals at most once per process and rethrows any failure unchecked, so a
     * failed first run stays marked as done.
     */
    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                _process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * True from onCreate or onResume until onPause clears mostCurrent.
     */
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Unlike the key subs, the existence check is repeated on every focus change rather than
       // cached.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Forwards a menu item click as the event <name>_click with the item's title as the sender,
	 * and always reports the click as consumed.
	 */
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
    @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	    // With no items added, returning false keeps the options menu from being shown at all.
	    if (menuItems == null)
	    	return false;
	    for (B4AMenuItem bmi : menuItems) {
	    	android.view.MenuItem mi = menu.add(bmi.title);
	    	if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            // setShowAsAction is looked up by reflection only from API 11; if the call fails, the
            // stack trace is printed and the item stays in the overflow menu.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with the runtime's locale so the raised event name
            // matches the lowercase sub names.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	    }
    	return true;
	 }   
     /**
      * Items are only collected here; they appear the next time onCreateOptionsMenu runs, which
      * afterFirstLayout triggers through invalidateOptionsMenu on API 11 and later.
      */
     public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first instance in the process builds processBA, registers this class's handler
        // subs with it and records the display density for layout scaling.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "eat.fishy", "eat.fishy.main");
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
        // Window features must be requested before setContentView adds content, so the title bar
        // is removed and fullscreen is set before the layout is attached.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Drops the weak reference to the previous activity BA so nothing reaches a stale one
        // before afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Starts polling every 5 ms until the layout has been measured; afterFirstLayout cannot
        // size views before that.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Re-posts itself every 5 ms while the root layout still has width 0. Once it is measured, the
	 * measured height and width are copied into its layout params, the flag is set and
	 * afterFirstLayout runs exactly once for the current instance; a poll left over from a
	 * replaced instance uses mostCurrent and returns early once the flag is set.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Finishes creation in a fixed order: build the activity BA, publish it weakly, reset the view
     * id counter, wrap the activity, run any shell-mode hooks, run both globals steps, raise
     * activity_create, then resume. The globals must come first because _activity_create calls
     * _initapp, which needs the timers, the sound holder and the instance game objects they
     * create.
     */
    private void afterFirstLayout() {
        // A newer instance may have taken over while this one waited for its layout; only
        // mostCurrent continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "eat.fishy", "eat.fishy.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the runtime's view id counter so views created for this layout are numbered
        // from zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell-mode branch: SHELL is raised only for the first instance, then CREATE passes the
        // new objects to the runtime and the activity wrapper is re-initialized for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "eat.fishy.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after activity_create, so _activity_create sees true only for the first instance
		// in the process.
		isFirst = false;
		// activity_create can run long enough for the activity to be paused or replaced; if so,
		// the resume steps below are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Refreshes the options menu through reflection so items added during activity_create
        // appear; failures only print a stack trace.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}



public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The ad banner placed by _initscreen along the bottom edge; _displayad and several handlers
 * toggle it and bring it to the front.
 */
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview2 = null;
/**
 * Screen width and height in pixels plus scale, which _initscreen sets to width / 32; nearly every
 * size and speed in the game is a multiple of scale.
 */
public eat.fishy.main._screendata _screen = null;
/**
 * Two slide slots used by _animatepanel: slot 0 holds the panel leaving the screen and slot 1 the
 * panel arriving, whose setup also starts _tmranimatepanel.
 */
public eat.fishy.main._anmpaneldata[] _anmpanel = null;
/**
 * State for the single message panel sliding in or out under _tmrcustompanel; its msg field names
 * the panel currently shown.
 */
public eat.fishy.main._anmpaneldata _anmpanelcustom = null;
public anywheresoftware.b4a.objects.PanelWrapper _visiblepanel = null;
/**
 * Clock, score and stored high scores; _hs is indexed by map then level minus one.
 */
public eat.fishy.main._timetype _time = null;
public eat.fishy.main._scoretype _score = null;
public eat.fishy.main._hstype _hs = null;
/**
 * Static because it lives in process globals; _activity_keypress uses it to step the music stream
 * volume.
 */
public static anywheresoftware.b4a.phone.Phone _phonedata = null;
/**
 * Map, level, color map, drawing surface and the main timer shared by drawing, touch handling and
 * level loading.
 */
public eat.fishy.main._maintype _main = null;
public eat.fishy.main._gametype _game = null;
/**
 * Twenty enemy slots, but only the first game.activeEnemeies are moved and drawn; _target has four
 * slots of which the first game.maxTargets are used.
 */
public eat.fishy.main._chartype[] _enm = null;
public eat.fishy.main._chartype[] _target = null;
/**
 * _kp carries the animation shown in place of the player after a collision; _player is the dragged
 * character.
 */
public eat.fishy.main._chartype _kp = null;
public eat.fishy.main._chartype _player = null;
/**
 * Three firework sprites that _acsf_draw animates whenever active; _activatefw restarts the first
 * one around the player.
 */
public eat.fishy.main._spritetype[] _fw = null;
/**
 * Frame tables: trail frames by trail frame, enemy bitmaps by color number, target bitmaps by
 * direction then frame, firework and kill frames by frame, and letters a to z by position in the
 * alphabet.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmptrail = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpenemy = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[][] _bmptarget = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpfw = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpfwk = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpletter = null;
/**
 * Slide direction constants, zero until _initslidingpanels sets left and up to -1 and right and
 * down to 1.
 */
public static int _swipe_left = 0;
public static int _swipe_right = 0;
public static int _swipe_up = 0;
public static int _swipe_down = 0;
/**
 * Tag ids for panels and messages, zero until _initslidingpanels assigns them.
 */
public static int _pnl_main = 0;
public static int _pnl_game = 0;
public static int _pnl_select = 0;
public static int _pnl_high_scores = 0;
public static int _pnl_pause = 0;
public static int _pnl_game_over = 0;
public static int _pnl_hs = 0;
public static int _msg_main = 0;
public static int _msg_select = 0;
public static int _msg_game = 0;
/**
 * True while a message panel is shown: _displaycustompanel sets it and _hidecustompanel clears it.
 */
public static boolean _msgactive = false;
public static boolean _helpactive = false;
public eat.fishy.main._selectgametype _msgselect = null;
public eat.fishy.main._mainmsgtype _msgmain = null;
public eat.fishy.main._msggametype _msggame = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpmsgbg = null;
/**
 * _tmranimatepanel and _tmrcustompanel tick every 5 ms once _initslidingpanels initializes them;
 * _process_globals creates all four timers.
 */
public static anywheresoftware.b4a.objects.Timer _tmranimatepanel = null;
public static anywheresoftware.b4a.objects.Timer _tmrcustompanel = null;
public static anywheresoftware.b4a.objects.Timer _tmrtimer = null;
public static anywheresoftware.b4a.objects.Timer _tmranimategrid = null;
/**
 * Holds the four sound players; its active flag is the sound switch read by _playsound and flipped
 * by _togglesound.
 */
public static eat.fishy.main._mdptype _mdp = null;
/**
 * Draw callback of the accelerated surface named acsf. Layers are painted bottom to top: animated
 * map background, map overlay, trail, enemies, targets, then the kill animation or the player, and
 * fireworks last so they cover everything. Sprite animation advances here, so frames change only
 * while the surface is redrawn, though each step still waits for the sprite's frameTick.
 */
public static String  _acsf_draw(AcceleratedCanvas _canvas) throws Exception{
int _i = 0;
_animatesprite(mostCurrent._main.mapSprite);
// A null source rect draws the whole bitmap scaled into the sprite's target rect; the background
// frame comes from mapSprite, which loops through the 20 background frames.
_canvas.DrawBitmap(mostCurrent._main.bmpMapBG[mostCurrent._main.mapSprite.frame],(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._main.mapSprite.tRect.getObject()));
_canvas.DrawBitmap(mostCurrent._main.bmpMap,(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._main.tRectMap.getObject()));
{
final int step16 = 1;
final int limit16 = (int) (mostCurrent._player.trail.length-1);
_i = (int) (0) ;
for (;_i <= limit16 ;_i = _i + step16 ) {
// A trail slot goes inactive by itself when its one-shot animation ends, because trail sprites
// have hide set.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._player.trail[_i].active)) { 
if (true) continue;};
_animatesprite(mostCurrent._player.trail[_i]);
_canvas.DrawBitmap(mostCurrent._bmptrail[mostCurrent._player.trail[_i].frame],(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._player.trail[_i].tRect.getObject()));
 }
};
{
final int step24 = 1;
// Enemies are not animated; bmpNumber, chosen by _seedenemies, picks one of the five enemy
// bitmaps.
final int limit24 = (int) (mostCurrent._game.activeEnemeies-1);
_i = (int) (0) ;
for (;_i <= limit24 ;_i = _i + step24 ) {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._enm[_i].active)) { 
if (true) continue;};
_canvas.DrawBitmap(mostCurrent._bmpenemy[mostCurrent._enm[_i].sprite.bmpNumber],(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._enm[_i].sprite.tRect.getObject()));
 }
};
{
final int step31 = 1;
final int limit31 = (int) (mostCurrent._game.maxTargets-1);
_i = (int) (0) ;
for (;_i <= limit31 ;_i = _i + step31 ) {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._target[_i].active)) { 
if (true) continue;};
_animatesprite(mostCurrent._target[_i].sprite);
// The bitmap row follows the target's direction, which _movetrect and _resettrect set to 0 while
// moving left and 1 while moving right.
_canvas.DrawBitmap(mostCurrent._bmptarget[mostCurrent._target[_i].sprite.direction][mostCurrent._target[_i].sprite.frame],(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._target[_i].sprite.tRect.getObject()));
 }
};
// While the kill sprite is active it replaces the player entirely; it deactivates after its ten
// frames because its hide flag is set.
if (mostCurrent._kp.sprite.active) { 
_animatesprite(mostCurrent._kp.sprite);
_canvas.DrawBitmap(mostCurrent._bmpfwk[mostCurrent._kp.sprite.frame],(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._kp.sprite.tRect.getObject()));
 }else {
_canvas.DrawBitmap(mostCurrent._player.sprite.bmp,(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._player.sprite.tRect.getObject()));
 };
{
final int step49 = 1;
final int limit49 = (int) (mostCurrent._fw.length-1);
_i = (int) (0) ;
for (;_i <= limit49 ;_i = _i + step49 ) {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._fw[_i].active)) { 
if (true) continue;};
_animatesprite(mostCurrent._fw[_i]);
_canvas.DrawBitmap(mostCurrent._bmpfw[mostCurrent._fw[_i].frame],(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._fw[_i].tRect.getObject()));
 }
};
return "";
}
/**
 * Touch handler for the surface. Nothing happens while no game is running or when x or y is 0 or
 * less. DOWN on the player starts a drag. MOVE relocates the player only if the straight moves to
 * the new point stay on the map color, the point itself is on the map, a drag is active and the
 * point is still inside the player's rect; leaving that rect ends the drag. UP always ends it.
 */
public static String  _acsf_touch(int _action,int _oldx,int _oldy,Object _extra) throws Exception{
if (mostCurrent._game.active==anywheresoftware.b4a.keywords.Common.False || _oldy<=0 || _oldx<=0) { 
if (true) return "";};
if (_action==mostCurrent._activity.ACTION_MOVE) { 
if (_locatecursor(_oldx,_oldy)) { 
// Checks the touched pixel on the color map; _locatecursor only checked the paths leading to it.
if (_getpaneltouchcolor(mostCurrent._main.cvs,_oldx,_oldy)==mostCurrent._main.mapColor) { 
if (mostCurrent._player.active) { 
if (_isonplayer(_oldx,_oldy)) { 
_locateplayer(_oldx,_oldy);
 }else {
mostCurrent._player.active = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 };
 };
// The last touch point is stored on every MOVE, even a rejected one, so the next _locatecursor
// checks the path from this point.
mostCurrent._player.sprite.oldX = _oldx;
mostCurrent._player.sprite.oldY = _oldy;
 }else if(_action==mostCurrent._activity.ACTION_DOWN) { 
if (_isonplayer(_oldx,_oldy)) { 
mostCurrent._player.active = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._player.sprite.oldX = _oldx;
mostCurrent._player.sprite.oldY = _oldy;
 };
 }else if(_action==mostCurrent._activity.ACTION_UP) { 
mostCurrent._player.active = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _activatefw() throws Exception{
// only the first firework sprite is used; it is restarted around the player
if (0<=mostCurrent._fw.length-1) { 
// The firework rect is the player's rect grown by half a character on each side, twice the
// player's size: a player spanning x 100 to 140 with halfWidth 20 gives 80 to 160.
mostCurrent._fw[0].tRect.setLeft((int) (mostCurrent._player.sprite.tRect.getLeft()-mostCurrent._player.sprite.halfWidth));
mostCurrent._fw[0].tRect.setRight((int) (mostCurrent._player.sprite.tRect.getRight()+mostCurrent._player.sprite.halfWidth));
mostCurrent._fw[0].tRect.setTop((int) (mostCurrent._player.sprite.tRect.getTop()-mostCurrent._player.sprite.halfHeight));
mostCurrent._fw[0].tRect.setBottom((int) (mostCurrent._player.sprite.tRect.getBottom()+mostCurrent._player.sprite.halfHeight));
mostCurrent._fw[0].frame = (int) (0);
// Restarting the frame clock means the first frame change comes one frameTick, 50 ms, after
// activation; with hide set, the sprite disappears after its sixth frame.
mostCurrent._fw[0].frameTimeLast = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._fw[0].animate = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._fw[0].hide = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._fw[0].active = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Starts one trail sprite on the player's current rect. It takes the first inactive slot of twelve
 * and stops there, so a fast drag fills slots in order, and when all twelve are still animating no
 * trail is added.
 */
public static String  _activatetrail() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._player.trail.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._player.trail[_i].active)) { 
mostCurrent._player.trail[_i].tRect.setLeft(mostCurrent._player.sprite.tRect.getLeft());
mostCurrent._player.trail[_i].tRect.setRight(mostCurrent._player.sprite.tRect.getRight());
mostCurrent._player.trail[_i].tRect.setTop(mostCurrent._player.sprite.tRect.getTop());
mostCurrent._player.trail[_i].tRect.setBottom(mostCurrent._player.sprite.tRect.getBottom());
mostCurrent._player.trail[_i].frame = (int) (0);
mostCurrent._player.trail[_i].animate = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._player.trail[_i].active = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._player.trail[_i].frameTimeLast = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
if (true) break;
 };
 }
};
return "";
}
/**
 * Every instance runs the whole setup; the first-time flag is not used.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_initapp();
return "";
}
/**
 * Back pauses a running game and otherwise asks to exit, and is always consumed. Volume keys step
 * the music stream by one with the volume UI shown and are consumed only when the level actually
 * changed: at zero or at maximum they return false so the system gets the key.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._game.active) { 
_pausegame();
 }else {
_exitgame();
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN) { 
if (_phonedata.GetVolume(AudioManager.STREAM_MUSIC)>0) { 
_phonedata.SetVolume(AudioManager.STREAM_MUSIC,(int) (_phonedata.GetVolume(AudioManager.STREAM_MUSIC)-1),anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP) { 
if (_phonedata.GetVolume(AudioManager.STREAM_MUSIC)<_phonedata.GetMaxVolume(AudioManager.STREAM_MUSIC)) { 
_phonedata.SetVolume(AudioManager.STREAM_MUSIC,(int) (_phonedata.GetVolume(AudioManager.STREAM_MUSIC)+1),anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return false;
}
/**
 * Any pause releases all four players and calls ExitApplication, whether or not the user closed
 * the activity.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_releasesounds();
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Starts a slide for one slot. The outgoing slot 0 starts at 0; the incoming slot 1 starts one
 * screen away on the side given by the direction, for example x = screen.x for a left swipe. Only
 * slot 1 starts the timer, so callers set up slot 0 first. An ox or oy that matches neither
 * constant leaves that coordinate unchanged.
 */
public static String  _animatepanel(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _ox,int _oy,int _index) throws Exception{
mostCurrent._anmpanel[_index].active = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._anmpanel[_index].pnl = _pnl;
mostCurrent._anmpanel[_index].oX = _ox;
mostCurrent._anmpanel[_index].oY = _oy;
// The tick counter is reset here; _tmranimatepanel_tick snaps the panel to its final position when
// the counter reaches 5 or 6.
mostCurrent._anmpanel[_index].count = (int) (0);
if (_ox==_swipe_left) { 
if (_index==0) { 
mostCurrent._anmpanel[_index].pnl.setLeft((int) (0));
 }else {
mostCurrent._anmpanel[_index].pnl.setLeft((int) (mostCurrent._screen.x));
 };
 }else if(_ox==_swipe_right) { 
if (_index==0) { 
mostCurrent._anmpanel[_index].pnl.setLeft((int) (0));
 }else {
mostCurrent._anmpanel[_index].pnl.setLeft((int) (mostCurrent._screen.x*-1));
 };
 };
if (_oy==_swipe_down) { 
if (_index==0) { 
mostCurrent._anmpanel[_index].pnl.setTop((int) (0));
 }else {
mostCurrent._anmpanel[_index].pnl.setTop((int) (mostCurrent._screen.y*-1));
 };
 }else if(_oy==_swipe_up) { 
if (_index==0) { 
mostCurrent._anmpanel[_index].pnl.setTop((int) (0));
 }else {
mostCurrent._anmpanel[_index].pnl.setTop((int) (mostCurrent._screen.y));
 };
 };
if (_index==1) { 
_tmranimatepanel.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
return "";
}
/**
 * Advances a sprite one frame once more than frameTick ms have passed since the last step. At the
 * end of the frames, a non-looping sprite stops on its last frame; a looping one with maxLoops 0
 * wraps forever; otherwise it wraps until maxLoops loops are counted and then stops. A stopped
 * sprite with hide set becomes inactive. A trail with 4 frames at 40 ms shows frames 0 to 3 and
 * stops on the step after frame 3.
 */
public static String  _animatesprite(eat.fishy.main._spritetype _sprite) throws Exception{
int _nextframe = 0;
if (_sprite.animate) { 
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_sprite.frameTimeLast>_sprite.frameTick) { 
_nextframe = (int) (_sprite.frame+1);
// Reaching maxFrames is the end-of-cycle test, so frame never holds maxFrames and stays a valid
// index into the frame tables.
if (_nextframe==_sprite.maxFrames) { 
if (_sprite.looping) { 
if (_sprite.maxLoops==0) { 
_sprite.frame = (int) (0);
 }else {
_sprite.loopCount = (int) (_sprite.loopCount+1);
if (_sprite.loopCount==_sprite.maxLoops) { 
_sprite.animate = anywheresoftware.b4a.keywords.Common.False;
if (_sprite.hide) { 
_sprite.active = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_sprite.frame = (int) (0);
 };
 };
 }else {
_sprite.animate = anywheresoftware.b4a.keywords.Common.False;
if (_sprite.hide) { 
_sprite.active = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 }else {
_sprite.frame = _nextframe;
 };
// The step time is also taken when the animation stops, so the final frame stays on screen for a
// full tick before the sprite can be hidden.
_sprite.frameTimeLast = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 };
 };
return "";
}
/**
 * The pause button pauses only a running game and sets pausePressed, which _btnmsggame_click uses
 * to tell a user pause apart from a finished level.
 */
public static String  _btnexitgame_click() throws Exception{
_playsound(_mdp.click);
if (mostCurrent._game.active==anywheresoftware.b4a.keywords.Common.True) { 
_pausegame();
mostCurrent._game.pausePressed = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Handles the three game-message buttons by their tags: 0 exit, 1 redo, 2 play. Exit slides this
 * panel out and the main menu in. Redo reloads the current level and restarts play at once. Play
 * either moves on to the next level or resumes the paused game. Each branch that restarts play
 * sets game.delay, which keeps enemies from killing the player for delayTick, 1000 ms.
 */
public static String  _btnmsggame_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt(_btn.getTag(),0,1,2)) {
case 0: {
_hidecustompanel(mostCurrent._msgmain.msg);
mostCurrent._game.pausePressed = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 1: {
_hidecustompanel((eat.fishy.main._msgtype)(anywheresoftware.b4a.keywords.Common.Null));
_loadlevel(mostCurrent._main.level);
_initnewgame();
mostCurrent._game.active = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game.pausePressed = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._game.delay = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 break; }
case 2: {
// Neither flag is set only after _endgame has shown a result, since both _pausegame and
// _displaybegingamemessage set pauseActive; only that case moves on to the next level.
if (mostCurrent._game.pauseActive==anywheresoftware.b4a.keywords.Common.False && mostCurrent._game.pausePressed==anywheresoftware.b4a.keywords.Common.False) { 
// Play after a finished level moves to the next level and wraps to 1 after the last level that
// the level select offers.
if (mostCurrent._main.level>=mostCurrent._msgselect.imv.length) { 
mostCurrent._main.level = (int) (1);
 }else {
mostCurrent._main.level = (int) (mostCurrent._main.level+1);
 };
// The begin message is shown before the level is loaded; its slide is driven by the panel timer,
// so the level load and new-game setup complete first.
_displaybegingamemessage();
_loadlevel(mostCurrent._main.level);
_initnewgame();
 }else {
// Resuming restores the heads-up display and clears both flags before play restarts.
mostCurrent._main.btnExit.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._score.lbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._time.lbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._game.pauseActive = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._game.pausePressed = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._game.active = anywheresoftware.b4a.keywords.Common.True;
// When the score shown is zero or less, enemies are reseeded with six enemies instead of the five
// _initnewgame uses, at the same speed range.
if (mostCurrent._score.current<=0) { 
_seedenemies((int) (6),(int) (5),(int) (mostCurrent._screen.scale*0.4),(int) (mostCurrent._screen.scale*0.8));};
_hidecustompanel((eat.fishy.main._msgtype)(anywheresoftware.b4a.keywords.Common.Null));
 };
mostCurrent._game.delay = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 break; }
}
;
// The click sound plays after the action, so it uses whatever sound setting the action left
// behind.
_playsound(_mdp.click);
return "";
}
/**
 * Handles the four main-menu buttons by tag: 0 asks to exit, 1 shows a modal help box, 2 toggles
 * sound and 3 shows the external link dialog.
 */
public static String  _btnmsgmain_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt(_btn.getTag(),0,1,2,3)) {
case 0: {
_exitgame();
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.Msgbox2("Got it?","Help Pumpkin eat Fishy!","OK","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 break; }
case 2: {
_togglesound();
 break; }
case 3: {
_wazumbiclick();
 break; }
}
;
_playsound(_mdp.click);
return "";
}
/**
 * Slides the level selection out and brings the main menu back in once the slide ends, through the
 * altMsg chain.
 */
public static String  _btnmsgselectexit_click() throws Exception{
_playsound(_mdp.click);
_hidecustompanel(mostCurrent._msgmain.msg);
return "";
}
/**
 * Prepares the save file only when external storage is writable. The file is written only when its
 * folder is first created, so an existing save is never overwritten. The seeded list holds, for
 * each of 4 maps times 8 levels, a score of 0 followed by a time of -1, in the same map-major
 * order _loadhighscores reads.
 */
public static String  _createfolders() throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
if (anywheresoftware.b4a.objects.streams.File.getExternalWritable()) { 
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.objects.streams.File.IsDirectory(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),"wazumbi"))) { 
anywheresoftware.b4a.objects.streams.File.MakeDir(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),"wazumbi");
 };
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.objects.streams.File.IsDirectory(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),"wazumbi/eatFishy"))) { 
anywheresoftware.b4a.objects.streams.File.MakeDir(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),"wazumbi/eatFishy");
_list1 = new anywheresoftware.b4a.objects.collections.List();
// default score/time pairs for 4 maps x 8 levels
_list1.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{0,-1,0,-1,0,-1,0,-1,0,-1,0,-1,0,-1,0,-1,
0,-1,0,-1,0,-1,0,-1,0,-1,0,-1,0,-1,0,-1,
0,-1,0,-1,0,-1,0,-1,0,-1,0,-1,0,-1,0,-1,
0,-1,0,-1,0,-1,0,-1,0,-1,0,-1,0,-1,0,-1}));
anywheresoftware.b4a.objects.streams.File.WriteList(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),"wazumbi/eatFishy/saved.txt",_list1);
 };
 };
return "";
}
/**
 * Returns true when the top-left or top-right corner of head lies strictly inside feet shrunk by
 * tolerance on every side; the bottom corners of head are not tested. With feet spanning x 100 to
 * 140 and y 200 to 240 and a tolerance of 2, a head whose left is 110 and top 205 collides, since
 * 110 lies between 102 and 138 and 205 between 202 and 238.
 */
public static boolean  _detectcollision(eat.fishy.main._spritetype _feet,eat.fishy.main._spritetype _head,int _tolerance) throws Exception{
if (_head.tRect.getLeft()>_feet.tRect.getLeft()+_tolerance && _head.tRect.getLeft()<_feet.tRect.getRight()-_tolerance && _head.tRect.getTop()>_feet.tRect.getTop()+_tolerance && _head.tRect.getTop()<_feet.tRect.getBottom()-_tolerance) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_head.tRect.getRight()>_feet.tRect.getLeft()+_tolerance && _head.tRect.getRight()<_feet.tRect.getRight()-_tolerance && _head.tRect.getTop()>_feet.tRect.getTop()+_tolerance && _head.tRect.getTop()<_feet.tRect.getBottom()-_tolerance) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Showing the banner also requests a fresh ad and raises it above the other views; hiding it only
 * hides and disables it.
 */
public static String  _displayad(boolean _display) throws Exception{
mostCurrent._adview1.setVisible(_display);
mostCurrent._adview1.setEnabled(_display);
if (_display) { 
mostCurrent._adview1.LoadAd();
mostCurrent._adview1.BringToFront();
 };
return "";
}
/**
 * Prepares the game message as a level intro: pauseActive is set, Redo is hidden and Play shown,
 * and the score and time fields show the stored best for this map and level. Passing the game
 * message as altMsg slides out the panel shown now and then slides this one in with its new title.
 */
public static String  _displaybegingamemessage() throws Exception{
mostCurrent._game.pauseActive = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._msggame.msg.strTitle = "High Score";
// Levels run from 1, so level - 1 indexes the 8 stored entries per map.
mostCurrent._score.current = mostCurrent._hs.sc[mostCurrent._main.mapNameIndex][(int) (mostCurrent._main.level-1)];
mostCurrent._time.current = mostCurrent._hs.tm[mostCurrent._main.mapNameIndex][(int) (mostCurrent._main.level-1)];
mostCurrent._msggame.btn[(int) (1)].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._msggame.btn[(int) (2)].setVisible(anywheresoftware.b4a.keywords.Common.True);
_updatemsgtimescore();
_hidecustompanel(mostCurrent._msggame.msg);
return "";
}
/**
 * Slides a message panel in from the right edge. The step per tick is the distance to displayEndX
 * divided by maxFrames, truncated. With a 1000 px screen and a 700 px panel, endX is 150 and the
 * step is 42; after 20 ticks the panel sits at 160 and is snapped to 150. altMsg is cleared so
 * nothing chains after this slide.
 */
public static String  _displaycustompanel(eat.fishy.main._msgtype _msg) throws Exception{
mostCurrent._anmpanelcustom.altMsg = (eat.fishy.main._msgtype)(anywheresoftware.b4a.keywords.Common.Null);
mostCurrent._anmpanelcustom.active = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._anmpanelcustom.msg = _msg;
_msg.active = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._anmpanelcustom.pnl = _msg.pnl;
_msg.pnl.setLeft((int) (mostCurrent._screen.x));
mostCurrent._anmpanelcustom.pnl.BringToFront();
mostCurrent._anmpanelcustom.direction = _msg.displayDirection;
mostCurrent._anmpanelcustom.endX = (float) (_msg.displayEndX);
mostCurrent._anmpanelcustom.frames = _msg.maxFrames;
// The same oX is reused by _hidecustompanel: sliding right from 150 in 20 steps of 42 reaches 990
// before the snap to screen.x.
mostCurrent._anmpanelcustom.oX = (int) ((_msg.pnl.getLeft()-_msg.displayEndX)/(double)_msg.maxFrames);
mostCurrent._anmpanelcustom.count = (int) (0);
_tmrcustompanel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_msgactive = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * The title canvas is redrawn only for a non-empty title; with an empty title the label keeps what
 * was last drawn on it.
 */
public static String  _displaymessage(eat.fishy.main._msgtype _msg) throws Exception{
if ((_msg.strTitle).equals("") == false) { 
_writeword(_msg.strTitle,_msg.cvsTitle,_msg.tRect,_msg.lblTitle.getWidth(),_msg.lblTitle.getHeight());
 };
_displaycustompanel(_msg);
return "";
}
/**
 * Draws n as square digit bitmaps centered in the label. The side is the label width divided by
 * the digit count, capped at the label height. For a 300 by 60 label and n = 125, 300 / 3 = 100 is
 * capped to 60, so the digits start at x = (300 - 180) / 2 = 60 and y = 0. The bitmap array needs
 * entries for digits 0 to 9.
 */
public static String  _displaynumber(int _n,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _trect,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmp) throws Exception{
int _i = 0;
String _tempn = "";
int _wgt = 0;
// The canvas is cleared first so a shorter number leaves no old digits behind.
_cvs.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tempn = BA.NumberToString(_n);
_wgt = (int) (_lbl.getWidth()/(double)_tempn.length());
if (_wgt>_lbl.getHeight()) { 
_wgt = _lbl.getHeight();};
_trect.setLeft((int) ((_lbl.getWidth()-_tempn.length()*_wgt)/2.0));
_trect.setRight((int) (_trect.getLeft()+_wgt));
_trect.setTop((int) ((_lbl.getHeight()-_wgt)/2.0));
_trect.setBottom((int) (_trect.getTop()+_wgt));
{
final int step7 = 1;
final int limit7 = (int) (_tempn.length()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
// Subtracting the character code of '0' turns each digit character into its index 0 to 9 in the
// bitmap table.
_cvs.DrawBitmap((android.graphics.Bitmap)(_bmp[(int) (anywheresoftware.b4a.keywords.Common.Asc(_tempn.charAt(_i))-48)].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_trect.getObject()));
_trect.setLeft(_trect.getRight());
_trect.setRight((int) (_trect.getRight()+_wgt));
 }
};
// Invalidating makes the label repaint with what the canvas drew.
_lbl.Invalidate();
return "";
}
/**
 * Shows or hides a panel either at once or by a slide. Without animation the visibility changes
 * immediately and the panel moves to 0 or off-screen at screen.x. With animation the visibility is
 * left alone and _animatepanel moves it. Slot 1 becomes the tracked visible panel, and the ad
 * banner follows the display flag.
 */
public static String  _displaypanel(anywheresoftware.b4a.objects.PanelWrapper _pnl,boolean _visible,boolean _display,boolean _animate,int _ox,int _oy,int _index,boolean _hide) throws Exception{
if (_animate==anywheresoftware.b4a.keywords.Common.False) { 
_pnl.setVisible(_visible);};
_pnl.setEnabled(_visible);
if (_index==1) { 
mostCurrent._visiblepanel = _pnl;
 };
if (_visible) { 
if (_animate) { 
_animatepanel(_pnl,_ox,_oy,_index);
 }else {
_pnl.setLeft((int) (0));
 };
 }else if (_animate) { 
_animatepanel(_pnl,_ox,_oy,_index);
 }else {
_pnl.setLeft((int) (mostCurrent._screen.x));
 };
_displayad(_display);
return "";
}
/**
 * Draws one digit bitmap at the given left and width; the caller sets top and bottom once per
 * label, and this sets only the horizontal edges.
 */
public static String  _drawnumber(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect,int _left,int _width) throws Exception{
_rect.setLeft(_left);
_rect.setRight((int) (_left+_width));
_cvs.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rect.getObject()));
return "";
}
/**
 * Ends a round: the HUD is hidden and play stops. Only a score strictly greater than the stored
 * best for this map and level counts as new. A new best stores that score together with the
 * current time, saves the file and offers Redo and Play; otherwise the title reads You Died and
 * only Redo is offered.
 */
public static String  _endgame() throws Exception{
mostCurrent._main.btnExit.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._score.lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._time.lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game.active = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._score.current>mostCurrent._hs.sc[mostCurrent._main.mapNameIndex][(int) (mostCurrent._main.level-1)]) { 
mostCurrent._msggame.msg.strTitle = "New High Score";
mostCurrent._hs.sc[mostCurrent._main.mapNameIndex][(int) (mostCurrent._main.level-1)] = mostCurrent._score.current;
mostCurrent._hs.tm[mostCurrent._main.mapNameIndex][(int) (mostCurrent._main.level-1)] = mostCurrent._time.current;
_savescores();
mostCurrent._msggame.btn[(int) (1)].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._msggame.btn[(int) (2)].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._msggame.msg.strTitle = "You Died";
mostCurrent._msggame.btn[(int) (1)].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._msggame.btn[(int) (2)].setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_updatemsgtimescore();
_displaymessage(mostCurrent._msggame.msg);
return "";
}
/**
 * The modal dialog blocks until answered; only the positive answer releases the sounds and exits,
 * and Cancel returns to whatever was showing.
 */
public static String  _exitgame() throws Exception{
int _i = 0;
_i = 0;
_i = anywheresoftware.b4a.keywords.Common.Msgbox2("Are you sure?","Exit Eat Fishy!","Yes","Cancel","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_i==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_releasesounds();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
/**
 * Reads the color-map pixel under (x, y). Points on or beyond any edge, including row 0 and column
 * 0, return 0. mapColor is an opaque RGB value, so such points never match it and count as off the
 * map.
 */
public static int  _getpaneltouchcolor(anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs,int _x,int _y) throws Exception{
if (_x<=0 || _y<=0 || _x>=_cvs.getBitmap().getWidth() || _y>=_cvs.getBitmap().getHeight()) { 
if (true) return (int) (0);
}else {
if (true) return _cvs.getBitmap().GetPixel(_x,_y);
 };
return 0;
}
/**
 * Allocates the per-instance objects and fixes the slot counts: 2 slide slots, 20 enemies, 4
 * targets, 3 fireworks, 4 trail, 5 enemy, 2 by 5 target, 6 firework, 10 kill and 26 letter
 * bitmaps. Structures such as _screen and _anmpanelcustom are created without calling Initialize,
 * so their object fields are null until set later.
 */
public static String  _globals() throws Exception{
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._adview2 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._screen = new eat.fishy.main._screendata();
mostCurrent._anmpanel = new eat.fishy.main._anmpaneldata[(int) (2)];
{
int d0 = mostCurrent._anmpanel.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._anmpanel[i0] = new eat.fishy.main._anmpaneldata();
}
}
;
mostCurrent._anmpanelcustom = new eat.fishy.main._anmpaneldata();
mostCurrent._visiblepanel = new anywheresoftware.b4a.objects.PanelWrapper();
// These constants are zeroed here; _initslidingpanels gives them their working values during
// _initapp.
_swipe_left = 0;
_swipe_right = 0;
_swipe_up = 0;
_swipe_down = 0;
_pnl_main = 0;
_pnl_game = 0;
_pnl_select = 0;
_pnl_high_scores = 0;
_pnl_pause = 0;
_pnl_game_over = 0;
_pnl_hs = 0;
_msg_main = 0;
_msg_select = 0;
_msg_game = 0;
mostCurrent._time = new eat.fishy.main._timetype();
mostCurrent._score = new eat.fishy.main._scoretype();
mostCurrent._hs = new eat.fishy.main._hstype();
mostCurrent._main = new eat.fishy.main._maintype();
mostCurrent._game = new eat.fishy.main._gametype();
mostCurrent._enm = new eat.fishy.main._chartype[(int) (20)];
{
int d0 = mostCurrent._enm.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._enm[i0] = new eat.fishy.main._chartype();
}
}
;
mostCurrent._target = new eat.fishy.main._chartype[(int) (4)];
{
int d0 = mostCurrent._target.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._target[i0] = new eat.fishy.main._chartype();
}
}
;
mostCurrent._kp = new eat.fishy.main._chartype();
mostCurrent._player = new eat.fishy.main._chartype();
mostCurrent._fw = new eat.fishy.main._spritetype[(int) (3)];
{
int d0 = mostCurrent._fw.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._fw[i0] = new eat.fishy.main._spritetype();
}
}
;
mostCurrent._bmptrail = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (4)];
{
int d0 = mostCurrent._bmptrail.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmptrail[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bmpenemy = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (5)];
{
int d0 = mostCurrent._bmpenemy.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpenemy[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bmptarget = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)][];
{
int d0 = mostCurrent._bmptarget.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmptarget[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (5)];
for (int i1 = 0;i1 < 5;i1++) {
mostCurrent._bmptarget[i0][i1] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
};
mostCurrent._bmpfw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (6)];
{
int d0 = mostCurrent._bmpfw.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpfw[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bmpfwk = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (10)];
{
int d0 = mostCurrent._bmpfwk.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpfwk[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bmpletter = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (26)];
{
int d0 = mostCurrent._bmpletter.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpletter[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_msgactive = anywheresoftware.b4a.keywords.Common.False;
_helpactive = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._msgselect = new eat.fishy.main._selectgametype();
mostCurrent._msgmain = new eat.fishy.main._mainmsgtype();
mostCurrent._msggame = new eat.fishy.main._msggametype();
mostCurrent._bmpmsgbg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Slides the current message panel out to the right and queues altMsg to slide in once the panel
 * timer finishes, or nothing when altMsg is null. It reuses the step computed by the last
 * _displaycustompanel, so a panel must have been shown before. The message and _msgactive are
 * marked inactive at once, before the slide ends.
 */
public static String  _hidecustompanel(eat.fishy.main._msgtype _altmsg) throws Exception{
mostCurrent._anmpanelcustom.altMsg = _altmsg;
mostCurrent._anmpanelcustom.active = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._anmpanelcustom.direction = mostCurrent._anmpanelcustom.msg.hideDirection;
mostCurrent._anmpanelcustom.endX = (float) (mostCurrent._anmpanelcustom.msg.hideEndX);
mostCurrent._anmpanelcustom.count = (int) (0);
_tmrcustompanel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._anmpanelcustom.msg.active = anywheresoftware.b4a.keywords.Common.False;
_msgactive = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Each logo's tag is its map index, 0 to 3, set in _initmsgmaindata.
 */
public static String  _imvmsgmain_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imv = null;
_imv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imv.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_playsound(_mdp.click);
// Switches the map and swaps the main menu for the level selection.
_loadleveloptions((int) (BA.ObjectToNumber(_imv.getTag())));
return "";
}
/**
 * Each level icon's tag is its level number, 1 to 6. The level is loaded and set up at once and
 * enemies start moving behind the intro message, but game.active stays false until Play is
 * pressed, so touches are ignored and enemies cannot kill the player.
 */
public static String  _imvmsgselect_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imv = null;
_imv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imv.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_imv.getTag()));
_playsound(_mdp.click);
_loadlevel((int) (BA.ObjectToNumber(_imv.getTag())));
_displaybegingamemessage();
_initnewgame();
return "";
}
/**
 * Builds the whole game once per activity, and the order matters: the screen scale comes first
 * because every size uses it, the main panel before score and time because they size themselves
 * from it, game data before sprites because sprites take the character size, the player before
 * enemies and targets because every trail copies the player's size, and the message background
 * before the panels that use it.
 */
public static String  _initapp() throws Exception{
_createfolders();
mostCurrent._hs.Initialize();
_loadhighscores();
_initscreen();
_initslidingpanels();
_initsounds();
_initmaindata();
_initscoredata();
_inittimedata();
_initgamedata();
_initbitmaps();
_initplayerdata();
_initfwdata();
_initenemydata();
_inittargetdata();
mostCurrent._bmpmsgbg.Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"msgBG.png");
_initmsgselectdata();
_initmsgmaindata();
_initmsggamedata();
// Background music starts here and restarts itself through _mdpbg_complete; the main menu then
// slides in.
_playsound(_mdp.bg);
_displaymessage(mostCurrent._msgmain.msg);
mostCurrent._adview1.BringToFront();
mostCurrent._adview1.LoadAd();
return "";
}
/**
 * Loads every frame table from assets by name pattern: trail-i, enm-i, target-direction-frame,
 * fw-0-i, outline-letter and fw-k-i. Adding 97 to the index gives the character codes for a to z,
 * matching the lookup in _writeword.
 */
public static String  _initbitmaps() throws Exception{
int _i = 0;
int _j = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._bmptrail.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._bmptrail[_i].Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"trail-"+BA.NumberToString(_i)+".png");
 }
};
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._bmpenemy.length-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
mostCurrent._bmpenemy[_i].Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"enm-"+BA.NumberToString(_i)+".png");
 }
};
{
final int step8 = 1;
final int limit8 = (int) (1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
{
final int step9 = 1;
final int limit9 = (int) (4);
_j = (int) (0) ;
for (;_j <= limit9 ;_j = _j + step9 ) {
mostCurrent._bmptarget[_i][_j].Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"target-"+BA.NumberToString(_i)+"-"+BA.NumberToString(_j)+".png");
 }
};
 }
};
{
final int step14 = 1;
final int limit14 = (int) (mostCurrent._bmpfw.length-1);
_i = (int) (0) ;
for (;_i <= limit14 ;_i = _i + step14 ) {
mostCurrent._bmpfw[_i].Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"fw-0-"+BA.NumberToString(_i)+".png");
 }
};
{
final int step17 = 1;
final int limit17 = (int) (25);
_i = (int) (0) ;
for (;_i <= limit17 ;_i = _i + step17 ) {
mostCurrent._bmpletter[_i].Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"outline-"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(_i+97))+".png");
 }
};
{
final int step20 = 1;
final int limit20 = (int) (mostCurrent._bmpfwk.length-1);
_i = (int) (0) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
mostCurrent._bmpfwk[_i].Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"fw-k-"+BA.NumberToString(_i)+".png");
 }
};
return "";
}
/**
 * Replaces every enemy slot with a fresh enemy; this needs _initgamedata for the class id and size
 * and _initplayerdata for the trail size.
 */
public static String  _initenemydata() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._enm.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._enm[_i] = _initnewcharacter(mostCurrent._game.CHAR_ENEMY);
 }
};
return "";
}
/**
 * Firework sprites get 6 frames at 50 ms and no looping; _activatefw adds the hide flag when it
 * starts one.
 */
public static String  _initfwdata() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._fw.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._fw[_i] = _initnewcharactersprite();
mostCurrent._fw[_i].maxFrames = (int) (6);
mostCurrent._fw[_i].frameTick = (long) (50);
 }
};
return "";
}
/**
 * Characters are 4 scale units square: on a 1280 px wide screen scale is 40, so characters are 160
 * px. Characters start moving every 50 ms, and enemies are harmless for 1000 ms after each
 * game.delay reset.
 */
public static String  _initgamedata() throws Exception{
mostCurrent._game.Initialize();
mostCurrent._game.characterHeight = (int) (mostCurrent._screen.scale*4);
mostCurrent._game.characterWidth = (int) (mostCurrent._screen.scale*4);
mostCurrent._game.characterMoveTick = (long) (50);
mostCurrent._game.CHAR_PLAYER = (int) (0);
mostCurrent._game.CHAR_ENEMY = (int) (1);
mostCurrent._game.CHAR_TARGET = (int) (2);
mostCurrent._game.delayTick = (long) (1000);
return "";
}
/**
 * Builds the game view in layers, later views drawn over earlier ones: the level background panel,
 * then the panel holding the accelerated surface. The hit-test color map follows, and btnExit is
 * added last. Level 1 of map 2 is loaded first. The main timer ticks every 30 ms as tmrMain, and
 * mapSprite cycles the 20 background frames at 200 ms each, so one full cycle lasts at least 4
 * seconds.
 */
public static String  _initmaindata() throws Exception{
int _i = 0;
mostCurrent._main.Initialize();
mostCurrent._main.strMapName = new String[]{"level","cubes","circles","nature"};
mostCurrent._main.strMapDisplayName = new String[]{"digital","cubes","circular","nature"};
mostCurrent._main.level = (int) (1);
mostCurrent._main.mapNameIndex = (int) (2);
mostCurrent._main.tmr.Initialize(processBA,"tmrMain",(long) (30));
mostCurrent._main.pnl.Initialize(mostCurrent.activityBA,"pnlMain");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._main.pnl.getObject()),(int) (0),(int) (0),(int) (mostCurrent._screen.x),(int) (mostCurrent._screen.y));
mostCurrent._main.pnl.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),mostCurrent._main.strMapName[mostCurrent._main.mapNameIndex]+"-"+BA.NumberToString(mostCurrent._main.level)+"-bg.jpg").getObject()));
mostCurrent._main.pnl.setTag(_pnl_main);
mostCurrent._main.tRectMap.Initialize((int) (0),(int) (0),(int) (mostCurrent._screen.x),(int) (mostCurrent._screen.y));
mostCurrent._main.bmpMap.Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),mostCurrent._main.strMapName[mostCurrent._main.mapNameIndex]+"-"+BA.NumberToString(mostCurrent._main.level)+"-map.png");
mostCurrent._main.pnlAcsf.Initialize(mostCurrent.activityBA,"pnlAcsf");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._main.pnlAcsf.getObject()),(int) (0),(int) (0),(int) (mostCurrent._screen.x),(int) (mostCurrent._screen.y));
mostCurrent._main.acsf.Initialize(mostCurrent.activityBA,"acsf",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._main.pnlAcsf.AddView((android.view.View)(mostCurrent._main.acsf.getObject()),(int) (0),(int) (0),(int) (mostCurrent._screen.x),(int) (mostCurrent._screen.y));
// off-screen panel holding the color map used for hit testing
mostCurrent._main.pnlColorMap.Initialize(mostCurrent.activityBA,"pnlColorMap");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._main.pnlColorMap.getObject()),(int) (mostCurrent._screen.x),(int) (0),(int) (mostCurrent._screen.x),(int) (mostCurrent._screen.y));
mostCurrent._main.pnlColorMap.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),mostCurrent._main.strMapName[mostCurrent._main.mapNameIndex]+"-"+BA.NumberToString(mostCurrent._main.level)+"-color-map.png").getObject()));
// The canvas is bound to the color-map panel, so _getpaneltouchcolor reads pixels from its
// background bitmap; _loadlevel re-binds it after changing that background.
mostCurrent._main.cvs.Initialize((android.view.View)(mostCurrent._main.pnlColorMap.getObject()));
mostCurrent._main.mapColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (110));
{
final int step26 = 1;
final int limit26 = (int) (mostCurrent._main.bmpMapBG.length-1);
_i = (int) (0) ;
for (;_i <= limit26 ;_i = _i + step26 ) {
mostCurrent._main.bmpMapBG[_i].Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),mostCurrent._main.strMapName[mostCurrent._main.mapNameIndex]+"-"+BA.NumberToString(mostCurrent._main.level)+"-map-bg-"+BA.NumberToString(_i)+".png");
 }
};
mostCurrent._main.btnExit.Initialize(mostCurrent.activityBA,"btnExitGame");
// The pause button sits 3.5 scale units plus 50 dip above the bottom edge, clear of the 50 dip ad
// banner.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._main.btnExit.getObject()),(int) (mostCurrent._screen.scale/2.0),(int) (mostCurrent._main.pnl.getHeight()-3.5*mostCurrent._screen.scale-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(int) (mostCurrent._screen.scale*3),(int) (mostCurrent._screen.scale*3));
mostCurrent._main.btnExit.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._main.btnExit.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"btnPause.png").getObject()));
mostCurrent._main.btnExit.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main.mapSprite.Initialize();
mostCurrent._main.mapSprite.tRect.Initialize((int) (0),(int) (0),(int) (mostCurrent._screen.x),(int) (mostCurrent._screen.y));
mostCurrent._main.mapSprite.maxFrames = (int) (20);
mostCurrent._main.mapSprite.frameTick = (long) (200);
mostCurrent._main.mapSprite.looping = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main.mapSprite.loopCount = (int) (0);
mostCurrent._main.mapSprite.active = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main.mapSprite.animate = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Lays out the game message panel, 70% of the screen wide and 30% high at 35% from the top,
 * starting off-screen on the right. Four rows of height (panel height - 2 scale) / 4 hold the
 * title, score, time and buttons. On a 1280 by 800 screen with scale 40, the panel is 896 by 240,
 * rows are 40 high and the button gap is (896 - 120) / 4 = 194.
 */
public static String  _initmsggamedata() throws Exception{
int _i = 0;
int _wgt = 0;
int _wgtw = 0;
int _x = 0;
int _y = 0;
int _gap = 0;
mostCurrent._msggame.Initialize();
mostCurrent._msggame.msg.Initialize();
mostCurrent._msggame.msg.pnl.Initialize(mostCurrent.activityBA,"msgGame");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._msggame.msg.pnl.getObject()),(int) (mostCurrent._screen.x),(int) (mostCurrent._screen.y*0.35),(int) (mostCurrent._screen.x*0.7),(int) (mostCurrent._screen.y*0.3));
mostCurrent._msggame.msg.pnl.setTag(_msg_game);
mostCurrent._msggame.msg.pnl.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpmsgbg.getObject()));
mostCurrent._msggame.msg.tRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_wgt = (int) ((int) (mostCurrent._msggame.msg.pnl.getHeight()-2*mostCurrent._screen.scale)/4.0);
_wgtw = (int) (mostCurrent._msggame.msg.pnl.getWidth()-2*mostCurrent._screen.scale);
_x = (int) (mostCurrent._screen.scale);
_y = (int) (mostCurrent._screen.scale);
mostCurrent._msggame.msg.lblTitle.Initialize(mostCurrent.activityBA,"lblMsgGameTitle");
mostCurrent._msggame.msg.pnl.AddView((android.view.View)(mostCurrent._msggame.msg.lblTitle.getObject()),_x,_y,_wgtw,_wgt);
mostCurrent._msggame.msg.cvsTitle.Initialize((android.view.View)(mostCurrent._msggame.msg.lblTitle.getObject()));
_y = (int) (_y+_wgt);
{
final int step38 = 1;
final int limit38 = (int) (1);
_i = (int) (0) ;
for (;_i <= limit38 ;_i = _i + step38 ) {
// Each row has two labels: index 0 shows a label picture, and index 1, moved right below, gets the
// canvas the numbers are drawn on.
mostCurrent._msggame.lblScore[_i].Initialize(mostCurrent.activityBA,"lblMsgGameScore");
mostCurrent._msggame.msg.pnl.AddView((android.view.View)(mostCurrent._msggame.lblScore[_i].getObject()),_x,_y,(int) (_wgtw/2.0),_wgt);
mostCurrent._msggame.lblScore[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._msggame.lblTime[_i].Initialize(mostCurrent.activityBA,"lblMsgGameTime");
mostCurrent._msggame.msg.pnl.AddView((android.view.View)(mostCurrent._msggame.lblTime[_i].getObject()),_x,(int) (_y+_wgt),(int) (_wgtw/2.0),_wgt);
mostCurrent._msggame.lblTime[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 }
};
mostCurrent._msggame.lblScore[(int) (0)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"lblScore.png").getObject()));
mostCurrent._msggame.cvsScore.Initialize((android.view.View)(mostCurrent._msggame.lblScore[(int) (1)].getObject()));
mostCurrent._msggame.lblScore[(int) (1)].setLeft((int) (_wgtw/2.0+mostCurrent._screen.scale));
mostCurrent._msggame.lblTime[(int) (0)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"lblTime.png").getObject()));
mostCurrent._msggame.cvsTime.Initialize((android.view.View)(mostCurrent._msggame.lblTime[(int) (1)].getObject()));
mostCurrent._msggame.lblTime[(int) (1)].setLeft((int) (_wgtw/2.0+mostCurrent._screen.scale));
// three square buttons spread evenly across the panel
_gap = (int) ((mostCurrent._msggame.msg.pnl.getWidth()-3*_wgt)/4.0);
_y = (int) (_y+_wgt+_wgt);
_x = _gap;
{
final int step70 = 1;
final int limit70 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit70 ;_i = _i + step70 ) {
mostCurrent._msggame.btn[_i].Initialize(mostCurrent.activityBA,"btnMsgGame");
mostCurrent._msggame.msg.pnl.AddView((android.view.View)(mostCurrent._msggame.btn[_i].getObject()),_x,_y,_wgt,_wgt);
mostCurrent._msggame.btn[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The tag is the button's index, which _btnmsggame_click switches on: 0 exit, 1 redo, 2 play.
mostCurrent._msggame.btn[_i].setTag((Object)(_i));
_x = (int) (_x+_wgt+_gap);
 }
};
mostCurrent._msggame.btn[(int) (0)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"btnExit.png").getObject()));
mostCurrent._msggame.btn[(int) (1)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"btnRedo.png").getObject()));
mostCurrent._msggame.btn[(int) (2)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"btnPlay.png").getObject()));
// Every message slides in leftwards to the horizontal center and out rightwards to screen.x, in 20
// frames.
mostCurrent._msggame.msg.displayDirection = (int) (-1);
mostCurrent._msggame.msg.hideDirection = (int) (1);
mostCurrent._msggame.msg.displayEndX = (int) ((mostCurrent._main.pnl.getWidth()-mostCurrent._msggame.msg.pnl.getWidth())/2.0);
mostCurrent._msggame.msg.hideEndX = (int) (mostCurrent._screen.x);
mostCurrent._msggame.msg.maxFrames = (int) (20);
return "";
}
/**
 * Lays out the main menu panel with six rows of height (panel height - 2 scale) / 6: the title,
 * one logo per map and a row of four buttons. Each logo's tag is its map index, which
 * _imvmsgmain_click passes to _loadleveloptions.
 */
public static String  _initmsgmaindata() throws Exception{
int _i = 0;
int _wgt = 0;
int _wgtw = 0;
int _x = 0;
int _y = 0;
int _gap = 0;
mostCurrent._msgmain.Initialize();
mostCurrent._msgmain.msg.Initialize();
mostCurrent._msgmain.msg.pnl.Initialize(mostCurrent.activityBA,"msgMain");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._msgmain.msg.pnl.getObject()),(int) (mostCurrent._screen.x),(int) (mostCurrent._screen.y*0.3),(int) (mostCurrent._screen.x*0.7),(int) (mostCurrent._screen.y*0.4));
mostCurrent._msgmain.msg.pnl.setTag(_msg_main);
mostCurrent._msgmain.msg.pnl.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpmsgbg.getObject()));
mostCurrent._msgmain.msg.tRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_wgt = (int) ((int) (mostCurrent._msgmain.msg.pnl.getHeight()-2*mostCurrent._screen.scale)/6.0);
_wgtw = (int) (mostCurrent._msgmain.msg.pnl.getWidth()-2*mostCurrent._screen.scale);
_x = (int) (mostCurrent._screen.scale);
_y = (int) (mostCurrent._screen.scale);
mostCurrent._msgmain.msg.lblTitle.Initialize(mostCurrent.activityBA,"lblMsgMainTitle");
mostCurrent._msgmain.msg.pnl.AddView((android.view.View)(mostCurrent._msgmain.msg.lblTitle.getObject()),_x,_y,_wgtw,_wgt);
mostCurrent._msgmain.msg.cvsTitle.Initialize((android.view.View)(mostCurrent._msgmain.msg.lblTitle.getObject()));
mostCurrent._msgmain.msg.strTitle = "Eat Fishy";
_y = (int) (_y+_wgt);
{
final int step18 = 1;
final int limit18 = (int) (mostCurrent._msgmain.imv.length-1);
_i = (int) (0) ;
for (;_i <= limit18 ;_i = _i + step18 ) {
mostCurrent._msgmain.imv[_i].Initialize(mostCurrent.activityBA,"imvMsgMain");
mostCurrent._msgmain.msg.pnl.AddView((android.view.View)(mostCurrent._msgmain.imv[_i].getObject()),_x,_y,_wgtw,_wgt);
mostCurrent._msgmain.imv[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._msgmain.imv[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"logo-"+mostCurrent._main.strMapName[_i]+".png").getObject()));
mostCurrent._msgmain.imv[_i].setTag((Object)(_i));
_y = (int) (_y+_wgt);
 }
};
// four square buttons spread evenly across the panel
_gap = (int) ((mostCurrent._msgmain.msg.pnl.getWidth()-4*_wgt)/5.0);
_x = _gap;
{
final int step32 = 1;
final int limit32 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit32 ;_i = _i + step32 ) {
mostCurrent._msgmain.btn[_i].Initialize(mostCurrent.activityBA,"btnMsgMain");
mostCurrent._msgmain.msg.pnl.AddView((android.view.View)(mostCurrent._msgmain.btn[_i].getObject()),_x,_y,_wgt,_wgt);
mostCurrent._msgmain.btn[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Button tags 0 to 3 select exit, help, sound and the link dialog in _btnmsgmain_click.
mostCurrent._msgmain.btn[_i].setTag((Object)(_i));
_x = (int) (_x+_wgt+_gap);
 }
};
mostCurrent._msgmain.btn[(int) (0)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"btnExit.png").getObject()));
mostCurrent._msgmain.btn[(int) (1)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"btnHelp.png").getObject()));
mostCurrent._msgmain.btn[(int) (2)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"btnSound.png").getObject()));
mostCurrent._msgmain.btn[(int) (3)].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"btnWazumbi.png").getObject()));
mostCurrent._msgmain.msg.displayDirection = (int) (-1);
mostCurrent._msgmain.msg.hideDirection = (int) (1);
mostCurrent._msgmain.msg.displayEndX = (int) ((mostCurrent._main.pnl.getWidth()-mostCurrent._msgmain.msg.pnl.getWidth())/2.0);
mostCurrent._msgmain.msg.hideEndX = (int) (mostCurrent._screen.x);
mostCurrent._msgmain.msg.maxFrames = (int) (20);
return "";
}
/**
 * Lays out the level selection panel: a title 15% of the inner height, a horizontal scroll view
 * 60% high holding six level icons, and an exit button 15% high, with gaps of 5% of the panel
 * height. Icons are tagged with level numbers 1 to 6, and their pictures come from the current
 * map.
 */
public static String  _initmsgselectdata() throws Exception{
int _x = 0;
int _y = 0;
int _scale = 0;
int _wgth = 0;
int _wgtw = 0;
int _icnw = 0;
int _i = 0;
mostCurrent._msgselect.Initialize();
mostCurrent._msgselect.msg.Initialize();
mostCurrent._msgselect.msg.pnl.Initialize(mostCurrent.activityBA,"msgSelect");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._msgselect.msg.pnl.getObject()),(int) (mostCurrent._screen.x),(int) (mostCurrent._screen.y*0.3),(int) (mostCurrent._screen.x*0.7),(int) (mostCurrent._screen.y*0.4));
mostCurrent._msgselect.msg.pnl.setTag(_msg_select);
mostCurrent._msgselect.msg.pnl.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpmsgbg.getObject()));
mostCurrent._msgselect.msg.tRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_wgth = (int) (mostCurrent._msgselect.msg.pnl.getHeight()-2*mostCurrent._screen.scale);
_wgtw = (int) (mostCurrent._msgselect.msg.pnl.getWidth()-2*mostCurrent._screen.scale);
_scale = (int) (mostCurrent._msgselect.msg.pnl.getHeight()*.05);
mostCurrent._msgselect.msg.lblTitle.Initialize(mostCurrent.activityBA,"lblMsgSelectTitle");
mostCurrent._msgselect.msg.pnl.AddView((android.view.View)(mostCurrent._msgselect.msg.lblTitle.getObject()),(int) (mostCurrent._screen.scale),(int) (mostCurrent._screen.scale),_wgtw,(int) (_wgth*.15));
mostCurrent._msgselect.msg.cvsTitle.Initialize((android.view.View)(mostCurrent._msgselect.msg.lblTitle.getObject()));
mostCurrent._msgselect.msg.strTitle = "Select Level";
mostCurrent._msgselect.scv.Initialize(mostCurrent.activityBA,_wgtw,"scvMsgSelect");
mostCurrent._msgselect.msg.pnl.AddView((android.view.View)(mostCurrent._msgselect.scv.getObject()),(int) (mostCurrent._screen.scale),(int) (mostCurrent._msgselect.msg.lblTitle.getTop()+mostCurrent._msgselect.msg.lblTitle.getHeight()+_scale),_wgtw,(int) (_wgth*.6));
mostCurrent._msgselect.scv.getPanel().Initialize(mostCurrent.activityBA,"pnlMsgSelectScv");
// Icons are 100/174 of the scroll view's height wide: a height of 300 gives 172.
_icnw = (int) (mostCurrent._msgselect.scv.getHeight()/174.0*100);
_x = (int) (0);
_y = (int) (0);
{
final int step25 = 1;
final int limit25 = (int) (mostCurrent._msgselect.imv.length-1);
_i = (int) (0) ;
for (;_i <= limit25 ;_i = _i + step25 ) {
mostCurrent._msgselect.imv[_i].Initialize(mostCurrent.activityBA,"imvMsgSelect");
mostCurrent._msgselect.scv.getPanel().AddView((android.view.View)(mostCurrent._msgselect.imv[_i].getObject()),_x,_y,_icnw,(int) (mostCurrent._msgselect.scv.getHeight()));
mostCurrent._msgselect.imv[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._msgselect.imv[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),mostCurrent._main.strMapName[mostCurrent._main.mapNameIndex]+"-"+BA.NumberToString((_i+1))+"-icon.jpg").getObject()));
mostCurrent._msgselect.imv[_i].setTag((Object)(_i+1));
_x = (int) (_x+_icnw+mostCurrent._screen.scale/2.0);
 }
};
// The scroll content is widened to end one scale unit past the last icon, so the view can scroll
// to show every icon.
mostCurrent._msgselect.scv.getPanel().setWidth((int) (mostCurrent._msgselect.imv[mostCurrent._msgselect.imv.length-1].getLeft()+mostCurrent._msgselect.imv[mostCurrent._msgselect.imv.length-1].getWidth()+mostCurrent._screen.scale));
mostCurrent._msgselect.msg.btnExit.Initialize(mostCurrent.activityBA,"btnMsgSelectExit");
mostCurrent._msgselect.msg.pnl.AddView((android.view.View)(mostCurrent._msgselect.msg.btnExit.getObject()),(int) (mostCurrent._screen.scale),(int) (mostCurrent._msgselect.scv.getTop()+mostCurrent._msgselect.scv.getHeight()+_scale),(int) (_wgth*.15),(int) (_wgth*.15));
mostCurrent._msgselect.msg.btnExit.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._msgselect.msg.btnExit.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"btnExit.png").getObject()));
mostCurrent._msgselect.msg.displayDirection = (int) (-1);
mostCurrent._msgselect.msg.hideDirection = (int) (1);
mostCurrent._msgselect.msg.displayEndX = (int) ((mostCurrent._main.pnl.getWidth()-mostCurrent._msgselect.msg.pnl.getWidth())/2.0);
mostCurrent._msgselect.msg.hideEndX = (int) (mostCurrent._screen.x);
mostCurrent._msgselect.msg.maxFrames = (int) (20);
return "";
}
/**
 * Builds a character of the given class with a fresh sprite and twelve fresh trail sprites.
 */
public static eat.fishy.main._chartype  _initnewcharacter(int _class) throws Exception{
eat.fishy.main._chartype _chr = null;
int _i = 0;
_i = 0;
_chr = new eat.fishy.main._chartype();
_chr.Initialize();
_chr.sprite = _initnewcharactersprite();
_chr.charClass = _class;
{
final int step6 = 1;
final int limit6 = (int) (_chr.trail.length-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_chr.trail[_i] = _initnewcharactertrail();
 }
};
if (true) return _chr;
return null;
}
/**
 * Builds a sprite the size of a character; it reads game.characterWidth, so it must run after
 * _initgamedata or the sprite has zero size. The wiggle amplitude is 15% of the character width.
 */
public static eat.fishy.main._spritetype  _initnewcharactersprite() throws Exception{
eat.fishy.main._spritetype _sprite = null;
_sprite = new eat.fishy.main._spritetype();
_sprite.Initialize();
_sprite.tRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_sprite.width = mostCurrent._game.characterWidth;
_sprite.halfWidth = (int) (_sprite.width/2.0);
_sprite.height = mostCurrent._game.characterHeight;
_sprite.halfHeight = (int) (_sprite.height/2.0);
_sprite.wiggle = _initnewcharacterwiggle((int) (mostCurrent._game.characterWidth*0.15));
if (true) return _sprite;
return null;
}
/**
 * Trail sprites copy the player sprite's size, so the player must be built first; they play 4
 * frames at 40 ms once and then hide.
 */
public static eat.fishy.main._spritetype  _initnewcharactertrail() throws Exception{
eat.fishy.main._spritetype _sprite = null;
_sprite = new eat.fishy.main._spritetype();
_sprite.Initialize();
_sprite.tRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_sprite.width = mostCurrent._player.sprite.width;
_sprite.height = mostCurrent._player.sprite.height;
_sprite.maxFrames = (int) (4);
_sprite.looping = anywheresoftware.b4a.keywords.Common.False;
_sprite.frameTick = (long) (40);
_sprite.hide = anywheresoftware.b4a.keywords.Common.True;
if (true) return _sprite;
return null;
}
/**
 * Fills the four wiggle steps: up-left by w, right by 2w, down by 2w, then left by 2w, which
 * traces the sides of a square 2w wide. Two loops of four frames are configured.
 */
public static eat.fishy.main._wiggletype  _initnewcharacterwiggle(int _wgt) throws Exception{
eat.fishy.main._wiggletype _wiggle = null;
_wiggle = new eat.fishy.main._wiggletype();
_wiggle.Initialize();
_wiggle.maxLoops = (int) (2);
_wiggle.maxFrames = (int) (4);
_wiggle.dx[(int) (0)] = (int) (-_wgt);
_wiggle.dy[(int) (0)] = (int) (-_wgt);
_wiggle.dx[(int) (1)] = (int) (2*_wgt);
_wiggle.dy[(int) (1)] = (int) (0);
_wiggle.dx[(int) (2)] = (int) (0);
_wiggle.dy[(int) (2)] = (int) (2*_wgt);
_wiggle.dx[(int) (3)] = (int) (2*_wgt*-1);
_wiggle.dy[(int) (3)] = (int) (0);
if (true) return _wiggle;
return null;
}
/**
 * Resets a level for play: clears trails, restarts the map animation and resets the speed to 50
 * ms. It also zeroes the score, clears the game-over state and places the player. Then it seeds
 * five enemies of five colors at 0.4 to 0.8 scale units per move, sets up one target, restarts the
 * clock, raises the HUD and starts the main timer. game.active is not set here; callers set it
 * when play should begin.
 */
public static String  _initnewgame() throws Exception{
int _i = 0;
_i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._player.trail.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._player.trail[_i].active = anywheresoftware.b4a.keywords.Common.False;
 }
};
mostCurrent._main.mapSprite.frame = (int) (0);
mostCurrent._main.mapSprite.frameTimeLast = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._game.characterMoveTick = (long) (50);
mostCurrent._score.current = (int) (0);
_updatescore(mostCurrent._score.current);
mostCurrent._time.gameOver = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._time.endGameDelay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._kp.active = anywheresoftware.b4a.keywords.Common.False;
// The player is placed before enemies and targets are seeded; the enemy speed range used by
// _resettrect is set only by _seedenemies.
_resetplayerfornewgame();
_seedenemies((int) (5),(int) (5),(int) (mostCurrent._screen.scale*.4),(int) (mostCurrent._screen.scale*.8));
_resettargets((int) (1));
_resettime();
mostCurrent._time.lbl.BringToFront();
mostCurrent._score.lbl.BringToFront();
mostCurrent._main.btnExit.BringToFront();
mostCurrent._main.btnExit.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._score.lbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._time.lbl.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._main.tmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._player.sprite.oldX = (int) (mostCurrent._player.sprite.tRect.getCenterX());
mostCurrent._player.sprite.oldY = (int) (mostCurrent._player.sprite.tRect.getCenterY());
mostCurrent._adview1.BringToFront();
return "";
}
/**
 * Builds the player sprite and trail, then the kill sprite: twice the character size, ten frames
 * at 40 ms, played once and then hidden.
 */
public static String  _initplayerdata() throws Exception{
int _i = 0;
mostCurrent._player.Initialize();
mostCurrent._player.sprite = _initnewcharactersprite();
mostCurrent._player.sprite.bmp.Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"player.png");
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._player.trail.length-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
mostCurrent._player.trail[_i] = _initnewcharactertrail();
 }
};
mostCurrent._kp.Initialize();
mostCurrent._kp.sprite = _initnewcharactersprite();
mostCurrent._kp.sprite.maxFrames = (int) (10);
mostCurrent._kp.sprite.frameTick = (long) (40);
// The half sizes are doubled along with the full sizes, so _killplayer can center the larger
// sprite on the player.
mostCurrent._kp.sprite.width = (int) (mostCurrent._kp.sprite.width*2);
mostCurrent._kp.sprite.halfWidth = (int) (mostCurrent._kp.sprite.halfWidth*2);
mostCurrent._kp.sprite.height = (int) (mostCurrent._kp.sprite.height*2);
mostCurrent._kp.sprite.halfHeight = (int) (mostCurrent._kp.sprite.halfHeight*2);
mostCurrent._kp.sprite.looping = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._kp.sprite.hide = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * The score label fills the left half of the top band, 3 scale units high; its digits use ten
 * bitmaps indexed by digit.
 */
public static String  _initscoredata() throws Exception{
int _i = 0;
mostCurrent._score.Initialize();
mostCurrent._score.lbl.Initialize(mostCurrent.activityBA,"pnlscore");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._score.lbl.getObject()),(int) (mostCurrent._screen.scale/2.0),(int) (mostCurrent._screen.scale/2.0),(int) (mostCurrent._main.pnl.getWidth()/2.0-mostCurrent._screen.scale),(int) (3*mostCurrent._screen.scale));
mostCurrent._score.cvs.Initialize((android.view.View)(mostCurrent._score.lbl.getObject()));
mostCurrent._score.tRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
{
final int step10 = 1;
final int limit10 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
mostCurrent._score.bmp[_i].Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"stone-bc-"+BA.NumberToString(_i)+".png");
 }
};
return "";
}
/**
 * Takes the screen size from the device layout values and defines scale as width / 32, so a 1280
 * px wide screen gives 40. The ad banner is 320 by 50 dip, centered horizontally and pinned to the
 * bottom edge.
 */
public static String  _initscreen() throws Exception{
mostCurrent._screen.x = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width;
mostCurrent._screen.y = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height;
mostCurrent._screen.scale = (float) (mostCurrent._screen.x/(double)32);
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","YOUR_AD_UNIT_ID");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (mostCurrent._screen.x/2.0-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))),(int) (mostCurrent._screen.y-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
return "";
}
/**
 * Both slide timers tick every 5 ms; the values assigned below replace the zeros _globals left in
 * the constants.
 */
public static String  _initslidingpanels() throws Exception{
_tmranimatepanel.Initialize(processBA,"tmrAnimatePanel",(long) (5));
_tmrcustompanel.Initialize(processBA,"tmrCustomPanel",(long) (5));
mostCurrent._anmpanel[(int) (0)].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._anmpanel[(int) (1)].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._anmpanelcustom.frames = (int) (20);
_swipe_left = (int) (-1);
_swipe_right = (int) (1);
_swipe_up = (int) (-1);
_swipe_down = (int) (1);
_pnl_main = (int) (0);
_pnl_game = (int) (1);
_pnl_select = (int) (2);
_pnl_pause = (int) (3);
_pnl_game_over = (int) (4);
_pnl_hs = (int) (5);
_msg_main = (int) (0);
_msg_select = (int) (1);
_msg_game = (int) (2);
return "";
}
/**
 * Creates the four sound players with event names and loads their files. The background track
 * plays at half volume on both channels and restarts through _mdpbg_complete. Sound starts
 * switched on.
 */
public static String  _initsounds() throws Exception{
_mdp.Initialize();
_mdp.active = anywheresoftware.b4a.keywords.Common.True;
_mdp.win.Initialize2(processBA,"mdpWin");
_mdp.win.Load(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"duck223.ogg");
_mdp.wrong.Initialize2(processBA,"mdpWrong");
_mdp.wrong.Load(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"cat5.ogg");
_mdp.click.Initialize2(processBA,"mdpClick");
_mdp.click.Load(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"clobber.ogg");
_mdp.bg.Initialize2(processBA,"mdpBG");
_mdp.bg.Load(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"Show Your Moves.mp3");
_mdp.bg.SetVolume((float) (.5),(float) (.5));
return "";
}
/**
 * Targets animate five frames at 50 ms and loop forever because maxLoops is 0.
 */
public static String  _inittargetdata() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._target.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._target[_i] = _initnewcharacter(mostCurrent._game.CHAR_TARGET);
mostCurrent._target[_i].sprite.maxFrames = (int) (5);
mostCurrent._target[_i].sprite.looping = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._target[_i].sprite.maxLoops = (int) (0);
mostCurrent._target[_i].sprite.frameTick = (long) (50);
 }
};
return "";
}
/**
 * The clock advances one step per 100 ms tick, so time.current counts tenths of a second and
 * _updatetime shows the last digit after the colon: 123 shows as 12:3. Eleven bitmaps hold digits
 * 0 to 9 plus the colon at index 10. The end-game delay is one second.
 */
public static String  _inittimedata() throws Exception{
int _i = 0;
mostCurrent._time.Initialize();
mostCurrent._time.lbl.Initialize(mostCurrent.activityBA,"pnlTime");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._time.lbl.getObject()),(int) (mostCurrent._main.pnl.getWidth()/2.0+mostCurrent._screen.scale),(int) (mostCurrent._screen.scale/2.0),(int) (mostCurrent._main.pnl.getWidth()/2.0-2*mostCurrent._screen.scale),(int) (3*mostCurrent._screen.scale));
mostCurrent._time.cvs.Initialize((android.view.View)(mostCurrent._time.lbl.getObject()));
mostCurrent._time.tRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._time.tick = (long) (100);
mostCurrent._time.endGameDelay.Initialize(processBA,"tmrEndGameDelay",(long) (1000));
{
final int step11 = 1;
final int limit11 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
mostCurrent._time.bmp[_i].Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"nbc"+BA.NumberToString(_i)+".png");
 }
};
mostCurrent._time.bmp[(int) (10)].Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"nbc-colon.png");
return "";
}
/**
 * Left, right and top edges count as inside and the bottom edge does not, so a touch exactly on
 * tRect's bottom misses the player.
 */
public static boolean  _isonplayer(int _x,int _y) throws Exception{
if (_x>=mostCurrent._player.sprite.tRect.getLeft() && _x<=mostCurrent._player.sprite.tRect.getRight() && _y>=mostCurrent._player.sprite.tRect.getTop() && _y<mostCurrent._player.sprite.tRect.getBottom()) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Marks game over, starts the one-second delay that leads to _endgame, ends the drag and centers
 * the double-size kill sprite on the player. Backdating frameTimeLast by one tick means the first
 * frame step happens as soon as a further millisecond has passed.
 */
public static String  _killplayer() throws Exception{
mostCurrent._time.gameOver = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._time.endGameDelay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._player.active = anywheresoftware.b4a.keywords.Common.False;
_playsound(_mdp.wrong);
mostCurrent._kp.sprite.tRect.setLeft((int) (mostCurrent._player.sprite.tRect.getCenterX()-mostCurrent._kp.sprite.halfWidth));
mostCurrent._kp.sprite.tRect.setRight((int) (mostCurrent._kp.sprite.tRect.getLeft()+mostCurrent._kp.sprite.width));
mostCurrent._kp.sprite.tRect.setTop((int) (mostCurrent._player.sprite.tRect.getCenterY()-mostCurrent._kp.sprite.halfHeight));
mostCurrent._kp.sprite.tRect.setBottom((int) (mostCurrent._kp.sprite.tRect.getTop()+mostCurrent._kp.sprite.height));
mostCurrent._kp.sprite.frame = (int) (0);
mostCurrent._kp.sprite.animate = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._kp.sprite.frameTimeLast = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-mostCurrent._kp.sprite.frameTick);
mostCurrent._kp.sprite.active = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._kp.active = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Reads the save list back into the score and time tables. Entry k pairs with k + 1 for map i and
 * level j, with k = (i * 8 + j) * 2: map 1, level 3 reads entries 20 and 21. The file must hold 64
 * entries; when storage is not writable the tables stay at zero.
 */
public static String  _loadhighscores() throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
int _i = 0;
int _j = 0;
int _k = 0;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.objects.streams.File.getExternalWritable())) { 
if (true) return "";};
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize2(anywheresoftware.b4a.objects.streams.File.ReadList(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),"wazumbi/eatFishy/saved.txt"));
_i = 0;
_j = 0;
_k = 0;
_k = (int) (0);
{
final int step7 = 1;
final int limit7 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
{
final int step8 = 1;
final int limit8 = (int) (7);
_j = (int) (0) ;
for (;_j <= limit8 ;_j = _j + step8 ) {
mostCurrent._hs.sc[_i][_j] = (int) (BA.ObjectToNumber(_list1.Get(_k)));
mostCurrent._hs.tm[_i][_j] = (int) (BA.ObjectToNumber(_list1.Get((int) (_k+1))));
_k = (int) (_k+2);
 }
};
 }
};
return "";
}
/**
 * Switches to level n on the current map by reloading its background, map overlay, color map and
 * 20 background frames. The hit-test canvas is re-bound to the new color map so touches test
 * against the new level.
 */
public static String  _loadlevel(int _n) throws Exception{
int _i = 0;
mostCurrent._main.level = _n;
mostCurrent._main.pnl.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),mostCurrent._main.strMapName[mostCurrent._main.mapNameIndex]+"-"+BA.NumberToString(mostCurrent._main.level)+"-bg.jpg").getObject()));
mostCurrent._main.bmpMap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),mostCurrent._main.strMapName[mostCurrent._main.mapNameIndex]+"-"+BA.NumberToString(mostCurrent._main.level)+"-map.png");
mostCurrent._main.pnlColorMap.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),mostCurrent._main.strMapName[mostCurrent._main.mapNameIndex]+"-"+BA.NumberToString(mostCurrent._main.level)+"-color-map.png").getObject()));
mostCurrent._main.cvs.Initialize((android.view.View)(mostCurrent._main.pnlColorMap.getObject()));
mostCurrent._main.pnlColorMap.Invalidate();
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._main.bmpMapBG.length-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
mostCurrent._main.bmpMapBG[_i] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),mostCurrent._main.strMapName[mostCurrent._main.mapNameIndex]+"-"+BA.NumberToString(mostCurrent._main.level)+"-map-bg-"+BA.NumberToString(_i)+".png");
 }
};
return "";
}
/**
 * Selects a map, puts its display name in the selection title and refreshes the six level icons.
 * The main menu then slides out and the selection panel slides in with its title redrawn.
 */
public static String  _loadleveloptions(int _mapnameindex) throws Exception{
int _i = 0;
mostCurrent._main.mapNameIndex = _mapnameindex;
mostCurrent._msgselect.msg.strTitle = mostCurrent._main.strMapDisplayName[mostCurrent._main.mapNameIndex];
anywheresoftware.b4a.keywords.Common.Log("title: "+mostCurrent._msgselect.msg.strTitle);
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._msgselect.imv.length-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
mostCurrent._msgselect.imv[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),mostCurrent._main.strMapName[mostCurrent._main.mapNameIndex]+"-"+BA.NumberToString((_i+1))+"-icon.jpg").getObject()));
 }
};
_hidecustompanel(mostCurrent._msgselect.msg);
return "";
}
public static boolean  _locatecursor(int _x,int _y) throws Exception{
int _i = 0;
// checks that the path from the last position to (x, y) stays on the map color
_i = 0;
// When moving left, every pixel of row y from x through oldX must match; the vertical checks below
// then run along column x, the new touch column.
if (_x<mostCurrent._player.sprite.oldX) { 
{
final int step2 = 1;
final int limit2 = mostCurrent._player.sprite.oldX;
_i = _x ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if (_getpaneltouchcolor(mostCurrent._main.cvs,_i,_y)!=mostCurrent._main.mapColor) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }
};
 };
if (_x>=mostCurrent._player.sprite.oldX) { 
{
final int step8 = -1;
final int limit8 = mostCurrent._player.sprite.oldX;
// When moving right, every pixel of row y from x back through oldX inclusive must be the map color.
_i = _x ;
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ;_i = ((int)(0 + _i + step8)) ) {
if (_getpaneltouchcolor(mostCurrent._main.cvs,_i,_y)!=mostCurrent._main.mapColor) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }
};
 };
if (_y<mostCurrent._player.sprite.oldY) { 
{
final int step15 = 1;
final int limit15 = mostCurrent._player.sprite.oldY;
_i = _y ;
for (;_i <= limit15 ;_i = _i + step15 ) {
if (_getpaneltouchcolor(mostCurrent._main.cvs,_x,_i)!=mostCurrent._main.mapColor) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }
};
 };
if (_y>=mostCurrent._player.sprite.oldY) { 
{
final int step22 = -1;
final int limit22 = mostCurrent._player.sprite.oldY;
// When moving down, every pixel of column x from y back through oldY inclusive must be the map
// color.
_i = _y ;
for (;(step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22) ;_i = ((int)(0 + _i + step22)) ) {
if (_getpaneltouchcolor(mostCurrent._main.cvs,_x,_i)!=mostCurrent._main.mapColor) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }
};
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Recenters the player on the map corridor around (x, y). Along the row, x0 starts at x, loses one
 * for each map pixel within half a width to the left and gains one for each to the right; a
 * non-map pixel ends that scan. With halfWidth 20, five map pixels on the left and all 21 on the
 * right give x0 = x + 16, pushing the center away from the near wall. The column scan sets y0 the
 * same way.
 */
public static String  _locateplayer(int _x,int _y) throws Exception{
int _i = 0;
int _x0 = 0;
int _y0 = 0;
// scans the map color around (x, y) to derive the player's center
_i = 0;
_x0 = 0;
_y0 = 0;
_x0 = _x;
{
final int step5 = -1;
final int limit5 = (int) (_x-mostCurrent._player.sprite.halfWidth);
_i = _x ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5)) ) {
if (_getpaneltouchcolor(mostCurrent._main.cvs,_i,_y)==mostCurrent._main.mapColor) { 
_x0 = (int) (_x0-1);
 }else {
// Moving the index past the limit ends the scan at the first pixel that is off the map.
_i = (int) (_x-mostCurrent._player.sprite.halfWidth-1);
 };
 }
};
{
final int step12 = 1;
final int limit12 = (int) (_x+mostCurrent._player.sprite.halfWidth);
_i = _x ;
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ;_i = ((int)(0 + _i + step12)) ) {
if (_getpaneltouchcolor(mostCurrent._main.cvs,_i,_y)==mostCurrent._main.mapColor) { 
_x0 = (int) (_x0+1);
 }else {
_i = (int) (_x+mostCurrent._player.sprite.halfWidth+1);
 };
 }
};
_y0 = _y;
{
final int step19 = -1;
final int limit19 = (int) (_y-mostCurrent._player.sprite.halfHeight);
_i = _y ;
for (;(step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19) ;_i = ((int)(0 + _i + step19)) ) {
if (_getpaneltouchcolor(mostCurrent._main.cvs,_x,_i)==mostCurrent._main.mapColor) { 
_y0 = (int) (_y0-1);
 }else {
_i = (int) (_y-mostCurrent._player.sprite.halfHeight-1);
 };
 }
};
{
final int step26 = 1;
final int limit26 = (int) (_y+mostCurrent._player.sprite.halfHeight);
_i = _y ;
for (;(step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26) ;_i = ((int)(0 + _i + step26)) ) {
if (_getpaneltouchcolor(mostCurrent._main.cvs,_x,_i)==mostCurrent._main.mapColor) { 
_y0 = (int) (_y0+1);
 }else {
_i = (int) (_y+mostCurrent._player.sprite.halfHeight+1);
 };
 }
};
mostCurrent._player.sprite.centerX = _x0;
mostCurrent._player.sprite.centerY = _y0;
_resetplayer();
return "";
}
/**
 * Replays the background track whenever it ends, so it loops for as long as sound is on.
 */
public static String  _mdpbg_complete() throws Exception{
_playsound(_mdp.bg);
return "";
}
/**
 * Runs once every characterMoveTick ms. Each active enemy moves, and a hit kills the player only
 * while a game is running and more than delayTick has passed since game.delay; the enemy that hit
 * is removed. Each used target moves, and a catch scores one point, plays the win sound, fires a
 * firework, respawns the target and shortens the move interval by 1 ms down to 10 ms, so 40
 * catches take it from 50 to 10.
 */
public static String  _movecharacters() throws Exception{
int _i = 0;
_i = 0;
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-mostCurrent._game.characterMoveTimeLast>mostCurrent._game.characterMoveTick) { 
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._game.activeEnemeies-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if (mostCurrent._enm[_i].active) { 
if (_movetrect(mostCurrent._enm[_i].sprite)) { 
if (mostCurrent._game.active) { 
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-mostCurrent._game.delay>mostCurrent._game.delayTick) { 
mostCurrent._enm[_i].active = anywheresoftware.b4a.keywords.Common.False;
_killplayer();
 };
 };
 };
 };
 }
};
{
final int step18 = 1;
final int limit18 = (int) (mostCurrent._game.maxTargets-1);
_i = (int) (0) ;
for (;_i <= limit18 ;_i = _i + step18 ) {
if (_movetrect(mostCurrent._target[_i].sprite)) { 
if (mostCurrent._game.active) { 
_updatescore((int) (1));
_playsound(_mdp.win);
_activatefw();
_resettrect(mostCurrent._target[_i].sprite);
if (mostCurrent._game.characterMoveTick>10) { 
mostCurrent._game.characterMoveTick = (long) (mostCurrent._game.characterMoveTick-1);};
 };
 };
 }
};
// The step time is stamped after both loops, so the interval counts from the end of the last move.
mostCurrent._game.characterMoveTimeLast = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 };
return "";
}
/**
 * Moves a sprite by its per-step offsets and rebuilds the rect from its left, top and size.
 * Touching a side edge gives a new random horizontal speed in the opposite direction and sets
 * direction to 1 when now moving right and 0 when moving left; touching the top or bottom does the
 * same vertically. The sprite then moves again with the new speed. Returns whether it collides
 * with the player, with a tolerance of 10% of a scale unit.
 */
public static boolean  _movetrect(eat.fishy.main._spritetype _sprite) throws Exception{
_sprite.tRect.setLeft((int) (_sprite.tRect.getLeft()+_sprite.oX));
_sprite.tRect.setRight((int) (_sprite.tRect.getLeft()+_sprite.width));
_sprite.tRect.setTop((int) (_sprite.tRect.getTop()+_sprite.oY));
_sprite.tRect.setBottom((int) (_sprite.tRect.getTop()+_sprite.height));
if (_sprite.tRect.getLeft()<=0 || _sprite.tRect.getRight()>=mostCurrent._main.pnl.getWidth()) { 
if (_sprite.oX<0) { 
// Rnd returns at least the minimum and less than the maximum; with scale 40 the seeded range 16 to
// 32 gives speeds of 16 to 31 px per move.
_sprite.oX = anywheresoftware.b4a.keywords.Common.Rnd(mostCurrent._game.minEnemyDx,mostCurrent._game.maxEnemyDx);
_sprite.direction = (int) (1);
 }else {
_sprite.oX = (int) (-anywheresoftware.b4a.keywords.Common.Rnd(mostCurrent._game.minEnemyDx,mostCurrent._game.maxEnemyDx));
_sprite.direction = (int) (0);
 };
_sprite.tRect.setLeft((int) (_sprite.tRect.getLeft()+_sprite.oX));
_sprite.tRect.setRight((int) (_sprite.tRect.getLeft()+_sprite.width));
_sprite.tRect.setTop((int) (_sprite.tRect.getTop()+_sprite.oY));
_sprite.tRect.setBottom((int) (_sprite.tRect.getTop()+_sprite.height));
 };
if (_sprite.tRect.getTop()<=0 || _sprite.tRect.getBottom()>=mostCurrent._main.pnl.getHeight()) { 
if (_sprite.oY<0) { 
_sprite.oY = anywheresoftware.b4a.keywords.Common.Rnd(mostCurrent._game.minEnemyDx,mostCurrent._game.maxEnemyDx);
 }else {
_sprite.oY = (int) (-anywheresoftware.b4a.keywords.Common.Rnd(mostCurrent._game.minEnemyDx,mostCurrent._game.maxEnemyDx));
 };
_sprite.tRect.setLeft((int) (_sprite.tRect.getLeft()+_sprite.oX));
_sprite.tRect.setRight((int) (_sprite.tRect.getLeft()+_sprite.width));
_sprite.tRect.setTop((int) (_sprite.tRect.getTop()+_sprite.oY));
_sprite.tRect.setBottom((int) (_sprite.tRect.getTop()+_sprite.height));
 };
if (true) return _detectcollision(mostCurrent._player.sprite,_sprite,(int) (mostCurrent._screen.scale*.1));
return false;
}
/**
 * Stops play and hides the HUD, then shows the game message with Redo visible and the current time
 * and score. pauseActive set here makes Play resume instead of advancing a level.
 */
public static String  _pausegame() throws Exception{
mostCurrent._main.btnExit.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._score.lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._time.lbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game.pauseActive = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game.active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._msggame.btn[(int) (1)].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._msggame.msg.strTitle = "Game Paused";
_updatemsgtimescore();
_displaymessage(mostCurrent._msggame.msg);
return "";
}
/**
 * Plays an effect only while sound is on; a player already playing is rewound to the start, so
 * rapid repeats restart the sound instead of being dropped.
 */
public static String  _playsound(anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpl) throws Exception{
if (_mdp.active==anywheresoftware.b4a.keywords.Common.True) { 
if (_mdpl.IsPlaying()) { 
_mdpl.setPosition((int) (0));};
_mdpl.Play();
 };
return "";
}
/**
 * Creates the process-wide objects once: the phone helper, four timers and the sound holder, which
 * _initsounds fills later.
 */
public static String  _process_globals() throws Exception{
_phonedata = new anywheresoftware.b4a.phone.Phone();
_tmranimatepanel = new anywheresoftware.b4a.objects.Timer();
_tmrcustompanel = new anywheresoftware.b4a.objects.Timer();
_tmrtimer = new anywheresoftware.b4a.objects.Timer();
_tmranimategrid = new anywheresoftware.b4a.objects.Timer();
_mdp = new eat.fishy.main._mdptype();
return "";
}
/**
 * Releases all four players; they must be loaded again before any further playback.
 */
public static String  _releasesounds() throws Exception{
_mdp.win.Release();
_mdp.wrong.Release();
_mdp.click.Release();
_mdp.bg.Release();
return "";
}
/**
 * Deactivates a character, its sprite and all twelve trail slots and resets their frames, without
 * touching position or speed.
 */
public static String  _resetcharacter(eat.fishy.main._chartype _chr) throws Exception{
int _i = 0;
_chr.active = anywheresoftware.b4a.keywords.Common.False;
_chr.sprite.active = anywheresoftware.b4a.keywords.Common.False;
_chr.sprite.frame = (int) (0);
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (_chr.trail.length-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_chr.trail[_i].active = anywheresoftware.b4a.keywords.Common.False;
_chr.trail[_i].frame = (int) (0);
 }
};
return "";
}
/**
 * Puts a finished slide at rest: the outgoing slot 0 ends off-screen at screen.x and the incoming
 * slot 1 at x = 0.
 */
public static String  _resetpanel(int _index) throws Exception{
mostCurrent._anmpanel[_index].active = anywheresoftware.b4a.keywords.Common.False;
if (_index==0) { 
mostCurrent._anmpanel[_index].pnl.setLeft((int) (mostCurrent._screen.x));};
if (_index==1) { 
mostCurrent._anmpanel[_index].pnl.setLeft((int) (0));};
return "";
}
/**
 * Rebuilds the player's rect around its center. A move of more than 5 px on either axis since the
 * previous point starts a trail sprite; the center then becomes the new previous point.
 */
public static String  _resetplayer() throws Exception{
mostCurrent._player.sprite.tRect.setLeft((int) (mostCurrent._player.sprite.centerX-mostCurrent._player.sprite.halfWidth));
mostCurrent._player.sprite.tRect.setRight((int) (mostCurrent._player.sprite.tRect.getLeft()+mostCurrent._player.sprite.width));
mostCurrent._player.sprite.tRect.setTop((int) (mostCurrent._player.sprite.centerY-mostCurrent._player.sprite.halfHeight));
mostCurrent._player.sprite.tRect.setBottom((int) (mostCurrent._player.sprite.tRect.getTop()+mostCurrent._player.sprite.height));
if (anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._player.sprite.centerX-mostCurrent._player.sprite.oldX)>5 || anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._player.sprite.centerY-mostCurrent._player.sprite.oldY)>5) { 
_activatetrail();
 };
mostCurrent._player.sprite.oldX = (int) (mostCurrent._player.sprite.centerX);
mostCurrent._player.sprite.oldY = (int) (mostCurrent._player.sprite.centerY);
return "";
}
/**
 * Places the player at the start of a level on the row halfway down the panel. Scanning from x = 0
 * to half the screen width, i starts at the player width and grows by one for each non-map pixel
 * before the first map pixel. If the first map pixel is at 30 and the width is 160, i becomes 190;
 * _locateplayer then recenters the player from there.
 */
public static String  _resetplayerfornewgame() throws Exception{
int _i = 0;
int _x = 0;
int _y = 0;
_i = 0;
_x = 0;
_y = 0;
_i = mostCurrent._player.sprite.width;
_y = (int) ((mostCurrent._main.pnl.getHeight()-mostCurrent._player.sprite.height)/2.0);
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._screen.x/2.0);
_x = (int) (0) ;
for (;_x <= limit4 ;_x = _x + step4 ) {
if (_getpaneltouchcolor(mostCurrent._main.cvs,_x,_y)!=mostCurrent._main.mapColor) { 
_i = (int) (_i+1);
 }else {
_x = (int) (mostCurrent._screen.x);
 };
 }
};
mostCurrent._player.sprite.oldX = _i;
mostCurrent._player.sprite.oldY = _y;
_locateplayer(_i,_y);
return "";
}
/**
 * Clears all four targets and then activates the first n, each starting at a random frame from an
 * edge chosen by _resettrect.
 */
public static String  _resettargets(int _n) throws Exception{
int _i = 0;
_i = 0;
mostCurrent._game.maxTargets = _n;
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._target.length-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_resetcharacter(mostCurrent._target[_i]);
 }
};
{
final int step8 = 1;
final int limit8 = (int) (mostCurrent._game.maxTargets-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
mostCurrent._target[_i].active = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._target[_i].sprite.active = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._target[_i].sprite.animate = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._target[_i].sprite.frameTimeLast = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._target[_i].sprite.frame = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._target[_i].sprite.maxFrames);
_resettrect(mostCurrent._target[_i].sprite);
 }
};
return "";
}
/**
 * Starting at -1 with timeLast backdated one tick makes the following _updatetime pass its tick
 * check, step to 0 and draw 0:0 at once.
 */
public static String  _resettime() throws Exception{
mostCurrent._time.current = (int) (-1);
mostCurrent._time.gameOver = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._time.timeLast = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-mostCurrent._time.tick);
_updatetime(mostCurrent._time.lbl,mostCurrent._time.cvs,mostCurrent._time.tRect);
return "";
}
/**
 * Respawns a sprite on a random edge with a random speed. With even odds it starts on the left or
 * right edge at a random height, moving inward with direction set, or on the top or bottom edge at
 * a random x, moving inward vertically. The speed along the other axis gets a random sign.
 */
public static String  _resettrect(eat.fishy.main._spritetype _sprite) throws Exception{
_sprite.oX = anywheresoftware.b4a.keywords.Common.Rnd(mostCurrent._game.minEnemyDx,mostCurrent._game.maxEnemyDx);
_sprite.oY = anywheresoftware.b4a.keywords.Common.Rnd(mostCurrent._game.minEnemyDx,mostCurrent._game.maxEnemyDx);
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100))<50) { 
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100))<50) { 
_sprite.tRect.setLeft((int) (0));
_sprite.direction = (int) (1);
 }else {
_sprite.tRect.setLeft((int) (mostCurrent._main.pnl.getWidth()-mostCurrent._game.characterWidth));
// Starting on the right edge, the horizontal speed is negated so the sprite moves inward, and
// direction 0 selects the left-facing target bitmaps.
_sprite.oX = -_sprite.oX;
_sprite.direction = (int) (0);
 };
_sprite.tRect.setRight((int) (_sprite.tRect.getLeft()+_sprite.width));
_sprite.tRect.setTop((int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (mostCurrent._main.pnl.getHeight()-mostCurrent._game.characterHeight))));
_sprite.tRect.setBottom((int) (_sprite.tRect.getTop()+_sprite.height));
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100))<50) { 
_sprite.oY = -_sprite.oY;};
 }else {
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100))<50) { 
_sprite.tRect.setTop((int) (0));
 }else {
_sprite.tRect.setTop((int) (mostCurrent._main.pnl.getHeight()-mostCurrent._game.characterHeight));
_sprite.oY = -_sprite.oY;
 };
_sprite.tRect.setBottom((int) (_sprite.tRect.getTop()+_sprite.height));
_sprite.tRect.setLeft((int) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (mostCurrent._main.pnl.getWidth()-mostCurrent._game.characterWidth))));
_sprite.tRect.setRight((int) (_sprite.tRect.getLeft()+_sprite.width));
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100))<50) { 
_sprite.oX = -_sprite.oX;};
 };
return "";
}
/**
 * Writes both tables back as 64 entries, score then time for each level, map by map, matching the
 * order _loadhighscores reads; when storage is not writable nothing is saved.
 */
public static String  _savescores() throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
int _i = 0;
int _j = 0;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.objects.streams.File.getExternalWritable())) { 
if (true) return "";};
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
{
final int step4 = 1;
final int limit4 = (int) (7);
_j = (int) (0) ;
for (;_j <= limit4 ;_j = _j + step4 ) {
_list1.Add((Object)(mostCurrent._hs.sc[_i][_j]));
_list1.Add((Object)(mostCurrent._hs.tm[_i][_j]));
 }
};
 }
};
anywheresoftware.b4a.objects.streams.File.WriteList(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(),"wazumbi/eatFishy/saved.txt",_list1);
return "";
}
/**
 * Resets all twenty enemies, then activates the first n at random edges. Each gets a color in 0 to
 * colors - 1, so colors must not exceed the five enemy bitmaps. The speed range given here is also
 * used by _movetrect for targets.
 */
public static String  _seedenemies(int _n,int _colors,int _mindx,int _maxdx) throws Exception{
int _i = 0;
_i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._enm.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_resetcharacter(mostCurrent._enm[_i]);
 }
};
mostCurrent._game.activeEnemeies = _n;
mostCurrent._game.activeColors = _colors;
mostCurrent._game.minEnemyDx = _mindx;
mostCurrent._game.maxEnemyDx = _maxdx;
{
final int step8 = 1;
final int limit8 = (int) (mostCurrent._game.activeEnemeies-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_resettrect(mostCurrent._enm[_i].sprite);
mostCurrent._enm[_i].sprite.bmpNumber = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._game.activeColors);
mostCurrent._enm[_i].active = anywheresoftware.b4a.keywords.Common.True;
 }
};
return "";
}
/**
 * Moves each active slot one step per tick. Screens taller than 800 px take 5 steps of 6 scale
 * units, others 6 steps of 5, so both cover 30 units, about 94% of the width, before _resetpanel
 * snaps the panel into place. The timer stops once no slot is active.
 */
public static String  _tmranimatepanel_tick() throws Exception{
boolean _active = false;
int _i = 0;
_active = anywheresoftware.b4a.keywords.Common.False;
_i = 0;
{
final int step3 = 1;
final int limit3 = (int) (1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if (mostCurrent._anmpanel[_i].active) { 
if (mostCurrent._screen.y>800) { 
mostCurrent._anmpanel[_i].pnl.setLeft((int) (mostCurrent._anmpanel[_i].pnl.getLeft()+mostCurrent._anmpanel[_i].oX*6*mostCurrent._screen.scale));
mostCurrent._anmpanel[_i].pnl.setTop((int) (mostCurrent._anmpanel[_i].pnl.getTop()+mostCurrent._anmpanel[_i].oY*6*mostCurrent._screen.scale));
mostCurrent._anmpanel[_i].count = (int) (mostCurrent._anmpanel[_i].count+1);
if (mostCurrent._anmpanel[_i].count==5) { 
_resetpanel(_i);
 };
 }else {
mostCurrent._anmpanel[_i].pnl.setLeft((int) (mostCurrent._anmpanel[_i].pnl.getLeft()+mostCurrent._anmpanel[_i].oX*5*mostCurrent._screen.scale));
mostCurrent._anmpanel[_i].pnl.setTop((int) (mostCurrent._anmpanel[_i].pnl.getTop()+mostCurrent._anmpanel[_i].oY*5*mostCurrent._screen.scale));
mostCurrent._anmpanel[_i].count = (int) (mostCurrent._anmpanel[_i].count+1);
if (mostCurrent._anmpanel[_i].count==6) { 
_resetpanel(_i);
 };
 };
_active = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
if (_active==anywheresoftware.b4a.keywords.Common.False) { 
_tmranimatepanel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._anmpanel[(int) (1)].pnl.getTag()).equals((Object)(_pnl_game))) { 
 }else if((mostCurrent._anmpanel[(int) (1)].pnl.getTag()).equals((Object)(_pnl_main))) { 
 };
 };
// Raises the ad banner on every tick so sliding panels never cover it.
mostCurrent._adview1.BringToFront();
return "";
}
/**
 * Moves the message panel one step per 5 ms tick. After frames steps it snaps to endX, stops the
 * timer and slides in any queued altMsg, which chains hide-then-show transitions.
 */
public static String  _tmrcustompanel_tick() throws Exception{
mostCurrent._anmpanelcustom.pnl.setLeft((int) (mostCurrent._anmpanelcustom.pnl.getLeft()+mostCurrent._anmpanelcustom.oX*mostCurrent._anmpanelcustom.direction));
mostCurrent._anmpanelcustom.count = (int) (mostCurrent._anmpanelcustom.count+1);
if (mostCurrent._anmpanelcustom.count==mostCurrent._anmpanelcustom.frames) { 
mostCurrent._anmpanelcustom.active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._anmpanelcustom.pnl.setLeft((int) (mostCurrent._anmpanelcustom.endX));
_tmrcustompanel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._anmpanelcustom.altMsg!= null) { 
_displaymessage(mostCurrent._anmpanelcustom.altMsg);};
 };
return "";
}
/**
 * Disables itself first, so the one-second delay runs _endgame only once per kill.
 */
public static String  _tmrendgamedelay_tick() throws Exception{
mostCurrent._time.endGameDelay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_endgame();
return "";
}
/**
 * Runs every 30 ms: characters move on their own interval, the clock advances only while a game is
 * running and the surface is invalidated so _acsf_draw repaints.
 */
public static String  _tmrmain_tick() throws Exception{
_movecharacters();
if (mostCurrent._game.active) { 
_updatetime(mostCurrent._time.lbl,mostCurrent._time.cvs,mostCurrent._time.tRect);};
mostCurrent._main.acsf.Invalidate();
return "";
}
/**
 * Flips the sound switch, shows a toast and pauses or resumes the background track; effects follow
 * through _playsound checking the flag.
 */
public static String  _togglesound() throws Exception{
_mdp.active = anywheresoftware.b4a.keywords.Common.Not(_mdp.active);
if (_mdp.active==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Sound effects are ENABLED!",anywheresoftware.b4a.keywords.Common.False);
_mdp.bg.Play();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Sound effects are DISABLED!",anywheresoftware.b4a.keywords.Common.False);
_mdp.bg.Pause();
 };
return "";
}
/**
 * Backdates timeLast by one tick so _updatetime draws at once, onto the message panel's time label
 * rather than the HUD; as part of drawing, _updatetime advances time.current by one. The score is
 * then drawn onto the message panel's score label.
 */
public static String  _updatemsgtimescore() throws Exception{
mostCurrent._time.timeLast = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-mostCurrent._time.tick);
_updatetime(mostCurrent._msggame.lblTime[(int) (1)],mostCurrent._msggame.cvsTime,mostCurrent._msggame.msg.tRect);
_displaynumber(mostCurrent._score.current,mostCurrent._msggame.cvsScore,mostCurrent._msggame.msg.tRect,mostCurrent._msggame.lblScore[(int) (1)],mostCurrent._score.bmp);
return "";
}
/**
 * Showing sets the background bitmap when asked and raises the panel; hiding sends it to the back
 * as well as hiding it.
 */
public static String  _updatepanelhl(anywheresoftware.b4a.objects.PanelWrapper _pnl,boolean _setbg,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,boolean _show) throws Exception{
if (_show) { 
if (_setbg) { 
_pnl.SetBackgroundImage((android.graphics.Bitmap)(_bmp.getObject()));};
_pnl.BringToFront();
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_pnl.SendToBack();
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Adds n to the score and redraws the HUD digits.
 */
public static String  _updatescore(int _n) throws Exception{
mostCurrent._score.current = (int) (mostCurrent._score.current+_n);
_displaynumber(mostCurrent._score.current,mostCurrent._score.cvs,mostCurrent._score.tRect,mostCurrent._score.lbl,mostCurrent._score.bmp);
return "";
}
/**
 * Once a tick has passed, the clock advances one step and is redrawn as whole seconds, a colon and
 * tenths. Values 0 to 9 get a leading 0: 7 shows as 0:7. Values 10 to 99 show their first digit
 * before the colon: 57 shows as 5:7. Above 99 every digit but the last two is drawn first: 1234
 * draws 1 and 2, then 3, the colon and 4.
 */
public static String  _updatetime(anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _trect) throws Exception{
String _tempn = "";
int _wgt = 0;
int _i = 0;
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-mostCurrent._time.timeLast>=mostCurrent._time.tick) { 
_cvs.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._time.current = (int) (mostCurrent._time.current+1);
_tempn = BA.NumberToString(mostCurrent._time.current);
_wgt = 0;
// digits plus the colon and one leading zero slot
_wgt = (int) ((_lbl.getWidth()/(double)(_tempn.length()+2)));
if (_wgt>_lbl.getHeight()) { 
_wgt = _lbl.getHeight();};
_i = 0;
_trect.setLeft((int) ((_lbl.getWidth()-(_tempn.length()+2)*_wgt)/2.0));
_trect.setRight((int) (_trect.getLeft()+_wgt));
_trect.setTop((int) ((_lbl.getHeight()-_wgt)/2.0));
_trect.setBottom((int) (_trect.getTop()+_wgt));
// For values above 99 this loop leaves _i on the second-to-last digit, which the next branch
// draws.
if (mostCurrent._time.current>99) { 
{
final int step19 = 1;
final int limit19 = (int) (_tempn.length()-3);
_i = (int) (0) ;
for (;_i <= limit19 ;_i = _i + step19 ) {
_drawnumber(mostCurrent._time.bmp[(int) (anywheresoftware.b4a.keywords.Common.Asc(_tempn.charAt(_i))-48)],_cvs,_trect,(int) (_trect.getLeft()),_wgt);
_trect.setLeft((int) (_trect.getLeft()+_wgt));
 }
};
 };
if (mostCurrent._time.current>9) { 
_drawnumber(mostCurrent._time.bmp[(int) (anywheresoftware.b4a.keywords.Common.Asc(_tempn.charAt(_i))-48)],_cvs,_trect,(int) (_trect.getLeft()),_wgt);
_i = (int) (_i+1);
 }else {
_drawnumber(mostCurrent._time.bmp[(int) (0)],_cvs,_trect,(int) (_trect.getLeft()),_wgt);
 };
// Every character cell, including the colon, is one square of side _wgt; the rect moves right one
// cell after each draw.
_trect.setLeft((int) (_trect.getLeft()+_wgt));
_drawnumber(mostCurrent._time.bmp[(int) (10)],_cvs,_trect,(int) (_trect.getLeft()),_wgt);
_trect.setLeft((int) (_trect.getLeft()+_wgt));
_drawnumber(mostCurrent._time.bmp[(int) (anywheresoftware.b4a.keywords.Common.Asc(_tempn.charAt((int) (_tempn.length()-1)))-48)],_cvs,_trect,(int) (_trect.getLeft()),_wgt);
mostCurrent._time.timeLast = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_lbl.Invalidate();
 };
return "";
}
/**
 * Shows a modal dialog and, on the positive answer, opens a store search page in the browser.
 */
public static String  _wazumbiclick() throws Exception{
int _i = 0;
_i = 0;
_i = anywheresoftware.b4a.keywords.Common.Msgbox2("","Check out more apps by Examplesoft!","Go for it!","","Cancel",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_i==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,Phone.PhoneIntents.OpenBrowser("http://play.google.com/store/search?q=examplesoft"));
 };
return "";
}
/**
 * Draws a word in lowercase letter bitmaps, one square cell per character, centered in the given
 * area. The cell is width divided by the word length, capped at the height: Game Paused has 11
 * characters, so a 550 by 40 area gives cells of 40. Spaces and characters coded below a leave an
 * empty cell.
 */
public static String  _writeword(String _word,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _trect,int _width,int _height) throws Exception{
int _i = 0;
int _wgt = 0;
String _char = "";
_i = 0;
_wgt = 0;
_char = "";
_word = _word.toLowerCase();
_cvs.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_wgt = (int) ((_width/(double)(_word.length())));
if (_wgt>_height) { 
_wgt = _height;};
_trect.setLeft((int) ((_width-(_word.length())*_wgt)/2.0));
_trect.setRight((int) (_trect.getLeft()+_wgt));
_trect.setTop((int) ((_height-_wgt)/2.0));
_trect.setBottom((int) (_trect.getTop()+_wgt));
{
final int step23 = 1;
final int limit23 = (int) (_word.length()-1);
_i = (int) (0) ;
for (;_i <= limit23 ;_i = _i + step23 ) {
_char = BA.ObjectToString(_word.charAt(_i));
// Characters from a upward index the 26 letter bitmaps by their distance from a.
if ((_char).equals(" ") == false && anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_char))>=97) { 
_cvs.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpletter[(int) (anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_char))-97)].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_trect.getObject()));};
_trect.setLeft(_trect.getRight());
_trect.setRight((int) (_trect.getRight()+_wgt));
 }
};
return "";
}
/**
 * Screen width and height in pixels and the scale unit, width / 32, used for layout and speeds.
 */
public static class _screendata{
public boolean IsInitialized;
public float x;
public float y;
public float scale;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
scale = 0f;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * State for one slide. For the swipe slots oX and oY are direction signs and count the ticks
 * taken. For the message panel oX is the pixel step, direction its sign and endX the final left
 * edge. msg is the panel shown and altMsg the one queued after a hide.
 */
public static class _anmpaneldata{
public boolean IsInitialized;
public boolean active;
public anywheresoftware.b4a.objects.PanelWrapper pnl;
public int activePanel;
public int nextPanel;
public int oX;
public float oY;
public int count;
public eat.fishy.main._msgtype msg;
public eat.fishy.main._msgtype altMsg;
public int frames;
public float endY;
public float endX;
public int direction;
public void Initialize() {
IsInitialized = true;
msg = new eat.fishy.main._msgtype();
altMsg = new eat.fishy.main._msgtype();
active = false;
pnl = new anywheresoftware.b4a.objects.PanelWrapper();
activePanel = 0;
nextPanel = 0;
oX = 0;
oY = 0f;
count = 0;
frames = 0;
endY = 0f;
endX = 0f;
direction = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Best scores and their times, indexed by map 0 to 3 and level 0 to 7.
 */
public static class _hstype{
public boolean IsInitialized;
public int[][] sc;
public int[][] tm;
public void Initialize() {
IsInitialized = true;
sc = new int[(int) (4)][];
{
int d0 = sc.length;
for (int i0 = 0;i0 < d0;i0++) {
sc[i0] = new int[(int) (8)];
}
}
;
tm = new int[(int) (4)][];
{
int d0 = tm.length;
for (int i0 = 0;i0 < d0;i0++) {
tm[i0] = new int[(int) (8)];
}
}
;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Clock state: current counts tick steps, tenths of a second with a 100 ms tick, timeLast marks
 * the last step, and the eleven bitmaps hold the digits and the colon.
 */
public static class _timetype{
public boolean IsInitialized;
public boolean active;
public boolean gameOver;
public anywheresoftware.b4a.objects.Timer endGameDelay;
public anywheresoftware.b4a.objects.LabelWrapper lbl;
public anywheresoftware.b4a.objects.Timer tmr;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper cvs;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper tRect;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] bmp;
public int current;
public long tick;
public long timeLast;
public void Initialize() {
IsInitialized = true;
active = false;
gameOver = false;
endGameDelay = new anywheresoftware.b4a.objects.Timer();
lbl = new anywheresoftware.b4a.objects.LabelWrapper();
tmr = new anywheresoftware.b4a.objects.Timer();
cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
tRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (11)];
{
int d0 = bmp.length;
for (int i0 = 0;i0 < d0;i0++) {
bmp[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
current = 0;
tick = 0L;
timeLast = 0L;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * The current score and the digit bitmaps used to draw it on the HUD label.
 */
public static class _scoretype{
public boolean IsInitialized;
public boolean active;
public anywheresoftware.b4a.objects.LabelWrapper lbl;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper cvs;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper tRect;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] bmp;
public int current;
public int[] best;
public void Initialize() {
IsInitialized = true;
active = false;
lbl = new anywheresoftware.b4a.objects.LabelWrapper();
cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
tRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (10)];
{
int d0 = bmp.length;
for (int i0 = 0;i0 < d0;i0++) {
bmp[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
current = 0;
best = new int[(int) (4)];
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * One character: its sprite, twelve trail sprites reused in order by _activatetrail, and the class
 * id from game data.
 */
public static class _chartype{
public boolean IsInitialized;
public boolean active;
public eat.fishy.main._spritetype sprite;
public eat.fishy.main._spritetype[] trail;
public int charClass;
public void Initialize() {
IsInitialized = true;
active = false;
sprite = new eat.fishy.main._spritetype();
charClass = 0;
trail = new eat.fishy.main._spritetype[(int) (12)];
{
int d0 = trail.length;
for (int i0 = 0;i0 < d0;i0++) {
trail[i0] = new eat.fishy.main._spritetype();
}
}
;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * One drawable, movable sprite. tRect is where it is drawn; oX and oY are its per-move offsets;
 * oldX, oldY, centerX and centerY track the dragged player. frame, maxFrames, frameTick, looping,
 * maxLoops and hide drive _animatesprite. direction picks the target bitmap row and bmpNumber the
 * enemy color.
 */
public static class _spritetype{
public boolean IsInitialized;
public boolean active;
public boolean animate;
public int direction;
public int width;
public int halfWidth;
public int height;
public int halfHeight;
public int oX;
public int oY;
public int bX;
public int bY;
public int oldX;
public int oldY;
public int centerX;
public int centerY;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper tRect;
public int frame;
public int maxFrames;
public long frameTick;
public long frameTimeLast;
public int loopCount;
public int maxLoops;
public boolean looping;
public boolean hide;
public int bmpNumber;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bmp;
public eat.fishy.main._wiggletype wiggle;
public void Initialize() {
IsInitialized = true;
active = false;
animate = false;
direction = 0;
width = 0;
halfWidth = 0;
halfHeight = 0;
height = 0;
oX = 0;
oY = 0;
bX = 0;
bY = 0;
oldX = 0;
oldY = 0;
centerX = 0;
centerY = 0;
tRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
frame = 0;
maxFrames = 0;
frameTick = 0L;
frameTimeLast = 0L;
loopCount = 0;
maxLoops = 0;
looping = false;
hide = false;
bmpNumber = 0;
bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
wiggle = new eat.fishy.main._wiggletype();
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * The level selection message with a horizontal scroll view of six level icons.
 */
public static class _selectgametype{
public boolean IsInitialized;
public boolean active;
public eat.fishy.main._msgtype msg;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper scv;
public anywheresoftware.b4a.objects.ImageViewWrapper[] imv;
public void Initialize() {
IsInitialized = true;
active = false;
msg = new eat.fishy.main._msgtype();
scv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
imv = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (6)];
{
int d0 = imv.length;
for (int i0 = 0;i0 < d0;i0++) {
imv[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * One sliding message panel with its title canvas. The display and hide directions and end
 * positions drive _displaycustompanel and _hidecustompanel over maxFrames ticks.
 */
public static class _msgtype{
public boolean IsInitialized;
public boolean active;
public anywheresoftware.b4a.objects.PanelWrapper pnl;
public anywheresoftware.b4a.objects.LabelWrapper lblTitle;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper cvsTitle;
public String strTitle;
public anywheresoftware.b4a.objects.ButtonWrapper btnExit;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper tRect;
public int displayDirection;
public int hideDirection;
public int displayEndX;
public int hideEndX;
public int maxFrames;
public void Initialize() {
IsInitialized = true;
active = false;
pnl = new anywheresoftware.b4a.objects.PanelWrapper();
lblTitle = new anywheresoftware.b4a.objects.LabelWrapper();
cvsTitle = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
strTitle = "";
btnExit = new anywheresoftware.b4a.objects.ButtonWrapper();
tRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
displayDirection = 0;
hideDirection = 0;
displayEndX = 0;
hideEndX = 0;
maxFrames = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * The game message: time and score label pairs, where index 0 shows a picture and index 1 the
 * drawn number, plus the exit, redo and play buttons.
 */
public static class _msggametype{
public boolean IsInitialized;
public boolean active;
public eat.fishy.main._msgtype msg;
public anywheresoftware.b4a.objects.LabelWrapper[] lblTime;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper cvsTime;
public anywheresoftware.b4a.objects.LabelWrapper[] lblScore;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper cvsScore;
public anywheresoftware.b4a.objects.ButtonWrapper[] btn;
public void Initialize() {
IsInitialized = true;
active = false;
msg = new eat.fishy.main._msgtype();
lblTime = new anywheresoftware.b4a.objects.LabelWrapper[(int) (2)];
{
int d0 = lblTime.length;
for (int i0 = 0;i0 < d0;i0++) {
lblTime[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
cvsTime = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
lblScore = new anywheresoftware.b4a.objects.LabelWrapper[(int) (2)];
{
int d0 = lblScore.length;
for (int i0 = 0;i0 < d0;i0++) {
lblScore[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
cvsScore = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
btn = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (3)];
{
int d0 = btn.length;
for (int i0 = 0;i0 < d0;i0++) {
btn[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Everything about the map being played: map names, the current map index and level, the drawing
 * surface, the background panels and frames, the hit-test canvas with the color that counts as on
 * the map, the pause button and the main timer.
 */
public static class _maintype{
public boolean IsInitialized;
public boolean active;
public eat.fishy.main._spritetype mapSprite;
public String[] strMapName;
public String[] strMapDisplayName;
public int mapNameIndex;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper tRectMap;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bmpMap;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] bmpMapBG;
public anywheresoftware.b4a.objects.PanelWrapper pnl;
public AcceleratedSurface acsf;
public anywheresoftware.b4a.objects.PanelWrapper pnlAcsf;
public anywheresoftware.b4a.objects.PanelWrapper pnlColorMap;
public int mapColor;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper cvs;
public int level;
public anywheresoftware.b4a.objects.ButtonWrapper btnExit;
public anywheresoftware.b4a.objects.Timer tmr;
public int top;
public void Initialize() {
IsInitialized = true;
active = false;
tmr = new anywheresoftware.b4a.objects.Timer();
pnl = new anywheresoftware.b4a.objects.PanelWrapper();
pnlAcsf = new anywheresoftware.b4a.objects.PanelWrapper();
acsf = new AcceleratedSurface();
strMapName = new String[(int) (0)];
java.util.Arrays.fill(strMapName,"");
strMapDisplayName = new String[(int) (0)];
java.util.Arrays.fill(strMapDisplayName,"");
mapNameIndex = 0;
tRectMap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
bmpMap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mapSprite = new eat.fishy.main._spritetype();
bmpMapBG = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (20)];
{
int d0 = bmpMapBG.length;
for (int i0 = 0;i0 < d0;i0++) {
bmpMapBG[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
pnlColorMap = new anywheresoftware.b4a.objects.PanelWrapper();
mapColor = 0;
level = 0;
cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
top = 0;
btnExit = new anywheresoftware.b4a.objects.ButtonWrapper();
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * The main menu message with one logo per map and four buttons.
 */
public static class _mainmsgtype{
public boolean IsInitialized;
public boolean active;
public eat.fishy.main._msgtype msg;
public anywheresoftware.b4a.objects.ImageViewWrapper[] imv;
public anywheresoftware.b4a.objects.ButtonWrapper[] btn;
public void Initialize() {
IsInitialized = true;
active = false;
msg = new eat.fishy.main._msgtype();
imv = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (4)];
{
int d0 = imv.length;
for (int i0 = 0;i0 < d0;i0++) {
imv[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
btn = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (4)];
{
int d0 = btn.length;
for (int i0 = 0;i0 < d0;i0++) {
btn[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * The four sound players plus the active flag that switches every sound on or off.
 */
public static class _mdptype{
public boolean IsInitialized;
public boolean active;
public anywheresoftware.b4a.objects.MediaPlayerWrapper wrong;
public anywheresoftware.b4a.objects.MediaPlayerWrapper win;
public anywheresoftware.b4a.objects.MediaPlayerWrapper click;
public anywheresoftware.b4a.objects.MediaPlayerWrapper bg;
public void Initialize() {
IsInitialized = true;
active = false;
wrong = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
win = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
click = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
bg = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Round state. active means play is running; pauseActive and pausePressed steer the Play button;
 * delay and delayTick give a grace period after each start. The remaining fields hold the enemy
 * count, colors and speed range, the move interval and its last stamp, the number of targets in
 * use, the character size and the class ids.
 */
public static class _gametype{
public boolean IsInitialized;
public boolean active;
public long delay;
public long delayTick;
public boolean pauseActive;
public boolean pausePressed;
public int activeEnemeies;
public int activeColors;
public int minEnemyDx;
public int maxEnemyDx;
public long characterMoveTick;
public long characterMoveTimeLast;
public int maxTargets;
public int characterWidth;
public int characterHeight;
public int CHAR_PLAYER;
public int CHAR_ENEMY;
public int CHAR_TARGET;
public void Initialize() {
IsInitialized = true;
active = false;
delay = 0L;
delayTick = 0L;
pauseActive = false;
pausePressed = false;
activeEnemeies = 0;
activeColors = 0;
minEnemyDx = 0;
maxEnemyDx = 0;
characterMoveTick = 0L;
characterMoveTimeLast = 0L;
maxTargets = 0;
characterWidth = 0;
characterHeight = 0;
CHAR_PLAYER = 0;
CHAR_ENEMY = 0;
CHAR_TARGET = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Offsets for a four-step wiggle with its own frame and loop counters; _initnewcharacterwiggle
 * fills dx and dy.
 */
public static class _wiggletype{
public boolean IsInitialized;
public boolean active;
public int frame;
public int maxFrames;
public int maxLoops;
public int loopCount;
public int[] dx;
public int[] dy;
public int baseX;
public int baseY;
public void Initialize() {
IsInitialized = true;
active = false;
frame = 0;
maxFrames = 0;
maxLoops = 0;
loopCount = 0;
dx = new int[(int) (4)];
dy = new int[(int) (4)];
baseX = 0;
baseY = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
}
