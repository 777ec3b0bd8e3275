/*
 * Routes clicks from several kinds of views through one View.OnClickListener whose integer kind
 * decides how the target and payload slots are cast. Kind 0 finishes an action-mode callback, kind
 * 1 hands a wrapped menu item to a toolbar's window callback, and kind 2 starts an activity. Any
 * other kind treats the payload as a RecyclerView holder whose adapter and item are read from view
 * tags.
 */
package app.ui

import adapter.ClickHandler
import adapter.Item
import adapter.ItemAdapter
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.widget.ActionBarContextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.R
import com.mikepenz.fastadapter.listeners.ClickEventHook
import items.ClickableItem
import menu.MenuItemWrapper
import mode.ActionModeCallback

class ClickDispatcher : View.OnClickListener {
    /**
     * Fixed by the constructor. Kinds 0, 1 and 2 have their own branches, and every other value
     * takes the list-item branch.
     */
    val kind : Int
    val target : Any?
    val payload : Any?

    constructor(toolbarWrapper: ToolbarWrapper)
            :this(1, MenuItemWrapper(toolbarWrapper.toolbar.context,toolbarWrapper.title ),toolbarWrapper)
    /**
     * Stores the slots as given, with no check that their runtime types match what onClick will
     * cast them to for kind t.
     */
    constructor(t :Int ,target : Any?, payload: Any?){
        this.target = target
        this.payload = payload
        this.kind = t
    }
    /**
     * The view is kept as payload, but the kind 0 branch reads only the callback.
     */
    constructor(view: ActionBarContextView, target: ActionModeCallback)
            :this(0,target,view)

    override fun onClick(view: View?) {
        when(kind){
            0->{
                (target as ActionModeCallback).finish()
            }
            1->{
                val toolbarWrapper = payload as ToolbarWrapper
                val callback = toolbarWrapper.windowCallback
                // Without a callback, or before the menu is prepared, the click is dropped
                // silently.
                if (callback != null && toolbarWrapper.menuPrepared) {
                    callback.onMenuItemSelected(0, target as MenuItemWrapper)
                }
            }
            2->{
                try {
                    (target as Context).startActivity(payload as Intent)
                }catch(e: ActivityNotFoundException) {
                    // Only a missing activity is caught and logged; a failed cast of target or
                    // payload still throws.
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e)
                }
            }
            else->{
                val holder = payload as RecyclerView.ViewHolder
                // Returns silently when the item view has no adapter tag or has one of another
                // type.
                val adapter = holder.itemView.getTag(R.id.fastadapter_item_adapter) as? ItemAdapter<*> ?: return
                val position = holder.adapterPosition
                //make sure the position is valid
                if (position != RecyclerView.NO_POSITION) {
                    //retrieve the item
                    val item = holder.itemView.getTag(R.id.fastadapter_item) as? Item
                    if (item != null) {
                        // Both casts must succeed, so the hook has to be a ClickEventHook that is
                        // also a ClickHandler.
                        val itemClickEvent = target as ClickEventHook<*>
                        itemClickEvent as ClickHandler
                        //the item must be enabled and still present inside the adapter
                        if ((item as ClickableItem).enabled && adapter.getItem(position) != null) {
                            // Only the first extension in the map's iteration order is ever
                            // reached.
                            val iterator = adapter.extensions.values.iterator()
                            if (iterator.hasNext()) {
                                // Any registered extension ends in a throw here.
                                com.google.android.libraries.places.internal.a_2.E(iterator.next())
                                throw NullPointerException()
                            }
                        }
                    }
                }
            }
        }
    }
}
