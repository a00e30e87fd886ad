/*
 * Passes rich content that an input method commits, such as an image URI, on to the wrapped view's
 * content receiver. When the read-permission flag is set on API 25+, it first asks for temporary
 * access and puts the platform content info into a copied extras bundle. It then wraps the content
 * URI in a ClipData, builds a ContentInfoCompat with the link URI and extras, and lets
 * ViewCompat.performReceiveContent dispatch it.
 */
package app.input;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class InputConnectionHelper implements InputConnectionCompat.OnCommitContentListener {
    public final View view;

    public InputConnectionHelper(View view) {
        this.view = view;
    }


    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContent, int flags, Bundle bundle) {
        // With flag 1 on API 25+, permission to the content is requested before it is passed on
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && ((flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0)) {
            try{
                // If the grant fails, returning false tells the input method the commit was
                // refused, so the view never gets a URI it cannot read.
                inputContent.requestPermission();
            }catch(Exception e){
                Log.w("InputConnectionCompat", "Can\'t insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo info = (InputContentInfo)inputContent.unwrap();
            if(bundle == null) {
                bundle = new Bundle();
            }
            else {
                // Copying keeps the caller's bundle unchanged when the extra is added below.
                bundle = new Bundle(bundle);
            }
            // Under this key, a receiver can find the platform InputContentInfo among the extras.
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }

            // The clip holds one item, the content URI, with the MIME description the input method
            // supplied.
            ClipData clipData = new ClipData(inputContent.getDescription(), new ClipData.Item(inputContent.getContentUri()));
            // The builder gets the clip and source value 2.
            ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
            builder.setLinkUri(inputContent.getLinkUri());
            // Without the permission branch, the bundle is the caller's own, possibly null.
            builder.setExtras(bundle);

            // A null result means the view consumed all of the content
            return ViewCompat.performReceiveContent(view, builder.build()) == null;
        }




}
