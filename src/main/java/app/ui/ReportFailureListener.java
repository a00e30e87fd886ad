package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Shows a short toast saying the report could not be sent; the exception itself is not shown or
 * logged.
 */
public final class ReportFailureListener implements OnFailureListener {
  public final Context context;

  public ReportFailureListener(Context context) {
    this.context = context;
  }

  @Override
  public void onFailure(Exception result) {
    Toast.makeText(context, "Can't report right now please try again later", Toast.LENGTH_SHORT).show();
  }
}
