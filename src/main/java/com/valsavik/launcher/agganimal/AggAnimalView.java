/*
 * A draggable desktop-pet ImageView that moves through idle, creep, sleep and message states and
 * shows speech bubbles and a long-press menu beside itself. Callers poll it through the dealWith*
 * methods (battery broadcast, elapsed-time checks, screen-on messages, visibility switch). These
 * read ConfigStore and PrefsUtils flags and either post OPEN_SHOW_MESSAGE_* codes to delayHandler
 * or start a smooth* transition. Most transitions run an ObjectAnimator on alpha toward 1f, which
 * works as a timer whose duration sets how long the state lasts, while its listener changes
 * frames. Flags such as isCreeping, isSleeping, clickToSlience and clickNoEffect are shared
 * between the transitions, the stop* methods and the touch handling.
 */
package com.valsavik.launcher.agganimal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.PropertyValuesHolder;
import com.nineoldandroids.view.ViewHelper;
import com.valsavik.launcher.R;
import com.valsavik.launcher.adapter.PetAnimalMenuAdapter;
import com.valsavik.launcher.config.ConfigStore;
import com.valsavik.launcher.support.TaskExecutor;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.PrefsUtils;
import com.valsavik.launcher.utils.ScreenUtils;
import com.valsavik.launcher.utils.UmengStatistics;
import de.greenrobot.event.EventBus;

import java.io.InputStream;
import java.util.Calendar;

import org.xutils.DbManager;

public class AggAnimalView extends ImageView {
	String TAG = AggAnimalView.class.getSimpleName();
	/**
	 * Pet size in pixels, taken from the measured size on every layout; it stays 0 until the first
	 * layout.
	 */
	private int iconWidth = 0;
	private int iconHeight = 0;

	/**
	 * Screen area below the status bar, starting at 0,0. Drag targets outside it are ignored.
	 */
	private Rect mVisibityRect = new Rect();
	Context mContext;
	PopupWindow pop = null;

	/**
	 * Milliseconds before the long-press runnable fires; also the longest press that still counts
	 * as a tap.
	 */
	private static final long LONG_PRESS_TIME = 500;
	/**
	 * Delay before the tap runnable runs. A new ACTION_DOWN inside this window removes it, while
	 * mClickCount keeps counting.
	 */
	private static final long CLICK_SPACING_TIME = 300;
	/**
	 * Incremented on every ACTION_DOWN and reset to 0 once a move passes the slop.
	 */
	int mClickCount = 0;
	/**
	 * Fixed at 14 pixels in init, not read from ViewConfiguration.
	 */
	private int mTouchSlop;

	/**
	 * Raw screen position of the last ACTION_DOWN; isMoved and isLeftUp measure from it.
	 */
	int mDownInScreenX, mDownInScreenY;
	private int mCurrentInScreenX, mCurrentInScreenY;
	/**
	 * Previous event position after offset adjustment, used for per-event drag deltas.
	 */
	int lastX, lastY;
	private long mCurrentClickTime;
	private LongPressRunnable mLongPressedThread;
	private TapRunnable mPrevClickThread;
	private MovePressedRunnable mMovePressedThread;
	private DismissPopupRunnable mHidePopupThread;
	/**
	 * Runs the touch and popup-dismiss runnables on the thread that created the view.
	 */
	private Handler mBaseHandler = new Handler();
	/**
	 * Read by showPetAnimalMenu to choose the side and height of the menu.
	 */
	ScreenEdge longPressXLocation,longPressYLocation;
	/**
	 * offsetX is 0 and offsetY is the status bar height; both are subtracted from raw touch
	 * coordinates.
	 */
	private int offsetX, offsetY;
	
	
	int SHOW_INTRODUCE_DELAY=2000;
	int SHOW_TOUCH_MOVE_DELAY=4000;
	static final int SHOW_DESKTOP_PET_ANIMAL=0x7391;
	/**
	 * One hour: the length of the silent timer, and the idle time before dealWithCreepSleep starts
	 * creeping.
	 */
	private int slienceTotalTime = 1 * 60 * 60 * 1000;
	/**
	 * Ten seconds: the duration of every creep and walk-in translation. petAnimalShowAfterHide
	 * also returns it as a message delay.
	 */
	int creepDuration=10*1000;
	/**
	 * The second hour after silence starts. Creeping is allowed in this window; past 2 hours total
	 * the pet sleeps.
	 */
	int sceepTotalTime=60*60*1000;
	/**
	 * Two hours: after this long hidden for a moment, dealWithHide brings the pet back.
	 */
	static final int SHOW_DESKTOP_PET_ANIMAL_DELAY=2*60*60*1000;
	/**
	 * Frame animations for each state. A discarded one goes through tryRecycleAnimationDrawable or
	 * a stop* method.
	 */
	AnimationDrawable firstAnimation, slientAnimation, creepAnimation,
			cryAnimation, favoriteAnimation, sleepAnimation,
			temptAnimation, molestAnimation, showMsgAnimation,
			showPetAaginAnimation, handstandAnimation,startAnimation;
	
	
	int count=0;
	boolean creepToRightDirection=false;
	/**
	 * Set true by smoothToSleep and a normal creep, and false by smoothToSlient and the hide
	 * creeps.
	 */
	boolean clickToSlience=false;
	boolean isSleeping=false;
	/**
	 * Set true by smoothToStart and smoothAfterHideToShow. While it is true, touches are ignored
	 * and the battery, creep/sleep and message handlers do nothing.
	 */
	boolean clickNoEffect=false;
	
