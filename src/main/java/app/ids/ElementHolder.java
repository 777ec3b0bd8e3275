/*
 * Abstract base that exposes one public FastAdapter ItemAdapter field.
 */
package app.ids;

import com.mikepenz.fastadapter.adapters.ItemAdapter;

public abstract class ElementHolder {

    public ItemAdapter element;
}
