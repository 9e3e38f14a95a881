package com.google.protobuf;

import app.online.tanzania.radio1.R;

import org.json.JSONObject;

import provider.TemplateProvider;
import template.Template;

/**
 * Small static helpers merged under a library-looking name: the clock for ad expiry (f), string
 * joins (k, l), the now-playing screens' names and previews (c, b), and the few library helpers
 * the merged dispatchers call (a, d, i, r, s).
 */
public final class x0_2 {

    private x0_2() {
    }

    /** Current time in milliseconds. */
    public static long f() {
        return System.currentTimeMillis();
    }

    public static String k(String text, Object value) {
        return text + value;
    }

    public static String l(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** Name of now-playing screen 1..7 (AppConfig.themeType 0..6). */
    public static int c(int screen) {
        switch (screen) {
            case 2: return R.string.now_playing_circle;
            case 3: return R.string.now_playing_flat;
            case 4: return R.string.now_playing_blur;
            case 5: return R.string.now_playing_color;
            case 6: return R.string.now_playing_corner;
            case 7: return R.string.now_playing_corner_bottom;
            default: return R.string.now_playing_normal;
        }
    }

    /** Preview image of now-playing screen 1..7. */
    public static int b(int screen) {
        return R.drawable.material_design_default;
    }

    /** Template lookup that fails when the template is missing. */
    public static Template a(TemplateProvider provider, String templateId, JSONObject json) {
        Template template = provider.get(templateId);
        if (template == null) {
            throw new IllegalStateException("Template '" + templateId + "' is missing in " + json);
        }
        return template;
    }

    /** JSON name of a stored variable's type (1 string ... 6 url). */
    public static String d(int type) {
        switch (type) {
            case 1: return "string";
            case 2: return "integer";
            case 3: return "boolean";
            case 4: return "number";
            case 5: return "color";
            default: return "url";
        }
    }

    /** Key of an analytics event property. */
    public static String i(int event, Object json, String key, int kind) {
        return key;
    }

    /** Analytics event report: nothing is sent. */
    public static void r(Object json, String key, Object tag, Object event) {
    }

    /** Touches a value (kept for the merged callers; no effect). */
    public static void s(Object value) {
    }
}
