// Stand-in for the VK SDK's share dialog, which sends nothing to VK.
package com.vk.sdk.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.vk.sdk.api.photo.VKUploadImage;

public class VKShareDialogBuilder extends DialogFragment {
    private static int posts;
    private String text;
    private String link;
    private VKShareDialog.VKShareDialogListener listener;

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Ignores the images, unlike the VK SDK, which attaches them.
     */
    public void setAttachmentImages(VKUploadImage[] images) {
    }

    public void setAttachmentLink(String title, String url) {
        link = title + "\n" + url;
    }

    public void setShareDialogListener(VKShareDialog.VKShareDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Post ids come from a static counter, not VK.
        return new AlertDialog.Builder(getActivity()).setMessage(text + "\n\n" + link)
                .setPositiveButton("Send", (dialog, which) -> listener.onVkShareComplete(++posts))
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        listener.onVkShareCancel();
    }
}
