/*
 * Holds one paged video-list response as plain serializable data, nested three levels deep. The
 * outer object keeps four Strings and a PagerBean. The PagerBean holds five int counters and a
 * list of ResultsBean entries, and each entry can point to its own empty MapConditionBean. Readers
 * reach the entries through getPager() and then getResults(), and any link in that chain may be
 * null. The setters store values as given and nothing relates the counters to one another.
 */
package com.mimeza.mobile.juyang.data;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the derived value changes whenever fields change. Serialized
 * forms written before such a change can no longer be read back.
 */
public class VideoListByCategoryModel implements Serializable {

    /**
     * Unlike VideoCategoryModel, the item list sits inside this object rather than on the outer
     * class. A reader must null-check the pager before calling getResults, because it stays null
     * until setPager runs.
     */
    private PagerBean pager;
    private String imagePrefix;
    private String message;
    /**
     * The accessors copy the underscore from this name, as with client_method_name below. Renaming
     * it means changing the field and both accessors together.
     */
    private String return_code;
    private String client_method_name;

    public PagerBean getPager() {
        return pager;
    }

    public void setPager(PagerBean pager) {
        this.pager = pager;
    }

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

    /**
     * Static nested class, so it can be built and serialized apart from the outer object. It
     * implements Serializable because serializing the outer object writes this field.
     */
    public static class PagerBean implements Serializable {

        /**
         * This and the four counters after it are stored exactly as set and never checked against
         * each other or against the size of results. A freshly built PagerBean reports 0 for all
         * five and null for results, and a pager set with totalNum 25 and an empty list keeps both
         * values unchanged.
         */
        private int fromNum;
        private int nowPage;
        private int pageShow;
        private int totalNum;
        private int totalPage;
        /**
         * Null until setResults is called. Serialization writes every element, so the list
         * implementation and all its entries must be Serializable, which ResultsBean declares.
         */
        private List<ResultsBean> results;

        public int getFromNum() {
            return fromNum;
        }

        public void setFromNum(int fromNum) {
            this.fromNum = fromNum;
        }

        public int getNowPage() {
            return nowPage;
        }

        public void setNowPage(int nowPage) {
            this.nowPage = nowPage;
        }

        public int getPageShow() {
            return pageShow;
        }

