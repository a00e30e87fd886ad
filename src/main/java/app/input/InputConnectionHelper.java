package app.input;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import app.view.ContentPayload;
import app.view.ViewHelper;

public final class InputConnectionHelper implements CommitContentListener {
    public final View view;

    public InputConnectionHelper(View view) {
        this.view = view;
    }


    public final boolean commitContent(InputContentHolder inputContent, int flags, Bundle bundle) {
        // With flag 1 on API 25+, permission to the content is requested before it is passed on
        if(Build.VERSION.SDK_INT >= 25 && ((flags & 1) != 0)) {
            try{
                inputContent.impl.requestPermission();
            }catch(Exception e){
                Log.w("InputConnectionCompat", "Can\'t insert content from IME; requestPermission() failed", e);
                // If permission fails, nothing is passed to the view and the commit reports
                // failure.
                return false;
            }
            InputContentInfo info = (InputContentInfo)inputContent.impl.getInputContentInfo();
            // The caller's Bundle is copied, not changed. A null one gets a fresh Bundle. Either
            // way the content info is added only to the copy.
            if(bundle == null) {
                bundle = new Bundle();
            }
            else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }

            // The content becomes a single-item clip: the content URI labelled with its
            // description.
            ClipData clipData = new ClipData(inputContent.impl.getDescription(), new ClipData.Item(inputContent.impl.getContentUri()));
            // The platform builder is used on API 31 and up, the compat builder below. Both get
            // the same clip and source value 2.
            ContentPayload.Builder builder = Build.VERSION.SDK_INT >= 31 ? new ContentPayload.PlatformBuilder(clipData, 2) : new ContentPayload.CompatBuilder(clipData, 2);
            builder.setLinkUri(inputContent.impl.getLinkUri());
            // This is still the caller's Bundle, possibly null, when the permission branch did not
            // run.
            builder.setExtras(bundle);

            // A null result means the view consumed all of the content
            return ViewHelper.performReceiveContent(view, builder.build()) == null;
        }




}
