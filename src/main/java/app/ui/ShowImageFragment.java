/*
 * Shows a full-screen zoomable image decoded from the "base64" fragment argument. All setup
 * happens in onStart. The back button gets its click listener and a tinted background, and the
 * bottom navigation bar is hidden. A tap on the image goes to VisibilityToggleListener3 with the
 * two back-button views, and the status bar is painted black.
 */
package app.ui;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galtator.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.core.content.ContextCompat;

public class ShowImageFragment extends androidx.fragment.app.Fragment {
    @Override
    public final void onStart() {
        super.onStart();
        View view = getView();
        if (view != null) {
            ((Button) view.findViewById(R.id.back_button_in_base_64_image_view)).setOnClickListener(new ShowPostsClickListener(this));
        }
        if (getView() != null) {
            // If no arguments were set, getArguments() is null and this line throws; invalid
            // Base64 makes decode throw IllegalArgumentException.
            String base64 = getArguments().getString("base64");
            SubsamplingScaleImageView picture = (SubsamplingScaleImageView) getView().findViewById(R.id.image_base_64_base_for_post_show_image);
            byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image.
            picture.setImage(ImageSource.bitmap(BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length)));
        }
        ((BottomNavigationView) getActivity().findViewById(R.id.nav_view)).setVisibility(View.GONE);
        Button exitButton = (Button) getView().findViewById(R.id.back_button_in_base_64_image_view);
        Drawable originalDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ripple_button_fav_any_circle);
        // mutate() gives this drawable its own state, so the tint does not leak to other uses of
        // the same resource.
        Drawable wrappedDrawable = originalDrawable.mutate();
        wrappedDrawable.setTint(Color.parseColor("#59000000"));
        exitButton.setBackground(wrappedDrawable);
        View view2 = getView();
        if (view2 != null) {
            ((SubsamplingScaleImageView) view2.findViewById(R.id.image_base_64_base_for_post_show_image)).setOnClickListener(new VisibilityToggleListener3(getView().findViewById(R.id.back_button_in_photo_for_base_64_post), (Button) getView().findViewById(R.id.back_button_in_base_64_image_view)));
        }
        Window window = getActivity().getWindow();
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS; the window needs it for
        // setStatusBarColor to take effect.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.black));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_show_image_post, container, false);
    }
}
