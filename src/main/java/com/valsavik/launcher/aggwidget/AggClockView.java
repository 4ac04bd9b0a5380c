/*
 * Shows the current time, date and weekday in a clock layout whose child views come from inflated
 * XML. When inflation finishes, it looks up its text views, registers a ClockTimeReceiver for
 * tick, time, date, zone, screen-on, unlock and boot broadcasts, and draws the first values. Each
 * broadcast then calls updateData again. The clock layout id stored under the desk clock key
 * decides how the hour and weekday views are filled. destory unregisters the receiver that the
 * view registered on its context.
 */
package com.valsavik.launcher.aggwidget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsavik.launcher.R;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.PrefsUtils;
import com.valsavik.launcher.utils.ThemeIconUtils;
import com.valsavik.launcher.utils.TimeUtils;

import java.util.Calendar;
import java.util.Locale;

public class AggClockView extends LinearLayout {

    /**
     * Used only for the 12/24-hour check in UpdateTime; registering and unregistering the receiver
     * go through getContext() instead.
     */
    private Context context;                //当前窗口的上下文
    private TextView tv_time_hours;         //小时
    private TextView tv_time_min;           //分钟
    private TextView tv_date;               //日期
    private TextView tv_week;               //星期
    /**
     * Never changed in this class, so the date text is always built as month and day with their
     * localized suffixes.
     */
    private boolean IS_CHINA_CALENDAR_FONT = true;
    private static final String TAG = "AggClockView";
    /**
     * Created together with the view and holds a reference back to it; its onReceive calls
     * updateData.
     */
    private BroadcastReceiver timeBroadCastReceiver = new ClockTimeReceiver(this);

    public AggClockView(Context context) {
        super(context);
        this.context = context;
    }

    public AggClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AggClockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Stops the updates by unregistering the time receiver through removeBroadCastReceiver.
     */
    public void destory() {
        removeBroadCastReceiver();
    }

    /**
     * Order matters: the views are looked up before the receiver is registered and before the
     * first update, so updateData finds all four text views set.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findView();
        regitsBroadCastReceiver();
        updateData();
    }


    private void findView() {
        tv_time_hours = (TextView) findViewById(R.id.tv_time_hours);
        tv_time_min = (TextView) findViewById(R.id.tv_time_min);

        // The digit font is loaded from the application's assets and applied to the hour and
        // minute views; some layouts later replace the hour font in UpdateTime.
        Typeface typeface = Typeface.createFromAsset(AppUtils.getAppContext()
                        .getAssets(),
                "fonts/agg_digits.ttf");
        tv_time_hours.setTypeface(typeface);
        tv_time_min.setTypeface(typeface);

        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_week = (TextView) findViewById(R.id.tv_week);
    }

    /**
     * 注册广播接收者
     */
    private void regitsBroadCastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_BOOT_COMPLETED);

        // Registered on the view's context, which is the same context removeBroadCastReceiver
        // unregisters from.
        this.getContext().registerReceiver(timeBroadCastReceiver, intentFilter);
    }


    /**
     * 移除广播接收者
     */
    public void removeBroadCastReceiver() {
        if (timeBroadCastReceiver != null) {
            this.getContext().unregisterReceiver(timeBroadCastReceiver);
        }

    }


    /**
     * Returns without drawing if any text view is missing, as when it runs before onFinishInflate
     * or the layout lacks one of the ids.
     */
    public void updateData() {
        if (null == tv_time_hours || null == tv_time_min || null == tv_date
                || null == tv_week) {
            return;
        }


        // Time first, then date; each reads its own Calendar instance.
        UpdateTime();
        UpdateDateAndWeek();
    }


    /**
     * 更新时间
     */
    private void UpdateTime() {

        // 12、24小时制
        boolean is24h = DateFormat.is24HourFormat(context);
        Calendar c = Calendar.getInstance(Locale.getDefault());

        String timeFull = TimeUtils.formatHour(c, is24h) + ":" + TimeUtils.formatMinutes(c);

        // Chooses the hour text by the layout id saved for the desk clock, defaulting to the tiny
        // layout. Example: in the tiny layout the hour view gets formatHour's text followed by
        // ':', while the medium layout shows the hour without the colon and hides the weekday.
        switch (PrefsUtils.getInt(
                "aggwidget:deskclock#Intent;action=android.intent.action.VIEW;launchFlags=0x10000000;end",
                R.layout.agg_clock_tiny)) {
            case R.layout.agg_clock_medium: {
                tv_time_hours.setText(TimeUtils.formatHour(c, is24h));
                tv_week.setVisibility(View.GONE);
            }
            break;
            case R.layout.agg_clock_style02:
            case R.layout.agg_clock_style05:
            case R.layout.agg_clock_style06: {
                tv_time_hours.setText(TimeUtils.formatHour(c, is24h));
                // For these styles, the bold default face replaces the asset font that findView
                // set.
                tv_time_hours.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_week.setVisibility(View.GONE);

            }
            break;

            case R.layout.agg_clock_tiny: {
                tv_time_hours.setText(TimeUtils.formatHour(c, is24h) + ":");
            }
            break;
            // Other layouts leave the hour text as it is; only the minutes change.
            default:
                break;
        }

        // The minute text is set for every layout.
        tv_time_min.setText(TimeUtils.formatMinutes(c));

    }


    /**
     * 更新日期和星期
     */
    private void UpdateDateAndWeek() {
        String Date;
        Calendar c = Calendar.getInstance();
        // MONTH is zero-based, so January (0) is shown as 1.
        int month = c.get(Calendar.MONTH) + 1;
        // DAY_OF_WEEK runs 1 = Sunday .. 7 = Saturday. It indexes the
        // weekday array directly, so that array needs at least 8 entries.
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        int dayOfDate = c.get(Calendar.DAY_OF_MONTH);
        if (IS_CHINA_CALENDAR_FONT) {
            // Example: on 5 March this builds 3, the month suffix, 5 and the day suffix.
            Date = month + ThemeIconUtils.getAppString(R.string.text_month) +
                    dayOfDate + ThemeIconUtils.getAppString(R.string.text_day);
        } else {
            Date = null;
        }
        tv_date.setText(Date);

        String mWeek = ThemeIconUtils.getAppResources().getStringArray(R.array.agg_widget_week)[dayOfWeek];
        tv_week.setText(mWeek);
    }

}
