/*
 * Assembles the parameter map for a user-profile update. The caller stores the current profile
 * with setData, chains any of the update methods, calls build and then reads the result with
 * getMap. Each update method puts its new values and marks that field as changed. build copies
 * every unchanged field from the stored profile, so the map carries a full set. Every call works
 * on one shared map, so values stay in it from one build to the next.
 */
package com.mimeza.mobile.juyang.base;

import com.mimeza.mobile.juyang.activity.ticket.bean.GustomerInfoBean;
import com.mimeza.mobile.juyang.net.ApiDataConstant;

import java.util.HashMap;

/**
 * 修改用户资料
 */
public class LwlUserProfileUtils {
    /**
     * This is the map that getMap returns. Its entries are never cleared, only overwritten, except
     * the address name keys, which build can remove.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private GustomerInfoBean data;
    /**
     * Each flag is set by its update method and cleared at the end of a build that completes
     * without an exception.
     */
    private boolean hasGender = false;
    private boolean hasNickName = false;
    private boolean hasAddress = false;
    private boolean hasBirthday = false;

    public LwlUserProfileUtils() {
        // The session values are read once, when the object is created, so a later reassignment in
        // ApiDataConstant does not reach an existing instance.
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
    }

    /**
     * 设置用户资料信息
     *
     * @param data
     */
    public void setData(GustomerInfoBean data) {
        this.data = data;
    }

    /**
     * 修改性别
     *
     * @return
     */
    public LwlUserProfileUtils updateSex(int sex) {
        hasGender = true;
        // The value is stored as text; for example, updateSex(1) puts "1" under gender.
        map.put("gender", sex + "");
        return this;
    }

    /**
     * 修改地址
     *
     * @param address
     * @param province
     * @param provinceName
     * @param city
     * @param cityName
     * @param region
     * @param regionName
     * @return
     */
    public LwlUserProfileUtils updateAddress(String address, String province, String provinceName, String city, String cityName, String region, String regionName) {
        hasAddress = true;
        map.put("address", address);
        map.put("province", province);
        map.put("provinceName", provinceName);
        map.put("city", city);
        map.put("cityName", cityName);
        map.put("region", region);
        map.put("regionName", regionName);
        return this;
    }

    /**
     * 修改昵称
     *
     * @param name
     * @return
     */
    public LwlUserProfileUtils updateNikeName(String name) {
        hasNickName = true;
        map.put("nickName", name);
        return this;
    }

    /**
     * 修改生日
     *
     * @param birthday
     * @return
     */
    public LwlUserProfileUtils updateBirthday(String birthday) {
        hasBirthday = true;
        map.put("birthday", birthday);
        return this;
    }

    /**
     * 资料修改结束
     *
     * @return
     */
    public LwlUserProfileUtils build() {
        try {
            if (!hasGender) {
                // setData must come first. If data is null, the first field that needs filling
                // throws a NullPointerException, which is caught below. The remaining fills are
                // then skipped and all four flags stay set.
                map.put("gender", data.getCustomerInfo().getSex() + "");
            }
            if (!hasNickName) {
                map.put("nickName", data.getCustomerInfo().getNickName());
            }
            if (!hasAddress) {
                map.put("address", data.getCustomerInfo().getAddress());
                map.put("province", data.getCustomerInfo().getProvince());
                map.put("city", data.getCustomerInfo().getCity());
                map.put("region", data.getCustomerInfo().getRegion());
                // When the old address is kept, only the codes are sent, and any name keys left
                // over from an earlier updateAddress are dropped.
                map.remove("provinceName");
                map.remove("cityName");
                map.remove("regionName");
            }
            if (!hasBirthday) {
                map.put("birthday", data.getCustomerInfo().getBirthday());
            }
            // Reset here so the next round of updates starts with every field unchanged.
            hasGender = false;
            hasNickName = false;
            hasAddress = false;
            hasBirthday = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * 获取修改后的Map
     *
     * @return
     */
    public HashMap<String, Object> getMap() {
        return map;
    }

}
