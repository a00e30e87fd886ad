/*
 * Reward dialog whose single message is chosen from the coin and month counts given to its
 * constructor.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galtator.android.R;

/** The reward dialog: coins bought, a premium gift sent, or a friend's invite code accepted. */
public class InviteResultDialog extends DialogFragment {
    public int coins;
    public int months;
    public boolean canClose = true;
    public boolean registeringCoins;

    /**
     * No-arg form for the framework: zero coins and zero months, so the invite-accepted text
     * shows.
     */
    public InviteResultDialog() {
        this(0, false, 0);
    }

    /**
     * Coins-only form, which also sets registeringCoins.
     */
    public InviteResultDialog(int coins) {
        this(coins, true, 0);
    }

    public InviteResultDialog(int coins, boolean registeringCoins, int months) {
        this.coins = coins;
        this.registeringCoins = registeringCoins;
        this.months = months;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Coins take priority over months: coins 5 and months 3 shows the coin text; coins 0 and
        // months 3 shows the gift text; both 0 shows the invite text.
        View view = inflater.inflate(R.layout.dialog_reward, container, false);
        ((TextView) view.findViewById(R.id.text_saying_reward)).setText(coins > 0 ? getString(R.string.reward_coins, coins)
                : months > 0 ? getString(R.string.reward_gift, months) : getString(R.string.reward_invite));
        view.findViewById(R.id.close_reward_dialog_button).setOnClickListener(new CoinsClickListener(this));
        return view;
    }
}
