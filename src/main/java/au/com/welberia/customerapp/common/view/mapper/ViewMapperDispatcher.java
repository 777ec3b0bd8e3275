/*
 * Lets one-argument callbacks from unrelated screens share a single function type. Each instance
 * holds an int selector, a receiver object and a second int. invoke casts the receiver and the
 * incoming argument to the types the selected handler expects, then calls that handler with the
 * second int between them.
 */
package au.com.welberia.customerapp.common.view.mapper;

import ui.ScreenScope;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import au.com.welberia.customerapp.core.ui.composables.policy.PolicyListContentKt;
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.UiPolicyCardItem;
import au.com.welberia.customerapp.feature.dashboard.view.DashboardScreenKt;
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.view.EditOptionalBenefitsFragment;
import au.com.welberia.customerapp.service.shareprefrences.SharePreferencesHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Shared one-argument callback; {@code $id} selects which lambda body receives the bound values. */
public final class ViewMapperDispatcher implements Function1 {
    public final int $arity;
    /**
     * Its real type depends on the selector: FieldGroupMapper for 0, Function2 for 1, Context for
     * 2, EditOptionalBenefitsFragment for 3, and String otherwise. A mismatch throws
     * ClassCastException only when invoke runs.
     */
    public final Object receiver$0;
    public final int $id;

    /**
     * The second argument is the selector and the first is the int passed through to every
     * handler. For example, new ViewMapperDispatcher(5, 3, fragment) calls the
     * EditOptionalBenefitsFragment handler with 5.
     */
    public ViewMapperDispatcher(int arg1, int bound, Object di_requester) {
        this.$id = bound;
        this.receiver$0 = di_requester;
        this.$arity = arg1;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.$id) {
            case 0: {
                return FieldGroupMapper.allowError$lambda$3((FieldGroupMapper)this.receiver$0, this.$arity, (View)object);
            }
            case 1: {
                return PolicyListContentKt.PolicyCardButton$lambda$11$lambda$10((Function2)this.receiver$0, this.$arity, (UiPolicyCardItem.Button)object);
            }
            case 2: {
                return DashboardScreenKt.notificationButtonSemantics$lambda$3$lambda$2((Context)this.receiver$0, this.$arity, (ScreenScope)object);
            }
            case 3: {
                return EditOptionalBenefitsFragment.onViewCreated$lambda$6((EditOptionalBenefitsFragment)this.receiver$0, this.$arity, (Boolean)object);
            }
        }
        return SharePreferencesHelper.putIntEdit$lambda$7((String)this.receiver$0, this.$arity, (SharedPreferences.Editor)object);
    }
}
