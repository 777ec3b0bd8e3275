/*
 * Drives a Toolbar through a ToolbarWrapper, which holds the title, the display option bits and
 * the navigation icon, and sends menu events to the Window.Callback given at construction. Menu
 * wiring is lazy: ensureMenu installs a PanelCallback and a DiagnosticLogger on the toolbar the
 * first time it runs. ensureMenu is called both by menu rebuilds and by key shortcuts.
 * invalidateMenu posts the shared ActionRunnable, which clears and refills the menu through the
 * window callback on the next animation frame. Once setTitle has been called, the explicit title
 * takes precedence over any window title.
 */
package app.toolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

import nz.co.state.R;

import handlers.DiagnosticLogger;
import menu.MenuEntry;
import views.ViewSupport;
import widget.ExpandedItemPresenter;
import widget.OverflowPresenter;
import widget.ToolbarWrapper;

/**
 * Wraps a {@link Toolbar} to present action bar capabilities from the action bar API.
 */

public final class ToolbarActionBar extends DropDownAdapter {
    /**
     * Holds the toolbar and its display option bits; every title, icon and option change goes
     * through it.
     */
    public final ToolbarWrapper toolbarWrapper;
    /**
     * Checked non-null in the constructor; receives menu creation, preparation, opening and
     * closing events.
     */
    public final Window.Callback windowCallback;
    /**
     * Set once ensureMenu has installed the menu callbacks, so they are installed only on the
     * first call.
     */
    public boolean menuInitialized;
    public final ArrayList pendingItems = new ArrayList();
    /**
     * A single shared instance, so invalidateMenu can cancel a pending rebuild before posting a
     * new one.
     */
    public final ActionRunnable postRunnable = new ActionRunnable(0, this);
    public final MenuItemClickListener menuClickListener;
    /**
     * Last visibility passed to dispatchMenuVisibility.
     */
    public boolean panelClosing;
    public boolean forceTitle;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, AppWindowCallback windowCallback) {
        MenuItemClickListener menuClickListener = new MenuItemClickListener(this);
        // Both toolbar and windowCallback are required; passing null for either throws
        // NullPointerException.
        if (toolbar == null) {
            throw new NullPointerException();
        }
        ToolbarWrapper toolbarWrapper = new ToolbarWrapper(toolbar, false);
        this.toolbarWrapper = toolbarWrapper;
        if (windowCallback == null) {
            throw new NullPointerException();
        }
        this.windowCallback = windowCallback;
        toolbarWrapper.windowCallback = windowCallback;
        toolbar.setOnMenuItemClickListener(menuClickListener);
        // The constructor title is applied only when the wrapper has no explicit title, and it is
        // shown only when display option bit 8 is set.
        if (!toolbarWrapper.titleSet) {
            toolbarWrapper.title = title;
            if ((toolbarWrapper.displayOptions & 8) != 0) {
                Toolbar tb = toolbarWrapper.toolbar;
                tb.setTitle(title);
                if (toolbarWrapper.titleSet) {
                    ViewSupport.setRootTitle(tb.getRootView(), title);
                }
            }
        }
        this.menuClickListener = new MenuItemClickListener(this);
    }

    @Override public final boolean closeOverflowMenu() {
        Toolbar tb = toolbarWrapper.toolbar;
        ActionMenuView mv = tb.L;
        if (mv != null) {
            OverflowPresenter mp = mv.P;
            // Returns true only when an overflow presenter exists and its hideOverflowMenu reports
            // true.
            if (mp != null && mp.hideOverflowMenu()) {
                return true;
            }
        }
        return false;
    }

    @Override public final boolean collapseActionView() {
        Toolbar tb = toolbarWrapper.toolbar;
        ExpandedItemPresenter asv = tb.A0;
        // Returns false when nothing is expanded; otherwise the expanded item is collapsed and
        // true is returned.
        if (asv == null || (asv.expandedItem) == null) {
            return false;
        }
        MenuEntry item = tb.A0 == null ? null : asv.expandedItem;
        if (item != null) {
            item.collapseActionView();
        }
        return true;
    }

    @Override public final void dispatchMenuVisibility(boolean y) {
        // Repeated calls with the same visibility return without doing anything.
        if (y == this.panelClosing) {
            return;
        }
        this.panelClosing = y;
        if (this.pendingItems.size() > 0) {
            com.google.android.libraries.places.internal.a_2.E(this.pendingItems.get(0));
            throw null;
        }
    }

    @Override public final int getDisplayOptions() {
        return toolbarWrapper.displayOptions;
    }

    @Override public final Context getContext() {
        return toolbarWrapper.toolbar.getContext();
    }

    @Override public final boolean invalidateMenu() {
        Toolbar tb = toolbarWrapper.toolbar;
        // Removing before posting merges repeated invalidations into a single rebuild; for
        // example, three calls within one frame produce one menu rebuild.
        tb.removeCallbacks(postRunnable);
        Toolbar tb2 = toolbarWrapper.toolbar;
        WeakHashMap weakHashMap = ViewSupport.weakMap;
        tb2.postOnAnimation(postRunnable);
        // Always returns true; the rebuild itself happens later in ActionRunnable.
        return true;
    }

    @Override public final void refreshState() {}

    @Override public final void cancelMenuInvalidation() {
        // Cancels a rebuild posted by invalidateMenu that has not run yet.
        toolbarWrapper.toolbar.removeCallbacks(postRunnable);
    }

    @Override public final boolean onKeyShortcut(int keyCode, KeyEvent event) {
        android.view.Menu menu = ensureMenu();
        if (menu != null) {
            // A null event falls back to device id -1. The menu uses QWERTY shortcuts unless the
            // keyboard type is 1.
            KeyCharacterMap kcm = KeyCharacterMap.load(event != null ? event.getDeviceId() : -1);
            menu.setQwertyMode(kcm.getKeyboardType() != 1);
            return menu.performShortcut(keyCode, event, 0);
        }
        return false;
    }

    @Override public final boolean onMenuKeyEvent(KeyEvent event) {
        // Only action 1 opens the overflow menu, yet every menu key event is reported as handled.
        if (event.getAction() == 1) {
            openOverflowMenu();
        }
        return true;
    }

    @Override public final boolean openOverflowMenu() {
        return toolbarWrapper.toolbar.v();
    }

    @Override public final void setDefaultHomeAsUp(boolean y) {}

    @Override public final void setDisplayHomeAsUp(boolean b) {
        ToolbarWrapper wrapper = toolbarWrapper;
        // Replaces bit 4 and keeps the other bits: options 12 with false give 8, and options 8
        // with true give 12.
        wrapper.setDisplayOptions(wrapper.displayOptions & ~4 | (b ? 4 : 0));
    }

    @Override public final void setDisplayShowTitle(boolean b) {
        ToolbarWrapper wrapper = toolbarWrapper;
        // Replaces bit 8 in the same way: options 4 with true give 12, and options 12 with false
        // give 4.
        wrapper.setDisplayOptions((b ? 8 : 0) | (wrapper.displayOptions & ~8));
    }

    @Override public final void applyBackIndicator() {
        Toolbar tb = toolbarWrapper.toolbar;
        ToolbarWrapper wrapper = toolbarWrapper;
        Drawable drawable = com.bumptech.glide.c_2.B(tb.getContext(), R.drawable.ic_ui_arrows_back);
        // The icon is stored on the wrapper whether or not it is shown. It appears only when bit 4
        // is set, and a null drawable falls back to defaultNavigationIcon.
        wrapper.navigationIcon = drawable;
        if ((wrapper.displayOptions & 4) != 0) {
            wrapper.toolbar.setNavigationIcon(drawable == null ? wrapper.defaultNavigationIcon : drawable);
        } else {
            wrapper.toolbar.setNavigationIcon(null);
        }
    }

    @Override public final void setAnimationsEnabled(boolean b) {}

    @Override public final void setTitle(CharSequence title) {
        ToolbarWrapper wrapper = toolbarWrapper;
        // Marks the title as explicit, so later setWindowTitle calls leave it unchanged.
        wrapper.titleSet = true;
        wrapper.title = title;
        if ((wrapper.displayOptions & 8) != 0) {
            Toolbar tb = wrapper.toolbar;
            tb.setTitle(title);
            // titleSet was just set to true, so whenever bit 8 is set the root view's title is
            // updated here too.
            if (wrapper.titleSet) {
                ViewSupport.setRootTitle(tb.getRootView(), title);
            }
        }
    }

    public final Menu ensureMenu() {
        if (!this.menuInitialized) {
            Toolbar tb = toolbarWrapper.toolbar;
            // The same PanelCallback receives menu events from both the toolbar and its menu view,
            // when a menu view already exists.
            PanelCallback menuBuilderCallback = new PanelCallback(this);
            DiagnosticLogger menuPresenterCallback = new DiagnosticLogger(2, this);
            tb.B0 = menuBuilderCallback;
            tb.C0 = menuPresenterCallback;
            ActionMenuView mw = tb.L;
            if (mw != null) {
                mw.Q = menuBuilderCallback;
                mw.R = menuPresenterCallback;
            }
            // Set after the wiring, so later calls go straight to returning the toolbar's menu.
            this.menuInitialized = true;
        }
        return toolbarWrapper.toolbar.getMenu();
    }

    @Override public final void setWindowTitle(CharSequence cs) {
        ToolbarWrapper wrapper = toolbarWrapper;
        // The window title applies only while no explicit title has been set through setTitle.
        if (!wrapper.titleSet) {
            wrapper.title = cs;
            if ((wrapper.displayOptions & 8) != 0) {
                Toolbar tb = wrapper.toolbar;
                tb.setTitle(cs);
                if (wrapper.titleSet) {
                    ViewSupport.setRootTitle(tb.getRootView(), cs);
                }
            }
        }
    }
}
