package app.toolbar;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.launchdarkly.sdk.AttributeRef;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import diagnostics.DiagnosticId;
import engine.MessageCallback;
import engine.RecyclableResource;
import graphics.EdgeInsets;
import insets.InsetsListener;
import insets.PaddingState;
import json.JsonOutput;
import layout.LayoutUtils;
import menu.MenuModel;
import menu.MenuStateCallback;
import menu.OverflowPopup;
import serialization.GsonProvider;
import views.InsetsImpl;
import views.InsetsSnapshot;
import widget.OverflowPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shared callback whose target and busy fields mean different things per use: an action bar, a
 * bottom sheet, a handler, or attribute refs.
 */
public final class PanelCallback implements MenuStateCallback, InsetsListener, com.launchdarkly.sdk.android.A_2 {

    public final Object target;
    public boolean busy;

    // Mode 5 leaves the target empty; any other mode posts to a main-thread handler.
    public PanelCallback(int mode) {
        this(mode != 5 ? new Handler(Looper.getMainLooper(), new MessageCallback(0)) : null, false);
    }

    public PanelCallback(Object target, boolean busy) {
        this.target = target;
        this.busy = busy;
    }

    public PanelCallback(Object target) {
        this.target = target;
    }

    public PanelCallback(boolean busy, Object target) {
        this.busy = busy;
        this.target = target;
    }

    public PanelCallback(boolean busy, AttributeRef[] refs) {
        this.busy = busy;
        // A null array becomes an empty one, so findAttributeRef can loop without a null check.
        this.target = refs == null ? new AttributeRef[0] : refs;
    }

    public PanelCallback(List list, boolean busy) {
        this.target = list;
        this.busy = busy;
    }

    public static com.launchdarkly.sdk.k_2 buildDiagnosticContext(String kind, long creationDate, DiagnosticId id) {
        com.launchdarkly.sdk.k_2 builder = new com.launchdarkly.sdk.k_2();
        builder.e("kind", kind);
        builder.c(creationDate, "creationDate");
        com.launchdarkly.sdk.k_2 idb = new com.launchdarkly.sdk.k_2();
        idb.e("diagnosticId", id.diagnosticId);
        idb.e("sdkKeySuffix", id.sdkKeySuffix);
        builder.d("id", idb.a());
        return builder;
    }

    /**
     * True when ref.d() is at least maxDepth, c(i) matches parent for every i below maxDepth - 1,
     * and c(maxDepth - 1) equals name. With maxDepth 1 the loop is empty and parent is never read,
     * so it may be null.
     */
    public static boolean matchesAttribute(AttributeRef ref, int maxDepth, String name, AttributeRef parent) {
        if (ref.d() < maxDepth) {
            return false;
        }
        for (int i = 0; i < maxDepth - 1; i++) {
            if (!ref.c(i).equals(parent.c(i))) {
                return false;
            }
        }
        return ref.c(maxDepth - 1).equals(name);
    }

    @Override public final void onMenuClosed(MenuModel menu, boolean keepOpen) {
        // busy makes re-entrant calls made while the overflow is being hidden return at once.
        if (busy) return;
        busy = true;
        ToolbarActionBar bar = (ToolbarActionBar) target;
        ActionMenuView mv = bar.toolbarWrapper.toolbar.L;
        if (mv != null) {
            OverflowPresenter mp = mv.P;
            if (mp != null) {
                mp.hideOverflowMenu();
                OverflowPopup pop = mp.overflowPopup;
                if (pop != null && pop.isShowing()) {
                    pop.popup.dismiss();
                }
            }
        }
        Window.Callback cb = bar.windowCallback;
        // Uses the same panel id, 108, as onMenuOpened, so the open and close callbacks pair up.
        cb.onPanelClosed(108, menu);
        busy = false;
    }

    /**
     * A ref with d() equal to maxDepth is returned at once. Otherwise the last longer match is
     * kept, and context refs are checked after the target array.
     */
    public AttributeRef findAttributeRef(LDContext context, int maxDepth, String name, AttributeRef parentRef) {
        AttributeRef best = null;
        for (AttributeRef ref : (AttributeRef[]) target) {
            if (matchesAttribute(ref, maxDepth, name, parentRef)) {
                if (ref.d() == maxDepth) {
                    return ref;
                }
                best = ref;
            }
        }
        for (int i = 0; i < context.l(); i++) {
            AttributeRef ref = context.k(i);
            if (matchesAttribute(ref, maxDepth, name, parentRef)) {
                if (ref.d() == maxDepth) {
                    return ref;
                }
                best = ref;
            }
        }
        return best;
    }

    @Override public final InsetsSnapshot onApplyInsets(View v, InsetsSnapshot insets, PaddingState padding) {
        InsetsImpl insetsInner = insets.impl;
        EdgeInsets init = insetsInner.getInsets(7);
        EdgeInsets rootInsets = insetsInner.getInsets(32);
        BottomSheetBehavior<?> b = (BottomSheetBehavior<?>) target;
        b.w = init.top;
        boolean rtl = LayoutUtils.isRtl(v);
        int bottomPadding = v.getPaddingBottom();
        int leftPadding = v.getPaddingLeft();
        int rightPadding = v.getPaddingRight();
        if (b.o) {
            b.v = insets.getBottomInset();
            bottomPadding = b.v + padding.bottom;
        }
        if (b.p) {
            // Start and end padding swap under RTL, so the left side always takes the leading
            // padding in left-to-right layouts.
            leftPadding = init.left + (rtl ? padding.end : padding.start);
        }
        if (b.q) {
            rightPadding = init.right + (rtl ? padding.start : padding.end);
        }
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        boolean layoutChanged = false;
        if (b.s && mlp.leftMargin != init.left) {
            mlp.leftMargin = init.left;
            layoutChanged = true;
        }
        if (b.t && mlp.rightMargin != init.right) {
            mlp.rightMargin = init.right;
            layoutChanged = true;
        }
        // Layout params are set at most once, even when several margins change.
        if (b.u && mlp.topMargin != init.top) {
            mlp.topMargin = init.top;
            v.setLayoutParams(mlp);
        } else if (layoutChanged) {
            v.setLayoutParams(mlp);
        }
        v.setPadding(leftPadding, v.getPaddingTop(), rightPadding, bottomPadding);
        if (busy) {
            b.m = rootInsets.bottom;
        }
        if (b.o || busy) {
            b.S();
        }
        return insets;
    }

