/*
 * Holds the reply in three levels: the top object with its message and return code, a single
 * channel category, and that category's sub-categories. Each sub-category carries a name, an icon
 * path, its own uuid and the uuid of its parent. A list row can therefore show the entry and still
 * link back to the enclosing category. Every getter returns its field as it is, and no setters
 * exist.
 */
package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Reply of getChannelCategorysAndProduct: a channel's category with its sub-categories.
 */
public class ChannelCategorysAndProductModel {
    private String message;
    private String return_code;
    private ChannelCategorysBean channelCategorys;

    public String getMessage() {
        return message;
    }

    public String getReturn_code() {
        return return_code;
    }

    public ChannelCategorysBean getChannelCategorys() {
        return channelCategorys;
    }

    public static class ChannelCategorysBean {
        private List<SubCategoryListBean> subCategoryList;

        public List<SubCategoryListBean> getSubCategoryList() {
            return subCategoryList;
        }

        public static class SubCategoryListBean {
            private String categoryName;
            private String iconPath;
            /**
             * parentUuid points at the enclosing category, while uuid identifies this sub-category
             * itself.
             */
            private String parentUuid;
            private String uuid;

            public String getCategoryName() {
                return categoryName;
            }

            public String getIconPath() {
                return iconPath;
            }

            public String getParentUuid() {
                return parentUuid;
            }

            public String getUuid() {
                return uuid;
            }
        }
    }
}
