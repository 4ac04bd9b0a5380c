/*
 * Gson type token for List<NewsBean>, which initData uses to parse the cached news JSON.
 */
package com.eldatix.news;

import com.eldatix.news.model.NewsList.NewsBean;

import java.util.List;

final class NewsListTypeToken extends com.google.gson.reflect.TypeToken<List<NewsBean>> {
	final ViewPagerItem viewPagerItem;

	NewsListTypeToken(ViewPagerItem viewPagerItem) {
		this.viewPagerItem = viewPagerItem;
	}
}
