package com.ralnolor.juyang.util;

import java.util.regex.Pattern;

/**
 * Text helpers for e-mail checks and rich-text descriptions.
 */
public class StringTextUtils {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }

    /**
     * Wraps an HTML fragment into a page that fits the screen width: images shrink to the width
     * and keep their aspect ratio. A null fragment gives an empty page.
     */
    public static String getHtmlData(String body) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + (body == null ? "" : body) + "</body></html>";
    }
}
