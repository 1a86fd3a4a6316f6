// Stand-in for a billing service (the payment of a paid-column lesson): no payment is taken here, so it
// answers unpaid; only a test's own call to setPaid makes it answer paid.
package net.duohuo.billing;

import android.content.Context;

public class ColumnBilling {

    public interface Callback {
        void onResult(boolean paid);
    }

    private static boolean paid;

    // For tests only.
    public static void setPaid(boolean paid) {
        ColumnBilling.paid = paid;
    }

    // Asks the user to pay price (yuan) for what title names; answers whether it was paid.
    public static void pay(Context context, String title, String price, Callback callback) {
        callback.onResult(paid);
    }
}
