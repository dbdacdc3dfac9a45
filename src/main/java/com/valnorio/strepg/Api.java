/*
 * Holds one public, static and non-final ad-settings URL.
 */
package com.valnorio.strepg;

public class Api {
    public static String AdLoad ="https://adconfig.example/api/ads_settings";
}
