package app.ids;

import model.ItemAdapter;

/**
 * Base holder with one public, mutable element reference.
 */
public abstract class ElementHolder {

    public ItemAdapter element;
}
