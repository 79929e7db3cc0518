package sn.ai.libcoremodel.utils;

import androidx.fragment.app.Fragment;

/**
 * The tag a fragment is added under: its class name, so one of each kind can be found again.
 */
public class FragmentTags {

    public static String tagOf(Fragment fragment) {
        return fragment.getClass().getName();
    }
}
