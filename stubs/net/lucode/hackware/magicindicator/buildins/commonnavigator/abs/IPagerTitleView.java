// Stand-in for the MagicIndicator SDK (net.lucode.hackware.magicindicator), which can't be had here.
// Own code written from the app's callers: only the members they use.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One title in the strip; the navigator tells it whether its page is the selected one.
 */
public interface IPagerTitleView {

    void onSelected(int index);

    void onDeselected(int index);
}
