/*
 * Serves several unrelated callback roles, and the constructor used decides what target holds. It
 * holds a ToolbarActionBar for menu open and close events, a BottomSheetBehavior for window
 * insets, or a Handler for runOrPost. For LaunchDarkly context JSON redaction it holds an
 * AttributeRef array, and for modifyContext a PersistentDataStoreWrapper. Each method casts target
 * to the type its role needs, so calling a method on an instance built for another role throws
 * ClassCastException. The busy flag is reused in the same way: as a reentrancy guard for menu
 * closing and runOrPost, a bottom-inset switch for insets, and a redact-everything or
 * generate-keys switch for the context methods.
 */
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
import com.launchdarkly.sdk.ContextBuilder;
import com.launchdarkly.sdk.ContextMultiBuilder;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.LDValueType;
import com.launchdarkly.sdk.ObjectBuilder;
import com.launchdarkly.sdk.android.IContextModifier;
import com.launchdarkly.sdk.android.PersistentDataStoreWrapper;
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

public final class PanelCallback implements MenuStateCallback, InsetsListener, IContextModifier {

    /**
     * Never reassigned; its runtime type must match the role of whatever methods are called, since
     * each method casts it.
     */
    public final Object target;
    /**
     * Fixed by the constructor for the data roles, but toggled by onMenuClosed and runOrPost while
     * they run.
     */
    public boolean busy;

    // Mode 5 leaves the target empty; any other mode posts to a main-thread handler.
    public PanelCallback(int mode) {
        // The Handler is bound to the main looper, so posted messages run on the main thread
        // whichever thread calls this constructor.
        this(mode != 5 ? new Handler(Looper.getMainLooper(), new MessageCallback(0)) : null, false);
    }

    public PanelCallback(Object target, boolean busy) {
        this.target = target;
        this.busy = busy;
    }

    /**
     * Leaves busy false; ToolbarActionBar.ensureMenu uses this constructor for its menu callback.
     */
    public PanelCallback(Object target) {
        this.target = target;
    }

    public PanelCallback(boolean busy, Object target) {
        this.busy = busy;
        this.target = target;
    }

    public PanelCallback(boolean busy, AttributeRef[] refs) {
        this.busy = busy;
        // A null array becomes an empty one, so findAttributeRef can iterate target without a null
        // check.
        this.target = refs == null ? new AttributeRef[0] : refs;
    }

    public PanelCallback(List list, boolean busy) {
        this.target = list;
        this.busy = busy;
    }

    /**
     * Returns the builder rather than a built value so the caller can add fields. The id entry is
     * a nested object holding diagnosticId and sdkKeySuffix.
     */
    public static ObjectBuilder buildDiagnosticContext(String kind, long creationDate, DiagnosticId id) {
        ObjectBuilder builder = new ObjectBuilder();
        builder.put("kind", kind);
        builder.put("creationDate", creationDate);
        ObjectBuilder idb = new ObjectBuilder();
        idb.put("diagnosticId", id.diagnosticId);
        idb.put("sdkKeySuffix", id.sdkKeySuffix);
        builder.put("id", idb.build());
        return builder;
    }

    /**
     * True when ref.getDepth() is at least maxDepth, getComponent(i) matches parent for every i
     * below maxDepth - 1, and getComponent(maxDepth - 1) equals name. With maxDepth 1 the loop is empty and parent is never read,
     * so it may be null.
     */
    public static boolean matchesAttribute(AttributeRef ref, int maxDepth, String name, AttributeRef parent) {
        if (ref.getDepth() < maxDepth) {
            return false;
        }
        for (int i = 0; i < maxDepth - 1; i++) {
            if (!ref.getComponent(i).equals(parent.getComponent(i))) {
                return false;
            }
        }
        return ref.getComponent(maxDepth - 1).equals(name);
    }

    @Override public final void onMenuClosed(MenuModel menu, boolean keepOpen) {
        // Guards against reentry: if hiding the overflow menu or notifying the window callback
        // leads to another close, the nested call returns at once.
        if (busy) return;
        busy = true;
        ToolbarActionBar bar = (ToolbarActionBar) target;
        ActionMenuView mv = bar.toolbarWrapper.toolbar.L;
        if (mv != null) {
            OverflowPresenter mp = mv.P;
            if (mp != null) {
                mp.hideOverflowMenu();
                OverflowPopup pop = mp.overflowPopup;
                // Besides hiding the overflow menu, any overflow popup still showing is dismissed
                // directly.
                if (pop != null && pop.isShowing()) {
                    pop.popup.dismiss();
                }
            }
        }
        Window.Callback cb = bar.windowCallback;
        // The window callback is told of the close with feature id 108 and the closed menu.
        cb.onPanelClosed(108, menu);
        busy = false;
    }