        public void setPageShow(int pageShow) {
            this.pageShow = pageShow;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<ResultsBean> getResults() {
            return results;
        }

        /**
         * Keeps the caller's list reference rather than a copy. Items the caller adds or removes
         * afterwards appear in getResults.
         */
        public void setResults(List<ResultsBean> results) {
            this.results = results;
        }

        /**
         * Nested static inside PagerBean, so code outside refers to it as
         * VideoListByCategoryModel.PagerBean.ResultsBean. It carries data only and has no
         * behaviour beyond its accessors.
         */
        public static class ResultsBean implements Serializable {

            /**
             * This, likeCount, shareCount, delFlag and version are primitive ints. They read 0
             * when unset and cannot be null, so an unset count looks the same as a true zero.
             */
            private int appraiseCount;
            /**
             * This and the many other Object-typed fields take any value without a type check.
             * Callers must cast what they read back, and serialization fails with
             * NotSerializableException if any of them holds a non-Serializable object.
             */
            private Object auditNotes;
            private Object auditOper;
            private Object auditState;
            private Object auditTime;
            private String backgroundImage;
            private String categoryLevelName;
            private String categoryName;
            private String contentCategoryUuid;
            private String contentTitle;
            private String contentType;
            private Object createOpeTime;
            private Object createOper;
            private Object createTime;
            private int delFlag;
            private Object fileName;
            private Object iconPath;
            private Object introduction;
            private Object isApp;
            /**
             * A primitive boolean that reads false until set. Following the JavaBean rule for
             * booleans, its getter is isLike rather than getLike.
             */
            private boolean like;
            private int likeCount;
            /**
             * Refers to ResultsBean.MapConditionBean, a separate type from the MapConditionBean
             * classes nested elsewhere. An instance of one cannot be assigned to a field declared
             * with another, even though both are empty.
             */
            private MapConditionBean mapCondition;
            private String note;
            private Object opeTime;
            private Object oper;
            private Object operName;
            private Object operationNumber;
            private String owner;
            private Object ownerName;
            private Object ownerType;
            private Object processRecord;
            private Object productList;
            private int shareCount;
            private String sortName;
            private String sortType;
            private Object state;
            /**
             * Reads false until set, and like the other boolean field it is read through an
             * is-prefixed getter, isStoreFavorite.
             */
            private boolean storeFavorite;
            private String storeLogo;
            private String storeName;
            private String storeType;
            private String storeUuid;
            /**
             * Typed as Object, not String, so a caller that needs text must cast or convert it. A
             * null here means no value was set.
             */
            private Object url;
            private String uuid;
            private int version;
            /**
             * Held as a String and never parsed or checked here. Any format rules are up to the
             * code that fills and reads it.
             */
            private String videoTime;

            /**
             * The accessors are not in field order. Their order has no effect on behaviour or on
             * serialization, which follows the fields.
             */
            public String getVideoTime() {
                return videoTime;
            }

            public void setVideoTime(String videoTime) {
                this.videoTime = videoTime;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getStoreUuid() {
                return storeUuid;
            }

            public void setStoreUuid(String storeUuid) {
                this.storeUuid = storeUuid;
            }

            public String getStoreType() {
                return storeType;
            }

            public void setStoreType(String storeType) {
                this.storeType = storeType;
            }

            public int getAppraiseCount() {
                return appraiseCount;
            }

            public void setAppraiseCount(int appraiseCount) {
                this.appraiseCount = appraiseCount;
            }

            public Object getAuditNotes() {
                return auditNotes;
            }

            public void setAuditNotes(Object auditNotes) {
                this.auditNotes = auditNotes;
            }

            public Object getAuditOper() {
                return auditOper;
            }

            public void setAuditOper(Object auditOper) {
                this.auditOper = auditOper;
            }

            public Object getAuditState() {
                return auditState;
            }

            public void setAuditState(Object auditState) {
                this.auditState = auditState;
            }

            public Object getAuditTime() {
                return auditTime;
            }

            public void setAuditTime(Object auditTime) {
                this.auditTime = auditTime;
            }

            public String getBackgroundImage() {
                return backgroundImage;
            }

            public void setBackgroundImage(String backgroundImage) {
                this.backgroundImage = backgroundImage;
            }

            public String getCategoryLevelName() {
                return categoryLevelName;
            }

            public void setCategoryLevelName(String categoryLevelName) {
                this.categoryLevelName = categoryLevelName;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getContentCategoryUuid() {
                return contentCategoryUuid;
            }

            public void setContentCategoryUuid(String contentCategoryUuid) {
                this.contentCategoryUuid = contentCategoryUuid;
            }

            public String getContentTitle() {
                return contentTitle;
            }

            public void setContentTitle(String contentTitle) {
                this.contentTitle = contentTitle;
            }

            public String getContentType() {
                return contentType;
            }

            public void setContentType(String contentType) {
                this.contentType = contentType;
            }

            public Object getCreateOpeTime() {
                return createOpeTime;
            }

            public void setCreateOpeTime(Object createOpeTime) {
                this.createOpeTime = createOpeTime;
            }

            public Object getCreateOper() {
                return createOper;
            }

            public void setCreateOper(Object createOper) {
                this.createOper = createOper;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public int getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(int delFlag) {
                this.delFlag = delFlag;
            }

            public Object getFileName() {
                return fileName;
            }

            public void setFileName(Object fileName) {
                this.fileName = fileName;
            }

            public Object getIconPath() {
                return iconPath;
            }

            public void setIconPath(Object iconPath) {
                this.iconPath = iconPath;
            }

            public Object getIntroduction() {
                return introduction;
            }

            public void setIntroduction(Object introduction) {
                this.introduction = introduction;
            }

            public Object getIsApp() {
                return isApp;
            }

            public void setIsApp(Object isApp) {
                this.isApp = isApp;
            }

            /**
             * Returns the like flag as last set. A new instance returns false.
             */
            public boolean isLike() {
                return like;
            }

            public void setLike(boolean like) {
                this.like = like;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public MapConditionBean getMapCondition() {
                return mapCondition;
            }

            public void setMapCondition(MapConditionBean mapCondition) {
                this.mapCondition = mapCondition;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public Object getOpeTime() {
                return opeTime;
            }

            public void setOpeTime(Object opeTime) {
                this.opeTime = opeTime;
            }

            public Object getOper() {
                return oper;
            }

            public void setOper(Object oper) {
                this.oper = oper;
            }

            public Object getOperName() {
                return operName;
            }

            public void setOperName(Object operName) {
                this.operName = operName;
            }

            public Object getOperationNumber() {
                return operationNumber;
            }

            public void setOperationNumber(Object operationNumber) {
                this.operationNumber = operationNumber;
            }

            public String getOwner() {
                return owner;
            }

            public void setOwner(String owner) {
                this.owner = owner;
            }

            public Object getOwnerName() {
                return ownerName;
            }

            public void setOwnerName(Object ownerName) {
                this.ownerName = ownerName;
            }

            public Object getOwnerType() {
                return ownerType;
            }

            public void setOwnerType(Object ownerType) {
                this.ownerType = ownerType;
            }

            public Object getProcessRecord() {
                return processRecord;
            }

            public void setProcessRecord(Object processRecord) {
                this.processRecord = processRecord;
            }

            public Object getProductList() {
                return productList;
            }

            public void setProductList(Object productList) {
                this.productList = productList;
            }

            public int getShareCount() {
                return shareCount;
            }

            public void setShareCount(int shareCount) {
                this.shareCount = shareCount;
            }

            public String getSortName() {
                return sortName;
            }

            public void setSortName(String sortName) {
                this.sortName = sortName;
            }

            public String getSortType() {
                return sortType;
            }

            public void setSortType(String sortType) {
                this.sortType = sortType;
            }

            /**
             * Returns the stored flag unchanged. It is false on a new instance.
             */
            public boolean isStoreFavorite() {
                return storeFavorite;
            }

            public void setStoreFavorite(boolean storeFavorite) {
                this.storeFavorite = storeFavorite;
            }

            public Object getState() {
                return state;
            }

            public void setState(Object state) {
                this.state = state;
            }

            public Object getUrl() {
                return url;
            }

            public void setUrl(Object url) {
                this.url = url;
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

            public String getStoreLogo() {
                return storeLogo;
            }

            public void setStoreLogo(String storeLogo) {
                this.storeLogo = storeLogo;
            }

            /**
             * Has no fields, so serializing it records only whether the reference was null. It
             * exists so mapCondition has a concrete Serializable type.
             */
            public static class MapConditionBean implements Serializable {
            }
        }
    }
}
