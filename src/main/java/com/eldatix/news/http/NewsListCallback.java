/*
 * Adapts xUtils callbacks for a NewsList request to a HttpUtils.RequestResultListener: success and
 * error are forwarded, while cancel and finish are only logged.
 */
package com.eldatix.news.http;

import com.eldatix.news.model.NewsList;

import org.xutils.common.Callback;
import org.xutils.common.Callback.CancelledException;
import org.xutils.common.util.LogUtil;

final class NewsListCallback implements Callback.CommonCallback<NewsList> {
	private final HttpUtils.RequestResultListener listener;

	NewsListCallback(HttpUtils.RequestResultListener listener) {
		this.listener = listener;
	}

	/**
	 * Cancellation is not forwarded, so the listener hears neither onSuccess nor onError for a
	 * cancelled request.
	 */
	@Override
	public final void onCancelled(CancelledException e) {
		LogUtil.e("request onCancelled");

	}

	@Override
	public final void onError(Throwable e, boolean isOnCallback) {
		LogUtil.e("request onError");
		listener.onError(e, isOnCallback);
		
	}

	@Override
	public final void onFinished() {
		LogUtil.e("request onFinished");
	}

	@Override
	public final void onSuccess(NewsList result) {
		listener.onSuccess(result);
		LogUtil.e("request onSuccess");
	}

}