    /**
     * A ref with getDepth() equal to maxDepth is returned at once. Otherwise the last longer match is
     * kept, and context refs are checked after the target array.
     */
    public AttributeRef findAttributeRef(LDContext context, int maxDepth, String name, AttributeRef parentRef) {
        // Example: when looking for "address" at depth 1, a target ref /address/city has depth 2
        // and becomes best, but a ref /address of depth 1 would be returned at once.
        AttributeRef best = null;
        for (AttributeRef ref : (AttributeRef[]) target) {
            if (matchesAttribute(ref, maxDepth, name, parentRef)) {
                if (ref.getDepth() == maxDepth) {
                    return ref;
                }
                best = ref;
            }
        }
        for (int i = 0; i < context.getPrivateAttributeCount(); i++) {
            AttributeRef ref = context.getPrivateAttribute(i);
            if (matchesAttribute(ref, maxDepth, name, parentRef)) {
                if (ref.getDepth() == maxDepth) {
                    return ref;
                }
                best = ref;
            }
        }
        return best;
    }

    @Override public final InsetsSnapshot onApplyInsets(View v, InsetsSnapshot insets, PaddingState padding) {
        // The inset sets are read with masks 7 and 32. The first supplies margins, padding and
        // b.w; the second only sets b.m, and only when busy.
        InsetsImpl insetsInner = insets.impl;
        EdgeInsets init = insetsInner.getInsets(7);
        EdgeInsets rootInsets = insetsInner.getInsets(32);
        BottomSheetBehavior<?> b = (BottomSheetBehavior<?>) target;
        b.w = init.top;
        // In right-to-left layouts, padding.end goes on the left and padding.start on the right.
        boolean rtl = LayoutUtils.isRtl(v);
        int bottomPadding = v.getPaddingBottom();
        int leftPadding = v.getPaddingLeft();
        int rightPadding = v.getPaddingRight();
        if (b.o) {
            // With b.o set, bottom padding is the bottom inset plus the saved bottom padding. For
            // example, an inset of 48 and padding.bottom of 16 give 64.
            b.v = insets.getBottomInset();
            bottomPadding = b.v + padding.bottom;
        }
        if (b.p) {
            // Left padding is the left inset plus the saved start padding, or the end padding when
            // RTL. For example, inset 24 and start 8 give 32.
            leftPadding = init.left + (rtl ? padding.end : padding.start);
        }
        if (b.q) {
            rightPadding = init.right + (rtl ? padding.start : padding.end);
        }
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        // Layout params are reapplied only when a margin actually changed, so unchanged insets do
        // not trigger a new layout pass.
        boolean layoutChanged = false;
        if (b.s && mlp.leftMargin != init.left) {
            mlp.leftMargin = init.left;
            layoutChanged = true;
        }
        if (b.t && mlp.rightMargin != init.right) {
            mlp.rightMargin = init.right;
            layoutChanged = true;
        }
        // A top margin change calls setLayoutParams itself, which also carries any left or right
        // margin change made above.
        if (b.u && mlp.topMargin != init.top) {
            mlp.topMargin = init.top;
            v.setLayoutParams(mlp);
        } else if (layoutChanged) {
            v.setLayoutParams(mlp);
        }
        // Top padding keeps its current value; only left, right and bottom follow the insets.
        v.setPadding(leftPadding, v.getPaddingTop(), rightPadding, bottomPadding);
        if (busy) {
            b.m = rootInsets.bottom;
        }
        // b.S() runs when bottom insets are tracked or busy is set, after b.m has been updated.
        if (b.o || busy) {
            b.S();
        }
        return insets;
    }

    /**
     * Synchronized, so busy is read and set atomically with respect to other runOrPost calls on
     * this instance.
     */
    public final synchronized void runOrPost(RecyclableResource action, boolean delayed) {
        // A call made while another action is being released, such as a nested call from inside
        // release(), is posted as message 1 to the handler instead of running now. The same
        // happens when a delay is requested.
        if (busy || delayed) {
            ((Handler) target).obtainMessage(1, action).sendToTarget();
            return;
        }
        busy = true;
        // busy stays true while release runs, so nested calls are queued rather than run
        // recursively.
        action.release();
        busy = false;
    }

    @Override public final boolean onMenuOpened(MenuModel menu) {
        ((ToolbarActionBar) target).windowCallback.onMenuOpened(108, menu);
        return true;
    }

