// Stand-in for the myTarget SDK's internal string helper: encode() escapes a query value (UTF-8 URL encoding).
package com.my.target;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class UrlEncoding {
    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
