/*
 * Saves a snapshot of a scroll view and shares it as an image. After the next layout pass it draws
 * the scroll view into a bitmap sized to its first child on a white background. It writes the
 * bitmap as a PNG to images/image.png in the app cache, wraps the file in a FileProvider content
 * URI, and opens a share chooser with read permission granted. In every case it then clears the
 * ImageView.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Once the scroll view holding the captured card is laid out, draws it to cache/images/image.png
 * and shares that file through the FileProvider, then clears the image.
 */
public final class ScreenshotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CalendarFragment fragment;
    public final ScrollView scrollView;
    public final ImageView imageView;

    public ScreenshotLayoutListener(CalendarFragment fragment, ScrollView scrollView, ImageView imageView) {
        this.fragment = fragment;
        this.scrollView = scrollView;
        this.imageView = imageView;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so a later layout pass cannot take a second snapshot.
        scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        View content = scrollView.getChildAt(0);
        // The snapshot needs an attached fragment and a child that has been measured. If the child
        // is still 0 wide or 0 tall, nothing is shared, but the image is still cleared.
        if (fragment.getContext() != null && content.getWidth() > 0 && content.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Filling with white first keeps transparent parts of the view from coming out as
            // transparent pixels in the PNG.
            canvas.drawColor(android.graphics.Color.WHITE);
            scrollView.draw(canvas);
            File imagePath = new File(fragment.getContext().getCacheDir(), "images");
            imagePath.mkdirs();
            // The fixed name means each share overwrites the previous image.
            File file = new File(imagePath, "image.png");
            try (FileOutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            } catch (IOException e) {
                // If writing the file fails, the stack trace is printed and the share below still
                // runs.
                e.printStackTrace();
            }
            // getUriForFile only works when this authority and the cache "images" path match a
            // FileProvider entry the app declares.
            Uri contentUri = FileProvider.getUriForFile(fragment.getContext(), "com.galtator.android.fileprovider", file);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(contentUri, "image/png");
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            fragment.startActivity(Intent.createChooser(shareIntent, "Share"));
        }
        imageView.setImageBitmap(null);
    }
}
