/*
 * A ListFieldView row that always reports the bullet drawable as its icon; the constructor only
 * passes the context up.
 */
package app.cache.views;

import android.content.Context;

import au.com.welberia.android.components.R;

public final class BulletItemView extends ListFieldView {
    @Override
    public final int getIconResId() {
        return R.drawable.ic_ui_bullet;
    }

    public BulletItemView(Context context) {
        super(context);
    }
}
