/*
 * Holds one category-list response as plain serializable data. The outer object has four String
 * fields and a list of CategoryListBean entries, and each entry can reference an empty
 * MapConditionBean. No method computes, checks or copies anything: each getter returns the field
 * as last set, and each setter stores its argument directly. The objects only carry state from the
 * code that fills them to the code that reads them.
 */
package com.mimeza.mobile.juyang.data;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes it, and reading back an older serialized form then fails with
 * InvalidClassException.
 */
public class VideoCategoryModel implements Serializable {

    private String imagePrefix;
    private String message;
    /**
     * The accessors repeat this field name with its underscore (getReturn_code, setReturn_code),
     * so a rename has to change the field and both accessors together.
     */
    private String return_code;
    private String client_method_name;
    /**
     * Stays null until setCategoryList is called, so readers must handle null as well as an empty
     * list. Serializing the outer object also writes this list, so the list implementation and
     * every element in it must be Serializable.
     */
    private List<CategoryListBean> categoryList;

    public String getImagePrefix() {
        return imagePrefix;
    }

    public void setImagePrefix(String imagePrefix) {
        this.imagePrefix = imagePrefix;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getClient_method_name() {
        return client_method_name;
    }

    public void setClient_method_name(String client_method_name) {
        this.client_method_name = client_method_name;
    }

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list show through getCategoryList.
     */
    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * Static nested class, so an entry can be created and serialized without an outer
     * VideoCategoryModel. It must implement Serializable because the outer object's list writes
     * each element.
     */
    public static class CategoryListBean implements Serializable {

        private String categoryName;
        private String categoryNo;
        private String uuid;
        /**
         * Together with position and delFlag, this is a primitive int that reads 0 until set and
         * cannot hold null. A stored 0 therefore cannot be told apart from a value that was never
         * assigned.
         */
        private int version;
        private String opeTime;
        private String categoryNote;
        private String sortType;
        private String parentUuid;
        private String fullpath;
        private String state;
        private String createOpeTime;
        private String sortName;
        private int position;
        private String categoryUrl;
        /**
         * This and the other Object-typed fields accept any value. When the entry is serialized,
         * the runtime object in each one must be Serializable or null, or writeObject throws
         * NotSerializableException.
         */
        private Object oper;
        private Object operationNumber;
        private MapConditionBean mapCondition;
        private Object createOper;
        private int delFlag;
        private String icon;
        private Object tagValue;
        private Object tagCategoryUuid;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryNo() {
            return categoryNo;
        }

        public void setCategoryNo(String categoryNo) {
            this.categoryNo = categoryNo;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getOpeTime() {
            return opeTime;
        }

        public void setOpeTime(String opeTime) {
            this.opeTime = opeTime;
        }

        public String getCategoryNote() {
            return categoryNote;
        }

        public void setCategoryNote(String categoryNote) {
            this.categoryNote = categoryNote;
        }

        public String getSortType() {
            return sortType;
        }

        public void setSortType(String sortType) {
            this.sortType = sortType;
        }

        public String getParentUuid() {
            return parentUuid;
        }

        public void setParentUuid(String parentUuid) {
            this.parentUuid = parentUuid;
        }

        public String getFullpath() {
            return fullpath;
        }

        public void setFullpath(String fullpath) {
            this.fullpath = fullpath;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCreateOpeTime() {
            return createOpeTime;
        }

        public void setCreateOpeTime(String createOpeTime) {
            this.createOpeTime = createOpeTime;
        }

        public String getSortName() {
            return sortName;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getCategoryUrl() {
            return categoryUrl;
        }

        public void setCategoryUrl(String categoryUrl) {
            this.categoryUrl = categoryUrl;
        }

        public Object getOper() {
            return oper;
        }

        public void setOper(Object oper) {
            this.oper = oper;
        }

        public Object getOperationNumber() {
            return operationNumber;
        }

        public void setOperationNumber(Object operationNumber) {
            this.operationNumber = operationNumber;
        }

        public MapConditionBean getMapCondition() {
            return mapCondition;
        }

        public void setMapCondition(MapConditionBean mapCondition) {
            this.mapCondition = mapCondition;
        }

        public Object getCreateOper() {
            return createOper;
        }

        public void setCreateOper(Object createOper) {
            this.createOper = createOper;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public Object getTagValue() {
            return tagValue;
        }

        public void setTagValue(Object tagValue) {
            this.tagValue = tagValue;
        }

        public Object getTagCategoryUuid() {
            return tagCategoryUuid;
        }

        public void setTagCategoryUuid(Object tagCategoryUuid) {
            this.tagCategoryUuid = tagCategoryUuid;
        }

        /**
         * Has no fields, so a serialized instance records only that it exists. It is a separate
         * type from the MapConditionBean nested in VideoListByCategoryModel.
         */
        public static class MapConditionBean implements Serializable {
        }
    }
}
