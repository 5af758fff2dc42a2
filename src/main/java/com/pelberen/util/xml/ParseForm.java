package com.pelberen.util.xml;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the payment form the server returns into one URL to open.
 */
public class ParseForm {
    private static final Pattern FORM = Pattern.compile("<form\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern INPUT = Pattern.compile("<input\\b[^>]*>", Pattern.CASE_INSENSITIVE);

    /**
     * An HTML form becomes its action with every named input as a query parameter, e.g.
     * {@code <form action="https://pay.example/p"><input name="a" value="1"></form>} gives
     * "https://pay.example/p?a=1". Text that already is a link is returned as it is; anything
     * else gives "".
     */
    public static String parseForm(String html) {
        if (TextUtils.isEmpty(html)) return "";
        String text = html.trim();
        Matcher form = FORM.matcher(text);
        if (!form.find()) {
            return text.startsWith("http") ? text : "";
        }
        String action = attr(form.group(), "action");
        if (TextUtils.isEmpty(action)) return "";
        StringBuilder url = new StringBuilder(action.replace("&amp;", "&"));
        char sep = action.contains("?") ? '&' : '?';
        Matcher input = INPUT.matcher(text);
        try {
            while (input.find()) {
                String name = attr(input.group(), "name");
                if (TextUtils.isEmpty(name)) continue;
                String value = attr(input.group(), "value");
                url.append(sep).append(URLEncoder.encode(name, "UTF-8")).append('=')
                        .append(URLEncoder.encode(value == null ? "" : value.replace("&amp;", "&"), "UTF-8"));
                sep = '&';
            }
        } catch (UnsupportedEncodingException e) {
            return "";
        }
        return url.toString();
    }

    private static String attr(String tag, String name) {
        Matcher m = Pattern.compile("\\b" + name + "\\s*=\\s*(\"([^\"]*)\"|'([^']*)'|([^\\s>]+))", Pattern.CASE_INSENSITIVE).matcher(tag);
        if (!m.find()) return null;
        return m.group(2) != null ? m.group(2) : m.group(3) != null ? m.group(3) : m.group(4);
    }
}
