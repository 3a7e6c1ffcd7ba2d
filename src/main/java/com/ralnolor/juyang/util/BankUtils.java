/*
 * Maps a bank identifier to the mipmap resource id of that bank's icon for display, falling back
 * to a default icon for anything it does not recognise. Most keys are upper-case abbreviations,
 * and two are full Chinese names.
 */
package com.ralnolor.juyang.util;

import com.mimeza.mobile.juyang.R;

public class BankUtils {
    /**
     * A String switch uses equals, so matching is exact and case-sensitive: "icbc" gets the
     * default icon, and null throws NullPointerException before any case is tested. For any
     * non-null input, the boxed result is never null.
     */
    public static Integer nameToImg(String name) {
        int coinRid;
        switch ( name) {
            case "BSB":
                coinRid = R.mipmap.baoshang_bank_icon;
                break;
            case "BJBANK":
                coinRid = R.mipmap.beijing_bank_icon;
                break;
            case "BOHAIB":
                coinRid = R.mipmap.bohai_bank_icon;
                break;
            case "DLB":
                coinRid = R.mipmap.dalian_bank_icon;
                break;
            case "GDB":
                coinRid = R.mipmap.guangfa_bank_icon;
                break;
            case "HRBANK":
                coinRid = R.mipmap.haerbin_bank_icon;
                break;
            // These two cases match full Chinese names rather than codes, so the caller must pass
            // exactly these strings to get these icons.
            case "韩亚银行":
                coinRid = R.mipmap.hanya_bank_icon;
                break;
            case "华润银行":
                coinRid = R.mipmap.huarun_bank_icon;
                break;
            case "JSB":
                coinRid = R.mipmap.jinshang_bank_icon;
                break;
            case "CGNB":
                coinRid = R.mipmap.nanchong_bank_icon;
                break;
            case "XMBANK":
                coinRid = R.mipmap.xiamen_bank_icon;
                break;
            case "SHRCB":
                coinRid = R.mipmap.shanghainongshang_bank_icon;
                break;
            case "SRCB":
                coinRid = R.mipmap.shenzhennonghang_bank_icon;
                break;
            case "SJBANK":
                coinRid = R.mipmap.shengjing_bank_icon;
                break;
            case "TZCB":
                coinRid = R.mipmap.taizhou_bank_icon;
                break;
            case "TCCB":
                coinRid = R.mipmap.tianjin_bank_icon;
                break;
            case "WZCB":
                coinRid = R.mipmap.wenzhou_bank_icon;
                break;
            case "ICBC":
                coinRid = R.mipmap.gongshang_bank_icon;
                break;
            case "CEB":
                coinRid = R.mipmap.guangda_bank_icon;
                break;
            case "HZCB":
                coinRid = R.mipmap.hangzhou_bank_icon;
                break;
            case "EGBANK":
                coinRid = R.mipmap.hengfeng_bank_icon;
                break;
            case "CITI":
                coinRid = R.mipmap.huaqi_bank_icon;
                break;
            case "HXBANK":
                coinRid = R.mipmap.huaxia_bank_icon;
                break;
            case "HSBC":
                coinRid = R.mipmap.huifeng_bank_icon;
                break;
            case "CCB":
                coinRid = R.mipmap.jianshe_bank_icon;
                break;
            case "COMM":
                coinRid = R.mipmap.jiaotong_bank_icon;
                break;
            case "CMBC":
                coinRid = R.mipmap.minsheng_bank_icon;
                break;
            case "NJCB":
                coinRid = R.mipmap.nanjing_bank_icon;
                break;
            case "NBBANK":
                coinRid = R.mipmap.ningbo_bank_icon;
                break;
            case "ABC":
                coinRid = R.mipmap.nonghang_bank_icon;
                break;
            case "SPABANK":
                coinRid = R.mipmap.pingan_bank_icon;
                break;
            case "SPDB":
                coinRid = R.mipmap.pufa_bank_icon;
                break;
            case "SHBANK":
                coinRid = R.mipmap.shanghai_bank_icon;
                break;
            case "CIB":
                coinRid = R.mipmap.xingye_bank_icon;
                break;
            case "PSBC":
                coinRid = R.mipmap.youzheng_bank_icon;
                break;
            case "SCB":
                coinRid = R.mipmap.zhada_bank_icon;
                break;
            case "CMB":
                coinRid = R.mipmap.zhaoshang_bank_icon;
                break;
            case "CZBANK":
                coinRid = R.mipmap.zheshang_bank_icon;
                break;
            case "BOC":
                coinRid = R.mipmap.zhongguo_bank_icon;
                break;
            case "MTBANK":
                coinRid = R.mipmap.zhejiangmintai_bank_icon;
                break;
            case "ZJTLCB":
                coinRid = R.mipmap.zhejiangtailong_bank_icon;
                break;
            case "CRCBANK":
                coinRid = R.mipmap.chongqingnonghang_bank_icon;
                break;
            // Every unlisted value, including the empty string or a code with extra whitespace,
            // falls through to the default icon.
            default:
                coinRid = R.mipmap.default_bank_icon;
                break;
        }
        return coinRid;
    }
}
