/*
 * Sends a GET request for one channel's news list through xUtils, with a fixed qid and the
 * channel's request parameter added as body parameters. The response goes to a NewsListCallback,
 * which passes success or error on to the caller's RequestResultListener.
 */
package com.eldatix.news.http;

import com.eldatix.news.model.ChannelItem;
import com.valsavik.launcher.model.BaseResponseData;

import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpUtils {
    /**
     * 获取指定频道的新闻列表数据
     */
    public static void getNewsListDatas(ChannelItem channelItem,
			RequestResultListener listener) {
    	LogUtil.d("请求参数type:"+channelItem.getRequestParam()+",name:"+channelItem.getName());
		RequestParams params = new RequestParams("http://feed.example/newspool/topnews");
		params.addBodyParameter("qid", "YOUR_QID");
		params.addBodyParameter("type", channelItem.getRequestParam());
		NewsListCallback newsListCallback = new NewsListCallback(listener);
		x.http().get(params, newsListCallback);
	}

	/**
	 * Receives the request outcome. onSuccess is generic over BaseResponseData, so
	 * NewsListCallback can hand it a NewsList.
	 */
	public interface RequestResultListener {
		public abstract <T extends BaseResponseData> void onSuccess(T result);

		public abstract void onError(Throwable ex, boolean isOnCallback);
	}
}
