/*
 * Writes a distance given in metres to a TextView as "距离您…", using metres up to 1000 and
 * kilometres above that.
 */
package com.ralnolor.juyang.util;

import android.widget.TextView;

import java.text.DecimalFormat;

public class LwlTestFormatUtils {
    public static void setFormatDistance(double distanceDouble,TextView textView_distance){
        // "#.00" always shows two decimals but no leading zero, e.g. 1500 → 1.5 → "1.50".
        DecimalFormat df2 = new DecimalFormat("#.00");

        // Exactly 1000 is not greater than 1000, so it stays in metres as "1000m".
        if(distanceDouble>1000){
            if(distanceDouble<99000){//不足99公里，保留两位小数
                textView_distance.setText("距离您" + df2.format(distanceDouble / 1000) + "km");
            }else{//99公里及以上，不保留小数
                // "#" rounds to a whole number, e.g. 123456 → 123.456 → "123km".
                DecimalFormat df3 = new DecimalFormat("#");
                textView_distance.setText("距离您" + df3.format(distanceDouble / 1000) + "km");
            }

        }else{//不超过1公里，不保留小数
            DecimalFormat df31 = new DecimalFormat("#");
            textView_distance.setText("距离您" + df31.format(distanceDouble) + "m");
        }
    }
}
