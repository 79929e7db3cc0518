package sn.ai.libcoremodel.view.popup;

/**
 * The actions of a message's long-press menu (MessagePopupMenu). The return value tells whether
 * the action consumed the tap.
 */
public interface MessageMenuCallback {

    boolean onCopy();

    boolean onLookWord();

    boolean onDelete();

    boolean onReadAfter();

    /** Offered only by the menu for messages without text (type 1). */
    default boolean onTranscribe() {
        return false;
    }
}
