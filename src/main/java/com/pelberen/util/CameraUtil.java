/*
 * Starts the camera, the album picker and the system crop screen for an activity; results come
 * back to that activity's onActivityResult. The camera and crop calls create new files on external
 * storage and keep their paths in static fields so the file can be found when the result arrives.
 * A second call before the result replaces the stored path. doCrop takes the Uri of a taken or
 * picked photo.
 */
package com.pelberen.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Photo capture, album pick and crop. Results come back to the activity with request code 100
 * (camera, file at cameraPhotoName), 101 (album, Uri in the data) and 102 (crop, file at
 * cropPhotoName).
 */
public class CameraUtil {
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_GALLERY = 101;
    private static final int REQUEST_CROP = 102;

    /**
     * Static and shared, so only the most recent capture is remembered.
     */
    public static String cameraPhotoName;
    public static String cropPhotoName;

    /**
     * The context must be an Activity; any other context fails at the cast.
     */
    public static void openGallery(Context context) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        ((Activity) context).startActivityForResult(intent, REQUEST_GALLERY);
    }

    public static void openCamera(Context context) {
        File file = newPhotoFile("camera_");
        cameraPhotoName = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // FileProvider7 gives a content Uri on Android 7 and up, where passing a file Uri to
        // another app throws.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider7.getUriForFile(context, file));
        // Lets the camera app write the photo to that Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ((Activity) context).startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Crops uri to a square of at most 800 px into a new file named by cropPhotoName.
     */
    public static void doCrop(Activity activity, Uri uri) {
        File file = newPhotoFile("crop_");
        cropPhotoName = file.getAbsolutePath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // A 1:1 aspect with an 800 by 800 output gives a square image.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 800);
        intent.putExtra("outputY", 800);
        intent.putExtra("scale", true);
        // The crop goes to the EXTRA_OUTPUT file, not back as a bitmap in the result intent.
        intent.putExtra("return-data", false);
        // The crop app writes here, and cropPhotoName holds the same path for reading it.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider7.getUriForFile(activity, file));
        intent.putExtra("outputFormat", "JPEG");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    private static File newPhotoFile(String prefix) {
        // Names are the prefix plus the current milliseconds, such as camera_ then the time and
        // .jpg, so two calls in the same millisecond get the same name.
        return new File(Environment.getExternalStorageDirectory(), prefix + System.currentTimeMillis() + ".jpg");
    }
}
