/*
 * Process-wide flags that start false and are reset whenever the process starts again.
 */
package com.lanmerex.constant;

public class AppConstants {
    public static boolean splashShown = false;
    public static boolean loggedIn = false;
}
