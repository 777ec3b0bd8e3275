/*
 * Ties a menu item listener to the ToolbarActionBar it was created for, keeping only that owner.
 */
package app.toolbar;

import widget.MenuItemListener;

public final class MenuItemClickListener implements MenuItemListener {

    public final ToolbarActionBar owner;

    public MenuItemClickListener(ToolbarActionBar owner) { this.owner = owner; }

    
}
