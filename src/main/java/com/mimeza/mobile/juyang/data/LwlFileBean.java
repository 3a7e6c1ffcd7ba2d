package com.mimeza.mobile.juyang.data;

import java.util.List;

/**
 * Reply of the picture upload (userupfile): the stored name and the viewable path of each file.
 */
public class LwlFileBean {
    private List<PicsBean> pics;

    public List<PicsBean> getPics() {
        return pics;
    }

    public static class PicsBean {
        private String imgName;
        private String imgPath;

        public String getImgName() {
            return imgName;
        }

        public String getImgPath() {
            return imgPath;
        }
    }
}
