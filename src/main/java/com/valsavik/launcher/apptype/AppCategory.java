/*
 * Fixed set of app categories, each holding a label string identical to its constant name and read
 * back through getLabel; AppCategoryResolver picks one of these for a package.
 */
package com.valsavik.launcher.apptype;

/**
 * app默认的抽象类别
 *
 */
public enum AppCategory {

	/**
	 * 系统工具
	 */
	SystemTools("SystemTools"),
	/**
	 * 常用工具
	 */
	CommonTools("CommonTools"),
	/**
	 * 媒体影音 
	 */
	AudioVideo("AudioVideo"),
	/**
	 * 生活娱乐
	 */
	LifeAmusement("LifeAmusement"),
	/**
	 * 聊天社区
	 */
	ChatCommunication("ChatCommunication"),
	/**
	 * 新闻阅读
	 */
	NewsReading("NewsReading"),
	/**
	 * 游戏游艺
	 */
	Game("Game"),
	/**
	 * 主题壁纸
	 */
	Theme("Theme"),
	/**
	 * 其他
	 */
	Other("Other");

    /**
     * Each constant passes its own name as its label.
     */
    private AppCategory(String label){
        this.label = label;
    }

    /**
     * 类别名称
     */
    private String label;

    public final String getLabel(){
        return label;
    }
}
