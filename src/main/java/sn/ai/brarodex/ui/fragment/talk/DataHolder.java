package sn.ai.brarodex.ui.fragment.talk;

/**
 * Per-page data holder of TalkFragment. The page keeps one instance; nothing is stored in it yet.
 */
public class DataHolder {
}
