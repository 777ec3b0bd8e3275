/*
 * Bundles many unrelated one-argument callbacks into a single Function1. Each instance stores an
 * int kind and a captured payload, and invoke casts the payload and its own argument to the types
 * that kind expects, then runs that body. Kind 0 rebuilds the constraint set of a
 * DefaultContentView: it filters the view's verticalOrderList down to ids that resolve to views,
 * then links each remaining view to the one before it. Kinds 1 and 2 hand the same kind of set to
 * IconItemView and MessageItemView, kinds 3 to 6 build Compose modifiers, and kinds 7 and 8 serve
 * auth code. Every other kind forwards to a static handler on its owning screen or view model.
 */
package app.cache.views;

import E.y_2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import app.actions.ItemClickAction;
import app.auth.mapper.IdTokenExceptionMapper;
import app.auth.source.IdTokenExceptionSource;
import app.branches.BranchesResult;
import app.list.ListItemModel;
import app.rewards.databinding.AppointmentEditCallback;
import app.rewards.databinding.AppointmentOptionsCallback;
import app.sdk.error.ClpSdkException;
import app.theme.colors.AppFooterColors;
import app.theme.colors.AppFootnoteColors;
import app.theme.colors.AppHeaderItemColors;

import au.com.welberia.android.components.field.DefaultContentView;
import au.com.welberia.android.components.forminput.FormInputDropDown;
import au.com.welberia.clp.sdk.auth.ui.AuthActivity;
import au.com.welberia.customerapp.common.framework.action.domain.AppAction;
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataUrlBottomSheetFragment;
import au.com.welberia.customerapp.common.framework.webview.SecureWebView;
import au.com.welberia.customerapp.common.util.RefreshHandler;
import au.com.welberia.customerapp.common.view.documentdownloader.DocumentDownloader;
import au.com.welberia.customerapp.common.view.map.MapFragment;
import au.com.welberia.customerapp.common.view.mapper.Field_utilsKt;
import au.com.welberia.customerapp.common.view.permission.GrantPermissionViewHandler;
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment;
import au.com.welberia.customerapp.core.ui.composables.footer.DashboardFooterKt;
import au.com.welberia.customerapp.feature.authwebview.data.CiamCredentialsRepository;
import au.com.welberia.customerapp.feature.authwebview.view.AuthenticatedSSCWebviewActivity;
import au.com.welberia.customerapp.feature.authwebview.view.AuthenticatedWebViewModel;
import au.com.welberia.customerapp.feature.branch.appointment.branches.view.AppointmentBranchesFragment;
import au.com.welberia.customerapp.feature.branch.appointment.branches.view.PlacesViewModel;
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentActivity;
import au.com.welberia.customerapp.feature.branch.appointment.confirm.view.AppointmentConfirmFragment;
import au.com.welberia.customerapp.feature.branch.appointment.edit.view.AppointmentEditFragment;
import au.com.welberia.customerapp.feature.branch.appointment.options.view.AppointmentOptionsFragment;
import au.com.welberia.customerapp.feature.branch.options.view.BranchOptionsFragment;
import au.com.welberia.customerapp.feature.claims.common.view.ClaimsViewModel;
import au.com.welberia.customerapp.feature.claims.details.view.ClaimDetailsFragment;
import au.com.welberia.customerapp.feature.claims.list.view.ClaimsListViewModel;
import au.com.welberia.customerapp.service.api.Resource;

import app.service.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.Modifier;

import t0.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Implements the raw Function1 type, so invoke takes and returns Object. A payload or argument of
 * the wrong type for the chosen kind fails with ClassCastException at the cast in that case.
 */
public final class MultiLambda implements Function1 {
    /**
     * Set once in the constructor. Values 0 to 28 pick their own case, and any other value,
     * negative ones included, falls to the default case that maps a ClaimsListViewModel resource.
     */
    public final int kind;
    /**
     * The captured receiver for the chosen body, for example a DefaultContentView for kind 0 or an
     * AuthActivity for kind 7. It is final, and the cases that run checkNotNullParameter on it
     * throw if it is null.
     */
    public final Object payload;

