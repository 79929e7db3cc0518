/*
 * Builds a horizontal row of menu labels from the menu type, shows it in a popup above a chosen
 * view, and turns a tap on a label into the matching MessageMenuCallback call. The label list is
 * filled once in the constructor and read by the adapter by position, so the order added is the
 * order shown. The callback can be set after construction; a tap before it is set does nothing.
 */
package sn.ai.libcoremodel.view.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import sn.ai.libcoremodel.R;
import sn.ai.libcoremodel.databinding.ChatPopMenuItemLayoutBinding;
import sn.ai.libcoremodel.databinding.ChatPopMenuLayoutBinding;

/**
 * Long-press menu of a chat message. Menu type 0 (a message with text): copy, look up, delete,
 * read after; type 1 (no text yet): delete, transcribe. A tap calls the MessageMenuCallback.
 */
public class MessagePopupMenu extends PopupWindow {
    private final List<Integer> labels = new ArrayList<>();
    private MessageMenuCallback menuCallback;

    /**
     * Any menu type other than 1 gets the four-item menu. The top activity supplies both the
     * window's context and the inflater.
     */
    public MessagePopupMenu(int menuType) {
        super(ActivityUtils.getTopActivity());
        Activity activity = ActivityUtils.getTopActivity();
        if (menuType == 1) {
            labels.add(R.string.menu_delete);
            labels.add(R.string.menu_transcribe);
        } else {
            labels.add(R.string.menu_copy);
            labels.add(R.string.title_look_word);
            labels.add(R.string.menu_delete);
            labels.add(R.string.menu_read_after);
        }
        ChatPopMenuLayoutBinding binding = ChatPopMenuLayoutBinding.inflate(LayoutInflater.from(activity));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(new MenuAdapter());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Makes the popup take input focus instead of leaving it with the activity window.
        setFocusable(true);
    }

    public void setMenuCallback(MessageMenuCallback menuCallback) {
        this.menuCallback = menuCallback;
    }

    /**
     * Shows the menu above the anchor, centred on it. messageType is the caller's message type;
     * the menu's items depend only on the menu type.
     */
    public void show(View anchor, int messageType) {
        View content = getContentView();
        // The content has not been laid out before the first show, so it is measured here at its
        // natural size to get its width and height.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        // showAsDropDown places the popup below the anchor, so moving it up by the anchor's height
        // plus its own puts it just above. For a 200x80 anchor and a 300x50 menu, x = -50 and y =
        // -130.
        int y = -anchor.getHeight() - content.getMeasuredHeight();
        showAsDropDown(anchor, x, y, Gravity.START);
    }

    private void onItemClick(int label) {
        if (menuCallback == null) {
            return;
        }
        // Labels are string resource ids, so the clicked id picks the action; the callback's
        // return value is not used.
        if (label == R.string.menu_copy) {
            menuCallback.onCopy();
        } else if (label == R.string.title_look_word) {
            menuCallback.onLookWord();
        } else if (label == R.string.menu_delete) {
            menuCallback.onDelete();
        } else if (label == R.string.menu_read_after) {
            menuCallback.onReadAfter();
        } else if (label == R.string.menu_transcribe) {
            menuCallback.onTranscribe();
        }
    }

    private class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final TextView text;

            Holder(ChatPopMenuItemLayoutBinding binding, TextView text) {
                super(binding.getRoot());
                this.text = text;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ChatPopMenuItemLayoutBinding binding = new ChatPopMenuItemLayoutBinding();
            binding.rootView = new LinearLayout(parent.getContext());
            TextView text = new TextView(parent.getContext());
            int padding = SizeUtils.dp2px(10);
            text.setPadding(padding, padding, padding, padding);
            text.setTextColor(parent.getContext().getResources().getColor(R.color.menu_text_color, null));
            binding.rootView.addView(text);
            return new Holder(binding, text);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            int label = labels.get(position);
            holder.text.setText(label);
            // The label is read on each bind, so a recycled holder's listener always matches the
            // label it now shows.
            holder.itemView.setOnClickListener(v -> onItemClick(label));
        }

        @Override
        public int getItemCount() {
            return labels.size();
        }
    }
}
