package com.pelberen.util.face;

/**
 * Licence of the face liveness SDK: the id issued for this app and the licence file in assets.
 */
public class Config {
    public static String licenseID = "YOUR_LICENSE_ID";
    public static String licenseFileName = "idl-license.face-android";
}
