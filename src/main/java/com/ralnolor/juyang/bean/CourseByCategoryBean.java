/*
 * Response bean whose data reuses the CategoryList type nested in MainPageCourseBean.
 */
package com.ralnolor.juyang.bean;

/**
 * 根据分类获取课程
 */

public class CourseByCategoryBean extends BaseBean{

    public MainPageCourseBean.Data.CategoryList data;
}
