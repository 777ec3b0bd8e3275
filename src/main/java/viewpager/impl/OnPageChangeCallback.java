/*
 * Receives page events. Subclasses must handle page selection, while the scroll callbacks do
 * nothing by default.
 */
package viewpager.impl;

public abstract class OnPageChangeCallback {

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public abstract void onPageSelected(int position);
}
