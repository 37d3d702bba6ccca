/*
 * Holds a config reply: an int code and the obj map of string settings, exposed through getters.
 */
package com.seldetia.ping.qi.entity;

import java.util.Map;

/**
 * The config server's answer: {"code": 200, "obj": {"appName": ..., "status": "1", ...}}.
 */
public class AdConfigModel {
    private int code;
    private Map<String, String> obj;

    public int getCode() {
        return code;
    }

    public Map<String, String> getObj() {
        return obj;
    }
}