    public List writeAttributeValue(JsonOutput writer, LDContext context, int currentDepth, String name, LDValue value,
            AttributeRef parentRef, List redactedAttrs) throws IOException {
        // Refs match by path, so children are looked up one level deeper than the current object;
        // top-level attributes are searched at depth 1.
        int nextDepth = currentDepth + 1;
        AttributeRef cur = findAttributeRef(context, nextDepth, name, parentRef);
        // A ref at exactly this depth means the whole attribute is private: its ref string is
        // added to the redacted list and nothing is written.
        if (cur != null && cur.getDepth() == nextDepth) {
            if (redactedAttrs == null) {
                redactedAttrs = new ArrayList();
            }
            redactedAttrs.add(cur.toString());
        } else if (cur != null && value.getType() == LDValueType.OBJECT) {
            writer.name(name);
            writer.beginObject();
            for (String childName : value.keys()) {
                redactedAttrs = writeAttributeValue(writer, context, nextDepth, childName,
                        value.get(childName), cur, redactedAttrs);
            }
            writer.endObject();
        } else {
            // No private ref covers this value, so it is written whole through Gson.
            writer.name(name);
            Gson gson = GsonProvider.gson;
            if (!(gson instanceof Gson)) {
                gson.toJson(value, LDValue.class, writer);
            } else {
                GsonInstrumentation.toJson(gson, value, LDValue.class, writer);
            }
        }
        // May return a newly created list when none was passed in, so callers must keep the
        // returned value.
        return redactedAttrs;
    }

    public void writeContextJson(JsonOutput writer, LDContext context, boolean includeKind) throws IOException {
        // Fields are written in a fixed order: kind only when requested, then key, anonymous only
        // when true, name, custom attributes, and finally a _meta block.
        writer.beginObject();
        if (includeKind) {
            writer.name("kind");
            writer.value(context.getKind().toString());
        }
        writer.name("key");
        writer.value(context.getKey());
        if (context.isAnonymous()) {
            writer.name("anonymous");
            writer.booleanValue(true);
        }
        List redactedAttrs = null;
        if (context.getName() != null) {
            // When busy is set, every attribute is redacted: the name and each custom key are
            // listed as redacted and no value is written.
            if (busy) {
                redactedAttrs = new ArrayList();
                redactedAttrs.add("name");
            } else {
                // Without busy, the name is hidden only by a depth-1 ref named "name"; a deeper
                // ref such as /name/x does not hide it.
                AttributeRef nameRef = findAttributeRef(context, 1, "name", null);
                if (nameRef != null && nameRef.getDepth() == 1) {
                    redactedAttrs = new ArrayList();
                    redactedAttrs.add("name");
                } else {
                    writer.name("name");
                    writer.value(context.getName());
                }
            }
        }
        for (String key : context.getCustomAttributeNames()) {
            LDValue attr = context.getValue(key);
            if (busy) {
                if (redactedAttrs == null) {
                    redactedAttrs = new ArrayList();
                }
                redactedAttrs.add(key);
            } else {
                // Custom attributes start at depth 0 with no parent ref, so the recursion first
                // looks for top-level refs.
                redactedAttrs = writeAttributeValue(writer, context, 0, key, attr, null, redactedAttrs);
            }
        }
        // The _meta object is written only when at least one attribute was redacted.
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

    @Override public final LDContext modifyContext(LDContext context) {
        // Without busy, every context is returned unchanged.
        if (!busy) return context;
        if (context.isMultiple()) {
            // A multi context is rebuilt only if some member is anonymous; then every member is
            // copied and only the anonymous members get a new key. Otherwise it is returned as is.
            for (int i = 0; i < context.getIndividualContextCount(); i++) {
                if (context.getIndividualContext(i).isAnonymous()) {
                    ContextMultiBuilder mb = LDContext.multiBuilder();
                    for (int j = 0; j < context.getIndividualContextCount(); j++) {
                        LDContext individual = context.getIndividualContext(j);
                        if (individual.isAnonymous()) {
                            ContextBuilder rb = LDContext.builderFromContext(individual);
                            // The new key comes from target, requested by the member's context
                            // kind.
                            rb.key(((PersistentDataStoreWrapper) target).getOrGenerateContextKey(individual.getKind()));
                            individual = rb.build();
                        }
                        mb.add(individual);
                    }
                    return mb.build();
                }
            }
        } else if (context.isAnonymous()) {
            // A single anonymous context is rebuilt with a key for its kind from target; a
            // non-anonymous single context is returned as given.
            ContextBuilder rb = LDContext.builderFromContext(context);
            rb.key(((PersistentDataStoreWrapper) target).getOrGenerateContextKey(context.getKind()));
            context = rb.build();
        }
        return context;
    }
}
