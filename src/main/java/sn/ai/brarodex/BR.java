package sn.ai.brarodex;

/** Binding variable ids, as the data-binding compiler would write them; the code writes 5 for viewModel. */
public class BR {
  public static final int _all = 0;
  public static final int clickListener = 1;
  public static final int myLongClick = 2;
  public static final int toolbarViewModel = 3;
  public static final int view = 4;
  public static final int viewModel = 5;
}
