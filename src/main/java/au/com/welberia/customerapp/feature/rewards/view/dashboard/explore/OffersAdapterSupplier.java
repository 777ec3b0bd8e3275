/*
 * Exposes three OffersAdapter width calculations as Kotlin no-argument functions, so each can be
 * passed around and computed only when invoke is called.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore;

import kotlin.jvm.functions.Function0;

public final class OffersAdapterSupplier implements Function0 {

    // Selects which adapter callback this instance forwards to.
    public final int index;
    public final OffersAdapter adapter;

    public OffersAdapterSupplier(OffersAdapter adapter, int index) {
        this.index = index;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        // 0 gives the single-card width and 1 the smaller-card width; every other index gives the
        // general item width.
        switch (index) {
            case 0:
                return OffersAdapter.computeSingleCardWidth(OffersAdapterSupplier.this.adapter);
            case 1:
                return OffersAdapter.computeSmallerCardWidth(OffersAdapterSupplier.this.adapter);
        }
        return OffersAdapter.computeItemWidth(OffersAdapterSupplier.this.adapter);
    }
}
