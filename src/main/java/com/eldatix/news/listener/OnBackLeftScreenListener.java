/*
 * Declares two no-argument callbacks, one for each return direction.
 */
package com.eldatix.news.listener;

/**
 * 控制左边view返回的接口
 */
public interface OnBackLeftScreenListener {
	
	void onBackToLeft();	//返回到左边
	
	void onBackToRight();	//返回到右边
}
