package com.ralnolor.juyang.util;

import android.net.Uri;

import java.util.Map;

/**
 * Builds the query part of a GET address.
 */
public class DataParseUtil {

    /**
     * The parameters as "key=value" pairs joined by "&", each part URL-encoded and a null value
     * sent empty. The address itself is not changed; the caller adds the "?".
     */
    public static String appendParamsFans(String url, Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(Uri.encode(e.getKey())).append('=')
                    .append(Uri.encode(e.getValue() == null ? "" : e.getValue().toString()));
        }
        return sb.toString();
    }
}
