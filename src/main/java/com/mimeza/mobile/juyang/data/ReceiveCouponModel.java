/*
 * Five string fields (a coupon detail id, image prefix, message, return code and client method
 * name), each exposed through a getter and setter that do no checks. Every field starts null, and
 * each getter returns exactly what was last set, including null.
 */
package com.mimeza.mobile.juyang.data;

/**
 * 领取优惠券实体
 *
 */
public class ReceiveCouponModel {
 private String couponDetailUuid;
 private String imagePrefix;
 private String message;
 private String return_code;
 private String client_method_name;


public String getCouponDetailUuid() {
	return couponDetailUuid;
}
public void setCouponDetailUuid(String couponDetailUuid) {
	this.couponDetailUuid = couponDetailUuid;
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

 
}
