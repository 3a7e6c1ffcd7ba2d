/*
 * Holds one evaluation being written for a SKU: text content, a score string that starts at "5", a
 * map of picture entries and a list of files. The constructor changes the file list it is given,
 * and the other members are plain getters and setters.
 */
package com.mimeza.mobile.juyang.data;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushEvaluateBean {
	private String content;
	private String skuNo;
	private Map<String, String> showPics;
	
	private List<File> mDatas;
	
	private int num = 0;
	private int maxNum = 5;
	private String appScore = "5";
	
    public  PushEvaluateBean(List<File> datas, String skuNo){
		super();
		
		this.mDatas = datas;
		// Appends a null to the caller's own list, not to a copy, so an empty list leaves with
		// size 1 and readers of getmDatas must allow a null entry. A null datas argument throws
		// NullPointerException here, and setmDatas does not append one.
		mDatas.add(null);
		
		this.skuNo=skuNo;
		showPics = new HashMap<String, String>();
	}
    
    


	public String getAppScore() {
		return appScore;
	}




	public String getSkuNo() {
		return skuNo;
	}




	public void setAppScore(String appScore) {
		this.appScore = appScore;
	}




	public String getContent() {
		return content;
	}


	public void setContent(String content) {
		this.content = content;
	}
	public Map<String, String> getShowPics() {
		return showPics;
	}


	public void setShowPics(Map<String, String> showPics) {
		this.showPics = showPics;
	}




	public List<File> getmDatas() {
		return mDatas;
	}




	public void setmDatas(List<File> mDatas) {
		this.mDatas = mDatas;
	}




	public int getNum() {
		return num;
	}






	public void setNum(int num) {
		this.num = num;
	}




	public int getMaxNum() {
		return maxNum;
	}




	public void setMaxNum(int maxNum) {
		this.maxNum = maxNum;
	}
	
	
}
