package sn.ai.libcoremodel.utils;

import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.style.MaterialStyle;

/**
 * The one DialogX style the app's dialogs and menus use.
 */
public class DialogStyle {

    public static DialogXStyle style() {
        return MaterialStyle.style();
    }
}
