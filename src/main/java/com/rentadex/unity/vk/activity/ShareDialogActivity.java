/*
 * Shows a VK share dialog as soon as the activity is created. The dialog posts the text, game
 * name, link and asset image held in static fields of ShareDialog. onCreate sets the layout and
 * then calls shareWithDialog, which decodes the image, builds the dialog and shows it through the
 * activity's fragment manager. The decoded bitmap is captured by the listener so that each outcome
 * can recycle it before the activity finishes.
 */
package com.rentadex.unity.vk.activity;

import android.app.Activity;
import android.app.FragmentManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.rentadex.unity.vk.ShareDialog;
import com.vk.sdk.R;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.photo.VKImageParameters;
import com.vk.sdk.api.photo.VKUploadImage;
import com.vk.sdk.dialogs.VKShareDialog;
import com.vk.sdk.dialogs.VKShareDialogBuilder;

import java.io.IOException;
import java.io.InputStream;

public class ShareDialogActivity extends Activity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vk_share_dialog_activity);
        shareWithDialog(getFragmentManager());
    }

    void shareWithDialog(FragmentManager fragmentManager) {
        final Bitmap bitmap = getPhoto();

        VKShareDialogBuilder builder = new VKShareDialogBuilder();
        builder.setText(ShareDialog.message);
        // The image is re-encoded as JPEG, with quality 0.9 passed to jpgImage.
        builder.setAttachmentImages(new VKUploadImage[]{
                new VKUploadImage(bitmap, VKImageParameters.jpgImage(0.9f))
        });
        builder.setAttachmentLink(ShareDialog.gameName, ShareDialog.link);
        // Whatever the outcome, free the image and close the activity
        builder.setShareDialogListener(new VKShareDialog.VKShareDialogListener() {
            @Override
            public void onVkShareComplete(int postId) {
                recycleBitmap(bitmap);
                finish();
            }

            @Override
            public void onVkShareCancel() {
                recycleBitmap(bitmap);
                finish();
            }
            @Override
            public void onVkShareError(VKError error) {
                recycleBitmap(bitmap);
                finish();
            }
        });
        builder.show(fragmentManager, "VK_SHARE_DIALOG");
    }

    /**
     * Reads the asset named by ShareDialog.imageRes and returns null when opening it throws;
     * decodeStream can also yield null for data it cannot decode.
     */
    private Bitmap getPhoto() {
        Bitmap bitmap = null;
        try (InputStream stream = getAssets().open(ShareDialog.imageRes)) {
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return  bitmap;
    }

    /**
     * The null check covers the null that getPhoto can return.
     */
    private static void recycleBitmap(@Nullable Bitmap bitmap) {
        if(bitmap != null) {
            bitmap.recycle();
        }
    }
}
