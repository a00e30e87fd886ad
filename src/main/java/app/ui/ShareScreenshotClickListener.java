/*
 * Click handler that shares a screenshot of a layout. It hides four controls and shows a label,
 * draws the layout into a bitmap, writes that bitmap as a PNG into the app cache, and sends it
 * through the system share chooser via a FileProvider URI. The controls and label are switched
 * back before the method returns.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.galtator.android.phone_usage_emergency;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class ShareScreenshotClickListener
implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
        // Hide the controls and show the label while the layout is captured
        buttonA.setVisibility(View.INVISIBLE);
        buttonB.setVisibility(View.INVISIBLE);
        viewA.setVisibility(View.INVISIBLE);
        buttonC.setVisibility(View.INVISIBLE);
        textLabel.setVisibility(View.VISIBLE);
        // Fails with a NullPointerException before any bitmap work if no activity was supplied.
        Objects.requireNonNull(activity);
        // createBitmap throws if the layout has not been measured yet and reports zero width or
        // height.
        final Bitmap bitmap = Bitmap.createBitmap(captureLayout.getWidth(), captureLayout.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing happens right away on this thread, so the visibility changes above are already
        // in the captured image.
        captureLayout.draw(new Canvas(bitmap));
        try {
            final File file = new File(activity.getCacheDir(), "images");
            // The result of mkdirs is ignored, and an existing directory is fine.
            file.mkdirs();
            // The same file name is used each time, so every click overwrites the previous
            // capture.
            final FileOutputStream fileOutputStream = new FileOutputStream(file + "/image.png");
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();
        } catch (IOException ex) {
            // After a write failure the method still goes on to share, which may send an older
            // image or fail when the file is missing.
            ex.printStackTrace();
        }
        final File file2 = new File(activity.getCacheDir(), "images");
        // getUriForFile throws if the authority or the file's path is not covered by a declared
        // FileProvider.
        final Uri uriForFile = FileProvider.getUriForFile(activity, "com.galtator.android.fileprovider", new File(file2, "image.png"));
        if (uriForFile != null) {
            final Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            // Without this flag the receiving app could not open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uriForFile, activity.getContentResolver().getType(uriForFile));
            intent.putExtra("android.intent.extra.STREAM", uriForFile);
            activity.startActivity(Intent.createChooser(intent, "Share"));
        }
        // The chooser opens asynchronously, so the controls come back as soon as it is requested,
        // and the saved image is unaffected.
        buttonA.setVisibility(View.VISIBLE);
        buttonB.setVisibility(View.VISIBLE);
        viewA.setVisibility(View.VISIBLE);
        buttonC.setVisibility(View.VISIBLE);
        textLabel.setVisibility(View.INVISIBLE);
    }

    public final Button buttonC;
    public final TextView textLabel;
    public final ConstraintLayout captureLayout;
    public final View viewA;
    public final Button buttonA, buttonB;
    public final phone_usage_emergency activity;

    public ShareScreenshotClickListener(phone_usage_emergency activity, Button buttonA, Button buttonB, View viewA, Button buttonC, TextView textLabel, ConstraintLayout captureLayout) {
        this.activity = activity;
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.viewA = viewA;
        this.buttonC = buttonC;
        this.textLabel = textLabel;
        this.captureLayout = captureLayout;
    }
}
