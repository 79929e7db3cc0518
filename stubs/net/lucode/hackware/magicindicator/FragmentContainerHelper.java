// Stand-in for the MagicIndicator SDK (net.lucode.hackware.magicindicator), which can't be had here.
// Own code written from the app's callers: only the members they use.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives attached indicators by hand where no pager is there to do it.
 */
public class FragmentContainerHelper {

    private final List<MagicIndicator> indicators = new ArrayList<>();

    public void attachMagicIndicator(MagicIndicator indicator) {
        indicators.add(indicator);
    }

    public void handlePageSelected(int index) {
        for (MagicIndicator indicator : indicators) {
            indicator.onPageSelected(index);
        }
    }
}
