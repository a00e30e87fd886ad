/*
 * Runs the gift purchase flow of a dialog. onCreateView wires the four premium buttons and the
 * coin button, builds a BillingClient whose purchase results go to onGiftsBought, and starts its
 * connection, which sets billingReady. onGiftsBought reads the pending recipient through
 * BackupSender and consumes each bought gift with a validation listener chosen by SKU; all of them
 * share one BackupSender. That sender's granted() calls onGiftGranted, which reads the post's
 * awards again for updateCallback. onDestroy ends the billing connection.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.galtator.android.R;
import com.galtator.android.after_login;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift dialog of a post, comment or reply: buys 1, 3, 6 or 12 months of premium for its author
 * (the recipient), or opens the coin shop. A bought gift is consumed and validated for the recipient;
 * once the server accepts it, updateCallback gets the post's awards.
 */
public class BackupFragment extends DialogFragment {

    /** Hands the post's updated list back to the screen that opened the dialog. */
    public interface HabitUpdateCallback {
        /**
         * position is the index the opener passed in, handed back unchanged; values is the post's
         * "awards" field as read after the grant.
         */
        void onHabitUpdated(int position, ArrayList<Long> values);
    }

    /**
     * Index of the item in the opener's list, returned through updateCallback so the opener knows
     * which row to refresh.
     */
    public int position;
    public String postId;
    /**
     * Holds the constructor's userId argument under this name.
     */
    public String backupData;
    public ArrayList list;
    public String sourceScreen;
    /**
     * Null unless the opener sets it; onGiftGranted then skips the refresh.
     */
    public HabitUpdateCallback updateCallback;
    public BillingClient billingClient;
    /**
     * False until the connection reports OK, and false again after a disconnect; only the
     * connection listener sets it.
     */
    public boolean billingReady;

    /**
     * The framework recreates fragments through this no-argument constructor, which gives position
     * 0, an empty post id and the "posts" screen.
     */
    public BackupFragment() {
        this(0, "", "", new ArrayList(), "posts");
    }

    public BackupFragment(int position, String postId, String userId, ArrayList list, String sourceScreen) {
        this.position = position;
        this.postId = postId;
        this.backupData = userId;
        this.list = list;
        this.sourceScreen = sourceScreen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_gift_premium, container, false);
        view.findViewById(R.id.gift_one_month_premium_button).setOnClickListener(new PremiumGiftClickListener(this));
        view.findViewById(R.id.gift_three_months_premium_button).setOnClickListener(new GiftPurchaseClickListener(this));
        view.findViewById(R.id.gift_six_months_premium_button).setOnClickListener(new BackupPurchaseClickListener(this));
        view.findViewById(R.id.gift_twelve_months_premium_button).setOnClickListener(new PremiumPurchaseClickListener(this));
        view.findViewById(R.id.give_coins_button_in_gift).setOnClickListener(new GiveCoinsClickListener(this));

        // Each purchase update reached through this client arrives at onGiftsBought, whichever of
        // the dialog's buttons started it.
        billingClient = BillingClient.newBuilder(requireContext()).setListener(this::onGiftsBought).enablePendingPurchases().build();
        // startConnection returns at once; billingReady changes only when the listener answers.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                billingReady = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
            }

            @Override
            public void onBillingServiceDisconnected() {
                billingReady = false;
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        // The client is null if the view was never created, so a dialog destroyed before
        // onCreateView still closes without calling endConnection.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }

    /** Consumes each bought gift, then the main screen's listener validates it for the recipient. */
    void onGiftsBought(BillingResult billingResult, List<Purchase> purchases) {
        // A cancelled or failed result, a null list, or a host other than after_login stops here,
        // before any purchase is consumed.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null
                || !(getActivity() instanceof after_login)) {
            return;
        }
        after_login activity = (after_login) getActivity();
        // The recipient comes from the pending-gift record in "back_up", not from this dialog's
        // fields, and is null if nothing was stored.
        String recipient = BackupSender.recipient(activity);
        // One sender serves every purchase of this update. Its gift field points back here, so
        // each granted() refreshes this dialog's post.
        BackupSender sender = new BackupSender();
        sender.gift = this;
        for (Purchase purchase : purchases) {
            ConsumeResponseListener validation = null;
            // Each gift SKU gets its own validation listener. A purchase whose SKUs match none of
            // these keeps validation null and is skipped.
            if (purchase.getSkus().contains("1_month_premium_gift")) {
                validation = new PurchaseValidationListener(activity, recipient, purchase, sender);
            } else if (purchase.getSkus().contains("3_month_premium_gift")) {
                validation = new GiftPurchaseListener(activity, recipient, purchase, sender);
            } else if (purchase.getSkus().contains("6_month_premium_gift")) {
                validation = new GiftPurchaseValidationListener(activity, recipient, purchase, sender);
            }
            // Only completed purchases are consumed; a pending one is left for a later update.
            if (validation != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // Consuming lets the same gift be bought again. The listener runs once the consume
                // answers and does the validation.
                billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), validation);
            }
        }
    }

    /** The server accepted a gift: the post's awards are read again and handed to the screen that opened the dialog. */
    void onGiftGranted() {
        if (updateCallback != null) {
            // The read is asynchronous. The awards value is cast unchecked to ArrayList<Long>, and
            // a missing field reaches the callback as null.
            FirebaseFirestore.getInstance().collection("posts").document(postId).get()
                    .addOnSuccessListener(post -> updateCallback.onHabitUpdated(position, (ArrayList<Long>) post.get("awards")));
        }
    }
}
