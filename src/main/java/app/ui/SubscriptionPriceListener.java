/*
 * SKU details callback that fills the subscription screen's price labels. For the monthly SKU it
 * shows the store price with "/mo" twice and strikes through the old price label. For the yearly
 * SKU it turns the price string into a number, divides it by 12 for a per-month figure, and also
 * shows the full annual price.
 */
package app.ui;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
import android.graphics.Paint;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.galtator.android.R;

import java.util.List;

public final class SubscriptionPriceListener implements SkuDetailsResponseListener {
    public final BillingFragment fragment;
    public final TextView monthlyPriceView;
    public final TextView monthlyPriceSummaryView;
    public final TextView yearlyPriceView;
    public final TextView billedAnnuallyView;

    public SubscriptionPriceListener(BillingFragment fragment, TextView monthlyPriceView,
            TextView monthlyPriceSummaryView, TextView yearlyPriceView,
            TextView billedAnnuallyView) {
        this.fragment = fragment;
        this.monthlyPriceView = monthlyPriceView;
        this.monthlyPriceSummaryView = monthlyPriceSummaryView;
        this.yearlyPriceView = yearlyPriceView;
        this.billedAnnuallyView = billedAnnuallyView;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResponseCode, List<SkuDetails> skuDetailsList) {
        // Code 0 is the billing library's OK; on any other code no label is changed.
        if (billingResponseCode.getResponseCode() == 0) {
            for (int i = 0; i < skuDetailsList.size(); i++) {

                // Each entry is matched by SKU id, so the order of the list doesn't matter and
                // unknown SKUs are skipped.
                if (skuDetailsList.get(i).getSku().equals("1_month_subscription")) {
                    monthlyPriceView.setText(skuDetailsList.get(i).getPrice() + "/mo");
                    monthlyPriceSummaryView.setText(skuDetailsList.get(i).getPrice() +"/mo");
                    // Skipped when fragment.getView() is null, so the old price is then left without a
                    // strike-through.
                    if (fragment.getView() != null) {
                        TextView oldPrice = fragment.getView().findViewById(R.id.text_saying_old_price);
                        // OR-ing the flag keeps the text's existing paint flags while adding the
                        // strike-through.
                        oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                } else if (skuDetailsList.get(i).getSku().equals("1_year_subscription")) {
                    // Everything but digits and dots is removed, so "$59.99" parses as 59.99 and
                    // the currency symbol is dropped from the per-month text.
                    double price = Double.parseDouble(skuDetailsList.get(i).getPrice().replaceAll("[^0-9.]", ""));
                    double pricePerMonth = price / 12.0;
                    // The figure is cut to four characters, not rounded: 59.99 / 12 = 4.99916...
                    // shows "4.99/mo", and 239.99 / 12 = 19.999... shows "19.9/mo".
                    if (String.valueOf(pricePerMonth).length() >= 4) {
                        yearlyPriceView.setText(String.valueOf(pricePerMonth).substring(0,4) + "/mo");
                    }
                    else {
                        yearlyPriceView.setText(String.valueOf(pricePerMonth) + "/mo");
                    }
                    // The annual line keeps the store's formatted price, currency symbol included.
                    billedAnnuallyView.setText("Billed annually\n at " + skuDetailsList.get(i).getPrice());
                }
            }
        }
    }
}