    /**
     * Stores both values as given without checking that the payload matches the kind; a mismatch
     * only shows when invoke runs.
     */
    public MultiLambda(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Returns whatever the chosen body yields: the same constraint set object for kind 0, Unit for
     * kind 7, and the called helper's result elsewhere.
     */
    @Override
    public final Object invoke(Object obj) {
        // Read on every call whatever the kind, though only kinds 4 and 5 pass it on.
        Shape rectangleShape = RectangleShapeKt.RectangleShape;
        // kind selects which lambda body runs
        switch (this.kind) {
            // Kind 0: the payload is the DefaultContentView and the argument is the set being
            // built, which is returned after every remaining view id has been wired into it.
            case 0:
                androidx.constraintlayout.widget.o_2 contentSet = (androidx.constraintlayout.widget.o_2) obj;
                DefaultContentView defaultContentView = (DefaultContentView) this.payload;
                int defaultValue = DefaultContentView.defaultValue2;
                // Both checks throw before any change to the set or the view if either value is
                // null.
                Intrinsics.checkNotNullParameter(defaultContentView, "this$0");
                Intrinsics.checkNotNullParameter(contentSet, "set");
                // The five label barrier fields are set on the entry that l returns for its id;
                // the error barrier below repeats the same values with the error text and icon ids
                // as members.
                int labelBarrierId = defaultContentView.labelBottomBarrierId;
                // Barrier referencing the label name, label value and action button views
                ((androidx.constraintlayout.widget.k_2) contentSet.l(labelBarrierId).d).h0 = 1;
                ((androidx.constraintlayout.widget.k_2) contentSet.l(labelBarrierId).d).f0 = 3;
                ((androidx.constraintlayout.widget.k_2) contentSet.l(labelBarrierId).d).g0 = 0;
                ((androidx.constraintlayout.widget.k_2) contentSet.l(labelBarrierId).d).a = false;
                ((androidx.constraintlayout.widget.k_2) contentSet.l(labelBarrierId).d).i0 = new int[]{defaultContentView.getLABEL_NAME_ID$componentslib_release(), defaultContentView.getLABEL_VALUE_ID$componentslib_release(), defaultContentView.getACTION_BUTTON_ID$componentslib_release()};
                // A fresh empty View takes labelBottomMarginHolderId and is linked by three calls
                // to the label barrier and to id 0. A new holder is created and added each time
                // this body runs.
                View labelMarginHolder = new View(defaultContentView.getContext());
                int labelMarginHolderId = defaultContentView.labelBottomMarginHolderId;
                labelMarginHolder.setId(labelMarginHolderId);
                contentSet.e(labelMarginHolderId, 3, labelBarrierId, 4);
                contentSet.e(labelMarginHolderId, 2, 0, 2);
                contentSet.e(labelMarginHolderId, 1, 0, 1);
                defaultContentView.addView(labelMarginHolder);
                // The error barrier and holder are only set up when the error icon view exists.
                // The filter below uses the same findViewById test, so the loop's error branch,
                // which links the error text to errorMarginHolderId, runs only when this holder
                // was added.
                View errorIcon = defaultContentView.findViewById(defaultContentView.getERROR_ICON_ID$componentslib_release());
                int errorMarginHolderId = defaultContentView.errorBottomMarginHolderId;
                if (errorIcon != null) {
                    int errorBarrierId = defaultContentView.errorBottomBarrierId;
                    ((androidx.constraintlayout.widget.k_2) contentSet.l(errorBarrierId).d).h0 = 1;
                    ((androidx.constraintlayout.widget.k_2) contentSet.l(errorBarrierId).d).f0 = 3;
                    ((androidx.constraintlayout.widget.k_2) contentSet.l(errorBarrierId).d).g0 = 0;
                    ((androidx.constraintlayout.widget.k_2) contentSet.l(errorBarrierId).d).a = false;
                    ((androidx.constraintlayout.widget.k_2) contentSet.l(errorBarrierId).d).i0 = new int[]{defaultContentView.getERROR_TEXT_ID$componentslib_release(), defaultContentView.getERROR_ICON_ID$componentslib_release()};
                    // The error holder gets two links, to the error barrier and to id 0, one fewer
                    // than the label holder.
                    View errorMarginHolder = new View(defaultContentView.getContext());
                    errorMarginHolder.setId(errorMarginHolderId);
                    contentSet.e(errorMarginHolderId, 3, errorBarrierId, 4);
                    contentSet.e(errorMarginHolderId, 2, 0, 2);
                    defaultContentView.addView(errorMarginHolder);
                }
                // Keeps only the ids for which findViewById finds a view, in their original order.
                // Example: [name, value, footer] with no value view present becomes [name,
                // footer].
                Iterable iterable = (Iterable) defaultContentView.verticalOrderList;
                ArrayList presentIds = new ArrayList();
                for (Object candidate : iterable) {
                    if (defaultContentView.findViewById(((Number) candidate).intValue()) != null) {
                        presentIds.add(candidate);
                    }
                }
                // The field keeps the filtered list after this call. Every later read in this body
                // uses it, so a dropped id never gets links.
                defaultContentView.verticalOrderList = presentIds;
                // These flags are computed once from the filtered list, before the loop, and
                // decide which anchor each label row uses.
                boolean hasLabelName = presentIds.contains(defaultContentView.getLABEL_NAME_ID$componentslib_release());
                boolean hasLabelValue = defaultContentView.verticalOrderList.contains(defaultContentView.getLABEL_VALUE_ID$componentslib_release());
                boolean hasActionButton = defaultContentView.verticalOrderList.contains(defaultContentView.getACTION_BUTTON_ID$componentslib_release());
                boolean hasStatus = defaultContentView.verticalOrderList.contains(defaultContentView.getSTATUS_ID$componentslib_release());
                // Both size-2 tests count every remaining id. For example, [label name, footer]
                // sets onlyFooter, while [label name, description, footer] does not.
                boolean onlyFooter = defaultContentView.verticalOrderList.size() == 2 && defaultContentView.verticalOrderList.contains(Integer.valueOf(defaultContentView.getFOOTER_LINEAR_ID$componentslib_release()));
                boolean onlyTextLink = defaultContentView.verticalOrderList.size() == 2 && defaultContentView.verticalOrderList.contains(Integer.valueOf(defaultContentView.getTEXT_LINK_ID$componentslib_release()));
                // True only for exactly three ids that include both the label name and the label
                // value, for example [name, value, description]. It switches the value row to the
                // labelValueTopNoMargin getter.
                boolean nameAndValueOnly = defaultContentView.verticalOrderList.size() == 3 && hasLabelName && hasLabelValue;
                // When either two-item case holds, the top guideline gets q with 0 before any row
                // is linked to it.
                if (onlyFooter || onlyTextLink) {
                    contentSet.q(defaultContentView.getTOP_GUIDELINE_ID$componentslib_release(), 0);
                }
                // index is the position in the filtered list and advances through nextIndex at the
                // end of each pass.
                int index = 0;
                for (Object item : defaultContentView.verticalOrderList) {
                    int nextIndex = index + 1;
                    // index can only go negative after int overflow, which would need more than
                    // Integer.MAX_VALUE items. The guard runs before any lookup can use a bad
                    // index.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    int viewId = ((Number) item).intValue();
                    // isFirst and isLast are worked out per item, so a single-item list is both
                    // first and last and gets both the top guideline link and the closing link
                    // below.
                    boolean isFirst = index == 0;
                    boolean isLast = index == defaultContentView.verticalOrderList.size() - 1;
                    // The first row is always tied to the top guideline, even when it is the label
                    // name or label value. The per-type branches therefore never run for index 0,
                    // which keeps their get(index - 1) lookups from ever reading index -1.
                    if (isFirst) {
                        contentSet.e(viewId, 3, defaultContentView.getTOP_GUIDELINE_ID$componentslib_release(), 4);
                    } else if (viewId == defaultContentView.getLABEL_NAME_ID$componentslib_release()) {
                        if (hasActionButton) {
                            contentSet.f(defaultContentView.getLABEL_NAME_ID$componentslib_release(), 3, defaultContentView.getACTION_BUTTON_ID$componentslib_release(), 3, defaultContentView.getLabelNameTopMargin$componentslib_release());
                        } else if (hasStatus) {
                            contentSet.f(defaultContentView.getLABEL_NAME_ID$componentslib_release(), 3, defaultContentView.getSTATUS_ID$componentslib_release(), 3, defaultContentView.getLabelNameTopMargin$componentslib_release());
                        } else {
                            contentSet.e(defaultContentView.getLABEL_NAME_ID$componentslib_release(), 3, defaultContentView.getTOP_GUIDELINE_ID$componentslib_release(), 4);
                        }
                    } else if (viewId == defaultContentView.getACTION_BUTTON_ID$componentslib_release()) {
                        // The action button and status view, when not first, are still tied to the
                        // top guideline rather than to the row above them.
                        contentSet.e(defaultContentView.getACTION_BUTTON_ID$componentslib_release(), 3, defaultContentView.getTOP_GUIDELINE_ID$componentslib_release(), 4);
                    } else if (viewId == defaultContentView.getSTATUS_ID$componentslib_release()) {
                        contentSet.e(defaultContentView.getSTATUS_ID$componentslib_release(), 3, defaultContentView.getTOP_GUIDELINE_ID$componentslib_release(), 4);
                    } else if (viewId == defaultContentView.getLABEL_VALUE_ID$componentslib_release()) {
                        // Example: [name, value, description] makes nameAndValueOnly true and
                        // picks the no-margin getter, while [name, value] or any four ids pick
                        // labelNameTopMargin. The chosen value is used only when the label name is
                        // present; the fallbacks pass labelNameTopMargin directly.
                        int labelValueTopNoMargin = nameAndValueOnly ? defaultContentView.getLabelValueTopNoMargin$componentslib_release() : defaultContentView.getLabelNameTopMargin$componentslib_release();
                        if (hasLabelName) {
                            contentSet.f(defaultContentView.getLABEL_VALUE_ID$componentslib_release(), 3, defaultContentView.getLABEL_NAME_ID$componentslib_release(), 4, labelValueTopNoMargin);
                        } else if (hasActionButton) {
                            contentSet.f(defaultContentView.getLABEL_VALUE_ID$componentslib_release(), 3, defaultContentView.getACTION_BUTTON_ID$componentslib_release(), 3, defaultContentView.getLabelNameTopMargin$componentslib_release());
                        } else if (hasStatus) {
                            contentSet.f(defaultContentView.getLABEL_VALUE_ID$componentslib_release(), 3, defaultContentView.getSTATUS_ID$componentslib_release(), 3, defaultContentView.getLabelNameTopMargin$componentslib_release());
                        } else {
                            contentSet.e(defaultContentView.getLABEL_VALUE_ID$componentslib_release(), 3, defaultContentView.getTOP_GUIDELINE_ID$componentslib_release(), 4);
                        }
                    } else if (viewId == defaultContentView.getERROR_ICON_ID$componentslib_release()) {
                        // The error icon follows the previous id with errorTopMargin. The error
                        // text is then tied to the icon and to the error margin holder added
                        // above.
                        contentSet.f(defaultContentView.getERROR_ICON_ID$componentslib_release(), 3, ((Number) defaultContentView.verticalOrderList.get(index - 1)).intValue(), 4, defaultContentView.getErrorTopMargin$componentslib_release());
                        contentSet.e(defaultContentView.getERROR_TEXT_ID$componentslib_release(), 3, defaultContentView.getERROR_ICON_ID$componentslib_release(), 3);
                        contentSet.e(defaultContentView.getERROR_TEXT_ID$componentslib_release(), 4, errorMarginHolderId, 3);
                    } else if (viewId == defaultContentView.getDESCRIPTION_ID$componentslib_release()) {
                        // Description, text link and message text each follow the previous id in
                        // the filtered list with their own margin getter, while message link
                        // follows it with no margin argument.
                        contentSet.f(defaultContentView.getDESCRIPTION_ID$componentslib_release(), 3, ((Number) defaultContentView.verticalOrderList.get(index - 1)).intValue(), 4, defaultContentView.getDescriptionTopMargin$componentslib_release());
                    } else if (viewId == defaultContentView.getTEXT_LINK_ID$componentslib_release()) {
                        contentSet.f(defaultContentView.getTEXT_LINK_ID$componentslib_release(), 3, ((Number) defaultContentView.verticalOrderList.get(index - 1)).intValue(), 4, defaultContentView.getTextLinkTopMargin$componentslib_release());
                    } else if (viewId == defaultContentView.getMESSAGE_TEXT_ID$componentslib_release()) {
                        contentSet.f(defaultContentView.getMESSAGE_TEXT_ID$componentslib_release(), 3, ((Number) defaultContentView.verticalOrderList.get(index - 1)).intValue(), 4, defaultContentView.getMessageTopMargin$componentslib_release());
                    } else if (viewId == defaultContentView.getMESSAGE_LINK_ID$componentslib_release()) {
                        contentSet.e(defaultContentView.getMESSAGE_LINK_ID$componentslib_release(), 3, ((Number) defaultContentView.verticalOrderList.get(index - 1)).intValue(), 4);
                    } else if (viewId == defaultContentView.getFOOTER_LINEAR_ID$componentslib_release()) {
                        // The footer margin is 0 when the row above is a text link or message
                        // link, otherwise linearFooterTopMargin. For example, [description,
                        // footer] uses the margin and [text link, footer] uses 0.
                        int previousId = ((Number) defaultContentView.verticalOrderList.get(index - 1)).intValue();
                        int linearFooterTopMargin = (previousId == defaultContentView.getTEXT_LINK_ID$componentslib_release() || previousId == defaultContentView.getMESSAGE_LINK_ID$componentslib_release()) ? 0 : defaultContentView.getLinearFooterTopMargin$componentslib_release();
                        contentSet.f(defaultContentView.getFOOTER_LINEAR_ID$componentslib_release(), 3, ((Number) defaultContentView.verticalOrderList.get(index - 1)).intValue(), 4, linearFooterTopMargin);
                    }
                    // The last row gets exactly one closing link: the footer is tied to id 0, a
                    // text or message link gets a computed margin, and anything else is tied to
                    // the bottom guideline.
                    if (isLast) {
                        if (viewId == defaultContentView.getFOOTER_LINEAR_ID$componentslib_release()) {
                            contentSet.e(viewId, 4, 0, 4);
                        } else if (viewId == defaultContentView.getTEXT_LINK_ID$componentslib_release() || viewId == defaultContentView.getMESSAGE_LINK_ID$componentslib_release()) {
                            // topBottomMargin is converted from dp to pixels with the display
                            // density and truncated to int, then the link's own bottom padding is
                            // subtracted. For example, 16 dp at density 2.0 is 32 px, and minus 8
                            // px of padding gives 24. findViewById returns a view here because the
                            // filter kept only ids that resolved.
                            Resources resources = defaultContentView.getResources();
                            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                            contentSet.f(viewId, 4, 0, 4, ((int) TypedValue.applyDimension(1, defaultContentView.getTopBottomMargin(), resources.getDisplayMetrics())) - defaultContentView.findViewById(viewId).getPaddingBottom());
                        } else {
                            contentSet.e(viewId, 4, defaultContentView.getBOTTOM_GUIDELINE_ID$componentslib_release(), 3);
                        }
                    }
                    // A second if-chain on the same id adds the side 1 and side 2 links, separate
                    // from the side 3 and 4 links above. The action button and status view each
                    // get a single link to id 0.
                    if (viewId == defaultContentView.getACTION_BUTTON_ID$componentslib_release()) {
                        contentSet.e(defaultContentView.getACTION_BUTTON_ID$componentslib_release(), 2, 0, 2);
                    } else if (viewId == defaultContentView.getSTATUS_ID$componentslib_release()) {
                        contentSet.e(defaultContentView.getSTATUS_ID$componentslib_release(), 2, 0, 2);
                    } else if (viewId == defaultContentView.getLABEL_NAME_ID$componentslib_release()) {
                        // Label name and label value are linked to the action button when present,
                        // else to the status view, with actionButtonRightMargin. Only with neither
                        // present are they linked to id 0.
                        if (hasActionButton) {
                            contentSet.f(defaultContentView.getLABEL_NAME_ID$componentslib_release(), 2, defaultContentView.getACTION_BUTTON_ID$componentslib_release(), 1, defaultContentView.getActionButtonRightMargin$componentslib_release());
                        } else if (hasStatus) {
                            contentSet.f(defaultContentView.getLABEL_NAME_ID$componentslib_release(), 2, defaultContentView.getSTATUS_ID$componentslib_release(), 1, defaultContentView.getActionButtonRightMargin$componentslib_release());
                        } else {
                            contentSet.e(defaultContentView.getLABEL_NAME_ID$componentslib_release(), 2, 0, 2);
                        }
                        // Each text-like row ends with the same sequence: a side-1 link to id 0,
                        // then h with 0, then g on its id. Text link and message link get only the
                        // side-1 link.
                        contentSet.e(defaultContentView.getLABEL_NAME_ID$componentslib_release(), 1, 0, 1);
                        contentSet.h(defaultContentView.getLABEL_NAME_ID$componentslib_release(), 0);
                        contentSet.g(defaultContentView.getLABEL_NAME_ID$componentslib_release());
                    } else if (viewId == defaultContentView.getLABEL_VALUE_ID$componentslib_release()) {
                        if (hasActionButton) {
                            contentSet.f(defaultContentView.getLABEL_VALUE_ID$componentslib_release(), 2, defaultContentView.getACTION_BUTTON_ID$componentslib_release(), 1, defaultContentView.getActionButtonRightMargin$componentslib_release());
                        } else if (hasStatus) {
                            contentSet.f(defaultContentView.getLABEL_VALUE_ID$componentslib_release(), 2, defaultContentView.getSTATUS_ID$componentslib_release(), 1, defaultContentView.getActionButtonRightMargin$componentslib_release());
                        } else {
                            contentSet.e(defaultContentView.getLABEL_VALUE_ID$componentslib_release(), 2, 0, 2);
                        }
                        contentSet.e(defaultContentView.getLABEL_VALUE_ID$componentslib_release(), 1, 0, 1);
                        contentSet.h(defaultContentView.getLABEL_VALUE_ID$componentslib_release(), 0);
                        contentSet.g(defaultContentView.getLABEL_VALUE_ID$componentslib_release());
                    } else if (viewId == defaultContentView.getERROR_ICON_ID$componentslib_release()) {
                        // The error text is linked to the icon with errorTextLeftMargin, and the h
                        // and g calls go to the error text rather than to the icon.
                        contentSet.e(defaultContentView.getERROR_ICON_ID$componentslib_release(), 1, 0, 1);
                        contentSet.f(defaultContentView.getERROR_TEXT_ID$componentslib_release(), 1, defaultContentView.getERROR_ICON_ID$componentslib_release(), 2, defaultContentView.getErrorTextLeftMargin$componentslib_release());
                        contentSet.e(defaultContentView.getERROR_TEXT_ID$componentslib_release(), 2, 0, 2);
                        contentSet.h(defaultContentView.getERROR_TEXT_ID$componentslib_release(), 0);
                        contentSet.g(defaultContentView.getERROR_TEXT_ID$componentslib_release());
                    } else if (viewId == defaultContentView.getDESCRIPTION_ID$componentslib_release()) {
                        contentSet.e(defaultContentView.getDESCRIPTION_ID$componentslib_release(), 1, 0, 1);
                        contentSet.e(defaultContentView.getDESCRIPTION_ID$componentslib_release(), 2, 0, 2);
                        contentSet.h(defaultContentView.getDESCRIPTION_ID$componentslib_release(), 0);
                        contentSet.g(defaultContentView.getDESCRIPTION_ID$componentslib_release());
                    } else if (viewId == defaultContentView.getTEXT_LINK_ID$componentslib_release()) {
                        contentSet.e(defaultContentView.getTEXT_LINK_ID$componentslib_release(), 1, 0, 1);
                    } else if (viewId == defaultContentView.getMESSAGE_TEXT_ID$componentslib_release()) {
                        contentSet.e(defaultContentView.getMESSAGE_TEXT_ID$componentslib_release(), 1, 0, 1);
                        contentSet.e(defaultContentView.getMESSAGE_TEXT_ID$componentslib_release(), 2, 0, 2);
                        contentSet.h(defaultContentView.getMESSAGE_TEXT_ID$componentslib_release(), 0);
                        contentSet.g(defaultContentView.getMESSAGE_TEXT_ID$componentslib_release());
                    } else if (viewId == defaultContentView.getMESSAGE_LINK_ID$componentslib_release()) {
                        contentSet.e(defaultContentView.getMESSAGE_LINK_ID$componentslib_release(), 1, 0, 1);
                    } else if (viewId == defaultContentView.getFOOTER_LINEAR_ID$componentslib_release()) {
                        contentSet.e(defaultContentView.getFOOTER_LINEAR_ID$componentslib_release(), 1, 0, 1);
                        contentSet.e(defaultContentView.getFOOTER_LINEAR_ID$componentslib_release(), 2, 0, 2);
                        contentSet.h(defaultContentView.getFOOTER_LINEAR_ID$componentslib_release(), 0);
                        contentSet.g(defaultContentView.getFOOTER_LINEAR_ID$componentslib_release());
                    }
                    index = nextIndex;
                }
                // Returns the argument reference itself after the in-place edits above.
                return contentSet;
            // Kinds 1 and 2 pass the same set to the views' own helpers and return whatever those
            // helpers return.
            case 1:
                // The icon row's step lives in IconItemView.placeIcon.
                return ((IconItemView) this.payload).placeIcon((androidx.constraintlayout.widget.o_2) obj);
            case 2:
                // The message rows' step lives in MessageItemView.placeRows.
                return ((MessageItemView) this.payload).placeRows((androidx.constraintlayout.widget.o_2) obj);
            // Kind 3 null-checks the captured scope and the modifier, then passes both to y_2.a
            // with the scope first.
            case 3:
                y_2 columnScope = (y_2) this.payload;
                Modifier columnModifier = (Modifier) obj;
                Intrinsics.checkNotNullParameter(columnScope, "$this_Column");
                Intrinsics.checkNotNullParameter(columnModifier, "$this$conditional");
                return y_2.a(columnScope, columnModifier);
            // Kinds 4 and 5 differ only in which colors object supplies backgroundColor; both pass
            // the rectangle shape read at the top of invoke.
            case 4:
                AppFootnoteColors appFootnoteColors = (AppFootnoteColors) this.payload;
                Modifier footnoteModifier = (Modifier) obj;
                Intrinsics.checkNotNullParameter(appFootnoteColors, "$colors");
                Intrinsics.checkNotNullParameter(footnoteModifier, "$this$conditional");
                return androidx.compose.foundation.a_2.e(footnoteModifier, appFootnoteColors.backgroundColor, rectangleShape);
            case 5:
                AppHeaderItemColors appHeaderItemColors = (AppHeaderItemColors) this.payload;
                Modifier headerModifier = (Modifier) obj;
                Intrinsics.checkNotNullParameter(appHeaderItemColors, "$colors");
                Intrinsics.checkNotNullParameter(headerModifier, "$this$conditional");
                return androidx.compose.foundation.a_2.e(headerModifier, appHeaderItemColors.backgroundColor, rectangleShape);
            // Kind 6 wraps the captured list item in an ItemClickAction tagged 2 and hands it,
            // together with the modifier, to a_2.k. The false, null and trailing 7 arguments are
            // passed through unchanged.
            case 6:
                ListItemModel listItemModel = (ListItemModel) this.payload;
                Modifier itemModifier = (Modifier) obj;
                Intrinsics.checkNotNullParameter(listItemModel, "$item");
                Intrinsics.checkNotNullParameter(itemModifier, "$this$conditional");
                return androidx.compose.foundation.a_2.k(itemModifier, false, null, new ItemClickAction(2, listItemModel), 7);
            case 7:
                ((Boolean) obj).getClass();
                // The Boolean argument is only cast and dereferenced by getClass above, so a null
                // argument throws, but its true or false value is never read. The body then calls
                // l on the activity and returns Unit.
                int authDefaultFlag = AuthActivity.DEFAULT_FLAG;
                AuthActivity authActivity = (AuthActivity) this.payload;
                Intrinsics.checkNotNullParameter(authActivity, "this$0");
                authActivity.l();
                return Unit.INSTANCE;
            case 8:
                // Kind 8 reads the mapper from the argument's L field and casts it. A null message
                // is replaced with an empty string, so map always receives a non-null String.
                IdTokenExceptionSource idTokenException = (IdTokenExceptionSource) this.payload;
                Ra.j_2 idTokenContext = (Ra.j_2) obj;
                Intrinsics.checkNotNullParameter(idTokenException, "$this_toIdTokenException");
                IdTokenExceptionMapper idTokenExceptionMapper = (IdTokenExceptionMapper) idTokenContext.L;
                String str = idTokenException.message;
                if (str == null) {
                    str = "";
                }
                return idTokenExceptionMapper.map(str);
            case 9:
                // Kinds 9 to 28 each cast the payload and argument, pass them to a static method
                // on the named class, and return its result unchanged.
                return DynamicDataUrlBottomSheetFragment.onDataResource((DynamicDataUrlBottomSheetFragment) this.payload, (Resource) obj);
            case 10:
                return SecureWebView.loadUrlSimple((SecureWebView) this.payload, (String) obj);
            case 11:
                return RefreshHandler.isSameRefreshType((RefreshHandler.RefreshType) this.payload, (RefreshHandler.RefreshType) obj);
            case 12:
                return DocumentDownloader.downloadDocuments((DocumentDownloader) this.payload, (List) obj);
            case 13:
                return MapFragment.applyVisibility((AppCompatImageButton) this.payload, (Boolean) obj);
            case 14:
                return Field_utilsKt.onDropDownValueChanged((FormInputDropDown) this.payload, (String) obj);
            case 15:
                return GrantPermissionViewHandler.checkPermissionGranted((GrantPermissionViewHandler) this.payload, (String) obj);
            case 16:
                return DashboardFooterKt.withBackground((AppFooterColors) this.payload, (Modifier) obj);
            case 17:
                return CiamCredentialsRepository.logCancellation((CiamCredentialsRepository) this.payload, (Throwable) obj);
            case 18:
                return AuthenticatedSSCWebviewActivity.denyStoragePermission((AuthenticatedSSCWebviewActivity) this.payload, (List) obj);
            case 19:
                return AuthenticatedWebViewModel.onCredentialsError((AuthenticatedWebViewModel) this.payload, (ClpSdkException) obj);
            case 20:
                return AppointmentBranchesFragment.onMarkerClicked((AppointmentBranchesFragment) this.payload, (BranchesResult) obj);
            case 21:
                return PlacesViewModel.querySuburbs((PlacesViewModel) this.payload, (String) obj);
            case 22:
                return AppointmentActivity.onBooleanChanged((AppointmentActivity) this.payload, (Boolean) obj);
            case 23:
                return AppointmentConfirmFragment.handleGetDirectionsClick((AppointmentConfirmFragment) this.payload, (Appointment) obj);
            case 24:
                // Kinds 24 and 25 capture binding callbacks as their payload, not fragments, yet
                // call the fragments' static methods.
                return AppointmentEditFragment.populatePrepopulatedFields((AppointmentEditCallback) this.payload, (Appointment) obj);
            case 25:
                return AppointmentOptionsFragment.setCountText((AppointmentOptionsCallback) this.payload, (Integer) obj);
            case 26:
                return BranchOptionsFragment.onBookAppointmentEnabledChanged((BranchOptionsFragment) this.payload, (Boolean) obj);
            case 27:
                return ClaimsViewModel.onResourceChanged((ClaimsViewModel) this.payload, (Resource) obj);
            case 28:
                return ClaimDetailsFragment.dispatchAction((ClaimDetailsFragment) this.payload, (AppAction) obj);
            // The default case covers kind 29 and every value outside 0 to 28. Any unexpected kind
            // runs this body and fails only if the casts do.
            default:
                return ClaimsListViewModel.mapResource((ClaimsListViewModel) this.payload, (Resource) obj);
        }
    }
}
