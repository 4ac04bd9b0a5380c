/*
 * Shows a download-progress notification for the app's own update and keeps it current from
 * DownloadTaskInfo events delivered by the greenrobot EventBus. onCreate registers the service for
 * events, and onStartCommand builds the notification and the RemoteViews it displays.
 * onEventMainThread then edits those same remoteViews and notification fields, so it relies on
 * onStartCommand having run before the first event arrives. A FINISHED state ends the flow: it
 * cancels the notification and stops the service, whose onDestroy unregisters from the bus.
 */
package com.valsavik.launcher.service;

import de.greenrobot.event.EventBus;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.valsavik.launcher.R;
import com.valsavik.launcher.download.DownloadState;
import com.valsavik.launcher.model.DownloadTaskInfo;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class UpdateService extends Service
{
	public String className = UpdateService.class.getName();
	private NotificationManager notificationManager;
	private Notification notification;
    private RemoteViews remoteViews;
    /**
     * Every notify and the final cancel use this one id, so each update replaces the same entry
     * instead of adding new ones.
     */
    private int notificationId = 0;
    
	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}
	
	@Override
    public void onCreate()
	{
        super.onCreate();
        // Registration makes EventBus call onEventMainThread on the main thread for each posted
        // DownloadTaskInfo; it stays active until onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		// Everything is rebuilt on each start command, so starting the service again resets the
		// displayed progress to 0%.
		notificationManager = (NotificationManager) this.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        notification = new Notification();
        notification.icon = R.mipmap.ic_launcher;
        notification.tickerText = getResources().getString(R.string.update_downloading_ticker);
 
        // 通知栏显示所用到的布局文件  
        remoteViews = new RemoteViews(getPackageName(),
                R.layout.update_notification);
        remoteViews.setTextViewText(R.id.downloadTextView, getResources().getString(R.string.update_downloading));
        remoteViews.setTextViewText(R.id.rateTextView, "0%");
        // The maximum is 100 so that later updates can pass a whole percentage directly as the
        // progress value.
        remoteViews.setProgressBar(R.id.progressBar, 100, 0, false);

        notification.contentView = remoteViews;
        notificationManager.notify(notificationId, notification);
        
        return super.onStartCommand(intent, flags, startId);
    }
	
	@Override
    public void onDestroy()
	{
		super.onDestroy();
		stopService(new Intent(this, UpdateService.class));
        EventBus.getDefault().unregister(this);
    }
	
	/**
	 * Only LOADING and FINISHED call notify. The STARTED changes therefore show up with the next
	 * notify, and WAITING, STOPPED and ERROR leave the notification as it is.
	 */
	public void onEventMainThread(DownloadTaskInfo task)
	{
		DownloadState state = task.getState();
    	switch(state)
        {
			case WAITING:
				break;
			case STARTED:
				remoteViews.setTextViewText(R.id.rateTextView, "0%");
		        remoteViews.setProgressBar(R.id.progressBar, 100, 0, false);
		        break;
			case LOADING:
				double progress = task.getProgress();
				double length = task.getFileLength();
				// The fraction is rounded to two decimals with US symbols so that parseFloat
				// always sees a '.' separator. For example, progress 512 of length 2048 gives
				// "0.25", which becomes 25%.
				String rateStr = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(progress*1d/length);
				remoteViews.setTextViewText(R.id.rateTextView, (int)(Float.parseFloat(rateStr)*100) + "%");
                remoteViews.setProgressBar(R.id.progressBar, 100, (int)(Float.parseFloat(rateStr)*100), false);
                
		        notificationManager.notify(notificationId, notification);
				break;
			case STOPPED:
			case ERROR:
				
				break;
			case FINISHED:
				remoteViews.setTextViewText(R.id.downloadTextView, getResources().getString(R.string.download_finished));
		        notificationManager.notify(notificationId, notification);
		        // Cancelling right after the final notify removes the notification once the
		        // finished text has been posted.
		        notificationManager.cancel(notificationId);
		        // Stopping the service leads to onDestroy, which unregisters from the EventBus.
		        stopService(new Intent(UpdateService.this, UpdateService.class));
				break;
			default:
				stopService(new Intent(this, UpdateService.class));
				break;
        }
    }
}
