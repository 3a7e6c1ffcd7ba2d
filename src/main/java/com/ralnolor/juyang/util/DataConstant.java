package com.ralnolor.juyang.util;

/**
 * Fixed data the screens are built from.
 */
public class DataConstant {

    public static class Define {

        /**
         * The home screen's bottom tabs, in page order: home, categories, videos, orders, me. The
         * icons are framework drawables, as the project has no tab art of its own.
         */
        public static class TABLAYOUT {
            public static final String[] TITLE = {"首页", "分类", "动态", "订单", "我的"};
            public static final int[] NORMAL_RES_ID = {android.R.drawable.ic_menu_myplaces,
                    android.R.drawable.ic_menu_sort_by_size, android.R.drawable.ic_menu_slideshow,
                    android.R.drawable.ic_menu_agenda, android.R.drawable.ic_menu_info_details};
            public static final int[] SELECT_RES_ID = NORMAL_RES_ID;
            /** Text colour of a tab: normal, then selected. */
            public static final int[] TEXTCOLOR = {0xFF666666, 0xFFEF5C06};
        }
    }
}
