/*
 * Holds shared path strings: a changeable user path and an Android obb folder path.
 */
package com.peltavel.downloader;

import java.io.File;

public class Constants {
    public static String USER_PATH = "rel";
    public static final String EXP_PATH = File.separator + "Android" + File.separator + "obb" + File.separator;
}
