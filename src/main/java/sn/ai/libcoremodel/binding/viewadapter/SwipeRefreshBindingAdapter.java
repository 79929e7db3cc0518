package sn.ai.libcoremodel.binding.viewadapter;

import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sn.ai.libcoremodel.binding.command.BindingCommand;

/**
 * Pull-to-refresh: the command runs on a pull, and the spinner follows the refreshing state.
 */
public class SwipeRefreshBindingAdapter {

    @BindingAdapter(value = {"onRefreshCommand", "refreshing"}, requireAll = false)
    public static void onRefreshCommand(SwipeRefreshLayout layout, final BindingCommand refreshCommand, boolean refreshing) {
        layout.setOnRefreshListener(() -> {
            if (refreshCommand != null) {
                refreshCommand.execute();
            }
        });
        layout.setRefreshing(refreshing);
    }
}
