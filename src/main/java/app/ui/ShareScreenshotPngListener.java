/*
 * One-shot layout listener that renders the full scroll view content into a PNG in the app cache
 * and offers it through a share chooser. It then empties and hides the temporary share views. The
 * fragment must have filled and laid out these views before this runs, because the bitmap size is
 * taken from the measured content.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ShareScreenshotPngListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ScrollView scrollView;
    public final TextView titleView;
    public final TextView footerView;
    public final PostsFragment fragment;

    public ShareScreenshotPngListener(
            PostsFragment fragment, ScrollView scrollView, TextView titleView, TextView footerView) {
        this.fragment = fragment;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.footerView = footerView;
    }

    @Override public void onGlobalLayout() {
        // Removing the listener before any work ensures that each registration yields one capture,
        // even if drawing triggers another layout pass.
        scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // Using the first child's size captures all of the scrollable content, including the parts
        // that are off screen.
        int height = scrollView.getChildAt(0).getHeight();
        int width = scrollView.getChildAt(0).getWidth();

        // Bitmap.createBitmap throws if either dimension is 0, so the content must already have a
        // measured size.
        Bitmap b1 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b1);

        // Paint the background first, falling back to white
        Drawable bg = scrollView.getBackground();
        if (bg != null) {
            bg.draw(canvas);
        } else {
            canvas.drawColor(android.graphics.Color.WHITE);
        }

        // Draw the ScrollView content
        scrollView.draw(canvas);

        // Save the image to the cache and share it through the FileProvider
        if (fragment.getView() != null && fragment.getContext() != null && fragment.getActivity() != null) {
            // The write and the share run only when view, context and activity all exist. The
            // activity is needed below to look up the MIME type.
            try {
                File cachePath = new File(fragment.getContext().getCacheDir(), "images");
                cachePath.mkdirs();
                FileOutputStream stream =
                        new FileOutputStream(cachePath + "/image.png");
                // PNG is lossless, so the quality argument has no effect here.
                b1.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.close();
            } catch (IOException e) {
                // If writing fails, the error is only logged and the share still points at the
                // same cache path.
                e.printStackTrace();
            }

            File imagePath = new File(fragment.getContext().getCacheDir(), "images");
            File newFile = new File(imagePath, "image.png");
            // The content URI is built for the same cache file path that was just written.
            Uri contentUri = FileProvider.getUriForFile(fragment.getContext(), "com.galtator.android.fileprovider", newFile);

            if (contentUri != null) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The read grant lets the app chosen in the chooser read the image through the
                // content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setDataAndType(contentUri, fragment.getActivity().getContentResolver().getType(contentUri));
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);

                // The chooser lets the user pick the target app. The fragment starts it.
                fragment.startActivity(Intent.createChooser(shareIntent, "Share"));
            }
        }

        // Clear and hide the temporary share views
        titleView.setText("");
        footerView.setText("");
        // The scroll view is hidden even when nothing was shared, so it never stays visible after
        // a capture.
        scrollView.setVisibility(View.GONE);
    }
}
