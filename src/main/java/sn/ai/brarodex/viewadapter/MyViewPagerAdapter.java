/*
 * A ViewPager2 adapter that serves fragments straight from a list supplied by the caller, using
 * the position as the list index.
 */
package sn.ai.brarodex.viewadapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class MyViewPagerAdapter extends FragmentStateAdapter {


    /**
     * Raw list; every element must be a Fragment or the cast in createFragment fails.
     */
    public List fragments;

    public MyViewPagerAdapter(FragmentManager fragmentManager,List fragments , Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }


    @Override
    public Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // The page count is read from the list each time, so it follows changes to the list.
        return fragments.size();
    }


}
