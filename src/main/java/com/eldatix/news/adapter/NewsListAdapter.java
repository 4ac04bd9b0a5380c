/*
 * Turns a list of news beans into list rows, reusing row views by keeping their child views in a
 * NewsItemViewHolder tag. Each row shows a thumbnail loaded through xUtils image binding with a
 * placeholder, the author's first word, the part of the date after the first space, and the title.
 */
package com.eldatix.news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldatix.news.R;
import com.eldatix.news.model.NewsList.NewsBean;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class NewsListAdapter extends BaseAdapter {

		private List<NewsBean> datas;
		private Context context;

		public NewsListAdapter(List<NewsBean> datas, Context context) {
			super();
			this.datas = datas;
			this.context = context;
		}

		@Override
		public int getCount() {
			// A null list counts as zero rows, so the list asks for no views.
			return datas==null?0:datas.size();
		}

		@Override
		public Object getItem(int position) {
			return datas.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the id, so an item's id changes when items before it are
			// added or removed.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			NewsItemViewHolder holder = null;
			// First use of a row: inflate it, look up its four child views once and keep them in
			// the tag so recycled rows skip the lookups.
			if(convertView==null){
				holder = new NewsItemViewHolder(this);
				convertView = LayoutInflater.from(context).inflate(R.layout.news_list_item, null);
				holder.imageView =(ImageView)convertView.findViewById(R.id.iv_news_item_image);
				holder.authorView = (TextView)convertView.findViewById(R.id.tv_news_item_author_name);
				holder.timeView = (TextView)convertView.findViewById(R.id.tv_news_item_time);
				holder.titleView = (TextView) convertView.findViewById(R.id.tv_news_item_title);
				convertView.setTag(holder);
			}else{
				holder = (NewsItemViewHolder) convertView.getTag();
			}
			
			NewsBean news = datas.get(position);
			// Loading and failure both show the same placeholder drawable, and the image is
			// center-cropped to the view.
			ImageOptions imageOptions = new ImageOptions.Builder()
										.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
										.setLoadingDrawableId(R.drawable.empty_news_icon)
										.setFailureDrawableId(R.drawable.empty_news_icon)
										.build();
			x.image().bind(holder.imageView, news.getThumbnail_pic_s(), imageOptions);
			
			String  tataolname =  news.getAuthor_name();
			// Only the text before the first space is shown, e.g. "A B" shows "A".
			if(tataolname.contains(" ")){
				String[] strs = tataolname.split(" ");
				holder.authorView.setText(strs[0]);
			}else{
				holder.authorView.setText(news.getAuthor_name());
			}
			
			String dateTime = news.getDate();
			if(!TextUtils.isEmpty(dateTime)){
				// The date is split on spaces and the second piece shown, e.g. "day time" shows
				// "time"; when empty, a recycled row keeps its earlier time text.
				String[] strs = dateTime.split(" ");
				holder.timeView.setText(strs[1]);
			}
			
			holder.titleView.setText(news.getTitle());
			
			return convertView;
		}

	}
