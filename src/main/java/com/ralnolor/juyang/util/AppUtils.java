/*
 * Static helpers used across the app: they format names, prices, durations, file sizes and card
 * numbers, query packages, network and screen through Android services, read asset text, and
 * change one framework field through reflection. The public static fields are global mutable state
 * with no synchronization, so any class reads whatever value the last writer set.
 * isFastDoubleClick keeps a timestamp between calls, so each answer depends on the call before it.
 * Several methods throw on null or non-numeric input, while getJson, the card-number inserters,
 * checkAppInstalled and checkNetworkInfo catch their failures and return a fallback.
 */
package com.ralnolor.juyang.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;

import com.mimeza.mobile.juyang.app.GlobalApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {

    public static Integer PAGE_SIZE = 10;
    public static String TAG = "CXP_LOG";//关于日志TAG设置
    public static String mShareClassName = "";
    public static boolean mIsFirst = true;
    public static String mPhone = "";
    public static boolean isRefresh = false;
    public static List<Map<String, String>> mUuids = new ArrayList<>();
    public static boolean isNetWork = true;
    public static int currentPosition = 0;
    public static int imgSize = 400;
    /**
     * The size suffixes are concatenated once, when the class loads, from imgSize and bannerSize.
     * Assigning those ints later does not rebuild the strings. With the values shown, strImgSize
     * ends in "h_400,w_400" and strDyImgSize ends in "h_400,w_750".
     */
    public static String strImgSize = "?x-oss-process=image/resize,m_fill,h_" + imgSize + ",w_" + imgSize;//自定图片尺寸
    public static int bannerSize = 750;
    public static String strBannerImgSize = "?x-oss-process=image/resize,m_fill,h_" + bannerSize + ",w_" + bannerSize;//自定banner图片尺寸
    public static String strDyImgSize = "?x-oss-process=image/resize,m_fill,h_" + imgSize + ",w_" + bannerSize;//动态尺寸
    public static boolean isSelectedTab = false;//是否已经选择过TAB
    //北京默认经纬度
    public static String defaultCityCode = "110100";
    public static String defaultProvinceCode = "110000";
    public static String defaultLng = "116.419201";
    public static String defaultLat = "39.922935";
    public static boolean isConfirm = false;
    public static int totalCount = 1;

    /**
     * 统一管理文件的路径
     */
    public static String getPath() {
        // The path is built under the external storage root, and any missing directories are
        // created. The result of mkdirs is not checked, so the path string is returned whether or
        // not creation succeeded.
        String dir = Environment.getExternalStorageDirectory()
                + "/LWL/IMG/Temp";
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    public static boolean notIsEmpty(Object object) {
        // toString lets any object be tested, and trimming makes a whitespace-only value count as
        // empty. For example, " " gives false and 0 gives true.
        return object != null && object.toString().trim().length() != 0;
    }

    public static String toBigDecimal(String str) {
        // Null or non-numeric text throws. Otherwise the value is rounded half-up to two places:
        // "2.345" becomes "2.35" and "2" becomes "2.00".
        return new BigDecimal(str).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static int doubleToInt(String str) {
        double dou = Double.valueOf(str);
        // The cast truncates toward zero, so "3.9" gives 3 and "-3.9" gives -3. Values outside the
        // int range clamp to Integer.MAX_VALUE or MIN_VALUE.
        return (int) dou;
    }

    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A call within 500 ms of the last accepted click returns true and leaves lastClickTime
        // unchanged. The window is therefore measured from the last accepted click: with clicks at
        // 0, 300 and 600 ms, the 300 ms click is rejected and the 600 ms click is accepted. A call
        // in the same millisecond gives timeD 0, which is accepted.
        if (0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 隐藏姓名
     */
    public static String toName(String name) {
        // The first and last characters are kept, and a fixed four stars replace everything
        // between them, whatever the length: "张三丰" becomes "张****丰". Names of one or two
        // characters come back unchanged, and null throws.
        if (name.length() > 2) {
            String star = "****";
            String preFix = name.substring(0, 1);
            String suffix = name.substring(name.length() - 1);
            return preFix + star + suffix;
        } else {
            return name;
        }
    }

    public static String toVipType(String type) {
        String typeStr = "";
        // A String switch throws NullPointerException on null. Any code not listed returns the
        // empty string.
        switch (type) {
            case "20":
                typeStr = "包月";
                break;
            case "30":
                typeStr = "包季";
                break;
            case "40":
                typeStr = "包年";
                break;
            case "50":
                typeStr = "30天";
                break;
            case "60":
                typeStr = "90天";
                break;
            case "70":
                typeStr = "180天";
                break;
            case "80":
                typeStr = "360天";
                break;
            default:
                break;
        }
        return typeStr;
    }

    /**
     * Converts seconds to m:ss, padding only the seconds. Minutes are not folded into hours, so
     * 125 gives "2:05" and 3725 gives "62:05".
     */
    public static String toDate(int duration) {
        int miao =(duration % 60);
        String miaoStr = "";
        if (miao<10){
            miaoStr = "0"+miao;
        }else {
            miaoStr = miao+"";
        }
        return ""+(duration/60)+":"+miaoStr;
    }

    /*
         * application是否安装
         */
    public static boolean isApplicationAvilible(Context context,
                                                String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Each installed package name is compared in turn, returning on the first exact match. A
        // null packageName throws at equals once the list is non-empty.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (packageName.equals(pn)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取json
     *
     * @param fileName，上下文context
     * @return String
     */
    public static String getJson(String fileName, Context context) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();

            // try-with-resources closes the reader and the asset stream. readLine drops line
            // breaks, so lines are joined with no separator. A missing file or read error is
            // printed, and whatever was read so far is returned, possibly empty.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 银行卡号显示加"-"
     */
    public static String insertStringInParticularPosition(String mbankCard) {
        try {
            StringBuffer sb = new StringBuffer(mbankCard);
            // The second index counts the dash already inserted, so "6222021234567890" becomes
            // "6222-0212-34567890" and only the first eight characters are grouped. An input
            // shorter than eight characters makes an insert throw, and the original string is
            // returned.
            sb.insert(4, "-");
            sb.insert(9, "-");
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return mbankCard;
        }
    }

    /**
     * 银行卡号显示加空格
     */
    public static String insertStringInParticularPosition1(String mbankCard) {
        try {
            StringBuffer sb = new StringBuffer(mbankCard);
            // Same positions as insertStringInParticularPosition, with spaces as separators.
            // "6222021234567890" becomes "6222 0212 34567890", and inputs under eight characters
            // come back unchanged.
            sb.insert(4, " ");
            sb.insert(9, " ");
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return mbankCard;
        }
    }

    /**
     * 获取周几
     */
    public static String getWeek(long startDate) {
        // startDate is epoch milliseconds, read in the default time zone. Calendar numbers Sunday
        // as 1 and Saturday as 7, so the default branch stands for 7.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(startDate));
        calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);
        calendar.get(Calendar.DAY_OF_MONTH);
        String week = "";
        // 获取指定日期转换成星期几
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                week = "星期日";
                break;
            case 2:
                week = "星期一";
                break;
            case 3:
                week = "星期二";
                break;
            case 4:
                week = "星期三";
                break;
            case 5:
                week = "星期四";
                break;
            case 6:
                week = "星期五";
                break;
            default:
                week = "星期六";
                break;
        }
        return week;
    }
    /**
     * Used as a decimal step of 1000: as the thousand threshold in toPriceFormat and as the
     * B/KB/MB/GB unit in formatFileSize.
     */
    private final static double per = 1000d;

    /**
     * 将价格转化成符合人们平时阅读习惯的形式
     *
     * @param price 真实金额
     * @return 格式化后的金额
     */
    public static String toPriceFormat(double price) {

        // Below 10,000, two decimals are shown, so 9999.5 becomes "9999.50". Every later branch
        // uses the same grouped pattern with no decimals, rounded half-even by DecimalFormat:
        // 12345.6 becomes "12,346".
        if (price < 10 * per) {
            return new DecimalFormat("0.00").format(price);

        } else if (price < 100 * per) {
            return new DecimalFormat("#,###").format(price);

        } else if (price < per * per) {
            return new DecimalFormat("#,###").format(price);

        } else if (price < 10 * per * per) {
            return new DecimalFormat("#,###").format(price);

        } else {
            return new DecimalFormat("#,###").format(price);

        }
    }

    /**
     * 将价格转化成符合人们平时阅读习惯的形式
     *
     * @return 格式化后的金额
     */
    public static String priceFormat(double price) {

        // Grouping plus two fixed decimals for every value: 1234.5 becomes "1,234.50" and 0.5
        // becomes "0.50".
        return new DecimalFormat("#,##0.00").format(price);
    }

    /**
     * 将价格转化成符合人们平时阅读习惯的形式，整数不带小数
     *
     * @param price 真实金额
     * @return 格式化后的金额
     */
    public static String toPriceFormatCoupon(double price) {

        // new BigDecimal(double) keeps the exact binary value, and equals also compares scale. 3.0
        // matches its integer part and prints "3", while 12000.5 fails the test and prints
        // "12000.50" without grouping.
        BigDecimal b1 = new BigDecimal(price);
        BigDecimal b2 = new BigDecimal(b1.toBigInteger());
        if (b2.equals(b1)) {
            return new DecimalFormat("#,###").format(price);
        } else {
            return new DecimalFormat("0.00").format(price);
        }
    }

    /**
     * 安装
     */
    public static void installApk(Context context, Uri data) {
        // The action string is the standard VIEW action. FLAG_ACTIVITY_NEW_TASK lets a
        // non-Activity context start the installer.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public static String formatFileSize(long fileSize)
    // 参数表示获取的字节数
    {
        // Whole bytes below 1000 still get ".00", so 512 becomes "512.00B". Larger sizes divide by
        // powers of 1000, so 1536 becomes "1.54KB" through half-even rounding of 1.536.
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";

        if (fileSize == 0) {
            return fileSizeString = "0B";
        } else if (fileSize < per)
            fileSizeString = df.format((double) fileSize) + "B";
        else if (fileSize < per * per)
            fileSizeString = df.format((double) fileSize / per) + "KB";
        else if (fileSize < per * per * per)
            fileSizeString = df.format((double) fileSize / (per * per))
                    + "MB";

        else
            fileSizeString = df.format((double) fileSize
                    / (per * per * per))
                    + "GB";
        return fileSizeString;
    }
    /**
     * 全角转半角
     */
    public static String ToDBC(String input) {
        // Characters change in a copied array. U+3000 becomes an ASCII space, and U+FF01 through
        // U+FF5E shift down by 65248 to ASCII 33 through 126. For example, '！' (65281) becomes '!'
        // (33). Null input throws.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    /**
     * 取状态栏高度
     */
    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // The platform dimen is looked up by name. If it is absent, the identifier is 0, and
        // getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }
    public static String secondToTime(String time){
        // Minutes and seconds are both padded to two digits, but minutes are not capped: "125"
        // gives "02:05" and "3725" gives "62:05". Non-numeric text throws NumberFormatException.
        long fen = Long.valueOf(time)/60;
        String miao = Long.valueOf(time)%60+"";

        String str = (fen ==0?"00":fen<10?"0"+fen:fen)+":";
        if ( miao.equals("0")){
            str += "00";
        }else if (Integer.valueOf(miao)<10){
            str+="0"+miao;
        }else {
            str+= miao;
        }
        return str;
    }
    /**
     * 获取屏幕整高
     */
    public static int getH(Activity context) {
        // Returns heightPixels from the activity's resource display metrics, in pixels.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int h = dm.heightPixels;
        return h ;
    }
    //判断用户输入表情
    public static boolean compileExChar(String str) {
        // The anchored pattern accepts only CJK ideographs U+4E00 through U+9FA5, ASCII letters
        // and digits. True means the whole string is made of these, so emoji, spaces, punctuation
        // or an empty string give false.
        String reg = "^[\\u4E00-\\u9FA5A-Za-z0-9]+$";
        Pattern p = Pattern.compile(reg);
        Matcher matcher = p.matcher(str);
        if (matcher.find()) {
           return true;
        } else {
            return false;
        }
    }

    /**
     * 检查某应用是否安装
     */
    public static boolean checkAppInstalled(Context context, String packName) {
        // Null or empty names return false without a query. This asks for a single package, and a
        // missing one throws NameNotFoundException, which is caught and leaves pInfo null, giving
        // false.
        PackageInfo pInfo = null;
        if(packName == null || packName.isEmpty()){
            return false;
        }else {
            try {
                pInfo = context.getPackageManager().getPackageInfo( packName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return pInfo != null;
        }

    }
    public static boolean checkNetworkInfo() {
        boolean status = false;
        try {
            // Uses the application-wide context from GlobalApplication. The result is true only
            // when an active network exists and is both available and connected. Any exception, or
            // any other Throwable, leaves false.
            ConnectivityManager cManager = (ConnectivityManager) GlobalApplication.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cManager!=null){
                NetworkInfo info =  cManager.getActiveNetworkInfo();
                if (info != null && info.isAvailable() && info.isConnected()) {
                    status = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
            status = false;
        }
        return status;
    }
    public static void closeAndroidPDialog() {
        try {
            // Each try block fails on its own, and printed failures do not stop the next block.
            // This first one only loads the class and makes its String constructor accessible,
            // without calling it.
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Gets the current ActivityThread through its static method, then sets its private
            // mHiddenApiWarningShown field to true.
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