    /**
     * Runs the release inline only when not delayed and not already releasing. Nested or delayed
     * calls are posted as message 1, so releases never nest.
     */
    public final synchronized void runOrPost(RecyclableResource action, boolean delayed) {
        if (busy || delayed) {
            ((Handler) target).obtainMessage(1, action).sendToTarget();
            return;
        }
        busy = true;
        action.release();
        busy = false;
    }

    @Override public final boolean onMenuOpened(MenuModel menu) {
        ((ToolbarActionBar) target).windowCallback.onMenuOpened(108, menu);
        return true;
    }

    public List writeAttributeValue(JsonOutput writer, LDContext context, int currentDepth, String name, LDValue value,
            AttributeRef parentRef, List redactedAttrs) throws IOException {
        int nextDepth = currentDepth + 1;
        AttributeRef cur = findAttributeRef(context, nextDepth, name, parentRef);
        // An exact ref redacts the whole attribute; it is recorded by name and nothing is written.
        if (cur != null && cur.d() == nextDepth) {
            if (redactedAttrs == null) {
                redactedAttrs = new ArrayList();
            }
            redactedAttrs.add(cur.toString());
        } else if (cur != null && value.e() == com.launchdarkly.sdk.j_2.OBJECT) {
            writer.name(name);
            writer.beginObject();
            for (String childName : value.h()) {
                redactedAttrs = writeAttributeValue(writer, context, nextDepth, childName,
                        value.d(childName), cur, redactedAttrs);
            }
            writer.endObject();
        } else {
            writer.name(name);
            Gson gson = GsonProvider.gson;
            if (!(gson instanceof Gson)) {
                gson.toJson(value, LDValue.class, writer);
            } else {
                GsonInstrumentation.toJson(gson, value, LDValue.class, writer);
            }
        }
        // Returned because the list is created lazily and may be new.
        return redactedAttrs;
    }

    public void writeContextJson(JsonOutput writer, LDContext context, boolean includeKind) throws IOException {
        writer.beginObject();
        if (includeKind) {
            writer.name("kind");
            writer.value(context.i().L);
        }
        writer.name("key");
        writer.value(context.h());
        if (context.n()) {
            writer.name("anonymous");
            writer.booleanValue(true);
        }
        // Stays null until something is redacted; _meta is written only for a non-empty list.
        List redactedAttrs = null;
        if (context.j() != null) {
            // With busy set, every attribute is redacted, "name" included.
            if (busy) {
                redactedAttrs = new ArrayList();
                redactedAttrs.add("name");
            } else {
                AttributeRef nameRef = findAttributeRef(context, 1, "name", null);
                if (nameRef != null && nameRef.d() == 1) {
                    redactedAttrs = new ArrayList();
                    redactedAttrs.add("name");
                } else {
                    writer.name("name");
                    writer.value(context.j());
                }
            }
        }
        for (String key : context.b()) {
            LDValue attr = context.m(key);
            if (busy) {
                if (redactedAttrs == null) {
                    redactedAttrs = new ArrayList();
                }
                redactedAttrs.add(key);
            } else {
                redactedAttrs = writeAttributeValue(writer, context, 0, key, attr, null, redactedAttrs);
            }
        }
        if (redactedAttrs != null && !redactedAttrs.isEmpty()) {
            writer.name("_meta");
            writer.beginObject();
            writer.name("redactedAttributes");
            writer.beginArray();
            Iterator it = redactedAttrs.iterator();
            while (it.hasNext()) {
                writer.value((String) it.next());
            }
            writer.endArray();
            writer.endObject();
        }
        writer.endObject();
    }

    @Override public final LDContext n(LDContext context) {
        // Without busy, the context is returned unchanged.
        if (!busy) return context;
        if (context.o()) {
            // A multi context is rebuilt only if some member has n() set; then every member is
            // copied and only those members get a new b. Otherwise it is returned as is.
            for (int i = 0; i < context.g(); i++) {
                if (context.e(i).n()) {
                    com.launchdarkly.sdk.d_2 mb = new com.launchdarkly.sdk.d_2();
                    for (int j = 0; j < context.g(); j++) {
                        LDContext individual = context.e(j);
                        if (individual.n()) {
                            com.launchdarkly.sdk.b_2 rb = LDContext.a(individual);
                            rb.b = ((com.launchdarkly.sdk.android.K_2) target).b(individual.i());
                            individual = rb.a();
                        }
                        mb.a(individual);
                    }
                    return mb.b();
                }
            }
        } else if (context.n()) {
            com.launchdarkly.sdk.b_2 rb = LDContext.a(context);
            rb.b = ((com.launchdarkly.sdk.android.K_2) target).b(context.i());
            context = rb.a();
        }
        return context;
    }
}
