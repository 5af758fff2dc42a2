/*
 * Builds the JSON reply strings that bridged methods pass to their completion handlers; each
 * factory fills a new instance and serializes it with Gson.
 */
package com.pelberen.api;

import com.google.gson.Gson;

public class JSONResult {

    private int success;
    /**
     * No factory sets errCode, so every reply carries 0, and Gson leaves out a null message or
     * value. For example, fail("x") gives {"success":0,"errCode":0,"message":"x"}.
     */
    private int errCode;
    private String message;
    private Object value;

    public static String success(){
        JSONResult result = new JSONResult();
        result.success = 1;
        return new Gson().toJson(result);
    }
    /**
     * The overload is picked by static type: a String goes into message, any other object goes
     * into value.
     */
    public static String success(String msg){
        JSONResult result = new JSONResult();
        result.success = 1;
        result.message = msg;
        return new Gson().toJson(result);
    }
    public static String success(Object data){
        JSONResult result = new JSONResult();
        result.success = 1;
        result.value = data;
        return new Gson().toJson(result);
    }
    public static String fail(){
        JSONResult result = new JSONResult();
        result.success = 0;
        return new Gson().toJson(result);
    }
    public static String fail(String msg){
        JSONResult result = new JSONResult();
        result.success = 0;
        result.message = msg;
        return new Gson().toJson(result);
    }

}