	/**
	 * Message codes posted to delayHandler; each is sent after the delay that
	 * petAnimalShowAfterHide returns.
	 */
	static final int OPEN_SHOW_MESSAGE_1=34673;
	static final int OPEN_SHOW_MESSAGE_2=34674;
	static final int OPEN_SHOW_MESSAGE_MORNING=34675;
	
	static final int OPEN_SHOW_MESSAGE_LUNCH=34677;
	static final int OPEN_SHOW_MESSAGE_NIGHT=34678;
	
	static final int OPEN_SHOW_MESSAGE_CHARGE=34679;
	
	/**
	 * Starts at -1 so the first battery reading always counts as a change.
	 */
	private int lastPercent=-1;

	private ObjectAnimator objectSleepAnimator;
	private ObjectAnimator slientObjectAnimation;
	ObjectAnimator creepObjectAnimation = null;
	/**
	 * Guards onLayout so the starting position is set only on the first layout.
	 */
	boolean isFrist = false;
	/**
	 * Set by smoothToSlient. While it is still 0, dealWithCreepSleep sees an elapsed time of the
	 * whole epoch and goes straight to sleep.
	 */
	private long startSlientTimeMillis = 0;
	long startHideTimeMillis=0;  //the time point when hide this pet
	boolean isCreeping=false;
	boolean isHideForAMonment = false;  // hide in  a moment
	/**
	 * Set by a CREEP_HIDE_FOREVER creep; while it is set and forever-hide is on,
	 * dealWithPetSwitchVisiable does nothing.
	 */
	boolean isHideForeverCreeping = false;  //hide forever
	/**
	 * Every constructor stores the context and runs init, so the start animation is chosen at
	 * construction time.
	 */
	public AggAnimalView(Context context) {
		super(context);
		this.mContext = context;
		init();
	}
	
	
	/**
	 * Handles a battery broadcast intent. The percentage is level*100/scale, so level 30 with
	 * scale 200 gives 15. A warning is queued only when not charging, the percent differs from the
	 * last reading, it is 15, 10, 5 or 0, and the time is outside 0:00-5:59. The delay is 10000 ms
	 * if the pet first has to walk back in, otherwise 0.
	 */
	public void dealWithBatteryMessage(Intent intent){
		if(!ConfigStore.isHideDesktopPetAnimalForever()&&!clickNoEffect){
			int level = intent.getIntExtra("level", 0);
			int scale = intent.getIntExtra("scale", 100);
			int percent=level*100/scale;
			int status=intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN);
			AppLog.info("battery", "Battery-->level:"+level+",scale:"+scale+",percent:"+percent+",status:"+status,null);
			if(status!=BatteryManager.BATTERY_STATUS_CHARGING){
				// Repeated broadcasts at the same level do nothing, so each threshold fires once
				// per change.
				if(lastPercent!=percent){
				lastPercent=percent;
				if(percent<=15&&(percent%5)==0){
					if (!AppUtils.isInTimes("0:00", "5:59")) {
						delayHandler.sendEmptyMessageDelayed(OPEN_SHOW_MESSAGE_CHARGE, petAnimalShowAfterHide());
						AppLog.info("battery", "OPEN_SHOW_MESSAGE_CHARGE", null);
					}
				}
				}
			}
		}
	}

	/**
	 * Meant to be called periodically. It moves an idle pet to creeping and then to sleep based on
	 * time since smoothToSlient. Example: 70 minutes gives 4,200,000 ms, which is at least
	 * 3,600,000 and below 7,200,000, so the pet creeps. At 130 minutes it sleeps, and under 60
	 * minutes nothing happens.
	 */
	public void dealWithCreepSleep(){
		if(!ConfigStore.isHideDesktopPetAnimalForever()&&!clickNoEffect){
		AppLog.debug(TAG,"dealWithCreepSleep time:" +
				"System.currentTimeMillis():" + System.currentTimeMillis() + ","
				+ AppUtils.formatTime(String.valueOf(System.currentTimeMillis()),null));
			long differTime = (System.currentTimeMillis() - startSlientTimeMillis);
			AppLog.debug(TAG,"differTime:"+differTime+" milliseconds-->"+(int)differTime/(60*1000)+" minutes");
			if (differTime >= slienceTotalTime
					&& differTime < slienceTotalTime + sceepTotalTime) {
				// isCreeping and isSleeping keep repeated calls from restarting a transition that
				// is already under way.
				if(!isCreeping){
					AppLog.debug(TAG, "dealWithCreepSleep to creep");
					stopSlientAnimation();
					smoothToCreep(CREEP_NORMAL);
				}
			} else if (differTime >= slienceTotalTime + sceepTotalTime) {
				if(!isSleeping){
					// 进入睡眠状态
					AppLog.debug(TAG, "dealWithCreepSleep to sleep");
					stopCreepAnimation();
					stopSlientAnimation();
					AppLog.debug("smoothToSleep", "smoothToSleep 333");
					smoothToSleep();
				}
			}
		}
	}
	
	/**
	 * Brings back a pet hidden for a moment once two hours have passed since startHideTimeMillis;
	 * the returned delay is not needed here.
	 */
	public void dealWithHide(){
		if(isHideForAMonment){
			if(System.currentTimeMillis() - startHideTimeMillis >= SHOW_DESKTOP_PET_ANIMAL_DELAY){
				AppLog.debug(TAG, "dealWithHide to showAfterHide");
				petAnimalShowAfterHide();		
			}
		}
	}
	
	/**
	 * On screen-on, the morning, lunch and night windows are checked in that order, and only the
	 * first match queues its message. If none matches, a running handstand is ended and recycled,
	 * and the pet returns to its silent frames.
	 */
	public void dealWithPetShowMessage(){
		AppLog.debug(TAG, "hide status:"+ConfigStore.isHideDesktopPetAnimalForever());
		if(!ConfigStore.isHideDesktopPetAnimalForever()&&!clickNoEffect){
			if (AppUtils.isInTimes("6:00", "10:00")
					&& (AppUtils.isNewDay("morning_notice_flag")
							||AppUtils.isNewDay("morning_notice_resume_flag"))) {
				delayHandler.sendEmptyMessageDelayed(OPEN_SHOW_MESSAGE_MORNING, petAnimalShowAfterHide());
			}else if (AppUtils.isInTimes("11:30", "12:30")
					&& (AppUtils.isNewDay("launcher_notice_flag")
							||AppUtils.isNewDay("launcher_notice_resume_flag"))) {
				delayHandler.sendEmptyMessageDelayed(OPEN_SHOW_MESSAGE_LUNCH, petAnimalShowAfterHide());			
			}else if (AppUtils.isInTimes("22:00", "24:00")
					&& (AppUtils.isNewDay("night_notice_flag")
							||AppUtils.isNewDay("night_notice_resume_flag"))) {
				delayHandler.sendEmptyMessageDelayed(OPEN_SHOW_MESSAGE_NIGHT, petAnimalShowAfterHide());	
			}else{
				if (handstandAnimation != null) {
					AppLog.debug(TAG, "open screen stop handstandAnimation");
					handstandAnimation.stop();
					tryRecycleAnimationDrawable(handstandAnimation);
					handstandAnimation = null;
					if (slientAnimation != null) {
						// AnimationDrawable.start does nothing while already running, so stop
						// comes first to replay from the first frame.
						setBackground(slientAnimation);
						slientAnimation.stop();
						slientAnimation.start();
					} else {
						// With no silent frames left, a full silent transition is started instead,
						// which also resets the silence clock.
						smoothToSlient();
					}
				}
			}
		}
	}

	/**
	 * Reconciles the pet's visibility with the stored show/hide flags after boot, launcher reload
	 * or a settings change. The order of the checks matters because several of them consume
	 * one-shot preference flags.
	 */
	public void dealWithPetSwitchVisiable(){
		// While a forever-hide creep has been started, nothing is changed, so the pet is left to
		// finish creeping off screen.
		if(ConfigStore.isHideDesktopPetAnimalForever()&&isHideForeverCreeping){

		}else{
		// The shutdown flag is cleared here, so this forever-hide path runs once per boot.
		if(ConfigStore.isHideDesktopPetAnimalForever()&&ConfigStore.isPhoneShutdown()){
			AppLog.debug(TAG, "orin---AggAnimalView----dealWithPetSwitchVisiable---restart phone handle forever hide");
			PrefsUtils.putBoolean("is_shutdown_phone", false);
			setVisibility(View.GONE);
		}else if(ConfigStore.isHideDesktopPetAnimalForever()&&PrefsUtils.getBoolean("is_execute_reload_launcher", false)){
			AppLog.debug(TAG, "orin---AggAnimalView----dealWithPetSwitchVisiable---reload launcher handle forever hide");
			PrefsUtils.putBoolean("is_execute_reload_launcher", false);
			setVisibility(View.GONE);
		}else{
		AppLog.debug(TAG, "orin---AggAnimalView----dealWithPetSwitchVisiable---restart AggAnimalView.this.getVisibility(): "+AggAnimalView.this.getVisibility());
		
		// After a reboot, a pet that was only hidden for a moment is restored: the prefs are reset
		// and the start animation plays.
		if (ConfigStore.isPhoneShutdown()&&!ConfigStore.isShowDesktopPetAnimal()&&AggAnimalView.this.getVisibility()==View.GONE&&!ConfigStore.isHideDesktopPetAnimalForever()) {
			PrefsUtils.putBoolean("is_show_desktop_pet_animal", true);
			PrefsUtils.putBoolean("is_hide_pet_animal_forever", false);
			AppLog.debug(TAG, "orin---AggAnimalView----dealWithPetSwitchVisiable---restart phone handle a moment hide");
			PrefsUtils.putBoolean("is_show_desktop_pet_animal", true);
			setVisibility(View.VISIBLE);
			smoothToStart();
			
		}
		
		AppLog.info(TAG, "orin---AggAnimalView----dealWithPetSwitchVisiable---DefaultLauncherConfig.getIsShowDesktopPetAnimalValue():"+ConfigStore.isShowDesktopPetAnimal()+"88888888888888888888",null);
		// On a desktop restart while forever-hide is on but the view is still visible, the
		// one-shot restart flag is cleared and the view is hidden.
		if(ConfigStore.isRestartDesktop()&&ConfigStore.isHideDesktopPetAnimalForever()&&ConfigStore.isShowDesktopPetAnimal()&&AggAnimalView.this.getVisibility()==View.VISIBLE){
			PrefsUtils.putBoolean("is_restart_desktop", false);
			setVisibility(View.GONE);
		}else if(AggAnimalView.this.getVisibility()==View.GONE&&ConfigStore.isShowDesktopPetAnimal()&&!ConfigStore.isHideDesktopPetAnimalForever()){
			//当设置显示和桌面小动物隐藏时，则显示桌面小动物
			PrefsUtils.putBoolean("is_show_desktop_pet_animal", true);
			EventBus.getDefault().post(new BooleanHolder(true));
			setVisibility(View.VISIBLE);
			AppLog.debug(TAG, "dealWithPetSwitchVisiable -->smoothAfterHideToShow()");
			smoothAfterHideToShow();
		}else if(AggAnimalView.this.getVisibility()==View.VISIBLE&&!ConfigStore.isShowDesktopPetAnimal()){
			//当设置不显示和桌面小动物显示时（可见），则隐藏桌面小动物
			AppLog.debug(TAG, "dealWithPetSwitchVisiable -->smoothToCreep(CREEP_HIDE_FOREVER)");
			AggAnimalView.this.setVisibility(View.VISIBLE);
			// Any running creep is cancelled first so that only the hide-forever translation
			// drives translationX.
			stopCreepAnimation();
			smoothToCreep(CREEP_HIDE_FOREVER);
		}
		}
	}
}


	public boolean getIsHideForAMonment(){
		return isHideForAMonment;
	}
    /**
     * show the pet again if it is hidden, returns the delay before it is shown
     */
	final int petAnimalShowAfterHide(){
		// Returns creepDuration (10000 ms) when it starts the walk-in, so queued messages appear
		// after the pet arrives; otherwise it returns 0.
		int delay=0;
		// Either condition triggers the walk-in, so a visible pet whose show pref is off also has
		// the pref rewritten and walks in again.
		if(AggAnimalView.this.getVisibility()==View.GONE||!ConfigStore.isShowDesktopPetAnimal()){
			PrefsUtils.putBoolean("is_show_desktop_pet_animal", true);
			EventBus.getDefault().post(new BooleanHolder(true));
			AggAnimalView.this.setVisibility(View.VISIBLE);
			smoothAfterHideToShow();
			delay=creepDuration;
		}
		return delay;
	}
    
    boolean sleepAfterSleep=true;
    /**
     * Receives the OPEN_SHOW_MESSAGE_* codes and holds a reference to this view.
     */
    @SuppressLint("HandlerLeak")
	Handler delayHandler = new AggAnimalHandler(this);

	public AggAnimalView(Context mContext, AttributeSet attrs) {
		super(mContext, attrs);
		this.mContext = mContext;
		AppLog.info(TAG, "AggAnimalView..." + mContext);
		init();
	}

	public AggAnimalView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		init();
	}

	/**
	 * show a PopupWindow with the given text beside the pet
	 * @param context
	 * @param word
	 * @param time second
	 */
	public void showPopWindows(Context context, String word, float time) {
		// No bubble is shown while the view is GONE.
		if (getVisibility() != View.GONE) {
			// This dismisses and nulls pop if it is showing, so a fresh PopupWindow is built for
			// each bubble.
			hidePopuwindow();
			View popView = LayoutInflater.from(context).inflate(
					R.layout.popuwindow, null);
			if (pop == null) {
				pop = new PopupWindow(popView, LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT, false);
			}
			pop.setContentView(popView);
			TextView textView = (TextView) popView.findViewById(R.id.title);
			textView.setText(word);
			textView.setOnClickListener(new PopupDismissListener(this));
			int[] x = new int[2];
			getLocationOnScreen(x);
			// The bubble opens on the side with more room. Example: screen 1080, x 100, icon 128.
			// The centre at 164 is at most 540, so the bubble is anchored at x 100 plus the view
			// width, to the right of the pet.
			if (x[0] + iconWidth / 2 <= ScreenUtils.getScreenWidth() / 2) {
				// measure(0, 0) measures with UNSPECIFIED specs, giving the text's natural width;
				// the left-side placement subtracts that width.
				textView.measure(0, 0);
				textView.setBackgroundResource(R.drawable.display_left);
				pop.showAtLocation(this, Gravity.NO_GRAVITY, x[0] + getWidth(),
						x[1]);
			} else {
				textView.measure(0, 0);
				textView.setBackgroundResource(R.drawable.display_right);
				pop.showAtLocation(this, Gravity.NO_GRAVITY, x[0]
						- textView.getMeasuredWidth(), x[1]);
			}
			// time is in seconds, e.g. 3.0f becomes 3000 ms. An earlier bubble's timer is dropped so
			// it cannot close this one early.
			mBaseHandler.removeCallbacks(mHidePopupThread);
			mHidePopupThread = new DismissPopupRunnable(this);
			mBaseHandler.postDelayed(mHidePopupThread, (long) (1000 * time));
		}
	}

	/**
	 * Both popups are nulled after dismissal, so the next show builds a new window.
	 */
	final void hidePopuwindow() {
		if (pop != null && pop.isShowing()) {
			pop.dismiss();
			pop = null;
		}
		if (popuPetAnimalMenu != null && popuPetAnimalMenu.isShowing()) {
			popuPetAnimalMenu.dismiss();
			popuPetAnimalMenu = null;
		}
	}

	/**
	 * get static pic from assets
	 * @param str
	 * @return Drawable
	 */
	final Drawable getDrawableFromAssert(String str) {
		BitmapDrawable bd = null;
		try {
			InputStream is = mContext.getAssets().open(str);
			Bitmap bmp = BitmapFactory.decodeStream(is);
			is.close();
			bd = new BitmapDrawable(getResources(), bmp);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bd;
	}

	/**
	 * Stops the animation, recycles every bitmap frame and detaches callbacks so the frames no
	 * longer point at the view. The drawable must not be drawn afterwards, because drawing a
	 * recycled bitmap throws, so callers drop their reference.
	 */
	final void tryRecycleAnimationDrawable(AnimationDrawable ad) {
		if (ad != null) {
			ad.stop();
			for (int i = 0; i < ad.getNumberOfFrames(); i++) {
				Drawable d = ad.getFrame(i);
				if (d instanceof BitmapDrawable) {
					AppLog.debug(TAG, "recycle animation bitmap");
					((BitmapDrawable) d).getBitmap().recycle();
				}
				d.setCallback(null);
			}
			ad.setCallback(null);
		}
	}

	/**
	 * Shows a single start frame as a placeholder background. The start animation runs only when
	 * the pet is enabled and not hidden forever, and in that case the restart-desktop flag is
	 * cleared.
	 */
	void init() {
		AppLog.info(TAG, "AggAnimalView_init...");
		mTouchSlop = 14;
		if (firstAnimation == null) {
			firstAnimation = new AnimationDrawable();
		}
		firstAnimation.setOneShot(true);//只播放一次;
		firstAnimation.addFrame(getDrawableFromAssert("character/black/start/1.png"),100);
		setBackground(firstAnimation);
		ScreenUtils.init(getContext());
		if (!ConfigStore.isHideDesktopPetAnimalForever() && ConfigStore.isShowDesktopPetAnimal()) {
			PrefsUtils.putBoolean("is_restart_desktop",false);
			smoothToStart();
		}
	}

	/**
	 * Runs on every layout. The visible rect is screen height minus the status bar, and the icon
	 * size is read from the measured size.
	 */
	public void initGloble() {
		offsetX = 0;
		offsetY = AppUtils.getStatusBarHeight();
		mVisibityRect.set(0, 0, ScreenUtils.getScreenWidth(),
				ScreenUtils.getScreenHeight() - offsetY);
		iconWidth = this.getMeasuredWidth();
		iconHeight = getMeasuredHeight();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}

	private boolean isLeft(int l) {
		if (l <= mVisibityRect.width() / 2) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * On the first layout only, the pet is placed at the left edge and vertically centred.
	 * Example: screen 1920, status bar 72, icon 128 gives (1848)/2 - 64 = 860.
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int right, int bottom) {
		super.onLayout(changed, l, t, right, bottom);
		initGloble();
		if (!isFrist) {
			ViewHelper.setTranslationX(this, 0);
			ViewHelper.setTranslationY(this, (ScreenUtils.getScreenHeight() - offsetY) / 2 - iconHeight / 2);
			isFrist = true;
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Events are still consumed when clickNoEffect is set, because the method returns true
		// either way, so touches do not reach views underneath.
		if (!clickNoEffect) {
			// Any touch cancels a creep so the creep animator and the drag do not both move
			// translationX.
			stopCreepAnimation();
			mCurrentInScreenX = (int) event.getRawX();
			mCurrentInScreenY = (int) event.getRawY();
			int x = (int) event.getRawX() - offsetX;
			// y is clamped to at least half the view height, so after transientXY subtracts half
			// the height, translationY cannot go above 0.
			int y = (int) (event.getRawY() - offsetY < getHeight() / 2 ? getHeight() / 2 : event.getRawY() - offsetY);
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mDownInScreenX = (int) event.getRawX();
				mDownInScreenY = (int) event.getRawY();
				lastX = x;
				lastY = y;
				// The down time is kept so ACTION_UP can tell a tap (500 ms or less) from a long
				// press.
				mCurrentClickTime = Calendar.getInstance().getTimeInMillis();
				mClickCount++;
				// A pending tap from a previous press is cancelled; mClickCount keeps counting, so
				// quick taps can be handled together.
				if (mPrevClickThread != null) {
					mBaseHandler.removeCallbacks(mPrevClickThread);
				}
				mLongPressedThread = new LongPressRunnable(this);
				mBaseHandler.postDelayed(mLongPressedThread, LONG_PRESS_TIME);
				break;
			case MotionEvent.ACTION_MOVE:
				// Deltas are taken from the previous event, not the down point, because lastX and
				// lastY update on every move.
				float dx = x - lastX;
				float dy = y - lastY;
				if (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop) {
					// Once a drag starts, it cannot also be a tap or a long press.
					mClickCount = 0;
					mBaseHandler.removeCallbacks(mLongPressedThread);
					// While the long-press menu is showing, the drag does not move the pet.
					if ((popuPetAnimalMenu != null && popuPetAnimalMenu.isShowing())) {
						break;
					} else if (popuPetAnimalMenu != null && popuPetAnimalMenu.isShowing()) {
						popuPetAnimalMenu.dismiss();
					}
					mMovePressedThread = new MovePressedRunnable(this);
					mBaseHandler.postDelayed(mMovePressedThread, 0);
					transientXY(x, y);
				}
				lastX = x;
				lastY = y;
				break;
			case MotionEvent.ACTION_UP:
				// isMoved compares the down point with the last raw position.
				if (!isMoved()) {
					if (Calendar.getInstance().getTimeInMillis()
							- mCurrentClickTime <= LONG_PRESS_TIME) {
						mBaseHandler.removeCallbacks(mLongPressedThread);
						// 判断CLICK_SPACING_TIME
						mPrevClickThread = new TapRunnable(this);
						mBaseHandler.postDelayed(mPrevClickThread, CLICK_SPACING_TIME);
					}
				} else {
					// Ending a drag between 0:00 and 5:59 sends the pet to sleep with a bubble; at
					// other times it goes back to silent, which restarts the one-hour idle clock.
					if (AppUtils.isInTimes("0:00", "5:59")) {
						AppLog.debug("smoothToSleep", "smoothToSleep 555");
						smoothToSleep();
						AppLog.debug("showHadSplet", "showHadSplet111");
						showPopWindows(
								mContext,
								mContext.getString(R.string.have_bellyache_after_touch),
								3.0f);
					} else {
						smoothToSlient();
					}
					mBaseHandler.removeCallbacks(mMovePressedThread);
				}
				// Reset so the next gesture starts its deltas from its own ACTION_DOWN.
				lastX = lastY = 0;
				break;
			}
		}
		return true;
	}

	/**
	 * Example: down at x 100 and last position at x 110 differ by 10, which is within 14, so the
	 * gesture is not a move.
	 */
	private boolean isMoved() {
		return Math.abs(mDownInScreenX - mCurrentInScreenX) > mTouchSlop
				|| Math.abs(mDownInScreenY - mCurrentInScreenY) > mTouchSlop;
	}

	/**
	 * True when the press started inside a square of 1.3 times the icon width at the top-left
	 * corner; with a 128 px icon that is 166.4 px.
	 */
	final boolean isLeftUp() {
		return mDownInScreenX < iconWidth * 1.3 && mDownInScreenY < iconWidth * 1.3;
	}

	/**
	 * 将宠物中心移到传入坐标（坐标在可见区域内时）
	 */
	public void transientXY(int x, int y) {
		// Popups are dismissed first because they are anchored to the old position. Points outside
		// mVisibityRect leave the pet where it is.
		hidePopuwindow();
		if (mVisibityRect.contains(x, y)) {
			x = x - iconWidth / 2;
			y = y - iconHeight / 2;
			ViewHelper.setTranslationX(this, x);   //让其不可拖出屏幕
			ViewHelper.setTranslationY(this, y);
		}
	}

	/**
	 * Animates to an absolute scale of 1.2 or 1.0 over 200 ms, so repeated calls do not stack.
	 */
	public void scaleAnimation(boolean largerFlag) {
		if (largerFlag) {
			ObjectAnimator.ofPropertyValuesHolder(
					this,
					PropertyValuesHolder.ofFloat("scaleX", 1.200f),
					PropertyValuesHolder.ofFloat("scaleY", 1.200f)).setDuration(
							200).start();
		} else {
			ObjectAnimator.ofPropertyValuesHolder(
					this,
					PropertyValuesHolder.ofFloat("scaleX", 1.000f),
					PropertyValuesHolder.ofFloat("scaleY", 1.000f)).setDuration(
							200).start();
		}
	}

	/**
	 * Like the other alpha-to-1f animators below, this is a timer; its listener plays the cry
	 * state and decides what follows.
	 */
	public void smoothToCry() {
		ObjectAnimator animator = ObjectAnimator
				.ofFloat(this, "alpha", 1f);
		animator.setDuration(3000);
		animator.setStartDelay(0);
		animator.setInterpolator(new DecelerateInterpolator());
		animator.addListener(new CryListener(this));
		animator.start();
	}

	public void smoothToFavorite() {
		isSleeping=false;
		AppLog.debug(TAG, "smoothToFavorite isSleeping-->false");
		ObjectAnimator animator = ObjectAnimator
				.ofFloat(this, "alpha", 1f);
		animator.setDuration(3000);
		animator.setStartDelay(0);
		animator.setInterpolator(new DecelerateInterpolator());
		animator.addListener(new FavoriteCallback(this));
		stopCreepAnimation();
		animator.start();
	}

	/**
	 * A 60-second timer after a 50 ms delay. Silent and creep animators are stopped so that only
	 * the sleep state runs.
	 */
	public void smoothToSleep() {
		clickToSlience = true;
		sleepAfterSleep = true;
		isSleeping=true;
		AppLog.debug(TAG, "smoothToSleep isSleeping-->true");
		objectSleepAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f);
		objectSleepAnimator.setDuration(60000);
		objectSleepAnimator.setStartDelay(50);
		objectSleepAnimator.setInterpolator(new DecelerateInterpolator());
		objectSleepAnimator.addListener(new SleepCallback(this));
		stopSlientAnimation();
		stopCreepAnimation();
		objectSleepAnimator.start();
	}

	/**
	 * Touches are ignored from the start; the timer waits 1 s, then runs 3 s before StartListener
	 * takes over.
	 */
	private void smoothToStart() {
			clickNoEffect=true;
		ObjectAnimator animator = ObjectAnimator
				.ofFloat(this, "alpha", 1f);
		animator.setDuration(3000);
		animator.setStartDelay(1000);
		animator.setInterpolator(new DecelerateInterpolator());
		animator.addListener(new StartListener(this));
		animator.start();
	}
	final void smoothToTempt() {
		ObjectAnimator animator = ObjectAnimator
				.ofFloat(this, "alpha", 1f);
		animator.setDuration(3000);
		animator.setStartDelay(300);
		animator.setInterpolator(new DecelerateInterpolator());
		animator.addListener(new TemptListener(this));
		animator.start();
	}

	final void smoothToShowMsg() {
		isSleeping=false;
		ObjectAnimator animator = ObjectAnimator
				.ofFloat(this, "alpha", 1f);
		// The message state lasts 6 seconds, twice as long as the other short states.
		animator.setDuration(6000);
		animator.setStartDelay(0);
		animator.setInterpolator(new DecelerateInterpolator());
		animator.addListener(new ShowMsgListener(this));
		animator.start();

	}

	final void smoothToMolest() {
		ObjectAnimator animator = ObjectAnimator
				.ofFloat(this, "alpha", 1f);
		animator.setDuration(3000);
		animator.setStartDelay(300);
		animator.setInterpolator(new DecelerateInterpolator());
		animator.addListener(new MolestListener(this));
		animator.start();
	}

	final void smoothToHandstand() {
		ObjectAnimator animator = ObjectAnimator
				.ofFloat(this, "alpha", 1f);
		// The handstand state lasts 60 seconds unless dealWithPetShowMessage ends it early.
		animator.setDuration(60000);
		animator.setStartDelay(0);
		animator.setInterpolator(new DecelerateInterpolator());
		animator.addListener(new AnimalAnimationCallback(this));
		animator.start();
	}

	/**
	 * Creep types passed to smoothToCreep and on to CreepStateListener.
	 */
	int CREEP_NORMAL=0x8108;
	int CREEP_HIDE_FOR_A_MOMENT=0x8109;
	int CREEP_HIDE_FOREVER=0x8110;
	/**
	 * Creeps toward the side of the screen the pet is on, over 10 s. A normal creep stops at the
	 * edge; the hide types go fully off screen. Example: screen 1080, icon 128, pet on the left
	 * half. A normal creep ends at 952, and a hide creep ends at 1080.
	 */
	final void smoothToCreep(final int creepType){
		AppLog.debug(TAG, "type:"+creepType);
		//will be creep
			isCreeping=true;

		if(creepType==CREEP_NORMAL){
			clickToSlience = true;
		}else{
			if(creepType==CREEP_HIDE_FOR_A_MOMENT){
				// Hiding for a moment cancels any sleep timer first.
				stopSleepAnimation();
			}else if(creepType==CREEP_HIDE_FOREVER){
				isHideForeverCreeping=true;
			}
			clickToSlience=false;
			
		}
			isSleeping=false;
		int[] position = new int[2];
		getLocationOnScreen(position);
		// The exact middle counts as the left half, so the pet heads right.
		if (position[0] > ScreenUtils.getScreenWidth() / 2) {
			creepToRightDirection = false;
		} else {
			creepToRightDirection = true;
		}

		if (creepToRightDirection) {
			if(creepType!=CREEP_NORMAL){
				creepObjectAnimation = ObjectAnimator.ofFloat(this,
						"translationX", new float[] { ScreenUtils
						.getScreenWidth()});
			}else{
				creepObjectAnimation = ObjectAnimator.ofFloat(this,
						"translationX", new float[] { ScreenUtils
						.getScreenWidth() - iconWidth });
			}
		} else {
			if(creepType!=CREEP_NORMAL){
				creepObjectAnimation = ObjectAnimator.ofFloat(this,
						"translationX", new float[] { 0 - iconWidth });
			}else{
				creepObjectAnimation = ObjectAnimator.ofFloat(this,
						"translationX", new float[] { 0f });
			}
		}
		creepObjectAnimation.setDuration(creepDuration);
		creepObjectAnimation.setStartDelay(50);
		creepObjectAnimation.setInterpolator(new DecelerateInterpolator());
		creepObjectAnimation.addListener(new CreepStateListener(this,creepType));
		creepObjectAnimation.start();
	}
	/**
	 * Records hidden days on a background task, blocks touches, then walks the pet in over 10 s. A
	 * pet left of the middle heads to the right edge; one past the middle heads to x 0.
	 */
	private void smoothAfterHideToShow() {
		AppLog.debug(TAG, "AggAnimalView----smoothAfterHideToShow---**************");
		TaskExecutor.executeCached(new SaveHideDaysTask(this));
		clickNoEffect = true;
		int[] position = new int[2];
		AggAnimalView.this.getLocationOnScreen(position);
		if (position[0] > ScreenUtils.getScreenWidth() / 2) {
			creepToRightDirection = false;
		} else {
			creepToRightDirection = true;
		}

		AppLog.debug(TAG, "creepToRightDirection=" + creepToRightDirection);
		AppLog.debug(TAG, "iconWidth:" + iconWidth + "getWidth():" + getWidth()
		+ "getMeasuredWidth:" + getMeasuredWidth());
			float startX = creepToRightDirection ? ScreenUtils.getScreenWidth()
					- (iconWidth == 0 ? 128 : iconWidth) : 0;
		ObjectAnimator translationX = ObjectAnimator.ofFloat(this,
				"translationX", new float[] { startX });
		translationX.setDuration(creepDuration);
		translationX.setStartDelay(0);
		translationX.setInterpolator(new DecelerateInterpolator());
		translationX.addListener(new ShowPetAgainListener(this));
		translationX.start();
	}

	/**
	 * Does nothing when nothing is running. clearAllAnimations also clears the library's
	 * running-animation list for this thread, not just this animator.
	 */
	final void stopCreepAnimation() {
		if (creepObjectAnimation != null) {
			creepObjectAnimation.cancel();
			ObjectAnimator.clearAllAnimations();
			creepObjectAnimation = null;
		}
		if (creepAnimation != null) {
			creepAnimation.stop();
			creepAnimation = null;
		}
	}

	private void stopSleepAnimation() {
		if (objectSleepAnimator != null) {
			objectSleepAnimator.cancel();
			ObjectAnimator.clearAllAnimations();
			objectSleepAnimator = null;
		}
		if (sleepAnimation != null) {
			sleepAnimation.stop();
			sleepAnimation = null;
		}
	}

	final void stopSlientAnimation() {
		if (slientObjectAnimation != null) {
			slientObjectAnimation.cancel();
			ObjectAnimator.clearAllAnimations();
			slientObjectAnimation = null;
		}
		if (slientAnimation != null) {
			slientAnimation.stop();
			slientAnimation = null;
		}
	}

	/**
	 * Restarts the silence clock read by dealWithCreepSleep and runs a one-hour timer for the idle
	 * state.
	 */
	final void smoothToSlient() {
		isCreeping=false;
		startSlientTimeMillis = System.currentTimeMillis();
		AppLog.debug(TAG,"smoothToSlient time:" +
				"System.currentTimeMillis():" + System.currentTimeMillis() + ","
				+ AppUtils.formatTime(String.valueOf(System.currentTimeMillis()),null));
		clickToSlience = false;
		isSleeping=false;
		AppLog.debug(TAG, "smoothToSlient isSleeping-->false");
		slientObjectAnimation = ObjectAnimator.ofFloat(this, "alpha", 1f);
		slientObjectAnimation.setDuration(slienceTotalTime);
		slientObjectAnimation.setStartDelay(50);
		slientObjectAnimation.setInterpolator(new DecelerateInterpolator());
		slientObjectAnimation.addListener(new SlientListener(this));
		slientObjectAnimation.start();
	}

	/**
	 * Shows the long-press menu next to the pet. On the left edge it opens to the pet's right;
	 * otherwise it sits one menu-width to the left. At the top it starts half the pet's height
	 * down; otherwise it is raised by three menu heights plus 10 px.
	 */
	final void showPetAnimalMenu() {
		UmengStatistics.reportUmengEvent(mContext,"agganimal_long_click_umeng");
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.popuwindow_pet_animal, null);
		if (popuPetAnimalMenu == null) {
			popuPetAnimalMenu = new PopupWindow(view,
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
					false);
			popuPetAnimalMenu.setFocusable(true);
			popuPetAnimalMenu.setOutsideTouchable(true);
			// The popup is given a background drawable so outside touches can dismiss it on older
			// Android versions.
			popuPetAnimalMenu.setBackgroundDrawable(new BitmapDrawable());
		}
		int[] x = new int[2];
		int xOffset = 0;
		int yOffset = 0;
		getLocationOnScreen(x);
		ListView listView = (ListView) view.findViewById(R.id.lv_pet_animal_popu);
		String[] petAnimalMenuSliding = AppUtils.getResources().getStringArray(R.array.pet_menu_content);
		PetAnimalMenuAdapter petAnimalMenuSlidingAdapter = new PetAnimalMenuAdapter(
				petAnimalMenuSliding, mContext);
		listView.setAdapter(petAnimalMenuSlidingAdapter);
		listView.setOnItemClickListener(new PetMenuItemClickListener(this));
		popuPetAnimalMenu.getContentView().measure(0, 0);
		int width = popuPetAnimalMenu.getContentView().getMeasuredWidth();
		int height = popuPetAnimalMenu.getContentView().getMeasuredHeight();
		xOffset = longPressXLocation == ScreenEdge.LEFT ? getWidth() : -width;
		yOffset = longPressYLocation == ScreenEdge.TOP ? getMeasuredHeight() / 2
				: getMeasuredHeight() / 2 - height * 3 - 10;
		popuPetAnimalMenu.showAtLocation(AggAnimalView.this, Gravity.NO_GRAVITY,
				x[0] + xOffset, x[1] + yOffset);
	}

	/**
	 * Long-press menu; hidePopuwindow dismisses it and sets it back to null.
	 */
	PopupWindow popuPetAnimalMenu;

	final void saveHideDays() {
		// Nothing is saved unless more than a day has passed since close_pet_animal_current_time.
		// A close time of 0 was never written (or was already counted), so it adds nothing.
		if (PrefsUtils.getLong("close_pet_animal_current_time") > 0 && (System.currentTimeMillis() - PrefsUtils.getLong("close_pet_animal_current_time")) > 24 * 60 * 60 * 1000) {
			PackageManager pm = AppUtils.getAppContext().getPackageManager();
			try {
				// Hidden days are kept in a single PetInfo row in the petInfo database. If there
				// is none, one is created with the install date as birthday and the default
				// nickname.
				DbManager db = org.xutils.x.getDb(new DbManager.DaoConfig().setDbName("petInfo"));
				PetInfo petInfo  = db.findFirst(PetInfo.class);
				if (petInfo == null) {
					long firstInstallTime = pm.getPackageInfo(AppUtils.getAppContext().getPackageName(), 0).firstInstallTime;
					String data = AppUtils.formatTime(String.valueOf(firstInstallTime), "yyyy-MM-dd");
					petInfo = new PetInfo();
					petInfo.setBirthday(data);
					petInfo.setNickname(getResources().getString(R.string.pet_animal_default_name));
					petInfo.setFirstInstallTime(firstInstallTime);
				}
				long lastCloseDayTime = petInfo.getCloseDayCount();
				AppLog.debug(TAG, "AggAnimalView----saveHideDays---lastCloseDayTime:" + lastCloseDayTime);
				long totalCloseDayTime = (System.currentTimeMillis() - PrefsUtils.getLong("close_pet_animal_current_time"))/ (24 * 60 * 60 * 1000) + lastCloseDayTime;
				AppLog.debug(TAG, "AggAnimalView----saveHideDays---totalCloseDayTime:" + totalCloseDayTime);
				// Only whole days are added: 2.5 days hidden adds 2 to closeDayCount.
				petInfo.setCloseDayCount(lastCloseDayTime + (System.currentTimeMillis()-PrefsUtils.getLong("close_pet_animal_current_time"))/ (24 * 60 * 60 * 1000));
				db.saveOrUpdate(petInfo);
				// Counted once: the next return after a hide starts from its own close time.
				PrefsUtils.putLong("close_pet_animal_current_time", 0);
			} catch (Exception e) {
			}
		}
	}
}
