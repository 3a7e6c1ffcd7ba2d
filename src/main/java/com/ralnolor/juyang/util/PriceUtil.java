package com.ralnolor.juyang.util;

public class PriceUtil {
    public static String toPriceFormat(double price) {
        Double d = price;
        return String.format("%.2f", d);
    }
    
    public static String toPriceFormatCoupon(double price) {
        // At 1000 or more the fraction is truncated: 1234.56 gives "1234", while 999.5 gives
        // "999.50".
        if(price >= 1000){
            return ((int) price) + "";
        }
        Double d = price;
        return String.format("%.2f", d);
    }

    public static String toPriceFormat(float price) {
        Float f = price;
        return String.format("%.2f", f);
    }

    public static String toPriceFormat(int price) {
        Double d = ConvertUtil.toDouble(price + "");
        return String.format("%.2f", d);
    }

    public static String toPriceFormat(String price) {
        Double d = ConvertUtil.toDouble(price);
        return String.format("%.2f", d);
    }

    /**
     * 整数不带小数，否则保留两位小数
     */
    public static String toPriceIntegerFormat(double price) {
        // A zero remainder from % 1 marks a whole number: 12.0 gives "12", 12.5 gives "12.50".
        if (price % 1 == 0) {
            return ((int) price) + "";
        } else {
            return toPriceFormat(price);
        }
    }
}
