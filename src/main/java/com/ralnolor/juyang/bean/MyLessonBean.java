/*
 * Models one page of lesson entries: page counters next to a list of records with id, name, type,
 * image, remark, position and status, all stored as strings.
 */
package com.ralnolor.juyang.bean;

import java.util.ArrayList;

public class MyLessonBean extends BaseBean {

    public Data data;

    public class Data extends BaseBean {

        public int pageNum;
        public int pageSize;
        public int size;
        public int startRow;
        public int endRow;
        public int total;
        public int pages;
        public int prePage;
        public int nextPage;
        public boolean isFirstPage;
        public boolean isLastPage;
        public boolean hasPreviousPage;
        public boolean hasNextPage;
        public int navigatePages;
        public int navigateFirstPage;
        public int navigateLastPage;
        /**
         * This is a single String here, whereas the other paged beans hold page numbers in a list
         * or an int array.
         */
        public String navigatepageNums;
        public ArrayList<List> list;

        /**
         * Because this class is named List, the simple name List inside Data refers to it and not
         * to java.util.List.
         */
        public class List extends BaseBean {

            public String id;
            public String name;
            public String type;
            public String videoImg;
            public String remark;
            public String position;
            public String status;
        }
    }
}
