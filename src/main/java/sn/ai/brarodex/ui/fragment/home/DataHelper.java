package sn.ai.brarodex.ui.fragment.home;

/**
 * Per-page data holder of HomeFragment. The page keeps one instance; nothing is stored in it yet.
 */
public class DataHelper {
}
