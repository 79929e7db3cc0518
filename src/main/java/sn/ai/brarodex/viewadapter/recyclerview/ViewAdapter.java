package sn.ai.brarodex.viewadapter.recyclerview;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import sn.ai.libcoremodel.binding.command.BindingCommand;

/**
 * RecyclerView bindings: layout manager, item decoration, adapter, item animator and scroll state.
 */
public class ViewAdapter {

    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        recyclerView.setLayoutManager(factory.create(recyclerView));
    }

    @BindingAdapter("itemDecoration")
    public static void setItemDecoration(RecyclerView recyclerView, DecorationFactory.ItemDecorationFactory factory) {
        if (factory != null) {
            recyclerView.addItemDecoration(factory.create(recyclerView));
        }
    }

    /** Sets the adapter when one is given; null leaves the current one (e.g. a bound collection adapter). */
    @BindingAdapter("adapter")
    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    /** null turns item animations off. */
    @BindingAdapter("itemAnimator")
    public static void setItemAnimator(RecyclerView recyclerView, RecyclerView.ItemAnimator animator) {
        recyclerView.setItemAnimator(animator);
    }

    /** The command gets the new scroll state (RecyclerView.SCROLL_STATE_*). */
    @BindingAdapter("onScrollStateChangedCommand")
    public static void onScrollStateChangedCommand(RecyclerView recyclerView, final BindingCommand<Integer> stateCommand) {
        if (stateCommand == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                stateCommand.execute(newState);
            }
        });
    }
}
