// Stand-in for the VK SDK's image to upload.
package com.vk.sdk.api.photo;

import android.graphics.Bitmap;

public class VKUploadImage {
    public VKUploadImage(Bitmap image, VKImageParameters parameters) {
    }
}
