/*
 * Waits for a ConstraintLayout to finish layout, captures it to a bitmap and writes it as
 * image.png in an images folder of the app cache. It then offers the file through a share chooser
 * using a FileProvider content URI. The listener removes itself first, so each registration runs
 * once, and it clears the ImageView's drawable at the end.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.galtator.android.Weight_tracker_emergency;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// Weight_tracker_emergency: capture layout -> compress -> share
public final class ShareLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ConstraintLayout layout;

    public ShareLayoutListener(Weight_tracker_emergency activity, ConstraintLayout layout, ImageView imageView) {
        this.activity = activity;
        this.layout = layout;
        this.imageView = imageView;
    }

    public final Weight_tracker_emergency activity;

    public final ImageView imageView;

    @Override
    public final void onGlobalLayout() {
        // Removing the listener before the capture stops later layout passes from repeating the
        // capture and share.
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Bitmap bmp = Weight_tracker_emergency.captureView(activity, layout);
        try {
            File cacheDir = new File(activity.getCacheDir(), "images");
            cacheDir.mkdirs();
            FileOutputStream stream = new FileOutputStream(cacheDir + "/image.png");
            // The quality value of 100 is ignored for PNG, which is lossless.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // share image
        File cacheDir = new File(activity.getCacheDir(), "images");
        // The authority must match a FileProvider declared for the app, with the cache images
        // folder among its shared paths; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, "com.galtator.android.fileprovider", new File(cacheDir, "image.png"));
        if (uri != null) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, activity.getContentResolver().getType(uri));
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            activity.startActivity(Intent.createChooser(intent, "Share"));
        }
        imageView.setImageDrawable(null);
    }
}
