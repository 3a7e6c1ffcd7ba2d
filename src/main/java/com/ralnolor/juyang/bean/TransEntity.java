package com.ralnolor.juyang.bean;

public class TransEntity extends BaseBean {
	/**
	 * 这个字段不为空，表明跳转到音频播放页面
	 */
	public String audioImg;
	public String audioTopImg;
	public String courseId;
	public String lessonId;
	public String buyType; //"0"购买整课，"1"购买单课
	public String lessonName;   //构建 分类名称 音频名称
	public String courseName; //构建 分类名称 <课程>
	public String categoryName; //构建 分类名称 <第一节 英文看图纸....>
	public int watchTime = 0; // 音频观看时长

	public ProductDetailBean buyAlbum;								//整课信息
	/**
	 * buyLesson and curPlayLesson share a type but are separate fields, so setting one does not
	 * change the other.
	 */
	public ProductDetailBean.Data.LessonResponseList buyLesson; 	//已经购买的课程信息
	public ProductDetailBean.Data.LessonResponseList curPlayLesson; //当前播放的课程信息

	/**
	 *  是否是AudioCourseDetailActivity跳过来的
	 */
	public boolean isFromAudioPage = false;

	public String categoryId;
}
