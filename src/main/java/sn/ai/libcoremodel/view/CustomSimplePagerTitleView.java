package sn.ai.libcoremodel.view;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title for the MagicIndicator strips: the selected title is shown in bold as well as in the
 * selected colour.
 */
public class CustomSimplePagerTitleView extends SimplePagerTitleView {

    public CustomSimplePagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index) {
        super.onSelected(index);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index) {
        super.onDeselected(index);
        setTypeface(Typeface.DEFAULT);
    }
}
