/*
 * Response model that xUtils builds from a feed answer with the JsonResponseParser named in the
 * annotation. It carries only the list of articles, each a set of strings exposed through
 * read-only getters.
 */
package com.eldatix.news.model;

import com.eldatix.news.http.JsonResponseParser;
import com.valsavik.launcher.model.BaseResponseData;

import java.io.Serializable;
import java.util.List;

import org.xutils.http.annotation.HttpResponse;

/**
 * 新闻列表: the feed's answer, {"data":[{"title","date","author_name","url","thumbnail_pic_s"}]}.
 */
@HttpResponse(parser = JsonResponseParser.class)
public class NewsList extends BaseResponseData {

	/**
	 * A fixed version id keeps serialized lists readable for as long as the fields stay the same.
	 */
	private static final long serialVersionUID = 1L;

	private List<NewsBean> data;

	public List<NewsBean> getData() {
		return data;
	}

	/** 一条新闻; date is "yyyy-MM-dd HH:mm" */
	public static class NewsBean implements Serializable {

		/**
		 * Articles are Serializable on their own, so a single one can be passed or stored without
		 * the whole list.
		 */
		private static final long serialVersionUID = 1L;

		private String title;
		private String date;
		private String author_name;
		private String url;
		private String thumbnail_pic_s;

		public String getTitle() {
			return title;
		}

		public String getDate() {
			return date;
		}

		public String getAuthor_name() {
			return author_name;
		}

		public String getUrl() {
			return url;
		}

		public String getThumbnail_pic_s() {
			return thumbnail_pic_s;
		}
	}
}
