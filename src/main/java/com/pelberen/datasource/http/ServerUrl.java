/*
 * Points URLs at an alternate server read from a system property on each call, so a change to the
 * property applies to the next URL.
 */
package com.pelberen.datasource.http;

//服务器地址: 系统属性 pelberen.server (如 http://127.0.0.1:8080) 存在时替换地址的协议和主机
public final class ServerUrl {
    public static final String PROPERTY = "pelberen.server";

    private ServerUrl() {
    }

    public static String of(String url) {
        String server = System.getProperty(PROPERTY);
        int start = url == null ? -1 : url.indexOf("://");
        if (server == null || server.isEmpty() || start < 0) {
            return url;
        }
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        int end = url.indexOf('/', start + 3);
        return server + (end < 0 ? "" : url.substring(end));
    }
}
