// Stand-in for the MagicIndicator SDK (net.lucode.hackware.magicindicator), which can't be had here.
// Own code written from the app's callers: only the members they use.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * A view drawn over the titles that marks the current page. The navigator tells it where the
 * pager stands: positionOffset of the way from titles[position] to titles[position + 1].
 */
public interface IPagerIndicator {

    void onPageScrolled(List<View> titles, int position, float positionOffset);
}
