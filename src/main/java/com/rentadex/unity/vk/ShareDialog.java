package com.rentadex.unity.vk;

/**
 * Unity sets these, then starts ShareDialogActivity.
 */
public class ShareDialog {
    public static String message;
    public static String gameName;
    public static String link;
    public static String imageRes;
}
